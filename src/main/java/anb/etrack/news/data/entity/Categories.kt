package anb.etrack.news.data.entity

/**
 * Model -> A news category
 */
data class Categories(
    val ID: Int,
    val name: String
)
