package com.alvonor.test.splash

import androidx.lifecycle.ViewModelProvider
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivitySplashBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.util.CoreViewModelFactory

/**
 * Launch screen. Without stored consent it shows the agreement dialog, whose agree button
 * registers the device and then loads the app data; with consent it loads the app data at once.
 * SplashModel then opens the question bank screen or, once a bank is downloaded, the main screen.
 */
class SplashActivity : BaseDataBindVMActivity<ActivitySplashBinding>() {

    val mModel: SplashModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this)).get(SplashModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = mModel

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
    }

    override fun initData() {
        if (SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false)) {
            mModel.getUpdateInfo(this)
        } else {
            mModel.showUserAgreeDialog(this)
        }
    }

    /**
     * The splash ad is not shown here: isShowAD stays false, so SplashModel's navigation goes on.
     */
    fun loadAD() {
    }
}
