package anb.etrack.news.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Model -> Searched news responses
 */
data class SearchedResponse(
    @SerializedName("FeedBase") val feedBase: List<FeedBase>,
    @SerializedName("FeedInfo") val feedInfo: List<FeedInfo>
)
