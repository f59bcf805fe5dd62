/*
 * Introduces the mock exam for one subject type. It shows the time limit, question count and
 * grading rule, the user's name and avatar, the best score and the pass rate, and links to the
 * score list, the VIP screen or login. initView binds the layout to SimulationTestModel, reads
 * "type" from the intent and subscribes to the model's LiveData. onResume refreshes user info and
 * requests the grade history, but only when logged in. initData fills the static texts, then
 * checks each question gate in LitePal and asks the model to fetch any gate that has no stored
 * rows, showing a loading dialog that the times observer closes.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivitySimulationTestBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.viewmodel.SimulationTestModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.isKe1Vip
import com.alvonor.test.util.withArguments
import org.litepal.LitePal

class SimulationTestActivity : BaseDataBindVMActivity<ActivitySimulationTestBinding>() {

    /**
     * Built lazily through CoreViewModelFactory, so the ViewModelProvider lookup runs on first
     * access, and the provider returns the same instance for this activity while its
     * ViewModelStore lives.
     */
    val model by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this)).get(SimulationTestModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return model
    }

    override fun getLayoutId(): Int = R.layout.activity_simulation_test

    override fun initView() {
        context = this
        mDataBind.model = model
        mDataBind.title.tvTitle.text = "模拟考试"
        // If the extra is missing, Kotlin's nullable toString() yields the text "null", so type is
        // never a Kotlin null; every later branch and gate id is built from this string.
        model.type = intent.getStringExtra("type").toString()
        mDataBind.title.rlBack.setOnClickListener { finish() }
        mDataBind.title.tvTitleRight.text = "成绩单"
        mDataBind.title.tvTitleRight.visibility = View.VISIBLE
        // isKe1Vip(model.type) decides the path: users who pass it get secretTestPaper() from the
        // model, and everyone else is sent to VipActivity.
        mDataBind.rlGoVip.setOnClickListener {
            if (isKe1Vip(model.type)) {
                model.secretTestPaper()
            } else {
                context.startActivity(Intent(context, VipActivity::class.java))
            }
        }
        mDataBind.title.tvTitleRight.setOnClickListener {
            // Login state is the Constant.ISLOGIN boolean in SpUtils, defaulting to false, so a
            // missing key counts as logged out and opens LoginActivity instead of
            // TestResultActivity.
            if (SpUtils.getInstance().getBoolean(Constant.ISLOGIN, false)) {
                val intent = Intent(context, TestResultActivity::class.java)
                intent.withArguments("type" to model.type)
                context.startActivity(intent)
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // The emitted value is concatenated into the label, e.g. 92 becomes "历史最佳成绩92分".
        model.highestScore.observe(
            this
        ) { t ->
            mDataBind.tvBestGrade.text = "历史最佳成绩" + t + "分"
        }
        model.passRate.observe(this) { mDataBind.tvPassRate.text = it }

        // The emitted value is ignored; any emission only closes the loading dialog opened by
        // initData.
        model.times.observe(this) {
            dismissLoadingExt()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from LoginActivity updates the header without
        // recreating the screen; when logged out, the fields keep their previous content.
        if (SpUtils.getInstance().getBoolean(Constant.ISLOGIN, false)) {
            mDataBind.tvUserName.text = SpUtils.getInstance().getString("userName")
            var userHeadImg = SpUtils.getInstance().getString("userHeadImg")
            // An empty stored URL falls back to the bundled default image; both branches apply the
            // same CircleCrop transform.
            if (userHeadImg == "") {
                Glide.with(context).load(R.mipmap.icon_default_userimg).apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                ).into(mDataBind.imgUserHead)
            } else {
                Glide.with(context).load(userHeadImg).apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                ).into(mDataBind.imgUserHead)
            }
            model.getHistoryGrade()
        }
    }

    override fun initData() {
        // Values of TYPE_OF_DRIVER_LICENSE outside 1–4 match no branch and leave tvCarType as the
        // layout set it.
        when (Constant.TYPE_OF_DRIVER_LICENSE) {
            1 -> mDataBind.tvCarType.text = context.resources.getText(R.string.car_range)
            2 -> mDataBind.tvCarType.text = context.resources.getText(R.string.moto_range)
            3 -> mDataBind.tvCarType.text = context.resources.getText(R.string.bus_range)
            4 -> mDataBind.tvCarType.text = context.resources.getText(R.string.truck_range)
        }
        // Subject one with the stored license "2" shows 50 questions plus the rule text. Subject
        // one with any other license shows 100 questions and keeps the layout's rule text. Every
        // other type shows 50 questions with the rule.
        when (model.type) {
            Constant.SUBJECT_ONE_ID -> {
                if (SpUtils.getInstance().getString("license") == "2") {
                    mDataBind.tvTimeNum.text = "45分钟，50题"
                    mDataBind.tvGradeRule.text = "模拟考不能修改答案，每错1题扣2分，错题累计超过10分，考试不通过，系统自动提醒交卷。"
                } else {
                    mDataBind.tvTimeNum.text = "45分钟，100题"
                }
            }
            else -> {
                mDataBind.tvTimeNum.text = "45分钟，50题"
                mDataBind.tvGradeRule.text = "模拟考不能修改答案，每错1题扣2分，错题累计超过10分，考试不通过，系统自动提醒交卷。"
            }
        }

        // Gate ids are model.type with a suffix appended. Subject one checks only suffixes 1301
        // and 1302, while other types also check 1303.
        if (model.type == Constant.SUBJECT_ONE_ID) {
            val questions1301 =
                LitePal.where(
                    "gate_id = ?",
                    model.type.plus("1301")
                )
                    .find(QuestionTypeBean::class.java)
            val questions1302 =
                LitePal.where(
                    "gate_id = ?",
                    model.type.plus("1302")
                )
                    .find(QuestionTypeBean::class.java)

            // Each empty gate triggers its own showLoadingExt call and its own fetch, so up to two
            // requests run here.
            if (questions1301.isEmpty()) {
                showLoadingExt("加载考试题库中...")
                model.getSelectQuestionID(model.type.plus("1301"))
            }

            if (questions1302.isEmpty()) {
                showLoadingExt("加载考试题库中...")
                model.getSelectQuestionID(model.type.plus("1302"))
            }
        } else {
            val questions1301 =
                LitePal.where(
                    "gate_id = ?",
                    model.type.plus("1301")
                )
                    .find(QuestionTypeBean::class.java)
            val questions1303 =
                LitePal.where(
                    "gate_id = ?",
                    model.type.plus("1303")
                )
                    .find(QuestionTypeBean::class.java)
            val questions1302 =
                LitePal.where(
                    "gate_id = ?",
                    model.type.plus("1302")
                )
                    .find(QuestionTypeBean::class.java)

            // Up to three fetches can start in this branch, one for each gate among 1301, 1303 and
            // 1302 that has no stored QuestionTypeBean rows.
            if (questions1301.isEmpty()) {
                showLoadingExt("加载考试题库中...")
                model.getSelectQuestionID(model.type.plus("1301"))
            }

            if (questions1303.isEmpty()) {
                showLoadingExt("加载考试题库中...")
                model.getSelectQuestionID(model.type.plus("1303"))
            }
            if (questions1302.isEmpty()) {
                showLoadingExt("加载考试题库中...")
                model.getSelectQuestionID(model.type.plus("1302"))
            }

        }
    }
}
