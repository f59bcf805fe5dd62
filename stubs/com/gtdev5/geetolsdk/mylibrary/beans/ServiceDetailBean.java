/* Stand-in for the maker's SDK, written from this app's calls alone: one feedback with its pictures and replies. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class ServiceDetailBean {
    private int id;
    private String type;
    private String title;
    private String describe;
    private String addtime;
    /** 0 and 1 not replied, 2 replied, 99 finished. */
    private int status;
    private List<ImageBean> img;
    private List<ReplyBean> reply;

    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getDescribe() { return describe; }
    public String getAddtime() { return addtime; }
    public int getStatus() { return status; }
    public List<ImageBean> getImg() { return img; }
    public List<ReplyBean> getReply() { return reply; }
}
