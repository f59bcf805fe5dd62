/*
 * Binds each Gds item into an item_vip row, showing name, price, remark and the original price
 * struck through. The first row also shows a hot badge, and the row whose layout position equals
 * currentPosition gets the selected colours and background.
 */
package com.alvonor.test.my.adapter

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.my.bean.Gds

class VipAdapter(layoutid: Int, data: List<Gds>) : BaseQuickAdapter<Gds, BaseViewHolder>(R.layout.item_vip, data) {
    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is selected until
     * setCurrentPosition changes it.
     */
    private var currentPosition = 0
    override fun convert(helper: BaseViewHolder, item: Gds) {
        helper.setText(R.id.tv_pay_money, item.price)
        helper.setText(R.id.tv_origin_money, item.original)
        helper.setText(R.id.tv_vip_lag, item.remark)
        helper.getView<TextView>(R.id.tv_origin_money).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        helper.setText(R.id.tv_vip_title, item.name)
        // Both branches set visibility explicitly because a recycled holder keeps whatever the
        // previous row applied.
        if (helper.layoutPosition == 0) {
            helper.setVisible(R.id.img_hot, true)
        } else {
            helper.setVisible(R.id.img_hot, false)
        }
        // Compares against layoutPosition, so the highlight follows row position rather than item
        // identity.
        if (currentPosition == helper.layoutPosition) {
            helper.setTextColor(R.id.tv_vip_title, mContext.resources.getColor(R.color.tv_vip_select_color))
            helper.setTextColor(R.id.tv_vip_lag, mContext.resources.getColor(R.color.tv_vip_select_color))
            helper.setBackgroundRes(R.id.rl_background, R.drawable.bg_vip_select)
        } else {
            helper.setTextColor(R.id.tv_vip_title, mContext.resources.getColor(R.color.tv_vip_color))
            helper.setTextColor(R.id.tv_vip_lag, mContext.resources.getColor(R.color.tv_vip_color))
            helper.setBackgroundRes(R.id.rl_background, R.drawable.bg_vip_unselect)
        }
    }

    /**
     * This only stores the index, and rows repaint on their next bind, so the caller must notify
     * the adapter afterwards.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

}
