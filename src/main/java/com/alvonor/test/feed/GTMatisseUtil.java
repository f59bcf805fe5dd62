package com.alvonor.test.feed;

import android.Manifest;
import android.app.Activity;

import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Opens the picture picker once the storage permission is granted. The picks come back to the
 * activity's onActivityResult under requestCode, read with Matisse.obtainResult.
 */
public class GTMatisseUtil {
    public static final String[] PICTURE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Without the permission it is requested with permissionCode and no picker opens; the caller
     * handles that request's result.
     */
    public static void getPhoto(Activity activity, int maxCount, int permissionCode, int requestCode) {
        PermissionUtils.checkAndRequestMorePermissions(activity, PICTURE_PERMISSION, permissionCode,
                () -> Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .maxSelectable(maxCount)
                        .forResult(requestCode));
    }
}
