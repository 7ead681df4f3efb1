/*
 * Shows the news sources with a switch on each. onCreate gets the ViewModel from the injected
 * factory, onCreateView inflates the layout and logs the screen, and onActivityCreated builds the
 * adapter and starts observing. Each emission of newsList is copied into NewsListViewModel's
 * static response before its items are submitted, because the view holders read their rows from
 * that field.
 */
package anb.etrack.news.ui.NewsList

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedBase
import anb.etrack.news.databinding.NewslistFragmentBinding
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.Status
import anb.etrack.news.util.TrackingUtil
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class NewsListFragment : Fragment(), Injectable {
    lateinit var newsListViewModel: NewsListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding: NewslistFragmentBinding by autoCleared()
    private var adapter: NewsListAdapter by autoCleared()
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory has to be injected before this point, or reading the lateinit property
        // throws.
        newsListViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(NewsListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.newslist_fragment, container, false)
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.NewsSources)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // update UI here
        preferenceHelper = PreferenceHelper(requireContext())
        setAdapter()
    }

    private fun setAdapter() {
        binding.progressBar.visibility = View.VISIBLE
        adapter = NewsListAdapter()
        { position: Int ->

        }

        binding.recyclerView.adapter = adapter

        newsListViewModel.newsList.observe(viewLifecycleOwner, Observer {
            // let is called without a safe call, so it also runs on null data: the static response
            // becomes null and an empty list is submitted, which clears the rows.
            it.data.let {
                // storing the response in the static field of the ViewModel
                NewsListViewModel.newsListResponse = it
                val list = ArrayList<FeedBase>()
                if (it != null) {
                    for (news in it.newsCollection) {
                        list.add(news)
                    }
                    // The bar is hidden here only when data arrived; the status check below covers
                    // the other cases.
                    binding.progressBar.visibility = View.GONE
                }
                // submitList diffs against the current list by ID, so unchanged sources keep their
                // rows.
                adapter.submitList(list)
                binding.recyclerView.scheduleLayoutAnimation()
            }
            // A failed load, or one without data, hides the progress bar too.
            if (it.status != Status.LOADING) binding.progressBar.visibility = View.GONE
        })
    }
}
