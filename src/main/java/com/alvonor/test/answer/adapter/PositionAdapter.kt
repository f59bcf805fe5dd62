/*
 * Draws a numbered marker for each HaveDoneBean and styles it by its isDone and isRight flags. The
 * marker at selectedPosition then gets its style overridden with a highlighted variant. Every
 * style pairs a background drawable with a text colour on the same position view.
 */
package com.alvonor.test.answer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.answer.bean.HaveDoneBean

/**
 * selectedPosition is the index of the currently selected question; its row is drawn with the "select" variant of
 * its state.
 */
class PositionAdapter( data: MutableList<HaveDoneBean>,selectedPosition: Int) :
    BaseQuickAdapter<HaveDoneBean, BaseViewHolder>(R.layout.item_select_position, data) {
    /**
     * Changing selectedPosition alone does not redraw rows; the adapter must be notified
     * afterwards.
     */
    var selectedPosition: Int = selectedPosition

    override fun convert(helper: BaseViewHolder, item: HaveDoneBean) {
        // Labels are one-based, so layout position 0 shows 1.
        helper.setText(R.id.position, "${helper.layoutPosition + 1}")
        // The base style is chosen first: done and right, done and wrong, or not done. isRight is
        // only read when isDone is true.
        if (item.isDone){
            if (item.isRight){
                helper.setBackgroundRes(R.id.position,R.drawable.bg_oval_right)
                helper.setTextColor(R.id.position,mContext.resources.getColor(R.color.position_right))
            }else{
                helper.setBackgroundRes(R.id.position,R.drawable.bg_oval_false)
                helper.setTextColor(R.id.position,mContext.resources.getColor(R.color.position_wrong))
            }
        }else{
            helper.setBackgroundRes(R.id.position,R.drawable.bg_oval_not_done)
            helper.setTextColor(R.id.position,mContext.resources.getColor(R.color.gray_6))
        }
        // This runs after the base style, so the selected row overwrites the background it just
        // got. In every branch the text colour matches the base state and only the drawable
        // changes to its select form.
        if (helper.layoutPosition == selectedPosition){
            if (item.isDone){
                if (item.isRight){
                    helper.setBackgroundRes(R.id.position,R.drawable.bg_oval_right_select)
                    helper.setTextColor(R.id.position,mContext.resources.getColor(R.color.position_right))
                }else{
                    helper.setBackgroundRes(R.id.position,R.drawable.bg_oval_false_select)
                    helper.setTextColor(R.id.position,mContext.resources.getColor(R.color.position_wrong))
                }
            }else{
                // An unanswered selected row gets the green outline drawable rather than a select
                // form of the not-done shape.
                helper.setBackgroundRes(R.id.position,R.drawable.bg_oval_greenline)
                helper.setTextColor(R.id.position,mContext.resources.getColor(R.color.gray_6))
            }
        }

    }
}
