/*
 * Runs in-app purchases through Alipay and WeChat and checks for app updates, all through
 * callback-based HTTP requests. For Alipay, ToPay fetches an order string from the server, runs
 * the blocking PayTask on a new thread and posts the result map to mHandler. The handler turns the
 * status code into a toast and, on success, calls UpdateMsg, which saves fresh account data and
 * posts a MessageZF event. WX_ZF instead builds a PayReq from the server's order fields and hands
 * it to the WeChat API. UpdateApp asks the server for a newer version and shows a download dialog.
 */
package com.alvonor.test.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.gtdev5.geetolsdk.mylibrary.beans.ApliyBean;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.beans.OdResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.PayResult;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.GTDownloadApkDialog;
import com.alvonor.test.api.HttpHelper;
import com.alvonor.test.my.bean.MessageZF;
import com.alvonor.test.my.bean.UpdateBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("HandlerLeak")
public class PayUtil {

    /**
     * Context from the first getInstance call, kept for the singleton's lifetime and used for the
     * handler's and ToPay's toasts.
     */
    private Context mContext;
    private static PayUtil sInstance;
    private static final int SDK_PAY_FLAG = 1;
    private static final int GET_NEW = 2;
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * created the singleton; ToPay's worker thread depends on it to bring the payment result back
     * to that thread before any toast is shown.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in ToPay, the only sender of
                    // SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("getData", "PayResult: "+payResult.toString());
                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" calls UpdateMsg; "8000" and "6004" share one toast, and any code
                    // not listed falls through to the generic failure toast.
                    switch (resultStatus) {
                        case "9000":
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                            UpdateMsg();
                            break;
                        case "8000":
                        case "6004":
                            Toast.makeText(mContext, "正在处理中", Toast.LENGTH_SHORT).show();
                            break;
                        case "4000":
                            Toast.makeText(mContext, "订单支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        case "5000":
                            Toast.makeText(mContext, "重复请求", Toast.LENGTH_SHORT).show();
                            break;
                        case "6001":
                            Toast.makeText(mContext, "已取消支付", Toast.LENGTH_SHORT).show();
                            break;
                        case "6002":
                            Toast.makeText(mContext, "网络连接出错", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    private PayUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; after that the context
     * argument is ignored, so whatever context came first stays in mContext.
     */
    public static synchronized PayUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PayUtil(context);
        }
        return sInstance;
    }

    /**
     * Only a parsed bean with issucc true is saved through DataSaveUtils and announced as
     * MessageZF(111) on the default EventBus so subscribers can refresh; failures and errors are
     * dropped silently.
     */
    public void UpdateMsg(){
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                if(updateBean!=null&&updateBean.getIssucc()){
                    DataSaveUtils.getInstance().saveAppData(updateBean);
                    EventBus.getDefault().post(new MessageZF(111));
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 支付宝购买
     *
     */
    public void ToPay(int gid , Activity activity) {
        // Requests an Alipay order for goods id gid; the other literal arguments are sent as they
        // are.
        HttpHelper.Companion.get().topayALi(1, gid, 0.0F, 2, new BaseCallback<ApliyBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ApliyBean apliyBean) {
                // Nothing happens for an unsuccessful HTTP status or a null body; a server-side
                // refusal (issucc false) shows the server's message and stops before any payment
                // UI opens.
                if(response.isSuccessful()&&apliyBean!=null){
                    if(!apliyBean.isIssucc()){
                        Toast.makeText(mContext, ""+apliyBean.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // payV2 blocks until the Alipay flow returns, so it runs on its own thread and
                    // hands the result to mHandler instead of touching the UI directly.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(apliyBean.getPackage_str(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    // 开启一个线程调用支付接口
                    new Thread(payRunnable).start();

                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * 微信购买
     *
     */
    public void WX_ZF(int gid, Activity activity) {
        // WeChat counterpart of ToPay; the literal arguments are again sent unchanged.
        HttpHelper.Companion.get().topayWeChat(1, gid, 0.0F, 1,
                new BaseCallback<OdResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                Log.i("1",e.toString());
            }

            @Override
            public void onSuccess(Response response, OdResultBean resultBean) {
                // A refusal shows the server message and returns; a null bean passes both checks
                // and does nothing.
                if(resultBean!=null&&!resultBean.isIssucc()){
                    ToastUtils.showShortToast(resultBean.getMsg());
                    return;
                }
                if(resultBean!=null&&resultBean.isIssucc()){
                    //微信支付
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, resultBean.getAppid(), false);
                    api.registerApp(resultBean.getAppid());
                    PayReq request = new PayReq();
                    request.appId = resultBean.getAppid();
                    request.partnerId = resultBean.getPartnerId();
                    request.prepayId= resultBean.getPrepayid();
                    request.nonceStr= resultBean.getNonce_str();
                    request.timeStamp= resultBean.getTimestramp();
                    request.packageValue = resultBean.getPackage_str();
                    request.sign= resultBean.getSign();
                    api.sendReq(request);
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.i("1",e.toString());
            }
        });
    }


    /**
     * 更新检测
     */
    public void UpdateApp(boolean isShowMsg, Activity activity) {
        // The network is checked first; when offline, a long toast is shown and no request is
        // made.
        if (Utils.isNetworkAvailable(activity)) {
            HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onSuccess(Response response, GetNewBean newBean) {
                    // If a new version exists, a download dialog opens with the given FileProvider
                    // authority; otherwise the "latest version" toast appears only when isShowMsg
                    // is true, so callers can check silently.
                    if (response.isSuccessful()) {
                        if (newBean.isHasnew()) {
                            GTDownloadApkDialog mGTDownloadApkDialog = new GTDownloadApkDialog(activity,
                                    newBean,"com.geetol.mylibrary.TTFileProvider");
                            mGTDownloadApkDialog.show();
                        } else {
                            if (isShowMsg) {
                                Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    // Only onError shows the failure toast; onFailure stays silent.
                    Toast.makeText(activity, "版本获取失败", Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            ToastUtils.showLongToast("请检查网络链接");
        }
    }



}
