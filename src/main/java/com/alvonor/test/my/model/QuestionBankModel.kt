package com.alvonor.test.my.model

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.bean.AnswerBean
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.errorToast
import com.alvonor.test.my.activity.QuestionBankActivity
import com.alvonor.test.my.activity.SelectCityActivity
import com.alvonor.test.my.bean.QuestionBankClassBean
import com.alvonor.test.util.LogUtil
import okhttp3.Request
import okhttp3.Response
import org.litepal.extension.saveAll

class QuestionBankModel(var context: Context) : BaseViewModel() {
    var subjectOneId: Long = 0
    var subjectFourId: Long = 0
    /**
     * Counts saved subjects of the current download, which starts it at 0. Each successful save
     * adds 1, so 2 means both subject downloads finished. A reply without questions resets it to 0.
     */
    val successCall = MutableLiveData<Int>(0)
    val subjectData = MutableLiveData<QuestionBankClassBean>()
    /**
     * The context must be a QuestionBankActivity, or construction throws a ClassCastException.
     */
    val activity: QuestionBankActivity = context as QuestionBankActivity
    fun getSubjectId() {
        HttpHelper.get().getQuestionBankClass("0", "0", object : BaseCallback<QuestionBankClassBean>() {
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request, e: Exception) {
                LogUtil.e(e.toString())

            }

            override fun onSuccess(response: Response, t: QuestionBankClassBean?) {
                if (t != null) {
                    subjectData.value = t
                }
            }

            override fun onError(response: Response, errorCode: Int, e: Exception) {
                LogUtil.e(e.toString())
            }

        })
    }

    fun getSelectSubjectId(cartype: String) {
        // If the class list has not arrived yet, nothing matches and both ids keep their previous
        // values (0 at first).
        subjectData.value?.data?.forEach {

            if (it.cartype == cartype && it.course == "kemu1") {
                subjectOneId = it.gateId
            }
            if (it.cartype == cartype && it.course == "kemu3") {
                subjectFourId = it.gateId
            }
        }
        // With no gate known nothing is fetched: the download fails and the class list is asked
        // for again, so the next try can go on.
        if (subjectOneId == 0L || subjectFourId == 0L) {
            SpUtils.getInstance().putString("license", "")
            errorToast("数据获取失败，请重新尝试")
            getSubjectId()
            return
        }
        // Both downloads run in parallel, so successCall can reach 2 in either order.
        successCall.value = 0
        downloadQuestion(Constant.SUBJECT_ONE_ID, subjectOneId)
        downloadQuestion(Constant.SUBJECT_FOUR_ID, subjectFourId)
    }


    fun downloadQuestion(type: String, gateId: Long) {
        HttpHelper.get().getQuestionUrl(gateId.toString(), object : BaseCallback<AnswerBean>() {
            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request, e: Exception) {
                // Every failure path clears the stored "license" string.
                SpUtils.getInstance().putString("license", "")
                activity.dismissLoading()
            }

            override fun onSuccess(response: Response, t: AnswerBean?) {
                // A null body, a missing list and an empty one all fail the download.
                if (t != null && !t.data.isNullOrEmpty()) {
                    val list = arrayListOf<AnswerBeans>()
                    t.data!!.forEach {
                        it.apply {
                            // Each row is tagged with its subject type so the saved rows of both
                            // subjects can be told apart.
                            this.type = type
                            list.add(this)
                        }
                    }
                    list.saveAll()
                    successCall.value = successCall.value?.plus(1)
                } else {
                    activity.dismissLoading()
                    successCall.value = 0
                    SpUtils.getInstance().putString("license", "")
                    errorToast("数据获取失败，请重新尝试")
                }

            }

            override fun onError(response: Response, errorCode: Int, e: Exception) {
                activity.dismissLoading()
                SpUtils.getInstance().putString("license", "")
                errorToast("数据获取失败，请重新尝试")
            }

        })
    }


    /**
     * The result comes back to the activity under request code 111.
     */
    fun selectCity() {
        val intent = Intent(context, SelectCityActivity::class.java)
        activity.startActivityForResult(intent, 111)
    }
}
