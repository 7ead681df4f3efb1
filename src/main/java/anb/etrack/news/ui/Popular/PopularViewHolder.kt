/*
 * Holds one feed row and fills it from a whole PopularResponse plus a position instead of a single
 * item. bind reads feedInfo[position] for image, title and date, and looks up the source name by
 * matching baseId against feedBase. Clicks reach the callback only after bind has stored a
 * non-null response. create inflates whatever layout the adapter passes.
 */
package anb.etrack.news.ui.Popular

import anb.etrack.news.R
import anb.etrack.news.data.entity.PopularResponse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class PopularViewHolder(view: View
        ,val popularResponse: PopularResponse?
        ,private val itemClickCallback: (Int) -> Unit
    )
    : RecyclerView.ViewHolder(view) {
    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)
    private val date: TextView = view.findViewById(R.id.date)
    private val newsName: TextView = view.findViewById(R.id.newsName)
    private val rootlayout: LinearLayout = view.findViewById(R.id.root)

    private var item: PopularResponse? = null
    init {
        view.setOnClickListener {
            // item is null before the first bind or after a bind with null, so those clicks are
            // ignored; otherwise the current adapterPosition is reported.
            item?.let {
                itemClickCallback(adapterPosition)
            }
        }
    }
    fun bind(item: PopularResponse?,position: Int) {
        try {
            this.item= item
            // A null response hides the row through its root layout instead of showing stale
            // content.
            if (item != null) {
                rootlayout.visibility = View.VISIBLE
                // The notfound drawable shows while the image loads and stays if the load fails.
                Glide.with(image.context)
                    .load(item.feedInfo[position].image)
                    .placeholder(R.drawable.notfound)
                    .error(R.drawable.notfound).into(image)
                title.text = item.feedInfo[position].title
                date.text = item.feedInfo[position].publishedDate
                // The last feedBase entry with a matching ID sets the source. If none match,
                // newsName stays empty.
                newsName.text = ""
                for (base in item.feedBase)
                    if (base.ID == item.feedInfo[position].baseId)
                        newsName.text = base.source
            } else
                rootlayout.visibility = View.GONE
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    companion object {
        fun create(
            viewGroup: ViewGroup,
            popularResponse: PopularResponse?,
            itemClickCallback: (Int) -> Unit,
            layout: Int
        ): PopularViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(layout,viewGroup,false)
            return PopularViewHolder(view,popularResponse,itemClickCallback)
        }
    }
}
