/* Stand-in for the maker's SDK, written from this app's calls alone: one reply of a feedback. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class ReplyBean {
    /** 2: a reply of the service; any other value: the user's own. */
    private int type;
    private String describe;
    private String addtime;
    private List<ImageBean> img;

    public int getItemType() { return type; }
    public String getDescribe() { return describe; }
    public String getAddtime() { return addtime; }
    public List<ImageBean> getImg() { return img; }
}
