/* Stand-in for the maker's SDK, written from this app's calls alone: the parameters every call
 * carries (device: the device id, user_id: the logged-in user or "", appid: the package name,
 * ver: the app's version code) and the order parameters. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    public static Map<String, String> getCurrencyMap() {
        Context context = GeetolSDK.getContext();
        Map<String, String> map = new HashMap<>();
        map.put("device", DeviceUtils.getSpDeviceId());
        map.put("user_id", Utils.getUserId());
        map.put("appid", context.getPackageName());
        long ver = 0;
        try {
            ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        map.put("ver", String.valueOf(ver));
        return map;
    }

    /** type: what is bought, pid: the goods id, amount: the price, pway: 1 WeChat Pay, 2 Alipay. */
    public static Map<String, String> getOrder(int type, int pid, float amount, int pway) {
        Map<String, String> map = getCurrencyMap();
        map.put("type", String.valueOf(type));
        map.put("pid", String.valueOf(pid));
        map.put("amount", String.valueOf(amount));
        map.put("pway", String.valueOf(pway));
        return map;
    }
}
