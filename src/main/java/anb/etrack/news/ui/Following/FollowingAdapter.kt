/*
 * Feeds the Following list into a RecyclerView. The submitted FeedInfo list sets the row count,
 * but every row is created and bound from the response stored in
 * FollowingViewModel.followingResponse, indexed by position. All rows use one layout chosen by a
 * shared value read from DashboardFragment, and clicks pass the row position to the fragment's
 * callback.
 */
package anb.etrack.news.ui.Following

import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.ui.Dashboard.DashboardFragment

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FollowingAdapter(private val itemClickCallback: (position: Int) -> Unit) :
    ListAdapter<FeedInfo, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 inflates the small trending row and 1 the big one; both use the same holder,
        // so only the layout differs.
        return when (viewType) {
            0 -> {
                FollowingViewHolder.create(
                    parent,
                    FollowingViewModel.followingResponse,
                    itemClickCallback,
                    R.layout.trending_item_small
                )
            }
            1 -> {
                FollowingViewHolder.create(
                    parent,
                    FollowingViewModel.followingResponse,
                    itemClickCallback,
                    R.layout.trending_item_big
                )
            }
            else -> {
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    /**
     * Binding ignores the FeedInfo in the adapter's own list and reads the shared response
     * instead, so that response must be set before the list is submitted.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FollowingViewHolder).bind(
            FollowingViewModel.followingResponse,
            position
        )
    }

    override fun getItemViewType(position: Int): Int {
        return DashboardFragment.type
    }

    companion object {
        /**
         * Every pair of items counts as the same entry with changed contents, so a diff reports
         * existing rows as changed and rebinds them.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FeedInfo>() {
            override fun areItemsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean =
                true

            override fun areContentsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean =
                false
        }
    }
}
