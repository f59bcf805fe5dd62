/*
 * Loads a user's server-side question records for two subjects, shows their counts and, once the
 * user confirms, copies them into the local LitePal tables. Each fetch method sends one request
 * per subject ("1" and "4") through HttpHelper. Its success callback appends the returned IDs or
 * records to the matching list, publishes a count string to LiveData and, for the six list
 * requests, increments loaded. showSyncDialog asks the user first and then calls doSync. doSync
 * rewrites the wrong-topic, collection and done tables on a background coroutine and finally
 * updates the views of the hosting SynchronousActivity on the main thread. The lists and the
 * counter are state shared between the callbacks and doSync, so a sync only has data to write
 * after loadData has been answered.
 */
package com.alvonor.test.my.model

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.errorToast
import com.alvonor.test.ext.successToast
import com.alvonor.test.my.activity.SynchronousActivity
import com.alvonor.test.my.bean.FinishQuesBean
import com.alvonor.test.my.bean.FinishQuesData
import com.alvonor.test.my.bean.SyncHistoryBean
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.TestHistoryBean
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.getYYYYMMDD
import com.alvonor.test.view.ConfirmDialog

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal
import org.litepal.extension.saveAll

/**
 * doSync casts context to SynchronousActivity, so this view model must be constructed with that
 * activity as its context.
 */
class SyncViewModel(val context: Context) : BaseViewModel() {

    /**
     * Display strings for the counts: the number is followed by 题 for question counts and 次 for
     * exam-record counts, and each stays at zero until its request succeeds.
     */
    val subOneCollecNumber = MutableLiveData("0题")
    val subFourCollecNumber = MutableLiveData("0题")
    val subOneWrongNumber = MutableLiveData("0题")
    val subFourWrongNumber = MutableLiveData("0题")
    val subOneNDoneNumber = MutableLiveData("0题")
    val subFourNDoneNumber = MutableLiveData("0题")
    val subOneGrade = MutableLiveData("0次")
    val subFourGrade = MutableLiveData("0次")

    /**
     * Raw data gathered by the callbacks and read by doSync; every successful callback appends to
     * its list and nothing here clears them.
     */
    var subOneHDList = mutableListOf<FinishQuesData>()
    var subFourHDList = mutableListOf<FinishQuesData>()
    var subOneWrongList = mutableListOf<Int>()
    var subFourWrongList = mutableListOf<Int>()
    var subOneCollecList = mutableListOf<Int>()
    var subFourCollecList = mutableListOf<Int>()


    /** Collection, wrong and done lists answered with data; a sync needs all six. */
    private var loaded = 0

    /**
     * Starts eight independent requests with no ordering between them. A sync started before the
     * six lists it writes have all been answered is refused, so the local books are kept.
     */
    fun loadData() {
        loadCollection()
        loadWrongTopic()
        // These two requests are the only ones that leave loaded untouched; they feed nothing but
        // subOneGrade and subFourGrade.
        loadGrade()

        loadNotDoneQuestion()
    }

    /** 获取科目一题目收藏的数量 */
    fun loadCollection() {
        HttpHelper.get().getCollection("1", object : BaseCallback<QuestionIDBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: Exception?) {

            }

            // Unlike the subject-four handler, a null body changes nothing here, while a null data
            // list shows 0 without counting toward loaded.
            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                if (t != null) {
                    if (t.data != null) {
                        // LiveData's value setter must be called on the main thread, so these
                        // callbacks are expected to run there.
                        subOneCollecNumber.value = "${t.data.size}题"
                        subOneCollecList.addAll(t.data)
                        loaded++
                    } else
                        subOneCollecNumber.value = "0题"
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {

            }
        })
        /** 获取科目四题目收藏的数量 */
        HttpHelper.get().getCollection("4", object : BaseCallback<QuestionIDBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

            // A refusal carries no data and shows "0题".
            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                subFourCollecNumber.value = "${t?.data?.size ?: 0}题"
                // loaded grows only when data is present. For example, data = [] shows "0题" and
                // still counts as answered, while null data shows "0题" and does not count.
                t?.data?.let { subFourCollecList.addAll(it); loaded++ }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }

        })
    }

    /** 获取科目一题目错题的数量 */
    fun loadWrongTopic() {
        HttpHelper.get().getWrongTopic("1", object : BaseCallback<QuestionIDBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                subOneWrongNumber.value = "${t?.data?.size ?: 0}题"
                t?.data?.let { subOneWrongList.addAll(it); loaded++ }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }
        })

        /** 获取科目四题目错题的数量 */
        HttpHelper.get().getWrongTopic("4", object : BaseCallback<QuestionIDBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                subFourWrongNumber.value = "${t?.data?.size ?: 0}题"
                t?.data?.let { subFourWrongList.addAll(it); loaded++ }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }

        })
    }

    /** 获取成绩历史记录 */
    fun loadGrade() {
        HttpHelper.get().getTestRecord("1", object : BaseCallback<TestHistoryBean>() {
            override fun onRequestBefore() {

            }

            // A null body leaves the previous text in place, and no outcome of this request
            // affects loaded.
            override fun onSuccess(response: Response?, t: TestHistoryBean?) {
                if (t != null) {
                    if (t.data != null)
                        subOneGrade.value = "${t.data.size}次"
                    else
                        subOneGrade.value = "0次"
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

        })
        HttpHelper.get().getTestRecord("4", object : BaseCallback<TestHistoryBean>() {
            override fun onRequestBefore() {

            }

            override fun onSuccess(response: Response?, t: TestHistoryBean?) {
                subFourGrade.value = "${t?.data?.size ?: 0}次"
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

        })
    }


    /** 获取未完成试题 */
     fun loadNotDoneQuestion() {
        HttpHelper.get().getDoneQuestion("1", object : BaseCallback<FinishQuesBean>() {
            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request?, e: Exception?) {

            }

            override fun onSuccess(response: Response?, t: FinishQuesBean?) {
                // Only responses flagged issucc count. t.data is read without a null check, so a
                // successful response is expected to carry a list.
                if (t != null && t.issucc) {
                    subOneHDList.addAll(t.data)
                    subOneNDoneNumber.value = "${t.data.size}题"
                    loaded++
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }
        })


        HttpHelper.get().getDoneQuestion("4", object : BaseCallback<FinishQuesBean>() {
            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request?, e: Exception?) {

            }

            override fun onSuccess(response: Response?, t: FinishQuesBean?) {
                if (t != null && t.issucc) {
                    subFourHDList.addAll(t.data)
                    subFourNDoneNumber.value = "${t.data.size}题"
                    loaded++
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }
        })

    }


    fun showSyncDialog() {
        // The listener captures dialog before it is assigned. apply sets it before show(), so both
        // buttons cancel the same dialog they belong to.
        var dialog: ConfirmDialog? = null
        ConfirmDialog(context, object : ConfirmDialog.onClickListener {
            override fun onclickCancel() {
                dialog?.cancel()
            }

            // Confirm dismisses the dialog and then starts the sync; cancel only dismisses it.
            override fun onclickConfirm() {
                dialog?.cancel()
                doSync()
            }

        }).apply {
            dialog = this

        }.show()
        // Title and message are set on the same instance after show() has been called.
        dialog?.setTitle("同步数据")
        dialog?.setMessage("是否将历史答题记录同步到本地？")


    }


    @SuppressLint("SimpleDateFormat")
    fun doSync() {
        // Each of the six list callbacks adds one on success. For example, if only the
        // subject-four done request fails, loaded stays at 5, this toast appears and the local
        // tables are left as they were.
        if (loaded < 6) {
            errorToast("数据获取失败，请重新尝试")
            return
        }
        (context as SynchronousActivity).showLoading("同步中...")
        // The database work runs in GlobalScope on its default background dispatcher, so it is not
        // tied to this view model's lifetime.
        GlobalScope.launch {

            /** 错题本和收藏本先清空再添加 */
            LitePal.deleteAll(CollectionBean::class.java)
            LitePal.deleteAll(WrongTopicBean::class.java)

            // Wrong topics from both subjects are rebuilt into one batch. With subOneWrongList
            // [12, 40] and subFourWrongList [7], three rows are saved: two tagged SUBJECT_ONE_ID
            // and one SUBJECT_FOUR_ID, all stamped with the same time.
            val wrongTopicList = mutableListOf<WrongTopicBean>()
            val time = getYYYYMMDD()
            for (i in 0 until subOneWrongList.size) {
                wrongTopicList.add(
                    WrongTopicBean(
                        Constant.SUBJECT_ONE_ID,
                        subOneWrongList[i],
                        0,
                        time
                    )
                )
            }

            for (i in 0 until subFourWrongList.size) {
                wrongTopicList.add(
                    WrongTopicBean(
                        Constant.SUBJECT_FOUR_ID,
                        subFourWrongList[i],
                        0,
                        time
                    )
                )
            }
            wrongTopicList.saveAll()


            // Collections follow the same pattern and reuse time, so both tables carry one date.
            val collectionList = mutableListOf<CollectionBean>()

            for (i in 0 until subOneCollecList.size) {
                collectionList.add(
                    CollectionBean(
                        Constant.SUBJECT_ONE_ID,
                        subOneCollecList[i],
                        time
                    )
                )
            }

            for (i in 0 until subFourCollecList.size) {
                collectionList.add(
                    CollectionBean(
                        Constant.SUBJECT_FOUR_ID,
                        subFourCollecList[i],
                        time
                    )
                )
            }
            collectionList.saveAll()


            // Clearing isDone on every marked row before the loops means that any row absent from
            // the fetched lists ends up not done.
            val disDone = ContentValues()
            disDone.put("isDone", false)//最新的未完成要先把之前未完成的去掉
            LitePal.updateAll(HaveDoneBean::class.java, disDone, "isDone = ?", "1")

            // doneCount is only logged as a check; after the update above it should be zero.
            val doneCount = LitePal.where("isDone = 1").count(HaveDoneBean::class.java)
            LogUtil.d("HaveDone data clean--$doneCount")

            // saveOrUpdate matches on questionId with kind 1, overwriting a matching row or
            // inserting a new one otherwise. A state of 1 becomes true in the third argument, and
            // the answer is stored as text.
            for (i in 0 until subOneHDList.size) {
                HaveDoneBean(
                    Constant.SUBJECT_ONE_ID,
                    subOneHDList[i].queId,
                    subOneHDList[i].state == 1,
                    true,
                    subOneHDList[i].answer.toString(),
                    "1"
                ).saveOrUpdate("questionId =? and kind = 1", subOneHDList[i].queId.toString())

            }
            for (i in 0 until subFourHDList.size) {
                HaveDoneBean(
                    Constant.SUBJECT_FOUR_ID,
                    subFourHDList[i].queId,
                    subFourHDList[i].state == 1,
                    true,
                    subFourHDList[i].answer.toString(),
                    "1"
                ).saveOrUpdate("questionId =? and kind = 1", subFourHDList[i].queId.toString())

            }
            // Both formats read the same Date, so date and time agree. For example, 3 March at
            // 14:05 gives "03-03" and "14:05".
            val userId = SpUtils.getInstance().getString("user_id")
            val date = Date()
            var sdf = SimpleDateFormat("MM-dd")
            val sdf1 = SimpleDateFormat("HH:mm")
            val syncDate = sdf.format(date)
            val syncTime = sdf1.format(date)
            val syncHistory =
                SyncHistoryBean(userId, syncDate, syncTime)
            // Keyed on userid, so each user keeps a single history row that every sync overwrites.
            syncHistory.saveOrUpdate("userid = ?", userId)
            // View updates and dismissLoading must run on the main thread, so execution switches
            // back here after the database work.
            withContext(Dispatchers.Main) {
                (context as SynchronousActivity).mDataBind.syncDate.text = syncDate
                context.mDataBind.syncTime.text = syncTime
                context.mDataBind.syncTitle.visibility = View.VISIBLE
                context.mDataBind.syncTime.visibility = View.VISIBLE
                context.dismissLoading()
                successToast("同步完成")
            }


        }


    }


}
