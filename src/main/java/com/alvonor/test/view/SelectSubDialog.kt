/*
 * Shows a centered two-button dialog with a title, a message and button labels that can be set,
 * and forwards taps to the listener. onCreate builds the view field that the setters depend on, so
 * calling them before the dialog is created has no visible effect.
 */
package com.alvonor.test.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.example.mtjk.R

class SelectSubDialog(context: Context, private  val listener: onClickListener) : Dialog(context, R.style.myLoadingDialog) {
    var view: View? = null
    var mContext: Context = context


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = View.inflate(mContext, R.layout.layout_select_sub_dialog, null)
        // No setCancelable calls are made here, so cancelling by back press or outside touch
        // follows the Dialog and theme defaults. Such a cancel bypasses the listener.
        window!!.setContentView(view)

        val window = window
        window!!.setGravity(Gravity.CENTER)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params

        view?.findViewById<TextView>(R.id.dialog_tv_cancel)?.setOnClickListener({
            listener.onclickCancel()
        })

        view?.findViewById<TextView>(R.id.dialog_tv_confirm)?.setOnClickListener({
            listener.onclickConfirm()
        })
    }

    /**
     * setText has the same effect as assigning text. The safe calls turn this into a no-op before
     * onCreate.
     */
    fun setTitle(title: String) {
        view?.findViewById<TextView>(R.id.dialog_tv_title)?.setText(title)
    }

    fun setMessage(message: String) {
        view?.findViewById<TextView>(R.id.loading_tips)?.setText(message)
    }

    /**
     * The confirm TextView keeps the click listener attached in onCreate after it is relabelled.
     */
    fun setConfirmText(message: String) {
        view?.findViewById<TextView>(R.id.dialog_tv_confirm)?.setText(message)
    }

    fun setCancelText(message: String) {
        view?.findViewById<TextView>(R.id.dialog_tv_cancel)?.setText(message)
    }


    interface onClickListener {
        fun onclickCancel()
        fun onclickConfirm()
    }
}
