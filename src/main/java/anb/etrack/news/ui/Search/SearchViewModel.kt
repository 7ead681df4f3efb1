/*
 * Holds search state for the search screen. setSearch writes the query into id, and switchMap
 * points searchList at whatever LiveData searchRepository.fetchSearch returns for the newest
 * query. Observers then see only that query's Resource updates.
 */
package anb.etrack.news.ui.Search

import anb.etrack.news.data.entity.SearchedResponse
import anb.etrack.news.data.repository.SearchRepository
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class SearchViewModel @Inject constructor(private val searchRepository: SearchRepository) :
    ViewModel() {
    companion object {
        /**
         * As a companion property it is one value shared by every SearchViewModel instance.
         */
        var searchResponse: SearchedResponse? = null
    }

    private val reloadTrigger = MutableLiveData<Boolean>()
    private val id = MutableLiveData<String>()
    private val searchFeed = Transformations.switchMap(id) { search ->
        searchRepository.fetchSearch(search)
    }

    fun setSearch(search: String) {
        id.value = search
    }

    val searchList: LiveData<Resource<SearchedResponse>>
        get() = searchFeed

    fun refresh() {
        reloadTrigger.value = true
    }


    init {
        refresh()
    }

}
