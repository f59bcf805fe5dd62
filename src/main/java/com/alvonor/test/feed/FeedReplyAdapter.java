/*
 * Binds each reply of a feedback thread into a two-sided row. Type 2 items use the left-hand name
 * and content views, and all other types use the right-hand "my" views. Pictures go into a nested
 * three-column grid, and tapping one opens FeedImgShowActivity on that picture.
 */
package com.alvonor.test.feed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mtjk.R;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean;

import java.util.List;

public class FeedReplyAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {


    public FeedReplyAdapter(List<ReplyBean> data) {
        super(R.layout.feed_reply_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNameMy = helper.getView(R.id.tv_name_my);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvMyContent = helper.getView(R.id.tv_right_content);
        // Type 2 uses the left-side views; any other value, including an unexpected one, uses the
        // right side. Both branches set visibility on all four views because recycled rows may
        // still show the other layout.
        if (item.getItemType()==2){
            tvName.setVisibility(View.VISIBLE);
            tvNameMy.setVisibility(View.GONE);
            tvContent.setText(item.getDescribe());
            tvContent.setVisibility(View.VISIBLE);
            tvMyContent.setVisibility(View.GONE);
        }else {
            tvName.setVisibility(View.GONE);
            tvNameMy.setVisibility(View.VISIBLE);
            tvMyContent.setText(item.getDescribe());
            tvMyContent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
        }

        // The time is shown exactly as getAddtime returns it, with no formatting here.
        helper.setText(R.id.tv_time, item.getAddtime());
        // A new three-column image adapter is built on each bind, and only when the item has
        // pictures; without pictures the grid is hidden.
        helper.setGone(R.id.pic_recyclerView, item.getImg() != null && item.getImg().size() > 0);
        if (item.getImg() != null && item.getImg().size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            RecyclerView recyclerView = helper.getView(R.id.pic_recyclerView);
            recyclerView.setLayoutManager(gridLayoutManager);
            FeedImgShowAdapter mShowAdapter = new FeedImgShowAdapter(item.getImg());
            recyclerView.setAdapter(mShowAdapter);
            // The viewer receives the tapped position as "pos" and this reply's whole picture list
            // as JSON under "datas".
            mShowAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(mContext, FeedImgShowActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("datas", new Gson().toJson(adapter.getData()));
                mContext.startActivity(intent);
            });
        }
    }
}
