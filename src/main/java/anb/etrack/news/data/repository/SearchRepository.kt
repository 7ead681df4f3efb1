/*
 * Runs a keyword search against the feed endpoint and exposes the result as a LiveData of
 * Resource.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.SearchedResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * search becomes the URL-encoded keyword parameter, and every call starts a new request with its
   * own LiveData.
   */
  fun fetchSearch(search:String): LiveData<Resource<SearchedResponse>> {
    return object : InternetBoundResource<SearchedResponse>() {
      override fun createCall(): LiveData<ApiResponse<SearchedResponse>> {
        return webService.getSearchedNews(search)
      }
    }.asLiveData()
  }
}
