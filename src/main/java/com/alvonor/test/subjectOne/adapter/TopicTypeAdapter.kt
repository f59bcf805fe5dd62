/*
 * Binds each record into an item_special_contact row, showing a one-based position, the record's
 * name and its question count.
 */
package com.alvonor.test.subjectOne.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.subjectOne.bean.DataX

class TopicTypeAdapter(layoutResId: Int, data: MutableList<DataX>) :
    BaseQuickAdapter<DataX, BaseViewHolder>(R.layout.item_special_contact, data) {

    override fun convert(helper: BaseViewHolder?, item: DataX?) {
        // With a null helper, the safe calls skip every setText, so the row stays as it was.
        helper?.setText(R.id.tv_position,(helper.layoutPosition+1).toString())
        helper?.setText(R.id.tv_chapter_title,item?.name)
        helper?.setText(R.id.tv_chapter_number,"${item?.num}")
    }
}
