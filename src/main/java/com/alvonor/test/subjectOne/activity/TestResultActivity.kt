/*
 * Shows the result of a finished practice exam and the user's recent exam history. initView reads
 * the score, wrong count, time used, course type and upload flag from the launching intent into
 * fields. initData then either uploads a new record (uploadGrade), whose success callback calls
 * getHistoryGrade, or calls getHistoryGrade directly, so both paths end by filling the history
 * list and statistics. initView must run before initData, since initData reads needUpload and
 * uploadGrade reads grade, error, type and useTime. secretTestPaper builds or reuses a stored set
 * of question ids in LitePal and opens AnswerActivity with it.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityTestResultBinding
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.infoToast
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.adapter.ExamHistoryAdapter
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.alvonor.test.subjectOne.bean.TestHistoryBean
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.isKe1Vip
import com.alvonor.test.util.share
import es.dmoral.toasty.Toasty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import okhttp3.Request
import okhttp3.Response
import org.litepal.LitePal
import org.litepal.extension.saveAll

class TestResultActivity : BaseDataBindActivity<ActivityTestResultBinding>() {
    /**
     * Assigned only in getHistoryGrade's success callback, so reading it before a history response
     * arrives throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ExamHistoryAdapter
    /**
     * Holds the displayed score, which may be the doubled intent value; uploadGrade uses it for
     * the score field and the appraisal.
     */
    var grade = 0
    var needUpload = false
    var useTime = 0//用时
    /**
     * Kept as text because it goes unchanged into the upload map as "wrong".
     */
    var error = "0"
    /**
     * Compared against Constant.SUBJECT_ONE_ID to choose course "1" or "4" and the stored question
     * set.
     */
    var type = ""
    override fun initView() {
        mDataBind.title.tvTitle.text = "成绩单"
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }
        // Calling toString on a missing extra gives the text "null" rather than null, so type is
        // never null.
        type = intent.getStringExtra("type").toString()
        error = intent.getIntExtra("error", 0).toString()
        if (DataSaveUtils.getInstance().shareUrl == "") {
            mDataBind.tvShare.visibility = View.INVISIBLE
        }
        //分享
        mDataBind.tvShare.setOnClickListener {
            if (DataSaveUtils.getInstance().shareUrl != "") {
                val shareUrl = DataSaveUtils.getInstance().shareUrl
                share(context, shareUrl)
            } else {
                infoToast("暂无分享内容")
            }
        }
        val province = SpUtils.getInstance().getString("city")
        if (province == "") {
            mDataBind.tvCity.text = "未定位"
        } else {
            mDataBind.tvCity.text = province
        }
        //跳转会员界面
        mDataBind.rlGoVip.setOnClickListener {
            // A user who is already a VIP for this course goes straight to the pre-exam paper;
            // anyone else is sent to the VIP screen.
            if (isKe1Vip(type)) {
                secretTestPaper()
            } else {
                context.startActivity(Intent(context, VipActivity::class.java))
            }
        }
        // Name and avatar are filled only when logged in; otherwise the layout's defaults stay.
        val isLogin = SpUtils.getInstance().getBoolean("isLogin", false)
        if (isLogin) {
            mDataBind.tvUserName.text = SpUtils.getInstance().getString("userName")
            val imageUrl = SpUtils.getInstance().getString("userHeadImg")
            // An empty stored avatar URL falls back to the bundled default image; both are cropped
            // to a circle.
            if (imageUrl == "") {
                Glide.with(context).load(R.mipmap.icon_default_userimg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(mDataBind.imgUserHead)
            } else {
                Glide.with(context).load(imageUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(mDataBind.imgUserHead)
            }
        }
        // Local copy that is copied into the field below. For example, an extra of 45 with a type
        // other than subject one becomes 90, while subject one with license "1" keeps 45.
        var grade = intent.getIntExtra("grade", 0)
        // Doubled unless it is subject one with a license other than "2"
        if (type != Constant.SUBJECT_ONE_ID || SpUtils.getInstance().getString("license") == "2") {
            grade = intent.getIntExtra("grade", 0) * 2
        }
        this.grade = grade
        useTime = intent.getIntExtra("useTime", 0)
        needUpload = intent.getBooleanExtra("needUpload", false)
    }

    override fun initData() {
        // The upload path reaches getHistoryGrade only after a successful upload.
        if (needUpload) {//是否需要上传记录
            uploadGrade()
        } else {
            getHistoryGrade()
        }
    }


    fun getHistoryGrade() {
        // Uses the same "1" or "4" mapping as the course field in uploadGrade, so the fetched
        // history matches the uploaded record.
        val kind = if (type == Constant.SUBJECT_ONE_ID) {
            "1"
        } else {
            "4"
        }
        HttpHelper.get().getTestRecord(kind, object : BaseCallback<TestHistoryBean>() {
            // On failure it only logs and hides the loading dialog, without the error toast that
            // onError shows.
            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
                dismissLoadingExt()
            }

            override fun onSuccess(response: Response?, t: TestHistoryBean) {
                // The list shows at most the first five records. For example, with 8 records the
                // list shows 5, but the count and statistics below are computed over all 8.
                if (t.data.size > 5) {
                    adapter = ExamHistoryAdapter(t.data.take(5).toMutableList())
                    mDataBind.llEmpty.visibility = View.GONE
                } else {
                    // With no records, llEmpty stays visible.
                    if (t.data.isNotEmpty()) {
                        mDataBind.llEmpty.visibility = View.GONE
                    }
                    adapter = ExamHistoryAdapter(t.data.toMutableList())
                }
                mDataBind.rvGrade.adapter = adapter
                //成绩分析
                mDataBind.tvTestTimes.text = t.data.size.toString()
                var highestScore = 0
                var passCount = 0
                // Sums each record's wrong count without dividing, so records with 3 and 5 wrong
                // show 8.
                var wrongRate = 0
                for (data in t.data) {
                    if (highestScore < data.score) {
                        highestScore = data.score
                    }
                    // A score of 90, the passing mark, counts as a pass.
                    if (data.score >= 90) {
                        passCount++
                    }
                    wrongRate += data.wrong
                }
                mDataBind.tvTestGrade.text = highestScore.toString()
                mDataBind.tvPassTimes.text = passCount.toString()
                mDataBind.tvWrongRate.text = wrongRate.toString()
                dismissLoadingExt()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
                dismissLoadingExt()
                Toasty.error(context, "数据获取失败，请重新尝试").show()
            }

            override fun onRequestBefore() {
            }
        })
    }

    fun uploadGrade() {
        // This dialog is dismissed by the history callbacks or by this upload's error callbacks.
        showLoadingExt("获取数据中...")
        val map = MapUtils.getCurrencyMap()
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Uses the possibly doubled grade: below 60, 60 to 89, or 90 and above. A grade of 90 gets
        // the last appraisal.
        val per: String = when {
            grade < 60 -> {
                "马路杀手"
            }
            grade in 60..89 -> {
                "继续加油"
            }
            else -> {
                "王牌驾驶"
            }
        }
        val uid = UUID.randomUUID().toString()
        // A random UUID with its dashes removed, leaving 32 hex characters.
        map["uid"] = uid.trim().replace("-", "", true)
        map["ctime"] = simpleDateFormat.format(date)
        map["score"] = grade.toString()
        map["wrong"] = error
        // Sends the raw intent grade, while score sends the possibly doubled value. For example,
        // an extra of 45 uploads correct 45 and score 90.
        map["correct"] = intent.getIntExtra("grade", 0).toString()
        map["time_use"] = useTime.toString()
        map["appraise"] = per
        map["carType"] = Constant.carType
        if (type == Constant.SUBJECT_ONE_ID) {
            map["course"] = "1"
        } else {
            map["course"] = "4"
        }
        HttpHelper.get().addTestRecord(map, object : BaseCallback<ResultBean>() {
            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
                dismissLoadingExt()
            }

            override fun onSuccess(response: Response?, t: ResultBean?) {
                // Does not dismiss the loading dialog itself; getHistoryGrade's callbacks do that.
                getHistoryGrade()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
                dismissLoadingExt()
                Toasty.error(context, "数据获取失败，请重新尝试").show()
            }

            override fun onRequestBefore() {
            }
        })
    }

    //考前秘卷
    fun secretTestPaper() {
        if (isKe1Vip(type)) {//用户是vip
            //已存储的题库
            val list = LitePal.where("questiontype = ? and type =?", "2", type)
                .find(SpecialIDBean::class.java)
            val selectId = mutableListOf<Int>()
            if (list.isEmpty()) {
                val questions =
                    LitePal.where("type =?", type)
                        .find(AnswerBeans::class.java).shuffled().take(100)

                val specialIDList = arrayListOf<SpecialIDBean>()
                for (answerBeans in questions) {
                    specialIDList.add(
                        SpecialIDBean(
                            type, 2, answerBeans.questionId
                        )
                    )
                    selectId.add(answerBeans.questionId)
                }
                // Persisting the chosen ids makes later calls take the else branch and reuse the
                // same paper.
                specialIDList.saveAll()
            } else {
                for (bean in list) {
                    selectId.add(bean.questionId)
                }
            }
            val questionIDBean = QuestionIDBean(selectId)
            val intent = Intent(context, AnswerActivity::class.java)
            // AnswerActivity receives the ids together with kind 3, an empty gate_id and the paper
            // title.
            intent.putExtra("question", questionIDBean)
            intent.putExtra("gate_id", "")
            intent.putExtra("kind", 3)
            intent.putExtra("title", "考前秘卷")
            context.startActivity(intent)
        } else {
            // Reached only when the user is not a VIP for this course.
            infoToast("开通会员即可享受考前秘卷功能!")
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_result
    }
}
