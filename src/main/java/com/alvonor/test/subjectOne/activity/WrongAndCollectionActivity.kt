/*
 * Shows a two-tab notebook screen: a wrong-answer tab and a collected-questions tab, shown through
 * a ViewPager2 and labelled by a TabLayoutMediator. On first use for a given type it downloads a
 * chapter list, then asks for the question IDs of each chapter and saves them through LitePal. Two
 * LiveData fields drive this: chapterTypeList starts one request per chapter, and times counts
 * finished requests. When times reaches the chapter count, the loading dialog closes and the pager
 * adapter is set again.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityWrongAndCollectionBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.subjectOne.bean.DataX
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.bean.TopicTypeBean
import com.alvonor.test.subjectOne.fragment.CollectionFragment
import com.alvonor.test.subjectOne.fragment.WrongTopicFragment
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.withArguments

import okhttp3.Request
import okhttp3.Response

import org.litepal.LitePal
import org.litepal.extension.saveAll

class WrongAndCollectionActivity : BaseDataBindActivity<ActivityWrongAndCollectionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wrong_and_collection
    }

    /**
     * Set from the launching Intent. Used in the local query, in the chapter request key, in the
     * saved rows and in the search screen's arguments.
     */
    var type: String = ""
    override fun initView() {
        mDataBind.title.rlBack.setOnClickListener { finish() }
        mDataBind.rlBack.setOnClickListener { finish() }
        // If the extra is absent, toString on null gives the text "null", so type is never empty
        // for that reason.
        type = intent.getStringExtra("type").toString()
        mDataBind.title.imgTitleRight.setImageResource(R.mipmap.icon_title_search)
        mDataBind.title.imgTitleRight.visibility = View.VISIBLE
        mDataBind.title.tvTitle.text = "笔记本"
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(WrongTopicFragment())
        fragmentList.add(CollectionFragment())
        // Kept in a field so the times observer in initData can put the same adapter back on the
        // pager later.
        adapter = FragmentAdapter(this, fragmentList)
        mDataBind.viewpager.adapter = adapter
        //绑定
        TabLayoutMediator(mDataBind.wrongTablayout, mDataBind.viewpager) { tab, position ->
            when (position) {
                // The tab positions follow the order fragmentList was filled in, so 0 is the
                // wrong-answer page and 1 is the collection page.
                0 -> {
                    tab.text = "错题本"
                }

                1 -> {
                    tab.text = "收藏题"
                }
            }
        }.attach()
        mDataBind.title.imgTitleRight.setOnClickListener {
            val searchIntent = Intent(context, SearchActivity::class.java)
            // Hands the current type on so the search screen works on the same question set.
            searchIntent.withArguments("type" to type)
            context.startActivity(searchIntent)
        }
        // The caller picks the starting tab; without the flag the wrong-answer tab opens.
        if (intent.getBooleanExtra("isCollection", false)) {
            mDataBind.viewpager.currentItem = 1
        } else {
            mDataBind.viewpager.currentItem = 0
        }
    }

    override fun initData() {
        // Counts saved QuestionTypeBean rows for this type with classes 2. The network download
        // runs only when that count is zero.
        val questionType = LitePal.where("type = ? and classes = 2", type).count(
            QuestionTypeBean::class.java
        )
        if (questionType == 0) {
            getChapterType()
        }
        // Fires on every counter change. Reaches its branch once the number of finished ID
        // requests equals the chapter count; for 3 chapters, only the third completion sets the
        // adapter again and dismisses loading.
        times.observe(this) {
            if (it == chapterTypeList.value?.size) {
                mDataBind.viewpager.adapter = adapter
                dismissLoadingExt()
            }
        }
        // Starts one ID request per chapter. The loading dialog opens only if there is at least
        // one chapter.
        chapterTypeList.observe(this) {
            if (it.isNotEmpty()) showLoadingExt("加载错题本中")
            for (index in 0 until it.size) {
                getSelectQuestionID(it[index].gateId.toString())
            }
        }
    }

    val chapterTypeList = MutableLiveData<List<DataX>>()
    /**
     * Publishes its result only through chapterTypeList, whose observer is set up in initData.
     */
    fun getChapterType() {
        // The class key adds "1000" to type; for type "1" the request uses "11000".
        HttpHelper.get().getTopicTypeClass("${type}1000", "1", object : BaseCallback<TopicTypeBean>() {
                override fun onRequestBefore() {

                }

                override fun onFailure(request: Request?, e: Exception?) {
                    LogUtil.e(e.toString())
                    dismissLoadingExt()
                    Toast.makeText(context, "加载失败请重新尝试", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onSuccess(response: Response?, t: TopicTypeBean?) {
                    t?.let { table ->
                        if (table.data[0].datas.isNotEmpty()) {
                            table.data[0].let {
                                if (it.datas.isNotEmpty()) {
                                    val list = java.util.ArrayList<DataX>()
                                    for (index in 0 until it.datas.size) {
                                        if (it.datas[index].datas.isNotEmpty()) {
                                            for (data in it.datas[index].datas) {
                                                list.add(data)
                                            }
                                        }
                                    }
                                    chapterTypeList.value = list
                                }
                            }
                        }
                    }
                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                    LogUtil.e(e.toString())
                    dismissLoadingExt()
                    ToastUtils.showShortToast("加载失败请重新尝试")
                }
            })
    }

    /**
     * Starts at 0 so the non-null assertions in the callbacks hold. It is never reset, so it
     * counts every request made by this activity.
     */
    var times = MutableLiveData(0)
    //获取当前章节题目id
    private fun getSelectQuestionID(gateId: String) {
        HttpHelper.get().getQuestionID(gateId, object : BaseCallback<QuestionIDBean>() {
            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request?, e: Exception?) {
                // Failures also count as finished, otherwise the total would never match the
                // chapter count and loading would stay open.
                times.value = times.value!! + 1
                LogUtil.e(e.toString())
            }

            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                val lists = ArrayList<QuestionTypeBean>()
                t?.data?.forEach {
                    val topic = QuestionTypeBean(type, gateId, it, "2")
                    lists.add(topic)
                }
                // Every ID returned for this chapter is saved in one batch before the counter
                // moves on.
                lists.saveAll()
                times.value = times.value!! + 1
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                times.value = times.value!! + 1
                LogUtil.e(e.toString())
            }
        })
    }

    var adapter: FragmentAdapter? = null
    /**
     * Holds fragment instances made in advance and returns the same instance for each position
     * instead of creating a new one.
     */
    inner class FragmentAdapter(fa: FragmentActivity, val datas: List<Fragment>) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return datas.size
        }

        override fun createFragment(position: Int): Fragment {
            return datas[position]
        }
    }
}
