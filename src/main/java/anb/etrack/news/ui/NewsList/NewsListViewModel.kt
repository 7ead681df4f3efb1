/*
 * Exposes the repository's news list as LiveData and loads it once on construction. Each refresh
 * sets the trigger, so switchMap swaps in a fresh getNewsList() source while observers stay
 * attached.
 */
package anb.etrack.news.ui.NewsList

import anb.etrack.news.data.entity.NewsListResponse
import anb.etrack.news.data.repository.NewsListRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class NewsListViewModel @Inject constructor(
    private val newsListRepository: NewsListRepository
) : ViewModel() {

    companion object {
        /**
         * Companion state is shared by every instance and outlives this ViewModel.
         */
        var newsListResponse: NewsListResponse? = null
        val selectedNewsSet = mutableSetOf<String>()
    }

    private val reloadTrigger = MutableLiveData<Boolean>()

    val newsList = Transformations.switchMap(reloadTrigger) {
        newsListRepository.getNewsList()
    }

    init {
        refresh()
    }

    fun refresh() {
        reloadTrigger.value = true

    }

}
