/*
 * Exposes the popular feed as LiveData that refetches on every refresh: setting reloadTrigger
 * makes switchMap call fetchDashBoard and move observers to the new source. init calls refresh, so
 * loading starts at creation.
 */
package anb.etrack.news.ui.Popular

import anb.etrack.news.data.entity.PopularResponse
import anb.etrack.news.data.repository.PopularRepository
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class PopularViewModel @Inject constructor(private val popularRepository: PopularRepository)
    : ViewModel() {
    companion object {
        /**
         * Shared by all instances; written by the fragment, read by adapter and view holders.
         */
        var popularResponse: PopularResponse? = null
    }
    private val reloadTrigger = MutableLiveData<Boolean>()
    private val popular = Transformations.switchMap(reloadTrigger) {
        popularRepository.fetchDashBoard()
    }
    init {
        refresh()
    }
    val popularList: LiveData<Resource<PopularResponse>>
        get() = popular
    fun refresh() {
        reloadTrigger.value = true
    }
}
