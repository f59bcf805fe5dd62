/*
 * Opens help pages and the more-topics screen for this exam subject, and loads its video list.
 * Each page method passes a fixed page path and title to jumpToWebActivity, which starts
 * BrowserUsActivity from the stored context. track and bus both start TwoMoreActivity and differ
 * only in the isBus extra. getVideo runs asynchronously and publishes its result through
 * videoData, so callers observe videoData instead of waiting on the call.
 */
package com.alvonor.test.subjectTwo.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.subjectTwo.activity.TwoMoreActivity
import com.alvonor.test.subjectTwo.bean.VideoBean
import com.alvonor.test.subjectTwo.bean.VideoItem
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.withArguments
import java.util.Collections
import okhttp3.Request
import okhttp3.Response

class SubjectTwoViewModel(val context: Context) : BaseViewModel() {
    /**
     * Set only by a successful getVideo response whose issucc is true, so it has no value until
     * then and is left unchanged by every failure path.
     */
    val videoData = MutableLiveData<List<VideoItem>>()
    /**
     * Paths are appended directly after Constant.h5Url with no separator, so h5Url must end with a
     * slash for the built URL to be well formed.
     */
    fun ruleActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-505.html",
            "驾考法规"
        )
    }

    fun seatbeltActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-504.html",
            "安全带"
        )
    }

    fun ignitionActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-506.html",
            "点火开关"
        )
    }

    fun steeringWheelActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-507.html",
            "方向盘"
        )
    }

    fun seatActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-511.html",
            "座椅调整"
        )
    }

    fun acceleratorActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-509.html",
            "加速踏板"
        )
    }

    fun mirrorActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-513.html",
            "后视镜"
        )
    }

    fun breakActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-510.html",
            "制动踏板"
        )
    }

    fun clutchActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-508.html",
            "离合器"
        )
    }

    fun parkingbreakActivity() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-512.html",
            "驻车制动"
        )
    }

    /**
     * Passes the URL and title as extras under the keys URL and name. No new-task flag is added,
     * so context is expected to be an Activity context for startActivity to work.
     */
    fun jumpToWebActivity(url: String, name: String) {
        val intent = Intent(context, BrowserUsActivity::class.java)
        intent.withArguments("URL" to url, "name" to name)
        context.startActivity(intent)
    }

    /**
     * The bus2 to bus9 methods follow the same pattern as the methods above; only the page path
     * and title change.
     */
    fun bus2() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-520.html",
            "考试说明"
        )
    }

    fun bus3() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-521.html",
            "满分秘籍"
        )
    }

    fun bus4() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-524.html",
            "侧方停车"
        )
    }

    fun bus5() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-523.html",
            "坡道停靠"
        )
    }

    fun bus6() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-525.html",
            "过单边桥"
        )
    }

    fun bus7() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-526.html",
            "曲线行驶"
        )
    }

    fun bus8() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-527.html",
            "直角转弯"
        )
    }

    fun bus9() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-60-522.html",
            "货车桩考"
        )
    }

    /**
     * Passes isBus as false, while bus passes true; the same TwoMoreActivity is started in both
     * cases.
     */
    fun track() {
        val intent = Intent(context, TwoMoreActivity::class.java)
        intent.withArguments(
            "isBus" to false
        )
        context.startActivity(intent)
    }

    fun bus() {
        val intent = Intent(context, TwoMoreActivity::class.java)
        intent.withArguments(
            "isBus" to true
        )
        context.startActivity(intent)
    }

    /**
     * Same title as ruleActivity but a different page path, so a title does not identify a single
     * page.
     */
    fun moto1() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-452.html",
            "驾考法规"
        )
    }

    fun moto2() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-453.html",
            "满分秘籍"
        )
    }

    fun moto3() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-455.html",
            "正确佩戴头盔"
        )
    }

    fun moto4() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-456.html",
            "骑行绕桩"
        )
    }

    fun moto5() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-457.html",
            "坡道停靠"
        )
    }

    fun moto6() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-454.html",
            "过单边桥"
        )
    }

    fun moto7() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-459.html",
            "挂挡技巧"
        )
    }

    fun moto8() {
        jumpToWebActivity(
            "${Constant.h5Url}h5/help/detail-63-458.html",
            "加减档"
        )
    }

    /**
     * Returns at once; the response arrives later through the callback below, and Constant.k2ID is
     * sent in string form.
     */
    fun getVideo() {
        HttpHelper.get().getVideo(Constant.k2ID.toString(), object : BaseCallback<VideoBean>() {
            // Left empty, so no loading state is set before the request starts.
            override fun onRequestBefore() {
            }

            // Only logs the failure; observers get no signal and keep any earlier list.
            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e(e.toString())

            }

            override fun onSuccess(response: Response?, t: VideoBean?) {
                // A null body or a false issucc is dropped without logging or an update.
                t?.let {
                    if (it.issucc) {
                        // Inside apply, this is the bean's items list. Collections.reverse
                        // reorders that list in place, so the bean itself is changed, for example
                        // [a, b, c] becomes [c, b, a].
                        it.items.apply {
                            // newest entries first
                            Collections.reverse(this)
                            // Observers receive that same reversed list instance and no copy is
                            // made.
                            videoData.value = this
                        }
                    }
                }
            }

            // Logs only the exception; errorCode is ignored and videoData is left as it was.
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e(e.toString())
            }
        })
    }
}
