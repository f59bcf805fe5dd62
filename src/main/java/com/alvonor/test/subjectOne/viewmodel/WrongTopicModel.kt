/*
 * Holds the wrong-answer screen's data for one question type, read once from the hosting activity.
 * Chapter and section categories come from HttpHelper callbacks that post into LiveData.
 * Wrong-question counts and lists come from local LitePal rows of WrongTopicBean. The jump methods
 * turn those rows into a QuestionIDBean and open AnswerActivity. The upload and delete methods
 * send question ids to the server and leave the local rows unchanged.
 */
package com.alvonor.test.subjectOne.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.errorToast
import com.alvonor.test.ext.infoToast
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.subjectOne.bean.DataX
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.TopicTypeBean
import com.alvonor.test.util.LogUtil

import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal

class WrongTopicModel(val context: Context) : BaseViewModel() {
    /**
     * The flattened leaf categories posted by getChapterType.
     */
    val chapterTypeList = MutableLiveData<MutableList<DataX>>()
    /**
     * The second-level categories posted by getSectionType, as returned and without flattening.
     */
    val sectionTypeList = MutableLiveData<MutableList<DataX>>()

    /**
     * Read once at construction, so the context must be a WrongAndCollectionActivity or the cast
     * throws; every query and request below uses this value.
     */
    var type = (context as WrongAndCollectionActivity).type
    val todayWrongnumber = MutableLiveData<Int>()
    val allWrongnumber = MutableLiveData<Int>()

    /**
     * Both branches return at once; the result arrives later in chapterTypeList or
     * sectionTypeList.
     */
    fun selectType(isSection: Boolean) {
        if (isSection) {
            getSectionType()
        } else {
            getChapterType()
        }
    }

    /**
     * 获取章节练习
     */
    fun getChapterType() {
        // The category key is type with "1000" appended as text.
        HttpHelper.get().getTopicTypeClass((type + "1000"), "1", object : BaseCallback<TopicTypeBean>() {
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onRequestBefore() {

            }

            override fun onSuccess(response: Response?, t: TopicTypeBean?) {
                t?.let {
                    if (t.data != null) {
                        //获取总类型
                        var data = t.data
                        // An empty top level or an empty first group returns without posting, so
                        // observers keep the previous chapter list.
                        if (data.isEmpty()) return
                        if (data[0].datas.isNullOrEmpty()) return
                        val firstData = t.data[0]
                        //如果最外面一层有数据的话 进入这一层
                        if (!firstData.datas.isNullOrEmpty()) {
                            val dataXList = mutableListOf<DataX>()
                            //获取章节类型
                            for (i in 0..firstData.datas.size - 1) {
                                if (firstData.datas[i].datas.isNullOrEmpty()) continue
                                for (dataX in firstData.datas[i].datas) {
                                    dataXList.add(dataX)
                                }
                            }
                            // Assigning value calls LiveData's setValue, which must run on the
                            // main thread.
                            chapterTypeList.value = dataXList
                        }
                    }
                }

            }
        })
    }

    /**
     * Both counts use the same type filter; today's count adds a match on the date column.
     */
    fun getWrongNumber() {
        val time = System.currentTimeMillis()
        val date = Date(time)
        // The date column only matches rows whose text uses this year-month-day pattern with
        // hyphens.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var format = simpleDateFormat.format(date)
        todayWrongnumber.value = LitePal.where("date = ? and type = ?", format, type).count(WrongTopicBean::class.java)
        allWrongnumber.value = LitePal.where("type = ?", type).count(WrongTopicBean::class.java)
    }

    fun jumpToToday() {
        val time = System.currentTimeMillis()
        val date = Date(time)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var format = simpleDateFormat.format(date)
        // Ids are collected in query order, and a question stored in several rows appears once per
        // row.
        val wrongTopics = LitePal.where("date = ? and type = ?", format, type).find(WrongTopicBean::class.java)
        val mutableList = mutableListOf<Int>()
        for (wrongTopic in wrongTopics) {
            mutableList.add(wrongTopic.questionId)
        }
        val questionIDBean = QuestionIDBean(mutableList)
        // With no rows, only a toast is shown; otherwise AnswerActivity starts with isNormalStart
        // false and an empty gate_id.
        if (questionIDBean.data.isNullOrEmpty()) {
            infoToast("今日暂无错题")
        } else {
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("question", questionIDBean)
            intent.putExtra("gate_id", "")
            intent.putExtra("type", type)
            intent.putExtra("isNormalStart", false)
            intent.putExtra("title", "错题练习")
            context.startActivity(intent)
        }
    }

    fun jumpToAll() {
        // Same launch as jumpToToday, but across every date for this type.
        val wrongTopics = LitePal.where("type =?", type).find(WrongTopicBean::class.java)
        val mutableList = mutableListOf<Int>()
        for (wrongTopic in wrongTopics) {
            mutableList.add(wrongTopic.questionId)
        }
        val questionIDBean = QuestionIDBean(mutableList)
        if (questionIDBean.data.isNullOrEmpty()) {
            infoToast("暂无错题")
        } else {
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("question", questionIDBean)
            intent.putExtra("gate_id", "")
            intent.putExtra("type", type)
            intent.putExtra("isNormalStart", false)
            intent.putExtra("title", "错题练习")
            context.startActivity(intent)
        }
    }

    fun uploadWrongQuestion() {
        val wrongTopicBean = LitePal.where("type =?", type).find(WrongTopicBean::class.java)
        // The server code is "1" when type equals Constant.SUBJECT_ONE_ID and "4" for any other
        // type.
        val lx = if (type == Constant.SUBJECT_ONE_ID) "1" else "4"
        var questionIds = ""
        if (!wrongTopicBean.isNullOrEmpty()) {
            // Joins ids with commas and no trailing comma, so ids 12, 7 and 30 become "12,7,30";
            // with no rows no request is sent.
            for (i in 0..wrongTopicBean.size - 1) {
                if (i == wrongTopicBean.size - 1) {
                    questionIds += wrongTopicBean[i].questionId
                } else {
                    questionIds += wrongTopicBean[i].questionId.toString() + ","
                }
            }
            // Every callback is empty, so the outcome is neither logged nor reflected locally.
            HttpHelper.get().addWrongTopic(questionIds, lx, object : BaseCallback<ResultBean>() {
                override fun onSuccess(response: Response?, t: ResultBean?) {

                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {

                }

                override fun onFailure(request: Request?, e: Exception?) {

                }

                override fun onRequestBefore() {

                }

            })
        }
    }

    /**
     * Sends only the remote delete with the same code rule as the upload; no LitePal row is
     * removed here.
     */
    fun deletWrongQuestion(questionId: String) {
        val lx = if (type == Constant.SUBJECT_ONE_ID) "1" else "4"
        HttpHelper.get().deletQuesition(questionId, lx, object : BaseCallback<ResultBean>() {
            override fun onSuccess(response: Response?, t: ResultBean?) {
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {

            }

            override fun onFailure(request: Request?, e: Exception?) {

            }

            override fun onRequestBefore() {

            }

        })
    }

    /**
     * 获取章节练习
     */
    private fun getSectionType() {
        // Uses type with "2000" appended and posts the first group's children directly, unlike the
        // chapter flattening.
        HttpHelper.get().getTopicTypeClass((type + "2000"), "1", object : BaseCallback<TopicTypeBean>() {
            override fun onSuccess(response: Response?, tResult: TopicTypeBean?) {
                // Any exception while reading the result is caught and dropped, leaving
                // sectionTypeList unchanged.
                try {
                    tResult?.let {
                        if (!it.data.isNullOrEmpty()) {
                            if (!it.data[0].datas.isNullOrEmpty()) {
                                sectionTypeList.value = it.data[0].datas
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Only this error path shows a toast; onFailure below only logs.
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
                errorToast("加载失败请重新尝试")
            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onRequestBefore() {

            }
        })
    }
}
