package anb.etrack.news.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Model -> MyFeed news responses
 */
data class MyFeedResponse(
    @SerializedName("FeedBase") val feedBase: List<FeedBase>,
    @SerializedName("FeedInfo") val feedInfo: List<FeedInfo>
)
