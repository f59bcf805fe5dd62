/* Stand-in for the maker's SDK, written from this app's calls alone: the app data answered by sdk.update, of which the SDK keeps its own copy
 * (DataSaveUtils). */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class UpdateBean {
    private boolean issucc;
    private String msg;
    private List<Swt> swt;
    private List<Ads> ads;
    private List<Gds> gds;
    private String shareurl;

    public boolean getIssucc() { return issucc; }
    public List<Swt> getSwt() { return swt; }
    public List<Ads> getAds() { return ads; }
    public List<Gds> getGds() { return gds; }
    public String getShareurl() { return shareurl; }
}
