/*
 * Pages one AnswerFragment per AnswerBeans entry, built from that bean and its index. The page
 * count follows the size of the list.
 */
package com.alvonor.test.answer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.fragment.AnswerFragment

class QuestionListFragmentAdapter(  fa: FragmentActivity
,val AnswerBeanList: MutableList<AnswerBeans>
    ) : FragmentStatePagerAdapter(fa.supportFragmentManager){
    override fun getCount(): Int = AnswerBeanList.size

    override fun getItem(position: Int): Fragment = AnswerFragment.getInstance(AnswerBeanList[position], position)

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed. notifyDataSetChanged
     * therefore rebuilds all fragments from the current list instead of keeping existing ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
