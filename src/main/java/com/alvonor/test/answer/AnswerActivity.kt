package com.alvonor.test.answer

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityAnswerBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.adapter.QuestionListFragmentAdapter
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.EventChangeDoneStatuesBean
import com.alvonor.test.answer.bean.EventCollection
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.model.QuestionModel
import com.alvonor.test.answer.view.ChooseTopicDialog
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.view.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal

/**
 * Answers a set of questions: extras question (QuestionIDBean), gate_id, type, title, kind
 * (record kind, default 1), isNormalStart (records kept and resumed, default true) and isTest
 * (timed mock exam).
 */
class AnswerActivity : BaseDataBindVMActivity<ActivityAnswerBinding>() {

    val mModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this)).get(QuestionModel::class.java)
    }

    private var test = false
    private var gateId = ""
    private var question: QuestionIDBean? = null
    private var positionLoaded = false

    override fun getLayoutId() = R.layout.activity_answer

    override fun getViewModel(): BaseViewModel = mModel

    fun isTest() = test

    override fun initView() {
        EventBus.getDefault().register(this)
        mDataBind.title.tvTitle.text = intent.getStringExtra("title")
        mDataBind.title.rlBack.setOnClickListener { finish() }
        test = intent.getBooleanExtra("isTest", false)
        gateId = intent.getStringExtra("gate_id") ?: ""
        question = intent.getParcelableExtra("question")
        mModel.type = intent.getStringExtra("type").toString()
        mModel.kind = intent.getIntExtra("kind", 1)
        mModel.isNormalStart = intent.getBooleanExtra("isNormalStart", true)

        if (test) {
            mDataBind.tvAnswerMode.visibility = View.GONE
            mDataBind.tvReciteMode.visibility = View.GONE
            mDataBind.tvCountdown.visibility = View.VISIBLE
            mDataBind.tvHandIn.visibility = View.VISIBLE
        }
        mDataBind.tvAnswerMode.setOnClickListener { mModel.isAnswerMode.value = true }
        mDataBind.tvReciteMode.setOnClickListener { mModel.isAnswerMode.value = false }
        mDataBind.tvHandIn.setOnClickListener {
            var dialog: ConfirmDialog? = null
            dialog = ConfirmDialog(this, object : ConfirmDialog.onClickListener {
                override fun onclickConfirm() {
                    dialog?.dismiss()
                    mModel.finishTest()
                }

                override fun onclickCancel() {
                    dialog?.dismiss()
                }
            })
            dialog.show()
            dialog.setMessage("确定要交卷吗？")
        }
        mDataBind.tvPosition.setOnClickListener { showNavigator() }
        mDataBind.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mModel.positon = position
                showPosition()
            }
        })
    }

    override fun initData() {
        mModel.isAnswerMode.observe(this) { answerMode ->
            mDataBind.tvAnswerMode.setTextColor(if (answerMode) Color.WHITE else Color.DKGRAY)
            mDataBind.tvAnswerMode.setBackgroundColor(if (answerMode) Color.rgb(30, 136, 229) else Color.TRANSPARENT)
            mDataBind.tvReciteMode.setTextColor(if (answerMode) Color.DKGRAY else Color.WHITE)
            mDataBind.tvReciteMode.setBackgroundColor(if (answerMode) Color.TRANSPARENT else Color.rgb(30, 136, 229))
        }
        mModel.answerList.observe(this) { list ->
            mDataBind.viewpager.adapter = QuestionListFragmentAdapter(this, list.toMutableList())
            showPosition()
        }
        // The start position needs the records, so it is worked out once they first arrive.
        mModel.haveDoneBean.observe(this) {
            if (!positionLoaded) {
                positionLoaded = true
                mModel.loadStartPosition()
            }
        }
        mModel.startPosition.observe(this) { mDataBind.viewpager.currentItem = it }
        mModel.rightNumber.observe(this) { mDataBind.tvRightNumber.text = it.toString() }
        mModel.errorNumber.observe(this) { mDataBind.tvErrorNumber.text = it.toString() }
        mModel.countdown.observe(this) { mDataBind.tvCountdown.text = it }
        question?.let { mModel.getAnswerFromDB(it, gateId) }
        if (test) mModel.startCountDownTimer()
    }

    private fun showPosition() {
        mDataBind.tvPosition.text = "${mModel.positon + 1}/${mModel.answerList.value?.size ?: 0}"
    }

    private fun showNavigator() {
        val records = mModel.haveDoneBean.value ?: return
        ChooseTopicDialog(this, mDataBind.tvRightNumber.text.toString(), mDataBind.tvErrorNumber.text.toString(),
            mDataBind.tvPosition.text.toString(), mModel.positon, mModel.stringId, mModel.kind, records,
            mModel.isNormalStart, test, object : ChooseTopicDialog.OnOkListener {
                override fun onOk(position: Int) {
                    mDataBind.viewpager.currentItem = position
                }

                override fun onClean() {
                    cleanRecord()
                }
            }).show()
    }

    fun addRightnumber(questionId: Int, option: Int) {
        mModel.correctNumber++
        mModel.rightNumber.value = (mModel.rightNumber.value ?: 0) + 1
    }

    fun addErrornumber(questionId: Int, option: Int) {
        mModel.errorNumber.value = (mModel.errorNumber.value ?: 0) + 1
    }

    fun currentNextpage() {
        val next = mDataBind.viewpager.currentItem + 1
        if (next < (mModel.answerList.value?.size ?: 0)) {
            mDataBind.viewpager.postDelayed({ mDataBind.viewpager.currentItem = next }, 300)
        }
    }

    /**
     * Counts the questions answered on this phone.
     */
    fun addFreeTimes(answered: Boolean) {
        if (answered) SpUtils.getInstance().putInt("freeTimes", SpUtils.getInstance().getInt("freeTimes", 0) + 1)
    }

    /**
     * Once every question of the set is answered, an exam hands in and practice offers to start
     * over.
     */
    fun checkFinalClean() {
        val records = mModel.haveDoneBean.value ?: return
        if (records.isEmpty() || records.any { !it.isDone }) return
        if (test) {
            mModel.finishTest()
        } else if (mModel.isNormalStart) {
            var dialog: ConfirmDialog? = null
            dialog = ConfirmDialog(this, object : ConfirmDialog.onClickListener {
                override fun onclickConfirm() {
                    dialog?.dismiss()
                    cleanRecord()
                }

                override fun onclickCancel() {
                    dialog?.dismiss()
                }
            })
            dialog.show()
            dialog.setMessage("本组题目已全部做完，是否清空记录重新开始？")
        }
    }

    private fun cleanRecord() {
        val ids = question?.data ?: return
        if (ids.isNotEmpty()) {
            val args = arrayOf("questionId in (" + ids.joinToString(",") { "?" } + ") and kind = ?") +
                    ids.map { it.toString() } + mModel.kind.toString()
            LitePal.deleteAll(HaveDoneBean::class.java, *args)
        }
        mModel.deletHaveDoneRecord()
        mModel.positon = 0
        positionLoaded = false
        question?.let { mModel.getAnswerFromDB(it, gateId) }
    }

    @Subscribe
    fun onDoneStatusChanged(event: EventChangeDoneStatuesBean) {
        mModel.haveDoneBean.value?.getOrNull(mModel.positon)?.let {
            it.isDone = event.isDone
            it.isRight = event.isRight
            if (!event.isRight) it.errorOption = event.errorOption
        }
        if (mModel.isNormalStart && SpUtils.getInstance().getBoolean("isLogin", false)) mModel.uploadDoneQuestion()
    }

    @Subscribe
    fun onCollectionChanged(event: EventCollection) {
        val item: AnswerBeans = mModel.answerList.value?.getOrNull(mModel.positon) ?: return
        if (mModel.getCollection(item.questionId)) mModel.removeCollectionQuestion(item.questionId.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mModel.countDownTimer?.cancel()
    }
}
