/* Stand-in for the maker's SDK, written from this app's calls alone: the SDK's own copy of the app
 * data answered by sdk.update (HttpUtils.postUpdate keeps it), kept across launches as JSON in the
 * setting "sdk_update". */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;

import java.util.ArrayList;
import java.util.List;

public class DataSaveUtils {
    private static final DataSaveUtils INSTANCE = new DataSaveUtils();
    private static final String KEY = "sdk_update";

    public static DataSaveUtils getInstance() {
        return INSTANCE;
    }

    public void saveAppData(UpdateBean bean) {
        SpUtils.getInstance().putString(KEY, new Gson().toJson(bean));
    }

    /** null until sdk.update has answered once. */
    public UpdateBean getUpdate() {
        String json = SpUtils.getInstance().getString(KEY);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UpdateBean.class);
    }

    public List<Swt> getSwt() {
        UpdateBean u = getUpdate();
        return u == null || u.getSwt() == null ? new ArrayList<>() : u.getSwt();
    }

    public List<Ads> getAllAds() {
        UpdateBean u = getUpdate();
        return u == null || u.getAds() == null ? new ArrayList<>() : u.getAds();
    }

    /** null until sdk.update has answered once. */
    public List<Gds> getAllGds() {
        UpdateBean u = getUpdate();
        return u == null ? null : u.getGds() == null ? new ArrayList<>() : u.getGds();
    }

    /** "" when there is none. */
    public String getShareUrl() {
        UpdateBean u = getUpdate();
        return u == null || u.getShareurl() == null ? "" : u.getShareurl();
    }
}
