package com.alvonor.test.util;

import android.text.TextUtils;

import com.alvonor.test.my.bean.Gds;
import com.alvonor.test.my.bean.UpdateBean;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the app data answered by sdk.update, kept across launches as JSON in the
 * setting "app_update".
 */
public class DataSaveUtils {
    private static final DataSaveUtils INSTANCE = new DataSaveUtils();
    private static final String KEY = "app_update";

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

    /** null until sdk.update has answered once. */
    public List<Gds> getAllGds() {
        UpdateBean u = getUpdate();
        return u == null ? null : u.getGds() == null ? new ArrayList<>() : u.getGds();
    }

    public List<Ads> getAllAds() {
        UpdateBean u = getUpdate();
        return u == null || u.getAds() == null ? new ArrayList<>() : u.getAds();
    }

    public List<Swt> getSwt() {
        UpdateBean u = getUpdate();
        return u == null || u.getSwt() == null ? new ArrayList<>() : u.getSwt();
    }

    /** "" when there is none. */
    public String getShareUrl() {
        UpdateBean u = getUpdate();
        return u == null || u.getShareurl() == null ? "" : u.getShareurl();
    }

    /** An empty contact until sdk.update has answered. */
    public UpdateBean.Contract getContract() {
        UpdateBean u = getUpdate();
        return u == null || u.getContract() == null ? new UpdateBean.Contract() : u.getContract();
    }

    /** "" when there is none. */
    public String getWxId() {
        UpdateBean u = getUpdate();
        return u == null || u.getWxid() == null ? "" : u.getWxid();
    }
}
