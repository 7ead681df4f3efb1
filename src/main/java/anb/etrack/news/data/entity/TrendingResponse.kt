package anb.etrack.news.data.entity

/**
 * Model -> Trending news responses
 */
data class TrendingResponse(
    val FeedBase: List<FeedBase>,
    val FeedInfo: List<FeedInfo>
)
