/* Stand-in for the maker's SDK, written from this app's calls alone: one banner picture of the app data (sdk.update ads). */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Ads {
    private String img;

    public String getImg() { return img; }
}
