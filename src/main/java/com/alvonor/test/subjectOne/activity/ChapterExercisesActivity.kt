/*
 * Loads the chapter list for the subject given in extra "type" and shows its first group of
 * chapters in a RecyclerView. Tapping a chapter requests that chapter's question ids, then opens
 * AnswerActivity with those ids, the chapter's gate id, the subject type and this screen's title.
 * A failed chapter list logs and shows a toast; a failed question request only logs, so the tap
 * then has no visible effect.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityChapterPracticeBinding
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.ext.errorToast
import com.alvonor.test.subjectOne.adapter.ChapterAdapter
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.TopicTypeBean
import com.alvonor.test.util.LogUtil
import okhttp3.Request
import okhttp3.Response

/**
 * Lists the chapters of the subject in extra "type"; a chapter opens its questions.
 */
class ChapterExercisesActivity : BaseDataBindActivity<ActivityChapterPracticeBinding>() {

    private var type = ""

    override fun getLayoutId() = R.layout.activity_chapter_practice

    override fun initView() {
        mDataBind.title.tvTitle.text = "章节练习"
        mDataBind.title.rlBack.setOnClickListener { finish() }
        // toString on a missing extra yields the text "null", so type is never null here.
        type = intent.getStringExtra("type").toString()
    }

    override fun initData() {
        // The category code is the subject type followed by "1000", e.g. type "21" asks for
        // "211000".
        HttpHelper.get().getTopicTypeClass(type + "1000", "1", object : BaseCallback<TopicTypeBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
                "加载失败请重新尝试".errorToast()
            }

            override fun onSuccess(response: Response?, t: TopicTypeBean?) {
                // Only the first group's chapters are used; a null answer, null data or an empty
                // group list returns before any adapter is set, so the list stays blank.
                val chapters = t?.data?.firstOrNull()?.datas ?: return
                val adapter = ChapterAdapter(chapters)
                mDataBind.rvChapter.adapter = adapter
                // position indexes the same chapters list the adapter was built from.
                adapter.setOnItemClickListener { _, _, position ->
                    openChapter(chapters[position].gateId.toString())
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
                "加载失败请重新尝试".errorToast()
            }
        })
    }

    private fun openChapter(gateId: String) {
        HttpHelper.get().getQuestionID(gateId, object : BaseCallback<QuestionIDBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                // A null answer opens nothing.
                if (t == null) return
                val intent = Intent(context, AnswerActivity::class.java)
                // The whole answer goes in as one extra, so QuestionIDBean must be a type putExtra
                // accepts.
                intent.putExtra("question", t)
                intent.putExtra("gate_id", gateId)
                intent.putExtra("type", type)
                intent.putExtra("title", "章节练习")
                startActivity(intent)
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
            }
        })
    }
}
