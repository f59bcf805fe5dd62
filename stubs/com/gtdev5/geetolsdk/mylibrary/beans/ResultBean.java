/* Stand-in for the maker's SDK, written from this app's calls alone: the plain answer of a call. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ResultBean {
    private boolean issucc;
    private String msg;
    /** var_code: the key of the sent SMS code, passed back with it (code_login, account deletion). */
    private String code;

    public boolean isIssucc() { return issucc; }
    public String getMsg() { return msg; }
    public String getCode() { return code; }
}
