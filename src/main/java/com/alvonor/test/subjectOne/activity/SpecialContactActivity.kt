/*
 * Runs the topic-practice screen for one subject type, reading that type from the launching intent
 * and handing it to SpecialContactModel. The activity starts loading data and fills the type list,
 * counters and chapter count from the model's LiveData. Each new typeData value rebuilds the list
 * adapter and reattaches its item click, which asks the model for questions in the tapped gate. A
 * chapter row opens ChapterExercisesActivity with the same type.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivitySpecialContactBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.subjectOne.adapter.TopicTypeWithTitleAdapter
import com.alvonor.test.subjectOne.viewmodel.SpecialContactModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.withArguments

class SpecialContactActivity : BaseDataBindVMActivity<ActivitySpecialContactBinding>() {
    /**
     * Assigned only inside the typeData observer, so initClick and any other use of this field
     * must happen after the first value arrives.
     */
    lateinit var adapter: TopicTypeWithTitleAdapter
    override fun getViewModel(): BaseViewModel {
        return mModel
    }

    /**
     * The lazy creation through ViewModelProvider gives the same model back across configuration
     * changes instead of building a new one.
     */
    val mModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this)).get(
            SpecialContactModel::class.java
        )
    }

    override fun initView() {
        mDataBind.title.tvTitle.text = "专项练习"
        mDataBind.model = mModel
        // If the "type" extra is missing, the null becomes the text "null", so the comparison
        // below fails and the screen shows "共2章". The type is set before either load starts.
        mModel.type = intent.getStringExtra("type").toString()
        //界面返回键
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }
        mModel.loadData()
        mModel.getAllTypeWithTitle()
        if (mModel.type == Constant.SUBJECT_ONE_ID) {
            mDataBind.tvChapterNumber.text = "共3章"
        } else {
            mDataBind.tvChapterNumber.text = "共2章"
        }
    }

    override fun onResume() {
        super.onResume()
        mModel.loadData()
    }


    override fun initData() {
        // Every emission builds a new adapter that pairs the list with titleList as it stands at
        // that moment.
        mModel.typeData.observe(this) { typeList ->
            val allTypeWithTitle = mModel.titleList
            adapter =
                TopicTypeWithTitleAdapter(R.layout.item_special_contact, typeList, allTypeWithTitle)
            mDataBind.rvTopicType.adapter = adapter
            //初始化点击事件
            initClick()
        }

        mDataBind.rlChapterPractice.setOnClickListener {
            val intent = Intent(context, ChapterExercisesActivity::class.java)
            intent.withArguments("type" to mModel.type)
            context.startActivity(intent)
        }

        mModel.notDoneNumber.observe(this) {
            mDataBind.tvNotDone.text = it
        }
        mModel.allNumber.observe(this) {
            mDataBind.tvAllNumber.text = it
        }
    }

    private fun initClick() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val value = mModel.typeData.value
            // Items whose gateId is 0 do nothing when tapped. Any other gateId is passed as text,
            // so a gateId of 15 becomes "15".
            if (value?.get(position)?.gateId != 0) {
                mModel.getQuestionId(mModel.typeData.value?.get(position)?.gateId.toString())
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_special_contact
}
