/*
 * Feeds news sources into a RecyclerView as switch rows. Submitted lists are diffed with the
 * comparator below, but holders are created and bound from the static
 * NewsListViewModel.newsListResponse, so that field must hold the response before submitList is
 * called.
 */
package anb.etrack.news.ui.NewsList

import anb.etrack.news.data.entity.FeedBase

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NewsListAdapter(
    private val itemClickCallback: (position: Int) -> Unit
) : ListAdapter<FeedBase, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsListViewHolder.create(
            parent,
            NewsListViewModel.newsListResponse,
            itemClickCallback
        )

    /**
     * The position indexes the static response rather than getItem, so its newsCollection must
     * match the submitted list in order and size. The cast holds because onCreateViewHolder only
     * makes NewsListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewsListViewHolder).bind(NewsListViewModel.newsListResponse, position)
    }

    companion object {
        // Items are the same source when their IDs match, and rows whose source changed are bound
        // again.
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<FeedBase>() {
            override fun areItemsTheSame(oldItem: FeedBase, newItem: FeedBase): Boolean {
                return oldItem.ID == newItem.ID
            }

            override fun areContentsTheSame(oldItem: FeedBase, newItem: FeedBase): Boolean {
                return oldItem == newItem
            }
        }
    }
}
