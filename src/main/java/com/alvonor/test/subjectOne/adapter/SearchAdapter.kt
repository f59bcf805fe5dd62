/*
 * Lists answer records in item_search rows, and each row shows only the record's question text.
 */
package com.alvonor.test.subjectOne.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.answer.bean.AnswerBeans

class SearchAdapter(data: List<AnswerBeans>) : BaseQuickAdapter<AnswerBeans,BaseViewHolder>(
    R.layout.item_search,
    data
) {
    override fun convert(helper: BaseViewHolder, item: AnswerBeans) {
        helper.setText(R.id.tv_question,item.question)
    }
}
