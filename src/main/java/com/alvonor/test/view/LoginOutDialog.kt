/*
 * Shows a centered, non-cancelable confirmation dialog with a title, a message and two buttons
 * whose labels can be changed, and forwards each tap to the listener. onCreate fills the view
 * field, and every setter looks up its TextView in that view. Setters called before the dialog is
 * created therefore have no effect.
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

class LoginOutDialog(context: Context, private  val listener: onClickListener) : Dialog(context, R.style.myLoadingDialog) {
    var view: View? = null
    var mContext: Context = context


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = View.inflate(mContext, R.layout.layout_logout_out, null)
        // With back press and outside touches disabled, the two buttons are the only way out, so
        // the listener must dismiss the dialog itself.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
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

    fun setTitle(title: String) {
        view?.findViewById<TextView>(R.id.dialog_tv_title)?.text = title
    }
    fun setMessage(message: String) {
        view?.findViewById<TextView>(R.id.loading_tips)?.text = message
    }

    /**
     * This relabels the same TextView whose click calls onclickConfirm, so the click listener set
     * in onCreate stays attached.
     */
    fun setConfirmText(message: String) {
        view?.findViewById<TextView>(R.id.dialog_tv_confirm)?.text = message
    }

    fun setCancelText(message: String) {
        view?.findViewById<TextView>(R.id.dialog_tv_cancel)?.text = message
    }


    interface onClickListener {
        fun onclickCancel()
        fun onclickConfirm()
    }
}
