package com.alvonor.test.util

import android.util.Log

/**
 * The app's log, under the tag "mtjk" unless one is given.
 */
object LogUtil {
    private const val TAG = "mtjk"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
