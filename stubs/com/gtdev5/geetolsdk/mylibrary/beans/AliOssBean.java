/* Stand-in for the maker's SDK, written from this app's calls alone: the picture store's parameters (sdk.ali_oss data). A picture's address is
 * "http://" + bucketName + "." + endpoint + "/" + name. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class AliOssBean {
    private String bucketName;
    private String endpoint;

    public String getBucketName() { return bucketName; }
    public String getEndpoint() { return endpoint; }
}
