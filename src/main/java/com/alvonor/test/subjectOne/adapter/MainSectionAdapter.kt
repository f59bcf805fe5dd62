/*
 * Binds each section record into an item_subjectone_section row, showing its name, a one-based
 * position and its question count.
 */
package com.alvonor.test.subjectOne.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.subjectOne.bean.DataX

class MainSectionAdapter(data: List<DataX>): BaseQuickAdapter<DataX, BaseViewHolder>(
    R.layout.item_subjectone_section,
    data
) {
    override fun convert(helper: BaseViewHolder, item: DataX?) {
        val pos = helper.layoutPosition
        helper.setText(R.id.tv_chapter_title,item?.name)
        // layoutPosition starts at 0, so the first row is numbered 1.
        helper.setText(R.id.tv_position,(pos+1).toString())
        helper.setText(R.id.tv_chapter_number,"${item?.num}")
    }
}
