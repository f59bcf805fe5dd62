/*
 * Backs the sequential-practice screen for one question type. It reads AnswerBeans and
 * HaveDoneBean rows through LitePal, filtered by the shared `type` field. It publishes the
 * question list and the done, not-done and wrong counts through LiveData. It also builds
 * question-ID lists for a 500-question set or a random 100-question set and launches
 * AnswerActivity with them. The login and sync helpers route the user by the stored "isLogin"
 * flag.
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
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.errorToast
import com.alvonor.test.ext.infoToast
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.SynchronousActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.activity.SequentialPracticeActivity
import com.alvonor.test.subjectOne.bean.FiveQuestionBean
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.alvonor.test.util.withArguments
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.isKe1Vip

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal
import org.litepal.extension.saveAll

class SequentialPracticeViewModel(var context: Context) : BaseViewModel() {

    val questionList = MutableLiveData<List<AnswerBeans>>()
    val dontDoneNumber = MutableLiveData<Int>()
    val wrongNumber = MutableLiveData<Int>()
    val hasDoneNumber = MutableLiveData<Int>()
    /**
     * The cast runs at construction, so building this ViewModel with any other Context throws
     * ClassCastException.
     */
    val activity = context as SequentialPracticeActivity
    /**
     * getAnswerFromDB appends to this list on every call, and nothing in this class clears it.
     */
    var questionIdList = mutableListOf<Int>()

    /**
     * Every LitePal query here filters on this value, so callers must set it before loading or
     * launching.
     */
    var type: String = "21"

    /**
     * If no rows match `type`, the LiveData values are left as they were, but the loading
     * indicator is still dismissed.
     */
    fun getAnswerFromDB() {
        val list = LitePal.where("type =?", type).find(AnswerBeans::class.java)
        if (list.isNotEmpty()) {
            questionList.value = list
            for (i in list) {
                questionIdList.add(i.questionId)
            }
            val haveDoneQuestion =
                LitePal.where("isDone=? and type =? and kind = ?", "1", type, "1")
                    .find(HaveDoneBean::class.java)
            // This is the total row count minus the done records with kind "1". For example, with
            // 1000 questions and 300 done records it gives 700 not done and 300 done.
            dontDoneNumber.value =
                LitePal.where("type =?", type).count(AnswerBeans::class.java) - haveDoneQuestion.size
            hasDoneNumber.value = haveDoneQuestion.size
            // Wrong counts only done records of kind "1" whose isRight is "0", so it is a subset
            // of hasDoneNumber.
            wrongNumber.value =
                LitePal.where("isDone=? and isRight=? and type =? and kind = ?", "1", "0", type, "1")
                    .find(HaveDoneBean::class.java).size
        }
        activity.dismissLoading()

    }

    /**
     * Non-VIP users are sent to VipActivity instead.
     */
    fun fiveQuestion() {
        if (type.isKe1Vip()) {
            // This local list shadows the field, so the IDs sent to AnswerActivity do not mix with
            // those loaded by getAnswerFromDB.
            val questionIdList = mutableListOf<Int>()
            // When the license type is 1, the 500-question set comes from the server. Otherwise it
            // is sampled from the local question table.
            if (Constant.TYPE_OF_DRIVER_LICENSE == 1) {
                val list =
                    LitePal.where("questiontype = ? and type =?", "1",type).find(SpecialIDBean::class.java)
                // Rows with questiontype "1" are the cached 500-question set. An empty result
                // means it has not been fetched yet for this type.
                if (list.isEmpty()) {
                    activity.showLoadingExt("正在获取题库")
                    // The server kind is "1" only when `type` equals SUBJECT_ONE_ID. Every other
                    // type requests kind "4".
                    val kind =  if(type!= Constant.SUBJECT_ONE_ID){
                        "4"
                    }else{
                        "1"
                    }
                    HttpHelper.get().getFiveQuestion(kind, object : BaseCallback<FiveQuestionBean>() {
                        override fun onRequestBefore() {

                        }

                        override fun onFailure(request: Request?, e: Exception?) {
                            LogUtil.e(e.toString())
                            activity.dismissLoadingExt()
                            errorToast("加载失败请重新尝试")
                        }

                        override fun onSuccess(response: Response?, t: FiveQuestionBean?) {
                            // A success callback is treated as a failure unless the body is
                            // non-null, flagged successful and has a non-empty data list.
                            if (t != null && t.issucc && t.data.isNotEmpty()) {
                                val specialIDList = mutableListOf<SpecialIDBean>()
                                for (i in t.data) {
                                    specialIDList.add(SpecialIDBean(type, 1, i))
                                }
                                questionIdList.addAll(t.data)
                                // The IDs are saved before the screen launches, so the next call
                                // finds them in the database and skips the network request.
                                specialIDList.saveAll()
                                activity.dismissLoadingExt()
                                //跳转
                                val intent = Intent(context, AnswerActivity::class.java)
                                intent.putExtra("question", QuestionIDBean(questionIdList))
                                intent.putExtra("gate_id", "")
                                intent.putExtra("type", type)
                                intent.putExtra("kind", 2)
                                intent.putExtra("title", "精简500题")
                                context.startActivity(intent)
                            } else {
                                activity.dismissLoadingExt()
                                errorToast("加载失败请重新尝试")
                            }
                        }

                        override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                            LogUtil.e(e.toString())
                            activity.dismissLoadingExt()
                            errorToast("加载失败请重新尝试")
                        }

                    })
                } else {
                    for (i in list) {
                        questionIdList.add(i.questionId)
                    }
                    activity.dismissLoadingExt()
                    //跳转
                    val intent = Intent(context, AnswerActivity::class.java)
                    intent.putExtra("question", QuestionIDBean(questionIdList))
                    intent.putExtra("gate_id", "")
                    intent.putExtra("type", type)
                    intent.putExtra("kind", 2)
                    intent.putExtra("title", "精简500题")
                    context.startActivity(intent)
                }

            } else {
                val list = LitePal.where("questiontype = ? and type =?", "1",type).find(SpecialIDBean::class.java)
                if (list.isEmpty()) {
                    // All questions of this type are shuffled and up to 500 are kept. With 320
                    // stored questions, all 320 are kept in random order.
                    val questions = LitePal.where("type =?",type).find(AnswerBeans::class.java).shuffled().take(500)
                    val specialIDList = mutableListOf<SpecialIDBean>()
                    for (i in questions) {
                        specialIDList.add(SpecialIDBean(type, 1, i.questionId))
                        questionIdList.add(i.questionId)
                    }
                    // Saving the sample means later calls reuse the same subset instead of drawing
                    // a new one.
                    specialIDList.saveAll()
                } else {
                    for (i in list) {
                        questionIdList.add(i.questionId)
                    }
                }
                activity.dismissLoadingExt()
                //跳转
                val intent = Intent(context, AnswerActivity::class.java)
                intent.putExtra("question", QuestionIDBean(questionIdList))
                intent.putExtra("gate_id", "")
                intent.putExtra("type", type)
                intent.putExtra("kind", 2)
                intent.putExtra("title", "精简500题")
                context.startActivity(intent)
            }

        } else {
            infoToast("开通会员即可享受精简500题功能!")
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }

    fun jumpToRandom() {
        val questionIdList = mutableListOf<Int>()
        // A fresh sample of up to 100 is drawn on every call and is never cached. Unlike
        // fiveQuestion, no "kind" extra is sent, and "isNormalStart" is false.
        val questions = LitePal.where("type = ? ",type).find(AnswerBeans::class.java).shuffled().take(100)
        for (i in questions) {
            questionIdList.add(i.questionId)
        }
        val intent = Intent(context, AnswerActivity::class.java)
        intent.withArguments(
            "question" to QuestionIDBean(questionIdList),
            "gate_id" to "",
            "isNormalStart" to false,
            "type" to type,
            "title" to "随机练习"
        )
        context.startActivity(intent)
    }

    fun login(){
        // A logged-in user gets no action here. Only a missing or false flag opens LoginActivity.
        if (SpUtils.getInstance().getBoolean("isLogin",false)){

        }else{
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Sync requires a login: with the flag false or absent, the user goes to LoginActivity instead
     * of SynchronousActivity.
     */
    fun toSync(){
        if (SpUtils.getInstance().getBoolean("isLogin",false)){
            context.startActivity(Intent(context, SynchronousActivity::class.java))
        }else{
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

}
