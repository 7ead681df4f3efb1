/*
 * Exposes the Following feed as LiveData that reloads whenever refresh sets the trigger, with
 * switchMap calling the repository and following the LiveData it returns; init starts the first
 * load.
 */
package anb.etrack.news.ui.Following

import anb.etrack.news.data.entity.FollowingResponse
import anb.etrack.news.data.repository.FollowingRepository
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class FollowingViewModel @Inject constructor(
   private val followingRepository: FollowingRepository
) : ViewModel() {

    private val reloadTrigger = MutableLiveData<Boolean>()
    val followingList: LiveData<Resource<FollowingResponse>> = Transformations.switchMap(reloadTrigger) {
        followingRepository.fetchDashBoard()
    }

    init {
        refresh()
    }

    companion object {
        /**
         * Static slot for the latest response, written by the fragment and read by the adapter and
         * holders during binding.
         */
        var followingResponse: FollowingResponse? = null
    }

    fun refresh() {
        reloadTrigger.value = true
    }

}
