/*
 * Shows a centered, non-cancelable progress dialog whose tip text can be changed from any thread.
 * onCreate stores the tip TextView in tvMessage. updateMessage then posts new text to the UI
 * thread through the Activity that hosts the dialog.
 */
package com.alvonor.test.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.example.mtjk.R

class LoadingDialog (private var mContext: Context) : Dialog(mContext, R.style.myLoadingDialog)  {
    private var tvMessage : TextView? = null;
    private var height = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.layout_custom_progress_dialog_view, null)
        tvMessage = view.findViewById(R.id.loading_tips)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val win = this.window
        win!!.setContentView(view)
        win.setGravity(Gravity.CENTER)

        val params = win.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        win.attributes = params
    }


    /**
     * mContext must be an Activity, otherwise the cast throws. Before onCreate, tvMessage is null
     * and the message is dropped instead of being kept for later.
     */
    fun updateMessage(message: String?) {
        (mContext as Activity).runOnUiThread{
            tvMessage?.text = message
        }
    }
}
