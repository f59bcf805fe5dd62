/* Stand-in for the maker's SDK, written from this app's calls alone: the device id, kept in the
 * settings ("geetol_device_id") and in a file of the app's storage, so either copy can restore the
 * other. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class DeviceUtils {
    private static final String KEY = "geetol_device_id";

    public static String getSpDeviceId() {
        return SpUtils.getInstance().getString(KEY);
    }

    public static void putSpDeviceId(String id) {
        SpUtils.getInstance().putString(KEY, id);
    }

    private static File idFile(Context context) {
        return new File(context.getFilesDir(), ".device_id");
    }

    /** "" when no id was saved. */
    public static String readDeviceID(Context context) {
        File f = idFile(context);
        try {
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim() : "";
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveDeviceID(String id, Context context) {
        try {
            Files.write(idFile(context).toPath(), id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("DeviceUtils", e.toString());
        }
    }

    /** The phone's IMEI, or "" without the phone-state permission (always so from Android 10). */
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) return "";
        try {
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
