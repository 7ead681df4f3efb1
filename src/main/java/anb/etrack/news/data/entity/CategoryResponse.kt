package anb.etrack.news.data.entity

/**
 * Model -> Categories response
 */
data class CategoryResponse(
    val categories: List<Categories>
)
