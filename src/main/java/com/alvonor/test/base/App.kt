package com.alvonor.test.base

import android.app.Application
import android.content.Context
import com.alvonor.test.constant.Constant
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK
import com.gtdev5.geetolsdk.mylibrary.util.LogUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.umeng.commonsdk.UMConfigure
import org.litepal.LitePal

lateinit var mapplication: Application
lateinit var AppContext: Context

/**
 * Sets the app-wide application and context, opens the settings and the database, and, once the
 * user has agreed to the agreement, starts the SDKs that SplashModel's agree button starts.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        mapplication = this
        AppContext = applicationContext
        SpUtils.getInstance().init(this)
        LitePal.initialize(this)
        if (SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false)) {
            GeetolSDK.init(this, Constant.apiUrl)
            UMConfigure.init(this, Constant.umengKey, "geetol", UMConfigure.DEVICE_TYPE_PHONE, "")
            LogUtils.openLog(false)
        }
    }
}
