/*
 * Shows each feedback category as a label whose look follows its checked flag: checked items get
 * feed_yx with white text, and unchecked items get feed_wx with #656565 text.
 */
package com.alvonor.test.feed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mtjk.R;

import java.util.List;

public class FeedTypeAdapter extends BaseQuickAdapter<FeedType, BaseViewHolder> {


    public FeedTypeAdapter(List<FeedType> data) {
        super(R.layout.feed_type_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FeedType item) {
        helper.setText(R.id.tv_feed_type, item.getType());
        helper.setBackgroundRes(R.id.tv_feed_type, item.isChecked() ? R.drawable.feed_yx : R.drawable.feed_wx);
        helper.setTextColor(R.id.tv_feed_type, Color.parseColor(item.isChecked() ? "#FFFFFF" : "#656565"));
    }
}
