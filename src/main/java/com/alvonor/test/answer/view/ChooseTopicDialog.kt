/*
 * Shows a bottom dialog with the right, wrong and total counts, a list of question positions built
 * from listHaveDone, and a favorite toggle for the question at position. Tapping a list item
 * passes its index to listener.onOk and refreshes the favorite icon. The clear-record link asks
 * for confirmation before calling listener.onClean and closing. The icon's state comes from
 * LitePal CollectionBean rows matching the question's questionId. Each toggle posts an
 * EventCollection on the default EventBus, and the activity must be an AnswerActivity because the
 * toggle casts it to reach mModel.
 */
package com.alvonor.test.answer.view

import android.animation.AnimatorSet
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.mtjk.R
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.adapter.PositionAdapter
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.EventCollection
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.ext.infoToast
import com.alvonor.test.view.BaseDialog
import com.alvonor.test.view.ConfirmDialog

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/**
 * 选择对话框
 */
class ChooseTopicDialog(val activity: Activity,
                        private val rightNumber: String,
                        private val errorNumber: String,
                        private val allNumber: String,
                        val position: Int,
                        var stringId: String,
                        var kind: Int,
                        var listHaveDone: List<HaveDoneBean>,
                        val isNormalStart: Boolean,
                        val isTest: Boolean,
                        var listener: OnOkListener) : BaseDialog(activity) {

    /**
     * Assigned in init before the first getCollection call; reading it before that throws an
     * uninitialized-property exception.
     */
    private lateinit var imgCollection: ImageView


    /**
     * onOk receives the tapped list index; onClean fires only after the user confirms clearing the
     * record.
     */
    interface OnOkListener{
       fun onOk(position: Int)
       fun onClean()
    }

    override fun init() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)

        findViewById<TextView>(R.id.tv_right_number).text = rightNumber
        findViewById<TextView>(R.id.tv_err_number).text = errorNumber
        findViewById<TextView>(R.id.tv_position).text = allNumber

        imgCollection = findViewById<ImageView>(R.id.img_collection)

        val rv = findViewById<RecyclerView>(R.id.pop_position_rv)
        // toMutableList hands the adapter its own copy, so later reassignment of listHaveDone does
        // not reach the adapter.
        val adapter = PositionAdapter(listHaveDone.toMutableList(), position)
        //是否是模拟考试
        when {
            // When isTest is true the rl_bottom section is hidden; in every other case the
            // layout's own visibility is kept.
            isTest -> {
                 findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.GONE
            }
        }
        rv.adapter = adapter
        // Brings the item for the current question into view when the dialog opens.
        rv.scrollToPosition(position)
        // Inside this lambda position is the tapped item's index and shadows the constructor
        // value, while getCollection reads the constructor's position.
        adapter.setOnItemClickListener { adapter, view, position ->
            listener.onOk(position)
           getCollection()
       }

        //获取收藏
        getCollection()
        findViewById<TextView>(R.id.pop_tv_clean_record).setOnClickListener {
            // Declared before assignment so the anonymous listener below can refer to the dialog
            // and cancel it.
            var confirmDialog: ConfirmDialog? = null
            confirmDialog = ConfirmDialog(activity, object : ConfirmDialog.onClickListener{
                override fun onclickConfirm() {
                    confirmDialog?.cancel()
                    listener.onClean()
                    dismiss()
                }
                override fun onclickCancel() {
                    confirmDialog?.cancel()
                }
            })
            confirmDialog.show()
        }

        //点击收藏
        findViewById<LinearLayout>(R.id.ll_collection).setOnClickListener {
            when {
                (activity as AnswerActivity).mModel.getSaveCollectionQuestion(position) -> {
                    imgCollection.setImageResource(R.mipmap.icon_select_collection)
                    infoToast("收藏成功", activity.getDrawable(R.mipmap.icon_toast_collection)!!)

                } else -> {
                    LitePal.deleteAll(CollectionBean::class.java, "questionId = ?", listHaveDone[position].questionId.toString())
                    imgCollection.setImageResource(R.mipmap.icon_collection)
                    infoToast("取消收藏成功", activity.getDrawable(R.mipmap.icon_toast_collection)!!)
                }
            }

            // Posted after either branch so subscribers can refresh their collection state.
            EventBus.getDefault().post(EventCollection())
        }


    }

    /**
     * 获取当前题目的收藏状态
     */
    private fun getCollection(){
    // Guards the listHaveDone[position] lookup; with an empty list the icon keeps its current
    // image.
    if (listHaveDone.isNotEmpty()){
         // Any number of matching rows above zero counts as collected.
         val list = LitePal.where("questionId = ?",listHaveDone[position].questionId.toString()).find(CollectionBean::class.java)
            when {
                list.isNotEmpty() -> {
                    imgCollection.setImageResource(R.mipmap.icon_select_collection)
                }
                else -> {
                    imgCollection.setImageResource(R.mipmap.icon_collection)
                }
            }
       }
    }




    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }

    override fun getContentViewId(): Int {
        return R.layout.pop_select_position
    }

    override fun setWidthScale(): Float {
        return 1f
    }


}
