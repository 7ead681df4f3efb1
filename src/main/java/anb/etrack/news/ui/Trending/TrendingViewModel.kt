/*
 * Exposes trending data as LiveData that fetches again from the repository whenever refresh sets
 * reloadTrigger. switchMap moves to each new fetch's LiveData. init calls refresh, so the first
 * observer gets a fetch.
 */
package anb.etrack.news.ui.Trending

import anb.etrack.news.data.entity.TrendingResponse
import anb.etrack.news.data.repository.TrendingRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class TrendingViewModel @Inject constructor(private val trendingRepository: TrendingRepository) : ViewModel(){

    private val reloadTrigger = MutableLiveData<Boolean>()

    companion object {
        // Holds the last response for all instances; the fragment writes it and the adapter reads
        // it.
        var trendingResponse: TrendingResponse? = null
    }

    val trendingList = Transformations.switchMap(reloadTrigger) { trendingRepository.fetchDashBoard() }
    init {
        refresh()
    }

    fun refresh() {
        reloadTrigger.value = true
    }

}
