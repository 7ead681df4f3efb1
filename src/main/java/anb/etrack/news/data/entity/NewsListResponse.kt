/*
 * Gson-mapped news list body: the JSON key NewsCollection fills newsCollection with FeedBase
 * entries.
 */
package anb.etrack.news.data.entity

import com.google.gson.annotations.SerializedName

data class NewsListResponse(
    @SerializedName("NewsCollection") val newsCollection: List<FeedBase>
)
