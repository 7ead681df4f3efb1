/*
 * Posts a session body and exposes the server's reply as a LiveData of Resource.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.SessionResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import com.google.gson.JsonElement

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * query is captured and sent unchanged as the body, and each call issues a new request whose
   * outcome arrives once the result is observed.
   */
  fun session(query:JsonElement): LiveData<Resource<SessionResponse>> {
    return object : InternetBoundResource<SessionResponse>() {
      override fun createCall(): LiveData<ApiResponse<SessionResponse>> {
        return webService.session(query)
      }
    }.asLiveData()
  }
}
