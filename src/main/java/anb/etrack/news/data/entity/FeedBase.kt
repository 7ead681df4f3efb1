package anb.etrack.news.data.entity

/**
 * Model -> A news source
 */
data class FeedBase(
    val ID: Int,
    val source: String
)
