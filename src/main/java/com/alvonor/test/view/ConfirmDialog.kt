/*
 * Confirmation dialog with a title, a message and two buttons whose taps go to the given
 * onClickListener. Back and outside touches are disabled, so it closes only when the caller
 * dismisses it from a listener method. Its views exist only after onCreate runs on the first show,
 * and the setters silently do nothing before that.
 */
package com.alvonor.test.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.mtjk.R

class ConfirmDialog(context: Context, listener: onClickListener) : Dialog(context, R.style.myLoadingDialog) {
    var view :View? = null
    private var listener: onClickListener
    var mContext  = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = View.inflate(mContext, R.layout.layout_confirm_dialog, null)
        // With no other way out, every path that closes this dialog goes through onclickCancel or
        // onclickConfirm.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window!!
        window.setContentView(view)
        window.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes


        // Wrap content so the dialog is as large as its layout rather than the theme's default.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(layoutParams)

        // The taps only notify the listener; the dialog stays open until the listener dismisses
        // it.
        view?.findViewById<TextView>(R.id.dialog_tv_cancel)?.setOnClickListener {
            listener.onclickCancel()
        }
        view?.findViewById<TextView>(R.id.dialog_tv_confirm)?.setOnClickListener {
            listener.onclickConfirm()
        }
    }
    /**
     * view is null until onCreate, so calling this before show() has no effect.
     */
    fun setTitle(title:String){
        view?.findViewById<TextView>(R.id.dialog_tv_title)?.setText(title)
    }
    fun setMessage(message:String){
        view?.findViewById<TextView>(R.id.loading_tips)?.setText(message)
    }
    /**
     * The cancel button is set to GONE, so it takes no space; dismissal then relies on confirm
     * alone.
     */
    fun hidecancel(){
        view?.findViewById<TextView>(R.id.dialog_tv_cancel)?.visibility = View.GONE
    }

    fun setConfirmText(message:String){
        view?.findViewById<TextView>(R.id.dialog_tv_confirm)?.setText(message)
    }

    fun setCancelText(message:String){
        view?.findViewById<TextView>(R.id.dialog_tv_cancel)?.setText(message)
    }
    init {
        this.listener = listener
    }

    interface onClickListener{
        fun onclickCancel()
        fun onclickConfirm()
    }
}
