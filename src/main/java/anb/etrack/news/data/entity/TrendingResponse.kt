package anb.etrack.news.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Model -> Trending news responses
 */
data class TrendingResponse(
    @SerializedName("FeedBase") val feedBase: List<FeedBase>,
    @SerializedName("FeedInfo") val feedInfo: List<FeedInfo>
)
