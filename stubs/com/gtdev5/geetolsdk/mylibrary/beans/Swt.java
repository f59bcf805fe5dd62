/* Stand-in for the maker's SDK, written from this app's calls alone: one switch of the app data (sdk.update swt). A switch is open when val1 is 1. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Swt {
    private String code;
    private int val1;
    private String val2;

    public String getCode() { return code; }
    public int getVal1() { return val1; }
    public String getVal2() { return val2; }
}
