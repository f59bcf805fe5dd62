/* Stand-in for the maker's SDK, written from this app's calls alone: one picture of a feedback (a full address, or a path under the server's root). */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ImageBean {
    private String path;

    public String getPath() { return path; }
}
