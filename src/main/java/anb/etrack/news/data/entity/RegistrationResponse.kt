package anb.etrack.news.data.entity

/**
 * Model -> Registration Device
 */
data class RegistrationResponse(
    val device_uuid: String? = null,
    val device_key: String,
    val Message:String
)
