/*
 * Sends POST requests to a remote question-bank service, one public method per action, and hands
 * every response to the caller's BaseCallback, whose type parameter names the bean class for that
 * reply. Most methods take the shared parameter map from MapUtils.getCurrencyMap(), add a few keys
 * such as course, carType or ques_ids, and post to a base URL plus an endpoint suffix. The base
 * URL is read from SpUtils under "common_url" on every call, so a newly stored value applies to
 * the next request. The WeChat login and logout calls build their URL through the feed package's
 * HttpHelper.getUrl instead. Callers reach the single shared instance through HttpHelper.get().
 */
package com.alvonor.test.api

import com.gtdev5.geetolsdk.mylibrary.beans.ApliyBean
import com.gtdev5.geetolsdk.mylibrary.beans.OdResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.bean.AnswerBean
import com.alvonor.test.constant.Constant
import com.alvonor.test.feed.MapHelper
import com.alvonor.test.my.bean.FinishQuesBean
import com.alvonor.test.my.bean.QuestionBankClassBean
import com.alvonor.test.my.bean.WxBean
import com.alvonor.test.subjectOne.bean.FiveQuestionBean
import com.alvonor.test.subjectOne.bean.IconListBean
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.TestHistoryBean
import com.alvonor.test.subjectOne.bean.TopicTypeBean
import com.alvonor.test.subjectTwo.bean.VideoBean

/**
 * The private constructor means the only instance is the one that getInstance() creates lazily.
 */
class HttpHelper private constructor() {
    companion object {
        /**
         * Holds the lazily created shared instance. It stays null until the first call to get().
         */
        private var instance: HttpHelper? = null
        /**
         * Each of these strings is an endpoint suffix that is appended to the stored base URL.
         * None of them is reassigned anywhere in this class.
         */
        private var QUESTION_BANK_CLASSIFICATION = "cloud.jiakao.gate_gets"
        private var QUESTION_ID_DETAILS = "cloud.jiakao.get_question_gate"
        private var QUESTION_ID = "cloud.jiakao.gate_ques_id"
        private var TEST_RECORD = "cloud.jiakao.exam_log_gets"
        private var ADD_TEST_RECORD = "cloud.jiakao.exam_log_add"
        private var ADD_WRONG_TOPIC = "cloud.jiakao.wrong_ques_add"
        private var GET_WRONG_TOPIC = "cloud.jiakao.wrong_ques_gets"
        private var ADD_COLLECTION = "cloud.jiakao.collection_ques_add"
        private var GET_COLLECTION = "cloud.jiakao.collection_ques_gets"
        private var UPLOAD_DONE_QUESTION = "cloud.jiakao.finish_ques_add"
        private var GET_DONE_QUESTION = "cloud.jiakao.finish_ques_gets"
        private var GET_PUBLIC_RESOURCE = "pub.resource.wbgetlist"   //获取公共资源
        private var GET_FIVE_QUESTION = "cloud.jiakao.simplify_ques"
        private var DELETE_WRONG_QUESTION = "cloud.jiakao.wrong_ques_dels"
        private var DELETE_COLLECTION_QUESTION = "cloud.jiakao.collection_ques_dels"
        private var DELETE_HAVEDONE_QUESTION = "cloud.jiakao.finish_ques_dels"
        private var JIAKAO_ORDER = "order.jiakao.od"
        /**
         * Unlike the suffixes above, this name is passed to the feed package's getUrl rather than
         * appended to the "common_url" value.
         */
        private val USER_WECHAT_LOGOUT = "user_wechat_logout"

        /**
         * Creates the instance on first use and returns the same object after that, so all callers
         * share one HttpHelper.
         */
        private fun getInstance(): HttpHelper? {
            if (instance == null) {
                instance = HttpHelper()
            }
            return instance
        }

        /**
         * Because getInstance() assigns the instance before returning it, the !! here does not
         * fail on that path.
         */
        fun get(): HttpHelper {
            return getInstance()!!
        }
    }


    /**
     * Posts gate_id and infinite to the classification endpoint. getTopicTypeClass sends the same
     * endpoint and keys but types its callback with a different bean.
     */
    fun getQuestionBankClass(gate_id: String, infinite: String, listener: BaseCallback<QuestionBankClassBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("gate_id", gate_id)
        map.put("infinite", infinite)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    +
                    QUESTION_BANK_CLASSIFICATION,
            map,
            listener
        )
    }

    /**
     * Despite its name, this method posts gate_id to QUESTION_ID_DETAILS and expects an
     * AnswerBean. It does not build or return a URL.
     */
    fun getQuestionUrl(
        gate_id: String,
        listener: BaseCallback<AnswerBean>
    ) {
        val map = MapUtils.getCurrencyMap()
        map.put("gate_id", gate_id)

        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    +
                    QUESTION_ID_DETAILS,
            map,
            listener
        )
    }

    /**
     * This request matches getQuestionBankClass exactly. Only the callback type differs, so the
     * same reply is read as TopicTypeBean here.
     */
    fun getTopicTypeClass(
        gate_id: String,
        infinite: String,
        listener: BaseCallback<TopicTypeBean>
    ) {
        val map = MapUtils.getCurrencyMap()
        map.put("gate_id", gate_id)
        map.put("infinite", infinite)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + QUESTION_BANK_CLASSIFICATION, map, listener
        )
    }

    /**
     * Sends only gate_id on top of the common map.
     */
    fun getQuestionID(
        gate_id: String,
        listener: BaseCallback<QuestionIDBean>
    ) {
        val map = MapUtils.getCurrencyMap()
        map.put("gate_id", gate_id)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + QUESTION_ID, map, listener
        )
    }

    /**
     * Both course and carType are sent. carType comes from Constant, so every record query uses
     * the app-wide car type.
     */
    fun getTestRecord(course: String, listener: BaseCallback<TestHistoryBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("course", course)
        map.put("carType", Constant.carType)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + TEST_RECORD,
            map,
            listener
        )
    }

    /**
     * The caller's map is the whole request body. This method adds no common parameters itself, so
     * the caller must supply every field that ADD_TEST_RECORD needs.
     */
    fun addTestRecord(params: Map<String, String>, listener: BaseCallback<ResultBean>) {
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + ADD_TEST_RECORD, params, listener
        )
    }

    /**
     * The id is sent under the plural key ques_ids, so the caller's string can carry one or
     * several ids in whatever format the server accepts.
     */
    fun addWrongTopic(questionId: String, course: String, listener: BaseCallback<ResultBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("ques_ids", questionId)
        map.put("course", course)
        map.put("carType", Constant.carType)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + ADD_WRONG_TOPIC, map, listener
        )
    }

    /**
     * Takes the same three keys as addWrongTopic but posts them to the collection endpoint.
     */
    fun addCollection(questionId: String, course: String, listener: BaseCallback<ResultBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("ques_ids", questionId)
        map.put("course", course)
        map.put("carType", Constant.carType)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + ADD_COLLECTION, map, listener
        )
    }

    /**
     * Collection and wrong-topic queries both reply with QuestionIDBean and are scoped only by
     * course and car type.
     */
    fun getCollection(course: String, listener: BaseCallback<QuestionIDBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("course", course)
        map.put("carType", Constant.carType)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + GET_COLLECTION, map, listener
        )
    }

    /**
     * Mirrors getCollection except for the endpoint suffix.
     */
    fun getWrongTopic(course: String, listener: BaseCallback<QuestionIDBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("course", course)
        map.put("carType", Constant.carType)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + GET_WRONG_TOPIC, map, listener
        )
    }

    /**
     * Posts the question ids, aws and sts strings exactly as the caller passes them. Pairing their
     * entries up is left to the caller's formatting.
     */
    fun uploadDoneQuestion(
        questionIds: String,
        aws: String,
        sts: String,
        course: String,
        listener: BaseCallback<ResultBean>
    ) {
        val map = MapUtils.getCurrencyMap()
        map.put("course", course)
        map.put("carType", Constant.carType)
        map.put("ques_ids", questionIds)
        map.put("aws", aws)
        map.put("sts", sts)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + UPLOAD_DONE_QUESTION, map, listener
        )
    }

    /**
     * The reply is parsed as FinishQuesBean, scoped by course and the app-wide carType.
     */
    fun getDoneQuestion(course: String, listener: BaseCallback<FinishQuesBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("course", course)
        map.put("carType", Constant.carType)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + GET_DONE_QUESTION, map, listener
        )
    }

    /**
     * Sends a fixed limit of "999" with the group id to the public resource endpoint.
     */
    fun getIconList(group_id: String, listener: BaseCallback<IconListBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("group_id", group_id)
        map.put("limit", "999")
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + GET_PUBLIC_RESOURCE, map, listener
        )
    }

    /**
     * The URL comes from the feed package's getUrl, and MapHelper.banWeChat builds the body from
     * the four profile fields. The extra "pub_user_login" argument is passed through to
     * HttpUtils.post unchanged.
     */
    fun loginwx(
        wxopenid: String, nickname: String, sex: String, headurl: String,
        callback: BaseCallback<WxBean>
    ) {
        HttpUtils.getInstance().post(
            com.alvonor.test.feed.HttpHelper.getUrl("pub_wechat_login"),
            MapHelper.banWeChat(wxopenid, nickname, sex, headurl), callback, "pub_user_login"
        )
    }

    fun wxLogout(openId: String, callback: BaseCallback<*>) {
        // Copies the common map into a new HashMap and then adds open_id, so the map returned by
        // getCurrencyMap is not modified here.
        val map = HashMap<String, String>()
        map.putAll(MapUtils.getCurrencyMap())
        map["open_id"] = openId
        HttpUtils.getInstance().post(
            com.alvonor.test.feed.HttpHelper.getUrl(USER_WECHAT_LOGOUT),
            map, callback
        )
    }

    /**
     * Unlike the other course-scoped calls, this one sends the literal "1" as carType instead of
     * Constant.carType.
     */
    fun getFiveQuestion(course: String, listener: BaseCallback<FiveQuestionBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("course", course)
        map.put("carType", "1")
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + GET_FIVE_QUESTION, map, listener
        )
    }

    /**
     * Shares GET_PUBLIC_RESOURCE with getIconList but sends no limit, and types the reply as
     * VideoBean.
     */
    fun getVideo(group_id: String, listener: BaseCallback<VideoBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("group_id", group_id)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + GET_PUBLIC_RESOURCE, map, listener
        )
    }

    /**
     * Posts the given ids to the wrong-question delete endpoint, scoped by car type and course.
     */
    fun deletQuesition(quesition: String, course: String, listener: BaseCallback<ResultBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("ques_ids", quesition)
        map.put("carType", Constant.carType)
        map.put("course", course)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + DELETE_WRONG_QUESTION, map, listener
        )
    }

    /**
     * Takes the same keys as deletQuesition but targets the collection delete endpoint.
     */
    fun removeCollectionQuesition(quesition: String, course: String, listener: BaseCallback<ResultBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("ques_ids", quesition)
        map.put("carType", Constant.carType)
        map.put("course", course)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + DELETE_COLLECTION_QUESTION, map, listener
        )
    }

    /**
     * No ids are taken from the caller; ques_ids is always sent as an empty string. Only course
     * varies between calls.
     */
    fun delethaveDoneQuesition(course: String, listener: BaseCallback<ResultBean>) {
        val map = MapUtils.getCurrencyMap()
        map.put("ques_ids", "")
        map.put("carType", Constant.carType)
        map.put("course", course)
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + DELETE_HAVEDONE_QUESTION, map, listener
        )
    }

    /**
     * The order body comes from MapUtils.getOrder with type, pid, amount and pway, and the reply
     * is typed as ApliyBean.
     */
    fun topayALi(type: Int, pid: Int, amount: Float, pway: Int, listener: BaseCallback<ApliyBean>) {
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + JIAKAO_ORDER, MapUtils.getOrder(type, pid, amount, pway),
            listener
        )
    }

    /**
     * The request is identical to topayALi, with the same endpoint and the same getOrder map. Only
     * the callback type differs, so the reply is read as OdResultBean.
     */
    fun topayWeChat(type: Int, pid: Int, amount: Float, pway: Int, listener: BaseCallback<OdResultBean>) {
        HttpUtils.getInstance().post(
            SpUtils.getInstance().getString("common_url", "http://service.example/api/")
                    + JIAKAO_ORDER, MapUtils.getOrder(type, pid, amount, pway),
            listener
        )
    }
}
