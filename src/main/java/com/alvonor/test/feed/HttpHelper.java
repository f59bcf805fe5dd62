package com.alvonor.test.feed;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceDetailBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.util.Map;

/**
 * Feedback and account-deletion requests. Each one posts the common parameters plus its own to
 * the stored "common_url" followed by the method name.
 */
public class HttpHelper {
    private static final String FEEDBACK_LIST = "feedback.list";
    private static final String FEEDBACK_ADD = "feedback.add";
    private static final String FEEDBACK_DETAIL = "feedback.detail";
    private static final String FEEDBACK_END = "feedback.end";
    private static final String FEEDBACK_REPLY = "feedback.reply";
    private static final String USER_LOGOUT = "user.logout";
    private static final String USER_WX_LOGOUT = "user.wx_logout";

    public static String getUrl(String method) {
        return SpUtils.getInstance().getString("common_url") + method;
    }

    public static void getFeedbackList(int page, int limit, BaseCallback<ListResultBean<ServiceItemBean>> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        HttpUtils.getInstance().post(getUrl(FEEDBACK_LIST), map, callback);
    }

    /**
     * img is the comma-separated list of uploaded picture addresses, empty when none.
     */
    public static void addFeedback(String title, String describe, String type, String img, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("title", title);
        map.put("describe", describe);
        map.put("type", type);
        map.put("img", img);
        HttpUtils.getInstance().post(getUrl(FEEDBACK_ADD), map, callback);
    }

    public static void getFeedbackDetail(int serviceId, BaseCallback<DataResultBean<ServiceDetailBean>> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("service_id", String.valueOf(serviceId));
        HttpUtils.getInstance().post(getUrl(FEEDBACK_DETAIL), map, callback);
    }

    public static void endFeedback(int serviceId, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("service_id", String.valueOf(serviceId));
        HttpUtils.getInstance().post(getUrl(FEEDBACK_END), map, callback);
    }

    public static void addReply(int serviceId, String describe, String img, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("service_id", String.valueOf(serviceId));
        map.put("describe", describe);
        map.put("img", img);
        HttpUtils.getInstance().post(getUrl(FEEDBACK_REPLY), map, callback);
    }

    /**
     * Deletes the phone account: code is the SMS code the user typed, key the code the server
     * returned when it sent the SMS.
     */
    public static void loginOut(String tel, String code, String key, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("smscode", code);
        map.put("key", key);
        HttpUtils.getInstance().post(getUrl(USER_LOGOUT), map, callback);
    }

    public static void wxLogout(String openId, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("open_id", openId);
        HttpUtils.getInstance().post(getUrl(USER_WX_LOGOUT), map, callback);
    }
}
