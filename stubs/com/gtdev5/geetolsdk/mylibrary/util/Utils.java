/* Stand-in for the maker's SDK, written from this app's calls alone: network state, the logged-in
 * user kept in the settings ("user_id", "user_tel", "user_headimg") and the picture store's
 * parameters kept by sdk.ali_oss ("ali_oss_param"). */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;

public class Utils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getUserId() {
        return SpUtils.getInstance().getString("user_id");
    }

    public static void setLoginInfo(String userId, String tel, String headimg) {
        SpUtils.getInstance().putString("user_id", userId);
        SpUtils.getInstance().putString("user_tel", tel);
        SpUtils.getInstance().putString("user_headimg", headimg);
    }

    /** null until sdk.ali_oss has answered. */
    public static AliOssBean getAliOssParam() {
        String json = SpUtils.getInstance().getString("ali_oss_param");
        if (TextUtils.isEmpty(json) || json.equals("null")) return null;
        return new Gson().fromJson(json, AliOssBean.class);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
