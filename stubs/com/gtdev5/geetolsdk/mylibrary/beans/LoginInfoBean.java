/* Stand-in for the maker's SDK, written from this app's calls alone: the answer of a log-in (sdk.code_login, pub_wechat_login). */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class LoginInfoBean {
    private boolean issucc;
    private String msg;
    private Data data;

    public boolean isIssucc() { return issucc; }
    public String getMsg() { return msg; }
    public Data getData() { return data; }

    public static class Data {
        private String user_id;
        private String tel;
        private String headimg;

        public String getUser_id() { return user_id; }
        public String getTel() { return tel; }
        public String getHeadimg() { return headimg; }
    }
}
