/*
 * Shows tip articles in one of two sections, chosen by the Intent that launched the screen, under
 * a title bar whose back control finishes it. initData reads the isBus flag and makes exactly one
 * of llBus and llTrack visible. It hides the other with GONE so that section takes no space. Each
 * busN method appends a fixed relative path to Constant.h5Url and, through jumpToWebActivity,
 * opens that page in BrowserUsActivity with a title.
 */
package com.alvonor.test.subjectTwo.activity

import android.content.Intent
import android.view.View
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityTwomoreBinding
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.util.withArguments

class TwoMoreActivity : BaseDataBindActivity<ActivityTwomoreBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_twomore

    override fun initView() {
        mDataBind.title.tvTitle.text = "查看更多技巧"
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        mDataBind.activity = this
        // A missing isBus extra reads as false, so a plain launch shows the llTrack section; only
        // an explicit true shows llBus.
        if (intent.getBooleanExtra("isBus", false)) {
            mDataBind.llBus.visibility = View.VISIBLE
            mDataBind.llTrack.visibility = View.GONE
        } else {
            mDataBind.llBus.visibility = View.GONE
            mDataBind.llTrack.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same launch path as the other article screens: URL and name extras, started through
     * the inherited context.
     */
    fun jumpToWebActivity(url : String, name : String) {
        val intent = Intent(context, BrowserUsActivity::class.java)
        intent.withArguments("URL" to url, "name" to name)
        context.startActivity(intent)
    }

    /**
     * All fourteen methods exist whichever section is shown. The section choice only changes
     * visibility, not which methods are available.
     */
    fun bus1() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-505.html", "驾考考规")
    }

    fun bus2() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-520.html", "考试说明")
    }

    fun bus3() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-521.html", "满分秘籍")
    }

    fun bus4() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-524.html", "侧方停车")
    }

    fun bus5() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-523.html", "坡道停靠")
    }

    fun bus6() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-525.html", "过单边桥")
    }

    fun bus7() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-526.html", "曲线行驶")
    }

    fun bus8() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-527.html", "直角转弯")
    }

    fun bus9() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-522.html", "货车桩考")
    }

    fun bus10() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-528.html", "通过限宽门")
    }

    fun bus11() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-529.html", "通过连续障碍")
    }

    fun bus12() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-530.html", "起伏路行驶")
    }

    fun bus13() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-531.html", "窄路掉头")
    }

    fun bus14() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-532.html", "模拟考试项目")
    }

}
