package com.alvonor.test.feed;

import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;

import java.util.Map;

public class MapHelper {

    /**
     * Parameters of the WeChat log-in: the common ones plus the WeChat account.
     */
    public static Map<String, String> banWeChat(String openid, String nickname, String sex, String headurl) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("openid", openid);
        map.put("nickname", nickname);
        map.put("sex", sex);
        map.put("headurl", headurl);
        return map;
    }
}
