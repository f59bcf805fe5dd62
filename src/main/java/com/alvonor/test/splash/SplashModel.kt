/*
 * Runs the splash screen's startup flow, gated on the user agreement. showUserAgreeDialog builds a
 * consent dialog with two clickable agreement links. Refusing swaps it for a dialog that either
 * exits the process or reopens consent. Accepting stores the choice, initializes the Geetol SDK
 * and Umeng, then chains bindDevice, registerId and getUpdateInfo, which triggers checkLogin,
 * getAliOssData and jumpToNext. Both dialogs share the single dialog field, and isShowAD blocks
 * both the ad load and the delayed navigation. Several callbacks cast context to SplashActivity,
 * so the model has to be built with that activity as its context.
 */
package com.alvonor.test.splash

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.example.mtjk.R
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils
import com.gtdev5.geetolsdk.mylibrary.util.LogUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.gtdev5.geetolsdk.mylibrary.util.Utils
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.OtherWise
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.my.activity.QuestionBankActivity
import com.alvonor.test.my.bean.UpdateBean
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.cleanLoginMessage
import com.alvonor.test.util.delayed
import com.alvonor.test.util.withArguments
import com.umeng.commonsdk.UMConfigure

import okhttp3.Request
import okhttp3.Response

class SplashModel(val context: Context) : BaseViewModel(){

    /**
     * Holds whichever dialog was shown last, agreement or refusal; both show methods return early
     * while it is still showing, so at most one of them is on screen.
     */
    var dialog: AlertDialog? = null
    /**
     * Set to true each time the agreement dialog is built.
     */
    var isFirst = false
    /**
     * Nothing in this class sets it; while true, getUpdateInfo skips loadAD and jumpToNext's
     * delayed navigation does nothing.
     */
    var isShowAD = false

    /**
     * 显示用户协议隐私协议弹框
     */
    fun showUserAgreeDialog(activity: Activity) {
        // Returns when a dialog is already visible; a missing or dismissed dialog falls through to
        // building a new one.
        dialog?.let {
            if (it.isShowing) return
        } ?: OtherWise
        LogUtil.e("显示同意用户弹窗")

        isFirst = true
        val builder = AlertDialog.Builder(context, R.style.myLoadingDialog)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_agreement, null)
        val tvContent = view.findViewById<TextView>(R.id.sa_content)
        val style = SpannableStringBuilder()
        //设置文字
        val s ="尊敬的用户，欢迎您使用本软件!!!\n为了保护您的个人信息和隐私，\n请认真阅读\n《用户协议》和《隐私政策》\n只有当您同意并接受所有条款后\n才可以使用本软件。"
        // Offsets come from the fixed text: the user agreement starts at index 39 and ends before
        // 45, and the privacy policy starts at 46 and ends before 52, so each link covers the six
        // characters including the brackets.
        val privacySa = s.indexOf("《隐私政策》")
        val  userSa = s.indexOf("《用户协议》")
        style.append(s)

        //设置点击事件1
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This span is placed on the privacy policy range, so the privacy link opens the
                // browser page with URL "1".
                context.startActivity(Intent(context, BrowserUsActivity::class.java).withArguments("URL" to "1"))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Removes the underline that ClickableSpan draws by default, so the links show
                // only through the colour and size spans below.
                ds.isUnderlineText = false
            }
        }

        //设置点击事件2
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Placed on the user agreement range, so that link opens the browser page with URL
                // "2".
                context.startActivity(Intent(context, BrowserUsActivity::class.java).withArguments("URL" to "2"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        //设置文字的点击范围
        style.setSpan(clickableSpan, privacySa, privacySa + ("《隐私政策》").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(clickableSpan2, userSa, userSa + ("《用户协议》").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The text is assigned again further down, after the colour and size spans have been added
        // to the same builder.
        tvContent.text = style
        //设置文字的前景色
        val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(R.color.useagree_textcolor))
        // Both link ranges get the same colour resource and a 1.2x size, so the two links stand
        // out from the body text.
        style.setSpan(foregroundColorSpan, privacySa, privacySa + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan2 = ForegroundColorSpan(context.resources.getColor(R.color.useagree_textcolor))
        style.setSpan(foregroundColorSpan2, userSa, userSa + "《用户协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文字的大小
        style.setSpan(RelativeSizeSpan(1.2f), privacySa, privacySa + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(RelativeSizeSpan(1.2f), userSa, userSa + "《用户协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置文字的点击事件
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        // A fully transparent highlight stops a coloured background from flashing over a link when
        // it is pressed.
        tvContent.highlightColor = Color.parseColor("#00000000")
        tvContent.text = style

        builder.setView(view)
        // With cancel disabled, back and outside taps can't close the dialog, so the user has to
        // choose agree or disagree.
        builder.setCancelable(false)
        dialog = builder.show()
        //获取当前Activity所在的窗体
        val dm = activity.windowManager.defaultDisplay
        //dialog.getWindow()返回一个Window 方法
        var lp = dialog?.window?.attributes
        lp?.apply {
            // The dialog is widened to 95% of the display width; for example, a 1080-pixel-wide
            // screen gives (1080 * 0.95).toInt() = 1026.
            width = (dm.width * 0.95).toInt()//宽度为屏幕的0.95
        }
        //将修改后的属性重新赋值（注意：若不进行重新赋值，则e修改后的属性不会生效）
        dialog?.window?.attributes = lp

        view.findViewById<View>(R.id.sa_disagree).setOnClickListener {
            // The refusal is stored under the same key that agreeing sets to true.
            SpUtils.getInstance().putBoolean("is_confirm_user_agreement",false)
            dialog?.dismiss()
            // The dismiss comes first because showAgreementRefusedDialog returns at once if the
            // shared dialog is still showing.
            showAgreementRefusedDialog(activity,"十分抱歉，若您不同意本应用的《隐私政策》和《用户协议》,我们将无法为您提供服务。")
        }
        view.findViewById<View>(R.id.sa_agree).setOnClickListener {
            // Only after consent are the SDK and analytics initialized and logging switched off;
            // then the bindDevice, registerId and getUpdateInfo chain starts.
            SpUtils.getInstance().putBoolean("is_confirm_user_agreement",true)
            dialog?.dismiss()
            //初始化geetol
            GeetolSDK.init(context,Constant.apiUrl)
            //初始化友盟
            UMConfigure.init(context, Constant.umengKey, "geetol", UMConfigure.DEVICE_TYPE_PHONE, "")
            //关闭日志
            LogUtils.openLog(false)

            bindDevice()
        }
    }

    //拒绝协议后的提示弹框
    fun  showAgreementRefusedDialog(activity: Activity,content :String){
        // Uses the same guard as the agreement dialog and the same layout, with the body text and
        // both button labels replaced.
        dialog?.let {
            if (it.isShowing) return
        }
        val builder = AlertDialog.Builder(context, R.style.myLoadingDialog)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_agreement, null)

        val tvContent = view.findViewById<TextView>(R.id.sa_content)
        tvContent.text = content

        //设置文字的点击事件
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = Color.parseColor("#00000000")
        builder.setView(view)
        builder.setCancelable(false)
        dialog = builder.show()
        //获取当前Activity所在的窗体
        val dm = activity.windowManager.defaultDisplay
        //dialog.getWindow()返回一个Window 方法
        var lp = dialog?.window?.attributes
        lp?.apply{
            width =  (dm.width * 0.95).toInt()
        }
        //将修改后的属性重新赋值
        dialog?.window?.attributes = lp
        //关闭按钮，点击关闭APP 退出
        val tvCancel = view.findViewById<TextView>(R.id.sa_disagree)
        tvCancel.text = "关闭应用"
        tvCancel.setOnClickListener {
            // Dismisses the dialog, then terminates the process with status 0.
            dialog!!.dismiss()
            System.exit(0)
        }
        //查看协议，再次弹框
        val tvConfirm = view.findViewById<TextView>(R.id.sa_agree)
        tvConfirm.text = "查看协议"
        tvConfirm.setOnClickListener {
            // The refusal dialog must be dismissed first, or the guard in showUserAgreeDialog
            // would return without reopening the agreement.
            dialog!!.dismiss()
            showUserAgreeDialog(activity)
        }
    }


    //获取更新信息
    fun getUpdateInfo(activity: Activity){
        // Cached update data decides whether the splash can move on when the request can't be
        // completed.
        val update = DataSaveUtils.getInstance().update
        // When online, the request is only posted and checkLogin runs right away; navigation
        // happens later, inside the callbacks.
        if (Utils.isNetworkAvailable(activity)) {
            HttpUtils.getInstance().postUpdate( object : BaseCallback<UpdateBean>(){
                override fun onRequestBefore() {

                }

                override fun onFailure(request: Request, e: Exception) {
                    // A failed or errored request moves on only if cached update data exists;
                    // otherwise the splash stays on screen.
                    if (update != null) {
                        getAliOssData()
                        jumpToNext(activity)
                    }
                }

                override fun onSuccess(response: Response, o: UpdateBean?) {
                    // A null or unsuccessful result shows the server message if there is one and
                    // stops, with no navigation.
                    if(o == null || !o.issucc ){
                        val msg = o?.msg
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortToast(o?.msg)
                        }
                        return
                    }
                    DataSaveUtils.getInstance().saveAppData(o)
                    // The ad is requested only when no ad is already flagged as showing; the cast
                    // needs the context to be SplashActivity.
                    if (!isShowAD) {
                        (context as SplashActivity).loadAD()
                    }
                    getAliOssData()
                    jumpToNext(activity)
                }


                override fun onError(response: Response, errorCode: Int, e: Exception) {
                    if (update != null) {
                        getAliOssData()
                        jumpToNext(activity)
                    }
                }

            })
        }else{
            // Offline with a cache, the flow moves on and returns, so checkLogin is skipped;
            // offline without a cache, only checkLogin runs, and it needs a network.
            if (update != null) {
                getAliOssData()
                jumpToNext(activity)
                return
            }
        }
        //校验登录
        checkLogin()
    }

    /**
     *   校验登录
     */
    private fun checkLogin(){
        // Runs only when the device is online and a user id is stored.
        if (Utils.isNetworkAvailable(context) && !TextUtils.isEmpty(Utils.getUserId())) {
            HttpUtils.getInstance().checkLogin(object : BaseCallback<ResultBean>() {
                override fun onRequestBefore() {

                }
                override fun onFailure(request: Request, e: Exception) {

                }
                override fun onSuccess(response: Response, o: ResultBean?) {
                    if(o == null ){
                        return
                    }
                    // When the server reports the session as invalid, the local login data is
                    // cleared through cleanLoginMessage.
                    if (o.isIssucc) {
                        Log.e("校验登录:","已经登录过")
                    } else {
                        val msg = o.msg
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortToast(o.msg)
                        }
                        cleanLoginMessage()
                        Log.e("校验登录:","已在别机登录，本机下线")
                    }
                }

                override fun onError(response: Response, errorCode: Int, e: Exception) {

                }
            })
        }
    }

    //获取阿里工具类参数
    fun getAliOssData(){
        val ossData = SpUtils.getInstance().getString("ali_oss_param")
        // Skips the request when a parameter string is already stored and isn't the literal text
        // "null".
        if(!TextUtils.isEmpty(ossData) && ossData !="null"){
            return
        }
        HttpUtils.getInstance().getAliOss( object : BaseCallback<ResultBean>(){
            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request, e: Exception) {
                Log.e("oss",e.toString())
            }

            // The result is only logged here.
            override fun onSuccess(response: Response, o: ResultBean) {
                Log.e("oss", "" + o.msg)
            }

            override fun onError(response: Response, errorCode: Int, e: Exception) {
                Log.e("oss",e.toString())
            }
        })
    }


    //2s后跳转
    fun jumpToNext(activity: Activity) {
        // After 2000 ms, the splash opens MainActivity if the question-download flag is set,
        // otherwise QuestionBankActivity, and finishes itself; nothing happens while isShowAD is
        // true.
        delayed(2000L) {
            if (!isShowAD) {
                if (SpUtils.getInstance().getBoolean(Constant.IS_DOWNLOAD_QUESTION, false)) {
                    context.startActivity(Intent(context, MainActivity::class.java))
                    activity.finish()
                } else {
                    context.startActivity(Intent(context, QuestionBankActivity::class.java))
                    activity.finish()
                }
            }
        }
    }

    //绑定设备ID
    private fun bindDevice() {
        //获取设备ID
        try {
            // With no id in either SharedPreferences or device storage, a new one is made from the
            // IMEI or, if that is empty, a UUID, and written to both places.
            if (TextUtils.isEmpty(DeviceUtils.getSpDeviceId()) && TextUtils.isEmpty(DeviceUtils.readDeviceID(context))) {
                var imeiId = DeviceUtils.getIMEI(context)
                if (TextUtils.isEmpty(imeiId) || imeiId == "") {
                    //UUID
                    imeiId = DeviceUtils.getUUID()
                }
                DeviceUtils.putSpDeviceId(imeiId)
                DeviceUtils.saveDeviceID(imeiId, context)
            } else {
                // An id only in device storage is copied into SharedPreferences; any other case
                // writes the SharedPreferences id out to device storage.
                if (TextUtils.isEmpty(DeviceUtils.getSpDeviceId()) && !TextUtils.isEmpty(DeviceUtils.readDeviceID(context))) {
                    DeviceUtils.putSpDeviceId(DeviceUtils.readDeviceID(context))
                } else {
                    DeviceUtils.saveDeviceID(DeviceUtils.getSpDeviceId(), context)//将SP里面的ID保存到设备
                }
            }
        } catch (ignored: Exception) {

        }

        // Runs even when the id handling above throws, because that exception is ignored.
        registerId()
    }

    private fun registerId(){
        HttpUtils.getInstance().postRegister( object : BaseCallback<ResultBean>(){
            override fun onRequestBefore() {

            }

            // A failed registration still fetches the update info, which moves on when it can.
            override fun onFailure(request: Request, e: Exception) {
                getUpdateInfo(context as SplashActivity)
            }

            override fun onSuccess(response: Response, o: ResultBean?) {
                // A null result ends the chain here without fetching update info.
                if(o == null){
                    return
                }
                if (o.isIssucc) {
                    // Update info is fetched after registration; a refusal shows its message and stops.
                    getUpdateInfo(context as SplashActivity)
                    // The first-registration flag is cleared only after a successful registration.
                    SpUtils.getInstance().putBoolean("geetol_first_register", false)
                } else {
                    if (!TextUtils.isEmpty(o.msg)) {
                        ToastUtils.showShortToast(o.msg)
                    }
                }
            }

            // Server errors carry on to getUpdateInfo, the same as network failures.
            override fun onError(response: Response, errorCode: Int, e: Exception) {
                getUpdateInfo(context as SplashActivity)
            }

        })
    }

    fun update() {

    }

}
