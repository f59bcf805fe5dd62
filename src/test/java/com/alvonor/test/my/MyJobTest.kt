/*
 * Tests the My tab after a phone login with the question bank downloaded. It covers the header,
 * the per-subject study figures, sign-out, avatar upload, sharing, and copying the service number.
 * Answered, wrong and collected questions are seeded with LitePal save calls, and exam scores
 * through real addTestRecord requests. The figures are then read back from the fragment's data
 * binding. Every test opens the tab through openMyTab, which yields the host activity and the
 * fragment.
 */
package com.alvonor.test.my

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.alvonor.test.TestServer
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.idleUntil
import com.alvonor.test.my.fragment.MyFragment
import com.alvonor.test.view.LoginOutDialog
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.extension.saveAll
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** Jobs 19, 21, 22 and 25: the My tab's header and statistics, sign-out, avatar, share and copy. */
@RunWith(RobolectricTestRunner::class)
class MyJobTest {

    @Before
    fun loggedIn() {
        agreeAtStart()
        downloadBank()
        logInByPhone("13800000013")
    }

    /** The text of the statistic bound as binding_N (the binding keeps it as mboundViewN). */
    private fun MyFragment.stat(slot: Int) =
        (mDataBind.javaClass.getDeclaredField("mboundView$slot").apply { isAccessible = true }
            .get(mDataBind) as TextView).text.toString()

    private fun exam(course: String, score: Int) {
        val map = MapUtils.getCurrencyMap()
        map["course"] = course
        map["carType"] = "2"
        map["score"] = score.toString()
        // Only onSuccess sets done; a failure or error leaves it false, so the wait below does not
        // end on a failed record.
        var done = false
        HttpHelper.get().addTestRecord(map, object : BaseCallback<ResultBean>() {
            override fun onRequestBefore() {}
            override fun onFailure(request: Request?, e: Exception?) {}
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {}
            override fun onSuccess(response: Response?, t: ResultBean?) { done = true }
        })
        idleUntil { done }
    }

    @Test
    fun headerAndStudyFiguresPerSubject() {
        // Records tagged "21" and "24" feed the two subjects compared below: two answered and two
        // wrong for "21", one wrong and one collected for "24".
        listOf(HaveDoneBean("21", 1001, true, true, "", "1"), HaveDoneBean("21", 1002, false, true, "B", "2")).saveAll()
        listOf(WrongTopicBean("21", 1003, 0, ""), WrongTopicBean("21", 1004, 0, ""), WrongTopicBean("24", 4001, 0, "")).saveAll()
        CollectionBean("24", 4002, "").save()
        exam("1", 90)
        exam("1", 85)

        val (_, my) = openMyTab()
        assertEquals("13800000013", my.mDataBind.tvUserName.text.toString())
        assertEquals(View.GONE, my.mDataBind.tvVipFlag.visibility)
        // Subject one: 1 of 8 done (0.125 rounds to 13%), average of 90 and 85 truncated to 87.
        idleUntil { my.stat(9) == "2" }
        // All six slots are read only after slot 9 shows 2, the sign that the figures for subject
        // one have loaded.
        assertEquals(listOf("13%", "87", "2", "8", "2", "0"), listOf(5, 6, 7, 8, 9, 10).map { my.stat(it) })

        // Switching to subject four reloads the same six slots; slot 9 falling to 0 marks the
        // switch, and with no exam recorded for it, its average shows 0.
        my.mDataBind.tvSubjectFour.performClick()
        idleUntil { my.stat(9) == "0" }
        assertEquals(listOf("0%", "0", "1", "9", "0", "1"), listOf(5, 6, 7, 8, 9, 10).map { my.stat(it) })
    }

    @Test
    fun signOutClearsTheLogIn() {
        val (_, my) = openMyTab()
        my.mDataBind.llSignout.performClick()
        // single() fails if no LoginOutDialog or more than one was shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<LoginOutDialog>().single()
        dialog.findViewById<View>(R.id.dialog_tv_confirm).performClick()
        // The dialog closes only after the sign-out finishes, so the checks below wait for that.
        idleUntil { !dialog.isShowing }

        assertEquals("账号退出成功", ShadowToast.getTextOfLatestToast())
        assertFalse(SpUtils.getInstance().getBoolean("isLogin"))
        assertEquals("", SpUtils.getInstance().getString("user_id"))
        assertEquals("未登录", my.mDataBind.tvUserName.text.toString())
        // Clicking the head now leads to the log-in screen.
        my.mDataBind.imgUserHead.performClick()
        assertEquals("com.alvonor.test.my.activity.LoginActivity",
            shadowOf(my.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedAvatarIsUploadedAndSetOnTheAccount() {
        val (main, my) = openMyTab()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        my.mDataBind.imgUserHead.performClick()
        // The avatar pick is started for a result with ACTION_GET_CONTENT; the test answers it
        // itself below.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        val picture = Uri.parse("content://media/external/images/media/9")
        val bytes = byteArrayOf(9, 8, 7)
        // The content resolver serves these three bytes for the picked Uri, so the upload can be
        // compared byte for byte.
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(bytes))
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // isUploadImg turning true marks the upload and the account update as done.
        idleUntil { main.isUploadImg.value == true }

        val head = SpUtils.getInstance().getString("userHeadImg")
        // Uploads are keyed by oss/pics/ plus the last path segment of the stored head URL; for
        // example, a head ending in /a.jpg is looked up as oss/pics/a.jpg.
        assertArrayEquals(bytes, TestServer.state<Map<String, ByteArray>>("uploads")["oss/pics/" + head.substringAfterLast('/')])
        val user = TestServer.state<Map<String, Any>>("users")[SpUtils.getInstance().getString("user_id")]!!
        // The server user's private headimg field, read by reflection, must equal the stored head
        // URL.
        assertEquals(head, user.javaClass.getDeclaredField("headimg").apply { isAccessible = true }.get(user))
    }

    @Test
    fun shareTheAppAndCopyTheServiceNumber() {
        val (main, my) = openMyTab()
        my.mDataBind.llShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the server's base URL with files/share.html appended, so it follows
        // whichever server the test runs against.
        assertEquals(TestServer.server.baseUrl() + "files/share.html", send.getStringExtra(Intent.EXTRA_TEXT))

        assertEquals("10000001", my.mDataBind.tvKefu.text.toString())
        (my.mDataBind.tvKefu.parent as View).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("10000001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
