package com.alvonor.test.my

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alvonor.test.TestServer
import com.alvonor.test.answer.bean.AnswerBean
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.fragment.MyFragment
import com.alvonor.test.splash.SplashActivity
import com.example.mtjk.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import okhttp3.Request
import okhttp3.Response
import org.litepal.LitePal
import org.litepal.extension.saveAll
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start: agree, so the device is registered and the app data and picture store loaded. */
fun agreeAtStart() {
    TestServer.start()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.sa_agree).performClick()
    idleUntil {
        shadowOf(splash).peekNextStartedActivity() != null &&
            SpUtils.getInstance().getString("ali_oss_param").isNotEmpty()
    }
}

/** The motorcycle bank (licence 2) downloaded: the questions of subjects one and four stored. */
fun downloadBank() {
    SpUtils.getInstance().putString("license", "2")
    SpUtils.getInstance().putBoolean("isDownloadQuestion", true)
    for (type in listOf("21", "24")) {
        HttpHelper.get().getQuestionUrl(type, object : BaseCallback<AnswerBean>() {
            override fun onRequestBefore() {}
            override fun onFailure(request: Request?, e: Exception?) {}
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {}
            override fun onSuccess(response: Response?, t: AnswerBean?) {
                t!!.data.onEach { it.type = type }.saveAll()
            }
        })
    }
    idleUntil { LitePal.where("type > ?", "").count(AnswerBeans::class.java) == 17 }
}

/** The log-in screen's phone views: number, code, "get code", log-in button. */
class PhoneViews(login: LoginActivity) {
    private val box = login.findViewById<ViewGroup>(R.id.ll_phone)
    private val codeRow = box.getChildAt(1) as ViewGroup
    val phone = box.getChildAt(0) as EditText
    val code = codeRow.getChildAt(0) as EditText
    val getCode: View = codeRow.getChildAt(1)
    val logIn: View = box.getChildAt(2)
}

/** The code the server "sent" to tel (it prints it to its log; here it is read from its state). */
fun smsCode(tel: String): String =
    TestServer.state<Map<String, Array<String>>>("sms").values.last { it[0] == tel }[1]

/** Logs in by phone through the log-in screen, as a user does; returns the finished screen. */
fun logInByPhone(tel: String): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val views = PhoneViews(login)
    views.phone.setText(tel)
    views.getCode.performClick()
    idleUntil { !views.getCode.isEnabled }
    views.code.setText(smsCode(tel))
    login.findViewById<View>(R.id.imgCheckXY).performClick()
    views.logIn.performClick()
    idleUntil { login.isFinishing }
    return login
}

/** The main screen opened on its My tab. */
fun openMyTab(): Pair<MainActivity, MyFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.nav_bottom).selectedItemId = R.id.nav_myfragment
    return main to main.fragmentList[1] as MyFragment
}
