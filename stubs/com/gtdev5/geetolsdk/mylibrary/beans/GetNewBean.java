/* Stand-in for the maker's SDK, written from this app's calls alone: the answer of the new-version check (sdk.news). */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class GetNewBean {
    private boolean hasnew;
    private String downurl;
    private String log;
    private int vercode;
    private String vername;

    public boolean isHasnew() { return hasnew; }
    public String getDownurl() { return downurl; }
    public String getLog() { return log; }
    public String getVername() { return vername; }
}
