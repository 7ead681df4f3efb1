/*
 * Shows the Following feed in a swipe-to-refresh list and opens the description screen when a row
 * is tapped. The view model is built in onCreate, the binding is inflated in onCreateView, and
 * onActivityCreated wires the adapter before it starts observing. Each emitted resource refills
 * dashboardList, publishes the response to the static slot the holders read, and hands the list to
 * the adapter.
 */
package anb.etrack.news.ui.Following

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

class FollowingFragment : Fragment(), Injectable {

    lateinit var followingViewModel: FollowingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding by autoCleared<TrendingFragmentBinding>()

    private var adapter by autoCleared<FollowingAdapter>()

    /**
     * Reused across emissions: it is cleared and refilled on each one, so the adapter always
     * receives this same list instance.
     */
    val dashboardList = mutableListOf<FeedInfo>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        followingViewModel =
            ViewModelProvider(this, viewModelFactory).get(FollowingViewModel::class.java)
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
        val typedValue = TypedValue()
        // Resolves the theme's colorPrimary into typedValue.data so the refresh spinner matches
        // the theme; with no context the value stays unset.
        context?.theme?.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        binding.swipeRefresh.setColorSchemeColors(typedValue.data)
        initAdapter()
        setData()
    }


    private fun initAdapter() {

        binding.swipeRefresh.setOnRefreshListener {
            followingViewModel.refresh()
        }

        // The click passes the row position as pos and the source as following in the bundle for
        // the description screen; any exception thrown while navigating is printed instead of
        // propagating.
        adapter = FollowingAdapter { position: Int ->
            try {
                val bundle = Bundle()
                bundle.putInt("pos", position)
                bundle.putString("from", "following")
                navController().navigate(
                    R.id.descriptionFragment, bundle
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        binding.recyclerView.adapter = adapter
    }

    private fun setData() {
        try {


            (binding.recyclerView.adapter as? FollowingAdapter)?.submitList(null)
            // The spinner stays on while the response is loading.
            binding.swipeRefresh.isRefreshing = true
            followingViewModel.followingList.observe(viewLifecycleOwner, Observer {
                dashboardList.clear()
                val response = it.data
                // Stored before submitting so the holders bound by the calls below read this
                // response.
                FollowingViewModel.followingResponse = response
                response?.let { followingResp ->
                    for (feedInfo in followingResp.feedInfo) {
                        dashboardList.add(feedInfo)
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
                // An emission without data still stops the spinner once its status is no longer
                // LOADING.
                if (it.status != Status.LOADING) binding.swipeRefresh.isRefreshing = false

                adapter?.submitList(dashboardList)
                // ListAdapter ignores a submit of the list instance it already holds, so from the
                // second emission on only this call makes the rows rebind.
                adapter?.notifyDataSetChanged()
                binding.recyclerView.scheduleLayoutAnimation()


            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navController() = findNavController()


}
