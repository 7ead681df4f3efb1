/*
 * Exposes the feed to the UI as two LiveData streams of Resource<MyFeedResponse>, both backed by
 * the repository. The full feed is fetched again whenever refresh emits on the reload trigger. The
 * category feed is fetched when setCategoryId supplies a list of IDs. Through switchMap, each new
 * trigger value replaces the previous source. init calls refresh, so the full feed starts loading
 * at creation, while the category feed stays empty until IDs are set.
 */
package anb.etrack.news.ui.MyFeed

import anb.etrack.news.data.entity.MyFeedResponse
import anb.etrack.news.data.repository.MyFeedRepository
import anb.etrack.news.util.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MyFeedViewModel @Inject constructor(private val myFeedRepository: MyFeedRepository)
    : ViewModel() {
    companion object {
        /**
         * As a companion member, this one value is shared by every instance of the class.
         */
        var myFeedResponse: MyFeedResponse? =null
    }

    private val reloadTrigger = MutableLiveData<Boolean>()

    private val myFeed: LiveData<Resource<MyFeedResponse>>

    private val id = MutableLiveData<List<Int>>()

    private val myCategoryFeed: LiveData<Resource<MyFeedResponse>>

    fun setCategoryId(categoryId: List<Int>) {
        // This uses setValue, so it must be called on the main thread.
        id.value = categoryId
    }

    init {
        myFeed = Transformations.switchMap(reloadTrigger) {
            myFeedRepository.fetchMyFeed()
        }
        myCategoryFeed = Transformations.switchMap(id) { categoryID ->
            myFeedRepository.fetchCategoryFeed(categoryID)
        }
        // This must follow the switchMap setup, so that the first trigger starts a fetch.
        refresh()
    }


    /**
     * Get all MyFeedList
     */
    fun getMyFeedList(): LiveData<Resource<MyFeedResponse>> {
        return myFeed
    }

    /**
     * Get categoryFeedList
     */
    fun getCategoryFeed(): LiveData<Resource<MyFeedResponse>> {
        return myCategoryFeed
    }


    /**
     * Refresh MyFeed
     */
    fun refresh() {
        // Each call emits again, even though the value is the same true, so the repository is
        // asked for a fresh feed.
        reloadTrigger.value = true
    }
}
