/*
 * Plays one video from a local cache and lists related videos below it. initView reads the title,
 * address, cover image, intro text, id and a list of VideoItem from the launching intent, fills
 * the header and calls checkFile. checkFile plays the cached "<id>.mp4" if it exists; otherwise it
 * shows a loading dialog, downloads the file, and then plays it, or streams the remote address if
 * the download fails. initData binds the list to an adapter whose clicks reopen this activity for
 * another item, or send users without VIP status to VipActivity. onNewIntent refreshes the fields
 * and reruns both setup methods, and the lifecycle callbacks pause, resume and release the player.
 */
package com.alvonor.test.subjectTwo.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityVideoplayBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectTwo.adapter.VideoListAdapter
import com.alvonor.test.subjectTwo.bean.VideoItem
import com.alvonor.test.subjectTwo.viewmodel.VideoPlayerViewModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.DownLoadUtils
import com.alvonor.test.util.fileIsExists
import com.alvonor.test.util.getVideoPath
import com.alvonor.test.util.isAllVip
import com.alvonor.test.util.withArguments
import com.alvonor.test.view.DownLoadLoadingDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File

class VideoPlayerActivity : BaseDataBindVMActivity<ActivityVideoplayBinding>() {

    /**
     * Built lazily through CoreViewModelFactory and handed to the base class by getViewModel.
     */
    val model: VideoPlayerViewModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this))[VideoPlayerViewModel::class.java]
    }

    var downloadUrl = ""
    var name = ""
    var id = ""
    /**
     * Runs the delayed player setup on the main thread; onDestroy clears its pending callbacks so
     * a late setUp cannot reach a destroyed screen.
     */
    private val handler = Handler(Looper.getMainLooper())
    var data = mutableListOf<VideoItem>()
    var loadingDialog: DownLoadLoadingDialog? = null
    var img: String = ""
    var url: String = ""
    var content: String = ""

    override fun getViewModel(): BaseViewModel = model

    override fun getLayoutId(): Int = R.layout.activity_videoplay

    override fun initView() {
        setContext(this)
        mDataBind.title.rlBack.setOnClickListener { finish() }
        // The name is empty only on the first pass. After onNewIntent it is already set, so the
        // intent is not read again here and the existing data list is kept. A missing extra
        // becomes the text "null" through the string template, not an empty string.
        if (name == "") {
            name = "${intent.getStringExtra("name")}"
            url = "${intent.getStringExtra("url")}"
            img = "${intent.getStringExtra("img")}"
            content = "${intent.getStringExtra("content")}"
            // The numeric id is kept as text. A missing extra gives "0", so the cache file would
            // be "0.mp4".
            id = "${intent.getIntExtra("id", 0)}"

            val list = intent.getParcelableArrayListExtra<VideoItem>("data")
            data.clear()
            list?.apply {
                data.addAll(this)
            }
        }

        mDataBind.title.tvTitle.text = name
        mDataBind.tvContentTitle.text = name
        mDataBind.tvContent.text = "           $content"

        // The url may hold several addresses joined by "|", and only the first is used. For
        // example, "a.mp4|b.mp4" gives "a.mp4", and a url without "|" is used whole.
        downloadUrl = url.split("|")[0]

        checkFile()

        //设置封面图
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(img).into(imageView)
        mDataBind.playerstandard.thumbImageView = imageView
        mDataBind.playerstandard.titleTextView.visibility = View.VISIBLE
        //允许滑动手势
        mDataBind.playerstandard.setIsTouchWiget(true)
        //设置全屏按键功能
        mDataBind.playerstandard.fullscreenButton.setOnClickListener {
            mDataBind.playerstandard.startWindowFullscreen(context, false, true)
        }
        //设置返回按键功能
        mDataBind.playerstandard.backButton.setOnClickListener {
            onBackPressed()
        }

        mDataBind.rlMore.setOnClickListener {
            context.startActivity(Intent(context, MotoArticalActivity::class.java))
        }
    }

    fun checkFile() {
        // The cache name is the video folder plus the id, so id "12" gives ".../12.mp4". The
        // download below writes the same name, so a later visit finds the file and plays it
        // locally.
        val videoUrl = getVideoPath(context) + id +  ".mp4"
        if (videoUrl.fileIsExists()) {
            mDataBind.playerstandard.setUp(videoUrl, false, name)
            mDataBind.playerstandard.startPlayLogic()
        } else {
            loadingDialog = DownLoadLoadingDialog(context)
            loadingDialog!!.show()
            loadingDialog!!.updateMessage("下载中...")
            DownLoadUtils.get().download(
                downloadUrl, getVideoPath(context), id + ".mp4",
                object : DownLoadUtils.OnDownloadListener {
                    override fun onDownloadSuccess(file: File?) {
                        // A screen left during the download no longer plays it.
                        if (isDestroyed) return
                        loadingDialog!!.dismiss()
                        // Playback starts 100 ms after the dialog closes. Player errors are only
                        // logged, so a failed setUp leaves the screen open without video.
                        handler.postDelayed({
                            try {
                                mDataBind.playerstandard.setUp(videoUrl, false, name)
                                mDataBind.playerstandard.startPlayLogic()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 100)
                    }

                    override fun onDownloading(progress: Int) {
                    }

                    override fun onDownloadFailed() {
                        if (isDestroyed) return
                        loadingDialog!!.dismiss()
                        handler.postDelayed({
                            try {
                                // When the download fails, the first remote address is streamed
                                // instead of the local file.
                                mDataBind.playerstandard.setUp(downloadUrl, false, name)
                                mDataBind.playerstandard.startPlayLogic()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 100)
                    }
                })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent turns every field into "null". The "data" extra is not read here, so the
        // related list from the first launch stays in place.
        name = "${intent?.getStringExtra("name")}"
        url = "${intent?.getStringExtra("url")}"
        img = "${intent?.getStringExtra("img")}"
        id = "${intent?.getIntExtra("id", 0)}"
        content = "${intent?.getStringExtra("content")}"

        initView()
        initData()
        // Scrolls back to the top so the new video's header is visible.
        mDataBind.netScrollView.smoothScrollTo(0, 0)
    }

    override fun initData() {
        //创建视频列表并绑定适配器
        val videoListAdapter = VideoListAdapter(data)
        mDataBind.rvVideo.adapter = videoListAdapter
        //设置针对item的单击事件
        videoListAdapter.setOnItemClickListener { _, _, position ->
            if (isAllVip()) {
                context.startActivity(Intent(context, VideoPlayerActivity::class.java).withArguments(
                    "name" to data[position].resourceName,
                    "url" to data[position].resourceUrl,
                    "img" to data[position].resourceImg,
                    "id" to data[position].id,
                    "content" to data[position].resourceIntroduce,
                    "data" to data
                ))
            } else {
                context.startActivity(Intent(context, VipActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player together with the activity.
        mDataBind.playerstandard.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        // Runs after pending callbacks are cleared and the dialog is closed, and releases every
        // player instance managed by GSYVideoManager.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the screen is not in the foreground.
        mDataBind.playerstandard.onVideoPause()
    }

    override fun onBackPressed() {
        // Removes the player's callback listener before the default back handling finishes the
        // screen.
        mDataBind.playerstandard.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    /**
     * 跳转到H5页
     */
    fun moto1() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-452.html", "驾考法规")
    }
    fun moto2() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-453.html", "满分秘籍")
    }
    fun moto3() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-455.html", "正确佩戴头盔")
    }
    fun moto6() {
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-454.html", "过单边桥")
    }

    /**
     * 跳转到H5页
     */
    fun jumpToWebActivity(url: String, name: String) {
        context.startActivity(Intent(context, BrowserUsActivity::class.java).withArguments(
            "URL" to url,
            "name" to name
        ))
    }
}
