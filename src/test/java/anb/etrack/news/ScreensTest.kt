/*
 * Runs the app against the stub server: the first-launch category picker feeding My Feed,
 * pull-to-refresh, the three tab lists with their grid switch and refresh button, row taps into
 * Description, row actions and tracking, About, and failed loads. Static state in view models and
 * fragments is cleared before each test. Fixed tables of titles, sources and dates give the
 * expected text for each item id. Private helpers find the visible page of a tab, wait for its
 * rows, and read titles, row layout and tab labels.
 */
package anb.etrack.news

import anb.etrack.common.di.AppModule
import anb.etrack.news.ui.Categories.CategoriesFragment
import anb.etrack.news.ui.Categories.CategoriesViewModel
import anb.etrack.news.ui.Dashboard.DashboardFragment
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.ui.MyFeed.MyFeedFragment
import anb.etrack.news.ui.MyFeed.MyFeedViewModel
import anb.etrack.news.ui.Popular.PopularFragment
import anb.etrack.news.ui.Popular.PopularViewModel
import anb.etrack.news.ui.Search.SearchViewModel
import anb.etrack.news.ui.Trending.TrendingFragment
import anb.etrack.news.ui.Trending.TrendingViewModel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

import java.net.ServerSocket

/** Splash, Categories, the Dashboard's three lists, Description, About and Search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ScreensTest {

    /**
     * Title for each of the ten item ids the stub serves, so expected orders can be written as id
     * lists.
     */
    private val titles = mapOf(
        1 to "Harbor City wins the championship final",
        2 to "Parliament passes new Budget bill",
        3 to "Chip makers unveil faster processors",
        4 to "Stock markets rally after rate decision",
        5 to "Robot referee tested at cup match",
        6 to "Tech startups face budget cuts",
        7 to "Senate debates election reform",
        8 to "BUDGET airline expands routes",
        9 to "Factory robots boost output",
        10 to "Young sprinter breaks national record"
    )
    /**
     * Item id to source id, resolved through sources; item 8 maps to source 1, so its Description
     * names Daily Herald.
     */
    private val sourceOf = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4, 5 to 2, 6 to 4, 7 to 3, 8 to 1, 9 to 3, 10 to 4)
    private val sources = mapOf(1 to "Daily Herald", 2 to "Morning Post", 3 to "City Gazette", 4 to "Evening Chronicle")
    /**
     * Dates only for the three items whose Description is opened below; a lookup of any other id
     * gives null.
     */
    private val dates = mapOf(2 to "2024-03-02 10:00:00", 8 to "2024-03-08 12:10:00", 9 to "2024-03-09 18:40:00")

    @Before
    fun resetStatics() {
        MyFeedViewModel.myFeedResponse = null
        TrendingViewModel.trendingResponse = null
        PopularViewModel.popularResponse = null
        SearchViewModel.searchResponse = null
        CategoriesViewModel.categoryListResponse = null
        MyFeedFragment.globalSelectedCategoriesId.clear()
        DashboardFragment.type = 0
    }

    @Test
    fun firstLaunchPicksCategoriesForMyFeedAndSecondLaunchGoesStraightToTheDashboard() {
        val first = launch()
        val activity = first.get()
        // A fresh launch lands on the category picker, after the splash tracked below.
        assertEquals(R.id.categoriesFragment, activity.destination())
        idleUntil { (activity.findViewById<ChipGroup>(R.id.chipGroup)?.childCount ?: 0) > 0 }
        val group = activity.findViewById<ChipGroup>(R.id.chipGroup)
        val chips = (0 until group.childCount).map { group.getChildAt(it) as Chip }
        // Chip order matches category ids 1 to 4, as the ids=3 request for the third chip and the
        // saved ids in SettingsTest show.
        assertEquals(listOf("Sports", "Politics", "Technology", "Business"), chips.map { it.text.toString() })

        chips[0].performClick()
        chips[3].performClick()
        activity.findViewById<View>(R.id.next).performClick()
        assertEquals(R.id.dashboardFragment, activity.destination())
        // Sports and Business together give items 10, 9, 8, 5, 4 and 1, highest id first.
        assertEquals(listOf(10, 9, 8, 5, 4, 1).map { titles[it] }, rowTitles(activity, MyFeedFragment::class.java))
        assertTrue(StubServer.server.requests().any { it.startsWith("GET /categories/getfeeds") })
        assertTrue(trackedLines().containsAll(listOf("screen: SplashScreen", "screen: Categories", "screen: MyFeed")))
        // Neither the splash nor the categories stay behind the Dashboard.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // The first activity is paused, stopped and destroyed before the second launch.
        first.pause().stop().destroy()

        val second = launch().get()
        assertEquals(R.id.dashboardFragment, second.destination())
        // The second launch skips the picker and rebuilds the same filtered feed.
        assertEquals(listOf(10, 9, 8, 5, 4, 1).map { titles[it] }, rowTitles(second, MyFeedFragment::class.java))
    }

    @Test
    fun pullToRefreshReloadsMyFeedFromTheChosenCategories() {
        val activity = launch().get()
        idleUntil { (activity.findViewById<ChipGroup>(R.id.chipGroup)?.childCount ?: 0) > 0 }
        (activity.findViewById<ChipGroup>(R.id.chipGroup).getChildAt(2) as Chip).performClick()
        activity.findViewById<View>(R.id.next).performClick()
        // The third chip clicked above is Technology, id 3, whose items are 6 and 3.
        assertEquals(listOf(6, 3).map { titles[it] }, rowTitles(activity, MyFeedFragment::class.java))
        val swipe = page(activity, MyFeedFragment::class.java).requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        assertFalse(swipe.isRefreshing)
        val before = StubServer.server.requests().size

        // The listener the layout calls once a pull has been let go (the pull's animation does not
        // run under Robolectric).
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { StubServer.server.requests().size > before && !swipe.isRefreshing }
        // The refresh reuses the chosen ids and sends exactly one request, with no other call.
        assertEquals(listOf("GET /categories/getfeeds?&ids=3"), StubServer.server.requests().drop(before))
        assertEquals(listOf(6, 3).map { titles[it] }, rowTitles(activity, MyFeedFragment::class.java))
    }

    @Test
    fun categoriesLeftThroughTheDrawerKeepNoObserverAndShowTheirChipsOnReturn() {
        val activity = launch().get()
        idleUntil { (activity.findViewById<ChipGroup>(R.id.chipGroup)?.childCount ?: 0) > 0 }
        // Held before leaving, so its view model can still be checked once its view is gone.
        val categories = activity.currentFragment() as CategoriesFragment
        activity.onNavigationItemSelected(activity.navigationView.menu.findItem(R.id.settings))
        idleFor(500)
        assertEquals(R.id.settingsFragment, activity.destination())
        // Leaving for Settings must drop every observer on categoryList.
        assertFalse(categories.categoriesViewModel.categoryList.hasObservers())

        activity.onBackPressed()
        idleFor(500)
        assertEquals(R.id.categoriesFragment, activity.destination())
        // Coming back, the chips are built again for all four categories.
        assertEquals(4, activity.findViewById<ChipGroup>(R.id.chipGroup).childCount)
    }

    @Test
    fun aFailedLoadStopsThePopularSpinnerAndTheSourcesProgressBar() {
        // Marks the picker as already shown, so the launch goes straight to the Dashboard, as
        // asserted below.
        RuntimeEnvironment.getApplication().getSharedPreferences("app-pref2", Context.MODE_PRIVATE).edit()
            .putBoolean("isPreviouslyShown", true).commit()
        StubServer.server
        // A port freed right after binding, so every request to the redirected base URL fails.
        val closed = ServerSocket(0).use { it.localPort }
        val given = System.getProperty(AppModule.BASE_URL_PROPERTY)
        System.setProperty(AppModule.BASE_URL_PROPERTY, "http://127.0.0.1:$closed/")
        try {
            val activity = launch().get()
            assertEquals(R.id.dashboardFragment, activity.destination())
            // Tab 2 is Popular; the test waits until a Popular page with a view is attached under
            // the Dashboard.
            activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
            idleUntil { activity.currentFragment().childFragmentManager.fragments.any { it is PopularFragment && it.view != null } }
            val swipe = page(activity, PopularFragment::class.java).requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            // The spinner must stop after the failure and leave the list empty.
            idleUntil { !swipe.isRefreshing }
            assertEquals(0, list(activity, PopularFragment::class.java).childCount)

            activity.navigationView.menu.performIdentifierAction(R.id.settings, 0)
            idleFor(100)
            activity.findViewById<View>(R.id.newsSources).performClick()
            idleFor(100)
            assertEquals(R.id.newsListFragment, activity.destination())
            // The sources screen's progress bar must also be hidden once its load fails.
            idleUntil { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        } finally {
            System.setProperty(AppModule.BASE_URL_PROPERTY, given)
        }
    }

    @Test
    fun skipShowsEveryItemAndTrendingAndPopularShowTheServersOrders() {
        val activity = throughCategories(skip = true)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("My Feed", "Trending", "Popular"), tabTexts(tabs))

        // Skip leaves My Feed with all ten items, 10 down to 1, from GET /feeds.
        assertEquals((10 downTo 1).map { titles[it] }, rowTitles(activity, MyFeedFragment::class.java))
        assertTrue(StubServer.server.requests().contains("GET /feeds"))
        tabs.getTabAt(1)!!.select()
        // Trending and Popular keep the order the stub returns, which is not by id.
        assertEquals(listOf(3, 8, 2, 5, 10, 6, 1, 7, 4, 9).map { titles[it] }, rowTitles(activity, TrendingFragment::class.java))
        tabs.getTabAt(2)!!.select()
        assertEquals(listOf(2, 8, 4, 6, 9, 1, 10, 3, 7, 5).map { titles[it] }, rowTitles(activity, PopularFragment::class.java))
    }

    @Test
    fun gridSwitchShowsBigRowsAndStaysOnAfterARestart() {
        val first = launch()
        val activity = throughCategories(first.get(), skip = true)
        // Rows start in the small layout.
        assertFalse(isBigRow(activity, MyFeedFragment::class.java))

        activity.findViewById<View>(R.id.grid).performClick()
        assertTrue(isBigRow(activity, MyFeedFragment::class.java))
        // The grid choice must survive the activity's destruction and apply to other tabs on the
        // next launch.
        first.pause().stop().destroy()

        val second = launch().get()
        assertEquals(R.id.dashboardFragment, second.destination())
        assertTrue(isBigRow(second, MyFeedFragment::class.java))
        second.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        assertTrue(isBigRow(second, PopularFragment::class.java))

        // The list button returns to the small layout.
        second.findViewById<View>(R.id.list).performClick()
        assertFalse(isBigRow(second, PopularFragment::class.java))
    }

    @Test
    fun refreshButtonReloadsThePagesAndKeepsTheCustomTabs() {
        val activity = throughCategories(skip = true)
        // Waits for My Feed's rows so the refresh starts from a loaded page.
        rowTitles(activity, MyFeedFragment::class.java)
        val before = StubServer.server.requests().size
        val oldPage = page(activity, MyFeedFragment::class.java)

        activity.findViewById<View>(R.id.refresh).performClick()
        assertEquals((10 downTo 1).map { titles[it] }, rowTitles(activity, MyFeedFragment::class.java))
        // A different fragment instance shows the page was rebuilt, not only reloaded.
        assertTrue(page(activity, MyFeedFragment::class.java) !== oldPage)
        val after = StubServer.server.requests().drop(before)
        assertTrue(after.toString(), after.containsAll(listOf("GET /feeds", "GET /feeds/gettrends")))
        // Tab labels are read from custom views, which the rebuild must restore.
        assertEquals(listOf("My Feed", "Trending", "Popular"), tabTexts(activity.findViewById(R.id.tabLayout)))
    }

    @Test
    fun aRowOfEachListOpensTheDescriptionOfThatItem() {
        val activity = throughCategories(skip = true)
        // My Feed row 2 is item 8, Trending row 2 is item 2, Popular row 4 is item 9.
        val cases = listOf(
            Triple(0, MyFeedFragment::class.java, 2) to 8,
            Triple(1, TrendingFragment::class.java, 2) to 2,
            Triple(2, PopularFragment::class.java, 4) to 9
        )
        // Each case selects its tab, waits for rows, taps the row at that adapter position and
        // checks the Description. It then goes back, so the next tab is chosen from the Dashboard.
        for ((case, id) in cases) {
            val (tab, page, row) = case
            activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
            rowTitles(activity, page)
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, which
            // would make the !! throw.
            list(activity, page).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idleFor(100)
            assertEquals(R.id.descriptionFragment, activity.destination())
            assertDescriptionOf(activity, id)
            activity.findViewById<View>(R.id.back).performClick()
            idleFor(100)
            assertEquals(R.id.dashboardFragment, activity.destination())
        }
        assertTrue(trackedLines().contains("screen: Description"))
    }

    @Test
    fun rowTapsAreTrackedAndTheMoreOptionsItemsToast() {
        val activity = throughCategories(skip = true)
        rowTitles(activity, MyFeedFragment::class.java)
        val row = list(activity, MyFeedFragment::class.java).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.share).performClick()
        row.findViewById<View>(R.id.unfollow).performClick()
        // The unfollow button is tracked under the name follow.
        assertTrue(trackedLines().containsAll(listOf("event: Report {MyFeed=share}", "event: Report {MyFeed=follow}")))

        row.findViewById<View>(R.id.more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val shadow = shadowOf(popup)
        assertEquals(listOf("Save for later", "Share", "Follow"), (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() })
        // Each popup item is fired through the shadow's listener, and its toast must repeat the
        // item's title.
        for ((item, text) in listOf(R.id.saveLater to "Save for later", R.id.share to "Share", R.id.follow to "Follow")) {
            shadow.onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aboutShowsTheAppNameAndVersionUnderABackBar() {
        val activity = throughCategories(skip = true)
        activity.navigationView.menu.performIdentifierAction(R.id.about, 0)
        idleFor(100)
        assertEquals(R.id.aboutFragment, activity.destination())
        assertEquals("News Reader", activity.findViewById<TextView>(R.id.appName).text.toString())
        // The version text follows the build's VERSION_NAME, so no fixed version is written here.
        assertEquals("Version " + BuildConfig.VERSION_NAME, activity.findViewById<TextView>(R.id.version).text.toString())
        assertBackBar(activity, "About")
        assertTrue(trackedLines().contains("screen: About"))
    }

    // ---------------------------------------------------------------- helpers

    private fun MainActivity.destination() = navController().currentDestination!!.id

    /**
     * Analytics calls appear as log lines under the FirebaseAnalytics tag, such as screen: About
     * or event: Report {MyFeed=share}; only their messages are kept.
     */
    private fun trackedLines() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /** Launches (or takes [activity]), picks Skip or Next on the categories and waits for the Dashboard. */
    private fun throughCategories(activity: MainActivity = launch().get(), skip: Boolean): MainActivity {
        // The chips' arrival shows the picker has loaded before Skip or Next is tapped.
        idleUntil { (activity.findViewById<ChipGroup>(R.id.chipGroup)?.childCount ?: 0) > 0 }
        activity.findViewById<View>(if (skip) R.id.skip else R.id.next).performClick()
        idleFor(100)
        assertEquals(R.id.dashboardFragment, activity.destination())
        return activity
    }

    /**
     * single throws unless exactly one fragment of the type has a view, so a page caught
     * mid-replacement fails here instead of returning the wrong one.
     */
    private fun page(activity: MainActivity, type: Class<out Fragment>): Fragment =
        activity.currentFragment().childFragmentManager.fragments.single { type.isInstance(it) && it.view != null }

    private fun list(activity: MainActivity, type: Class<out Fragment>): RecyclerView =
        page(activity, type).requireView().findViewById(R.id.recyclerView)

    /** The titles the page's list shows, once its rows have loaded. */
    private fun rowTitles(activity: MainActivity, type: Class<out Fragment>): List<String> {
        // Polls until the page exists and has rows. childCount counts only laid-out rows, so the
        // ten expected titles rely on the tall screen from the class's @Config.
        idleUntil {
            activity.currentFragment().childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } &&
                list(activity, type).childCount > 0
        }
        val rv = list(activity, type)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /** Whether the page's first row uses the big layout (its image spans the row). */
    private fun isBigRow(activity: MainActivity, type: Class<out Fragment>): Boolean {
        rowTitles(activity, type)
        val row = list(activity, type).findViewHolderForAdapterPosition(0)!!.itemView
        // Big rows give the image MATCH_PARENT width; any other width counts as small.
        return row.findViewById<ImageView>(R.id.image).layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun tabTexts(tabs: TabLayout) = (0 until tabs.tabCount).map {
        // Tab labels live in each tab's custom view, and a tab without one throws here.
        tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString()
    }

    private fun assertBackBar(activity: MainActivity, title: String) {
        // The back bar replaces the search bar and carries the screen's title.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.backLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.searchLayout).visibility)
        assertEquals(title, activity.findViewById<TextView>(R.id.title).text.toString())
    }

    private fun assertDescriptionOf(activity: MainActivity, id: Int) {
        val screen = activity.currentFragment().requireView()
        assertEquals(titles[id], screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(dates[id], screen.findViewById<TextView>(R.id.date).text.toString())
        // The source name goes through two lookups: item 9 maps to source 3, City Gazette.
        assertEquals(sources[sourceOf[id]], screen.findViewById<TextView>(R.id.newsName).text.toString())
        assertBackBar(activity, sources[sourceOf[id]]!!)
    }
}
