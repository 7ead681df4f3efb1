package anb.etrack.news.data.entity

/**
 * Model -> A news item; baseId is the ID of its source
 */
data class FeedInfo(
    val baseId: Int,
    val title: String,
    val image: String,
    val publishedDate: String
)
