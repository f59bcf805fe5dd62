/*
 * Searches locally stored AnswerBeans of one subject type by a substring of their question text
 * and lists the matches. showDatas is the single list the SearchAdapter was built with; search
 * refills it in place and notifies the adapter. Tapping a row sends that question's id to
 * AnswerActivity. A search runs from the tvCancel button or from the keyboard's send or enter
 * action.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.example.mtjk.R
import com.example.mtjk.databinding.ActivitySearchBinding
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.subjectOne.adapter.SearchAdapter
import com.alvonor.test.subjectOne.bean.QuestionIDBean

import org.litepal.LitePal

//搜索界面
class SearchActivity : BaseDataBindActivity<ActivitySearchBinding>() {

    var adapter:SearchAdapter? = null

    /**
     * Filters every query and is passed on to AnswerActivity; any value other than
     * Constant.SUBJECT_ONE_ID gets the 科四 label.
     */
    var type:String = ""
    val showDatas = mutableListOf<AnswerBeans>() //展示的数据源列表

    override fun initView() {
        mDataBind.title.tvTitle.text = "搜索"
        mDataBind .title.rlBack.setOnClickListener {
            finish()
        }

        type = intent.getStringExtra("type").toString()
        if (type == Constant.SUBJECT_ONE_ID){
            mDataBind.tvType.text = "科一"
        }else{
            mDataBind.tvType.text = "科四"
        }
    }

    override fun initData() {
        //点击按钮搜索
        mDataBind.tvCancel.setOnClickListener {
            // Button searches pass isAuto = false, so a search with no results shows a toast.
            search(mDataBind.etContent.text.toString().trim(), isAuto = false)
        }

        //设置显示数据源和adapter
        adapter = SearchAdapter(showDatas)
        mDataBind.rvSearch.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            val idList = mutableListOf<Int>()
            // position indexes showDatas because the adapter shows that same list; the answer
            // screen receives a list with one id.
            idList.add(showDatas[position].questionId)
            val question = QuestionIDBean(idList)
            val intent = Intent(context, AnswerActivity::class.java)
            intent.putExtra("question",question)
            intent.putExtra("gate_id","")
            intent.putExtra("type",type)
            intent.putExtra("isNormalStart",false)
            intent.putExtra("title","搜索")
            startActivity(intent)
        }

        //回车键监听
        mDataBind.etContent.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                search(mDataBind.etContent.text.toString().trim(),isAuto = true)
                // Returning true consumes the action; any other action falls through to default
                // handling.
                true
            } else false
        }
    }

    override fun getLayoutId() = R.layout.activity_search


    //模糊搜索
    fun search(keyWord:String,isAuto:Boolean){
        // The keyword is wrapped as %keyword%, so "abc" matches any question containing abc. An
        // empty keyword gives %% and matches every row of this type whose question text is not
        // null.
        LitePal.where("question like ? and type = ?", "%$keyWord%",type).find(AnswerBeans::class.java).apply {
            if (this.isNotEmpty()){
                mDataBind.llEmpty.visibility = View.GONE
                showDatas.clear()
                showDatas.addAll(this)  //添加数据,通知更新数据源
                adapter?.notifyDataSetChanged()
            }else{
                // Searches started from the keyboard stay silent when nothing matches, but the
                // list is still cleared and the empty view is shown.
                if (!isAuto) Toast.makeText(context,"无法搜到关键词内容，请重新输入！",Toast.LENGTH_SHORT).show()
                else Unit
                showDatas.clear()
                adapter?.notifyDataSetChanged()
                mDataBind.llEmpty.visibility = View.VISIBLE
            }
            // Runs after both outcomes so the soft keyboard is hidden.
            closeIMM()
        }
    }


    //收缩键盘
    fun closeIMM(){
        (application.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(mDataBind.etContent.windowToken,0)
    }
}
