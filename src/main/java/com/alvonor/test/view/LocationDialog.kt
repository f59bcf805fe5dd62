/*
 * Shows a centered, non-cancelable permission-request dialog whose two text lines include the
 * app's name, and hands button taps to the listener. It does not set WRAP_CONTENT on the window
 * attributes as its sibling dialogs do, so its size comes from the theme and the window defaults.
 */
package com.alvonor.test.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.example.mtjk.R

class LocationDialog(context: Context, private  val listener: onClickListener) : Dialog(context, R.style.myLoadingDialog) {
    var view: View? = null
    var mContext: Context = context


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = View.inflate(mContext, R.layout.layout_location_dialog, null)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setContentView(view)

        val window = window
        window!!.setGravity(Gravity.CENTER)

        // Neither button closes the dialog on its own. Because it cannot be cancelled, the
        // listener has to dismiss it.
        view?.findViewById<TextView>(R.id.dialog_tv_cancel)?.setOnClickListener({
            listener.onclickCancel()
        })

        view?.findViewById<TextView>(R.id.dialog_tv_confirm)?.setOnClickListener({
            listener.onclickConfirm()
        })

        // The app_name string resource is read each time the dialog is created and inserted into
        // both fixed sentences below.
        val app_name = getContext().getResources().getString(R.string.app_name)
        view?.findViewById<TextView>(R.id.tv_tv1)?.setText("${app_name}申请获得以下权限")
        view?.findViewById<TextView>(R.id.tv_tv2)?.setText("感谢您下载${app_name}，为了给您提供更好的体验，建议您自行开启以下权限");

    }

    interface onClickListener {
        fun onclickCancel()
        fun onclickConfirm()
    }
}
