package anb.etrack.news.data.entity

/**
 * Model -> Session response
 */
data class SessionResponse(
    val enc_token: String,
    val rnd_number: String
)
