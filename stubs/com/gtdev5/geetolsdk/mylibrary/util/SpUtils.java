/* Stand-in for the maker's SDK, written from this app's calls alone: key-value settings kept in
 * SharedPreferences. init(context) must run once (the app's Application) before the first get/put;
 * GeetolSDK.init also runs it. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();
    private SharedPreferences sp;

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    public SpUtils init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sdk_sp", Context.MODE_PRIVATE);
        return this;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** An absent key reads as "". */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
