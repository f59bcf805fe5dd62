/*
 * Collects the guard rules around login, VIP and payment. On LoginActivity it checks the phone
 * format, the agreement box and the code, and a login or its follow-up update failing while
 * common_url points where nothing answers. It also covers a denied WeChat authorisation, the pay
 * and sign-out redirects when logged out, and a paid order turning VIP on. Each test starts from
 * agreeAtStart with license "2" stored. Most assertions read the latest toast; where nothing may
 * happen, server users or orders are counted before and after.
 */
package com.alvonor.test.my

import android.os.Message
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.util.PayUtil
import com.alvonor.test.util.isVip
import com.example.mtjk.R
import com.example.mtjk.wxapi.WXEntryActivity
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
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

/** The rules the log-in, VIP and pay jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class MyRulesTest {

    @Before
    fun start() {
        agreeAtStart()
        SpUtils.getInstance().putString("license", "2")
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun phoneNumberAgreementAndCodeAreChecked() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val views = PhoneViews(login)
        // An empty phone field is refused first, then a number that fails the format check.
        views.getCode.performClick()
        assertEquals("请输入手机号", toast())
        views.phone.setText("23800000000")
        views.getCode.performClick()
        assertEquals("请输入正确的手机号", toast())

        views.phone.setText("13800000012")
        views.code.setText("123456")
        views.logIn.performClick()
        // Login is refused while the agreement box is unticked, even with a phone number and code
        // filled in.
        assertEquals("请同意用户协议,隐私政策", toast())
        login.findViewById<View>(R.id.imgCheckXY).performClick()
        views.logIn.performClick()
        assertEquals("验证码无效", toast())          // no code was asked for

        views.getCode.performClick()
        // The code button turning disabled marks that a code was requested.
        idleUntil { !views.getCode.isEnabled }
        // Picks a code sure to differ from the real one: "000000", unless that is the real code,
        // then "111111".
        views.code.setText(if (smsCode("13800000012") == "000000") "111111" else "000000")
        views.logIn.performClick()
        idleUntil { toast() == "验证码错误" }
        assertFalse(SpUtils.getInstance().getBoolean("isLogin"))
        assertFalse(login.isFinishing)
        // The rejected attempt must not have created any server user with this phone number.
        assertTrue(TestServer.state<Map<String, Any>>("users").values.none { it.field<String>("tel") == "13800000012" })
    }

    @Test
    fun aLogInOrItsUpdateTheServerCannotAnswerClosesTheDialog() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val views = PhoneViews(login)
        views.phone.setText("13800000014")
        views.getCode.performClick()
        idleUntil { !views.getCode.isEnabled }
        views.code.setText(smsCode("13800000014"))
        login.findViewById<View>(R.id.imgCheckXY).performClick()
        // The working server URL is kept so the second attempt can restore it.
        val server = SpUtils.getInstance().getString("common_url")
        SpUtils.getInstance().putString("common_url", "http://127.0.0.1:1/")    // nothing answers there
        views.logIn.performClick()
        idleUntil { toast() == "登录失败" }
        // On failure the latest dialog must be closed rather than left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(SpUtils.getInstance().getBoolean("isLogin"))

        // The log-in answers but the update after it does not, and no app data has come yet.
        SpUtils.getInstance().putString("common_url", server)
        SpUtils.getInstance().putString("app_update", "")
        views.logIn.performClick()
        // The URL is broken again right after the click, so the login already sent succeeds while
        // the update that follows fails.
        SpUtils.getInstance().putString("common_url", "http://127.0.0.1:1/")
        idleUntil { SpUtils.getInstance().getBoolean("isLogin") && !ShadowDialog.getLatestDialog().isShowing }
        // Without update data, the login page stays open even though isLogin became true.
        assertFalse(login.isFinishing)
    }

    @Test
    fun weChatNeedsTheAgreementAndAGrantedAuthorisation() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.change_to_wx).performClick()
        login.findViewById<ViewGroup>(R.id.ll_wx_login).getChildAt(0).performClick()
        // Without the ticked agreement, the WeChat button only toasts.
        assertEquals("请同意用户协议以及隐私政策", toast())

        val users = TestServer.state<Map<String, Any>>("users").size
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A denied authorisation is answered with a failure toast and no login.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; code = "wx-denied" })
        assertEquals("微信授权失败", toast())
        assertFalse(SpUtils.getInstance().getBoolean("isLogin"))
        idleUntil { true }
        // An unchanged user count shows the denied response created no account on the server.
        assertEquals(users, TestServer.state<Map<String, Any>>("users").size)
    }

    @Test
    fun loggedOutPayAndSignOutLeadToTheLogIn() {
        // Orders are counted first, so any order placed by a logged-out pay attempt would show as
        // a size change.
        val orders = TestServer.state<List<Any>>("orders").size
        val vip = openVip()
        vip.mDataBind.tvPay.performClick()
        // Paying while logged out toasts and opens LoginActivity instead.
        assertEquals("支付前，请先登录账号", toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
        idleUntil { true }
        assertEquals(orders, TestServer.state<List<Any>>("orders").size)

        val (main, my) = openMyTab()
        my.mDataBind.llSignout.performClick()
        // Sign-out while logged out toasts as well and leads to LoginActivity.
        assertEquals("请先登录账号", toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPaidOrderTurnsVipOnInTheLabels() {
        logInByPhone("13800000019")
        val vip = openVip()
        vip.mDataBind.tvPay.performClick()
        // The first pay attempt ends cancelled, so VIP is still off.
        idleUntil { toast() == "已取消支付" }
        assertFalse(isVip())

        // Among the tests alone: the order paid at the server and the billing stand-in's answer paid.
        val order = TestServer.state<List<Any>>("orders").single { it.field<String>("owner") == SpUtils.getInstance().getString("user_id") }
        // The private status of this user's only order is set to paid by reflection; single throws
        // if the user has none or several.
        order.javaClass.getDeclaredField("status").apply { isAccessible = true }.set(order, "paid")
        val handler = PayUtil.getInstance(vip).field<Handler>("mHandler")
        // The message goes straight to PayUtil's mHandler with the what and result map shown,
        // running the success path without any payment app.
        handler.sendMessage(Message.obtain(handler, 1, mapOf("resultStatus" to "9000")))
        // The label changing marks that VIP was applied; the toast and isVip are checked after it.
        idleUntil { vip.mDataBind.tvNotVip.text.toString() == "会员类型:摩托车永久会员" }
        assertEquals("支付成功", toast())
        assertTrue(isVip())

        val (_, my) = openMyTab()
        // The My tab opened afterwards shows the VIP flag and the same label, so the state
        // outlasts the pay page.
        assertEquals(View.VISIBLE, my.mDataBind.tvVipFlag.visibility)
        assertEquals("会员类型:摩托车永久会员", my.mDataBind.tvNotVip.text.toString())
    }
}
