/*
 * Shows the questions the user has collected, grouped by section, using counts taken from the
 * local LitePal tables. Loading is started from initView, onResume and pull-to-refresh through the
 * view model, and the sectionTypeList observer does the rebuilding. It turns the CollectionBean
 * rows for the current type into the comma-separated stringId, counts the matching
 * QuestionTypeBean rows in each section and keeps only sections that have any. An item click and
 * the clear button both reuse stringId, so they see whatever the last emission built.
 */
package com.alvonor.test.subjectOne.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentCollectionBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.subjectOne.adapter.WrongTopicChapterAdapter
import com.alvonor.test.subjectOne.bean.DataX
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.viewmodel.CollectionModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.view.ConfirmDialog
import com.alvonor.test.ext.successToast
import com.scwang.smart.refresh.header.ClassicsHeader
import org.litepal.LitePal

class CollectionFragment :
    BaseDataBindVMFragment<FragmentCollectionBinding>() {
    /**
     * Created lazily on first access, and requireContext throws if that access happens before the
     * fragment is attached.
     */
    val mModel: CollectionModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(requireContext()))
            .get(CollectionModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        mModel.selectType(true)
        mModel.getCollectionNumber()
    }

    var adapter: WrongTopicChapterAdapter? = null
    override fun getLayoutRes(): Int = R.layout.fragment_collection

    override fun getViewModel(): BaseViewModel = mModel
    /**
     * Rebuilt from scratch on every sectionTypeList emission and read later by the item click and
     * the clear confirmation.
     */
    var stringId = ""
    /**
     * The adapter is given this exact list instance, so it is cleared and refilled in place rather
     * than replaced, followed by notifyDataSetChanged.
     */
    var showdatas = mutableListOf<DataX>()
    var dialog: ConfirmDialog? = null
    override fun initView() {
        mModel.selectType(true)
        mModel.getCollectionNumber()
        mDataBind.mModel = mModel
        mModel.uploadCollectionQuestion()
        adapter = WrongTopicChapterAdapter(showdatas)
        mDataBind.rvCollection.adapter = adapter
        // The position indexes showdatas, which holds only sections whose num is non-zero, so it
        // does not line up with the full section list.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val list = LitePal.where(
                "gate_id = ? and questionId in ($stringId)",
                showdatas[position].gateId.toString()
            ).find(QuestionTypeBean::class.java)
            // Only the ids matter here; they are wrapped in QuestionIDBean and passed to
            // AnswerActivity under the key "question".
            val datas = mutableListOf<Int>()
            for (bean in list) {
                datas.add(bean.questionId)
            }
            val questionIDBean = QuestionIDBean(datas)
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("question", questionIDBean)
            intent.putExtra("gate_id", "")
            intent.putExtra("type", mModel.type)
            intent.putExtra("isNormalStart", false)
            intent.putExtra("title", "收藏")
            startActivity(intent)
        }
        mModel.todayCollection.observe(this) {
            mDataBind.tvTodayCollection.text = "今日收藏 (${it})"
        }
        mModel.allCollection.observe(this) {
            mDataBind.tvAllCollection.text = "全部收藏 (${it})"
            mDataBind.tvCollectionNumber.text = it.toString()
        }
        mModel.sectionTypeList.observe(this) {
            // Ends the pull-to-refresh animation as soon as new section data arrives.
            mDataBind.mSwipeRefreshLayout.finishRefresh()
            // Both are reset first so that ids and sections from the previous emission do not pile
            // up.
            stringId = ""
            showdatas.clear()
            val collectionList = LitePal.where("type =?", mModel.type).find(CollectionBean::class.java)
            // Comma-separated ids of collected questions, used in the SQL "in" clause
            for (i in 0..collectionList.size - 1) {
                // The last id gets no trailing comma; for ids 3, 7 and 9 this builds "3,7,9".
                if (i == collectionList.size - 1) {
                    stringId += collectionList[i].questionId
                } else {
                    stringId += "${collectionList[i].questionId},"
                }
            }
            // Writes the count into each emitted section object itself, so num persists on those
            // objects.
            for (i in 0..it.size - 1) {
                val list = LitePal.where(
                    "gate_id = ? and questionId in ($stringId)",
                    it[i].gateId.toString()
                ).find(QuestionTypeBean::class.java)
                it[i].num = list.size
            }
            // For example, sections with counts 2, 0 and 5 leave two rows in the list.
            for (x in it) {
                if (x.num != 0) {
                    showdatas.add(x)
                }
            }
            // The empty placeholder and the clear button are mutually exclusive, keyed on whether
            // any section survived the filter.
            if (showdatas.isEmpty()) {
                mDataBind.llEmpty.visibility = View.VISIBLE
                mDataBind.tvCleanCollection.visibility = View.GONE
            } else {
                mDataBind.llEmpty.visibility = View.GONE
                mDataBind.tvCleanCollection.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }
        mDataBind.mSwipeRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        mDataBind.mSwipeRefreshLayout.setOnRefreshListener {
            mModel.selectType(true)
            mModel.getCollectionNumber()
        }
        mDataBind.tvCleanCollection.setOnClickListener {
            dialog = ConfirmDialog(requireContext(), object : ConfirmDialog.onClickListener {
                override fun onclickCancel() {
                    dialog?.dismiss()
                }

                override fun onclickConfirm() {
                    // The model receives stringId before the local rows are deleted, and the
                    // reload afterwards recomputes the counts from the emptied table.
                    mModel.removeCollectionQuestion(stringId)
                    LitePal.deleteAll(CollectionBean::class.java, "type =?", mModel.type)
                    successToast("清除成功！")
                    dialog?.dismiss()
                    mModel.selectType(true)
                    mModel.getCollectionNumber()
                    mDataBind.tvCleanCollection.visibility = View.GONE
                }
            })
            // The dialog is built on every click but shown only when collected rows of the current
            // type exist.
            if (LitePal.where("type =?", mModel.type).count(CollectionBean::class.java) > 0) {
                dialog?.show()
                dialog?.setTitle("清除收藏数据")
                dialog?.setMessage("是否清除本地收藏数据")
            } else {
                Toast.makeText(context, "收藏题库中暂无题目", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
