/*
 * Renders one trending row from the shared TrendingResponse at a given position: it shows the
 * image through Glide, the title, the date and a source name looked up in feedBase. A null
 * response hides the row. The click listener set in init reports the current adapter position only
 * after bind has stored a non-null response. create inflates whichever layout the adapter chooses.
 */
package anb.etrack.news.ui.Trending

import anb.etrack.news.R
import anb.etrack.news.data.entity.TrendingResponse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class TrendingViewHolder(view: View, val trendingResponse: TrendingResponse?, private val itemClickCallback: (position: Int) -> Unit) : RecyclerView.ViewHolder(view) {

    private val image = view.findViewById<ImageView>(R.id.image)
    private val title = view.findViewById<TextView>(R.id.title)
    private val date = view.findViewById<TextView>(R.id.date)
    private val newsName = view.findViewById<TextView>(R.id.newsName)
    private val rootlayout = view.findViewById<LinearLayout>(R.id.root)
    /**
     * Set by bind; while it is null, taps are ignored.
     */
    private var item:TrendingResponse?=null


    fun bind( item: TrendingResponse?, position: Int) {

        // Any exception, for example a position outside feedInfo, is swallowed, and the row keeps
        // whatever was set before it.
        try {
            this.item = item
            if (item != null) {
                rootlayout.visibility=View.VISIBLE
                // Shows the notfound drawable while the image loads and if loading fails.
                Glide.with(image.context)
                    .load(item.feedInfo[position].image)
                    .placeholder(R.drawable.notfound)
                    .error(R.drawable.notfound)
                    .into(image)
                title.text = item.feedInfo[position].title
                date.text = item.feedInfo[position].publishedDate
                // The source name comes from the feedBase entry whose ID equals the row's baseId,
                // and the last match wins. With no match, the name stays empty.
                newsName.text = ""
                item.feedBase.forEach {
                    if (it.ID.equals(item.feedInfo[position].baseId)) {
                        newsName.text = it.source
                    }
                }
            } else {
                rootlayout.visibility=View.GONE
            }
        } catch (e: Exception) {

        }
    }

    init {
        view.setOnClickListener{
            // Reads adapterPosition when the tap happens, so the position stays current after the
            // list changes.
            item?.run { itemClickCallback.invoke(adapterPosition) }
        }
    }
    companion object {
        fun create(viewGroup: ViewGroup, trendingResponse: TrendingResponse?, itemClickCallback: (position: Int) -> Unit, layout: Int): TrendingViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(layout, viewGroup, false)
            return TrendingViewHolder(view,trendingResponse,itemClickCallback)
        }
    }

}
