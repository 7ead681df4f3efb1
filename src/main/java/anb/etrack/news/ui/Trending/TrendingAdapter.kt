/*
 * Feeds a RecyclerView of trending rows, picking a big or small row layout from one flag,
 * DashboardFragment.type, that applies to every position. Holders are created and bound from the
 * shared TrendingViewModel.trendingResponse rather than from the submitted FeedInfo items, so the
 * submitted list mainly sets the row count. That response therefore has to be stored before rows
 * bind. A row tap is passed back to the owner as its position through itemClickCallback.
 */
package anb.etrack.news.ui.Trending

import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.ui.Dashboard.DashboardFragment

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TrendingAdapter(private val itemClickCallback: (position: Int) -> Unit) : ListAdapter<FeedInfo, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 inflates trending_item_big and 0 inflates trending_item_small; any other
        // value throws.
        when (viewType) {
            1 ->
                return TrendingViewHolder.create(parent, TrendingViewModel.trendingResponse,itemClickCallback, R.layout.trending_item_big)
            0 ->
                return TrendingViewHolder.create(parent, TrendingViewModel.trendingResponse,itemClickCallback, R.layout.trending_item_small)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrendingViewHolder).bind(TrendingViewModel.trendingResponse, position)
    }

    /**
     * Every position returns the same type, so the whole list changes layout together; for
     * example, type 0 makes all rows small.
     */
    override fun getItemViewType(position: Int): Int {
        return DashboardFragment.type
    }
    companion object {
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FeedInfo>() {
            // The comparison results are not used; items always match and contents never do
            override fun areItemsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean {
                oldItem.baseId == newItem.baseId
                return true
            }
            override fun areContentsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean {
                oldItem == newItem
                return false
            }
        }
    }
}
