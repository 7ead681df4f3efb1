/*
 * Declares the Retrofit endpoints for news, feeds, search, categories, registration, session and
 * policy. Each endpoint returns its parsed ApiResponse as LiveData, and the relative paths resolve
 * against BASE_URL.
 */
package anb.etrack.news.data.remote

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.data.entity.CategoryResponse
import anb.etrack.news.data.entity.FollowingResponse
import anb.etrack.news.data.entity.MyFeedResponse
import anb.etrack.news.data.entity.NewsListResponse
import anb.etrack.news.data.entity.NotificationResponse
import anb.etrack.news.data.entity.PopularResponse
import anb.etrack.news.data.entity.RegistrationResponse
import anb.etrack.news.data.entity.SearchedResponse
import anb.etrack.news.data.entity.SessionResponse
import anb.etrack.news.data.entity.TrendingResponse

import androidx.lifecycle.LiveData

import com.google.gson.JsonElement

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WebService {

  /**
   * The use-site target puts GET on the getter, so every read of newsList starts a fresh request.
   */
  @get:GET("news")
  val newsList: LiveData<ApiResponse<NewsListResponse>>

  @GET("feeds")
  fun getMyFeedList(): LiveData<ApiResponse<MyFeedResponse>>

  /**
   * Retrofit repeats the parameter once per element, so listOf(3, 7) sends ids=3&ids=7, and an
   * empty list sends no ids at all.
   */
  @GET("categories/getfeeds?")
  fun getCategoryFeeds(@Query("ids") categoryId:List<Int>): LiveData<ApiResponse<MyFeedResponse>>

  @GET("feeds/getlikes")
  fun getPopularList(): LiveData<ApiResponse<PopularResponse>>

  @GET("feeds/gettrends")
  fun getTrendingList(): LiveData<ApiResponse<TrendingResponse>>

  /**
   * This is the same path as getMyFeedList, and only the type the body is parsed into differs.
   */
  @GET("feeds")
  fun getFollowingList():LiveData<ApiResponse<FollowingResponse>>

  /**
   * Retrofit URL-encodes keyWord before adding it as the keyword parameter.
   */
  @GET("feeds/search?")
  fun getSearchedNews(@Query("keyword") keyWord:String): LiveData<ApiResponse<SearchedResponse>>

  @GET("categories")
  fun getCategory():LiveData<ApiResponse<CategoryResponse>>

  @POST("register")
  fun register(@Body query: JsonElement):LiveData<ApiResponse<RegistrationResponse>>

  @POST("session")
  fun session(@Body query: JsonElement):LiveData<ApiResponse<SessionResponse>>

  @POST("policy")
  fun saveNotification(@Body query: JsonElement): LiveData<ApiResponse<NotificationResponse>>

  companion object {

    // BASE_URL can be read anywhere but assigned only inside the companion, and its trailing slash
    // lets a path such as feeds follow it directly.
    var BASE_URL = "https://203.0.113.10:5000/"
      private set
  }

}
