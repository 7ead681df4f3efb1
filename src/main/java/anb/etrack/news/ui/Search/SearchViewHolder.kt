/*
 * Binds one search-result row. create inflates the given layout and builds the holder. bind fills
 * the image, title and date from the feedInfo entry at position, and the source name from the
 * feedBase entry whose ID matches that entry's baseId; it hides the root when the response is
 * null. Row clicks reach the callback only after a non-null response is bound. The follow and
 * share views log clicks through TrackingUtil, and the more button opens a popup menu whose
 * choices show toasts.
 */
package anb.etrack.news.ui.Search

import anb.etrack.news.R
import anb.etrack.news.data.entity.SearchedResponse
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

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class SearchViewHolder(
    view: View,
    val searchedResponse: SearchedResponse?,
    private val itemClickCallback: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(
            viewGroup: ViewGroup,
            searchedResponse: SearchedResponse?,
            itemClickCallback: (Int) -> Unit,
            layout: Int,
        ): SearchViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            // Passing the parent with attachToRoot false lets the layout params resolve against
            // the RecyclerView, which attaches the view itself later.
            val view = inflater.inflate(layout, viewGroup, false)
            return SearchViewHolder(
                view,
                searchedResponse,
                itemClickCallback
            )
        }
    }

    /**
     * Stays null until bind runs with a non-null response; the row click listener checks it so
     * unbound or hidden rows report nothing.
     */
    private var item: SearchedResponse? = null
    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)
    private val date: TextView = view.findViewById(R.id.date)
    private val newsName: TextView = view.findViewById(R.id.newsName)
    private val save: TextView = view.findViewById(R.id.save)
    private val rootlayout: LinearLayout = view.findViewById(R.id.root)
    private val share: TextView = view.findViewById(R.id.share)
    private val follow: TextView = view.findViewById(R.id.unfollow)
    internal val moreOptions: ImageView = view.findViewById(R.id.more)


    init {
        view.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION while the holder is being removed,
            // and it is passed on unchanged.
            if (item != null) itemClickCallback(adapterPosition)
        }
    }

    /**
     * position indexes feedInfo, so it must be valid there, and feedBase must hold the row's source.
     * Otherwise the exception is caught and printed, and the row keeps whatever views were not yet
     * overwritten.
     */
    fun bind(searchData: SearchedResponse?, position: Int) {

        try {
            item = searchData
            if (item != null) {
                rootlayout.visibility = View.VISIBLE
                // Glide shows notfound while the image loads and again if the load fails.
                Glide.with(image.context)
                    .load(item!!.feedInfo[position].image)
                    .placeholder(R.drawable.notfound)
                    .error(R.drawable.notfound)
                    .into(image)
                title.text = item!!.feedInfo[position].title
                date.text = item!!.feedInfo[position].publishedDate
                // first throws when no feedBase ID matches; for example, baseId 3 needs a feedBase
                // entry with ID 3, or the title and date stay set while the source keeps its old
                // text.
                newsName.text = item!!.feedBase.first { it.ID == item!!.feedInfo[position].baseId }.source

                // Each bind replaces these listeners, so a recycled holder does not keep handlers
                // from its previous row.
                follow.setOnClickListener {
                    TrackingUtil(follow.context).trackClick(TrackingUtil.Screens.MyFeed, "follow")
                }
                share.setOnClickListener {
                    TrackingUtil(share.context).trackClick(TrackingUtil.Screens.MyFeed, "share")
                }

                moreOptions.setOnClickListener { view ->
                    var popup = PopupMenu(MainActivity.mContext, view);
                    popup.inflate(R.menu.more_options)
                    try {
                        // Force the popup menu to show item icons through its internal helper
                        val fields = popup.javaClass.declaredFields
                        for (field in fields) {
                            // Only the field named mPopup is used; setForceShowIcon is looked up
                            // by name on that field's runtime class and called with true, and
                            // break stops the scan after the first match.
                            if ("mPopup" == field.name) {
                                field.isAccessible = true
                                val menuPopupHelper = field[popup]
                                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                                val setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon",
                                    Boolean::class.javaPrimitiveType
                                )
                                setForceIcons.invoke(menuPopupHelper, true)
                                break
                            }
                        }

                    } catch (e: Exception) {
                        // If any reflective step fails, the error is printed and the menu still
                        // opens.
                        e.printStackTrace()
                    }
                    // This lambda's item is the clicked menu item and shadows the holder's item
                    // field inside the block.
                    popup.setOnMenuItemClickListener { item ->
                        when (item?.itemId) {
                            R.id.follow -> {
                                Toast.makeText(
                                    moreOptions.context,
                                    "Follow",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            R.id.share -> {
                                Toast.makeText(
                                    moreOptions.context,
                                    "Share",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            R.id.saveLater -> {
                                Toast.makeText(
                                    moreOptions.context,
                                    "Save for later",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        // Returning true marks every menu click as handled, including ids no
                        // branch matches.
                        true
                    }
                    popup.show()


                }
            } else {
                // GONE removes the row from layout so a null response takes up no space.
                rootlayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
