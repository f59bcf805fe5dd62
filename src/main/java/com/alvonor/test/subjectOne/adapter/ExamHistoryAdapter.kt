/*
 * Shows one past exam result per item_grade row: the score with 分, the time used as minutes and
 * seconds, the exam date as month and day, and the appraisal text.
 */
package com.alvonor.test.subjectOne.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.mtjk.R
import com.alvonor.test.subjectOne.bean.resultData
import java.text.SimpleDateFormat

class ExamHistoryAdapter(data: MutableList<resultData>):
    BaseQuickAdapter<resultData, BaseViewHolder>(R.layout.item_grade, data) {


    override fun convert(helper: BaseViewHolder, item: resultData) {
        helper.setText(R.id.tv_grade, item.score.toString()+"分")
        // timeUse is read as seconds, so 125 gives (125/60)%60 = 2 minutes and 125%60 = 5 seconds;
        // the %60 drops whole hours.
        helper.setText(R.id.tv_time, ((item.timeUse/60)%60).toString()+"分"+(item.timeUse%60)+"秒")
        var format = SimpleDateFormat("yyyy-MM-dd");
        // ctime must start with a yyyy-MM-dd date, or parse throws ParseException; the date is
        // then reformatted as MM月dd日.
        var date = format.parse(item.ctime);
        helper.setText(R.id.tv_date, SimpleDateFormat("MM").format(date)+"月"+SimpleDateFormat("dd").format(date)+"日" )
        helper.setText(R.id.tv_evaluation, item.appraise)
    }
}
