/*
 * Supplies the category list as a LiveData of Resource, with each call backed by its own network
 * request.
 */
package anb.etrack.news.data.repository

import anb.etrack.common.data.remote.ApiResponse
import anb.etrack.news.AppExecutors
import anb.etrack.news.data.entity.CategoryResponse
import anb.etrack.news.data.remote.InternetBoundResource
import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategoryRepository @Inject constructor(private val appExecutors: AppExecutors, private val webService: WebService) {

  /**
   * Every call builds a new InternetBoundResource, which starts the request at once, so callers
   * should keep the returned LiveData rather than call again.
   */
  fun getCategory(): LiveData<Resource<CategoryResponse>> {
    return object : InternetBoundResource<CategoryResponse>() {
      override fun createCall(): LiveData<ApiResponse<CategoryResponse>> {
        return webService.getCategory()
      }
    }.asLiveData()
  }
}
