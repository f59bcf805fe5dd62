/*
 * Binds answer-option strings into item_option rows. Rows whose text is empty are hidden, and
 * visible rows get a letter label taken from their layout position.
 */
package com.alvonor.test.answer.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R

class OptionsAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_option, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: String) {
        // An empty item collapses the whole row with GONE. The else branch sets VISIBLE again
        // because a recycled holder may still be GONE from an earlier empty item.
        if (item == ""){
            helper.getView<LinearLayout>(R.id.ll_option).visibility = View.GONE
        }else{
            helper.getView<LinearLayout>(R.id.ll_option).visibility = View.VISIBLE
            helper.setText(R.id.item_tv_answer, item)
            // The letter follows the row's layout position, not the item, so position 2 shows C;
            // positions past 3 get no letter set here.
            when (helper.layoutPosition) {
                0 -> {
                    helper.setText(R.id.item_option, "A")
                }
                1 -> {
                    helper.setText(R.id.item_option, "B")
                }
                2 -> {
                    helper.setText(R.id.item_option, "C")
                }
                3 -> {
                    helper.setText(R.id.item_option, "D")
                }
            }
        }

    }
}
