/*
 * Shows feed items in a RecyclerView, with one of two row layouts chosen for the whole list by a
 * value read from DashboardFragment. The list submitted through ListAdapter only sets how many
 * rows exist. Each holder is created and bound with the response held statically on
 * MyFeedViewModel, so that response must be set before rows are bound. Row clicks go to the
 * callback passed to the constructor.
 */
package anb.etrack.news.ui.MyFeed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.ui.Dashboard.DashboardFragment

class MyFeedAdapter(private val itemClickCallback: (Int) -> Unit) :
    ListAdapter<FeedInfo, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

     override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MyFeedViewHolder.create(
                parent,
                MyFeedViewModel.myFeedResponse,
                itemClickCallback,
                R.layout.trending_item_small
            )
            1 -> MyFeedViewHolder.create(
                parent,
                MyFeedViewModel.myFeedResponse,
                itemClickCallback,
                R.layout.trending_item_big
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Binds by position against the shared static response rather than getItem, so it relies on
     * that response matching the submitted list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyFeedViewHolder
        return holder.bind(MyFeedViewModel.myFeedResponse,position)
    }

    /**
     * Every position returns the same value, so all rows share one layout: 0 picks the small
     * layout, 1 the big one, and any other value makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return DashboardFragment.type
    }

     companion object {
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FeedInfo>() {
            // The comparison result is not used; every pair counts as the same item.
            override fun areItemsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean {
                oldItem.baseId == newItem.baseId
                return true
            }

            // The comparison result is not used; contents always count as changed.
            override fun areContentsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean {
                oldItem == newItem
                return false
            }
        }
    }
}
