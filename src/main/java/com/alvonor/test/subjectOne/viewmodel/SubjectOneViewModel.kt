/*
 * Drives a question-practice home screen by starting practice activities and building the
 * question-id lists they receive. Every query filters by the mutable type, so type must be set
 * before any method runs. Local question counts come from LitePal. Category lists, question ids
 * and test records come through HttpHelper callbacks, which publish results into LiveData fields.
 * loadEnd is flipped on each load result rather than set to true, so observers should react to
 * each change instead of to the value. stringId is shared scratch state that each wrong or
 * collection query rebuilds before it uses it.
 */
package com.alvonor.test.subjectOne.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.errorToast
import com.alvonor.test.ext.infoToast
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.activity.SequentialPracticeActivity
import com.alvonor.test.subjectOne.activity.SimulationTestActivity
import com.alvonor.test.subjectOne.activity.SkillImageActivity
import com.alvonor.test.subjectOne.activity.SpecialContactActivity
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.subjectOne.bean.DataX
import com.alvonor.test.subjectOne.bean.FiveQuestionBean
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.alvonor.test.subjectOne.bean.TestHistoryBean
import com.alvonor.test.subjectOne.bean.TopicTypeBean
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.isKe1Vip
import com.alvonor.test.util.startActivity

import es.dmoral.toasty.Toasty

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal
import org.litepal.extension.saveAll

/**
 * The constructor context starts every activity; fiveQuestion also casts it to MainActivity to
 * show and hide its loading dialog.
 */
class SubjectOneViewModel(val context: Context) : BaseViewModel() {
    val mModel = MutableLiveData<SubjectOneViewModel>()
    /**
     * rage, all and isdone are written together by loadData from one pair of counts.
     */
    val rage = MutableLiveData<String>()
    val all = MutableLiveData<String>()
    val isdone = MutableLiveData<String>()
    /**
     * Holds "0" until getHistoryGrade gets a successful response.
     */
    val averageScore = MutableLiveData<String>("0")

    val chapterTypeList = MutableLiveData<List<DataX>>()
    val sectionTypeList = MutableLiveData<List<DataX>>()
    /**
     * Flipped, not set, on each completion: false becomes true and true becomes false, so two
     * completions leave it at its old value.
     */
    var loadEnd = MutableLiveData<Boolean>(false)
    val wrongData =
        MutableLiveData<List<DataX>>()//章节错题 错题查看
    val wrongSectionData =
        MutableLiveData<List<DataX>>()//节错题 错题查看
    /**
     * Rebuilt from scratch at the start of showWrongTopic, showCollection and
     * showSectionWrongTopic, so it only holds the set from the latest call.
     */
    var stringId = ""//错题记录中的所有错题id(逗号拼接)
    /**
     * Starts empty, and every LitePal query and activity extra here uses it.
     */
    var type = ""
    /**
     * Incremented once per getSelectQuestionID response, whether it succeeds, fails or errors, so
     * a caller can compare it with the number of requests it sent.
     */
    val loadTimes = MutableLiveData(0) //加载几次
    /**
     * The view argument is not read; this and the other jump methods only pass type on under the
     * key "type", or pass nothing.
     */
    fun jumpToSpecialContact(view: View) {//-专项强化
        context.startActivity<SpecialContactActivity>(
            "type" to type
        )
    }

    fun jumpToSequential(view: View) {//-顺序练习
        context.startActivity<SequentialPracticeActivity>(
            "type" to type
        )
    }

    fun jumpToVip(view: View) {
        context.startActivity<VipActivity>()
    }

    fun jumpToWrongAndCollection(view: View) { //-错题收藏
        context.startActivity<WrongAndCollectionActivity>(
            "type" to type
        )
    }

    fun jumpToSimulation(view: View) { //-模拟考试
        context.startActivity<SimulationTestActivity>(
            "type" to type
        )
    }

    fun jumpToIcon(view: View) { //-技巧图标 /[歌诀口诀]
        context.startActivity<SkillImageActivity>()
    }

    //-随机练习
    fun jumpToRandom() { //随机练习100题
        val list = mutableListOf<Int>()
        // Loads every stored question of the current type, then keeps a random 100 of them; with
        // only 60 stored, all 60 are taken in random order.
        val questionBean = LitePal.where("type = ? ", type).find(AnswerBeans::class.java)
        questionBean.shuffled().take(100).forEach { bean ->
            list.add(bean.questionId)
        }

        // The list is not saved, so every call gives a new random set.
        val bean = QuestionIDBean(list)

        // gate_id is empty and isNormalStart is false, unlike the chapter-based entries.
        context.startActivity<AnswerActivity>(
            "question" to bean,
            "gate_id" to "",
            "isNormalStart" to false,
            "type" to type,
            "title" to "随机练习"
        )
    }

    //:考前秘卷
    fun secretTestPaper() {
        // Non-members get an info toast and are sent to VipActivity instead.
        if (type.isKe1Vip()) {//判断是否是科目一VIP用户，是才能进入考前秘卷
            var questionIDs = mutableListOf<Int>()
            // Rows with questiontype "2" hold the saved set, so after the first call the same ids
            // are reused instead of reshuffled.
            val queryBean =
                LitePal.where("questiontype = ? and type =?", "2", type).find(SpecialIDBean::class.java)
            // First use picks 100 random questions of this type and saves each one as a
            // SpecialIDBean with questiontype 2. questionIDs is filled in the same pass.
            if (queryBean.isNullOrEmpty()) {
                val serverBean = LitePal.where("type =?", type).find(AnswerBeans::class.java)
                val special = mutableListOf<SpecialIDBean>()
                serverBean.shuffled().take(100).forEach { bean ->
                    special.add(SpecialIDBean(type, 2, bean.questionId))
                    questionIDs.add(bean.questionId)
                }
                special.saveAll()
            } else {
                queryBean.forEach { bean ->
                    questionIDs.add(bean.questionId)
                }
            }
            val bean = QuestionIDBean(questionIDs)
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("question", bean)
            intent.putExtra("gate_id", "")
            intent.putExtra("type", type)
            // kind is 3 here and 2 in fiveQuestion; the title extra differs as well.
            intent.putExtra("kind", 3) //类型3

            intent.putExtra("title", "考前秘卷")
            context.startActivity(intent)

        } else {
            "开通会员即可享受考前秘卷功能!".infoToast()
            context.startActivity<VipActivity>()
        }
    }

    //-精简500
    fun fiveQuestion() {
        if (type.isKe1Vip()) {//判断是否是科目一VIP用户，是才能进入精简500
            // Any value other than 1 builds the set locally from a random 500, like
            // secretTestPaper. A value of 1 takes the ids from the server on first use.
            if (Constant.TYPE_OF_DRIVER_LICENSE != 1) {
                val questionIDs = mutableListOf<Int>()
                // Both branches cache under questiontype "1", so a set saved by either branch is
                // reused by both.
                val queryBean =
                    LitePal.where("questiontype = ? and type =?", "1", type).find(SpecialIDBean::class.java)
                if (queryBean.isNullOrEmpty()) {
                    val serverBean = LitePal.where("type =?", type).find(AnswerBeans::class.java)
                    val special = mutableListOf<SpecialIDBean>()
                    serverBean.shuffled().take(500).forEach { bean ->
                        special.add(SpecialIDBean(type, 1, bean.questionId))
                        questionIDs.add(bean.questionId)
                    }
                    special.saveAll()
                } else {
                    queryBean.forEach { bean ->
                        questionIDs.add(bean.questionId)
                    }
                }
                (context as MainActivity).dismissLoadingExt()
                val bean = QuestionIDBean(questionIDs)
                val intent = Intent(context, AnswerActivity::class.java)
                intent.putExtra("question", bean)
                intent.putExtra("gate_id", "")
                intent.putExtra("type", type)
                intent.putExtra("kind", 2) //类型2-精简500

                intent.putExtra("title", "精简500题")
                context.startActivity(intent)
            } else {
                val questionIDs = mutableListOf<Int>()
                val queryBean =
                    LitePal.where("questiontype = ? and type =?", "1", type).find(SpecialIDBean::class.java)
                if (queryBean.isNullOrEmpty()) {
                    (context as MainActivity).showLoadingExt("正在获取题库")
                    // testId is "1" when type equals SUBJECT_ONE_ID and "4" otherwise, the same
                    // mapping getHistoryGrade uses.
                    val testId = if (type == Constant.SUBJECT_ONE_ID) "1" else "4"
                    HttpHelper.get()
                        .getFiveQuestion(testId, object : BaseCallback<FiveQuestionBean>() {
                            override fun onFailure(request: Request?, e: Exception?) {
                                LogUtil.e(e.toString())
                                (context as MainActivity).dismissLoadingExt()
                                "加载失败请重新尝试".errorToast()
                            }

                            override fun onSuccess(response: Response?, t: FiveQuestionBean?) {
                                // Only a non-empty id list is saved and opened. An empty or null
                                // body closes the loading dialog with a message.
                                if (t?.data?.isNotEmpty() == true) {
                                    // Saving with questiontype 1 means the next call finds the
                                    // cache and skips the network.
                                    val special = mutableListOf<SpecialIDBean>()
                                    t.data.forEach { id ->
                                        special.add(SpecialIDBean(type, 1, id))
                                        // questionIDs is still empty here because this branch only
                                        // runs when the cache query found nothing.
                                        questionIDs.add(id)
                                    }
                                    special.saveAll()
                                    (context as MainActivity).dismissLoadingExt()
                                    val bean = QuestionIDBean(questionIDs)
                                    val intent = Intent(context, AnswerActivity::class.java)
                                    intent.putExtra("question", bean)
                                    intent.putExtra("gate_id", "")
                                    intent.putExtra("type", type)
                                    intent.putExtra("kind", 2) //类型2-精简500

                                    intent.putExtra("title", "精简500题")
                                    context.startActivity(intent)
                                } else {
                                    (context as MainActivity).dismissLoadingExt()
                                    "加载失败请重新尝试".errorToast()
                                }
                            }

                            // Treated like onFailure: log, close the dialog, show the retry toast.
                            override fun onError(
                                response: Response?,
                                errorCode: Int,
                                e: Exception?
                            ) {
                                LogUtil.e(e.toString())
                                (context as MainActivity).dismissLoadingExt()
                                "加载失败请重新尝试".errorToast()
                            }

                            override fun onRequestBefore() {
                            }
                        })
                } else {
                    queryBean.forEach { bean ->
                        questionIDs.add(bean.questionId)
                    }
                    (context as MainActivity).dismissLoadingExt()
                    val bean = QuestionIDBean(questionIDs)
                    val intent = Intent(context, AnswerActivity::class.java)
                    intent.putExtra("question", bean)
                    intent.putExtra("gate_id", "")
                    intent.putExtra("type", type)
                    intent.putExtra("kind", 2) //类型2-精简500

                    intent.putExtra("title", "精简500题")
                    context.startActivity(intent)
                }

            }
        } else {
            "开通会员即可享受精简500题功能!".infoToast()
            context.startActivity<VipActivity>()
        }
    }

    /**
     * 加载做题情况及题型分类
     * @param classes String 章节练习的0按照章节加载，专项练习的1按照节加载
     */
    fun loadData(classes: String) {
        // sum counts all stored questions of this type. have counts HaveDoneBean rows with isDone
        // "1" and kind 1. With 300 of 1500 done, rage becomes "300/1500", all "/1500" and isdone
        // "300".
        val sum = LitePal.where("type = ?", type).count(AnswerBeans::class.java)
        val have = LitePal.where("isDone =? and type =? and kind =1", "1", type)
            .count(HaveDoneBean::class.java)
        rage.value = "$have/$sum"//已做题数/总题数
        all.value = "/$sum"//总题数
        isdone.value = have.toString()//已做题数
        // "1" loads sections and anything else loads chapters. getHistoryGrade is started at once
        // and does not wait for either request.
        if (classes == "1") {
            getSectionType()
        } else {
            getChapterType()
        }
        getHistoryGrade()
    }

    /**
     * 得到所有章节类型
     */
    private fun getChapterType() {
        HttpHelper.get()
            .getTopicTypeClass(type + "1000", "1", object : BaseCallback<TopicTypeBean>() {
                override fun onFailure(request: Request?, e: Exception?) {
                    LogUtil.e(e.toString())
                    loadEnd.value = loadEnd.value == false
                }

                override fun onSuccess(response: Response?, t: TopicTypeBean?) {
                    // Flipped before the body is checked, so loadEnd changes even when nothing is
                    // published.
                    loadEnd.value = loadEnd.value == false
                    try {
                        val list = mutableListOf<DataX>()
                        // Nothing is published unless the first data entry has a non-empty datas
                        // list.
                        if (t == null || t.data.isNullOrEmpty() || t.data[0].datas.isNullOrEmpty()) {
                            return
                        } else {
                            val data = t.data[0] //章节数据
                            if (data.datas.isNullOrEmpty()) {
                                return
                            }
                            // The first entry's datas are groups, each with its own datas; these
                            // are flattened into one list. Groups with 3 and 4 entries give 7
                            // entries, and empty groups are skipped.
                            for (i in data.datas.indices) {
                                if (data.datas[i].datas.isNullOrEmpty()) {
                                    continue
                                }
                                list.addAll(data.datas[i].datas)
                            }
                            chapterTypeList.value = list
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                    LogUtil.e(e.toString())
                    // Unlike onFailure, onError also shows a retry toast.
                    loadEnd.value = loadEnd.value == false
                    "加载失败请重新尝试".errorToast()
                }

                override fun onRequestBefore() {

                }
            })
    }

    /**
     * 章节练习里错题查看
     * @param it List<DataX>
     */
    fun showWrongTopic(it: MutableList<DataX>) {
        val typeBean = mutableListOf<DataX>()
        // Joins every wrong-question id of this type with commas, for example 5, 9 and 12 become
        // "5,9,12", for use in the IN clauses below.
        stringId = ""
        val have = LitePal.where("type = ?", type).find(WrongTopicBean::class.java)
        for (i in have.indices) {
            if (i == have.size - 1)
                stringId += have[i].questionId.toString()
            else
                stringId += have[i].questionId.toString() + ","
        }
        for (i in it.indices) {
            val data = it[i]
            // Counts this chapter's stored QuestionTypeBean rows that are in the wrong set and
            // have classes "2"; showSectionWrongTopic matches classes "1" instead.
            val querySum = LitePal.where(
                "gate_id = ? and questionId in ($stringId) and classes = ?",
                data.gateId.toString(), "2"
            )
            val sum = querySum.count(QuestionTypeBean::class.java)
            // Writes the count into the caller's own DataX items, so the passed list is changed as
            // well.
            it[i].num = sum
        }
        // Chapters with no wrong questions are dropped, unlike in showSectionWrongTopic, which
        // keeps every section.
        for (item in it) {
            if (item.num != 0) {
                typeBean.add(item)//过滤掉个数为0的数据
            }
        }
        wrongData.value = typeBean//集合中装着有错题的章节
        loadEnd.value = loadEnd.value == false
    }

    /**
     * 章节练习里收藏的题
     */
    fun showCollection(it: MutableList<DataX>) {
        val typeBean = mutableListOf<DataX>()
        stringId = ""
        val have = LitePal.where("type = ?", type).find(CollectionBean::class.java)
        for (i in have.indices) {
            if (i == have.size - 1)
                stringId += have[i].questionId.toString()
            else
                stringId += have[i].questionId.toString() + ","
        }
        for (i in it.indices) {
            val data = it[i]
            val querySum =
                LitePal.where("gate_id = ? and questionId in ($stringId)", data.gateId.toString())
            // The size of the fetched rows is used as the count here, where showWrongTopic runs a
            // count query.
            val sum = querySum.find(QuestionTypeBean::class.java)
            it[i].num = sum.size
        }
        for (item in it) {
            if (item.num != 0) {
                typeBean.add(item)//过滤掉个数为0的数据
            }
        }
        wrongData.value = typeBean//集合中装着有收藏题的章节
        loadEnd.value = loadEnd.value == false
    }

    /**
     * 从后台获取题目id然后组装保存到数据库
     * @param gate_id String 章节id或节id
     * @param classes String 类型
     */
    fun getSelectQuestionID(gate_id: String, classes: String) {
        // Each returned id is saved as a QuestionTypeBean tagged with type, gate_id and classes.
        // These are the rows that the show methods later count by gate_id and classes.
        HttpHelper.get().getQuestionID(gate_id, object : BaseCallback<QuestionIDBean>() {
            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
                // loadTimes starts at 0, so the safe call always finds a value to add to.
                loadTimes.value = loadTimes.value?.plus(1)
            }

            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                val bean = mutableListOf<QuestionTypeBean>()
                // A null body or null data saves an empty list, and loadTimes is still
                // incremented.
                t?.data?.forEach {
                    bean.add(QuestionTypeBean(type, gate_id, it, classes))
                }
                bean.saveAll()
                loadTimes.value = loadTimes.value?.plus(1)
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
                loadTimes.value = loadTimes.value?.plus(1)
            }

            override fun onRequestBefore() {

            }
        })
    }

    /**
     * 得到所有节类型
     */
    private fun getSectionType() {
        HttpHelper.get()
            .getTopicTypeClass(type + "2000", "1", object : BaseCallback<TopicTypeBean>() {
                override fun onFailure(request: Request?, e: Exception?) {
                    LogUtil.e(e.toString())
                    loadEnd.value = loadEnd.value == false
                }

                override fun onSuccess(response: Response?, t: TopicTypeBean?) {
                    loadEnd.value = loadEnd.value == false
                    try {
                        if (t == null || t.data.isNullOrEmpty() || t.data[0].datas.isNullOrEmpty()) {
                            return
                        } else {
                            // Section data is published as the first entry's datas list directly,
                            // without the flattening getChapterType does.
                            val data = t.data[0].datas //节数据
                            sectionTypeList.value = data
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                    LogUtil.e(e.toString())
                    loadEnd.value = loadEnd.value == false
                    "加载失败请重新尝试".errorToast()
                }

                override fun onRequestBefore() {

                }
            })
    }

    /**
     * 查询错题
     * @param it List<DataX>
     */
    fun showSectionWrongTopic(it: MutableList<DataX>) {
        // Same id join as showWrongTopic, but it matches classes "1" and counts the fetched rows.
        val typeBean = mutableListOf<DataX>()
        stringId = ""
        val have = LitePal.where("type = ? ", type)
            .find(WrongTopicBean::class.java)//查询已做错的题 WrongTopic()表
        for (i in have.indices) {
            if (i == have.size - 1)
                stringId += have[i].questionId.toString()
            else
                stringId += have[i].questionId.toString() + ","
        }
        for (i in it.indices) {
            val data = it[i]
            val questionBeen = LitePal.where(
                "gate_id = ? and classes = ? and questionId in ($stringId) ",
                data.gateId.toString(), "1"
            ).find(QuestionTypeBean::class.java)
            it[i].num = questionBeen.size
        }
        // Every section is copied over, including ones with a count of 0, so observers get the
        // full section list with counts.
        for (item in it) {
            typeBean.add(item)
        }
        wrongSectionData.value = typeBean//所有节及其错题个数
        // Flips loadEnd like the other show methods, after publishing.
        loadEnd.value = loadEnd.value == false
    }


    /**
     * 历史成绩
     */
    fun getHistoryGrade() {
        // Fetches test records for the same "1" or "4" id as fiveQuestion, and averages their
        // scores.
        HttpHelper.get().getTestRecord(
            if (type == Constant.SUBJECT_ONE_ID) "1" else "4",
            object : BaseCallback<TestHistoryBean>() {
                override fun onSuccess(response: Response?, t: TestHistoryBean?) {
                    // When issucc is not true, averageScore keeps its previous value.
                    if (t?.issucc == true) {
                        if (t.data != null && t.data.isNotEmpty()) {
                            var allScore = 0
                            t.data.forEach { bean ->
                                allScore += bean.score
                            }
                            // Integer division drops the remainder: scores 90, 85 and 71 sum to
                            // 246, and 246 / 3 gives "82".
                            averageScore.value = (allScore / t.data.size).toString()
                        } else {
                            // A successful response with no records resets the average to "0".
                            averageScore.value = "0"
                        }
                    }
                }

                // Failure is only logged, while onError also shows an error toast.
                override fun onFailure(request: Request?, e: Exception?) {
                    LogUtil.e(e.toString())
                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                    LogUtil.e(e.toString())
                    Toasty.error(context, "数据获取失败，请重新尝试").show()
                }

                override fun onRequestBefore() {
                }
            })
    }
}
