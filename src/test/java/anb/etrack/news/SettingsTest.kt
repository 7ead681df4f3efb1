/*
 * Drives the Settings screens opened from the drawer and checks what each stores in the app-pref
 * preferences or posts to the stub server. It covers news sources, reset, notification schedules
 * and custom times, and preferred categories feeding My Feed. Each test clears static view-model
 * state and marks the category picker as shown, so launches land on the Dashboard. openSettings
 * waits for the session before navigating. Restart tests finish the first activity and clear the
 * static selection, so what the second activity shows must come from stored preferences.
 */
package anb.etrack.news

import anb.etrack.news.data.entity.FeedInfo
import anb.etrack.news.data.entity.NewsListResponse
import anb.etrack.news.ui.Categories.CategoriesViewModel
import anb.etrack.news.ui.Dashboard.DashboardFragment
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.ui.MyFeed.MyFeedFragment
import anb.etrack.news.ui.MyFeed.MyFeedViewModel
import anb.etrack.news.ui.NewsList.NewsListAdapter
import anb.etrack.news.ui.NewsList.NewsListViewModel
import anb.etrack.news.ui.SessionViewModel
import anb.etrack.news.ui.Settings.NotificationSettingsFrag
import anb.etrack.news.ui.Settings.TimePickerFragment

import android.app.AlertDialog
import android.content.Context
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private fun prefs() = context.getSharedPreferences("app-pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        SessionViewModel.sessionResponse = null
        NewsListViewModel.newsListResponse = null
        NewsListViewModel.selectedNewsSet.clear()
        MyFeedFragment.globalSelectedCategoriesId.clear()
        MyFeedViewModel.myFeedResponse = null
        CategoriesViewModel.categoryListResponse = null
        context.getSharedPreferences("app-pref2", Context.MODE_PRIVATE).edit()
            .putBoolean("isPreviouslyShown", true).commit()
    }

    /** Launches to the Dashboard, waits for the session and opens Settings from the drawer. */
    private fun openSettings(): MainActivity {
        val activity = launch().get()
        // Waits for the session response, which setUp cleared, before opening the drawer.
        idleUntil { SessionViewModel.sessionResponse != null }
        activity.onNavigationItemSelected(activity.navigationView.menu.findItem(R.id.settings))
        idleFor(500)
        assertEquals(R.id.settingsFragment, activity.navController().currentDestination!!.id)
        return activity
    }

    private fun MainActivity.tap(id: Int) {
        findViewById<TextView>(id).performClick()
        // Each tap is followed by half a second of idling, so the navigation it starts can finish
        // before the next check.
        idleFor(500)
    }

    private fun MainActivity.screen() = navController().currentDestination!!.id

    @Test
    fun eachSettingsRowOpensItsScreen() {
        val activity = openSettings()
        // Row view id to the destination id it must open.
        val rows = mapOf(
            R.id.newsSources to R.id.newsListFragment,
            R.id.notificationSetting to R.id.notificationSettings,
            R.id.preferredCategories to R.id.categoriesSettingsFrag
        )
        for ((row, screen) in rows) {
            activity.tap(row)
            assertEquals(screen, activity.screen())
            // Back must return to Settings so the next row can be tapped.
            activity.onBackPressed()
            idleFor(500)
            assertEquals(R.id.settingsFragment, activity.screen())
        }
    }

    @Test
    fun resetAllYesEmptiesThePreferences() {
        val activity = openSettings()
        // This first shows there is something for the reset to clear.
        assertTrue(prefs().all.isNotEmpty())
        activity.tap(R.id.resetAll)
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleFor(100)
        // Yes on the dialog must leave the app-pref file with no keys at all.
        assertEquals(emptyMap<String, Any>(), prefs().all)
    }

    private fun MainActivity.sourceRows(): List<Pair<String, Switch>> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // The stub serves four sources, so waiting on four laid-out rows also waits for the load.
        idleUntil { list.childCount == 4 }
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.newsName).text.toString() to row.findViewById<Switch>(R.id.switchButton)
        }
    }

    @Test
    fun switchedSourcesAreKeptAndShownAfterARestart() {
        val first = openSettings()
        first.tap(R.id.newsSources)
        val rows = first.sourceRows()
        rows.first { it.first == "Morning Post" }.second.performClick()
        rows.first { it.first == "Evening Chronicle" }.second.performClick()
        // Sources are stored by id: Morning Post is 2 and Evening Chronicle is 4.
        assertEquals(setOf("2", "4"), prefs().getStringSet("selected_news", null))

        first.finish()
        // Clearing the static set means the checked switches after restart can only come from the
        // stored ids.
        NewsListViewModel.selectedNewsSet.clear()
        val second = openSettings()
        second.tap(R.id.newsSources)
        val rows2 = second.sourceRows()
        assertEquals(listOf("Morning Post", "Evening Chronicle"), rows2.filter { it.second.isChecked }.map { it.first })
        rows2.first { it.first == "Morning Post" }.second.performClick()
        // Switching Morning Post off again removes only its id.
        assertEquals(setOf("4"), prefs().getStringSet("selected_news", null))
    }

    @Test
    fun aSourceRowBoundAgainToAnotherSourceLeavesTheSelectionAlone() {
        val activity = openSettings()
        activity.tap(R.id.newsSources)
        val rows = activity.sourceRows()
        // Index of Morning Post among the four rows; the rebind below takes the next position,
        // wrapping to 0 after 3.
        val chosen = rows.indexOfFirst { it.first == "Morning Post" }
        rows[chosen].second.performClick()
        assertEquals(setOf("2"), prefs().getStringSet("selected_news", null))

        // As the list does when it reuses a scrolled-off row for another source.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        (list.adapter as NewsListAdapter).bindViewHolder(list.findViewHolderForAdapterPosition(chosen)!!, (chosen + 1) % 4)
        // Binding the checked row's holder to another source must not change the stored set.
        assertEquals(setOf("2"), prefs().getStringSet("selected_news", null))
    }

    @Test
    fun aNewSourcesResponseOfTheSameSizeIsShown() {
        val activity = openSettings()
        activity.tap(R.id.newsSources)
        val names = activity.sourceRows().map { it.first }

        // As the screen's observer does with a new response.
        val renamed = NewsListResponse(NewsListViewModel.newsListResponse!!.newsCollection.map { it.copy(source = it.source + " News") })
        // Only the source names change, each gaining " News". The count stays four, so the rows
        // must be redrawn from changed contents alone.
        NewsListViewModel.newsListResponse = renamed
        (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as NewsListAdapter).submitList(renamed.newsCollection)
        // Morning Post must read Morning Post News, and likewise for each row.
        idleUntil { activity.sourceRows().map { it.first } == names.map { "$it News" } }
    }

    private fun MainActivity.openNotificationsAndSwitchOn() {
        tap(R.id.notificationSetting)
        // Turning the switch on opens the schedule dialog the tests read next.
        findViewById<Switch>(R.id.showNotifySwitch).performClick()
        idleFor(100)
    }

    /** Taps Save and returns the scheduled-config of the policy the server stored. */
    private fun MainActivity.savePolicy(): JsonObject {
        val before = StubServer.server.requests().size
        findViewById<TextView>(R.id.save).performClick()
        // Right after the tap the screen stays on notifications; it leaves only once the POST has
        // been made.
        assertEquals(R.id.notificationSettings, screen())
        idleUntil { "POST /policy" in StubServer.server.requests().drop(before) && screen() == R.id.settingsFragment }
        idleFor(500)
        assertEquals(R.id.settingsFragment, screen())
        assertEquals("Notification Saved Successfully", ShadowToast.getTextOfLatestToast())
        // The stored policy nests the schedule under policies, policies again, policy and
        // notification-config.
        return StubServer.server.lastPolicy()!!.getAsJsonObject("policies").getAsJsonObject("policies")
            .getAsJsonObject("policy").getAsJsonObject("notification-config").getAsJsonObject("scheduled-config")
    }

    @Test
    fun scheduleMorningAndNightSavesSessionConfigNine() {
        val activity = openSettings()
        activity.openNotificationsAndSwitchOn()
        val dialog = ShadowDialog.getLatestDialog()
        val switches = listOf(R.id.morningSwitch, R.id.noonSwitch, R.id.eveSwitch, R.id.nightSwitch)
            .map { dialog.findViewById<Switch>(it) }
        // The dialog starts with morning and evening on.
        assertEquals(listOf(true, false, true, false), switches.map { it.isChecked })
        switches[2].performClick()
        // Evening goes off and night goes on, leaving morning and night, as the stored booleans
        // show.
        switches[3].performClick()
        dialog.findViewById<TextView>(R.id.ok).performClick()
        assertEquals(listOf(true, false, false, true),
            listOf("isMorning", "isNoon", "isEve", "isNight").map { prefs().getBoolean(it, false) })

        // Morning and night save session-config 9; the untouched default of morning and evening
        // saves 5 in a later test.
        assertEquals("9", activity.savePolicy().get("session-config").asString)
    }

    @Test
    fun notificationsSwitchedOffAreSavedAsDisabled() {
        val activity = openSettings()
        activity.openNotificationsAndSwitchOn()
        // The dialog is confirmed with its defaults before the main switch goes off again.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()
        activity.findViewById<Switch>(R.id.showNotifySwitch).performClick()
        // Turning notifications off is still posted, with @enabled false.
        assertEquals("false", activity.savePolicy().get("@enabled").asString)
    }

    @Test
    fun aSecondSaveTapGoesBackOnlyOnce() {
        val activity = openSettings()
        activity.openNotificationsAndSwitchOn()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()
        // This is the first of two Save taps; savePolicy makes the second.
        activity.findViewById<TextView>(R.id.save).performClick()
        assertEquals("5", activity.savePolicy().get("session-config").asString)
        idleFor(1_000)
        // One more second of idling must not pop past Settings, so the two taps went back only
        // once.
        assertEquals(R.id.settingsFragment, activity.screen())
    }

    private fun MainActivity.pickTime(tag: String, hour: Int, minute: Int): String {
        tap(if (tag == "from") R.id.from else R.id.to)
        val fragment = currentFragment() as NotificationSettingsFrag
        val picker = fragment.childFragmentManager.findFragmentByTag(tag) as TimePickerFragment
        // The picker's onTimeSet is called directly with the chosen time, and the picker is then
        // dismissed, in place of using its dialog buttons.
        picker.onTimeSet(TimePicker(this), hour, minute)
        picker.dismiss()
        idleFor(100)
        return findViewById<TextView>(if (tag == "from") R.id.from else R.id.to).text.toString()
    }

    @Test
    fun customToTimeMustBeLaterThanFromAndIsPosted() {
        val activity = openSettings()
        activity.openNotificationsAndSwitchOn()
        // Cancel closes the schedule dialog before Custom is chosen.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cancel).performClick()
        activity.findViewById<TextView>(R.id.custom).performClick()

        // Minutes are not zero-padded and hours use a 12-hour clock: 9:00 shows as 9:0 AM, and
        // 18:05 below shows as 6:5 PM.
        assertEquals("9:0 AM", activity.pickTime("from", 9, 0))
        // A to time of 8:00, before 9:00, is refused: the field stays empty and custom_to is
        // stored as an empty string.
        assertEquals("", activity.pickTime("to", 8, 0))
        assertEquals("To time should be greater than from time", ShadowToast.getTextOfLatestToast())
        assertEquals("", prefs().getString("custom_to", null))
        // The toast is reset so the later null check covers only the accepted picks.
        ShadowToast.reset()
        assertEquals("9:30 AM", activity.pickTime("to", 9, 30))
        assertEquals("6:5 PM", activity.pickTime("to", 18, 5))
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        val config = activity.savePolicy()
        // A custom range saves session-config 0 and puts both times in custom-config.
        assertEquals("0", config.get("session-config").asString)
        val custom = config.getAsJsonObject("custom-config")
        assertEquals("9:0 AM" to "6:5 PM", custom.get("@from").asString to custom.get("@to").asString)
    }

    private fun MainActivity.myFeedTitles(): List<String> {
        // Waits for the Dashboard after going back from Settings.
        idleUntil { currentFragment() is DashboardFragment }
        var titles = emptyList<String>()
        // Uses the last My Feed page with a view and reads titles from the adapter's current list
        // rather than from laid-out rows.
        idleUntil {
            val feed = currentFragment().childFragmentManager.fragments
                .filterIsInstance<MyFeedFragment>().lastOrNull { it.view != null }
            val adapter = feed?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? ListAdapter<*, *>
            titles = adapter?.currentList?.map { (it as FeedInfo).title } ?: emptyList()
            titles.isNotEmpty()
        }
        return titles
    }

    private fun MainActivity.openCategories(): List<Chip> {
        tap(R.id.preferredCategories)
        val group = findViewById<ChipGroup>(R.id.chipGroup)
        // All four category chips must be built before they are returned.
        idleUntil { group.childCount == 4 }
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }
    }

    /**
     * Each named chip is clicked, toggling it; a name with no matching chip makes first throw.
     */
    private fun List<Chip>.tap(vararg names: String) = names.forEach { n -> first { it.text == n }.performClick() }

    private fun List<Chip>.checked() = filter { it.isChecked }.map { it.text.toString() }

    @Test
    fun preferredCategoriesFilterMyFeedAndStayChosen() {
        val first = openSettings()
        // Politics and Technology are ids 2 and 3.
        first.openCategories().tap("Politics", "Technology")
        first.tap(R.id.save)
        assertEquals("Preferred Categories Saved Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.settingsFragment, first.screen())
        assertEquals(setOf("2", "3"), prefs().getStringSet("selected_categories_ID", null))

        first.onBackPressed()
        // Their items, 7, 6, 3 and 2, fill My Feed highest id first.
        assertEquals(listOf(7, 6, 3, 2).map { titles[it] }, first.myFeedTitles())

        first.finish()
        // The static category ids are cleared, so the checked chips after restart come from the
        // stored preferences.
        MyFeedFragment.globalSelectedCategoriesId.clear()
        val second = openSettings()
        assertEquals(listOf("Politics", "Technology"), second.openCategories().checked())
    }

    @Test
    fun savedCategoriesStartCheckedAndTheNewChoiceReplacesThem() {
        // Stored names and ids start with Sports alone.
        prefs().edit().putStringSet("selected_categories", setOf("Sports"))
            .putStringSet("selected_categories_ID", setOf("1")).commit()
        val activity = openSettings()
        val chips = activity.openCategories()
        assertEquals(listOf("Sports"), chips.checked())
        // Tapping Sports unchecks it and tapping Business checks it, so Business, id 4, replaces
        // Sports.
        chips.tap("Sports", "Business")
        activity.tap(R.id.save)
        assertEquals(setOf("Business"), prefs().getStringSet("selected_categories", null))
        assertEquals(setOf("4"), prefs().getStringSet("selected_categories_ID", null))

        activity.onBackPressed()
        // Business gives items 9, 8 and 4.
        assertEquals(listOf(9, 8, 4).map { titles[it] }, activity.myFeedTitles())
    }

    /**
     * Titles only for the items these tests expect in My Feed.
     */
    private val titles = mapOf(
        2 to "Parliament passes new Budget bill", 3 to "Chip makers unveil faster processors",
        4 to "Stock markets rally after rate decision", 6 to "Tech startups face budget cuts",
        7 to "Senate debates election reform", 8 to "BUDGET airline expands routes",
        9 to "Factory robots boost output"
    )
}
