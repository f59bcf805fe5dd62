/* Stand-in for the maker's SDK, written from this app's calls alone: keeps the application
 * context and stores the server's base address as the setting "common_url". */
package com.gtdev5.geetolsdk.mylibrary.initialization;

import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

public class GeetolSDK {
    private static Context context;

    public static void init(Context ctx, String url) {
        context = ctx.getApplicationContext();
        SpUtils.getInstance().init(context).putString("common_url", url);
    }

    public static Context getContext() {
        return context;
    }
}
