/*
 * Lists eighteen tip articles behind a title bar whose back control finishes the screen. Each busN
 * method forms an address by appending a fixed relative path to Constant.h5Url. It hands that
 * address and a title to jumpToWebActivity, which starts BrowserUsActivity with both as extras.
 * The binding variable is set in initData rather than initView, so binding expressions that need
 * this activity only resolve after that step has run.
 */
package com.alvonor.test.subjectTwo.activity

import android.content.Intent
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityThreemoreBinding
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.util.withArguments

class ThreeMoreActivity : BaseDataBindActivity<ActivityThreemoreBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_threemore

    override fun initView() {
        // Only the title text is changed. The back handler just finishes, with no result set for
        // the caller.
        mDataBind.title.tvTitle.text = "查看更多技巧"
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        mDataBind.activity = this
    }

    /**
     * Launches from the inherited context instead of calling startActivity on this activity
     * directly. The extras use the keys URL and name.
     */
    fun jumpToWebActivity(url : String, name : String) {
        val intent = Intent(context, BrowserUsActivity::class.java)
        intent.withArguments("URL" to url, "name" to name)
        context.startActivity(intent)
    }

    /**
     * The numeric path segments do not follow the method numbers, so reordering these methods does
     * not reorder the pages they open.
     */
    fun bus1() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-568.html", "驾考考规")
    }

    fun bus2() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-533.html", "考试说明")
    }

    fun bus3() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-534.html", "满分秘籍")
    }

    fun bus4() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-537.html", "加减档位")
    }

    fun bus5() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-540.html", "直线行驶")
    }

    fun bus6() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-536.html", "汽车起步")
    }

    fun bus7() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-538.html", "变更车道")
    }

    fun bus8() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-539.html", "靠边停车")
    }

    fun bus9() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-535.html", "上车准备")
    }

    fun bus10() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-545.html", "通过路口")
    }

    fun bus11() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-546.html", "通过各区域")
    }

    fun bus12() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-547.html", "会车")
    }

    fun bus13() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-548.html", "超车")
    }

    fun bus14() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-549.html", "掉头")
    }

    fun bus15() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-550.html", "夜间行驶")
    }

    fun bus16() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-551.html", "路考口诀")
    }

    fun bus17() {
        // Titles may contain punctuation such as a full-width comma. They are passed through
        // unchanged as the name extra.
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-552.html", "做好七步，路考必过")
    }

    fun bus18() {
        jumpToWebActivity( Constant.h5Url + "h5/help/detail-60-553.html", "五招远离路考恐惧")
    }

}
