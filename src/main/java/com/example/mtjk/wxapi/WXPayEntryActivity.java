/*
 * Passes each launch and relaunch intent to the WeChat API, acts on pay responses, and closes
 * itself after any request or response.
 */
package com.example.mtjk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alvonor.test.my.bean.MessageZF;
import com.alvonor.test.util.DataSaveUtils;
import com.alvonor.test.util.PayUtil;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat Pay's result. The result code is posted as MessageZF so the VIP screen
 * refreshes; a paid order also reloads the app data, which posts MessageZF(111) once it arrives.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, DataSaveUtils.getInstance().getWxId());
        // handleIntent calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch before that launch is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on; every other type goes straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShortToast("支付成功");
                    // Only a successful payment reloads the app data.
                    PayUtil.getInstance(getApplicationContext()).UpdateMsg();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShortToast("已取消支付");
                    break;
                default:
                    ToastUtils.showShortToast("支付失败");
                    break;
            }
            // Posted for every pay result code, cancel and failure included, so listeners must
            // read the code.
            EventBus.getDefault().post(new MessageZF(resp.errCode));
        }
        // The activity never sets a content view, so it closes after every response, whatever its
        // type.
        finish();
    }
}
