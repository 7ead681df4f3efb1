/*
 * Supplies the trending list as a LiveData of Resource, with one network request for each call.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.TrendingResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrendingRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * Each call starts a fresh request, and the result moves from loading to success or error once.
   */
  fun fetchDashBoard(): LiveData<Resource<TrendingResponse>> {
    return object : InternetBoundResource<TrendingResponse>() {
      override fun createCall(): LiveData<ApiResponse<TrendingResponse>> {
        return webService.getTrendingList()
      }
    }.asLiveData()
  }
}
