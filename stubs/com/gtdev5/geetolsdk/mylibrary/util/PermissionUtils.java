/* Stand-in for the maker's SDK, written from this app's calls alone: runtime permission checks and
 * requests. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        /** Denied; asking again may show the system dialog. */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Denied with "don't ask again": only the settings page can grant them. */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /** The permissions not granted yet (empty when all are). */
    public static List<String> checkMorePermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }

    public static void requestMorePermissions(Context context, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }

    /** Calls back at once when all are granted, else asks for the missing ones. */
    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> denied = checkMorePermissions(context, permissions);
        if (denied.isEmpty()) callBack.onHasPermission();
        else requestMorePermissions(context, denied.toArray(new String[0]), requestCode);
    }

    /** For onRequestPermissionsResult: tells whether the permissions were granted, or how not. */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> denied = checkMorePermissions(context, permissions);
        if (denied.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] d = denied.toArray(new String[0]);
        for (String p : d) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) {
                callBack.onUserHasAlreadyTurnedDown(d);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDownAndDontAsk(d);
    }

    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
