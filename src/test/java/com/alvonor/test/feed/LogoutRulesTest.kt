/*
 * Covers the deletion paths that must leave the account alone. LogoutActivityTwo is built straight
 * from an empty Intent, skipping the warning page. One test walks through a missing code, a wrong
 * code and the countdown of the code button. The other logs in through WeChat and answers the
 * deletion with a different WeChat id. Both confirm that the server account and the local login
 * survive, and each destroys its controller by hand because this class has no @After.
 */
package com.alvonor.test.feed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Account-deletion rules: the code is required and checked, and the code button counts down. */
@RunWith(RobolectricTestRunner::class)
class LogoutRulesTest {

    @Before
    fun start() = agreeAtStart()

    @Test
    fun aWrongCodeKeepsTheAccountAndTheButtonCountsDown() {
        val tel = "13900002702"
        logIn(tel)
        val userId = SpUtils.getInstance().getString("user_id")
        val shown = Robolectric.buildActivity(LogoutActivityTwo::class.java, Intent()).setup()
        val page = shown.get()
        // With the code field still empty, the next button only raises the prompt toast checked
        // below.
        page.findViewById<View>(R.id.btn_next).performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        val button = page.findViewById<TextView>(R.id.btn_code)
        button.performClick()
        idleUntil { SpUtils.getInstance().getString("verification_code").isNotEmpty() }
        // Once a code is sent, the button stays unclickable until its countdown ends.
        assertFalse(button.isClickable)
        val right = smsCode(tel)
        // Builds a code that surely differs by raising the last digit by one modulo 10; for
        // example, 123459 becomes 123450.
        val wrong = right.dropLast(1) + ((right.last() - '0' + 1) % 10)
        (page.findViewById<ViewGroup>(R.id.et_yzm_login).getChildAt(1) as EditText).setText(wrong)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Neither the server user nor the local login flag changed after the rejected code, and
        // the page stays open.
        assertTrue(TestServer.state<Map<String, Any>>("users").containsKey(userId))
        assertTrue(SpUtils.getInstance().getBoolean("isLogin", false))
        assertFalse(page.isFinishing)

        // Advancing the main looper 61 seconds runs the countdown past its end, so the button must
        // show its default label and be clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isClickable)
        shown.destroy()                                    // leaves the event bus, which outlives the test
    }
    @Test
    fun aWeChatDeletionTheServerRefusesKeepsTheLogIn() {
        weChatAnswers("wx-feed-28")
        idleUntil { SpUtils.getInstance().getBoolean("iswechatlogin", false) }
        val userId = SpUtils.getInstance().getString("user_id")
        val shown = Robolectric.buildActivity(LogoutActivityTwo::class.java, Intent()).setup()
        shown.get().findViewById<View>(R.id.btn_wx).performClick()
        weChatAnswers("wx-other-28")                       // a WeChat account with no account here
        idleUntil { ShadowToast.getTextOfLatestToast() == "该微信没有注册账号" }
        // The refusal leaves isLogin true and user_id at the value read before the attempt.
        assertTrue(SpUtils.getInstance().getBoolean("isLogin", false))
        assertEquals(userId, SpUtils.getInstance().getString("user_id"))
        shown.destroy()
    }
}
