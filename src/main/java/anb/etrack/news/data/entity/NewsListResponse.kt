package anb.etrack.news.data.entity

/**
 * Model -> News list response, carrying its FeedBase items in NewsCollection.
 */
data class NewsListResponse(
    val NewsCollection: List<FeedBase>
)
