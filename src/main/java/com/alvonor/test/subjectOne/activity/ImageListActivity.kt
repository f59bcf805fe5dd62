/*
 * Shows one group's icons as swipeable pages and keeps reading progress for each group in a local
 * IconHistory record. initData fetches the icon list over HTTP, appends it to data, attaches the
 * pager adapter, and then either creates the history record or jumps to the saved page. The page
 * callback registered in initView updates the counter, the remaining count and the progress bar,
 * and writes the 1-based page number back to the record for this groupId.
 */
package com.alvonor.test.subjectOne.activity

import android.content.ContentValues

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityIconListBinding
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.ext.OtherWise
import com.alvonor.test.ext.Success
import com.alvonor.test.ext.infoToast
import com.alvonor.test.subjectOne.adapter.ImageFragmentAdapter
import com.alvonor.test.subjectOne.bean.IconHistory
import com.alvonor.test.subjectOne.bean.IconListBean
import com.alvonor.test.subjectOne.bean.Item
import com.alvonor.test.util.LogUtil

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal

class ImageListActivity : BaseDataBindActivity<ActivityIconListBinding>(){

    /**
     * Used as the key for both the HTTP fetch and the IconHistory rows; a missing extra becomes
     * the text "null" through toString.
     */
    var groupid:String = ""
    var data:MutableList<Item> = mutableListOf()
    /**
     * Holds the 0-based index restored from the saved record in loadData. A page change is saved
     * only when its 1-based number is greater than this value. The callback never changes it, so
     * moving back to a page that is still past it writes a smaller number.
     */
    var nowPosition = 0
    /**
     * Holds the furthest 0-based page reached so far; onPageSelected only ever raises it.
     */
    var watchPosition = 0

    override fun initView() {
        groupid = intent.getStringExtra("groupId").toString()
        mDataBind.title.tvTitle.text = intent.getStringExtra("title")
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }

        val history = LitePal.where("groupId = ?",groupid).findFirst(IconHistory::class.java)
        history?.let {
            mDataBind.viewpager.currentItem = it.nowPosition
            watchPosition = data.size - it.nowPosition
        }
        mDataBind.viewpager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Pages are counted from 1 for display, for the progress bar and for storage.
                val i = position + 1
                mDataBind.tvPosition.text = "$i/${data.size}"
                if (position > watchPosition){
                    watchPosition = position
                }
                // For example, with 10 items and index 3 as the furthest page seen, 10 - (3 + 1) =
                // 6 pages remain.
                mDataBind.tvRemain.text = "剩余未看:${data.size - (watchPosition + 1)}"
                // loadData sets the bar's max to data.size, so page number i fills i out of that
                // many steps.
                mDataBind.progress.percentage = i
                if (nowPosition < i){
                    ContentValues().apply {
                        put("nowPosition",i)
                    }.let {
                        // Updates every IconHistory row with this groupId; loadData creates the
                        // row on the first visit.
                        LitePal.updateAll(IconHistory::class.java, it, "groupId = ?", groupid)
                    }.let { Success(it) }
                }else OtherWise
                // Runs each time the last page is selected, not only the first time.
                if (i == data.size){
                    "该全部图标已完成！".infoToast()
                }
            }
        })

        mDataBind.tvToFirst.setOnClickListener {
            mDataBind.viewpager.currentItem = 0
        }
    }

    override fun initData() {
        loadData()
    }

    override fun getLayoutId() = R.layout.activity_icon_list


    fun loadData(){
        HttpHelper.get().getIconList(groupid,object :BaseCallback<IconListBean>(){
            override fun onRequestBefore() {
            }

            override fun onFailure(request: Request?, e: java.lang.Exception?) {
                LogUtil.e(e.toString())
            }

            override fun onSuccess(response: Response?, t: IconListBean) {
                t.let { bean ->
                    if (bean.issucc){
                        // The adapter and the page callback both read this same list, so it is
                        // filled before the adapter is built.
                        data.addAll(bean.items)
                        val adapter = ImageFragmentAdapter(context as FragmentActivity, data)
                        mDataBind.viewpager.adapter = adapter
                        mDataBind.viewpager.offscreenPageLimit = 2
                        mDataBind.progress.max = data.size
                        //首次浏览时新建记录，否则跳到上次浏览的位置
                        val history = LitePal.where("groupId = ?",groupid).find(IconHistory::class.java)
                        (history.takeIf { it.isEmpty() }?.let {
                            // On the first visit, saves a record with page 1 and the group's item
                            // count.
                            IconHistory(groupid,1,data.size).save().let { Success(it) }
                        } ?: OtherWise).let {
                            when(it){
                                is Success -> {
                                    it.data
                                }
                                OtherWise -> {
                                    // Saved positions are 1-based and the pager is 0-based, so a
                                    // saved 5 opens index 4.
                                    mDataBind.viewpager
                                        .currentItem = history[0].nowPosition - 1
                                    nowPosition = history[0].nowPosition -1
                                }
                            }
                        }.let { Success(it) }
                    }else OtherWise
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: java.lang.Exception?) {
                LogUtil.e(e.toString())
            }

        })
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Passing true moves one page forward and false moves one page back; onPageSelected then
     * updates the counters and saves progress.
     */
    fun currentpage(isNext:Boolean) = run {
        if (isNext){
            mDataBind.viewpager.currentItem = mDataBind.viewpager.currentItem + 1
        }else{
            mDataBind.viewpager.currentItem = mDataBind.viewpager.currentItem -1
        }
    }

}
