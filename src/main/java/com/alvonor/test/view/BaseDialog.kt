package com.alvonor.test.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.mtjk.R

/**
 * Dialog built from a layout: getContentViewId is shown at setWidthScale of the screen width, then
 * init runs. The enter animation plays when shown; the exit animation, if any, plays before it
 * closes.
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.myLoadingDialog) {

    abstract fun getContentViewId(): Int

    abstract fun init()

    abstract fun setWidthScale(): Float

    abstract fun setEnterAnim(): AnimatorSet?

    abstract fun setExitAnim(): AnimatorSet?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        window?.let {
            val params = it.attributes
            params.width = (context.resources.displayMetrics.widthPixels * setWidthScale()).toInt()
            it.attributes = params
        }
        init()
    }

    override fun onStart() {
        super.onStart()
        setEnterAnim()?.let {
            it.setTarget(window?.decorView)
            it.start()
        }
    }

    override fun dismiss() {
        val exit = setExitAnim()
        if (exit == null) {
            closeNow()
            return
        }
        exit.setTarget(window?.decorView)
        exit.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                closeNow()
            }
        })
        exit.start()
    }

    private fun closeNow() = super.dismiss()
}
