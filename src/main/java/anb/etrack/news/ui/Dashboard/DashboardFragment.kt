/*
 * Shows the news dashboard: a tab strip over a view pager with three tabs, a list/grid toggle
 * saved in preferences, and a rate-us prompt driven by a counter record kept in a local database.
 * onActivityCreated first runs the rate-us check, then loads the saved layout type into the shared
 * companion field, sets the toggle icons, wires the host activity's search and refresh views and
 * builds the pager. Switching layout or refreshing calls notifyDataSetChanged on the pager adapter
 * and then updateCustomTab, in that order. The rate-us dialogs chain buttons that overwrite the
 * stored record and may open the store page or an email chooser.
 */
package anb.etrack.news.ui.Dashboard

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.adapter.ViewPagerAdapter
import anb.etrack.news.databinding.DashboardFragmentBinding
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.autoCleared

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.teltezo.dailythanthi.Sqlite.DatabaseOperations
import com.google.android.material.tabs.TabLayout

class DashboardFragment : Fragment(), Injectable {
    lateinit var preferenceHelper: PreferenceHelper

    companion object{
        /**
         * Layout mode shared through the companion object, where 1 means grid and any other value
         * means list, as the icon setup and both toggle handlers read it; it is reloaded from
         * preferences on every onActivityCreated.
         */
        var type:Int=0
    }

    /**
     * Assigned in onCreateView; onActivityCreated, the click handlers and updateCustomTab all read
     * it, so they depend on the view having been inflated first.
     */
    var binding by autoCleared<DashboardFragmentBinding>()

    /**
     * Tab titles handed to ViewPagerAdapter; cleared before refilling so a recreated view does not
     * end up with six or nine titles.
     */
    var tabList: ArrayList<String> = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View elevation only exists from API 21, so older devices skip this; zero elevation
        // removes the shared toolbar's shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MainActivity.mToolbar.elevation = 0.0f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Forces the shared toolbar visible on every view creation, whatever state another screen
        // left it in.
        MainActivity.mToolbar.visibility = View.VISIBLE
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment, container, false)
        return binding.root
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before any UI setup, so each time the dashboard's activity is created the stored
        // launch counter advances by one and a dialog may appear.
        calculateRateUsMessageAppearance()
          preferenceHelper= PreferenceHelper(requireContext()!!)
        type=preferenceHelper.listOrGridType

        // Highlights the grid icon for 1 and the list icon otherwise, matching what the toggle
        // handlers set later.
        if(type==1){
            binding!!.grid.setImageResource(R.drawable.ic_icon_grid_active)
            binding!!.list.setImageResource(R.drawable.ic_icon_list)
        }else{
            binding!!.list.setImageResource(R.drawable.ic_icon_list_active)
            binding!!.grid.setImageResource(R.drawable.ic_icon_grid)

        }
        val act = activity as MainActivity
        // Both views live in the activity layout and come back null if it lacks them, so their
        // listeners are only attached when present.
        val refreshView: ImageView? = act.findViewById(R.id.refresh)
        val searchNews: TextView? = act.findViewById(R.id.searchNews)
        act.showSearchLayout(true, "")
        searchNews?.setOnClickListener {
            findNavController().navigate(R.id.searchFragment)
        }

        // Order fixes page positions: 0 is my feed, 1 trending, 2 popular.
        tabList.clear()
        tabList.add(getString(R.string.myFeed))
        tabList.add(getString(R.string.trending))
        tabList.add(getString(R.string.popular))

        binding!!.viewPager.adapter = ViewPagerAdapter(childFragmentManager, tabList)


        // setupWithViewPager builds tabs from the adapter titles and rebuilds them whenever the
        // adapter reports a change, which drops custom tab views; that is why updateCustomTab
        // follows every notifyDataSetChanged below.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        binding!!.tabLayout.setTabRippleColor(null)

        updateCustomTab()
        if (refreshView != null) {
            refreshView.setOnClickListener {
                binding?.viewPager?.adapter?.notifyDataSetChanged()
                updateCustomTab()
            }
        }
        // Acts only when list mode is active, so tapping the already highlighted grid icon does
        // nothing; otherwise it saves 1, refreshes the pages, restores the tab views and swaps the
        // icons.
        binding!!.grid.setOnClickListener{

            if(type==0){
                type=1
                preferenceHelper.listOrGridType = type
                binding?.viewPager?.adapter?.notifyDataSetChanged()
                updateCustomTab()
                binding!!.grid.setImageResource(R.drawable.ic_icon_grid_active)
                binding!!.list.setImageResource(R.drawable.ic_icon_list)


            }

        }
        // Mirror of the grid handler: only switches when grid mode (1) is active, saving 0.
        binding!!.list.setOnClickListener{
            if(type==1){
                type=0
                preferenceHelper.listOrGridType = type
                binding?.viewPager?.adapter?.notifyDataSetChanged()
                updateCustomTab()
                binding!!.list.setImageResource(R.drawable.ic_icon_list_active)
                binding!!.grid.setImageResource(R.drawable.ic_icon_grid)


            }

        }

    }

    /**
     * Inflates custom_tab for each tab and copies the tab's current title into tvTab before
     * installing it as the custom view, so it must run after the tabs exist; a null tab is skipped
     * through the safe calls.
     */
    private fun updateCustomTab() {

        for (i in 0 until binding.tabLayout.tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            val customNode =
                layoutInflater.inflate(R.layout.custom_tab, null, false)
            val tvTab = customNode.findViewById<TextView>(R.id.tvTab)

            tvTab.text = tab?.text
            tab?.setCustomView(customNode)
        }
    }

    /**
     * Reads the last row of the counter table as three comma separated fields. With an empty table
     * it only writes "1,1,1". From "1,1,1" four more launches give count 5 with second field "1"
     * and show the prompt. After "Not Really" writes "1,2,1", the launch that reads "8,2,1"
     * reaches count 9 with field "2" and shows it again.
     */
    fun calculateRateUsMessageAppearance()
    {
        val db = DatabaseOperations(requireContext())
        val cursor = db.getInformation(db)
        cursor.moveToLast()
        var record: String ?= null
        if (cursor.count > 0)
        {
            // Stored record is a comma separated counter; "0,0,0" turns the rate prompt off
            record = cursor.getString(0)
            // parseInt throws on a non-numeric first field, and fields[1] or fields[2] throw if
            // the record has fewer than three parts.
            val fields=record!!.split( ",")
            if (record != "0,0,0")
            {
                // Writes the incremented counter back with the other two fields unchanged.
                val count=Integer.parseInt(fields[0])+1
                db.putInformation(db,count.toString()+","+fields[1]+","+fields[2])
                if(count==5&&fields[1].equals("1")){
                    db.deleteInformation(db)
                    // Resets the counter before showing the dialog, so dismissing it or answering
                    // "No thanks" after "Yes" brings the prompt back after four more launches.
                    db.putInformation(db,"1,1,1")
                    val alertDialogBuilder = AlertDialog.Builder(requireContext())
                    alertDialogBuilder.setTitle("Rate Us")
                    alertDialogBuilder.setMessage("Happy with App")
                    // "Yes" opens a rating dialog whose "Ok" stores "0,0,0", which stops all later
                    // prompts, and then opens the store page.
                    alertDialogBuilder.setPositiveButton("Yes") { dialog, id ->
                        val alertDialogBuilder = AlertDialog.Builder(requireContext())
                        alertDialogBuilder.setTitle("Rate Us")
                        // set dialog message
                        alertDialogBuilder.setMessage("Rating")
                        alertDialogBuilder.setPositiveButton("Ok") { dialog, id ->
                            val db = DatabaseOperations(requireContext())
                            db.putInformation(db, "0,0,0")
                            val uri = Uri.parse("market://details?id=com.teltezo.dailythanthi")
                            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                            // NO_HISTORY keeps the store screen off the back stack, while
                            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
                            goToMarket.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            )
                            try
                            {
                                startActivity(goToMarket)
                            } catch (e: ActivityNotFoundException) {
                                startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "http://play.google.com/store/apps/details?id=com.teltezo.dailythanthi"
                                    )))
                            }
                        }
                        alertDialogBuilder.setNegativeButton("No thanks"
                        ) { dialog, id -> dialog.dismiss() }

                        // create alert dialog
                        val alertDialog = alertDialogBuilder.create()

                        // show it
                        alertDialog.show()
                    }
                    // "Not Really" stores "1,2,1", moving future prompts onto the count-9 branch;
                    // its follow-up "Ok" stores "0,0,0" and opens the email chooser.
                    alertDialogBuilder.setNegativeButton("Not Really"
                    ) { dialog, id ->
                        val db = DatabaseOperations(requireContext())
                        db.deleteInformation(db)
                        db.putInformation(db,"1,2,1")
                        val alertDialogBuilder = AlertDialog.Builder(requireContext())
                        alertDialogBuilder.setTitle("Rate Us")
                        // set dialog message
                        alertDialogBuilder.setMessage("Feedback")
                        alertDialogBuilder.setPositiveButton("Ok") { dialog, id ->
                            val db = DatabaseOperations(requireContext())
                            db.putInformation(db, "0,0,0")
                            sendEmail()
                            dialog.dismiss()
                        }
                        alertDialogBuilder.setNegativeButton("No thanks"
                        ) { dialog, id -> dialog.dismiss() }

                        // create alert dialog
                        val alertDialog = alertDialogBuilder.create()

                        // show it
                        alertDialog.show()



                    }



                    // create alert dialog
                    val alertDialog = alertDialogBuilder.create()

                    // show it
                    alertDialog.show()
                }
                else if (count==9&&fields[1].equals("2"))
                {
                    // Same reset and dialog chain as the count-5 branch, built by calling
                    // setButton on an already created dialog instead of through the builder.
                    db.deleteInformation(db)
                    db.putInformation(db,"1,1,1")
                    val alertDialog = AlertDialog.Builder(requireContext()).create();
                    alertDialog.setTitle("Rate Us")

                    // Setting Dialog Message
                    alertDialog.setMessage("Happy with App")

                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes"
                    )
                    { dialog, which ->
                        val alertDialog = AlertDialog.Builder(requireContext()).create();
                        alertDialog.setTitle("Rate Us")

                        // Setting Dialog Message
                        alertDialog.setMessage("Rating")
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok") { dialog, which ->
                            val db = DatabaseOperations(requireContext())
                            db.putInformation(db, "0,0,0")

                            val uri = Uri.parse("market://details?id=com.teltezo.dailythanthi")
                            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                            goToMarket.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            )
                            try
                            {
                                startActivity(goToMarket)
                            } catch (e: ActivityNotFoundException) {
                                startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "http://play.google.com/store/apps/details?id=com.teltezo.dailythanthi"
                                    )))
                            }
                        }
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No thanks") { dialog, which ->


                            alertDialog.dismiss()
                            alertDialog.cancel()
                        }
                        alertDialog.show()
                    }
                    // Writes "1,2,1" just like the builder version, so after this branch the next
                    // prompt again waits for count 9.
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Not Really") { dialog, which ->
                        val db = DatabaseOperations(requireContext())
                        db.deleteInformation(db)
                        db.putInformation(db,"1,2,1")

                        val alertDialog = AlertDialog.Builder(requireContext()).create();
                        alertDialog.setTitle("Rate Us")

                        // Setting Dialog Message
                        alertDialog.setMessage("Feedback")
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok") { dialog, which ->


                            val db = DatabaseOperations(requireContext())
                            db.putInformation(db, "0,0,0")

                            sendEmail()


                            alertDialog.dismiss()
                            alertDialog.cancel()
                        }
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No thanks") { dialog, which ->


                            alertDialog.dismiss()
                            alertDialog.cancel()
                        }
                        alertDialog.show()
                    }
                    alertDialog.show()
                }
            }
        }else{
            // Seeds the table on the first launch without showing anything; counting starts from
            // the next launch.
            db.putInformation(db,"1,1,1")
        }
        // Closed only after every branch, including the dialog setup, has finished reading the
        // cursor.
        cursor.close()


    }
    /**
     * Builds an ACTION_SEND intent typed as message/rfc822 so mail apps can take it, and always
     * shows a chooser rather than a default app.
     */
    fun sendEmail() {

        val i = Intent(Intent.ACTION_SEND)
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
        i.type = "message/rfc822"
        startActivity(Intent.createChooser(i, "Send mail..."))
    }


}
