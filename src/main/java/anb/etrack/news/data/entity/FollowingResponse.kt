package anb.etrack.news.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Model -> Following news responses
 */
data class FollowingResponse(
    @SerializedName("FeedBase") val feedBase: List<FeedBase>,
    @SerializedName("FeedInfo") val feedInfo: List<FeedInfo>
)
