/*
 * Drives SessionViewModel.session through the launched app. A server error and a refused
 * connection must both come out of sessionResult as Status.ERROR with a message. The first message
 * carries the server's raw body and the second the unreachable address.
 */
package anb.etrack.news

import anb.etrack.common.di.AppModule
import anb.etrack.news.ui.SessionViewModel
import anb.etrack.news.util.Resource
import anb.etrack.news.util.Status

import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Before
    fun reset() {
        // The static response outlives a single test, so each test starts with it null.
        SessionViewModel.sessionResponse = null
    }

    @Test
    fun anErrorFromTheServerReachesResourceErrorWithItsMessage() {
        val result = unknownDeviceSession()
        assertEquals(Status.ERROR, result.status)
        // The message is the server's error body verbatim, not a field parsed out of it.
        assertEquals("{\"Message\":\"Unknown device\"}", result.message)
        assertNull(result.data)
    }

    @Test
    fun aCallThatFailsReachesResourceErrorWithAMessage() {
        StubServer.server
        // Binding port 0 and closing the socket yields a local port with nothing listening, so
        // calls to it fail.
        val closed = ServerSocket(0).use { it.localPort }
        val given = System.getProperty(AppModule.BASE_URL_PROPERTY)
        System.setProperty(AppModule.BASE_URL_PROPERTY, "http://127.0.0.1:$closed/")
        try {
            val result = unknownDeviceSession()
                assertEquals(Status.ERROR, result.status)
            assertTrue(result.message!!, result.message!!.contains("127.0.0.1:$closed"))
        } finally {
            System.setProperty(AppModule.BASE_URL_PROPERTY, given)
        }
    }

    /** Asks the launched app's SessionViewModel for a session of a device the server never registered. */
    private fun unknownDeviceSession(): Resource<*> {
        val activity = launch().get()
        val viewModel = activity.viewModelFactory.create(SessionViewModel::class.java)
        var result: Resource<*>? = null
        viewModel.sessionResult.observe(activity) { result = it }
        viewModel.session(JsonObject().apply { addProperty("device_uuid", "unknown"); addProperty("language", "tamil") })
        // Waits past LOADING so the returned Resource is a settled one.
        idleUntil { result != null && result!!.status != Status.LOADING }
        return result!!
    }
}
