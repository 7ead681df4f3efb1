/*
 * Adds FollowingFragment by hand into the launched activity's content view and checks two things.
 * It must send GET /feeds and fill its list with ten rows. Detaching it must drop its view model's
 * observer, and attaching it again must rebuild the list.
 */
package anb.etrack.news

import anb.etrack.news.ui.Following.FollowingFragment

import android.R as AndroidR

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Nothing routes to Following; hosted by MainActivity it is injected and lists GET feeds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FollowingTest {

    @Test
    fun followingIsInjectedAndListsTheFeed() {
        val activity = launch().get()
        // Requests made before the fragment is added are counted, so only the fragment's own calls
        // are checked.
        val before = StubServer.server.requests().size
        val fragment = FollowingFragment()
        activity.supportFragmentManager.beginTransaction().add(AndroidR.id.content, fragment).commitNow()
        idleUntil { fragment.rowCount() > 0 }

        assertTrue(StubServer.server.requests().drop(before).contains("GET /feeds"))
        assertEquals(10, fragment.rowCount())
        idleFor(100)
        assertTrue(texts(fragment.requireView()).contains("Young sprinter breaks national record"))
    }

    @Test
    fun aRemadeViewLeavesNoObserverBehind() {
        val activity = launch().get()
        val fragment = FollowingFragment()
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(AndroidR.id.content, fragment).commitNow()
        idleUntil { fragment.rowCount() > 0 }

        fragments.beginTransaction().detach(fragment).commitNow()
        // Detaching destroys the fragment's view, and no observer may stay on followingList past
        // that.
        assertFalse(fragment.followingViewModel.followingList.hasObservers())
        fragments.beginTransaction().attach(fragment).commitNow()
        idleUntil { fragment.rowCount() == 10 }
    }

    /**
     * Yields 0 while the view, list or adapter is absent, so it can be polled before the first
     * layout.
     */
    private fun FollowingFragment.rowCount() = view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0
}
