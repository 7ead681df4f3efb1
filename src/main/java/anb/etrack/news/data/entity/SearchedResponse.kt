package anb.etrack.news.data.entity

/**
 * Model -> Searched news responses
 */
data class SearchedResponse(
    val FeedBase: List<FeedBase>,
    val FeedInfo: List<FeedInfo>
)
