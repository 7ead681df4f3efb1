/*
 * Shows the popular feed in a pull-to-refresh list. onCreate obtains the view model, onCreateView
 * inflates the binding, and onActivityCreated builds the adapter before observing so the observer
 * can submit to it. Each popularList emission refills dashboardItems from feedInfo, stores the
 * whole response in the PopularViewModel companion field for the adapter and view holders, and
 * resubmits the list. A row click navigates to the description screen with the position and a
 * "popular" origin.
 */
package anb.etrack.news.ui.Popular

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.databinding.TrendingFragmentBinding
import anb.etrack.news.util.Status
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

class PopularFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var popularViewModel: PopularViewModel
    var binding by autoCleared<TrendingFragmentBinding>()
    /**
     * One list object reused for every emission: cleared and refilled each time, exposed read-only
     * as dashboardList.
     */
    private val dashboardItems = ArrayList<FeedInfo>()
    val dashboardList : List<FeedInfo> get() = dashboardItems
    private var adapter by autoCleared<PopularAdapter>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popularViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(PopularViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.trending_fragment,
            container,
            false
        )
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val typedValue = TypedValue()
        // Resolves the theme's primary color so the refresh spinner uses it.
        context?.theme?.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        binding.swipeRefresh.setColorSchemeColors(typedValue.data)
        initAdapter()
        setData()
     }
    private fun initAdapter() {
        // A swipe calls refresh, which triggers a new fetch; the observer below stops the spinner.
        binding.swipeRefresh.setOnRefreshListener { popularViewModel.refresh() }
        adapter = PopularAdapter(){
            try {
                val b = Bundle()
                b.putInt("pos",it)
                b.putString("from","popular")
                // The destination receives the clicked position under "pos" and the origin under
                // "from"; a navigation failure is printed and the list stays on screen.
                navController().navigate(R.id.descriptionFragment, b)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        binding.recyclerView.adapter = adapter

    }
    private fun setData(){
        try {
            (binding.recyclerView.adapter as? PopularAdapter)?.submitList(null)
            binding.swipeRefresh.isRefreshing = true
            popularViewModel.popularList.observe(
                viewLifecycleOwner, Observer { result ->
                    dashboardItems.clear()
                    val response = result.data
                    // Set before submitList so holders bound from this submission read the new
                    // response.
                    PopularViewModel.popularResponse = result.data
                    if (response != null) {
                        for(feedInfo in response.feedInfo)
                        {
                            dashboardItems.add(feedInfo)
                        }
                        // Data stops the spinner even when the status is still LOADING.
                        binding.swipeRefresh.isRefreshing = false
                    }
                    // A failed load, or one without data, stops the spinner too.
                    if (result.status != Status.LOADING) binding.swipeRefresh.isRefreshing = false
                    // The same list object is submitted each time, and ListAdapter ignores a list
                    // identical to its current one, so the next line forces the rows to rebind.
                    this.adapter?.submitList(dashboardList)
                    this.adapter?.notifyDataSetChanged()
                    binding.recyclerView.scheduleLayoutAnimation()
                })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    private fun navController(): NavController = findNavController()
}
