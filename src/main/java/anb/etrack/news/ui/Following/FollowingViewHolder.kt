/*
 * Holds one Following row and fills it from a shared response rather than from a single item: bind
 * takes the whole response plus a position and reads the matching feedInfo entry. The create
 * factory inflates whichever layout the adapter picks. The click listener set in init forwards the
 * adapter position only after a bind with a non-null response.
 */
package anb.etrack.news.ui.Following

import anb.etrack.news.R
import anb.etrack.news.data.entity.FollowingResponse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class FollowingViewHolder(
    view: View,
    val followingResponse: FollowingResponse?,
    private val itemClickCallback: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private var item: FollowingResponse? = null


    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)
    private val date: TextView = view.findViewById(R.id.date)
    private val newsName: TextView = view.findViewById(R.id.newsName)
    private val rootlayout: LinearLayout = view.findViewById(R.id.root)

    /**
     * A null response hides the row; otherwise feedInfo[position] supplies image, title and date,
     * so position must lie within feedInfo, and any exception is printed and leaves the row partly
     * filled.
     */
    fun bind(item: FollowingResponse?, position: Int) {
        try {

            this.item = item

            if (item != null) {


                rootlayout.visibility = View.VISIBLE

                Glide.with(image.context)
                    .load(item.feedInfo[position].image)
                    .placeholder(R.drawable.notfound)
                    .error(R.drawable.notfound)
                    .into(image)

                title.text = item.feedInfo[position].title
                date.text = item.feedInfo[position].publishedDate

                // Looks up the source name: each feedBase entry whose ID, converted with
                // Integer.valueOf, equals this entry's baseId sets newsName; with no match the
                // text keeps its previous value.
                item.feedBase.map {
                    if (Integer.valueOf(it.ID).equals(item.feedInfo[position].baseId)) {
                        newsName.text = it.source
                    }
                }
            } else {

                rootlayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    init {
        // Reads adapterPosition at click time, so a recycled holder reports its current row.
        view.setOnClickListener {
            item?.let {
                itemClickCallback(adapterPosition)
            }

        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            followingResponse: FollowingResponse?,
            itemClickCallback: (position: Int) -> Unit,
            layout: Int
        ): FollowingViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(layout, viewGroup, false)
            return FollowingViewHolder(
                view,
                followingResponse,
                itemClickCallback
            )
        }
    }
}
