package anb.etrack.news.data.entity

/**
 * Model -> Popular news responses
 */
data class PopularResponse(
    val FeedBase: List<FeedBase>,
    val FeedInfo: List<FeedInfo>
)
