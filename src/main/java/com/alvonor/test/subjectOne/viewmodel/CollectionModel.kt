/*
 * Backs a screen of saved questions (CollectionBean rows) for one subject. It loads chapter and
 * section category trees from the server into LiveData, counts saved rows for today and overall,
 * and opens AnswerActivity with the saved question ids. The subject key comes from the hosting
 * activity's type and filters every LitePal query and server request. selectType picks whether
 * chapters or sections are loaded. Upload and removal send collection changes to the server and
 * ignore the reply.
 */
package com.alvonor.test.subjectOne.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.CollectionBean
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
import java.util.ArrayList
import java.util.Date

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal

class CollectionModel(val context: Context) : BaseViewModel() {
    /**
     * Holds the chapter entries that getData flattens from the second level of the first category.
     */
    val chapterTypeList = MutableLiveData<List<DataX>>()
    val todayCollection = MutableLiveData<Int>()
    /**
     * The context must be a WrongAndCollectionActivity, or this cast throws while the model is
     * being built; the type is read once here.
     */
    var type: String = (context as WrongAndCollectionActivity).type
    /**
     * Holds the section entries that getSectionType posts without flattening them.
     */
    val sectionTypeList = MutableLiveData<List<DataX>>()
    val allCollection = MutableLiveData<Int>()
    fun getData() {
        // The category code is type followed by "1000"; errors and failures are only logged.
        HttpHelper.get().getTopicTypeClass("${type}1000", "1", object : BaseCallback<TopicTypeBean>() {
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onRequestBefore() {

            }

            override fun onSuccess(response: Response?, topicTypeBean: TopicTypeBean?) {
                if (topicTypeBean != null && topicTypeBean.data.isNotEmpty()) {
                    if (topicTypeBean.data[0].datas.isNotEmpty()) {
                        if (topicTypeBean.data[0].datas.isNotEmpty()) {
                            val list: MutableList<DataX> = ArrayList()
                            val data = topicTypeBean.data[0]
                            // Flattens one level: if data[0] holds two groups with 2 and 3
                            // entries, the list gets 5 entries in group order, and empty groups
                            // add nothing.
                            for (i in data.datas.indices) {
                                if (data.datas[i].datas.isNotEmpty()) {
                                    data.datas[i].datas.forEach {
                                        list.add(it)
                                    }
                                }

                            }
                            // Only reached when the response has content; otherwise
                            // chapterTypeList keeps its earlier value.
                            chapterTypeList.value = list
                        }
                    }
                }
            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
            }

        })
    }

    fun getCollectionNumber() {
        val date = Date()
        // The date is formatted as yyyy-MM-dd in the default time zone, so the today count only
        // matches stored date values written in that same format.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val today = sdf.format(date)
        todayCollection.value =
            LitePal.where("date = ? and type = ?", today.toString(), type)
                .count(CollectionBean::class.java)

        // Counts every row for this subject, whatever its date.
        allCollection.value =
            LitePal.where("type =?", type).count(CollectionBean::class.java)
    }

    fun jumpToToday() {
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val today = sdf.format(date)
        // The question ids keep the order in which LitePal returns the rows.
        val list = LitePal.where("date = ? and type = ?", today.toString(), type).find(
            CollectionBean::class.java
        )
        val datas = mutableListOf<Int>()
        list.forEach {
            datas.add(it.questionId)
        }
        val questionIDBean = QuestionIDBean(data = datas)
        // When there are no rows for today, a toast is shown and no activity starts.
        if (questionIDBean.data.isEmpty()) {
            infoToast("今日暂无收藏题目")
        } else {
            // AnswerActivity receives the ids, an empty gate_id and isNormalStart set to false;
            // jumpToAll sends the same extras.
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("question", questionIDBean)
            intent.putExtra("gate_id", "")
            intent.putExtra("type", type)
            intent.putExtra("isNormalStart", false)
            intent.putExtra("title", "收藏")
            context.startActivity(intent)
        }

    }

    fun jumpToAll() {
        // Works like jumpToToday but without the date filter.
        val list = LitePal.where("type = ?", type).find(
            CollectionBean::class.java
        )
        val datas = mutableListOf<Int>()
        list.forEach {
            datas.add(it.questionId)
        }
        val questionIDBean = QuestionIDBean(data = datas)
        if (questionIDBean.data.isEmpty()) {
            infoToast("暂无收藏题目")
        } else {
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("question", questionIDBean)
            intent.putExtra("gate_id", "")
            intent.putExtra("type", type)
            intent.putExtra("isNormalStart", false)
            intent.putExtra("title", "收藏")
            context.startActivity(intent)
        }
    }

    fun uploadCollectionQuestion() {
        val list = LitePal.where("type =?", type).find(CollectionBean::class.java)
        // The subject code is "1" when type equals SUBJECT_ONE_ID and "4" for any other type.
        val subjectType = if (type == Constant.SUBJECT_ONE_ID) "1" else "4"
        // An empty collection sends no request.
        if (list.isNotEmpty()) {
            // Comma-separated list of all collected question ids
            var questionID = ""
            // A comma follows every id except the last: ids 12, 34 and 56 build "12,", then
            // "12,34,", then "12,34,56".
            for (i in list.indices) {
                questionID = if (i == list.size - 1) {
                    questionID.plus(list[i].questionId)
                } else {
                    questionID.plus(list[i].questionId).plus(",")
                }
            }
            // Every callback is empty, so the server's result and any error are ignored.
            HttpHelper.get().addCollection(questionID, subjectType, object : BaseCallback<ResultBean>() {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {

                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {

                }

                override fun onRequestBefore() {

                }

                override fun onFailure(request: Request?, e: Exception?) {

                }
            })
        }
    }

    fun removeCollectionQuestion(questionId: String) {
        val subjectType = if (type == Constant.SUBJECT_ONE_ID) "1" else "4"
        // Only the server is told; no local rows are deleted here, and the reply is ignored.
        HttpHelper.get().removeCollectionQuesition(questionId, subjectType, object : BaseCallback<ResultBean>() {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {

            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {

            }

            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request?, e: Exception?) {

            }
        })
    }


    /**
     * true loads sections into sectionTypeList; false reloads chapters into chapterTypeList.
     */
    fun selectType(isSection: Boolean) {
        if (isSection) {
            getSectionType()
        } else {
            getData()
        }
    }

    private fun getSectionType() {
        // Uses type followed by "2000" and, unlike getData, posts the first category's children
        // without flattening them.
        HttpHelper.get().getTopicTypeClass("${type}2000", "1", object : BaseCallback<TopicTypeBean>() {
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
                errorToast("加载失败请重新尝试")
            }

            override fun onRequestBefore() {

            }

            override fun onSuccess(response: Response?, topicTypeBean: TopicTypeBean?) {
                // Any exception while reading the response shows the same error toast as onError,
                // while onFailure only logs.
                try {
                    if (topicTypeBean != null && topicTypeBean.data.isNotEmpty() && topicTypeBean.data[0].datas.isNotEmpty()) {
                        val data = topicTypeBean.data[0].datas
                        sectionTypeList.value = data
                    }
                } catch (e: Exception) {
                    errorToast("加载失败请重新尝试")
                }

            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
            }

        })
    }

}
