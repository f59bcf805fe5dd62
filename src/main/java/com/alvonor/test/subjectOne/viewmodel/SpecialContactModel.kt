/*
 * Backs a topic-practice screen by fetching a topic catalogue over HTTP, publishing it through
 * LiveData, and computing done, undone, wrong and total counts from LitePal for the current type.
 * It also builds lists of question ids and passes them to AnswerActivity. Set `type` before
 * calling anything, because every request and query filters on it. The network callbacks show and
 * dismiss the activity's loading dialog, and the local queries run on the caller's thread except
 * in notDoneQuestion, which uses its own thread.
 */
package com.alvonor.test.subjectOne.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.ext.errorToast
import com.alvonor.test.ext.infoToast
import com.alvonor.test.subjectOne.activity.SkillImageActivity
import com.alvonor.test.subjectOne.activity.SpecialContactActivity
import com.alvonor.test.subjectOne.bean.DataX
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.TopicTypeBean
import com.alvonor.test.util.startActivity
import com.alvonor.test.util.LogUtil
import com.alvonor.test.view.LoadingDialog

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal

class SpecialContactModel(val context: Context) : BaseViewModel() {
    val typeData = MutableLiveData<MutableList<DataX>>()
    /**
     * The cast throws ClassCastException unless the given context is a SpecialContactActivity;
     * this reference is used only for the loading dialog.
     */
    val activity = context as SpecialContactActivity
    /**
     * Serves both as the prefix of the remote class id (type + "1000") and as the value of the
     * type column in every LitePal query here, and is empty until a caller assigns it.
     */
    var type = ""
    /**
     * The four count LiveData values each hold a number followed by one fixed suffix character,
     * for example "12" plus the suffix.
     */
    val haveDoneNumber = MutableLiveData<String>()
    val notDoneNumber = MutableLiveData<String>()
    val allNumber = MutableLiveData<String>()
    val wrongNumber = MutableLiveData<String>()
    /**
     * Only getAllTypeWithTitle adds to this list, and nothing here clears it, so each call appends
     * the groups again.
     */
    var titleList= mutableListOf<DataX>()

    /**
     * Flattens the catalogue by taking the first top-level entry and concatenating the children of
     * each of its non-empty groups; for example, groups with 3, 0 and 2 items yield 5 items in
     * order.
     */
    fun getAllType(){
        activity.showLoading("获取题库中...")
        HttpHelper.get().getTopicTypeClass(type+"1000","1",object :BaseCallback<TopicTypeBean>(){
            override fun onSuccess(response: Response?, t: TopicTypeBean?) {
                t?.data?.let { data ->
                    if (data[0].datas.isNotEmpty()){
                        val dataList= mutableListOf<DataX>()
                        for (index in 0 until data[0].datas.size){
                            if (data[0].datas[index].datas.isNotEmpty()){
                                data[0].datas[index].datas.forEach {
                                    dataList.add(it)
                                }
                            }
                        }
                        // When the response is null or the first entry has no groups, typeData
                        // keeps its previous value.
                        typeData.value=dataList
                    }
                }

                activity.dismissLoading()
            }

            override fun onFailure(request: Request?, e: Exception?) {
                // onFailure only logs and dismisses the dialog, while onError also shows a toast.
                LogUtil.e("$e")
                activity.dismissLoading()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e("$e")
                activity.dismissLoading()
                errorToast("数据获取失败，请重新尝试")
            }

            override fun onRequestBefore() {
            }
        })
    }

    //获取题型题目id
    fun getQuestionId(gate_id:String){
        activity.showLoading("获取题库中...")
        // On success the id bean goes into the Intent together with gate_id, type and a fixed
        // title; a null bean starts nothing, but the dialog is still dismissed.
        HttpHelper.get().getQuestionID(gate_id, object : BaseCallback<QuestionIDBean>() {
            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                if (t!=null){
                    val intent = Intent(context, AnswerActivity::class.java)
                    intent.putExtra("question", t)
                    intent.putExtra("gate_id", gate_id)
                    intent.putExtra("type", type)
                    intent.putExtra("title", "专项练习")
                    context.startActivity(intent)
                }
                activity.dismissLoading()
            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e("$e")
                activity.dismissLoading()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e("$e")
                activity.dismissLoading()
                errorToast("数据获取失败，请重新尝试")
            }

            override fun onRequestBefore() {
            }
        })

    }

    /**
     * Fills all four count LiveData values synchronously on the calling thread from local tables;
     * total comes from AnswerBeans, and progress comes from kind 1 rows in HaveDoneBean.
     */
    fun loadData(){

        val totalNumber=LitePal.where("type = ? ",type).count(AnswerBeans::class.java)

        val isStart=LitePal.where("type = ? and kind =1",type).count(HaveDoneBean::class.java)

        // A nonzero count means at least one progress row exists for this type, so the undone
        // figure has to be derived rather than equal to the total.
        if (isStart!=0){
            val haveDone=LitePal.where("type = ? and isDone = ? and kind =?",type,"1","1")
            val haveDoneNum=haveDone.count(HaveDoneBean::class.java)


            val notDone=LitePal.where("type = ? and isDone = ? and kind = ?",type,"0","1")
            val notDoneNum=notDone.count(HaveDoneBean::class.java)

            val haveDondAll=LitePal.where("type = ? and kind = ?",type,"1")
            val haveDoneAllNum=haveDondAll.count(HaveDoneBean::class.java)


            haveDoneNumber.value= "$haveDoneNum\u9898"

            // When the record count equals the total, every question has a row, so the isDone 0
            // rows give the undone count; otherwise questions without a row also count as undone,
            // for example total 50 with 20 done gives 50 - 20 = 30.
            if (haveDoneAllNum==totalNumber){
                notDoneNumber.value= "$notDoneNum\u9898"
            }else{
                val resultNotDone=totalNumber-haveDoneNum
                notDoneNumber.value= "$resultNotDone\u9898"
            }
        }else{
            haveDoneNumber.value= "0\u9898"
            // With no progress rows, every question of the type counts as undone.
            notDoneNumber.value= "${LitePal.where("type = ?",type).count(AnswerBeans::class.java)}\u9898"
        }

        val wrong=LitePal.where("isDone=? and isRight=? and type =? and kind = ?","1","0",type,"1")
        // A wrong answer is a row marked done but not right; this query loads the full list and
        // takes its size instead of counting.
        val wrongNum=wrong.find(HaveDoneBean::class.java).size


        // The total is written last and does not depend on whether progress rows exist.
        wrongNumber.value="$wrongNum\u9898"
        allNumber.value="$totalNumber\u9898"


    }

    //随机练习
    fun randomPractice(){
        val allData=LitePal.where("type = ? ",type).find(AnswerBeans::class.java)
        val resultList= mutableListOf<Int>()
        // Takes up to 100 questions in random order, or the whole pool if it is smaller.
        val reArray= allData.shuffled().take(100)
        reArray.forEach {
            resultList.add(it.questionId)
        }

        val bean= QuestionIDBean(resultList)
        // An empty gate_id and isNormalStart false go with the ids to AnswerActivity.
        context.startActivity<AnswerActivity>("question" to bean,"gate_id" to "","isNormalStart" to false,"type" to type,"title" to "随机练习")
    }
    //已做题
    fun haveDoneQuestion() {
        val resultData = mutableListOf<Int>()
        val haveData =
            LitePal.where("type = ? and isDone = ? and kind =?", type, "1", "1")
                .find(HaveDoneBean::class.java)
        // With no done rows, a toast is shown and no screen opens.
        if (haveData.isEmpty()){
            infoToast("暂时没有已做题记录")
            return
        }
        haveData.forEach {
            resultData.add(it.questionId)
        }
        val bean=QuestionIDBean(resultData)
        context.startActivity<AnswerActivity>("question" to bean,"gate_id" to "","type" to type,"isNormalStart" to false ,"title" to "已做题")
    }

    //未做题
    fun notDoneQuestion(){

        // The dialog is shown on the calling thread before the worker thread starts, and the
        // worker dismisses it.
        val load= LoadingDialog(context)
        load.show()

        val resultData = mutableListOf<Int>()
        Thread {//耗时间操作放在独立的线程中

            // Unlike loadData, this count does not filter on kind.
            val isStart =
                LitePal.where("type = ?", type).count(HaveDoneBean::class.java)
            if (isStart!=0){
                val totalNumber = LitePal.where("type = ?", type).count(AnswerBeans::class.java)
                val recordNumber = LitePal.where("type = ?", type).count(HaveDoneBean::class.java)
                // Equal counts mean every question has a row, so the isDone 0 rows alone give the
                // undone ids.
                if (totalNumber == recordNumber) {
                    LitePal.where("type = ? and isDone = ? and kind =? ", type, "0", "1")
                        .find(HaveDoneBean::class.java).forEach {
                            resultData.add(it.questionId)
                        }
                } else {
                    val haveData =
                        LitePal.where("type = ? and isDone = ? and kind =?", type, "1", "1")
                            .find(HaveDoneBean::class.java)
                    // Joins the done ids with commas, for example 3, 7, 9 becomes "3,7,9", and
                    // splices the result into the not in clause below.
                    var value = ""
                    haveData.forEachIndexed { index, haveDoneBean ->
                        value = if (index == 0) haveDoneBean.questionId.toString() else
                            "$value,${haveDoneBean.questionId}"
                    }

                    val allQuestion =
                        LitePal.where("type = ? and questionId not in ($value)", type)
                            .find(
                                AnswerBeans::class.java
                            )

                    allQuestion.forEach {
                        resultData.add(it.questionId)
                    }
                }
            } else{
                // With no rows at all, every question id of the type is used.
                val allQuestion =
                    LitePal.where("type = ? ", type).find(AnswerBeans::class.java)
                allQuestion.forEach {
                    resultData.add(it.questionId)
                }
            }

            val bean=QuestionIDBean(resultData)

            // Both the dismiss and the activity start are called from the worker thread after the
            // id list is complete.
            load.dismiss()
            context.startActivity<AnswerActivity>("question" to bean,"gate_id" to "","type" to type,"title" to "未做题")
        }.run {
            start()
        }
    }

    fun goToIconSkills(){
        context.startActivity(Intent(context, SkillImageActivity::class.java))
    }

    /**
     * Works like getAllType, but it records each non-empty group in titleList and pads a group
     * with an odd number of items with one blank DataX, so each group adds an even count, for
     * example 3 items become 4 entries.
     */
    fun getAllTypeWithTitle(){
        activity.showLoading("获取题库中...")
        HttpHelper.get().getTopicTypeClass(type+"1000","1",object :BaseCallback<TopicTypeBean>(){
            override fun onSuccess(response: Response?, t: TopicTypeBean?) {
                t?.data?.let { data ->
                    if (data[0].datas.isNotEmpty()){
                        val dataList= mutableListOf<DataX>()
                        for (index in 0 until data[0].datas.size){
                            if (data[0].datas[index].datas.isNotEmpty()){
                                titleList.add(data[0].datas[index])
                                data[0].datas[index].datas.forEach {
                                    dataList.add(it)
                                }
                                if (data[0].datas[index].datas.size%2!=0){
                                    // The blank entry has empty strings, an empty child list and
                                    // zero numbers.
                                    dataList.add(DataX("","", mutableListOf(),0,"",0,0,0))
                                }
                            }
                        }
                        typeData.value=dataList
                    }
                }

                activity.dismissLoading()
            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e("$e")
                activity.dismissLoading()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e("$e")
                activity.dismissLoading()
                errorToast("数据获取失败，请重新尝试")
            }

            override fun onRequestBefore() {
            }
        })
    }
}
