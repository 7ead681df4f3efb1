/*
 * Inflates description_frag, tracks a Description screen view and makes the toolbar visible. It
 * then picks the static response of the list named in the arguments and shows the item at "pos" in
 * its feedInfo. The source name comes from the first feedBase entry whose ID matches the item's
 * baseId, and it doubles as the search layout's title. With no response, no item or no match, the
 * text and image views keep their layout values and the title is empty.
 */
package anb.etrack.news.ui

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedBase
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.databinding.DescriptionFragBinding
import anb.etrack.news.ui.Following.FollowingViewModel
import anb.etrack.news.ui.MyFeed.MyFeedViewModel
import anb.etrack.news.ui.Popular.PopularViewModel
import anb.etrack.news.ui.Search.SearchViewModel
import anb.etrack.news.ui.Trending.TrendingViewModel
import anb.etrack.news.util.TrackingUtil
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

/**
 * Shows the item at "pos" of the list named by "from" (myFeed, trending, popular, following or
 * search), read from that list's shared response.
 */
class DescriptionFragment : Fragment(), Injectable {

    var binding by autoCleared<DescriptionFragBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.description_frag, container, false)
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.Description)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.mToolbar.visibility = View.VISIBLE
        // With no arguments, or no "pos" key, the position falls back to 0.
        val pos = arguments?.getInt("pos") ?: 0
        // The responses live in companion fields, so the item is indexed into whatever the named
        // view model last stored there.
        val lists: Pair<List<FeedBase>, List<FeedInfo>>? = when (arguments?.getString("from")) {
            "myFeed" -> MyFeedViewModel.myFeedResponse?.let { it.feedBase to it.feedInfo }
            "trending" -> TrendingViewModel.trendingResponse?.let { it.feedBase to it.feedInfo }
            "popular" -> PopularViewModel.popularResponse?.let { it.feedBase to it.feedInfo }
            "following" -> FollowingViewModel.followingResponse?.let { it.feedBase to it.feedInfo }
            "search" -> SearchViewModel.searchResponse?.let { it.feedBase to it.feedInfo }
            else -> null
        }
        // getOrNull turns an out-of-range position into null instead of throwing: pos 5 in a
        // three-item list gives null.
        val item = lists?.second?.getOrNull(pos)
        // If two feedBase entries share an ID, the earlier one's source wins. No match, or a null
        // item, gives "".
        val source = lists?.first?.firstOrNull { it.ID == item?.baseId }?.source ?: ""
        (activity as MainActivity).showSearchLayout(false, source)
        if (item != null) {
            binding.title.text = item.title
            binding.date.text = item.publishedDate
            binding.newsName.text = source
            // Glide shows notfound while the image loads and again if it fails.
            Glide.with(binding.image.context)
                .load(item.image)
                .placeholder(R.drawable.notfound)
                .error(R.drawable.notfound)
                .into(binding.image)
        }
    }
}
