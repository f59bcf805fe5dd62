/*
 * Shows short Toasty toasts with AppContext as the Context, so callers need no Context of their
 * own. The info, success, warning and error variants each take either a String message or an Int
 * and pass it straight to the matching Toasty call with the icon flag set to true. One infoToast
 * overload uses Toasty.custom with a drawable that the caller supplies. The receiver extensions
 * forward to the String or Int overloads, and their JvmName annotations give them JVM names that
 * differ from those overloads.
 */
@file:JvmName("ToastExtKt")

package com.alvonor.test.ext

import android.graphics.drawable.Drawable
import android.widget.Toast

import com.alvonor.test.base.AppContext

import es.dmoral.toasty.Toasty

fun infoToast(info: String){
    Toasty.info(AppContext, info,  Toast.LENGTH_SHORT, true).show()
}

fun infoToast(info: String, drawable: Drawable){
    Toasty.custom(AppContext, info,drawable, Toast.LENGTH_SHORT, true).show()
}

fun infoToast(info: Int){
    Toasty.info(AppContext, info,  Toast.LENGTH_SHORT, true).show()
}

fun successToast(success: String){
    Toasty.success(AppContext, success,  Toast.LENGTH_SHORT, true).show()
}

fun successToast(success: Int){
    Toasty.success(AppContext, success,  Toast.LENGTH_SHORT, true).show()
}

fun warningToast(warning: String){
    Toasty.warning(AppContext, warning,  Toast.LENGTH_SHORT, true).show()
}

fun warningToast(warning: Int){
    Toasty.warning(AppContext, warning,  Toast.LENGTH_SHORT, true).show()
}

fun errorToast(error: String){
    Toasty.error(AppContext, error,  Toast.LENGTH_SHORT, true).show()
}

fun errorToast(error: Int){
    Toasty.error(AppContext, error,  Toast.LENGTH_SHORT, true).show()
}

@JvmName("infoToastOf")
fun String.infoToast() = infoToast(this)

@JvmName("errorToastOf")
fun String.errorToast() = errorToast(this)

@JvmName("successToastOf")
fun Int.successToast() = successToast(this)
