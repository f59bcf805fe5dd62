/*
 * Reads the app's distribution channel from manifest metadata under APP_CHANNEL and checks feature
 * switches in the server data cached by DataSaveUtils. hasChannel combines the two by pairing each
 * channel name with a switch code, while isAdShow and isPayNeedLogin each read a single switch.
 * The channel lookups return false when the application is null or the metadata can't be read.
 */
package com.alvonor.test.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;

public class VIVOUtils {

    private static final String APP_CHANNEL_NAME = "APP_CHANNEL";

    private static final String APP_CHANNEL = "";
    private static final String VIVO_AD_SWT = "S0620948";
    private static final String VIVO_PAY_SWT = "S0620945";


    /**
     * Each pair is tested on its own, and the result is true if any one matches. For example,
     * channel "xiaomi_store" with switch S0621375 at val1 1 gives true even when every other
     * switch is off. The vivo pair uses the same code as VIVO_AD_SWT.
     */
    public static boolean hasChannel(Application application) {
        boolean hasChannel = false;
        if (isChannel(application, "huawei") && isSwtOpen("S0620991")) {
            hasChannel = true;
        }
        if (isChannel(application, "xiaomi") && isSwtOpen("S0621375")) {
            hasChannel = true;
        }
        if (isChannel(application, "vivo") && isSwtOpen("S0620948")) {
            hasChannel = true;
        }
        if (isChannel(application, "oppo") && isSwtOpen("S0621376")) {
            hasChannel = true;
        }
        if (isChannel(application, "geetol") && isSwtOpen("M0620509")) {
            hasChannel = true;
        }
        return hasChannel;
    }

    /**
     * Case-insensitive substring test, so "VIVO" and "vivoStore" both match; any exception yields
     * false.
     */
    public static boolean isVIVOChannel(Application application) {
        boolean isVIVO = false;
        if (application != null) {
            try {
                String channelName = getChannelValue(application, APP_CHANNEL_NAME);
                if (TextUtils.isEmpty(channelName)) {
                    channelName = "";
                }
                if (!TextUtils.isEmpty(channelName)) {
                    isVIVO = channelName.toLowerCase().contains("vivo");
                    Log.i("VIVOUtils", "channel is：" + channelName);
                }
            } catch (Exception ignore) {
            }
        }
        return isVIVO;
    }

    /**
     * Only the stored channel is lowercased, so channelName must already be lowercase to match;
     * the match is a substring test, not an equality test.
     */
    public static boolean isChannel(Application application, String channelName) {
        boolean hasChannel = false;
        if (application != null) {
            try {
                String channel = getChannelValue(application, APP_CHANNEL_NAME);
                if (TextUtils.isEmpty(channel)) {
                    channel = "";
                }
                if (!TextUtils.isEmpty(channel)) {
                    channel = channel.toLowerCase();
                    hasChannel = channel.contains(channelName);
                }
            } catch (Exception ignore) {
            }
        }
        return hasChannel;
    }


    public static boolean isAdShow() {
        return isSwtOpen(VIVO_AD_SWT);
    }

    public static boolean isPayNeedLogin() {
        return isSwtOpen(VIVO_PAY_SWT);
    }


    /**
     * If the lookup throws, for example when the package is not found or there is no metaData
     * bundle, APP_CHANNEL is returned; a missing key gives null, which callers treat as empty.
     */
    private static String getChannelValue(Application application, String key) {
        String defaultValue = APP_CHANNEL;
        try {
            ApplicationInfo applicationInfo = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                defaultValue = applicationInfo.metaData.getString(key);
            }
        } catch (Exception exception) {
        }
        return defaultValue;
    }

    /**
     * Re-reads the cached bean on every call. A switch counts as open only when its code matches
     * exactly and val1 equals 1; any other val1, a missing bean or a missing list means closed.
     */
    private static boolean isSwtOpen(String type) {
        UpdateBean updateBean = com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils.getInstance().getUpdate();
        boolean isOpen=false;
        if (updateBean != null && updateBean.getSwt() != null) {
            // only the first switch with a matching code counts
            for (Swt swt : updateBean.getSwt()) {
                if (swt.getCode().equals(type)) {
                  if (swt.getVal1() == 1){
                      isOpen=true;
                  }
                  break;
                }
            }
        }
        return isOpen;
    }


}
