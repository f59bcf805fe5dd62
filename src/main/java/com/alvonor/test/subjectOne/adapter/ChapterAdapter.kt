/*
 * Binds each chapter record into an item_chapter_practice row, showing a one-based position, the
 * chapter name, and its question count followed by 题.
 */
package com.alvonor.test.subjectOne.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.subjectOne.bean.DataX

class ChapterAdapter(data: List<DataX>): BaseQuickAdapter<DataX, BaseViewHolder>(
    R.layout.item_chapter_practice,
    data
) {
    override fun convert(helper: BaseViewHolder?, item: DataX?) {
        // layoutPosition is zero-based, so the first row shows 1; if helper is null, nothing is
        // set.
        helper?.layoutPosition?.let {
            helper?.setText(R.id.tv_point,(it+1).toString())
        }
        helper?.setText(R.id.tv_chapter_title,item?.name)
        helper?.setText(R.id.tv_chapter_number,"${item?.num}题")
    }
}
