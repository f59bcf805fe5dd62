/* Stand-in for the maker's SDK, written from this app's calls alone: an answer carrying one object in data. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class DataResultBean<T> {
    private boolean issucc;
    private String msg;
    private T data;

    public boolean getIssucc() { return issucc; }
    public T getData() { return data; }
}
