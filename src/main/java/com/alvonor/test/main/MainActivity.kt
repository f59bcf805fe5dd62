/*
 * Hosts two main pages in a pager that can't be swiped, driven by a bottom navigation bar, and
 * handles the flows around them. initData loads the saved license type into Constant, which also
 * holds the subject IDs that initView's dialogs send. initView ends with an update check against
 * the server. A picked image is turned into file paths and batch-uploaded to OSS, and the
 * resulting URL is posted as the head image, after which isUploadImg is flipped for its observers.
 * A second back press within two seconds ends every app task and then the process.
 */
package com.alvonor.test.main

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData

import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityMainBinding
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.gtdev5.geetolsdk.mylibrary.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.errorToast
import com.alvonor.test.feed.AliOssBatchPicUtils
import com.alvonor.test.feed.CommonUtils
import com.alvonor.test.feed.PicInfo
import com.alvonor.test.feed.UriTool
import com.alvonor.test.main.fragment.TestFragment
import com.alvonor.test.my.bean.DWUpdateBean
import com.alvonor.test.my.fragment.MyFragment
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.util.startActivity
import com.alvonor.test.view.CheckNewDialog
import com.alvonor.test.view.SelectSubDialog
import com.zhihu.matisse.Matisse

import java.io.File

import kotlin.system.exitProcess

import okhttp3.Request
import okhttp3.Response

class MainActivity: BaseDataBindActivity<ActivityMainBinding>() {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it is 0 until then,
     * so the first press always shows the hint.
     */
    var time: Long = 0
    /**
     * Flipped on each successful head-image update instead of being set to true, so every success
     * is a new value that observers see; a null value counts as not false and becomes false.
     */
    var isUploadImg = MutableLiveData(false)
    /**
     * Pager pages in tab order: index 0 is TestFragment and index 1 is MyFragment, matching the
     * currentItem values set in the navigation listener.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()

    override fun setStatusBar() {
        super.setStatusBar()
        // Makes the bars transparent; the navigation listener later switches the status bar font
        // for each page.
        ImmersionBar.with(this)
            .transparentBar()
            .init()
    }

    override fun initData() {
        //获取驾照类型，未设置时默认为2
        val value = SpUtils.getInstance().getString("license")
        // An unset license falls back to 2; any other saved value must parse as an Int, or toInt
        // throws.
        if (value == ""){
            Constant.TYPE_OF_DRIVER_LICENSE = 2
        }else{
            Constant.TYPE_OF_DRIVER_LICENSE = value.toInt()
        }
        Constant.carType = value
        // Must follow the license assignment above: each ID is the license number with 1 or 4
        // appended, so license 2 gives "21" and "24".
        Constant.SUBJECT_ONE_ID = "${Constant.TYPE_OF_DRIVER_LICENSE}1"
        Constant.SUBJECT_FOUR_ID = "${Constant.TYPE_OF_DRIVER_LICENSE}4"

    }

    override fun initView() {
        // Filled before the adapter is created, since getItem and getCount read this list
        // directly.
        fragmentList.add(TestFragment())
        fragmentList.add(MyFragment())
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        mDataBind.testViewpager.adapter = viewPagerAdapter
        // Swiping is off, so the page changes only through the bottom navigation.
        mDataBind.testViewpager.setCanSwipe(false)
        // Returning true marks the tapped item as selected; the collection and nav_vip items fall
        // through to false, so they only open a dialog and leave the current tab highlighted.
        mDataBind.navBottom.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_testfragment -> {
                    mDataBind.testViewpager.currentItem = 0
                    ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.nav_myfragment -> {
                    mDataBind.testViewpager.currentItem = 1
                    // Dark status bar font on this page; choosing the test page switches it back
                    // to a light font.
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true,0.2f)
                        .init()

                    return@setOnNavigationItemSelectedListener true
                }
                R.id.nav_collection ->{
                    // lateinit lets the listener below refer to dialog before it is assigned; the
                    // listener only runs on a click, after the assignment.
                    lateinit var dialog: SelectSubDialog

                    // Cancel opens subject one and confirm opens subject four, both with
                    // isCollection set to true; each closes the dialog after starting the
                    // activity.
                    dialog = SelectSubDialog(context, object : SelectSubDialog.onClickListener {
                        override fun onclickCancel() {
                            context.startActivity<WrongAndCollectionActivity>("type" to Constant.SUBJECT_ONE_ID,
                                "isCollection" to true)
                            dialog.dismiss()
                        }

                        override fun onclickConfirm() {
                            context.startActivity<WrongAndCollectionActivity>("type" to Constant.SUBJECT_FOUR_ID,
                                "isCollection" to true)
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                    dialog.setTitle("我的收藏")
                    dialog.setMessage("选择想要查看的科目")
                    // Button labels match the listener: the confirm button is labelled subject
                    // four and the cancel button subject one.
                    dialog.setConfirmText("科目四")
                    dialog.setCancelText("科目一")
                }
                R.id.nav_vip -> {
                    lateinit var dialog: SelectSubDialog

                    // Same dialog and subject mapping as the collection item, but titled for wrong
                    // questions and sent without the isCollection extra.
                    dialog = SelectSubDialog(context, object : SelectSubDialog.onClickListener {
                        override fun onclickCancel() {
                            context.startActivity<WrongAndCollectionActivity>("type" to Constant.SUBJECT_ONE_ID)
                            dialog.dismiss()
                        }

                        override fun onclickConfirm() {
                            context.startActivity<WrongAndCollectionActivity>("type" to Constant.SUBJECT_FOUR_ID)
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                    dialog.setTitle("我的错题")
                    dialog.setMessage("选择想要查看的科目")
                    dialog.setConfirmText("科目四")
                    dialog.setCancelText("科目一")
                }

            }
            return@setOnNavigationItemSelectedListener false
        }

        // The update check runs once each time the view is initialised.
        checkNew()
    }

    /**
     * The result is handled as a Matisse image pick for any requestCode, as long as resultCode is
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择结果回调
        if (resultCode == Activity.RESULT_OK) {
            // 选中的图片
            val mSelected = Matisse.obtainResult(data)
            val pic = ArrayList<PicInfo>()
            for (i in 0 until mSelected.size) {
                // 图片路径
                var imgpath: String?
                if (Build.VERSION.SDK_INT >= 29) {
                    // From API 29 the path comes from uriToFileApiQ; earlier releases resolve it
                    // through getFilePathByUri.
                    imgpath = UriTool.uriToFileApiQ(this, mSelected[i])
                } else {
                    imgpath = UriTool.getFilePathByUri(this, mSelected[i])
                }
                val file = File(imgpath)
                // Object key is the MD5 of the upload time and the file's path plus .jpg, so files
                // sharing a name keep their own keys.
                pic.add(PicInfo(MD5Tools.MD5(System.currentTimeMillis().toString() + file.path) + ".jpg", imgpath!!))
            }
            // Without OSS parameters nothing is uploaded and no message is shown.
            val ali = Utils.getAliOssParam()
            if (ali != null) {
                AliOssBatchPicUtils.getInstance(this)
                    .uploadBatchFile(
                        ali.bucketName,
                        pic,
                        object : AliOssBatchPicUtils.OnOssUploadListener {
                            override fun onOssUploadSuccess(
                                listSuccess: List<PicInfo>?,
                                listFail: List<PicInfo>?
                            ) {
                                // listFail is never read: any non-empty success list counts as
                                // success, even if some files failed.
                                if (listSuccess != null && listSuccess.size > 0) {
                                    var headimg: String = ""

                                    for (info in listSuccess) {
                                        // URLs are joined with no separator, so uploads a and b
                                        // yield one string "ab" that is sent as the head URL.
                                        headimg +=
                                            CommonUtils.getImgUrl(ali.bucketName, info.getName())
                                    }
                                    setInfo(headimg)
                                } else {
                                    // Also shown when the success list is null.
                                    errorToast("图片上传失败")
                                }
                            }
                        })
            }
        }
    }

    fun setInfo(headimg: String) {
        // Request parameters start from the shared map, with headurl added.
        val map = MapUtils.getCurrencyMap()
        map["headurl"] = headimg
        HttpUtils.getInstance()
            .post(
                (SpUtils.getInstance().getString("common_url", "http://app.example/app/"))+ "pub_new_set_head",
                map,
                object : BaseCallback<ResultBean>() {
                    public override fun onSuccess(response: Response?, t: ResultBean?) {
                            // The ResultBean is not inspected: any success callback saves the new
                            // head URL locally.
                            SpUtils.getInstance().putString("userHeadImg", headimg)
                            isUploadImg.value = isUploadImg.value == false //通知头像已更新
                    }

                    // HTTP errors and request failures show the same toast and leave the saved
                    // head image unchanged.
                    public override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                        errorToast("头像更新失败")
                    }

                    public override fun onFailure(request: Request?, e: Exception?) {
                        errorToast("头像更新失败")
                    }

                    override fun onRequestBefore() {
                    }
                })
    }

    public override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Declared inner so it can read the activity's fragmentList; its page count follows that
     * list's size.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }


    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is intercepted; every other key goes to the default
        // handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
            //重写onKeyDown，当读取到back键并且监听到按下时
            if ((System.currentTimeMillis() - time) > 2000) {
//如果两次按下的时间间隔大于2秒，则不退出
                ToastUtils.showShortToast("再按一次退出程序")
                // Restarts the two-second window: presses at t and t+1500 ms exit the app, while
                // presses at t and t+2500 ms show the hint again.
                time = System.currentTimeMillis() //更新time
                return true //返回true不会再执行按键默认动作
            } else  //两次按下的小于2秒时，退出应用
            {
                //退出所有界面
                val activityManager =
                    context.applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // Finishes and removes every task of this app before the process is killed, so
                // none is left in the recent tasks list.
                for (appTask in activityManager.appTasks) {
                    appTask.finishAndRemoveTask()
                }
                //退出JVM,释放所占内存资源,0表示正常退出
                exitProcess(0)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun checkNew(){
        // Errors and failures are ignored without any message; a dialog appears only when the
        // response reports a newer version.
        HttpUtils.getInstance().postNews(object : BaseCallback<DWUpdateBean>(){
            public override fun onSuccess(response: Response?, t: DWUpdateBean) {
                if (t.hasnew){
                    // The dialog is built with the download URL and shown first; the change log is
                    // set on it afterwards.
                    val dialog = CheckNewDialog(context,t.downurl)
                    dialog.show()
                    dialog.updateMessage(t.log)
                }
            }

            public override fun onError(response: Response?, errorCode: Int, e: Exception) {

            }

            public override fun onFailure(request: Request?, e: Exception?) {
            }

            override fun onRequestBefore() {
            }
        })
    }
}
