package com.alvonor.test.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.splash.SplashActivity
import com.example.mtjk.R
import com.example.mtjk.wxapi.WXEntryActivity
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.Request
import okhttp3.Response
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start as a user makes it: agree, so the device is registered and the SDK data loaded. */
fun agreeAtStart() {
    TestServer.start()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.sa_agree).performClick()
    idleUntil {
        shadowOf(splash).peekNextStartedActivity() != null &&
            SpUtils.getInstance().getString("ali_oss_param").isNotEmpty()
    }
    shadowOf(splash).nextStartedActivity
}

/** WeChat's answer to an authorisation, as the entry activity hears it. */
fun weChatAnswers(code: String) = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
    .onResp(SendAuth.Resp().apply { this.code = code; errCode = 0 })

/** The SMS code the server last sent to tel. */
fun smsCode(tel: String): String =
    TestServer.state<Map<String, Array<String>>>("sms").values.last { it[0] == tel }[1]

/** A callback that heeds only the answer. */
abstract class Answer<T> : BaseCallback<T>() {
    override fun onRequestBefore() {}
    override fun onFailure(request: Request?, e: Exception?) {}
    override fun onError(response: Response?, errorCode: Int, e: Exception?) {}
}

/** A phone log-in through the SDK, with the settings the log-in screen keeps. */
fun logIn(tel: String) {
    var key: String? = null
    HttpUtils.getInstance().getVarCode(tel, "", "", object : Answer<ResultBean>() {
        override fun onSuccess(response: Response?, t: ResultBean) { key = t.code }
    })
    idleUntil { key != null }
    HttpUtils.getInstance().userCodeLogin(tel, smsCode(tel), key, object : Answer<LoginInfoBean>() {
        override fun onSuccess(response: Response?, t: LoginInfoBean) {
            SpUtils.getInstance().putString("userName", t.data.tel)
            SpUtils.getInstance().putBoolean("isLogin", true)
        }
    })
    idleUntil { SpUtils.getInstance().getBoolean("isLogin", false) }
}

/** The view of the row at position, laid out first. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A private field of one of the server's records. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

fun Any.setField(name: String, value: Any) =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
