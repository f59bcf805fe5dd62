/*
 * Checks both login routes and what each leaves behind. After a phone login the login flag and
 * user name are in SpUtils, and the server's devices map binds this device to the stored user_id.
 * A WeChat login also sets iswechatlogin, finds a matching server user and records a successful
 * update in DataSaveUtils. The WeChat route is driven by hand: the login page asks for
 * authorisation, then a separately built WXEntryActivity receives a SendAuth response.
 */
package com.alvonor.test.my

import android.view.View
import android.view.ViewGroup
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.util.DataSaveUtils
import com.example.mtjk.R
import com.example.mtjk.wxapi.WXEntryActivity
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 20: log in by phone and SMS code, and by WeChat. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Before
    fun start() = agreeAtStart()

    @Test
    fun phoneAndSmsCodeLogIn() {
        logInByPhone("13800000011")

        assertTrue(SpUtils.getInstance().getBoolean("isLogin"))
        assertEquals("13800000011", SpUtils.getInstance().getString("userName"))
        val uid = SpUtils.getInstance().getString("user_id")
        // The device id maps to the user's id on the server, so logging in also registered the
        // device to that account.
        assertEquals(uid, TestServer.state<Map<String, String>>("devices")[DeviceUtils.getSpDeviceId()])
    }

    @Test
    fun weChatLogInThroughTheEntryActivity() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.change_to_wx).performClick()
        val weChat = login.findViewById<ViewGroup>(R.id.ll_wx_login)
        assertEquals(View.VISIBLE, weChat.visibility)
        // The agreement box must be ticked before the WeChat button asks for authorisation.
        login.findViewById<View>(R.id.imgCheckXY).performClick()
        weChat.getChildAt(0).performClick()      // asks WeChat for authorisation

        // WeChat answers the authorisation through the entry activity.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        // The entry activity finishes as soon as it handles the response, while the login page
        // closes only later, so it is awaited separately.
        assertTrue(entry.isFinishing)
        idleUntil { login.isFinishing }

        assertTrue(SpUtils.getInstance().getBoolean("isLogin"))
        assertTrue(SpUtils.getInstance().getBoolean("iswechatlogin"))
        val uid = SpUtils.getInstance().getString("user_id")
        assertTrue(TestServer.state<Map<String, Any>>("users").containsKey(uid))
        assertEquals(uid, TestServer.state<Map<String, String>>("devices")[DeviceUtils.getSpDeviceId()])
        // update.issucc shows that the update fetched after the WeChat login succeeded.
        assertTrue(DataSaveUtils.getInstance().update.issucc)
    }
}
