/*
 * Loads the category response from CategoryRepository and reloads it each time a value is written
 * to reloadTrigger. switchMap makes categoryList follow the LiveData from the latest getCategory
 * call, and init starts the first load. The companion field keeps the last response for every
 * instance, and CategoriesSettingsFrag writes it.
 */
package anb.etrack.news.ui.Categories

import anb.etrack.news.data.entity.CategoryResponse
import anb.etrack.news.data.repository.CategoryRepository
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class CategoriesViewModel @Inject constructor(private val categoryRepository: CategoryRepository) :
    ViewModel() {

    private val reloadTrigger = MutableLiveData<Boolean>()

    /**
     * Each trigger emission calls getCategory again and switches to the LiveData it returns.
     */
    val categoryList: LiveData<Resource<CategoryResponse>> = Transformations.switchMap(reloadTrigger) {
        categoryRepository.getCategory()
    }

    companion object {
        var categoryListResponse: CategoryResponse? = null
    }
    init {
        refresh()
    }

    fun refresh() {
        // setValue dispatches even when the value is already true, so every call reloads; it must
        // run on the main thread.
        reloadTrigger.value = true
    }
}
