/*
 * Sends a notification policy body to the server and exposes the reply as a LiveData of Resource.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.NotificationResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import com.google.gson.JsonElement

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * The anonymous resource captures query and posts it unchanged, and every call sends a new
   * request even when query is the same.
   */
  fun saveNotification(query:JsonElement): LiveData<Resource<NotificationResponse>> {
    return object : InternetBoundResource<NotificationResponse>() {
      override fun createCall(): LiveData<ApiResponse<NotificationResponse>> {
        return webService.saveNotification(query)
      }
    }.asLiveData()
  }
}
