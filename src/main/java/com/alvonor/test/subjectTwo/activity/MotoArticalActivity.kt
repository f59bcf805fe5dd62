/*
 * Shows a fixed list of help articles behind a title bar whose back control closes the screen.
 * Each numbered method joins Constant.h5Url with a fixed relative path and passes the result, with
 * a display title, to jumpToWebActivity. That method packs both values into an Intent and opens
 * BrowserUsActivity.
 */
package com.alvonor.test.subjectTwo.activity

import android.content.Intent
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityMotoarticalBinding
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.util.withArguments

class MotoArticalActivity : BaseDataBindActivity<ActivityMotoarticalBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_motoartical

    override fun initView() {
        // Hands this activity to the binding so the layout's expressions can reach the public
        // article methods; none of them is called from within this file.
        mDataBind.activity = this
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }
        mDataBind.title.tvTitle.text = "考试技巧"
    }

    override fun initData() {
    }

    fun moto1() {
        // The relative path is appended directly after Constant.h5Url, with no separator added
        // between them.
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-452.html", "驾考法规")
    }

    fun moto2() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-453.html", "满分秘籍")
    }

    fun moto3() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-455.html", "正确佩戴头盔")
    }

    fun moto4() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-456.html", "骑行绕桩")
    }

    fun moto5() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-457.html", "坡道停靠")
    }

    fun moto6() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-454.html", "过单边桥")
    }

    fun moto7() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-459.html", "挂挡技巧")
    }

    fun moto8() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-63-458.html", "加减档")
    }

    /**
     * Both values travel as Intent extras under the keys URL and name, spelled exactly as written
     * here.
     */
    fun jumpToWebActivity(url : String, name : String) {
        val intent = Intent(context, BrowserUsActivity::class.java)
        intent.withArguments("URL" to url, "name" to name)
        context.startActivity(intent)
    }
}
