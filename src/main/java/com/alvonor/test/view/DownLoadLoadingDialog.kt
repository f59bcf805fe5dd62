/*
 * Non-cancellable, content-sized dialog that shows a message while something loads. Callers change
 * its text through updateMessage and must dismiss it themselves.
 */
package com.alvonor.test.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.mtjk.R

/**
 * 下载加载提示框
 */
class DownLoadLoadingDialog(context: Context
): Dialog(context, R.style.myLoadingDialog) {
    private var height = 0f
    private var tvMessage: TextView? = null
    private var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = View.inflate(mContext, R.layout.layout_download_dialog, null)
        tvMessage = view.findViewById(R.id.loading_tips)
        // Back and outside touches are ignored, so only dismiss() removes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window!!
        window.setContentView(view)
        window.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes


        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(layoutParams)
    }

    /**
     * Can be called from a worker thread because the text is set through runOnUiThread; mContext
     * must be an Activity or the cast throws.
     */
    fun updateMessage(message: String?) {
        (mContext as Activity).runOnUiThread {
            // tvMessage is null until onCreate runs, so a call made before the dialog is shown is
            // dropped.
            tvMessage?.text = message
        }
    }

    init {
        mContext = context
    }
}
