/* Stand-in for the maker's SDK, written from this app's calls alone: the SDK's switchable log. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.util.Log;

public class LogUtils {
    private static boolean open = true;

    public static void openLog(boolean isOpen) {
        open = isOpen;
    }

    public static void e(String tag, String msg) {
        if (open) Log.e(tag, String.valueOf(msg));
    }
}
