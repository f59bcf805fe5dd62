package com.alvonor.test.subjectOne.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.subjectOne.bean.DataX

/**
 * Items must arrive grouped by upid, each group headed by its gateId title from titleData.
 */
class TopicTypeWithTitleAdapter(
    layoutResId: Int, data: MutableList<DataX>, val titleData: MutableList<DataX>
) : BaseQuickAdapter<DataX, BaseViewHolder>(R.layout.item_special_contact, data) {

    /**
     * titleId and number are taken from the row's position on each bind, so a row bound again
     * shows the same group header and number.
     */
    var titleId = 0
    var number = 1

    override fun convert(helper: BaseViewHolder, item: DataX) {
        val position = helper.layoutPosition
        titleId = if (position > 0) data[position - 1].upid else 0
        number = data.subList(0, position).count { it.cartype != "" } + 1
        helper.getView<LinearLayout>(R.id.rl_title).visibility = View.GONE
        helper.getView<RelativeLayout>(R.id.rl_content).visibility = View.VISIBLE
        // A change of upid starts a group: header shown.
        if (item.upid != titleId) {
            titleId = item.upid
            helper.getView<LinearLayout>(R.id.rl_title).visibility = View.VISIBLE
            // Look up the title of the new group
            var titlename = ""
            // The last titleData entry matching gateId wins; no match leaves the header empty.
            for (i in 0..(titleData.size - 1)) {
                if (titleId == titleData[i].gateId) {
                    titlename = titleData[i].name
                }
            }
            helper.setText(R.id.tv_contact_title, titlename)
        }
        // Items with empty cartype hide both header and content and do not advance number.
        if (item.cartype == ""){
            helper.getView<LinearLayout>(R.id.rl_title).visibility = View.GONE
            helper.getView<RelativeLayout>(R.id.rl_content).visibility = View.GONE
        } else {
            // Numbering runs across groups.
            helper.setText(R.id.tv_position, number.toString())
            helper.setText(R.id.tv_chapter_title, item.name)
            helper.setText(R.id.tv_chapter_number, "${item.num}")
        }
    }
}
