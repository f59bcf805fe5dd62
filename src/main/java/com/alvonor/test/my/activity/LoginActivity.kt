/*
 * Login screen that switches between a phone panel and the llWxLogin panel, and shows the
 * imgCheckXY image according to LoginModel.ischecked. initView registers with EventBus and reads
 * the "isFirst" extra. It binds the model, and when the "M0620510" switch is off it forces the
 * phone panel and hides both toggle links. initData observes ischecked and wires the two toggle
 * links, each of which resets ischecked to false. A LoginEvent with message "close" finishes the
 * screen, opening QuestionBankActivity first when isFirst is true. onDestroy unregisters from
 * EventBus and calls mModel.onDestroy().
 */
package com.alvonor.test.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityLoginBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.ext.otherWise
import com.alvonor.test.ext.yes
import com.alvonor.test.my.bean.LoginEvent
import com.alvonor.test.my.model.LoginModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.isSwtOpen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* 登录
* */
class LoginActivity : BaseDataBindVMActivity<ActivityLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login
    val mModel: LoginModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this)).get(LoginModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_fafafa)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
    override fun getViewModel(): BaseViewModel = mModel

    /**
     * Set from the launching intent, defaulting to false; getMsg uses it to decide whether closing
     * also opens QuestionBankActivity.
     */
    var isFirst=false
    override fun initView() {
        // Paired with the unregister in onDestroy; without this call getMsg never receives
        // LoginEvent.
        EventBus.getDefault().register(this);
        isFirst=intent.getBooleanExtra("isFirst",false)
        mDataBind.rlBack.setOnClickListener {
            finish()
        }
        mDataBind.model = mModel
        // When the switch is on, the panels keep their visibility as inflated.
        if (isSwtOpen("M0620510")){

        }else{
            mDataBind.llPhone.visibility=View.VISIBLE
            mDataBind.llWxLogin.visibility=View.GONE
            mDataBind.changeToTel.visibility=View.GONE
            mDataBind.changeToWx.visibility=View.GONE
        }
    }

    override fun initData() {
        // true shows the selected icon and false the unselected one, so any later write to
        // ischecked updates the image.
        mModel.ischecked.observe(this){
            it.yes {
                mDataBind.imgCheckXY.setImageResource(R.mipmap.icon_login_select)
            }.otherWise {
                mDataBind.imgCheckXY.setImageResource(R.mipmap.icon_login_unselect)
            }
        }
        mDataBind.changeToWx.setOnClickListener {
            mDataBind.llPhone.visibility=View.GONE
            mDataBind.llWxLogin.visibility=View.VISIBLE
            mDataBind.changeToTel.visibility=View.VISIBLE
            mDataBind.changeToWx.visibility=View.GONE
            // Switching panels clears ischecked. The image is also set directly, so it changes at
            // once.
            mModel.ischecked.value=false
            mDataBind.imgCheckXY.setImageResource(R.mipmap.icon_login_unselect)
        }
        mDataBind.changeToTel.setOnClickListener {
            mDataBind.llPhone.visibility=View.VISIBLE
            mDataBind.llWxLogin.visibility=View.GONE
            mDataBind.changeToTel.visibility=View.GONE
            mDataBind.changeToWx.visibility=View.VISIBLE
            mModel.ischecked.value=false
            mDataBind.imgCheckXY.setImageResource(R.mipmap.icon_login_unselect)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mModel.onDestroy()
    }

    /**
     * MAIN thread mode makes startActivity and finish run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsg(event: LoginEvent) {
        // Any message other than "close" is ignored.
        if (event.message.equals("close")){
            isFirst.yes {
                context.startActivity(Intent(context, QuestionBankActivity::class.java))
                finish()
            }.otherWise {
                finish()
            }
        }
    }

}
