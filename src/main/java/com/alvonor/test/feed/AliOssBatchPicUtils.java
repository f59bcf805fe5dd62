package com.alvonor.test.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures one after another to the picture store: each file's bytes are the body of a
 * POST to "common_url" + "oss/<bucket>/<object key>". The listener hears once, on the main
 * thread, which pictures arrived and which did not.
 */
public class AliOssBatchPicUtils {
    private static AliOssBatchPicUtils sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnOssUploadListener {
        void onOssUploadSuccess(List<PicInfo> listSuccess, List<PicInfo> listFail);
    }

    private AliOssBatchPicUtils() {
    }

    public static synchronized AliOssBatchPicUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliOssBatchPicUtils();
        }
        return sInstance;
    }

    public void uploadBatchFile(String bucketName, List<PicInfo> picInfos, OnOssUploadListener listener) {
        String base = SpUtils.getInstance().getString("common_url") + "oss/" + bucketName + "/";
        new Thread(() -> {
            List<PicInfo> success = new ArrayList<>();
            List<PicInfo> fail = new ArrayList<>();
            for (PicInfo info : picInfos) {
                if (upload(base + info.getName(), new File(info.getPath()))) {
                    success.add(info);
                } else {
                    fail.add(info);
                }
            }
            mHandler.post(() -> listener.onOssUploadSuccess(success, fail));
        }).start();
    }

    private boolean upload(String url, File file) {
        if (!file.isFile()) {
            return false;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = mClient.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }
}
