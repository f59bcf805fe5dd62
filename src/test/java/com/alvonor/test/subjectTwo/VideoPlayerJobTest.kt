/*
 * Follows one video from the subject-two tab to the player under licence "2" with the test server.
 * The member data is saved before each tap, since without it the tap stops at the VIP page. The
 * player is expected to download the video to a file named by its id, show a loading dialog until
 * it is done, then play that file. A second video from the player's own list is then delivered to
 * the same activity through newIntent. The playing helper reads which address the player view
 * holds.
 */
package com.alvonor.test.subjectTwo

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.bean.UpdateBean
import com.alvonor.test.subjectTwo.activity.VideoPlayerActivity
import com.alvonor.test.subjectTwo.fragment.SubjectTwoFragment
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.getVideoPath
import com.alvonor.test.view.DownLoadLoadingDialog
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 18: the player downloads the tapped video, plays it and lists the others. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerJobTest {

    @Before
    fun downloaded() {
        // Done before each test, ahead of the licence, so every screen is built with the server
        // already agreed.
        TestServer.agreed()
        SpUtils.getInstance().putString("license", "2")
    }

    @Test
    fun theTappedVideoIsDownloadedAndPlayedAndAnotherOpensInTheSameScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val videos = tab<SubjectTwoFragment>(main).requireView().findViewById<RecyclerView>(R.id.rv_sub_two)
        // The server's three subject-two videos must be bound before one of them can be tapped.
        idleUntil { videos.childCount == 3 }
        paidVip()
        videos.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val player = controller.get()
        // The loading dialog is taken right after setup, while the download is running.
        val loading = ShadowDialog.getLatestDialog() as DownLoadLoadingDialog
        // The local copy is named by the id extra: id 6103 gives "6103.mp4" in the video folder.
        val file = File(getVideoPath(player), "${intent.getIntExtra("id", 0)}.mp4")
        idleUntil { playing(player) == file.path }
        assertFalse(loading.isShowing)
        // The file holds exactly the body the server sent.
        assertEquals("placeholder video: 坡道定点停车和起步", file.readText())
        assertEquals("坡道定点停车和起步", player.findViewById<TextView>(R.id.tv_content_title).text.toString())

        // The others are listed; a tap opens that video in this same screen.
        val list = player.findViewById<RecyclerView>(R.id.rv_video)
        idleUntil { list.childCount == 3 }
        paidVip()
        list.getChildAt(1).performClick()
        val next = shadowOf(player).nextStartedActivity
        // The shadow only records the started intent. The test therefore checks that the activity
        // is declared single-top, then hands the intent to the same controller as the system
        // would.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, player.packageManager.getActivityInfo(
            ComponentName(player, VideoPlayerActivity::class.java), PackageManager.GET_META_DATA).launchMode)
        // newIntent delivers the second video to the open player, which must switch its title and
        // play the new id's file.
        controller.newIntent(next)
        assertEquals("桩考绕行", player.findViewById<TextView>(R.id.tv_content_title).text.toString())
        idleUntil { playing(player) == File(getVideoPath(player), "${next.getIntExtra("id", 0)}.mp4").path }
    }
}

/** Among the tests alone: the app data as sdk.update answers it for an account with a paid VIP order. */
fun paidVip() {
    // Only the VIP tag is set on an otherwise default UpdateBean.
    DataSaveUtils.getInstance().saveAppData(UpdateBean().apply { vip.viptag = "vip2" })
}

/** The address the player was set up with and started. */
fun playing(activity: VideoPlayerActivity): String? {
    val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.playerstandard)
    // The address is read from the first child's description, but counts only while the second
    // child is hidden; otherwise the result is null.
    return player.getChildAt(0).contentDescription?.toString()?.takeIf { player.getChildAt(1).visibility != View.VISIBLE }
}
