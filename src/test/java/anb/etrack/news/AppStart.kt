package anb.etrack.news

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import com.google.android.material.chip.ChipGroup

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The start command (see README): the stub news server and the app under Robolectric as a phone
 * would start it. Prints what the first screen shows and writes target/start-screen.png.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        println("News server on " + System.getProperty("anb.etrack.news.baseUrl"))
        val activity = launch().get()
        idleUntil { (activity.findViewById<ChipGroup>(R.id.chipGroup)?.childCount ?: 0) > 0 }
        val screen = activity.resources.getResourceEntryName(activity.navController().currentDestination!!.id)
        println("Screen: $screen")
        println("Texts: " + texts(activity.window.decorView).filter { it.isNotBlank() })

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + file.absolutePath)
        println("Server log: " + StubServer.server.requests())
        println("Stored device_uuid: " + activity.getSharedPreferences("app-pref", Context.MODE_PRIVATE).getString("device_uuid", ""))
    }
}
