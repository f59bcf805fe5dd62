/*
 * Backs the answering screen: it loads questions for a list of ids from the LitePal database on a
 * worker thread, builds or reads per-question done records keyed by question id and kind, and
 * publishes both through LiveData. loadStartPosition reads the shared stringId and the posted
 * answerList, so it must run after getAnswerFromDB has delivered its results; it then picks the
 * question to resume at and counts right and wrong answers. A 45-minute CountDownTimer feeds the
 * clock text and elapsed seconds, and finishTest passes the counts and time to the result screen.
 * The remaining methods save collections locally and send collection, done-record and delete
 * requests to the server, with every reply ignored.
 */
package com.alvonor.test.answer.model

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.Success
import com.alvonor.test.ext.otherWise
import com.alvonor.test.ext.yes
import com.alvonor.test.subjectOne.activity.TestResultActivity
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.getYYYYMMDD
import com.alvonor.test.util.startActivity
import okhttp3.Request
import okhttp3.Response
import org.litepal.LitePal
import org.litepal.extension.saveAll

class QuestionModel(val context: Context) : BaseViewModel() {
    val answerList = MutableLiveData<List<AnswerBeans>>()
    val haveDoneBean = MutableLiveData<List<HaveDoneBean>>()
    var positon: Int = 0
    var questionIdList: List<Int> = arrayListOf()
    /**
     * Comma-separated question ids built by getAnswerFromDB and reused in the SQL IN clauses of
     * loadStartPosition, so those queries see the ids of the last load.
     */
    var stringId: String = ""
    var countDownTimer: CountDownTimer? = null
    val countdown = MutableLiveData<String>()
    /**
     * Seconds elapsed since the countdown started, updated each tick and sent to the result screen
     * as useTime.
     */
    var testTime = 0
    /**
     * The cast throws if the context is not an AnswerActivity; loading dialogs, the test check and
     * finishing all go through it.
     */
    val activity = context as AnswerActivity
    var isNormalStart = true//标识是否是顺序刷题还是从第几题开始刷题
    var correctNumber = 0//标识测试正确的个数
    var type = ""//表明什么类型，，是科目一还是四
    val isAnswerMode = MutableLiveData<Boolean>(true)
    var kind = 1//标识练习种类，用于区分做题记录
    val maxQuestion = MutableLiveData<String>()
    val startPosition = MutableLiveData<Int>()
    /**
     * Counts of done records answered wrong and right for the current ids and kind, set by
     * loadStartPosition; both are zero when it is not a normal start.
     */
    val errorNumber = MutableLiveData<Int>()
    val rightNumber = MutableLiveData<Int>()


    fun getAnswerFromDB(quesitonID: QuestionIDBean, gate_id: String) {
        activity.showLoading("准备题库中")
        stringId = ""
        // Runs on a worker thread, so results go out with postValue and observers receive them
        // later on the main thread.
        Thread {
            // For ids [3, 8, 12] this builds "3,8,12", with no comma after the last id.
            for (i in 0..(quesitonID.data.size - 1)) {
                if (i == quesitonID.data.size - 1) {
                    stringId += quesitonID.data[i].toString()
                } else {
                    stringId += quesitonID.data[i].toString() + ","
                }
            }
            if (stringId != "") {
                if (stringId.substring(stringId.length - 1) == ",") {
                    stringId = stringId.substring(0, stringId.length - 2)
                }
            }
            // The query returns questions in ascending id order, whatever order the ids came in.
            var list = arrayListOf<AnswerBeans>()
            list.addAll(
                LitePal.where("questionId in (" + stringId + ")").order("questionId asc")
                    .find(AnswerBeans::class.java)
            )
            if (!list.isEmpty()) {
                //如果是测试，按照题目id列表的顺序取出题目
                activity.isTest().yes {
                    // Test mode rebuilds the list in the order of quesitonID.data, e.g. ids [9, 2]
                    // give question 9 then 2; ids with no stored question are dropped and a
                    // repeated id yields the question twice.
                    var testList = arrayListOf<AnswerBeans>()
                    quesitonID.data.run {
                        try {
                            for (i in 0..(quesitonID.data.size - 1)) {
                                for (j in 0..(list.size - 1)) {
                                    if (quesitonID.data[i] == list[j].questionId) {
                                        testList.add(list[j])
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    list = testList
                }
            }
            answerList.postValue(list)
            maxQuestion.postValue(list.size.toString())
            // In a normal start the done records are persisted so progress is kept; otherwise
            // fresh in-memory records are posted and nothing is written.
            isNormalStart.yes {
                //顺序刷题，按照题目顺序查询数据库中是否已经做过
                var donedata = LitePal.where(
                    "questionId in (" + stringId + ") and kind = ?",
                    kind.toString()
                ).order("questionId asc").find(HaveDoneBean::class.java)
                if (donedata.size != list.size) {//如果数据库查到的数据与匹配的题目数量不等,这解释数据库数据没准备，，直接在数据库插入
                    var bean = arrayListOf<HaveDoneBean>()
                    if (list.size > 0) {
                        for (i in 0..(list.size - 1)) {
                            var donedata = LitePal.where(
                                "questionId = ? and kind =?",
                                list[i].questionId.toString(),
                                kind.toString()
                            ).find(HaveDoneBean::class.java)
                            // Only questions with no record for this kind get a new one, so
                            // existing progress is not overwritten when the counts differ.
                            if (donedata.isEmpty()) {
                                bean.add(HaveDoneBean(type, list[i].questionId, false, false, "", kind.toString()))
                            }
                        }
                    }
                    bean.saveAll()
                    var newDoneData = arrayListOf<HaveDoneBean>()
                    newDoneData.addAll(
                        LitePal.where(
                            "questionId in (" + stringId + ") and kind = ?",
                            kind.toString()
                        ).order("questionId asc")
                            .find(HaveDoneBean::class.java)
                    )
                    // Records are re-read after saving so the posted list holds the stored rows,
                    // then aligned with the question order.
                    val orderedData = orderHaveDone(list, newDoneData)
                    haveDoneBean.postValue(orderedData)
                } else {//直接赋值
                    donedata = orderHaveDone(list, donedata)
                    haveDoneBean.postValue(donedata)
                }

            }.otherWise {
                var records = arrayListOf<HaveDoneBean>()
                if (list.size > 0) {
                    for (i in 0..(list.size - 1)) {
                        records.add(HaveDoneBean(type, list[i].questionId, false, false, "", kind.toString()))
                    }
                }
                haveDoneBean.postValue(records)
            }
        }.start()
    }

    fun loadStartPosition() {
        val start = isNormalStart.yes {
            var point = 0
            var isDoneQuestion =
                LitePal.where("isDone=? and questionId in (" + stringId + ") and kind =?", "0", kind.toString())
                    .order("questionId asc")
                    .find(HaveDoneBean::class.java)
            // Not-yet-done records (isDone 0), put in the same order as answerList.
            var newList = orderHaveDone(answerList.value!!, isDoneQuestion)//question 增序排列的
            var doneQuestion =
                LitePal.where("questionId in (" + stringId + ") and kind =?", kind.toString())
                    .order("questionId asc")
                    .find(HaveDoneBean::class.java)
            // With no undone record, the start is the last done record's index, or 0 if none
            // exist; otherwise it is the index in answerList of the first undone question.
            // Example: questions [5, 7, 9] with 7 and 9 undone give 1.
            point = if (newList.isEmpty()) {
                if (!doneQuestion.isEmpty()) {
                    doneQuestion.size - 1
                } else {
                    0
                }
            } else {
                var i = 0
                var flag = false
                val bean = newList[0]
                // A list of one question, or an id that is not found, falls back to index 0.
                if (answerList.value?.size!! - 1 > 0) {
                    while (true) {
                        if (bean.questionId == answerList.value!![i].questionId) {
                            flag = true
                            break
                        }
                        i++
                        if (i >= answerList.value?.size!!) {
                            break
                        }
                    }
                    if (!flag) {
                        i = 0
                    }
                } else {
                    i = 0
                }
                i
            }
            // Wrong means done with isRight 0 and right means done with isRight 1; undone records
            // count in neither.
            var errorNum =
                LitePal
                    .where(
                        "isDone=? and isRight=? and questionId in (" + stringId + ") and kind =?",
                        "1",
                        "0",
                        kind.toString()
                    )
                    .find(HaveDoneBean::class.java)
            var rightNum =
                LitePal
                    .where(
                        "isDone=? and isRight=? and questionId in (" + stringId + ") and kind =?",
                        "1",
                        "1",
                        kind.toString()
                    )
                    .find(HaveDoneBean::class.java)
            // Setting value directly means this method must be called on the main thread.
            errorNumber.value = errorNum.size
            rightNumber.value = rightNum.size
            point
        }.otherWise {
            errorNumber.value = 0
            rightNumber.value = 0
            0
        }
        startPosition.value = start
        activity.dismissLoading()
    }

    /**
     * Returns true when the question has no collection row yet, that is, when it is not collected.
     */
    fun getCollection(questionId: Int): Boolean {
        var collection = LitePal.where("questionId=?", questionId.toString()).find(CollectionBean::class.java)
        return collection.isEmpty()
    }

    /**
     * Saves a collection row for the question at positon only if it is not collected yet; true
     * means a row was just added, false means the list is empty or the question was already
     * collected.
     */
    fun getSaveCollectionQuestion(positon: Int): Boolean {
        return if (answerList.value != null && !answerList.value!!.isEmpty()) {
            if (getCollection(answerList.value!!.get(positon).questionId)) {
                val item = answerList.value?.get(positon)
                val date = getYYYYMMDD()
                val bean = item?.let { CollectionBean(type, it.questionId, date) }
                bean?.save()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun startCountDownTimer() {
        // Counts down 2,700,000 ms, that is 45 minutes, ticking each second; on expiry finishTest
        // runs.
        countDownTimer = object : CountDownTimer(2700000, 1000) {
            override fun onFinish() {
                finishTest()
            }

            override fun onTick(millisUntilFinished: Long) {
                // With 2,645,000 ms left: 2645 s gives min 44 and seconds 5, padded to "44 : 05",
                // and testTime becomes 55.
                val min = ((millisUntilFinished / 1000) / 60) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                var secondString = seconds.toString()
                if (secondString.length == 1) secondString = "0$secondString"
                testTime = ((2700000 - millisUntilFinished) / 1000).toInt()
                countdown.value = "$min : $secondString"
            }
        }.start()
    }

    /*结束考试*/
    fun finishTest() {
        // grade and error come from rightNumber and errorNumber, which stay null unless
        // loadStartPosition has set them.
        context.startActivity<TestResultActivity>(
            "grade" to rightNumber.value, "error" to errorNumber.value,
            "useTime" to testTime,
            "needUpload" to true, "type" to type
        )
        activity.finish()
    }

    fun removeCollectionQuestion(questionId: String) {
        // Server type code: "1" for subject one and "4" for anything else, read from
        // activity.mModel.type.
        val t = if (activity.mModel.type == Constant.SUBJECT_ONE_ID) {
            "1"
        } else {
            "4"
        }
        // All callbacks are empty, so success or failure leaves local data unchanged and nothing
        // is reported.
        HttpHelper.get().removeCollectionQuesition(questionId, t, object : BaseCallback<ResultBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: java.lang.Exception?) {
            }

            override fun onSuccess(response: Response?, t: ResultBean?) {
            }

            override fun onError(response: Response?, errorCode: Int, e: java.lang.Exception?) {
            }
        })
    }


    /*上传做题记录*/
    fun uploadDoneQuestion() {
        val t = if (type == Constant.SUBJECT_ONE_ID) "1" else "4"
        // Every done record of this type is sent, so the server's list matches this phone's. A
        // right answer keeps any earlier wrong option; its state 1 already marks it right.
        val done = LitePal.where("type = ? and kind = 1 and isDone = 1", type).find(HaveDoneBean::class.java)
        // No request is made when there is nothing done; only kind 1 records are sent, whatever
        // this model's kind is.
        if (done.isNotEmpty()) {
            // The three lists are parallel: records (12, no option, right) and (15, "B", wrong)
            // give "12,15", "0,B" and "1,0".
            HttpHelper.get().uploadDoneQuestion(done.joinToString(",") { it.questionId.toString() },
                done.joinToString(",") { it.errorOption.ifEmpty { "0" } },
                done.joinToString(",") { if (it.isRight) "1" else "0" }, t, object : BaseCallback<ResultBean>() {
                    override fun onRequestBefore() {
                    }

                    override fun onFailure(request: Request?, e: java.lang.Exception?) {
                    }

                    override fun onSuccess(response: Response?, t: ResultBean?) {
                    }

                    override fun onError(response: Response?, errorCode: Int, e: java.lang.Exception?) {
                    }
                })
        }
    }

    /*删除记录*/
    fun deletHaveDoneRecord() {
        val t = if (activity.mModel.type == Constant.SUBJECT_ONE_ID) {
            "1"
        } else {
            "4"
        }
        // Asks the server to delete the done records for this type code; local LitePal records are
        // not touched here and replies are ignored.
        HttpHelper.get().delethaveDoneQuesition(t, object : BaseCallback<ResultBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: java.lang.Exception?) {
            }

            override fun onSuccess(response: Response?, t: ResultBean?) {
            }

            override fun onError(response: Response?, errorCode: Int, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Returns the done records in the order of data: for questions [9, 2] with records for 2 and
     * 9, the result is the 9 record then the 2 record. Records with no matching question are
     * dropped, several records for one id are all kept, and an exception is logged with the
     * partial list returned.
     */
    fun orderHaveDone(data: List<AnswerBeans>, haveDoneData: List<HaveDoneBean>): List<HaveDoneBean> {
        val bean = arrayListOf<HaveDoneBean>()
        try {
            for (i in 0..data.size - 1) {
                for (j in 0..haveDoneData.size - 1) {
                    if (data[i].questionId.equals(haveDoneData[j].questionId)) {
                        bean.add(haveDoneData[j])
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.toString())
        }
        return bean
    }
}
