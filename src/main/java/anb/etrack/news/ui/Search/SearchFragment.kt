/*
 * Runs a text search: a tap on the search button with non-empty text builds a new SearchAdapter,
 * passes the text to SearchViewModel and observes its searchList LiveData. Each result is copied
 * into searchList and also stored in the shared SearchViewModel.searchResponse, which the adapter
 * binds rows from. Tapping a row opens the description screen with the row position and a "search"
 * origin.
 */
package anb.etrack.news.ui.Search

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.data.entity.SearchedResponse
import anb.etrack.news.databinding.SearchFragmentBinding
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.util.Resource
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import java.util.ArrayList

import javax.inject.Inject

class SearchFragment : Fragment(),Injectable {

    lateinit var searchViewModel:
            SearchViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding by autoCleared<SearchFragmentBinding>()


    /**
     * Reused across searches: it is cleared and refilled on each result rather than replaced.
     */
    val searchList: MutableList<FeedInfo> = ArrayList()
    private var adapter by autoCleared<SearchAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs viewModelFactory already injected; the view model is scoped to this fragment.
        searchViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            SearchViewModel::class.java
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hides the shared activity toolbar each time this screen's view is made, also on the way
        // back from the description.
        MainActivity.mToolbar.visibility=View.GONE
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_fragment,
            container,
            false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.search.setOnClickListener(View.OnClickListener {
            // Empty text is ignored, so only a non-empty query rebuilds the adapter and starts a
            // search.
            if (binding.searchEditText.getText().toString().length>0){
                initAdapter()
                setData()
            }
        })

    }


    private fun initAdapter() {
        searchViewModel.refresh()
        adapter = SearchAdapter(
            itemClickCallback = { item ->
                try{
                    val bundle = Bundle()
                    bundle.putInt("pos",item)
                    bundle.putString("from","search")
                    // If navigation throws, for example because the destination cannot be reached
                    // from the current one, the exception is only printed and the tap does
                    // nothing.
                    navController().navigate(
                        R.id.descriptionFragment,
                        bundle
                    )

                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                }
            })
        binding.recyclerView.adapter = adapter


    }

    private fun setData() {
        // The list is cleared first so old results disappear while the new query loads.
        try {
            (binding.recyclerView.adapter as? SearchAdapter)?.submitList(
                null
            )
            searchViewModel.setSearch(binding.searchEditText.getText().toString())
            // The observer an earlier search added is dropped, so each result runs this block once.
            searchViewModel.searchList.removeObservers(this)
            searchViewModel.searchList.observe(this,
                Observer<Resource<SearchedResponse>> { result ->
                    searchList.clear()
                    val data = result.data
                    // Stored before submitList because the adapter binds rows from this shared
                    // field, not from the list it gets; a null result leaves it null and submits
                    // an empty list.
                    SearchViewModel.searchResponse = data
                    if (data != null) for (feedInfo in data.feedInfo) {
                        searchList.add(feedInfo)
                    }
                    // The same mutable list instance is submitted on every result, and ListAdapter
                    // ignores a list identical to its current one, so notifyDataSetChanged forces
                    // the redraw.
                    adapter?.submitList(searchList)
                    adapter?.notifyDataSetChanged()
                    binding.recyclerView.scheduleLayoutAnimation()
                })

        } catch (e: Exception){
            e.printStackTrace()
        }
    }


    private fun navController() = findNavController()
}
