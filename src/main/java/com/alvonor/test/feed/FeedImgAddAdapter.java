package com.alvonor.test.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mtjk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures (Uri strings or file paths) followed by an add cell while fewer than
 * maxCount are picked. Tapping a picture asks to replace it, its corner icon removes it.
 */
public class FeedImgAddAdapter extends RecyclerView.Adapter<FeedImgAddAdapter.ViewHolder> {
    private final Context mContext;
    private final int mMaxCount;
    private final List<String> mDatas = new ArrayList<>();
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void OnItemClick(int position);

        /**
         * count is how many more pictures may be added.
         */
        void OnAddItemClick(int count);
    }

    public FeedImgAddAdapter(Context context, int maxCount, List<String> datas, OnItemClickListener listener) {
        mContext = context;
        mMaxCount = maxCount;
        mListener = listener;
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public List<String> getDatas() {
        return mDatas;
    }

    /**
     * Picks beyond maxCount are dropped.
     */
    public void AddDatas(List<String> datas) {
        for (String data : datas) {
            if (mDatas.size() < mMaxCount) {
                mDatas.add(data);
            }
        }
        notifyDataSetChanged();
    }

    public void repeleceData(String data, int position) {
        if (position >= 0 && position < mDatas.size()) {
            mDatas.set(position, data);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size() < mMaxCount ? mDatas.size() + 1 : mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.feed_img_add_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == mDatas.size()) {
            holder.ivDel.setVisibility(View.GONE);
            Glide.with(mContext).clear(holder.ivPic);
            holder.ivPic.setImageDrawable(null);
            holder.ivPic.setBackgroundResource(R.drawable.feed_img_add);
            holder.ivPic.setOnClickListener(v -> mListener.OnAddItemClick(mMaxCount - mDatas.size()));
            return;
        }
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivPic.setBackground(null);
        Glide.with(mContext).load(mDatas.get(position)).centerCrop().into(holder.ivPic);
        holder.ivPic.setOnClickListener(v -> mListener.OnItemClick(holder.getAdapterPosition()));
        holder.ivDel.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index >= 0 && index < mDatas.size()) {
                mDatas.remove(index);
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }
}
