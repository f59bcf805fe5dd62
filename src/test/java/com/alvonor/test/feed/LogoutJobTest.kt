/*
 * Drives account deletion under Robolectric, from the warning page to the result page.
 * deletionPage clicks through the warning activity and builds the deletion activity from the
 * intent it started, keeping its controller in shown so close can tear it down. Each test logs in,
 * by phone or through WeChat answers, and reads the stored user_id. It then finishes the deletion
 * and hands off to assertDeletedAndResultShown, which waits for the result activity and checks
 * that both the server and the local preferences forgot that user.
 */
package com.alvonor.test.feed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 27: delete the account by phone code or by WeChat, then the result page. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

    @Before
    fun start() = agreeAtStart()

    /**
     * Null until deletionPage builds a page; the safe call in close lets a test that never opened
     * the page still tear down.
     */
    private var shown: ActivityController<LogoutActivityTwo>? = null

    /** Destroyed, the page leaves the event bus, which outlives the test. */
    @After
    fun close() {
        shown?.destroy()
    }

    /** The warning page leads on to the deletion page. */
    private fun deletionPage(): LogoutActivityTwo {
        val one = Robolectric.buildActivity(LogoutActivityOne::class.java).setup().get()
        one.findViewById<View>(R.id.btn_next).performClick()
        // The intent the warning page started is passed unchanged to build the deletion page, so
        // any extras it carries reach LogoutActivityTwo.
        val two = shadowOf(one).nextStartedActivity
        assertTrue(one.isFinishing)
        shown = Robolectric.buildActivity(LogoutActivityTwo::class.java, two).setup()
        return shown!!.get()
    }

    private fun assertDeletedAndResultShown(page: LogoutActivityTwo, userId: String) {
        // Guards against a pass that proves nothing: with an empty id, containsKey on the users
        // map would be false anyway.
        assertTrue(userId.isNotEmpty())
        // Deletion finishes asynchronously; peek leaves the intent queued so nextStartedActivity
        // below can still pop it.
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LogoutResultActivity::class.java.name,
            shadowOf(page).nextStartedActivity.component!!.className)
        assertFalse(TestServer.state<Map<String, Any>>("users").containsKey(userId))
        // The default of true makes a missing isLogin key fail this check; only an explicit false
        // passes.
        assertFalse(SpUtils.getInstance().getBoolean("isLogin", true))
        assertEquals("", SpUtils.getInstance().getString("user_id"))
        // The device is registered again, logged out.
        assertEquals("", TestServer.state<Map<String, String>>("devices")[DeviceUtils.getSpDeviceId()])
    }

    @Test
    fun phoneCodeDeletesTheAccount() {
        logIn("13900002701")
        val userId = SpUtils.getInstance().getString("user_id")
        val page = deletionPage()
        // The prompt must embed the same number used to log in above.
        assertEquals("发送验证码至13900002701", page.findViewById<TextView>(R.id.tv_phone).text.toString())

        page.findViewById<View>(R.id.btn_code).performClick()
        // A non-empty stored verification_code is the sign that the code request has finished.
        idleUntil { SpUtils.getInstance().getString("verification_code").isNotEmpty() }
        // The code field is a composite view; its second child is the EditText that takes the
        // digits.
        val code = page.findViewById<ViewGroup>(R.id.et_yzm_login).getChildAt(1) as EditText
        code.setText(smsCode("13900002701"))
        // Confirmation happens in a dialog rather than on the page, taken as the most recently
        // shown one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertDeletedAndResultShown(page, userId)
    }

    @Test
    fun weChatDeletesTheAccount() {
        // Logged in through WeChat: the entry activity hears WeChat's answer.
        weChatAnswers("wx-feed-27")
        // iswechatlogin turning true marks the WeChat login as complete, so userId is read only
        // after it.
        idleUntil { SpUtils.getInstance().getBoolean("iswechatlogin", false) }

        val userId = SpUtils.getInstance().getString("user_id")
        val page = deletionPage()
        // A WeChat account has its phone row hidden, so the WeChat button is the way to delete it.
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_tel).visibility)
        page.findViewById<View>(R.id.btn_wx).performClick()
        // The same WeChat id answers again to authorise the deletion, matching the account that
        // logged in.
        weChatAnswers("wx-feed-27")

        assertDeletedAndResultShown(page, userId)
    }
}
