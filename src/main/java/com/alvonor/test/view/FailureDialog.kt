/*
 * Shows a centered, non-cancelable dialog that reports three result counts and passes its two
 * button taps to a listener supplied by the caller. onCreate inflates the layout into the view
 * field and wires up the buttons. setTitle and setMessage write into that view afterwards, so they
 * only take effect once the dialog has been created, for example by show().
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

class FailureDialog(context: Context, private  val listener: onClickListener) : Dialog(context, R.style.myLoadingDialog) {
    var view: View? = null
    var mContext: Context = context


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view stays null until this line runs, so the safe calls silently drop any setter
        // call made before it.
        view = View.inflate(mContext, R.layout.layout_failuer_dialog, null)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setContentView(view)

        val window = window
        window!!.setGravity(Gravity.CENTER)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params

        // A tap only notifies the listener and does not dismiss the dialog. Since back press and
        // outside touches are disabled, the listener must close it.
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

    fun setMessage(error: String, notnum: String, grade: String) {
        view?.findViewById<TextView>(R.id.tv_err_number)?.text = error
        view?.findViewById<TextView>(R.id.tv_not_number)?.text = notnum
        view?.findViewById<TextView>(R.id.tv_grade_number)?.text = grade

        // With error "3", the tip line shows the fixed sentence with 3 in place of %s, while the
        // other two counts appear only in their own fields.
        val str = String.format("您已答错%s题", error)
        view?.findViewById<TextView>(R.id.loading_tips)?.text = str
    }



    interface onClickListener {
        fun onclickCancel()
        fun onclickConfirm()
    }
}
