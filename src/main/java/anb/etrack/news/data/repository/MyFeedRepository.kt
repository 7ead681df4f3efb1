/*
 * Supplies feed lists, either the general feed or one filtered by category ids, as LiveData of
 * Resource. Each method wraps one request in a new InternetBoundResource.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.MyFeedResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyFeedRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * Each call issues a fresh request, so repeated calls do not share a result.
   */
  fun fetchMyFeed(): LiveData<Resource<MyFeedResponse>> {
    return object : InternetBoundResource<MyFeedResponse>() {
      override fun createCall(): LiveData<ApiResponse<MyFeedResponse>> {
        return webService.getMyFeedList()
      }
    }.asLiveData()
  }
  /**
   * The list goes out as repeated ids parameters, so listOf(2) sends ids=2, and an empty list
   * sends the request with no ids.
   */
  fun fetchCategoryFeed(categoryId:List<Int>): LiveData<Resource<MyFeedResponse>> {
    return object : InternetBoundResource<MyFeedResponse>() {
      override fun createCall(): LiveData<ApiResponse<MyFeedResponse>> {
        return webService.getCategoryFeeds(categoryId)
      }
    }.asLiveData()
  }
}
