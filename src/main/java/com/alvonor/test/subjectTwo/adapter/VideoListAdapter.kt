/*
 * Binds each VideoItem to one row inflated from layout_video. BaseQuickAdapter calls convert for
 * every row it shows, which fills the name and intro text, has Glide load the cover from
 * resourceImg, and sets the VIP badge's visibility.
 */
package com.alvonor.test.subjectTwo.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.subjectTwo.bean.VideoItem

class VideoListAdapter(datas: List<VideoItem>): BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.layout_video, datas){

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        helper.setText(R.id.tv_video_name, item.resourceName)
        helper.setText(R.id.tv_video_intro, item.resourceIntroduce)
        val imgCover = helper.getView<ImageView>(R.id.img_video_cover)
        val imgVip = helper.getView<ImageView>(R.id.img_video_vip)
        Glide.with(mContext).load(item.resourceImg).into(imgCover)
        // resourceSize 为 1 时显示 VIP 标记
        if(item.resourceSize != 1){
            // Both branches set visibility because a reused row keeps the last row's state. Any
            // resourceSize other than 1, such as 0 or 2, hides the badge.
            imgVip.visibility = View.GONE
        } else {
            imgVip.visibility = View.VISIBLE
        }
    }
}
