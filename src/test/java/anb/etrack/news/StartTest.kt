/*
 * Launches MainActivity without letting the splash pass and checks the app class, the splash
 * destination and the toolbar. It then idles the main looper until a session response is set, and
 * checks the stub server's request order and the stored device UUID.
 */
package anb.etrack.news

import anb.etrack.news.ui.MainActivity
import anb.etrack.news.ui.SessionViewModel

import android.content.Context

import org.robolectric.RuntimeEnvironment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsOnTheSplashAndRegistersTheDevice() {
        // The stub server lives for the whole JVM, so requests already in its log are counted here
        // and dropped later. Clearing the static response makes the wait below depend on this
        // launch.
        SessionViewModel.sessionResponse = null
        val before = StubServer.server.requests().size
        val activity = launch(passSplash = false).get()

        assertTrue(RuntimeEnvironment.getApplication() is NewsApp)
        assertEquals(R.id.splashFragment, activity.navController().currentDestination!!.id)
        assertNotNull(activity.findViewById(R.id.toolbar))

        idleUntil { SessionViewModel.sessionResponse != null }
        val calls = StubServer.server.requests().drop(before)
        assertTrue(calls.toString(), calls.indexOf("POST /register") < calls.indexOf("POST /session"))
        val uuid = activity.getSharedPreferences("app-pref", Context.MODE_PRIVATE).getString("device_uuid", "")
        assertTrue(uuid!!.isNotEmpty())
    }
}
