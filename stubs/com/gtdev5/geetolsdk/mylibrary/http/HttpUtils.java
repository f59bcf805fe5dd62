/* Stand-in for the maker's SDK, written from this app's calls alone: its HTTP calls.
 *
 * Wire: every call is a form POST (application/x-www-form-urlencoded) of its parameters to
 * <common_url><method>; the answer is a UTF-8 JSON object, parsed with Gson into the callback's
 * full generic type. Callbacks run on the main thread. Every SDK call carries the common
 * parameters of MapUtils.getCurrencyMap(): device, user_id ("" when logged out), appid, ver.
 *
 *   sdk.register     (common)                  -> {issucc, msg}                    ResultBean
 *   sdk.update       (common)                  -> the app data, see beans.UpdateBean: {issucc, msg,
 *                                                 swt:[{code,val1,val2}], ads:[{img}], gds:[{gid,
 *                                                 name,price,...}], shareurl, ...}; the SDK keeps
 *                                                 its own copy (util.DataSaveUtils)
 *   sdk.news         (common)                  -> {issucc, msg, hasnew, downurl, log, vercode,
 *                                                 vername}                           GetNewBean
 *   sdk.check_login  (common)                  -> {issucc, msg}: issucc false when the user's
 *                                                 log-in is no longer valid on this device
 *   sdk.ali_oss      (common)                  -> {issucc, msg, data:{bucketName, endpoint}}; the
 *                                                 SDK keeps data as the setting "ali_oss_param"
 *   sdk.var_code     (common + tel, tpl, sign) -> {issucc, msg, code}: sends an SMS code to tel;
 *                                                 code is the key of that SMS (not the digits)
 *   sdk.code_login   (common + tel, code, key) -> {issucc, msg, data:{user_id, tel, headimg}}
 *                                                 (code: the digits typed, key: var_code's code);
 *                                                 the SDK keeps the user (Utils.setLoginInfo)
 * post(url, map, callback[, type]) posts the map as given to a full address; with type
 * "pub_user_login" the answer is a log-in as from sdk.code_login and its user is kept too.
 */
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    private static String url(String method) {
        return SpUtils.getInstance().getString("common_url") + method;
    }

    public void postRegister(BaseCallback<?> callback) {
        request(url("sdk.register"), MapUtils.getCurrencyMap(), callback, null);
    }

    public void postUpdate(BaseCallback<?> callback) {
        request(url("sdk.update"), MapUtils.getCurrencyMap(), callback, json -> {
            UpdateBean bean = gson.fromJson(json, UpdateBean.class);
            if (bean != null && bean.getIssucc()) DataSaveUtils.getInstance().saveAppData(bean);
        });
    }

    public void postNews(BaseCallback<?> callback) {
        request(url("sdk.news"), MapUtils.getCurrencyMap(), callback, null);
    }

    public void checkLogin(BaseCallback<?> callback) {
        request(url("sdk.check_login"), MapUtils.getCurrencyMap(), callback, null);
    }

    public void getAliOss(BaseCallback<?> callback) {
        request(url("sdk.ali_oss"), MapUtils.getCurrencyMap(), callback, json -> {
            DataResultBean<AliOssBean> bean = gson.fromJson(json, new TypeToken<DataResultBean<AliOssBean>>() {}.getType());
            if (bean != null && bean.getIssucc() && bean.getData() != null) {
                SpUtils.getInstance().putString("ali_oss_param", gson.toJson(bean.getData()));
            }
        });
    }

    /** Sends an SMS code to tel with the SMS template tpl, signed sign. */
    public void getVarCode(String tel, String tpl, String sign, BaseCallback<?> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("tpl", tpl);
        map.put("sign", sign);
        request(url("sdk.var_code"), map, callback, null);
    }

    /** Logs in with the SMS code typed (code) and the key getVarCode answered (key). */
    public void userCodeLogin(String tel, String code, String key, BaseCallback<?> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("code", code);
        map.put("key", key);
        request(url("sdk.code_login"), map, callback, this::keepLogin);
    }

    public void post(String url, Map<String, String> params, BaseCallback<?> callback) {
        request(url, params, callback, null);
    }

    public void post(String url, Map<String, String> params, BaseCallback<?> callback, String type) {
        request(url, params, callback, "pub_user_login".equals(type) ? this::keepLogin : null);
    }

    private void keepLogin(String json) {
        LoginInfoBean bean = gson.fromJson(json, LoginInfoBean.class);
        if (bean != null && bean.isIssucc() && bean.getData() != null) {
            LoginInfoBean.Data d = bean.getData();
            Utils.setLoginInfo(d.getUser_id(), d.getTel(), d.getHeadimg());
        }
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    /** keep, when given, sees the answer's JSON before the callback does. */
    @SuppressWarnings("unchecked")
    private void request(String url, Map<String, String> params, BaseCallback<?> callback, Consumer<String> keep) {
        BaseCallback<Object> cb = (BaseCallback<Object>) callback;
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        onMain(cb::onRequestBefore);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> cb.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        onMain(() -> cb.onError(response, code, new IOException("HTTP " + code + " from " + url)));
                        return;
                    }
                    String json = body.string();
                    if (keep != null) keep.accept(json);
                    Object result = gson.fromJson(json, cb.mType);
                    onMain(() -> cb.onSuccess(response, result));
                } catch (Exception e) {
                    onMain(() -> cb.onError(response, code, e));
                }
            }
        });
    }
}
