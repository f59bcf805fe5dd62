/*
 * A centered dialog that the user cannot cancel with back or an outside tap. It routes taps on the
 * two confirm views to onclickConfirm and taps on the close image to onclickClose. The dialog
 * never dismisses itself, so the listener must call dismiss.
 */
package com.alvonor.test.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.mtjk.R

/**
 * vip弹框
 */
class VipDialog(context: Context, listener: onClickListener) : Dialog(context, R.style.myLoadingDialog) {
    var view: View? = null
    var mContext: Context
    private var listener: onClickListener
    /**
     * 点击回调
     */
    interface onClickListener {
        fun onclickConfirm()
        fun onclickClose()
    }

    /**
     * 初始化布局
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = View.inflate(mContext, R.layout.layout_vip_dialog, null)
        setCancelable(false) //禁止点击返回键
        setCanceledOnTouchOutside(false) //禁止点击外部
        window!!.setContentView(view)
        window!!.setWindowAnimations(R.style.NullAnimationDialog)
        window!!.setGravity(Gravity.CENTER)
        // initView must run after view is inflated. If view were still null, the safe calls would
        // skip every click binding without any error.
        initView()
    }

    /**
     * 获取对话框视图与初始化事件
     */
    protected fun initView() {
        view?.findViewById<ImageView>(R.id.img_jumpToVip )?.setOnClickListener {
            listener.onclickConfirm()
        }
        view?.findViewById<ImageView>(R.id.img_dialog_close )?.setOnClickListener {
            listener.onclickClose()
        }
        view?.findViewById<TextView>(R.id.tv_jumpToVip )?.setOnClickListener {
            listener.onclickConfirm()
        }
    }

    /**
     * The init block fills mContext and listener, which are declared without initializers. It runs
     * during construction, before onCreate can read them.
     */
    init {
        this.mContext = context
        this.listener = listener
    }
}
