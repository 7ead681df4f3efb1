/*
 * Shows the user's feed in a swipe-to-refresh list, loading either a feed for chosen categories or
 * the general feed through MyFeedViewModel. onCreate picks the category ids, from the companion
 * set if it has any or else from preferences, and tells the view model to load them or to refresh.
 * onViewCreated builds the adapter and refresh listener, then calls setData. setData observes one
 * of two LiveData sources, depending on whether preferences hold selected ids. Each result is
 * copied into dashboardList and stored in MyFeedViewModel.myFeedResponse, which the adapter binds
 * from, and a row click opens the description screen.
 */
package anb.etrack.news.ui.MyFeed

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.databinding.TrendingFragmentBinding
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.Status
import anb.etrack.news.util.TrackingUtil
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

class MyFeedFragment : Fragment(), Injectable  {
    /**
     * Assigned in onCreateView and read in onViewCreated, initAdapter and both observers.
     */
    var binding by autoCleared<TrendingFragmentBinding>()
    lateinit var myFeedViewModel: MyFeedViewModel
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var adapter by autoCleared<MyFeedAdapter>()

    /**
     * One list instance is reused: each result clears and refills it before it is submitted again.
     */
    val dashboardList = mutableListOf<FeedInfo>()
     companion object {
        // Category ids kept as strings and shared by every instance. When this set is not empty,
        // onCreate uses it instead of preferences, and setData applies it and then clears it.
        var globalSelectedCategoriesId = mutableSetOf<String>()
     }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myFeedViewModel = ViewModelProvider(this, viewModelFactory).get(
            MyFeedViewModel::class.java)
        preferenceHelper = PreferenceHelper(requireContext())
        var categoryIds: Set<String>? = mutableSetOf()
         // For example, a global set of {"3","7"} loads categories 3 and 7 whatever preferences
         // hold, while an empty global set with empty preferences leads to refresh().
         categoryIds = if (globalSelectedCategoriesId.isEmpty()) {
             // Throws if the preference value is null.
             preferenceHelper.selectedCategoriesID!!.also {
                 Log.d("ss",it.toString())
             }
        }
        else{
             Log.d("ss1",globalSelectedCategoriesId.toString())
             globalSelectedCategoriesId
         }
        if (categoryIds!!.isEmpty()) {
            myFeedViewModel.refresh()
            Log.d("ss3","")
        }
        else {
            var categoryIdsList = mutableListOf<Int>()
            // Each id must parse as an Int, or toInt throws NumberFormatException.
            categoryIds.map {
                categoryIdsList.add(it.toInt())
            }
             myFeedViewModel.setCategoryId(categoryIdsList)
             Log.d("ss2",categoryIdsList.toString())
         }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.trending_fragment,container,false)
        // Tracks the screen once for each view created.
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.MyFeed)

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val typedValue = TypedValue()
        // Resolves the theme's primary colour so the refresh spinner matches it.
        context?.theme?.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        binding.swipeRefresh.setColorSchemeColors(typedValue.data)

        initAdapter()
        // Read again for each new view: a selection saved in Settings meanwhile decides the source.
        preferenceHelper = PreferenceHelper(requireContext())
        setData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    private fun initAdapter() {
        // A swipe reads only preferences, not the companion set, to choose between refresh and a
        // category load.
        binding.swipeRefresh.setOnRefreshListener {
            var categoryIds = preferenceHelper.selectedCategoriesID
            Log.d("ss4",categoryIds.toString())
            if (categoryIds!!.isEmpty()) {
                myFeedViewModel.refresh()
                Log.d("ss6","")
            }
            else{
                var categoryIdsList = mutableListOf<Int>()
                categoryIds.map {
                    categoryIdsList.add(it.toInt())
                }
                myFeedViewModel.setCategoryId(categoryIdsList)
                Log.d("ss5",categoryIdsList.toString())

            }
        }
        // The Int from the adapter is passed on as "pos", with "myFeed" as the source; a
        // navigation failure is printed and not rethrown.
        adapter = MyFeedAdapter { item ->
            try {

                val bundle = Bundle()
                bundle.putInt("pos", item)
                bundle.putString("from","myFeed")
                navController().navigate(R.id.descriptionFragment, bundle) } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun setData() {
        try {
            (binding.recyclerView.adapter as? MyFeedAdapter)?.submitList(null)
            // The spinner stays on until an observer receives a result.
            binding.swipeRefresh.isRefreshing = true
            // The choice of source follows preferences only: ids in the companion set are applied
            // only when preferences also hold some ids.
            if (preferenceHelper.selectedCategoriesID!!.isEmpty().not()) {
                if(globalSelectedCategoriesId.isNotEmpty()){
                    var categoryIdsList = mutableListOf<Int>()
                    globalSelectedCategoriesId.map {
                        categoryIdsList.add(it.toInt())
                    }
                    myFeedViewModel.setCategoryId(categoryIdsList)
                    globalSelectedCategoriesId.clear()
                }
                myFeedViewModel.getCategoryFeed().observe(viewLifecycleOwner, Observer {
                    dashboardList.clear()
                    // Stored before submitList so the adapter binds rows against the same response
                    // that filled dashboardList.
                    MyFeedViewModel.myFeedResponse = it.data
                    it.data?.apply {
                        this.feedInfo.forEach {
                              dashboardList.add(it)
                        }
                        binding.swipeRefresh.isRefreshing = false
                    }
                    // A result without data, such as a failed load, stops the spinner too.
                    if (it.status != Status.LOADING) binding.swipeRefresh.isRefreshing = false
                    adapter.submitList(dashboardList)
                    // submitList ignores a list that is the same instance as the current one, so
                    // after the first result this call is what redraws the rows.
                    adapter.notifyDataSetChanged()
                    binding.recyclerView.scheduleLayoutAnimation()
                })
            }
          else
            {
                // With no ids in preferences, the general feed is shown; its results are handled
                // the same way as the category feed's.
                myFeedViewModel.getMyFeedList().observe(viewLifecycleOwner, Observer {
                    dashboardList.clear()
                    MyFeedViewModel.myFeedResponse = it.data
                    it.data?.apply {
                        this.feedInfo.forEach {
                            dashboardList.add(it)
                        }
                        binding.swipeRefresh.isRefreshing = false
                    }
                    if (it.status != Status.LOADING) binding.swipeRefresh.isRefreshing = false
                    adapter.submitList(dashboardList)
                     adapter.notifyDataSetChanged()
                    binding.recyclerView.scheduleLayoutAnimation()


                })
            }
        }
        catch (e: Exception) {
            e.printStackTrace()

        }
    }
    private fun navController() = findNavController()

}
