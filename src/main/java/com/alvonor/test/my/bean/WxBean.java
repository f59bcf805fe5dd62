/*
 * Holds the parsed answer of the WeChat log-in: issucc and msg give the outcome, and data holds
 * the account's id, nickname and head picture; no setters exist, so the fields are filled only
 * when the object is built from the answer.
 */
package com.alvonor.test.my.bean;

/**
 * The answer of the WeChat log-in (pub_wechat_login): the account it logged in to.
 */
public class WxBean {
    private boolean issucc;
    private String msg;
    private Data data;

    public boolean getIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * data has no initial value, so getData returns null whenever the answer carried no account.
     */
    public static class Data {
        private String user_id;
        private String nickname;
        private String headimg;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
