/*
 * Binds each VideoItem to one row inflated from layout_video_right_intro, with the same binding
 * rules as the plain video list. Only the row layout differs: text, Glide cover load and VIP badge
 * are set identically.
 */
package com.alvonor.test.subjectTwo.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.subjectTwo.bean.VideoItem

class VideoWithIntroListAdapter(datas: List<VideoItem>): BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.layout_video_right_intro, datas){

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        helper.setText(R.id.tv_video_name,item.resourceName)
        helper.setText(R.id.tv_video_intro, item.resourceIntroduce)
        val imgCover = helper.getView<ImageView>(R.id.img_video_cover)
        val imgVip = helper.getView<ImageView>(R.id.img_video_vip)
        // Glide.into on a reused ImageView replaces any earlier load aimed at that view. This
        // keeps a scrolled row from showing an older item's cover.
        Glide.with(mContext).load(item.resourceImg).into(imgCover)
        // resourceSize 为 1 时显示 VIP 标记
        if(item.resourceSize != 1){
            imgVip.visibility = View.GONE
        } else {
            imgVip.visibility = View.VISIBLE
        }
    }
}
