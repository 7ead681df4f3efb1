/*
 * Displays one entry of a news feed in a RecyclerView row. The companion's create inflates the row
 * layout, the constructor looks up its child views, and init installs a row click handler that
 * reports the adapter position. bind then fills the image, title, date and source name from the
 * response at index pos, and wires the follow, share and overflow-menu buttons. A null response
 * hides the row instead.
 */
package anb.etrack.news.ui.MyFeed

import anb.etrack.news.R
import anb.etrack.news.data.entity.MyFeedResponse
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.util.TrackingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * A view Holder item
 *
 * You provide view to  create the ViewHolder.
 * @param itemClickCallback Provide item click
 */
class MyFeedViewHolder(view: View, val myFeedResponse: MyFeedResponse?, private val itemClickCallback: (itemPosition: Int) -> Unit) :
    RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Creates a ViewHolder by inflating passed [layout].
         *
         * @param viewGroup    the parent view for the parent view holder.
         * @param itemClickCallback Provide item click
         * @return A new [MyFeedViewHolder] that holds a View with the given layout of MyFeed.
         */
        fun create(viewGroup: ViewGroup, myFeedResponse: MyFeedResponse?, itemClickCallback: (Int) -> Unit,
            @LayoutRes layout: Int): MyFeedViewHolder {
            // attachToRoot is false because RecyclerView attaches the returned view to its parent
            // itself.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(layout, viewGroup, false)
            return MyFeedViewHolder(view, myFeedResponse, itemClickCallback)
        }

    }

    /**
     * Holds the response from the last bind; the row click is ignored while it is null.
     */
    private var item: MyFeedResponse? = null

    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)
    private val date: TextView = view.findViewById(R.id.date)
    private val newsName: TextView = view.findViewById(R.id.newsName)
    private val save: TextView = view.findViewById(R.id.save)
    private val rootlayout: LinearLayout = view.findViewById(R.id.root)
    private val share: TextView = view.findViewById(R.id.share)
    private val follow: TextView = view.findViewById(R.id.unfollow)
    val moreOptions: ImageView = view.findViewById(R.id.more)

    init {
        view.setOnClickListener {
            if (item != null) {
                // The callback receives adapterPosition as it is when the click happens, not the
                // pos that was passed to bind.
                itemClickCallback?.invoke(adapterPosition)
            }
        }
    }

    /**
     * Binds [feedResponse] to the [MyFeedViewHolder]'s layout
     * called by RecyclerView when ViewHolder represents the item
     *
     * @param feedResponse the MyFeedResponse represented by this position.
     */
    fun bind(feedResponse: MyFeedResponse?, pos: Int) {
        // Any exception, such as pos falling outside feedInfo, is only printed, which can leave
        // the row partly filled.
        try {
            item = feedResponse
            if (feedResponse != null) {
                rootlayout.visibility = View.VISIBLE
                // Both the placeholder and the error image are the notfound drawable, so a missing
                // or failed image still shows something.
                Glide.with(image.context)
                    .load(feedResponse.feedInfo[pos].image)
                    .placeholder(R.drawable.notfound)
                    .error(R.drawable.notfound)
                    .into(image)

                title.text = feedResponse.feedInfo[pos].title
                date.text = feedResponse.feedInfo[pos].publishedDate
                // The text is cleared first because views are recycled, and otherwise an earlier
                // row's source name would remain when nothing matches.
                newsName.text = ""
                for (n in feedResponse.feedBase) {
                    // Matches each source ID, as an Int, against the item's baseId; the last match
                    // wins, and if none matches, newsName stays empty.
                    if (n.ID.toInt().equals(feedResponse.feedInfo[pos].baseId)) {
                        newsName.text = n.source
                    }
                }

                // These buttons only record a tracking click for the MyFeed screen.
                follow.setOnClickListener {
                    TrackingUtil(follow.context).trackClick(TrackingUtil.Screens.MyFeed, "follow")
                }

                share.setOnClickListener {
                    TrackingUtil(share.context).trackClick(TrackingUtil.Screens.MyFeed, "share")
                }
                /**
                 * More Option Menu
                 */
                moreOptions.setOnClickListener {
                    // The menu is anchored to the tapped view, but it takes its context from
                    // MainActivity.mContext rather than from the row.
                    val popup = PopupMenu(MainActivity.mContext, it)
                    popup.inflate(R.menu.more_options)

                    try {
                        // This searches PopupMenu's declared fields for one named mPopup and calls
                        // setForceShowIcon(true) on it, so the menu items show their icons; any
                        // reflection failure is printed and the menu opens without icons.
                        val fields = popup.javaClass.declaredFields
                        for (field in fields) {
                            if ("mPopup" == field.name) {
                                field.isAccessible = true
                                val menuPopupHelper = field[popup]
                                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                                val setForceIcons = classPopupHelper
                                    .getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                                setForceIcons.invoke(menuPopupHelper, true)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Every item only shows a toast, and returning true marks the click as handled
                    // for any item, including unmatched ones.
                    popup.setOnMenuItemClickListener {
                        when (it?.itemId) {
                            R.id.saveLater -> {
                                Toast.makeText(moreOptions.context, "Save for later", Toast.LENGTH_LONG).show()
                            }
                            R.id.share -> Toast.makeText(moreOptions.context, "Share", Toast.LENGTH_LONG).show()
                            R.id.follow -> Toast.makeText(moreOptions.context, "Follow", Toast.LENGTH_LONG).show()
                        }
                        true
                    }
                    popup.show()
                }
            } else {
                // A null response collapses the row so that it takes up no space.
                rootlayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
