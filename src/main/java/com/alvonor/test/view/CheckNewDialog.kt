/*
 * Non-cancellable dialog that downloads an installer package from url and then launches the system
 * installer for it. Pressing confirm hides that button, shows the progress bar and calls
 * download(). The download callbacks store the file or the progress in fields and post message
 * codes to handler, which updates the views and performs the install step. isDownload stops the
 * close and cancel buttons from dismissing while a download runs. If the download fails or the
 * installer cannot be started, url is opened in a browser instead.
 */
package com.alvonor.test.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.gtdev5.geetolsdk.mylibrary.widget.NumberProgressBar
import com.alvonor.test.util.DownLoadUtils
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.getNewPageSave
import java.io.File

/**
 * 下载提示框
 */
class CheckNewDialog(context: Context,  url:String) : Dialog(context, R.style.myLoadingDialog) {
    private var tvMessage: TextView? = null
    private var mContext: Context
    /**
     * Written by onDownloading and read by handler on code 1003.
     */
    private var currentProgress = 0
    /**
     * Must match the authority of a FileProvider declared for the app, or getUriForFile throws and
     * the browser fallback runs.
     */
    private val mAuthority = "com.yoyohn.mtjkt.fileprovider"
    private var mNumberProgressBar: NumberProgressBar? = null
    var url:String = url
    /**
     * True from the confirm tap until success or failure; while it is true the close and cancel
     * buttons do nothing.
     */
    private var isDownload:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = View.inflate(mContext, R.layout.layout_checknew_dialog, null)
        tvMessage = view.findViewById(R.id.loading_tips)
        // The dialog can close only through its own buttons or the download outcome.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window!!
        window.setContentView(view)
        window.setGravity(Gravity.CENTER)

        view.findViewById<ImageView>(R.id.img_dialog_close).setOnClickListener {
            if (!isDownload){
                this.dismiss()
            }
        }
        view.findViewById<TextView>(R.id.dialog_tv_cancel).setOnClickListener {
            if (!isDownload){
                this.dismiss()
            }
        }
        // Hiding the confirm button keeps a second download from being started.
        view.findViewById<TextView>(R.id.dialog_tv_confirm).setOnClickListener {
            mNumberProgressBar?.visibility = View.VISIBLE
            it.visibility = View.GONE
            isDownload = true
            download()
        }

        mNumberProgressBar = view.findViewById(R.id.number_progressBar)
    }

    /**
     * mContext must be an Activity, or the cast throws.
     */
    fun updateMessage(message: String?) {
        (mContext as Activity).runOnUiThread {
            tvMessage?.text = message
        }
    }

    /**
     * Set by onDownloadSuccess just before code 1002 is sent; handler reads it to build the
     * install Uri.
     */
    private var file: File? = null
    /**
     * Handles three codes: 1002 for success, 1003 for progress and 1004 for failure. It is bound
     * to the looper of the thread that constructs the dialog.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1002 -> {
                    isDownload = false
                    ToastUtils.showShortToast("下载完成")
                    this@CheckNewDialog.dismiss()
                    try {
                        val installIntent = Intent(Intent.ACTION_VIEW)
                        installIntent.putExtra("name", "")
                        installIntent.addCategory(Intent.CATEGORY_DEFAULT)
                        //版本在7.0以上是不能直接通过uri访问的

                        val uri: Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            //参数三：共享的文件
                            uri = FileProvider.getUriForFile(mContext, mAuthority, file!!)
                        } else {
                            uri = Uri.fromFile(file)
                        }
                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
                        // NEW_TASK lets startActivity work even when mContext is not an Activity.
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(installIntent)
                    } catch (e: java.lang.Exception) {
                        LogUtil.e("安装失败", e.toString())
                        if (!TextUtils.isEmpty(url)) {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(url)
                            mContext.startActivity(intent)
                        }
                    }
                }
                // The value comes from currentProgress, not the message, so several queued updates
                // all show the newest value.
                1003 -> if (mNumberProgressBar != null) {

                    mNumberProgressBar!!.progress = currentProgress
                }
                // This code only resets state and dismisses; onDownloadFailed opens the browser
                // for this case.
                1004 -> {
                    isDownload = false
                    ToastUtils.showShortToast("下载失败，打开浏览器进行下载更新")
                    this@CheckNewDialog.dismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * 下载安装包
     */
    fun download() {
        // Saves under the path from getNewPageSave with the name "new". The callbacks only store
        // data and post codes, leaving view updates to handler.
        DownLoadUtils.get().download(url,
            getNewPageSave(context), "new",
            object : DownLoadUtils.OnDownloadListener {

                override fun onDownloadSuccess(apkFile: File) {
                    file = apkFile
                    handler.sendEmptyMessage(1002)
                }

                override fun onDownloading(progress: Int) {
                    currentProgress = progress
                    handler.sendEmptyMessage(1003)
                }

                // Besides posting 1004, this opens url directly, which matches the toast that 1004
                // shows.
                override fun onDownloadFailed() {
                    handler.sendEmptyMessage(1004)

                    if (!TextUtils.isEmpty(url)) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(url)
                        mContext.startActivity(intent)
                    }
                }
            })
    }

    init {
        mContext = context
    }
}
