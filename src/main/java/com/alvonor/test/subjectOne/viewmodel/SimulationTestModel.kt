/*
 * Loads test records from the server and publishes a best score and a pass rate through LiveData,
 * builds random question id lists from local LitePal tables and opens AnswerActivity with them,
 * and stores a chapter's question ids downloaded from the server. The `type` field must be set
 * before any method is called, since it picks the subject, prefixes each gate_id query and tags
 * the saved rows. Starting a test needs a saved login flag, and the secret paper needs `isKe1Vip`;
 * otherwise the user is sent to LoginActivity or VipActivity. `times` is incremented after each
 * chapter download is saved, so an observer can react to each finished save.
 */
package com.alvonor.test.subjectOne.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.infoToast
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.activity.SimulationTestActivity
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.alvonor.test.subjectOne.bean.TestHistoryBean
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.isKe1Vip

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal
import org.litepal.extension.saveAll

class SimulationTestModel (val context: Context) : BaseViewModel() {

    /**
     * Compared with Constant.SUBJECT_ONE_ID and joined in front of the gate suffixes, so an empty
     * value matches no subject-one branch and yields prefix-free gate ids.
     */
    var type: String = ""

    /**
     * The cast runs at construction, so passing any other kind of Context throws
     * ClassCastException.
     */
    val activity = (context as SimulationTestActivity)

    val highestScore = MutableLiveData<String>()      //最高分

    val passRate = MutableLiveData<String>()         //及格率

    var times: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * Results are posted only when the response reports issucc; failures and errors are only
     * logged and leave both LiveData values unchanged.
     */
    fun getHistoryGrade(){
        // Subject one queries record set "1"; every other type queries "4".
        val subId = if (type == Constant.SUBJECT_ONE_ID) "1" else "4"

        HttpHelper.get().getTestRecord(subId,object :BaseCallback<TestHistoryBean>(){
            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onSuccess(response: Response?, t: TestHistoryBean) {

                if(t.issucc){

                    var highScore = 0
                    var allScore = 0
                    var testTime = 0

                    //只统计最近的至多四次成绩
                    if(t.data.isNotEmpty()){
                        // Caps the average at the first four records, e.g. six records give num =
                        // 4 and three records give num = 3.
                        val num = if(t.data.size > 3)  4 else t.data.size
                        for(i in 0 until num){
                            allScore += t.data[i].score
                            testTime += 1
                        }
                    }
                    // The best score scans all records, not just the four used for the rate.
                    for(i in t.data){
                        if(highScore < i.score){
                            highScore = i.score
                        }
                    }
                    if(testTime!= 0) {
                        // This is the mean score as a percent of 100 per test: scores 90, 80, 100
                        // and 70 give 340 / 400 * 100 = 85, shown as "85%"; toInt truncates, so
                        // 89.75 becomes "89%".
                        val passPercent = allScore.toDouble() / (testTime * 100) * 100

                        passRate.value = "${passPercent.toInt()}%"
                    }else{
                        passRate.value = "0%"
                    }
                    // With an empty record list this posts "0" and the rate above becomes "0%".
                    highestScore.value = highScore.toString()
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onRequestBefore() {

            }
        })
    }


    /**
     * Needs a saved login; without one it shows a toast and opens LoginActivity instead of
     * starting the test.
     */
    fun getTestQuestionId(){

        val list = mutableListOf<Int>()
        /**
         * 分别为三种题型
         **/
        if(SpUtils.getInstance().getBoolean(Constant.ISLOGIN,false)){
        // For subject one the mix depends on the stored "license" value; take(n) returns fewer ids
        // when a gate holds fewer rows.
        if(type == Constant.SUBJECT_ONE_ID) {
            val good = LitePal.where("gate_id = ?", type + "1301")
                .find(QuestionTypeBean::class.java)
            val bad = LitePal.where("gate_id = ?", type + "1302")
                .find(QuestionTypeBean::class.java)

            // License "2" gives 20 + 30 = 50 ids, license "4" swaps gate 1303 in for 1302 with the
            // same 50, and any other value gives 40 + 60 = 100.
            if (SpUtils.getInstance().getString("license") == "2") {
                for (i in good.shuffled().take(20)) {
                    list.add(i.questionId)
                }
                for (i in bad.shuffled().take(30)) {
                    list.add(i.questionId)
                }
            } else if (SpUtils.getInstance().getString("license") == "4") {
                val extreme = LitePal.where("gate_id = ?", type + "1303")
                    .find(QuestionTypeBean::class.java)

                for (i in good.shuffled().take(20)) {
                    list.add(i.questionId)
                }
                for (i in extreme.shuffled().take(30)) {
                    list.add(i.questionId)
                }
            } else {
                for (i in good.shuffled().take(40)) {
                    list.add(i.questionId)
                }
                for (i in bad.shuffled().take(60)) {
                    list.add(i.questionId)
                }
            }
        }else{
            // Other subjects always draw 20 + 20 + 10 = 50 ids from gates 1301, 1303 and 1302.
            val good = LitePal.where("gate_id = ?", type + "1301")
                .find(QuestionTypeBean::class.java)
            val extreme = LitePal.where("gate_id = ?", type + "1303")
                .find(QuestionTypeBean::class.java)
            val bad = LitePal.where("gate_id = ?", type + "1302")
                .find(QuestionTypeBean::class.java)


            for (i in good.shuffled().take(20)) {
                list.add(i.questionId)
            }
            for (i in extreme.shuffled().take(20)) {
                list.add(i.questionId)
            }
            for (i in bad.shuffled().take(10)) {
                list.add(i.questionId)
            }
        }

        // Each gate's ids are shuffled on their own but stay grouped in gate order in the final
        // list.
        val questionBean = QuestionIDBean(list)

        val intent = Intent(activity, AnswerActivity::class.java)

        //传入最终的题型
        intent.putExtra("question", questionBean)

        //传入章节编号
        intent.putExtra("gate_id", "")

        intent.putExtra("type", type)

        // These two flags mark the launch as a timed test rather than chapter practice.
        intent.putExtra("isNormalStart",false)

        intent.putExtra("isTest",true)

        context.startActivity(intent)
        }else {
            infoToast("请先登录账号，保存考试记录")
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    //考前秘卷
    fun secretTestPaper(){

        // Without the VIP check passing, a toast is shown and VipActivity is opened.
        if(type.isKe1Vip()){
            val questionIds = mutableListOf<Int>()

            // Rows with questiontype 2 for this type hold a paper saved earlier, so the same paper
            // is reused on later calls.
            val list = LitePal.where("questiontype = ? and type =?", "2",type)
                .find(SpecialIDBean::class.java)

            // On first use it picks up to 100 random questions of this type and saves them as the
            // fixed paper.
            if(list.isEmpty()){
                val questions = LitePal.where("type =?", type)
                    .find(AnswerBeans::class.java)

                val dataList = mutableListOf<SpecialIDBean>()

                for (i in questions.shuffled().take(100)) {
                    dataList.add(SpecialIDBean(type,2,i.questionId))
                    questionIds.add(i.questionId)
                }
                dataList.saveAll()
            }else{
                for(i in list){
                    questionIds.add(i.questionId)
                }
            }

            val questionBean = QuestionIDBean(questionIds)

            val intent = Intent(context, AnswerActivity::class.java)

            //传入最终的题型
            intent.putExtra("question", questionBean)

            //传入章节编号
            intent.putExtra("gate_id", "")

            // Kind 3 together with the title tells AnswerActivity this is the secret paper.
            intent.putExtra("kind", 3)

            intent.putExtra("type", type)

            intent.putExtra("title","考前秘卷")

            context.startActivity(intent)

        }else{
            infoToast("开通会员即可享受考前秘卷功能!")
            val intent = Intent(context, VipActivity::class.java)
            context.startActivity(intent)
        }




    }



    /**
     * Does nothing when already logged in; otherwise opens LoginActivity.
     */
    fun login(){
        if(SpUtils.getInstance().getBoolean(Constant.ISLOGIN,false)){

        }else{
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Saves each downloaded id as a QuestionTypeBean for this chapter and the current type, then
     * bumps `times`.
     */
    fun getSelectQuestionID(gate_id: String) {
        HttpHelper.get().getQuestionID(gate_id, object :BaseCallback<QuestionIDBean>(){
            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                /**
                 * type  表示题型
                 * gate_id  表示章节编号
                 * category 表示随机题库 apk:1  web:2
                 * questionId 每道题的题目ID
                 **/

                val quesList = mutableListOf<QuestionTypeBean>()
                // A null body or null data list saves nothing, yet `times` is still incremented
                // below.
                if(t != null ){
                    t.data?.forEach { questionId ->

                        val beans = QuestionTypeBean(type,gate_id,questionId,"2")

                        // An id this chapter already stored is not stored again.
                        if(LitePal.where("gate_id = ? and questionId = ?", gate_id, "$questionId").count(QuestionTypeBean::class.java) == 0){
                            quesList.add(beans)
                        }
                    }
                }

                quesList.saveAll()

                // Only a success response reaches this increment; failure and error callbacks
                // leave `times` unchanged.
                times.value = times.value!! + 1

            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onRequestBefore() {

            }
        })
    }

}
