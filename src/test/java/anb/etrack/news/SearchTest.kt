/*
 * Walks the Search screen opened from the Dashboard toolbar. An empty search must send nothing. A
 * keyword sends one search request and lists the matching items with their source names. A tapped
 * row opens its Description, whose back bar returns to Search with the toolbar hidden again.
 */
package anb.etrack.news

import anb.etrack.news.ui.Dashboard.DashboardFragment
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.ui.Search.SearchViewModel

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.ChipGroup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search from the Dashboard's toolbar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SearchTest {

    @Before
    fun resetStatics() {
        SearchViewModel.searchResponse = null
        // DashboardFragment.type is static and is put back to 0, so a value left by another test
        // does not carry over.
        DashboardFragment.type = 0
    }

    @Test
    fun aKeywordListsTheMatchesAndARowOpensItsDescription() {
        val activity = dashboard()
        activity.findViewById<View>(R.id.searchNews).performClick()
        idleFor(100)
        assertEquals(R.id.searchFragment, activity.navController().currentDestination!!.id)

        val before = StubServer.server.requests().size
        activity.findViewById<View>(R.id.search).performClick()
        // With the text field empty, a search tap followed by half a second of idling must have
        // produced no request.
        idleFor(500)
        assertEquals(listOf<String>(), StubServer.server.requests().drop(before))

        activity.findViewById<EditText>(R.id.searchEditText).setText("budget")
        activity.findViewById<View>(R.id.search).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.childCount > 0 }
        val calls = StubServer.server.requests().drop(before)
        assertEquals(calls.toString(), 1, calls.size)
        // Only the path start and the keyword at the end are fixed; any query parameters between
        // them are not checked.
        assertTrue(calls.toString(), calls[0].startsWith("GET /feeds/search?") && calls[0].endsWith("keyword=budget"))
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The keyword matches regardless of letter case: BUDGET, budget and Budget each appear
        // among the three expected titles, listed in the order the list shows them.
        assertEquals(
            listOf(
                "BUDGET airline expands routes" to "Daily Herald",
                "Tech startups face budget cuts" to "Evening Chronicle",
                "Parliament passes new Budget bill" to "Morning Post"
            ),
            rows.map { it.findViewById<TextView>(R.id.title).text.toString() to it.findViewById<TextView>(R.id.newsName).text.toString() }
        )

        // Row 1 is the second row, the Evening Chronicle item.
        rows[1].performClick()
        idleFor(100)
        assertEquals(R.id.descriptionFragment, activity.navController().currentDestination!!.id)
        val screen = activity.currentFragment().requireView()
        assertEquals("Tech startups face budget cuts", screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Evening Chronicle", screen.findViewById<TextView>(R.id.newsName).text.toString())
        assertEquals("2024-03-06 16:05:00", screen.findViewById<TextView>(R.id.date).text.toString())
        // The Description screen shows the shared static toolbar.
        assertEquals(View.VISIBLE, MainActivity.mToolbar.visibility)

        // Back on the search screen the description's back bar is gone with the toolbar.
        activity.findViewById<View>(R.id.back).performClick()
        idleFor(100)
        assertEquals(R.id.searchFragment, activity.navController().currentDestination!!.id)
        assertEquals(View.GONE, MainActivity.mToolbar.visibility)
    }

    /**
     * Skips the first-launch category picker once its chips have loaded, landing on the Dashboard.
     */
    private fun dashboard(): MainActivity {
        val activity = launch().get()
        idleUntil { (activity.findViewById<ChipGroup>(R.id.chipGroup)?.childCount ?: 0) > 0 }
        activity.findViewById<View>(R.id.skip).performClick()
        idleFor(100)
        assertTrue(activity.navController().currentDestination!!.id == R.id.dashboardFragment)
        return activity
    }
}
