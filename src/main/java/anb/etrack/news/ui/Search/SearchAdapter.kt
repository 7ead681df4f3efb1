/*
 * Lists search results in a RecyclerView, but binds each row from the shared
 * SearchViewModel.searchResponse by position rather than from the submitted FeedInfo list, which
 * only sets the row count. One DashboardFragment.type value picks the layout for every row.
 */
package anb.etrack.news.ui.Search

import anb.etrack.news.R
import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.ui.Dashboard.DashboardFragment

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for the [SearchFragment]: shows search results in a list.
 */
class SearchAdapter(
    private val itemClickCallback: (item: Int) -> Unit
) : ListAdapter<FeedInfo, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 uses the small trending row layout and type 1 the big one; any other value
            // throws.
            0 -> SearchViewHolder.create(parent,SearchViewModel.searchResponse,itemClickCallback, R.layout.trending_item_small)
            1 -> SearchViewHolder.create(parent,SearchViewModel.searchResponse,itemClickCallback, R.layout.trending_item_big)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as SearchViewHolder).bind(SearchViewModel.searchResponse,position)
    }

    override fun getItemViewType(position: Int): Int {  // used to recognizing different view types
        return DashboardFragment.type
    }

    companion object {
        /**
         * Every old and new item counts as the same item with changed contents, so a diff rebinds
         * each position in place.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FeedInfo>() {
            override fun areItemsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean =
                true

            override fun areContentsTheSame(oldItem: FeedInfo, newItem: FeedInfo): Boolean =
                false
        }
    }

}
