/*
 * Binds one row: the source name comes from the response's newsCollection at the row position, and
 * the switch shows whether that source's ID is among the saved selection. Toggling the switch
 * edits the shared NewsListViewModel.selectedNewsSet and saves a copy of the whole set to
 * preferences. Any exception while binding is printed and leaves the row partly bound.
 */
package anb.etrack.news.ui.NewsList

import anb.etrack.news.R
import anb.etrack.news.data.entity.NewsListResponse
import anb.etrack.news.util.PreferenceHelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class NewsListViewHolder(
    view: View,
    private val newsListResponse: NewsListResponse?,
    private val itemClickCallBack: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val newsName: TextView = view.findViewById(R.id.newsName)
    private val switchButton: Switch = view.findViewById(R.id.switchButton)
    private var item: NewsListResponse? = null
    lateinit var preferenceHelper: PreferenceHelper

    fun bind(item: NewsListResponse?, position: Int) {
        try {
            this.item = item
            preferenceHelper = PreferenceHelper(switchButton.context)

            item?.let {
                // With a null response, the name keeps whatever the recycled view showed before.
                newsName.text = item.newsCollection[position].source
            }

            // The previous bind's listener is dropped first, so setting the state below does not
            // change that row's source. With no saved selection, the switch keeps its previous state.
            switchButton.setOnCheckedChangeListener(null)
            preferenceHelper.selectedNews?.let { selectedNews ->
                // The shared set starts from the saved IDs, so it alone can be stored, switch-offs
                // included.
                NewsListViewModel.selectedNewsSet.addAll(selectedNews)
                // IDs are compared as strings. A missing item turns into the text "null", which
                // leaves the switch off unless that text was saved.
                switchButton.isChecked =
                    selectedNews.contains(item?.newsCollection?.get(position)?.ID.toString())
            }

            // The listener captures this bind's position, and each new bind replaces it, so a
            // toggle edits the source the row was last bound to.
            switchButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    NewsListViewModel.selectedNewsSet.add(item?.newsCollection?.get(position)?.ID.toString())
                else
                    NewsListViewModel.selectedNewsSet.remove(item?.newsCollection?.get(position)?.ID.toString())
                // toSet stores a snapshot, so later edits to the shared set reach preferences only
                // through the next toggle.
                preferenceHelper.selectedNews = NewsListViewModel.selectedNewsSet.toSet()
            }
        } catch (E: Exception) {
            E.printStackTrace()
        }

    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            newsListResponse: NewsListResponse?,
            itemClickCallBack: (position: Int) -> Unit
        ): NewsListViewHolder {
            return NewsListViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.newslist_item,
                    viewGroup, false
                ), newsListResponse, itemClickCallBack
            )
        }
    }
}
