/* Stand-in for the maker's SDK, written from this app's calls alone: one feedback in the feedback list. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ServiceItemBean {
    private int id;
    private String type;
    private String title;
    private String addtime;
    /** 0 and 1 not replied, 2 replied, 99 finished. */
    private int status;

    public int getId() { return id; }
    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getAddtime() { return addtime; }
    public int getStatus() { return status; }
}
