/*
 * Renders the popular feed, choosing a small or big row layout from one shared flag for every row.
 * Creation and binding both read article data from the companion field
 * PopularViewModel.popularResponse rather than from the submitted list, so the fragment sets that
 * field before submitting, and the list mainly sets the row count. Row clicks pass the position to
 * the constructor callback.
 */
package anb.etrack.news.ui.Popular

import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.ui.Dashboard.DashboardFragment

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PopularAdapter (private val itemClickCallback: (Int) -> Unit) :
    ListAdapter<FeedInfo, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {
    companion object {
        // Every item counts as the same item with changed contents, so all rows get rebound
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FeedInfo>() {
            override fun areItemsTheSame(
                oldItem: FeedInfo,
                newItem: FeedInfo
            ) =
                true

            override fun areContentsTheSame(
                oldItem: FeedInfo,
                newItem: FeedInfo
            ) =
                false
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 inflates the small layout and 1 the big one; any other value throws when a holder
        // is created.
        return when(viewType) {
            0 ->
                PopularViewHolder.create(
                    parent,
                    PopularViewModel.popularResponse,
                    itemClickCallback,
                    R.layout.trending_item_small
                )
            1 -> PopularViewHolder.create(
                parent,
                PopularViewModel.popularResponse,
                itemClickCallback,
                R.layout.trending_item_big
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PopularViewHolder).bind(PopularViewModel.popularResponse,position)
    }

    /**
     * Every position gets the same value, so the layout follows DashboardFragment.type and not the
     * item.
     */
    override fun getItemViewType(position: Int): Int {
        return DashboardFragment.type
    }
}
