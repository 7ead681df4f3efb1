/*
 * Shows the trending list screen with a swipe-to-refresh spinner and opens the description screen
 * when a row is tapped. The lifecycle sets the order: onCreate gets the ViewModel, onCreateView
 * inflates the binding, and onActivityCreated tints the spinner, builds the adapter and starts
 * observing. Each emitted result is stored in TrendingViewModel.trendingResponse, which the
 * holders bind from, and its feedInfo is copied into dashboardList, which is then submitted to the
 * adapter.
 */
package anb.etrack.news.ui.Trending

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
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

class TrendingFragment : Fragment(), Injectable {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var trendingViewModel: TrendingViewModel
    var binding by autoCleared<TrendingFragmentBinding>()
    var refresh : ImageView? = null
    /**
     * Cleared and refilled on each emission, so the same list instance is resubmitted every time.
     */
    val dashboardList : MutableList<FeedInfo> = mutableListOf()
    private var adapter by autoCleared<TrendingAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trendingViewModel = ViewModelProvider(this,viewModelFactory).get(TrendingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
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
        // Resolves the theme's colorPrimary into typedValue; its data field holds the colour int
        // that the spinner uses.
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        binding.swipeRefresh.setColorSchemeColors(typedValue.data)
        initAdapter()
        setData()

    }

    private fun initAdapter() {
        binding.swipeRefresh.setOnRefreshListener {
            // Sets the reload trigger again, so switchMap fetches anew and the existing observer
            // receives the new result.
            trendingViewModel.refresh()
        }
        adapter = TrendingAdapter { pos: Int ->
            try {
                val bundle = Bundle()
                // The bundle carries the tapped position and the origin tag "trending" to the
                // description destination.
                bundle.putInt("pos",pos)
                bundle.putString("from","trending")
                navController().navigate(R.id.descriptionFragment,bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun setData() {
        try {
            (binding.recyclerView.adapter as? TrendingAdapter)?.apply {
                // Clears any rows already shown before observation starts.
                submitList(null)
            }
            // The spinner stays on until a result arrives with data or with a status other than
            // LOADING.
            binding.swipeRefresh.isRefreshing = true
            // Observing with viewLifecycleOwner ties the observer to the view's lifetime instead
            // of the fragment's.
            trendingViewModel.trendingList.observe(viewLifecycleOwner, Observer { result ->
                run {
                    dashboardList.clear()
                    // Stored before the list is submitted, so holders bind against the new
                    // response.
                    TrendingViewModel.trendingResponse = result.data
                    result.data?.let {
                        for (item in result!!.data!!.feedInfo) {
                            dashboardList.add(item)
                        }
                        binding.swipeRefresh.isRefreshing = false
                    }
                    // A result without data, such as a failed load, stops the spinner too and
                    // shows an empty list.
                    if (result.status != Status.LOADING) binding.swipeRefresh.isRefreshing = false
                    adapter?.submitList(dashboardList)
                    // ListAdapter does nothing when handed the same list instance it already
                    // holds, so this call forces all rows to rebind.
                    adapter?.notifyDataSetChanged()
                    binding.recyclerView.scheduleLayoutAnimation()
                }
            })
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun navController() = findNavController()
}
