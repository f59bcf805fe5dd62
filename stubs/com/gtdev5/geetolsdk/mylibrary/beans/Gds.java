/* Stand-in for the maker's SDK, written from this app's calls alone: one of the goods of the app data (sdk.update gds). */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Gds {
    private int gid;
    private String name;
    private String price;
}
