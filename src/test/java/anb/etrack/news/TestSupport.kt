package anb.etrack.news

import anb.etrack.common.di.AppModule
import anb.etrack.news.ui.MainActivity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import newsserver.NewsServer

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.net.URI
import java.nio.file.Paths
import java.time.Duration

/** The stub news server at the address the build gives the app, started once per test JVM. */
object StubServer {
    val server: NewsServer by lazy {
        NewsServer(Paths.get("stubs/data/news.json"))
            .also { it.start(URI(System.getProperty(AppModule.BASE_URL_PROPERTY)).port) }
    }
}

/** Runs the main looper until [done] holds, failing after [timeoutMs]. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Lets [millis] of main-looper time pass. */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Starts MainActivity as the launcher does and lets the splash pass. */
fun launch(passSplash: Boolean = true): ActivityController<MainActivity> {
    StubServer.server
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    if (passSplash) idleFor(3_000)
    return controller
}

fun MainActivity.navController() = Navigation.findNavController(findViewById(R.id.container))

fun MainActivity.currentFragment(): Fragment =
    supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!

/** Every text shown under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
