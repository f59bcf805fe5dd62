/*
 * Checks which subject-two and subject-three blocks show for licence types "1", "2" and "3", and
 * that every clickable row either opens a page the test server really answers or opens the screen
 * of more skills. The row walk uses rows and rowText, which skip lists and hidden views. Further
 * tests cover the show-more toggle, a cached file played at once, a failed download that falls
 * back to streaming, and a player closed before its download ends.
 */
package com.alvonor.test.subjectTwo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.subjectTwo.activity.MotoArticalActivity
import com.alvonor.test.subjectTwo.activity.ThreeMoreActivity
import com.alvonor.test.subjectTwo.activity.TwoMoreActivity
import com.alvonor.test.subjectTwo.activity.VideoPlayerActivity
import com.alvonor.test.subjectTwo.fragment.SubjectThreeFragment
import com.alvonor.test.subjectTwo.fragment.SubjectTwoFragment
import com.alvonor.test.util.getVideoPath
import com.alvonor.test.view.DownLoadLoadingDialog
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules of jobs 17 and 18: blocks per licence type, the help rows, show more, cached or downloaded. */
@RunWith(RobolectricTestRunner::class)
class VideoRulesTest {

    @Before
    fun server() {
        TestServer.agreed()
    }

    /**
     * The licence must be stored before the activity is built, so the tabs read it when they are
     * created.
     */
    private fun main(license: String): MainActivity {
        SpUtils.getInstance().putString("license", license)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Keeps only the ids whose views are visible, in the order given; for licence "1" on tab two
     * this gives ll_car and rl_video_title.
     */
    private fun shown(root: View, vararg ids: Int) = ids.filter { root.findViewById<View>(it).visibility == View.VISIBLE }

    /** Every shown clickable row opens the served page it names, or the screen of more skills. */
    private fun rowsOpenTheirPages(activity: Activity, root: View, more: Class<*>? = null): Int {
        // Back, more and show-more rows are left out, so their clicks are not checked as page
        // opens.
        val rows = rows(root).filter { it.id !in listOf(R.id.rl_back, R.id.rl_more, R.id.ll_showmore) }
        for (row in rows) {
            row.performClick()
            // nextStartedActivity takes the intent off the queue, so it must be read right after
            // each click to belong to that row.
            val intent = shadowOf(activity).nextStartedActivity
            val text = rowText(row)
            // A row with this text must open the more screen; with no class passed, more!! throws,
            // so such a row fails for licences "1" and "2".
            if (text == "更多技巧") {
                assertEquals(more!!.name, intent.component!!.className)
                continue
            }
            assertEquals(text, BrowserUsActivity::class.java.name, intent.component!!.className)
            assertEquals(text, intent.getStringExtra("name"))
            // Each page is fetched for real from the test server; the row's text labels any
            // failing assertion.
            val page = URL(intent.getStringExtra("URL")).openConnection() as HttpURLConnection
            assertEquals(text, 200, page.responseCode)
            page.disconnect()
        }
        // The count is returned so each caller can pin how many rows were checked.
        return rows.size
    }

    @Test
    fun eachLicenceTypeShowsItsBlocksWhoseRowsOpenTheirPages() {
        val two = intArrayOf(R.id.ll_car, R.id.rl_video_title, R.id.ll_moto, R.id.ll_busAndTrack)
        val three = intArrayOf(R.id.ll_car_web, R.id.rl_video_title, R.id.ll_showmore, R.id.ll_moto, R.id.ll_busAndTrack, R.id.ll_top)

        var main = main("1")
        var a = tab<SubjectTwoFragment>(main).requireView()
        var b = tab<SubjectThreeFragment>(main).requireView()
        assertEquals(listOf(R.id.ll_car, R.id.rl_video_title), shown(a, *two))
        assertEquals(listOf(R.id.ll_car_web, R.id.rl_video_title, R.id.ll_showmore), shown(b, *three))
        // Licence "1": ten rows on tab two and five on tab three.
        assertEquals(10, rowsOpenTheirPages(main, a))
        assertEquals(5, rowsOpenTheirPages(main, b))

        main = main("2")
        a = tab<SubjectTwoFragment>(main).requireView()
        b = tab<SubjectThreeFragment>(main).requireView()
        assertEquals(listOf(R.id.ll_moto), shown(a, *two))
        assertEquals(listOf(R.id.ll_moto), shown(b, *three))
        // Licence "2" shows only the motorcycle block, with twelve rows on each tab.
        assertEquals(12, rowsOpenTheirPages(main, a))
        assertEquals(12, rowsOpenTheirPages(main, b))

        main = main("3")
        a = tab<SubjectTwoFragment>(main).requireView()
        b = tab<SubjectThreeFragment>(main).requireView()
        assertEquals(listOf(R.id.ll_busAndTrack), shown(a, *two))
        assertEquals(listOf(R.id.ll_busAndTrack, R.id.ll_top), shown(b, *three))
        // Only licence "3" has more-skills rows, so only here are the more screens passed in.
        assertEquals(10, rowsOpenTheirPages(main, a, TwoMoreActivity::class.java))
        assertEquals(14, rowsOpenTheirPages(main, b, ThreeMoreActivity::class.java))
        // Tab three hides its video list for this licence.
        assertEquals(View.GONE, b.findViewById<View>(R.id.rv_sub_two).visibility)

        // The screens of more skills: the track list, the bus list, the road list, the motorcycle list.
        val app = main.application
        // Each triple holds a screen, its "isBus" extra and the rows it must show; TwoMoreActivity
        // gives 7 rows with false and 14 with true.
        for ((screen, isBus, count) in listOf(Triple(TwoMoreActivity::class.java, false, 7),
                Triple(TwoMoreActivity::class.java, true, 14), Triple(ThreeMoreActivity::class.java, true, 18),
                Triple(MotoArticalActivity::class.java, false, 8))) {
            val more = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("isBus", isBus)).setup().get()
            // The activity's content view is the root, so the whole screen is walked.
            assertEquals(count, rowsOpenTheirPages(more, more.findViewById(android.R.id.content)))
        }
    }

    @Test
    fun showMoreTogglesBetweenTheFirstSixVideosAndAll() {
        val main = main("1")
        val view = tab<SubjectThreeFragment>(main).requireView()
        val videos = view.findViewById<RecyclerView>(R.id.rv_sub_two)
        // Folded, the list shows six videos; unfolded it shows seven.
        idleUntil { videos.childCount == 6 }
        val label = view.findViewById<TextView>(R.id.tv_showmore)

        view.findViewById<View>(R.id.ll_showmore).performClick()
        idleUntil { videos.childCount == 7 }
        assertEquals("收起", label.text.toString())
        // Newest first: the server's last video leads.
        assertEquals("掉头", videos.getChildAt(0).findViewById<TextView>(R.id.tv_video_name).text.toString())
        // The VIP badge marks the members' videos: all but the server's first.
        assertEquals(List(6) { View.VISIBLE } + View.GONE,
            (0 until 7).map { videos.getChildAt(it).findViewById<ImageView>(R.id.img_video_vip).visibility })

        view.findViewById<View>(R.id.ll_showmore).performClick()
        idleUntil { videos.childCount == 6 }
        assertEquals("查看更多视频", label.text.toString())
    }

    /**
     * Opens the player directly with the name, url and id extras the list would pass.
     */
    private fun player(id: Int, url: String) = Robolectric.buildActivity(VideoPlayerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("name", "坡道定点停车和起步").putExtra("url", url).putExtra("id", id)).setup().get()

    @Test
    fun aCachedVideoPlaysAtOnceAndAFailedDownloadStreamsTheAddress() {
        val base = TestServer.server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // A file already under the id's name must be played as is: no dialog, no download, content
        // left as written.
        val cached = File(getVideoPath(app), "6103.mp4")
        cached.parentFile!!.mkdirs()
        cached.writeText("cached")
        val first = player(6103, base + "files/video-61-3.mp4")
        assertEquals(cached.path, playing(first))
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("cached", cached.readText())

        val missing = base + "files/video-61-9.mp4"
        // The url extra joins two addresses with "|". The first is missing on the server, so the
        // download fails, the dialog closes, no file is left and the player streams that first
        // address.
        val second = player(6109, missing + "|" + base + "files/video-61-2.mp4")
        val loading = ShadowDialog.getLatestDialog() as DownLoadLoadingDialog
        idleUntil { playing(second) == missing }
        assertFalse(loading.isShowing)
        assertFalse(File(getVideoPath(app), "6109.mp4").exists())
    }

    @Test
    fun aScreenLeftDuringTheDownloadDoesNotPlayIt() {
        val app = RuntimeEnvironment.getApplication()
        val shown = Robolectric.buildActivity(VideoPlayerActivity::class.java,
            Intent(app, VideoPlayerActivity::class.java).putExtra("name", "桩考绕行")
                .putExtra("url", TestServer.server.baseUrl() + "files/video-61-2.mp4").putExtra("id", 6102)).setup()
        // The screen is torn down before its download has finished.
        shown.pause().stop().destroy()
        // The download goes on after destroy and still writes its file.
        idleUntil { File(getVideoPath(app), "6102.mp4").exists() }
        val until = System.currentTimeMillis() + 1000
        // Another second of real time lets the download complete, so the check that follows sees
        // its end.
        idleUntil { System.currentTimeMillis() > until }       // the download ends meanwhile
        // The destroyed screen must not have started playback when the download finished.
        assertNull(playing(shown.get()))
    }
}
