/*
 * Shows the chapter-practice screen for one licence subject. It binds SubjectOneViewModel to the
 * layout, asks it for sections with loadData("1") and reacts to its LiveData. When LitePal holds
 * no QuestionTypeBean rows for the current type, it requests question IDs for every section and
 * waits until loadTimes equals the section count before building the wrong-topic list; otherwise
 * it builds that list at once. Sections feed MainSectionAdapter, whose item taps fetch a
 * QuestionIDBean over HTTP and open AnswerActivity, while other rows open the wrong-answer,
 * collection, results, login or skill-image screens and a banner shows cached ad images.
 */
package com.alvonor.test.subjectOne

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.Ads
import com.gtdev5.geetolsdk.mylibrary.beans.Swt
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.subjectOne.activity.SkillImageActivity
import com.alvonor.test.subjectOne.activity.TestResultActivity
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.subjectOne.adapter.MainSectionAdapter
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.isSwtOpen
import com.alvonor.test.util.startActivity
import com.alvonor.test.view.ConfirmDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoader
import okhttp3.Request
import okhttp3.Response
import org.litepal.LitePal
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentSubjectOneBinding
import android.net.Uri
import android.widget.Toast
import android.content.pm.PackageManager

class SubjectOneFragment : BaseDataBindVMFragment<FragmentSubjectOneBinding>() {
    /**
     * Built lazily through CoreViewModelFactory, which needs requireContext(), so the first access
     * must come after the fragment is attached.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this, CoreViewModelFactory(requireContext())).get(SubjectOneViewModel::class.java)}
    override fun getViewModel(): BaseViewModel = mViewModel
    override fun onResume() {
        super.onResume()
        // Requests sections again each time the fragment returns to the foreground, so data
        // changed by screens opened from here is loaded again.
        mViewModel.loadData("1")
    }
    override fun initView() {
        mDataBind.mModel = mViewModel
        // The type comes from getInstance; if arguments or the key are missing, toString() on null
        // stores the text "null" instead of failing.
        mViewModel.type = arguments?.getString("type").toString()
        mViewModel.loadData("1")
        // The button is shown only when this switch is open, but its image URL is the val2 of a
        // different switch code; when several entries match, the last one wins.
        if (isSwtOpen("S0620949")){
            mDataBind.rlDouyin.visibility = View.VISIBLE
            var url = ""
            for (swt in DataSaveUtils.getInstance().swt){
                if (swt.code == "S0620986"){
                    url = swt.val2
                }
            }
            Glide.with(this).load(url).into(mDataBind.btnJump)
        }
        // The listener is attached even when the button stays hidden; the dialog is rebuilt on
        // each tap and kept in confirmDialog so its callbacks can dismiss it.
        mDataBind.btnJump.setOnClickListener {
            confirmDialog =
                ConfirmDialog(requireContext(), object : ConfirmDialog.onClickListener{
                    override fun onclickCancel() {
                        confirmDialog?.dismiss()
                    }

                    override fun onclickConfirm() {
                        // The profile id is the val2 of the same switch that controls the button's
                        // visibility; an exception while scanning is only printed and the intent
                        // is still built.
                        var appid = ""
                        try {
                            for (swt in DataSaveUtils.getInstance().swt){
                                if (swt.code == "S0620949"){
                                    appid = swt.val2
                                }
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        val url = "snssdk1128://user/profile/$appid"
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = Uri.parse(url)
                        // resolveActivity with MATCH_DEFAULT_ONLY checks that an installed app
                        // handles this URI before launching, so startActivity is not called
                        // without a target; otherwise a toast asks the user to install the app.
                        val resolveInfo = context?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        if (resolveInfo != null) {
                            //说明系统中存在这样的activity 能够匹配上
                            startActivity(intent)
                        } else {
                            Toast.makeText(requireContext(), "请安装抖音", Toast.LENGTH_SHORT).show()
                        }
                        confirmDialog?.dismiss()
                    }
                })
            // Title and message are set after show(); they ask whether to open the app and say
            // that following the host gives the full study materials.
            confirmDialog?.show()
            confirmDialog?.setTitle("是否打开抖音")
            confirmDialog?.setMessage("关注私信主播即可领取全套驾考资料！")
        }
        // For licence type 2, tvRandom is shown and tvFive is hidden.
        if (Constant.TYPE_OF_DRIVER_LICENSE == 2){
            mDataBind.tvRandom.visibility = View.VISIBLE
            mDataBind.tvFive.visibility = View.GONE
        }
        mDataBind.rlWrong.setOnClickListener {
            context?.apply {
                startActivity<WrongAndCollectionActivity>("type" to mViewModel.type,"isCollection" to false)
            }
        }
        mDataBind.rlCollection.setOnClickListener {
            context?.apply {
                startActivity<WrongAndCollectionActivity>("type" to mViewModel.type,"isCollection" to true)
            }
        }
        mDataBind.rlGrade.setOnClickListener {
            // The results screen needs the isLogin flag in SpUtils, which defaults to false;
            // without it the login screen opens instead.
            if (SpUtils.getInstance().getBoolean("isLogin", false))  {
                context?.apply {
                    startActivity<TestResultActivity>("type" to mViewModel.type)
                }
            }else{
                context?.apply {
                    startActivity(Intent(this,LoginActivity::class.java))
                }
            }
        }
        mDataBind.rlGesture.setOnClickListener {
            context?.apply {
                // Opens the skill-image screen with a fixed group id and the title "traffic police
                // hand signals".
                startActivity<SkillImageActivity>("title" to "交警手势信号", "groupId" to "1280")
            }
        }

        mViewModel.sectionTypeList.observe(this){ list ->
            val storedIds = LitePal.where("type =? and classes = 1", mViewModel.type).count(
                QuestionTypeBean::class.java)
            // No rows for this type with classes = 1 means question data has not been stored yet,
            // so IDs must be fetched before the wrong-topic list can be built.
            if (storedIds == 0){
                // isLoadQuesitonType stops later emissions from onResume or pull-to-refresh from
                // sending the requests again; for example, 12 sections give 12 calls and
                // classesTime = 12.
                if (!isLoadQuesitonType){
                    isLoadQuesitonType = true
                    for (i in list.indices){
                        mViewModel.getSelectQuestionID(list[i].gateId.toString(), "1")
                    }
                    classesTime = list.size
                }
                dismissLoadingExt()
            }else{
                // Data is already stored, so the wrong-topic list is built straight from these
                // sections.
                mViewModel.showSectionWrongTopic(list.toMutableList())
            }
        }

        // Ends both the pull-to-refresh animation and the loading indicator once the view model
        // reports that loading has ended.
        mViewModel.loadEnd.observe(this){
            mDataBind.mSwipeRefreshLayout.finishRefresh()
            dismissLoadingExt()
        }

        mViewModel.loadTimes.observe(this){
            // The wrong-topic list is built only when loadTimes equals classesTime, for example 12
            // after requests were sent for 12 sections.
            if (it == classesTime){
                mViewModel.sectionTypeList.value?.let { sections -> mViewModel.showSectionWrongTopic(sections.toMutableList()) }
            }
        }

        mViewModel.wrongSectionData.observe(this){ list ->
            val mainSectionAdapter = MainSectionAdapter(list)
            // A new adapter is made on each emission, and taps look up the section by position in
            // the list captured here.
            mDataBind.rvWrong.adapter = mainSectionAdapter

            mainSectionAdapter.setOnItemClickListener { adapter, view, position ->
                getSelectQuestionID(list[position].gateId.toString())
            }
            dismissLoadingExt()
        }

        mDataBind.mSwipeRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        mDataBind.mSwipeRefreshLayout.setOnRefreshListener {
            mViewModel.loadData("1")
        }

        // The banner is set up once per initView from ads cached in DataSaveUtils, and each ad's
        // img becomes one slide.
        val imagesList = ArrayList<Ads>()
        val imgList = ArrayList<String>()
        if (DataSaveUtils.getInstance().allGds!= null){
            imagesList.addAll(DataSaveUtils.getInstance().allAds)
            for (ads in imagesList){
                imgList.add(ads.img)
            }
            var delayTime = 0
            val swts = ArrayList<Swt>()
            swts.addAll(DataSaveUtils.getInstance().swt)
            // The slide interval is the val1 of the last switch coded Slide-Interval and stays 0
            // if none matches.
            for (swt in swts){
                if (swt.code == "Slide-Interval"){
                    delayTime = swt.val1
                }
            }
            //设置图片加载器
            mDataBind.fragmentAudioBanner.setImageLoader(GlideImageLoader())
            //设置图片集合
            mDataBind.fragmentAudioBanner.setImages(imgList)
            //设置轮播时间
            mDataBind.fragmentAudioBanner.setDelayTime(delayTime)
            mDataBind.fragmentAudioBanner.setIndicatorGravity(BannerConfig.RIGHT)
            //banner设置方法全部调用完毕时最后调用
            mDataBind.fragmentAudioBanner.start()
            //设置图片点击事件
            mDataBind.fragmentAudioBanner.setOnBannerListener { position ->

            }
        }

    }

    /**
     * 章节练习 请求 QuestionID
     */
    private fun getSelectQuestionID(gate_id: String){
        // Failures and errors are only logged, so the user stays on this screen without feedback.
        HttpHelper.get().getQuestionID(gate_id,object : BaseCallback<QuestionIDBean>(){
            override fun onRequestBefore() {

            }

            override fun onFailure(request: Request?, e: Exception?) {
                LogUtil.e("${e.toString()}")
            }

            // A null body opens nothing; otherwise the bean is passed along with gate_id, type and
            // the title "chapter practice".
            override fun onSuccess(response: Response?, t: QuestionIDBean?) {
                if (t != null) {
                    val intent = Intent(context, AnswerActivity::class.java)
                    intent.putExtra("question",t)
                    intent.putExtra("gate_id", gate_id)
                    intent.putExtra("type", mViewModel.type)
                    intent.putExtra("title", "章节练习")
                    startActivity(intent)
                }
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                LogUtil.e("${e.toString()}")
            }

        })
    }

    /**
     * 自定义轮播图类，需要继承ImageLoader
     */
    class GlideImageLoader : ImageLoader() {

        /**
         * path is one of the img strings from imgList, loaded by Glide into the slide's ImageView.
         */
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            Glide.with(context).load(path).into(imageView)
        }

    }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_subject_one
    }
    /**
     * Holds the number of sections whose ID requests were sent; loadTimes is compared against it.
     */
    private var classesTime = 1//章节数量
    /**
     * Set to true before the first batch of ID requests so later section emissions skip them.
     */
    var  isLoadQuesitonType = false //是否开始请求章节答案
    /**
     * Kept as a field so the dialog's own callbacks can reach it and dismiss it.
     */
    var confirmDialog : ConfirmDialog? = null
    companion object{
        /**
         * Stores type in the arguments bundle, which survives fragment recreation, for initView to
         * read back.
         */
        fun getInstance(type: String): SubjectOneFragment {
            val fragment = SubjectOneFragment()
            val bundle = Bundle()
            bundle.putString("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
