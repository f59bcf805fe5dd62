/*
 * Backs a phone login screen: text and checkbox handlers keep the phone, typed code and agreement
 * flag in LiveData, and click handlers validate them before calling HttpUtils. Requesting a code
 * stores the code returned by the server in mCode and starts a TimeCount countdown on the tapped
 * TextView. Login needs that stored code, so a code request must succeed first. A successful login
 * saves user fields to SpUtils and calls getUpdateInfo, which stores update data and closes
 * LoginActivity, opening QuestionBankActivity first when isFirst is set. onDestroy stops any
 * running countdown.
 */
package com.alvonor.test.my.model

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.gtdev5.geetolsdk.mylibrary.util.Utils
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.QuestionBankActivity
import com.alvonor.test.my.bean.UpdateBean
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.withArguments
import com.alvonor.test.view.LoadingDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.regex.Pattern

import okhttp3.Request
import okhttp3.Response

/**
 * The context starts every activity here, and getUpdateInfo casts it to LoginActivity, so it must
 * be that activity for the update callbacks to work.
 */
class LoginModel(val context: Context) : BaseViewModel() {
    //手机号
    val strPhone = MutableLiveData("")

    //验证码
    val strYzm = MutableLiveData("")

    //是否同意协议
    val ischecked = MutableLiveData(false)

    //后台给的code
    val mCode = MutableLiveData("")

    /**
     * Set to the clicked view in onclickYzm and handed to TimeCount, which rewrites its label and
     * enabled state.
     */
    var tv_get_code: TextView? = null

    //进度条
    var loadingDialog: LoadingDialog? = null

    /**
     * 账号编辑框文字变化
     * @param s: CharSequence
     * @param start: Int
     * @param before: Int
     * @param count: Int
     */
    fun onTexChangedPhone(s: CharSequence, start: Int, before: Int, count: Int) {
        // Keeps strPhone equal to the whole current text, so onclickYzm and onclickLogin always
        // check the latest input.
        strPhone.value = s.toString()
    }

    /**
     * 验证码编辑框文字变化
     * @param s: CharSequence
     * @param start: Int
     * @param before: Int
     * @param count: Int
     */
    fun onTexChangedYzm(s: CharSequence, start: Int, before: Int, count: Int) {
        strYzm.value = s.toString()
    }

    fun onCheckedChanged(view: View){
        // Flips the stored value instead of reading the view, so null or false becomes true and
        // true becomes false; it matches the box only if each change calls this once.
        ischecked.value = !(ischecked.value == true)
    }

    /**
     * 跳到隐私页面
     */
    fun goToYinSi() {
        val intent = Intent(context, BrowserUsActivity::class.java)
        // BrowserUsActivity gets URL set to "1" here and "2" in goToXieYi, and only that value
        // separates the two pages.
        intent.withArguments("URL" to "1")
        context.startActivity(intent)
    }

    /**
     * 跳到用户协议页面
     */
    fun goToXieYi() {
        val intent = Intent(context, BrowserUsActivity::class.java)
        intent.withArguments("URL" to "2")
        context.startActivity(intent)
    }

    /**
     * 获取验证码
     */
    fun onclickYzm(view: View) {
        // The cast means this handler must be bound to a TextView, and the reference is kept for
        // the countdown.
        tv_get_code = view as TextView
        // An empty phone stops here; a non-empty one must pass isMobileNO, e.g. 13812345678 passes
        // and 12345 fails.
        if (Utils.isEmpty(strPhone.value)) {
            ToastUtils.showLongToast("请输入手机号")
            return
        }
        if (!isMobileNO(strPhone.value!!)) {
            ToastUtils.showLongToast("请输入正确的手机号")
            return
        }
        // Sends the phone, a fixed string constant and the app name, and the callback below gets
        // the result.
        HttpUtils.getInstance().getVarCode(strPhone.value, "STP_143624",
            context.resources.getString(org.litepal.R.string.app_name), object : BaseCallback<ResultBean>() {
                override fun onRequestBefore() {}
                override fun onFailure(request: Request?, e: Exception?) {
                    ToastUtils.showShortToast("验证码发送失败")
                }
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    if (null == t) {
                        return
                    }
                    //设置验证码
                    if (t.isIssucc()) {
                        // 59000 ms with 1000 ms ticks; onTick shows the seconds left and onFinish
                        // restores the label.
                        mTimeCount = TimeCount(59000, 1000, tv_get_code!!)
                        if (mTimeCount != null) {
                            mTimeCount?.start()
                        }
                        // The disabled button blocks a second request until onFinish enables it
                        // again.
                        tv_get_code?.setEnabled(false)
                        // onclickLogin refuses to run while this is empty and sends it along with
                        // the typed code.
                        mCode.value = t.getCode()
                        ToastUtils.showShortToast("验证码发送成功")
                    } else {
                        // A failed result that has no message shows no toast.
                        if (!Utils.isEmpty(t.getMsg())) {
                            ToastUtils.showLongToast(t.getMsg())
                        }
                    }
                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                    ToastUtils.showShortToast("验证码发送失败")
                }
            }
        )
    }

    //验证手机号
    fun isMobileNO(mobile: String): Boolean {
        // Accepts exactly 11 digits that start with 1, and matches() needs the whole string, so
        // spaces or a leading plus sign fail.
        val p = Pattern.compile("^1[0-9]{10}$")
        val m = p.matcher(mobile)
        return m.matches()
    }

    /**
     * 登录
     */
    fun onclickLogin(view: View) {
        if (TextUtils.isEmpty(strPhone.value)) {
            ToastUtils.showLongToast("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(strYzm.value)) {
            ToastUtils.showLongToast("请输入验证码")
            return
        }

        // !! holds because ischecked starts false and onCheckedChanged writes only true or false.
        if (!ischecked.value!!) {
            ToastUtils.showLongToast("请同意用户协议,隐私政策")
            return
        }

        // A user who never got a code through onclickYzm is stopped here.
        if (Utils.isEmpty(mCode.value)) {
            ToastUtils.showLongToast("验证码无效")
            return
        }

        // A new dialog is made on each attempt. Each failure branch below dismisses it, and on
        // success it stays open until getUpdateInfo closes it.
        loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
        loadingDialog?.updateMessage("登录中...")

        HttpUtils.getInstance().userCodeLogin(
            strPhone.value,
            strYzm.value,
            mCode.value, object : BaseCallback<LoginInfoBean>() {
                override fun onRequestBefore() {}

                override fun onFailure(request: Request?, e: Exception?) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShortToast("登录失败")
                }

                override fun onSuccess(response: Response?, t: LoginInfoBean?) {
                    if (null == t) {
                        loadingDialog?.dismiss()
                        return
                    }
                    //登录成功，请求题库更新信息
                    if (t.isIssucc()) {
                        ToastUtils.showLongToast("登录成功")
                        // The phone, head image and login flag are saved before updates are
                        // fetched, so they stay saved even if that request fails.
                        SpUtils.getInstance().putString("userName", t.getData().getTel())
                        SpUtils.getInstance().putString("userHeadImg", t.getData().getHeadimg())
                        SpUtils.getInstance().putBoolean("isLogin", true)
                        getUpdateInfo()
                    } else {
                        loadingDialog?.dismiss()
                        if (!Utils.isEmpty(t.getMsg())) {
                            ToastUtils.showLongToast(t.getMsg())
                        }
                    }
                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShortToast("登录失败")
                }
            }
        )

    }

    fun onDestroy() {
        if (mTimeCount != null) {
            // Calling onFinish directly restores the button label and enables it again before the
            // reference is dropped; cancel stops the ticks.
            mTimeCount?.cancel()
            mTimeCount?.onFinish()
            mTimeCount = null
        }
    }

    /**
     * Set in the code-request callback and cleared in onDestroy; it is null while no countdown
     * exists.
     */
    var mTimeCount: TimeCount? = null

    /**
     * 验证码倒计时
     */
    class TimeCount(millisInFuture: Long, countDownInterval: Long, tv_code: TextView) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The timer writes to this view for its whole life.
         */
        var code: TextView = tv_code

        override fun onTick(millisUntilFinished: Long) {
            // Integer division gives whole seconds, e.g. 42700 ms shows 42s.
            code.setText((millisUntilFinished / 1000).toString() + "s")
        }

        override fun onFinish() {
            code.setText("获取验证码")
            code.setEnabled(true)
        }
    }

    /**
     * 获取题库
     */
    fun getUpdateInfo() {
        //获取存储的题库版本信息(保存题库信息)
        val update = DataSaveUtils.getInstance().update

        // When offline no request is made: the dialog closes and the page stays open.
        if (Utils.isNetworkAvailable(context)) {
            // The locally stored update read above decides what onFailure does.
            HttpUtils.getInstance().postUpdate(object : BaseCallback<UpdateBean>() {

                override fun onRequestBefore() {}

                // On failure the dialog closes, and the page closes only if update data is already
                // stored.
                override fun onFailure(request: Request, e: Exception) {
                    loadingDialog?.dismiss()
                    //网络错误，本地有缓存时直接关闭页面
                    if (update != null) {
                        (context as LoginActivity).finish()
                    }
                }

                override fun onSuccess(response: Response, o: UpdateBean?) {

                    // A null body and a false success flag both go to the else branch.
                    if (o?.getIssucc() == true) {
                        loadingDialog?.dismiss()
                        //保存数据
                        DataSaveUtils.getInstance().saveAppData(o)
                        // When isFirst is set, QuestionBankActivity opens before the login page
                        // closes; otherwise the login page just closes.
                        if ((context as LoginActivity).isFirst){
                            context.startActivity(Intent(context, QuestionBankActivity::class.java))
                            (context as LoginActivity).finish()
                        }else{
                            (context as LoginActivity).finish()
                        }
                    } else {
                        loadingDialog?.dismiss()
                        // On an unsuccessful result the page closes only when a message is
                        // present; with no message it stays open once the dialog is gone.
                        if (!TextUtils.isEmpty(o?.getMsg())) {
                            if ((context as LoginActivity).isFirst){
                                context.startActivity(Intent(context, QuestionBankActivity::class.java))
                                (context as LoginActivity).finish()
                            }else{
                                (context as LoginActivity).finish()
                            }
                            // The toast is shown after finish, using the result's message.
                            ToastUtils.showShortToast(o?.getMsg())
                        }
                    }
                }

                // Unlike onFailure, an error closes the page whether or not update data is stored.
                override fun onError(response: Response, errorCode: Int, e: Exception) {
                    //网络错误，关闭页面
                    loadingDialog?.dismiss()
                    (context as LoginActivity).finish()
                }
            })
        } else {
            // Offline, the login fields are already saved but the page stays open and no update is
            // stored.
            loadingDialog?.dismiss()
        }

    }

    /**
     * 微信登录
     */
    fun onclickWx(){
        // The same agreement check as onclickLogin, with a shorter toast.
        if (!ischecked.value!!){
            ToastUtils.showShortToast("请同意用户协议以及隐私政策")
            return
        }

        // Builds the API with the app id from DataSaveUtils; nothing in this class handles the
        // reply to the request sent below.
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, DataSaveUtils.getInstance().wxId)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state string goes out with the request so it can be compared against the reply.
        req.state = "wechat_sdk_up"
        wxapi.sendReq(req)
    }


}
