package anb.etrack.news.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Model -> Popular news responses
 */
data class PopularResponse(
    @SerializedName("FeedBase") val feedBase: List<FeedBase>,
    @SerializedName("FeedInfo") val feedInfo: List<FeedInfo>
)
