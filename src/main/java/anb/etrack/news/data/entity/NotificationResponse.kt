/*
 * Response body that carries a single Boolean flag, isupdated, and no other fields.
 */
package anb.etrack.news.data.entity

data class NotificationResponse(
    val isupdated: Boolean
)
