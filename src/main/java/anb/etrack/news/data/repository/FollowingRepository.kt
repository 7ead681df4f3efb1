/*
 * Supplies the following feed as a LiveData of Resource, and each call runs one request through
 * InternetBoundResource.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.FollowingResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FollowingRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * A new request starts with each call, and its single success or error arrives only once the
   * returned LiveData is observed.
   */
  fun fetchDashBoard(): LiveData<Resource<FollowingResponse>> {
    return object : InternetBoundResource<FollowingResponse>() {
      override fun createCall(): LiveData<ApiResponse<FollowingResponse>> {
        return webService.getFollowingList()
      }
    }.asLiveData()
  }
}
