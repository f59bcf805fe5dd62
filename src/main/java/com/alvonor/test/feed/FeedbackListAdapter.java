/*
 * Binds each ServiceItemBean to a feed_list_item row, filling in the time, type and title text and
 * choosing a state icon from the item's status. Statuses 0, 1 and 2 show the unfinished block with
 * its finish button, and status 99 shows the finished label. The finish view is registered as a
 * child-click target, which the activity handles.
 */
package com.alvonor.test.feed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mtjk.R;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {
    public FeedbackListAdapter(List<ServiceItemBean> data) {
        super(R.layout.feed_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean item) {
        helper.setText(R.id.tv_time, item.getAddtime());
        // The item's type goes into tv_title and its title into tv_content.
        helper.setText(R.id.tv_title, item.getType());
        helper.setText(R.id.tv_content, item.getTitle());
        helper.addOnClickListener(R.id.tv_finish);
        ImageView view = helper.getView(R.id.tv_state);
        int status = item.getStatus();
        // Statuses 0 and 1 share one icon. Any other value matches no case, so a recycled row
        // keeps the icon and visibility it was last bound with.
        switch (status){
            case 2:
                view.setImageResource(R.mipmap.icon_feed_yhf);
                helper.setVisible(R.id.ll_no_finish,true);
                helper.setGone(R.id.tv_isFinish,false);
                break;
            case 1:
            case 0:
                view.setImageResource(R.mipmap.icon_feed_dhf);
                helper.setVisible(R.id.ll_no_finish,true);
                helper.setGone(R.id.tv_isFinish,false);
                break;
            case 99:
                view.setImageResource(R.mipmap.icon_feed_yjs);
                helper.setGone(R.id.ll_no_finish,false);
                helper.setVisible(R.id.tv_isFinish,true);
                break;
        }
    }
}
