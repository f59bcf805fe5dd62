package com.alvonor.test.my.bean;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;

import java.util.List;

/**
 * The app data the server answers to sdk.update: switches, banner pictures, goods, the account's
 * VIP tags, the customer-service contact, the share address and the WeChat app id.
 */
public class UpdateBean {
    private boolean issucc;
    private String msg;
    private List<Swt> swt;
    private List<Ads> ads;
    private List<Gds> gds;
    private Vip vip = new Vip();
    private Contract contract = new Contract();
    private String shareurl;
    private String wxid;

    public boolean getIssucc() {
        return issucc;
    }

    public void setIssucc(boolean issucc) {
        this.issucc = issucc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public Vip getVip() {
        return vip;
    }

    public Contract getContract() {
        return contract;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getWxid() {
        return wxid;
    }

    /**
     * viptag lists, comma-separated, the goods codes the account has paid for; "" is none.
     */
    public static class Vip {
        private String viptag = "";

        public String getViptag() {
            return viptag;
        }

        public void setViptag(String viptag) {
            this.viptag = viptag;
        }
    }

    /**
     * num is the customer-service number shown and copied on the My tab.
     */
    public static class Contract {
        private String num = "";

        public String getNum() {
            return num;
        }
    }
}
