/*
 * Drives MainActivity under Robolectric through the side drawer, the rate-us prompt and analytics
 * tracking. Most tests begin with firstDashboard(); the tracking test calls launch() itself.
 * Helpers do the repeated steps: pick() opens the drawer and taps a labelled item, settleDrawer()
 * steps the drawer's slide, and answer() checks and presses the latest dialog. record() returns
 * the newest rate-us row as a comma-separated string such as "4,1,1", so the prompt tests assert
 * on it after each step.
 */
package anb.etrack.news

import anb.etrack.news.ui.Dashboard.DashboardFragment
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.ui.MyFeed.MyFeedFragment
import anb.etrack.news.ui.MyFeed.MyFeedViewModel
import anb.etrack.news.ui.Search.SearchViewModel
import anb.etrack.news.ui.SessionViewModel

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.teltezo.dailythanthi.Sqlite.DatabaseOperations

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DrawerRateTrackingTest {

    /**
     * market and web are the store URI and the web page for the same listing, which Rate us and
     * Share are expected to use.
     */
    private val market = "market://details?id=com.teltezo.dailythanthi"
    private val web = "http://play.google.com/store/apps/details?id=com.teltezo.dailythanthi"

    /**
     * These companion fields outlive each activity, so without the reset, one test's cached
     * responses, selected categories or dashboard type would carry into the next.
     */
    @Before
    fun reset() {
        SessionViewModel.sessionResponse = null
        MyFeedViewModel.myFeedResponse = null
        SearchViewModel.searchResponse = null
        MyFeedFragment.globalSelectedCategoriesId.clear()
        DashboardFragment.type = 0
    }

    @Test
    fun drawerItemsNavigateAndTheDrawerClosesAfterEachAndOnBack() {
        val activity = firstDashboard()
        // The menu icon toggles: a second click closes the drawer that the first one opened.
        activity.menuIcon.performClick()
        activity.settleDrawer()
        assertTrue(activity.isDrawerOpen())
        activity.menuIcon.performClick()
        activity.settleDrawer()
        assertFalse(activity.isDrawerOpen())

        // Settings and About must each become the current destination with the drawer closed, and
        // the back view must return to the dashboard.
        for ((label, destination) in listOf("Settings" to R.id.settingsFragment, "About" to R.id.aboutFragment)) {
            activity.pick(label)
            assertEquals(label, destination, activity.navController().currentDestination!!.id)
            assertFalse(label, activity.isDrawerOpen())
            activity.back!!.performClick()
            assertEquals(R.id.dashboardFragment, activity.navController().currentDestination!!.id)
        }
        val dashboard = activity.currentFragment()
        activity.pick("Home")
        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination!!.id)
        // Picking Home while already on the dashboard still navigates: a new fragment replaces the
        // old one, which stays below it on the back stack.
        assertTrue(dashboard !== activity.currentFragment())
        assertEquals(R.id.dashboardFragment, activity.navController().previousBackStackEntry!!.destination.id)
        assertFalse(activity.isDrawerOpen())

        activity.menuIcon.performClick()
        activity.settleDrawer()
        // Tapping the header name also closes the open drawer.
        activity.headerName.performClick()
        activity.settleDrawer()
        assertFalse(activity.isDrawerOpen())

        activity.menuIcon.performClick()
        activity.settleDrawer()
        val top = activity.currentFragment()
        // The first Back only closes the drawer and keeps the same fragment. The second leaves the
        // top dashboard, after which nothing remains behind the current destination.
        activity.onBackPressed()
        activity.settleDrawer()
        assertFalse(activity.isDrawerOpen())
        assertTrue(top === activity.currentFragment())
        activity.onBackPressed()
        idleFor(500)
        assertTrue(top !== activity.currentFragment())
        assertNull(activity.navController().previousBackStackEntry)
    }

    @Test
    fun rateUsStartsTheStoreOrElseTheWebPageAndShareOffersAChooser() {
        val activity = firstDashboard()
        activity.pick("Rate us")
        // The first Rate us starts the market URI with the no-history, new-document and
        // multiple-task flags combined.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(market, store.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK, store.flags)
        assertFalse(activity.isDrawerOpen())

        activity.pick("Share")
        // Share wraps a plain-text send intent in a chooser titled "Share via", with the fixed
        // subject and a line of text followed by web.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("DAILYTHANTHI NEWS APP", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("READ YOUR FAVORITE NEWSPAPER BY DOWNLOADING THIS APP\n$web", share.getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(activity.isDrawerOpen())

        // No store app: only a browser handles the listing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Once activities are checked and only web resolves, Rate us must fall back to the web
        // page and start exactly one activity, as the final null check shows.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        activity.pick("Rate us")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(web, page.dataString)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun fifthDashboardOpeningAsksAndYesLeadsToTheStoreAndEndsThePrompts() {
        val activity = firstDashboard()
        // The first dashboard opening leaves the first field at 1.
        assertEquals("1,1,1", record())
        openDashboard(activity, 3)
        // Three more openings bring the count to 4 with no dialog shown yet.
        assertEquals("4,1,1", record())
        assertEquals(0, ShadowDialog.getShownDialogs().size)
        // The fifth opening shows the prompt and resets the record to "1,1,1".
        openDashboard(activity, 1)
        assertEquals("1,1,1", record())

        // Agreeing at both dialogs stores "0,0,0" and opens the market listing.
        answer("Happy with App", AlertDialog.BUTTON_POSITIVE)
        answer("Rating", AlertDialog.BUTTON_POSITIVE)
        assertEquals("0,0,0", record())
        assertEquals(market, shadowOf(activity).nextStartedActivity.dataString)

        // With "0,0,0" stored, eight more openings add no dialog beyond the two already answered.
        openDashboard(activity, 8)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertEquals("0,0,0", record())
    }

    @Test
    fun notReallyAsksForFeedbackAndOkOpensTheMailChooser() {
        val activity = firstDashboard()
        // Four more openings make the fifth, which shows the prompt.
        openDashboard(activity, 4)
        // "Not really" moves the second field to 2 and leads to the Feedback dialog.
        answer("Happy with App", AlertDialog.BUTTON_NEGATIVE)
        assertEquals("1,2,1", record())
        // OK on Feedback also ends the prompts with "0,0,0" and opens a mail chooser titled "Send
        // mail..." for an rfc822 message.
        answer("Feedback", AlertDialog.BUTTON_POSITIVE)
        assertEquals("0,0,0", record())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Send mail...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertEquals(listOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun afterNotReallyThePromptComesBackAtTheNinthOpening() {
        val activity = firstDashboard()
        openDashboard(activity, 4)
        answer("Happy with App", AlertDialog.BUTTON_NEGATIVE)
        answer("Feedback", AlertDialog.BUTTON_NEGATIVE)
        val shown = ShadowDialog.getShownDialogs().size
        // After both refusals, the counter restarts at 1 at the prompt and reaches 8 after seven
        // more openings. The dialog count is unchanged, so no prompt has appeared yet.
        openDashboard(activity, 7)
        assertEquals("8,2,1", record())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // The next opening takes the counter to 9, prompts again and resets the record to "1,1,1".
        openDashboard(activity, 1)
        assertEquals("1,1,1", record())

        answer("Happy with App", AlertDialog.BUTTON_NEGATIVE)
        assertEquals("1,2,1", record())
        answer("Feedback", AlertDialog.BUTTON_NEGATIVE)
        // After a second refusal, eight openings again reach 9 and bring the prompt back. This
        // time agreeing ends it with "0,0,0".
        openDashboard(activity, 8)
        answer("Happy with App", AlertDialog.BUTTON_POSITIVE)
        answer("Rating", AlertDialog.BUTTON_POSITIVE)
        assertEquals(market, shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("0,0,0", record())
    }

    @Test
    fun trackedScreensAndClicksReachTheAnalyticsLog() {
        val activity = launch().get()
        // Waits until the category chips are laid out before tapping Next.
        idleUntil { activity.findViewById<ViewGroup>(R.id.chipGroup).childCount > 0 }
        activity.findViewById<View>(R.id.next).performClick()
        idleFor(500)
        // The taps on the first My Feed row come in order: unfollow, share, then the row itself,
        // which opens the Description screen.
        val row = rowOf(myFeedList(activity))
        row.findViewById<View>(R.id.unfollow).performClick()
        row.findViewById<View>(R.id.share).performClick()
        row.performClick()
        idleFor(500)
        activity.back!!.performClick()

        activity.findViewById<View>(R.id.searchNews).performClick()
        idleFor(500)
        activity.findViewById<EditText>(R.id.searchEditText).setText("budget")
        activity.findViewById<View>(R.id.search).performClick()
        // This share, made from the first search result, is the second of the two share clicks,
        // matching the expected count of two MyFeed=share events.
        rowOf(activity.currentFragment().requireView().findViewById(R.id.recyclerView)).findViewById<View>(R.id.share).performClick()
        activity.onBackPressed()
        idleFor(500)

        // The path goes Settings, then News sources and back, then notification settings and back,
        // then back to the dashboard, and finally About.
        activity.pick("Settings")
        activity.findViewById<View>(R.id.newsSources).performClick()
        idleFor(500)
        activity.back!!.performClick()
        idleFor(500)
        activity.findViewById<View>(R.id.notificationSetting).performClick()
        idleFor(500)
        activity.back!!.performClick()
        idleFor(500)
        activity.back!!.performClick()
        activity.pick("About")

        // ShadowLog keeps the messages logged under the FirebaseAnalytics tag, so the checks below
        // test membership regardless of order.
        val log = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        for (line in listOf("screen: SplashScreen", "screen: Categories", "event: Report {Categories=Next}",
                "user property: Categories=Next", "screen: MyFeed", "event: Report {MyFeed=follow}",
                "user property: MyFeed=follow", "event: Report {MyFeed=share}", "screen: Description",
                "screen: Settings", "screen: NewsSources", "screen: NotificationSetting", "screen: About")) {
            assertTrue(line + " in " + log, line in log)
        }
        assertEquals(2, log.count { it == "event: Report {MyFeed=share}" })
    }

    /** A fresh install's first launch: Categories, skipped, so the Dashboard opens for the first time. */
    private fun firstDashboard(): MainActivity {
        val activity = launch().get()
        // Skipping Categories opens the Dashboard. The assertion guards every test that starts
        // from here.
        activity.findViewById<View>(R.id.skip).performClick()
        idleFor(500)
        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination!!.id)
        return activity
    }

    /**
     * Each pick("Home") counts as one dashboard opening in the record the prompt tests read.
     */
    private fun openDashboard(activity: MainActivity, times: Int) = repeat(times) { activity.pick("Home") }

    /** The newest rate-us record. */
    private fun record(): String {
        val db = DatabaseOperations(RuntimeEnvironment.getApplication())
        // moveToLast selects the newest row, and column 0 holds the comma-separated fields. use
        // closes the cursor afterwards.
        return db.getInformation(db).use { it.moveToLast(); it.getString(0) }
    }

    /** Checks the latest dialog asks [message] and presses [button]. */
    private fun answer(message: String, button: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(button).performClick()
        // The short idle lets the button's handler run, including any follow-up dialog, before the
        // next check.
        idleFor(100)
    }

    /**
     * The drawer sits at the end edge, so that is the side checked.
     */
    private fun MainActivity.isDrawerOpen() = drawerLayout.isDrawerOpen(Gravity.END)

    /** Runs the drawer's slide; without native graphics nothing draws, so computeScroll is called as a draw would. */
    private fun MainActivity.settleDrawer() = repeat(40) { drawerLayout.computeScroll(); idleFor(16) }

    /** Opens the drawer with the menu icon and taps the item labelled [label]. */
    private fun MainActivity.pick(label: String) {
        menuIcon.performClick()
        settleDrawer()
        assertTrue(isDrawerOpen())
        // Matches the clickable view whose only text is the label, such as "Rate us". If none
        // exists, first throws NoSuchElementException and the test fails.
        allViews(navigationView).first { it.isClickable && texts(it) == listOf(label) }.performClick()
        settleDrawer()
        idleFor(500)
    }

    private fun myFeedList(activity: MainActivity): RecyclerView {
        // My Feed is a child fragment of the dashboard, so it is looked up in the dashboard's
        // childFragmentManager.
        val myFeed = (activity.currentFragment() as DashboardFragment).childFragmentManager.fragments.first { it is MyFeedFragment }
        return myFeed.requireView().findViewById(R.id.recyclerView)
    }

    private fun rowOf(list: RecyclerView): View {
        // Waits until the list has laid out at least one row, then returns the first child.
        idleUntil { list.childCount > 0 }
        return list.getChildAt(0)
    }

    /**
     * Collects the view and all its descendants depth-first, each parent before its children.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
