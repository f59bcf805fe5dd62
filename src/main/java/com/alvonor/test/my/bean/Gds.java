package com.alvonor.test.my.bean;

/**
 * One of the goods on sale: gid is sent with the order, code says which licence's VIP it buys.
 */
public class Gds {
    private int gid;
    private String code;
    private String name;
    private String price;
    private String original;
    private String remark;

    public int getGid() {
        return gid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal() {
        return original;
    }

    public String getRemark() {
        return remark;
    }
}
