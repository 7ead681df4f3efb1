/*
 * Supplies the news list as a LiveData of Resource, with one network request for each call.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.NewsListResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsListRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * Reading webService.newsList inside createCall triggers the request, so each call of
   * getNewsList starts its own request.
   */
  fun getNewsList(): LiveData<Resource<NewsListResponse>> {
    return object : InternetBoundResource<NewsListResponse>() {
      override fun createCall(): LiveData<ApiResponse<NewsListResponse>> {
        return webService.newsList
      }
    }.asLiveData()
  }
}
