/*
 * Shows a centered dialog offering two choices, with a title, a message and button labels that can
 * be set, and passes taps to the listener. Each setter acts on the view built in onCreate and is
 * ignored until that view exists, so call them after show().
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

class SelectDialog (context: Context, private  val listener: onClickListener) : Dialog(context, R.style.myLoadingDialog) {
    var view: View? = null
    var mContext: Context = context


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = View.inflate(mContext, R.layout.layout_select_dialog, null)
        // Unlike the sibling dialogs, this one closes on back press and outside touches. That path
        // does not call onclickCancel, so the listener receives no event.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window!!.setContentView(view)

        val window = window
        window!!.setGravity(Gravity.CENTER)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params

        // The dialog stays open after a button tap unless the listener dismisses it.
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
     * This changes only the label; the click listener on the same TextView set in onCreate is
     * kept.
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
