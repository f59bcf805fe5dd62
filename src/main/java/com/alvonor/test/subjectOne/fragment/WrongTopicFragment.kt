/*
 * Shows the user's wrong-answer questions grouped either by chapter or by special-topic section,
 * opens a practice session for a tapped group, and can clear the stored wrong answers. initView
 * asks WrongTopicModel to load data and then observes its LiveData. Each list observer reads the
 * local WrongTopicBean rows for mModel.type, joins their question IDs into stringId, counts the
 * matching QuestionTypeBean rows for each gateId and binds a fresh adapter to rvChapter. stringId
 * is shared state: the list observers write it, and the item clicks and the clear action read it,
 * so both use the IDs from the latest list load. onResume and pull-to-refresh repeat the load
 * through selectType and getWrongNumber.
 */
package com.alvonor.test.subjectOne.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentWrongtopicBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.ext.infoToast
import com.alvonor.test.ext.successToast
import com.alvonor.test.subjectOne.adapter.WrongTopicChapterAdapter
import com.alvonor.test.subjectOne.adapter.WrongTopicSectionAdapter
import com.alvonor.test.subjectOne.bean.DataX
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.viewmodel.WrongTopicModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.view.ConfirmDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import org.litepal.LitePal

class WrongTopicFragment : BaseDataBindVMFragment<FragmentWrongtopicBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_wrongtopic
    /**
     * Lazily created and scoped to this fragment; it uses requireContext, so the first access must
     * happen after the fragment is attached.
     */
    val mModel: WrongTopicModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(requireContext())).get(WrongTopicModel::class.java)
    }
    override fun getViewModel(): BaseViewModel = mModel
    var adapter: WrongTopicChapterAdapter? = null
    var sectionAdapter: WrongTopicSectionAdapter? = null
    /**
     * Comma-separated question IDs of the current type, for example rows 5, 9 and 12 give
     * "5,9,12". It is interpolated straight into the SQL IN clauses below.
     */
    var stringId: String = ""
    /**
     * Holds only the chapters with a nonzero count, so its positions, not chapterList's, match the
     * adapter's click positions.
     */
    var showdatas: MutableList<DataX> = ArrayList()
    var dialog: ConfirmDialog? = null
    // 分类 章节还是专项
    var isSection:Boolean = true

    override fun initView() {
        mModel.uploadWrongQuestion()
        mModel.selectType(isSection)
        mModel.getWrongNumber()
        mDataBind.mModel = mModel
        // The saved state is restored before the listener is attached, so setting isChecked here
        // does not write the preferences again.
        if (SpUtils.getInstance().getBoolean("isOpenDeleteWrong", false)){
            mDataBind.switchTimes.isChecked = true
        }
        // Turning the switch on resets rightTimes to 3. Turning it off clears only the flag and
        // leaves rightTimes as stored.
        mDataBind.switchTimes.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                SpUtils.getInstance().putInt("rightTimes", 3)
                SpUtils.getInstance().putBoolean("isOpenDeleteWrong",true)
                mDataBind.llTimes.visibility = View.VISIBLE
            } else {
                mDataBind.llTimes.visibility = View.GONE
                SpUtils.getInstance().putBoolean("isOpenDeleteWrong",false)
            }
        }

        mModel.todayWrongnumber.observe(this ) { num ->
            mDataBind.tvTodayNumber.text = "今日错题 ($num)"
        }
        mModel.allWrongnumber.observe(this ) { num ->
            mDataBind.tvAllNumber.text = "全部错题 ($num)"
            mDataBind.tvWrongNumber.text = "$num"
        }
        // radiobtnOnce stores 3 and radiobtnTwice stores 1 under the same rightTimes key.
        mDataBind.radiobtnOnce.setOnCheckedChangeListener { _, b -> if (b) SpUtils.getInstance().putInt("rightTimes", 3) }
        mDataBind.radiobtnTwice.setOnCheckedChangeListener {_, b -> if (b) SpUtils.getInstance().putInt("rightTimes", 1)}
        mModel.chapterTypeList.observe(this) { chapterList ->
            mDataBind.mSwipeRefreshLayout.finishRefresh()
            // Reset on every emission, otherwise the IDs from earlier loads would be appended
            // again.
            stringId = ""
            showdatas.clear()
            val ids = LitePal.where("type =?", mModel.type).find(WrongTopicBean::class.java)
            // The comma is left off the last element. For IDs 5, 9 and 12 the steps are "5,",
            // "5,9," and "5,9,12".
            for (i in ids.indices) {
                if (i == ids.size - 1) {
                    stringId += ids[i].questionId
                } else {
                    stringId = stringId + ids[i].questionId + ","
                }
            }

            for (i in chapterList.indices) {
                val idList = LitePal.where(
                    "gate_id = ? and questionId in ($stringId)",
                    chapterList[i].gateId.toString()
                )
                    .find(QuestionTypeBean::class.java)
                // Each chapter's count is the number of its rows whose questionId appears in
                // stringId.
                chapterList[i].num = idList.size
            }
            for (data in chapterList) {
                // Chapters with no wrong questions are dropped, so the empty view appears only
                // when every chapter counts zero.
                if (data.num != 0) {
                    showdatas.add(data)
                }
            }
            if (showdatas.isEmpty()) {
                mDataBind.llEmpty.visibility = View.VISIBLE
            } else {
                mDataBind.llEmpty.visibility = View.GONE
            }
            // A new adapter and grid layout manager are set on every emission, replacing whatever
            // the section view had bound.
            adapter = WrongTopicChapterAdapter(showdatas)
            mDataBind.rvChapter.adapter = adapter
            mDataBind.rvChapter.layoutManager = GridLayoutManager(context, 2)
            // The question list is queried again at tap time with the current stringId rather than
            // read from the counts above.
            adapter?.setOnItemClickListener { adapter, view, position ->
                //gate_id值
                val questionIds = LitePal.where(
                    "gate_id = ? and questionId in ($stringId)",
                    showdatas[position].gateId.toString()
                )
                    .find(QuestionTypeBean::class.java)
                val mutableList = mutableListOf<Int>()
                for (question in questionIds) {
                    mutableList.add(question.questionId)
                }
                val questionIDBean = QuestionIDBean(mutableList)
                val intent = Intent(context, AnswerActivity::class.java)
                intent.putExtra("question", questionIDBean)
                // The practice screen gets an empty gate_id, the current type and
                // isNormalStart=false, which marks it as a wrong-answer session.
                intent.putExtra("gate_id", "")
                intent.putExtra("type", mModel.type)
                intent.putExtra("isNormalStart",false)
                intent.putExtra("title", "错题练习")
                startActivity(intent)
            }
            adapter?.notifyDataSetChanged()
        }
        // Works like the chapter observer, but it also filters on classes = "1", uses a vertical
        // list and keeps sections whose count is zero.
        mModel.sectionTypeList.observe(this) { sectionList ->
            mDataBind.mSwipeRefreshLayout.finishRefresh()
            stringId = ""
            val sectionDatas = mutableListOf<DataX>()

            //拼接错题ID
            val ids = LitePal.where("type = ? ", mModel.type).find(WrongTopicBean::class.java)
            for (i in ids.indices) {
                if (i == ids.size - 1) {
                    stringId += ids[i].questionId
                } else {
                    stringId = stringId + ids[i].questionId + ","
                }
            }
            //查询专项所有大章节
            for (i in sectionList.indices) {
                val idList = LitePal.where(
                    "gate_id = ? and classes = ? and questionId in ($stringId) ",
                    sectionList[i].gateId.toString(),"1"
                )
                    .find(QuestionTypeBean::class.java)
                sectionList[i].num = idList.size
            }
            for (data in sectionList) {
                sectionDatas.add(data)
            }
            sectionAdapter = WrongTopicSectionAdapter(sectionDatas)
            mDataBind.rvChapter.adapter = sectionAdapter
            mDataBind.rvChapter.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            // Hidden unconditionally, because zero-count sections are still listed.
            mDataBind.llEmpty.visibility = View.GONE
            // sectionList can be indexed directly because sectionDatas copies it in the same order.
            sectionAdapter?.setOnItemClickListener { _, _, position ->
                //gate_id值
                val questionIds = LitePal.where(
                    "gate_id = ? and classes = ? and questionId in ($stringId)",
                    sectionList[position].gateId.toString(),"1"
                )
                    .find(QuestionTypeBean::class.java)
                // A kept section may hold no matching questions, so the tap shows a toast instead
                // of starting AnswerActivity.
                if (questionIds.isNotEmpty()){
                    //打开具体题目界面
                    val mutableList = mutableListOf<Int>()
                    for (question in questionIds) {
                        mutableList.add(question.questionId)
                    }
                    val questionIDBean = QuestionIDBean(mutableList)
                    val intent = Intent(context, AnswerActivity::class.java)
                    intent.putExtra("question", questionIDBean)
                    intent.putExtra("gate_id", "")
                    intent.putExtra("isNormalStart",false)
                    intent.putExtra("type", mModel.type)
                    intent.putExtra("title", "错题练习")
                    startActivity(intent)
                }else{
                    infoToast("该分类下暂无错题！")
                }

            }

        }
        //下拉刷新
        mDataBind.mSwipeRefreshLayout.run {
            setRefreshHeader(ClassicsHeader(this@WrongTopicFragment.context))
            // Only reloads the list and counts; uploadWrongQuestion runs only once in initView.
            setOnRefreshListener {
                mModel.selectType(isSection)
                mModel.getWrongNumber()
            }
        }
        // A new ConfirmDialog is created on every tap, even when no rows exist and it is never
        // shown.
        mDataBind.llCleanWrong.setOnClickListener {
            val listener = object : ConfirmDialog.onClickListener {
                override fun onclickCancel() {
                    dialog?.dismiss()
                }

                override fun onclickConfirm() {
                    //清除错题ID数据
                    mModel.deletWrongQuestion(stringId)
                    LitePal.deleteAll(WrongTopicBean::class.java, "type =?", mModel.type)
                    successToast("清除成功！")
                    dialog?.dismiss()
                    mModel.selectType(isSection)
                    //获取错题总数
                    mModel.getWrongNumber()
                }
            }
            dialog = ConfirmDialog(requireContext(), listener)
            // Counted at tap time, so the dialog appears only when the current type has stored
            // wrong questions.
            val allWrongQuestions =
                LitePal.where("type =?", mModel.type).count(WrongTopicBean::class.java)
            if (allWrongQuestions > 0) {
                // Title and message are set after show is called on this dialog.
                dialog?.show()
                dialog?.setTitle("清除错题数据")
                dialog?.setMessage("是否清除本地错题数据")
            } else {
                Toast.makeText(context, "错题库中暂无题目", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the groups and counts each time the fragment returns to the foreground, for
        // example after AnswerActivity closes, so the practice results show up here.
        mModel.selectType(isSection)
        //获取错题总数
        mModel.getWrongNumber()
    }

}
