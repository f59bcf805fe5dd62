package com.alvonor.test.feed;

/**
 * Posted when WeChat authorises the deletion of a WeChat account; code identifies the account.
 */
public class LogoutEvent {
    private String code;

    public LogoutEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
