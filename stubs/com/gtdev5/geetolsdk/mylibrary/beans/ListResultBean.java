/* Stand-in for the maker's SDK, written from this app's calls alone: an answer carrying a page of items. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class ListResultBean<T> {
    private boolean issucc;
    private String msg;
    private List<T> items;

    public List<T> getItems() { return items; }
}
