package com.alvonor.test.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import com.alvonor.test.constant.Constant
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.gtdev5.geetolsdk.mylibrary.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Opens activity T with the given extras.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).withArguments(*params))
}

/**
 * Puts each pair as an extra: String, Int, Boolean, Parcelable, or a list of Parcelables. A null
 * value puts nothing.
 */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent {
    for ((key, value) in params) {
        when (value) {
            null -> {}
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is List<*> -> putParcelableArrayListExtra(key, ArrayList(value.filterIsInstance<Parcelable>()))
            else -> throw IllegalArgumentException("Extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
    return this
}

/**
 * Runs block on the main thread after ms milliseconds.
 */
fun delayed(ms: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, ms)
}

/**
 * Forgets the logged-in account on this phone.
 */
fun cleanLoginMessage() {
    SpUtils.getInstance().putBoolean(Constant.ISLOGIN, false)
    SpUtils.getInstance().putBoolean("iswechatlogin", false)
    SpUtils.getInstance().putString("userName", "")
    SpUtils.getInstance().putString("userHeadImg", "")
    Utils.setLoginInfo("", "", "")
}

/**
 * Today as yyyy-MM-dd, the form the date columns are queried with.
 */
fun getYYYYMMDD(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())

/**
 * A switch of the app data is open when its val1 is 1.
 */
fun isSwtOpen(code: String): Boolean =
    DataSaveUtils.getInstance().swt.firstOrNull { it.code == code }?.val1 == 1

/**
 * The goods code of the current licence's VIP, e.g. "vip2" for the motorcycle bank.
 */
fun getPayLinceseCode(): String = "vip" + Constant.carType

private fun vipTags(): List<String> =
    DataSaveUtils.getInstance().update?.vip?.viptag.orEmpty().split(",").map { it.trim() }

/**
 * The account has paid for the current licence's VIP.
 */
fun isVip(): Boolean = vipTags().contains(getPayLinceseCode())

/**
 * The account has paid for the VIP of the licence the subject type (licence then subject, e.g.
 * "21") belongs to.
 */
fun isKe1Vip(type: String): Boolean = vipTags().contains("vip" + type.dropLast(1))

@JvmName("isKe1VipOf")
fun String.isKe1Vip(): Boolean = isKe1Vip(this)

/**
 * VIP covering every subject, videos included.
 */
fun isAllVip(): Boolean = isVip()

/**
 * The VIP line of the account: the name of the goods it paid for.
 */
fun getVipType(): String {
    if (!isVip()) return "会员类型:未开通"
    val name = DataSaveUtils.getInstance().allGds?.firstOrNull { it.code == getPayLinceseCode() }?.name
    return "会员类型:" + (name ?: "会员")
}

@get:JvmName("vipTypeText")
val vipType: String
    get() = getVipType()

/**
 * Shares the text (an address) through the system's chooser.
 */
fun Context.share(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, "分享"))
}

@JvmName("shareWith")
fun share(context: Context, text: String) = context.share(text)

/**
 * Folder the teaching videos are downloaded to, ending with "/".
 */
fun getVideoPath(context: Context): String =
    File(context.getExternalFilesDir(null) ?: context.filesDir, "video").absolutePath + "/"

fun String.fileIsExists(): Boolean = File(this).exists()

/**
 * Folder the new app package is downloaded to, ending with "/".
 */
fun getNewPageSave(context: Context): String =
    File(context.getExternalFilesDir(null) ?: context.filesDir, "apk").absolutePath + "/"
