/*
 * Posts a registration body and exposes the server's reply as a LiveData of Resource.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.RegistrationResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import com.google.gson.JsonElement

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationResRepos @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * The captured query is sent as the request body, and each call posts again, so repeated calls
   * make repeated registrations on the wire.
   */
  fun register(query:JsonElement): LiveData<Resource<RegistrationResponse>> {
    return object : InternetBoundResource<RegistrationResponse>() {
      override fun createCall(): LiveData<ApiResponse<RegistrationResponse>> {
        return webService.register(query)
      }
    }.asLiveData()
  }
}
