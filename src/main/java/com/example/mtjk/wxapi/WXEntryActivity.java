package com.example.mtjk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alvonor.test.api.HttpHelper;
import com.alvonor.test.feed.LogoutEvent;
import com.alvonor.test.my.bean.LoginEvent;
import com.alvonor.test.my.bean.UpdateBean;
import com.alvonor.test.my.bean.WxBean;
import com.alvonor.test.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives WeChat's answer to the log-in screen's and the account-deletion screen's authorisation
 * requests. The authorisation code goes to the server, which resolves the WeChat account: while a
 * WeChat account is logged in the code asks for its deletion (LogoutEvent), otherwise it logs in,
 * reloads the app data and closes the log-in screen (LoginEvent "close").
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, DataSaveUtils.getInstance().getWxId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) resp).code;
                if (SpUtils.getInstance().getBoolean("isLogin", false)
                        && SpUtils.getInstance().getBoolean("iswechatlogin", false)) {
                    EventBus.getDefault().post(new LogoutEvent(code));
                } else {
                    login(code);
                }
            } else {
                ToastUtils.showShortToast("微信授权失败");
            }
        }
        finish();
    }

    /**
     * Nickname, sex and picture are left to the server, which reads them with the code.
     */
    private void login(String code) {
        HttpHelper.Companion.get().loginwx(code, "", "", "", new BaseCallback<WxBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                ToastUtils.showShortToast("登录失败");
            }

            @Override
            public void onSuccess(Response response, WxBean bean) {
                if (bean == null || !bean.getIssucc() || bean.getData() == null) {
                    ToastUtils.showShortToast(bean == null ? "登录失败" : bean.getMsg());
                    return;
                }
                SpUtils.getInstance().putBoolean("isLogin", true);
                SpUtils.getInstance().putBoolean("iswechatlogin", true);
                SpUtils.getInstance().putString("userName", bean.getData().getNickname());
                SpUtils.getInstance().putString("userHeadImg", bean.getData().getHeadimg());
                ToastUtils.showShortToast("登录成功");
                getUpdateInfo();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ToastUtils.showShortToast("登录失败");
            }
        });
    }

    /**
     * The app data carries the account's VIP state, so it is reloaded before the log-in screen
     * closes; the screen closes whether or not that succeeds.
     */
    private void getUpdateInfo() {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                EventBus.getDefault().post(new LoginEvent("close"));
            }

            @Override
            public void onSuccess(Response response, UpdateBean bean) {
                if (bean != null && bean.getIssucc()) {
                    DataSaveUtils.getInstance().saveAppData(bean);
                }
                EventBus.getDefault().post(new LoginEvent("close"));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                EventBus.getDefault().post(new LoginEvent("close"));
            }
        });
    }
}
