/*
 * Wraps one network request in a LiveData of Resource: construction publishes loading, gets the
 * call from createCall and maps its first ApiResponse to success or error. Subclasses supply
 * createCall and may reshape the body through processResponse.
 */
package anb.etrack.news.data.remote

import anb.etrack.common.data.remote.ApiErrorResponse
import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.common.data.remote.ApiSuccessResponse
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Exposes the result of a single network call as a [Resource], starting in the loading state.
 *
 * @param <RequestType>
 */
abstract class InternetBoundResource<RequestType> {

  private val result = MediatorLiveData<Resource<RequestType>>()

  init {
    setValue(Resource.loading(null))
    // createCall runs here, inside the base constructor, so an override must not rely on subclass
    // fields that are set later.
    fetchFromNetwork()
  }

  private fun setValue(newValue: Resource<RequestType>) {
    try {
      // Equal values are skipped, and an exception from the assignment, such as LiveData's
      // main-thread check, is only printed.
      if (result.value != newValue) {
        result.value = newValue
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  private fun fetchFromNetwork() {
    val apiResponse = createCall()
    result.addSource<ApiResponse<RequestType>>(apiResponse, Observer { response ->
      result.removeSource<ApiResponse<RequestType>>(apiResponse)
      if (response is ApiSuccessResponse) {
        setValue(Resource.success(processResponse(response)))
      } else if (response is ApiErrorResponse) {
        onFetchFailed()
        setValue(Resource.error(response.errorMessage, null))
      }
    })
  }

  protected open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType? {
    return response.body
  }

  protected fun onFetchFailed() {}

  fun asLiveData(): LiveData<Resource<RequestType>> {
    return result
  }

  protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
