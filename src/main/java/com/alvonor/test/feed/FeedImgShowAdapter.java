/*
 * Binds each `ImageBean` to a thumbnail cell with its delete icon hidden, and loads the picture
 * with Glide using center-crop. Paths that contain "oss" are loaded as they are. Other paths are
 * treated as relative and prefixed with the stored "common_url" base.
 */
package com.alvonor.test.feed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mtjk.R;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import java.util.List;

public class FeedImgShowAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public FeedImgShowAdapter(List<ImageBean> data) {
        super(R.layout.gt_item_suggest_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        helper.setVisible(R.id.iv_del, false);
        ImageView imageView = helper.getView(R.id.iv_pic);
        String path = item.getPath();
        // An empty path skips loading, so nothing new is put into the view.
        if (Utils.isNotEmpty(path)) {
            if (path.contains("oss")) {
                Glide.with(mContext).load(path).centerCrop().into(imageView);
            } else {
                String pre = SpUtils.getInstance().getString("common_url", "http://api.example/app/");
                pre = pre.replace("app/", "");
                String url = pre + path;
                Glide.with(mContext).load(url).centerCrop().into(imageView);
            }
        }
    }
}
