/*
 * Builds a screen whose visible sections depend on Constant.TYPE_OF_DRIVER_LICENSE, and asks
 * SubjectTwoViewModel for a video list in two of those cases. Each list the view model publishes
 * is shown through a new VideoWithIntroListAdapter, and a tap on an item is gated by isAllVip(). A
 * banner is filled from the ad and switch lists held by DataSaveUtils, and rlMore opens
 * MotoArticalActivity.
 */
package com.alvonor.test.subjectTwo.fragment

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentSubjectTwoBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.Ads
import com.gtdev5.geetolsdk.mylibrary.beans.Swt
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.infoToast
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.SubjectOneFragment
import com.alvonor.test.subjectTwo.activity.MotoArticalActivity
import com.alvonor.test.subjectTwo.activity.VideoPlayerActivity
import com.alvonor.test.subjectTwo.adapter.VideoWithIntroListAdapter
import com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.isAllVip
import com.alvonor.test.util.startActivity
import com.youth.banner.BannerConfig

class SubjectTwoFragment : BaseDataBindVMFragment<FragmentSubjectTwoBinding>() {

    /**
     * Built on first access, which happens in initView. ViewModelProvider returns the same
     * SubjectTwoViewModel for this fragment while its owner lives. Because requireContext() throws
     * when the fragment is detached, first access must happen while it is attached.
     */
    val mModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(requireContext())).get(SubjectTwoViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return mModel
    }

    override fun getLayoutRes(): Int = R.layout.fragment_subject_two

    override fun initView() {
        mDataBind.model = mModel
        // Value 1 shows llCar, rlVideoTitle and rvSubTwo and fetches videos. Value 2 shows llMoto
        // and also fetches. Values 3 and 4 only show llBusAndTrack and fetch nothing. Any other
        // value leaves every section as the layout sets it.
        when (Constant.TYPE_OF_DRIVER_LICENSE) {
            1 -> {
                mDataBind.llCar.visibility = View.VISIBLE
                mDataBind.rlVideoTitle.visibility = View.VISIBLE
                mDataBind.rvSubTwo.visibility = View.VISIBLE
                mModel.getVideo()
            }
            2 -> {
                mDataBind.llMoto.visibility = View.VISIBLE
                mModel.getVideo()
            }
            3 -> {
                mDataBind.llBusAndTrack.visibility = View.VISIBLE
            }
            4 -> {
                mDataBind.llBusAndTrack.visibility = View.VISIBLE
            }
        }

        // Each new list replaces the adapter rather than updating the old one. The tap handler
        // reads fields from videoData.value at the tapped position, while the list captured here
        // goes along whole as "data".
        mModel.videoData.observe(this) { data ->
            val adapter = VideoWithIntroListAdapter(data)
            mDataBind.rvSubTwo.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                if(isAllVip()){
                    context?.apply {
                        startActivity<VideoPlayerActivity>(
                            "name" to mModel.videoData.value!![position].resourceName,
                            "url" to mModel.videoData.value!![position].resourceUrl,
                            "img" to mModel.videoData.value!![position].resourceImg,
                            "id" to mModel.videoData.value!![position].id,
                            "content" to mModel.videoData.value!![position].resourceIntroduce,
                            "data" to data
                        )
                    }
                }else{
                    infoToast("开通会员即可查看教学视频!")
                    context?.startActivity<VipActivity>()
                }
            }
        }
        /**
         * 初始化轮播图
         */
        val imgs: MutableList<Ads> = ArrayList()
        // Holds only each ad's img, in the same order as the ads, because the banner is given
        // plain image strings.
        val adList: MutableList<String> = ArrayList()
        //广告
        if (DataSaveUtils.getInstance()
                .allGds != null
        ) {
            imgs.addAll(DataSaveUtils.getInstance().allAds)
            for (i in imgs.indices) {
                adList.add(imgs[i].img)
            }

            val swtList: MutableList<Swt> = ArrayList()
            // Stays 0 when no Swt has code "Slide-Interval". If several match, the last one wins.
            // For example, entries [other:5, Slide-Interval:3000] give a delay of 3000.
            var speed = 0
            swtList.addAll(DataSaveUtils.getInstance().swt)
            for (i in swtList.indices) {
                if (swtList[i].code == "Slide-Interval") {
                    speed = swtList[i].val1
                }
            }

            // The loader, images, delay and indicator position are all set before start(), which
            // begins the carousel with them. The loader class is borrowed from SubjectOneFragment.
            mDataBind.fragmentAudioBanner.setImageLoader(SubjectOneFragment.GlideImageLoader())
            mDataBind.fragmentAudioBanner.setImages(adList)
            mDataBind.fragmentAudioBanner.setDelayTime(speed)
            mDataBind.fragmentAudioBanner.setIndicatorGravity(BannerConfig.RIGHT)
            mDataBind.fragmentAudioBanner.start()

            //设置点击事件
            mDataBind.fragmentAudioBanner.setOnBannerListener {

            }
        }

        // This runs for every license type, not only the ones that show llMoto.
        mDataBind.rlMore.setOnClickListener {
            context?.startActivity<MotoArticalActivity>()
        }
    }

}
