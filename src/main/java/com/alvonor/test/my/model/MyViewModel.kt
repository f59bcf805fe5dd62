/*
 * Backs a profile screen: it counts questions, completed, wrong and collected items per subject
 * type in the local LitePal database and publishes them as LiveData strings. It also fetches the
 * user's exam history over HTTP to publish the test count and average score, and routes the
 * screen's buttons to activities and dialogs. getTestRecord is the entry point for statistics, and
 * it calls getHistoryGrade only when the SpUtils "isLogin" flag is true. Navigation methods share
 * the needScoller flag, login() sets needReload, and each finished history request toggles
 * loadEnd.
 */
package com.alvonor.test.my.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.velredor.github.utils.ShareUtils
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.errorToast
import com.alvonor.test.ext.infoToast
import com.alvonor.test.ext.otherWise
import com.alvonor.test.ext.yes
import com.alvonor.test.feed.FeedbackListActivity
import com.alvonor.test.feed.LogoutActivityOne
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.QuestionBankActivity
import com.alvonor.test.my.activity.SynchronousActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.my.bean.DWUpdateBean
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.subjectOne.bean.TestHistoryBean
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.share
import com.alvonor.test.util.startActivity
import com.alvonor.test.util.LogUtil
import com.alvonor.test.view.CheckNewDialog
import com.alvonor.test.view.CollectionDialog
import com.alvonor.test.view.ConfirmDialog

import java.math.BigDecimal

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal

/**
 * The held Context is used to start every activity, build each dialog and reach the clipboard and
 * share sheet.
 */
class MyViewModel(val context: Context) : BaseViewModel() {
    /**
     * Only login() sets this, and only just before it opens the login screen; nothing in this
     * class resets it.
     */
    var needReload = false
    var allQuestion: MutableLiveData<String> = MutableLiveData("0")
    var haveDoneNumber: MutableLiveData<String> = MutableLiveData("0")
    var wrongNumber: MutableLiveData<String> = MutableLiveData("0")
    var collectionNumber: MutableLiveData<String> = MutableLiveData("0")
    val grade: MutableLiveData<String> = MutableLiveData("0")
    val testTimes: MutableLiveData<String> = MutableLiveData("0")
    val questionRate: MutableLiveData<String> = MutableLiveData("0%")
    /**
     * This is flipped rather than set, so each history response changes the value: false becomes
     * true, true becomes false, and a null value becomes false.
     */
    var loadEnd: MutableLiveData<Boolean> = MutableLiveData(false)
    val signOut: MutableLiveData<Boolean> = MutableLiveData(false)
    var selectSub = Constant.SUBJECT_ONE_ID
    /**
     * Each method that leaves the screen sets this to false; nothing here sets it back to true.
     */
    var needScoller = true
    fun getTestRecord(type: String) {
        val total = LitePal.where("type = ?", type).count(AnswerBeans::class.java).also { allQuestion.setValue(it.toString()) }
        // A question counts as done only if its row has isDone "1" and kind "1" for the same type.
        val done = LitePal.where("isDone = ? and type= ? and kind =?", "1", type, "1").count(HaveDoneBean::class.java)

        val bigTotal = total.toBigDecimal()
        val bigDone = done.toBigDecimal()

        // This guard is needed because BigDecimal.divide throws ArithmeticException when the
        // divisor is zero.
        if (total == 0) {
            questionRate.setValue("0%")
        } else {
            // The quotient is rounded half-up to two decimals before scaling, so the rate moves in
            // whole percents. For example, 37 done of 150 gives 0.2466…, which rounds to 0.25,
            // then 25, then "25%".
            questionRate.setValue(
                ((bigDone.divide(
                    bigTotal,
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).multiply(BigDecimal(100))).toInt()).toString() + "%"
            )
        }
        // This repeats the query behind done in order to publish the count.
        LitePal.where("isDone = ? and type= ? and kind =?", "1", type, "1").count(HaveDoneBean::class.java).also { haveDoneNumber.setValue(it.toString()) }
        LitePal.where("type = ?", type).count(WrongTopicBean::class.java).also { wrongNumber.setValue(it.toString()) }
        LitePal.where("type = ?", type).count(CollectionBean::class.java).also { collectionNumber.setValue(it.toString()) }

        // When logged out, both history values are zeroed at once and loadEnd is not toggled,
        // because no request is made.
        SpUtils.getInstance().getBoolean("isLogin", false).yes {
            getHistoryGrade(type)
        }.otherWise {
            testTimes.setValue("0")
            grade.setValue("0")
        }
    }

    private fun getHistoryGrade(type: String) {
        var types = "1"
        // Subject one maps to "1" and every other type maps to "4".
        if (type == Constant.SUBJECT_ONE_ID) types = "1" else types = "4"
        HttpHelper.get().getTestRecord(types, object : BaseCallback<TestHistoryBean>() {
            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())
                testTimes.setValue("0")
                grade.setValue("0")
                loadEnd.setValue(loadEnd.value == false)
            }

            override fun onSuccess(response: Response?, t: TestHistoryBean) {
                // When issucc is false, testTimes and grade keep their earlier values, but loadEnd
                // is still toggled below.
                if (t.issucc) {
                    // orEmpty treats a null data list the same as an empty one.
                    if (t.data.orEmpty().isNotEmpty()) {
                        testTimes.setValue(t.data.size.toString())
                        var gradeNum = 0
                        t.data.forEach { data ->
                            gradeNum += data.score
                        }
                        // Integer division truncates the average. For example, scores 90, 85 and
                        // 78 sum to 253, and 253 / 3 gives "84".
                        grade.setValue((gradeNum / t.data.size).toString())
                    } else {
                        testTimes.setValue("0")
                        grade.setValue("0")
                    }

                }
                loadEnd.setValue(loadEnd.value == false)
            }

            override fun onRequestBefore() {

            }

            // Unlike onFailure, this path also shows an error toast.
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
                testTimes.setValue("0")
                grade.setValue("0")
                loadEnd.setValue(loadEnd.value == false)
                errorToast("数据获取失败，请重新尝试")
            }
        })
    }


    //分享
    fun shareUrl() {
        // The share URL is read twice from the DataSaveUtils singleton, once for the check and
        // once for the share.
        if (DataSaveUtils.getInstance().shareUrl != null) {
            context.share(DataSaveUtils.getInstance().shareUrl)
        } else {
            infoToast("暂无分享内容")
        }
    }

    //拷贝qq群号
    fun copyQQ() =
        ShareUtils.copyClipboard(context, DataSaveUtils.getInstance().contract.num)

    //隐私政策
    fun jumpYinsi() {
        context.startActivity<BrowserUsActivity>("URL" to "1")
        needScoller = false
    }

    //用户协议
    fun jumpYonghu() {
        context.startActivity<BrowserUsActivity>("URL" to "2")
        needScoller = false
    }

    //VIP专区
    fun jumpVIP() {
        context.startActivity<VipActivity>()
        needScoller = false
    }


    //跳到个人收藏
    fun jumpCollection() {
        // The dialog is declared before it is built so the listener's callbacks can reference it
        // to dismiss it.
        var dialog: CollectionDialog? = null
        dialog = CollectionDialog(
            context,
            object : CollectionDialog.onClickListener {
                override fun onclickCancel() {
                    // The cancel button is labelled as subject four below, so it opens subject
                    // four's collection, and confirm opens subject one's.
                    context.startActivity<WrongAndCollectionActivity>("type" to Constant.SUBJECT_FOUR_ID, "isCollection" to true)
                    needScoller = false
                    dialog?.dismiss()
                }

                override fun onclickConfirm() {
                    context.startActivity<WrongAndCollectionActivity>("type" to Constant.SUBJECT_ONE_ID, "isCollection" to true)
                    needScoller = false
                    dialog?.dismiss()
                }
            })
        // The title, message and button texts are applied after show().
        dialog?.show()
        dialog?.setTitle("我的收藏")
        dialog?.setMessage("选择想要查看的科目")
        dialog?.setConfirmText("科目一")
        dialog?.setCancelText("科目四")
    }

    //检测版本
    fun checkNew() {
        // Failures and errors are ignored without notice; only a successful response shows either
        // the update dialog or the up-to-date toast.
        HttpUtils.getInstance().postNews(object : BaseCallback<DWUpdateBean>() {
            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request?, e: Exception?) {

            }

            override fun onSuccess(response: Response?, t: DWUpdateBean) {
                t.hasnew.yes {
                    val dialog = CheckNewDialog(context, t.downurl)
                    dialog.show()
                    // The changelog is passed to the dialog after it is shown, while the download
                    // URL is passed at construction.
                    dialog.updateMessage(t.log)
                }.otherWise {
                    infoToast("当前已是最新版本")
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception) {

            }

        })
    }

    //问题反馈
    fun goFeedBack() {
        context.startActivity<FeedbackListActivity>()
        needScoller = false
    }

    //退出登录
    fun logout() {
        // A logged-in user goes to the logout flow. Otherwise the login screen opens with a toast,
        // and needScoller is left unchanged.
        SpUtils.getInstance().getBoolean("isLogin", false).yes {
            context.startActivity<LogoutActivityOne>()
            needScoller = false
        }.otherWise {
            context.startActivity<LoginActivity>()
            infoToast("请先登录账号")
        }
    }

    //登录
    fun login() {
        // When the user is already logged in, this does nothing.
        SpUtils.getInstance().getBoolean("isLogin", false).yes {}.otherWise {
            needReload = true
            context.startActivity<LoginActivity>()
        }
    }

    //同步数据
    fun sync() {
        SpUtils.getInstance().getBoolean("isLogin", false).yes {
            context.startActivity<SynchronousActivity>()
            needScoller = false
        }.otherWise {
            // This uses the same late-bound dialog pattern as jumpCollection. Cancel only closes
            // the dialog, and confirm opens login before closing it.
            var dialog: ConfirmDialog? = null
            dialog = ConfirmDialog(
                context,
                object : ConfirmDialog.onClickListener {
                    override fun onclickCancel() {
                        dialog?.cancel()
                    }

                    override fun onclickConfirm() {
                        context.startActivity<LoginActivity>()
                        needScoller = false
                        dialog?.cancel()
                    }
                })
            dialog?.show()
            dialog?.setTitle("同步数据")
            dialog?.setMessage("登录后即可进行数据同步，是否登录账号？")
        }
    }

    //切换题库
    fun changeQuestionBank() {
        // The "canClose" extra is passed as true when the question bank picker is opened from
        // here.
        context.startActivity<QuestionBankActivity>("canClose" to true)
        needScoller = false
    }
}
