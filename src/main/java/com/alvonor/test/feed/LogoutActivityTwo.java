/*
 * Second step of account deletion, with the path chosen by the stored "iswechatlogin" flag. On the
 * phone path, getCode requests a code, stores the returned value under "verification_code" and
 * starts a 60-second countdown on btnCode. Filling in the code view then opens a confirm dialog
 * that sends the phone number, the typed code and the stored code to loginOut. On the WeChat path,
 * btnWx sends an auth request, and a LogoutEvent carrying a code leads to wxLogout, which clears
 * the stored user data and re-binds the device id. Both paths continue to registerId and then
 * getUpdateInfo, which opens LogoutResultActivity; if registration fails, a restart dialog is
 * shown instead.
 */
package com.alvonor.test.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.mtjk.R;
import com.example.mtjk.databinding.ActivityLogoutTwoBinding;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.jyn.vcview.VerificationCodeView;
import com.alvonor.test.base.activity.BaseDataBindActivity;
import com.alvonor.test.my.bean.UpdateBean;
import com.alvonor.test.util.DataSaveUtils;
import com.alvonor.test.view.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogoutActivityTwo extends BaseDataBindActivity<ActivityLogoutTwoBinding> {
    /**
     * Seconds left on the resend countdown; 0 means the code button is usable again.
     */
    private int secondsLeft=0;
    private String phone;
    /**
     * Only message 1 is handled. Each tick shows the remaining seconds, decrements the count and
     * reposts itself after 1000 ms. Example: starting at 60, the ticks show 60 down to 1, and the
     * tick after that finds 0 and restores the button, about 60 seconds later. The no-argument
     * Handler binds to the looper of the thread that creates the activity.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                if(secondsLeft>0){
                    mDataBind.btnCode.setClickable(false);
                    mDataBind.btnCode.setText(secondsLeft+"秒后重新发送");
                    secondsLeft=secondsLeft-1;
                    handler.sendEmptyMessageDelayed(1,1000);
                } else if(secondsLeft==0){
                    mDataBind.btnCode.setClickable(true);
                    mDataBind.btnCode.setText("获取验证码");
                }
            }
        }
    };
    /**
     * Holds the last complete code from the code view; it is set in onComplete and read by
     * loginOut and btnNext.
     */
    private String input;

    @Override
    public void initData() {
        mDataBind.etYzmLogin.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                input=content;
                // show() comes before setContentView because AlertDialog installs its own layout
                // when it is first shown, which would replace a view set earlier. Each completed
                // code creates a new dialog.
                AlertDialog confirmDialog=new AlertDialog.Builder(LogoutActivityTwo.this).create();
                confirmDialog.show();
                View inflate= LayoutInflater.from(LogoutActivityTwo.this).inflate(R.layout.zhuxiao_layoutdialog,null);
                confirmDialog.setContentView(inflate);
                TextView tv_cancel=inflate.findViewById(R.id.tv_cancel);
                TextView tv_confirm=inflate.findViewById(R.id.tv_confirm);
                tv_cancel.setOnClickListener(v -> {
                    confirmDialog.dismiss();
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code that getCode saved is sent together with the typed code;
                        // without a saved value, no request is made.
                        String yzm = SpUtils.getInstance().getString("verification_code");
                        boolean networkAvailable = Utils.isNetworkAvailable(LogoutActivityTwo.this);
                        if (networkAvailable) {
                            if(yzm!=null){
                                HttpHelper.loginOut(phone, input, yzm, new BaseCallback<ResultBean>() {
                                            @Override
                                            public void onRequestBefore() {
                                                mDataBind.progressBar.setVisibility(View.VISIBLE);
                                            }


                                            @Override
                                            public void onFailure(Request request, Exception e) {
                                                mDataBind.progressBar.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onSuccess(Response response, ResultBean bean) {
                                                // On success, the progress bar stays visible because
                                                // registerId continues the flow; only a rejected
                                                // result hides it. The dialog is closed for any
                                                // response that reaches onSuccess, but it stays open
                                                // after onFailure or onError, so the user can
                                                // confirm again.
                                                if (bean != null) {
                                                    if (bean.isIssucc()) {
                                                        SpUtils.getInstance().putBoolean("isLogin", false);
                                                        SpUtils.getInstance().putString("userName", "");
                                                        //删除微信登录记录
                                                        SpUtils.getInstance().putBoolean("iswechatlogin",false);
                                                        //清除用户信息
                                                        Utils.setLoginInfo("","","");
                                                        // Re-registers the device after the login data has
                                                        // been cleared, which leads on to the result screen.
                                                        registerId();
                                                    } else{
                                                        mDataBind.progressBar.setVisibility(View.GONE);
                                                        if (!TextUtils.isEmpty(bean.getMsg())) {
                                                            ToastUtils.showShortToast(bean.getMsg());
                                                        }
                                                    }
                                                }
                                                confirmDialog.dismiss();
                                            }

                                            @Override
                                            public void onError(Response response, int errorCode, Exception e) {
                                                mDataBind.progressBar.setVisibility(View.GONE);
                                            }
                                        }
                                );
                            }else {
                                ToastUtils.showShortToast("验证码信息为空");
                                confirmDialog.dismiss();
                            }
                        } else {
                            ToastUtils.showShortToast("网络连接失败,请检查网络");
                            confirmDialog.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
        mDataBind.btnWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The auth result does not come back here; onLogoutEvent handles the LogoutEvent
                // that carries the code.
                wxLogin((Activity) context);
            }
        });
    }
    private void wxLogin(Activity activity) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, DataSaveUtils.getInstance().getWxId());
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_up";
        iwxapi.sendReq(req);
    }
    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in initView. Removing the pending messages
        // stops the countdown from touching the binding after the activity is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only a successful result continues to getUpdateInfo and clears "geetol_first_register". A
     * rejected result only shows its message. Having no network, a failed request or an error
     * response all show the restart dialog.
     */
    private void registerId() {
        if(Utils.isNetworkAvailable(this)){
            HttpUtils.getInstance().postRegister(new BaseCallback<ResultBean>() {

                @Override
                public void onFailure(Request request, Exception e) {
                    showRestartDialog();
                }

                @Override
                public void onSuccess(Response response, ResultBean bean) {
                    if (bean != null) {
                        if (bean.isIssucc()) {
                            getUpdateInfo();
                            SpUtils.getInstance().putBoolean("geetol_first_register", false);
                        }else{
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastUtils.showShortToast(bean.getMsg());
                            }
                        }
                    }
                }
                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    showRestartDialog();
                }
                @Override
                public void onRequestBefore() {

                }

            });
        } else {
            showRestartDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out, and that button also
     * finishes the activity. The isFinishing checks keep the dialog from being shown or dismissed
     * on a finishing window.
     */
    public void showRestartDialog() {
        int[] listenedItems = {R.id.dialog_bt_ok};
        final CenterDialog dialog = new CenterDialog(context, R.layout.gt_dialog_restart_app, listenedItems, false);
        dialog.setOnCenterClickListener((dia, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    if (!LogoutActivityTwo.this.isFinishing()) dialog.dismiss();
                    finish();
                    break;
            }
        });
        if (!LogoutActivityTwo.this.isFinishing()) {
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }
    /**
     * The phone number comes from the stored "userName". The countdown starts only on success; a
     * failure shows a toast and leaves the button usable.
     */
    private void getCode(View v) {
        if (Utils.isEmpty(phone)) {
            ToastUtils.showShortToast("手机号不能为空");
        } else {
            boolean networkAvailable = Utils.isNetworkAvailable(this);
            if(networkAvailable){
                HttpUtils.getInstance().getVarCode(phone, "STP_110151", "", new BaseCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response response, ResultBean obj) {
                        if (obj.isIssucc()) {
                            SpUtils.getInstance().putString("verification_code", obj.getCode());
                            secondsLeft = 60;
                            // The first tick is sent with no delay, so the button is disabled
                            // right away.
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.showLongToast(obj.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        ToastUtils.showShortToast("验证码发送失败");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        ToastUtils.showShortToast("验证码发送失败");
                    }

                    @Override
                    public void onRequestBefore() {

                    }
                });
            }else{
                ToastUtils.showShortToast("请检查网络连接");
            }
        }
    }
    /**
     * ASYNC mode delivers this event on a background thread, so the method only starts the
     * request. Events with an empty code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLogoutEvent(LogoutEvent message) {
        String code = message.getCode();
        if (!TextUtils.isEmpty(code)) {
            wxLogout(code);
        }
    }

    /**
     * Created only after a successful wxLogout; it is null-checked everywhere because the phone
     * path never creates it.
     */
    private LoadingDialog dialog;
    private void wxLogout(String openId) {
        HttpHelper.wxLogout(openId, new BaseCallback<ResultBean>() {
            @Override
            public void onFailure(Request request, Exception e) {
                if (dialog != null)
                    dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // A null or rejected result returns early and leaves all stored data untouched.
                if (bean == null || !bean.isIssucc()) {
                    if (bean != null && !TextUtils.isEmpty(bean.getMsg())) ToastUtils.showShortToast(bean.getMsg());
                    return;
                }
                // 注销
                SpUtils.getInstance().putBoolean("isLogin", false);
                dialog = new LoadingDialog(context);
                dialog.show();
                SpUtils.getInstance().putBoolean("geetol_first_register", true);
                SpUtils.getInstance().putString("user_id", "");
                SpUtils.getInstance().putString("userName", "");
                SpUtils.getInstance().putBoolean("isLogin", false);
                SpUtils.getInstance().putString("userHeadImg", "");
                // Both the "geetol_device_id" preference and the DeviceUtils id are emptied before
                // bindDevice chooses a device id again.
                SpUtils.getInstance().putString("geetol_device_id", "");
                DeviceUtils.putSpDeviceId("");
                bindDevice();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (dialog != null)
                    dialog.dismiss();

            }

            @Override
            public void onRequestBefore() {

            }
        });

    }

    @Override
    public void initView() {
        // Registering here pairs with the unregistration in onDestroy.
        EventBus.getDefault().register(this);
        // WeChat logins see only the WeChat block; all other users see only the phone block.
        if(SpUtils.getInstance().getBoolean("iswechatlogin",false)){
            mDataBind.llTel.setVisibility(View.GONE);
        }else{
            mDataBind.llWxLogin.setVisibility(View.GONE);
        }
        mDataBind.title.tvTitle.setText("注销账号");
        phone = SpUtils.getInstance().getString("userName");
        mDataBind.tvPhone.setText("发送验证码至" + phone);
        mDataBind.title.rlBack.setOnClickListener(v -> finish());
        mDataBind.btnCode.setOnClickListener(this::getCode);
        // Deletion itself starts from the confirm dialog opened by the code view; this button only
        // prompts when input is null or empty.
        mDataBind.btnNext.setOnClickListener(v -> {
            if(input!=null&&!input.equals("")){
                return;
            }
            ToastUtils.showShortToast("请输入验证码");
        });

    }
    /**
     * Reconciles the preference device id with the one read by readDeviceID. If both are empty, a
     * new id is taken from the IMEI, or a UUID if that is empty, and written to both. If only the
     * preference is empty, the stored id is copied into it. Otherwise the preference value is
     * written back. Exceptions are ignored, so registerId always runs.
     */
    private void bindDevice() {
        try {
            if (TextUtils.isEmpty(DeviceUtils.getSpDeviceId()) && TextUtils.isEmpty(DeviceUtils.readDeviceID(context))) {
                String deviceId = DeviceUtils.getIMEI(context);
                if (TextUtils.isEmpty(deviceId) || deviceId == "") {
                    //没有获取到设备id，使用java生成唯一编码
                    deviceId = DeviceUtils.getUUID();
                }
                DeviceUtils.putSpDeviceId(deviceId);
                DeviceUtils.saveDeviceID(deviceId, context);
            } else if (TextUtils.isEmpty(DeviceUtils.getSpDeviceId()) && !TextUtils.isEmpty(DeviceUtils.readDeviceID(context))) {
                DeviceUtils.putSpDeviceId(DeviceUtils.readDeviceID(context));
            } else {
                DeviceUtils.saveDeviceID(DeviceUtils.getSpDeviceId(), context);
            }
        } catch (Exception e) {
        }
        registerId();
    }
    /**
     * The app data is saved only when the result is successful, but every outcome opens the result
     * screen, dismisses the loading dialog and finishes this activity.
     */
    private void getUpdateInfo() {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onSuccess(Response response, UpdateBean bean) {
                if (bean != null && bean.getIssucc()) {
                    DataSaveUtils.getInstance().saveAppData(bean);
                }

                Intent intent=new Intent(context, LogoutResultActivity.class);
                startActivity(intent);
                if (dialog != null)
                    dialog.dismiss();
                finish();
            }
            // The account is already deleted, so the result page opens without the update data.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onSuccess(response, null);
            }


            @Override
            public void onFailure(Request request, Exception e) {
                // onSuccess never reads its response argument, so passing null for both arguments
                // only skips the saveAppData step.
                onSuccess(null, null);
            }

            @Override
            public void onRequestBefore() {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout_two;
    }
}
