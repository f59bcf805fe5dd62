/*
 * Robolectric run that walks the app's chain of activities, starting from the splash screen. Each
 * pass builds the activity named by the current intent and lets the main looper and background
 * work settle. It then draws the window, plus any dialog still showing, to a numbered PNG and
 * prints the visible texts. The loop ends when an activity starts no other.
 */
package com.alvonor.test

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvonor.test.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command's host: starts the server replacement and the app from its launcher, follows
 * each screen the app opens, saves a picture of each under target/screens and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    /**
     * Running number that prefixes the screenshot files so they sort in visiting order, e.g. the
     * first becomes 01-SplashActivity.png.
     */
    private var shot = 0

    @Test
    fun start() {
        println("server: " + TestServer.start().baseUrl())
        var intent: Intent? = Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        while (intent != null) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup().get()
            // Forty rounds of 100 ms looper time and 50 ms real sleep give about 4 s of posted
            // work and 2 s for HTTP answers from other threads.
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            show(activity.javaClass.simpleName, activity.window.decorView)
            // Only the latest dialog is captured, and only if it is still showing; its file is
            // named "dialog".
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { show("dialog", it.window!!.decorView) }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(name: String, root: View) {
        val file = File("target/screens/%02d-%s.png".format(++shot, name))
        file.parentFile.mkdirs()
        // maxOf(…, 1) keeps a view that has not been laid out from giving a zero size, which
        // createBitmap rejects.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name ($file)")
        texts(root).forEach { println("   $it") }
    }

    /**
     * Depth-first in child order. A hidden view drops its whole subtree, and blank texts are left
     * out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
