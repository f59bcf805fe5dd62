/*
 * Builds plain http URLs for objects in an Aliyun OSS bucket, with the host written as
 * `webUrl.endpoint` and the endpoint read from `Utils.getAliOssParam()`. Each builder returns null
 * when no OSS parameters are available. The sized variants append an image-processing query made
 * by `getImgProcess`.
 */
package com.alvonor.test.feed;

import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

public class CommonUtils {


    /**
     * For example, a width of 200 and a height of 100 give
     * "?x-oss-process=image/resize,m_lfit,w_200,h_100".
     */
    public static String getImgProcess(int width,int height){
        return "?x-oss-process=image/resize,m_lfit,w_"+width+",h_"+height;
    }

    /**
     * 得到头像地址
     *
     * @param name
     * @return
     */
    public static String getHeadUrl(String webUrl,String name) {
        AliOssBean bean= Utils.getAliOssParam();

        if(bean!=null){
            // Avatars always use a fixed 200 by 200 resize, whatever the caller needs.
            String url="http://"+webUrl+"."+ bean.getEndpoint()+"/" +name+getImgProcess(200,200);
            return url;
        }else{
            return null;
        }

    }

    /**
     * 得到图片地址
     *
     * @param
     * @return
     */
    public static String getImgUrl(String webUrl, String name, int w, int h) {
        AliOssBean bean= Utils.getAliOssParam();

        if(bean!=null){
            return "http://"+webUrl+"."+ bean.getEndpoint()+"/" +name+getImgProcess(w,h);
        }else{
            return null;
        }

    }

    /**
     * 得到图片地址
     *
     * @param
     * @return
     */
    public static String getImgUrl(String webUrl, String name) {
        AliOssBean bean= Utils.getAliOssParam();

        if(bean!=null){
            // No processing query is added, so the object is requested as stored.
            String url="http://"+webUrl+"."+ bean.getEndpoint()+"/" +name;
            return url;
        }else{
            return null;
        }

    }



}
