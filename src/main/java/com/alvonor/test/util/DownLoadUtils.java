/*
 * One shared instance owns a single OkHttpClient for all downloads. download builds a GET request,
 * queues it, and in the response callback streams the body to saveDir/name in 8 KB chunks,
 * creating the folder first.
 */
package com.alvonor.test.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder with OkHttp. The listener is called on OkHttp's worker thread:
 * onDownloading with the percentage done, then onDownloadSuccess with the file or
 * onDownloadFailed. A failed download leaves no partial file behind.
 */
public class DownLoadUtils {
    /**
     * Created on first call of get; get is synchronized so two threads cannot each create one.
     */
    private static DownLoadUtils downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownLoadUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new DownLoadUtils();
        }
        return downloadUtil;
    }

    /**
     * A malformed url fails at once on the calling thread, before anything is queued.
     */
    public void download(String url, String saveDir, String name, OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                File file = new File(dir, name);
                // This try closes the body on every path, the early failure return included.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body fails before any folder or file is made.
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // The result of mkdirs is ignored; if the folder cannot exist, opening the
                    // file throws and the catch reports failure.
                    dir.mkdirs();
                    // contentLength is -1 when unknown, and then no progress is reported.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Multiplying in long before dividing keeps precision: 8192 of
                                // 20000 bytes gives 819200 / 20000 = 40.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    // Runs after both streams have closed, so the file is complete when handed
                    // over.
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    file.delete();
                    listener.onDownloadFailed();
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
