/*
 * Shows study content for the licence type held in Constant.TYPE_OF_DRIVER_LICENSE. Types 1 and 2
 * request videos from SubjectThreeViewModel, and types 3 and 4 only reveal a bus and truck
 * section. The observer on videoData fills showdata, which backs the video list, and the show-more
 * toggle switches that list between the first six videos and all of them. Tapping a video opens
 * the player for members, or shows a toast and the VIP screen for others. A banner is built from
 * cached ads, and its delay comes from the cached "Slide-Interval" setting.
 */
package com.alvonor.test.subjectTwo.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentSubjectThreeBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.beans.Ads
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.infoToast
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.SubjectOneFragment
import com.alvonor.test.subjectTwo.activity.MotoArticalActivity
import com.alvonor.test.subjectTwo.activity.VideoPlayerActivity
import com.alvonor.test.subjectTwo.adapter.VideoListAdapter
import com.alvonor.test.subjectTwo.bean.VideoItem
import com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.isAllVip
import com.alvonor.test.util.withArguments
import com.youth.banner.BannerConfig

class SubjectThreeFragment : BaseDataBindVMFragment<FragmentSubjectThreeBinding>() {
    /**
     * The adapter keeps this same list instance, so callers clear and refill it in place and then
     * call notifyDataSetChanged instead of making a new list.
     */
    val showdata = ArrayList<VideoItem>()
    /**
     * True while the whole video list is shown, false while it is cut to six.
     */
    var isShowMore = false
    var adapter: VideoListAdapter? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_subject_three
    }

    /**
     * Built on first access, and requireContext throws if the fragment is not attached at that
     * moment.
     */
    val mModel: SubjectThreeViewModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(requireContext()))[SubjectThreeViewModel::class.java]
    }

    override fun getViewModel(): BaseViewModel {
        return mModel
    }

    override fun initView() {
        mDataBind.model = mModel
        // Any value other than 1 to 4 reveals no section and loads nothing; types 3 and 4 never
        // call getVideo here, so the observer below fires only if videoData is filled elsewhere.
        when (Constant.TYPE_OF_DRIVER_LICENSE) {
            1 -> {
                mDataBind.llCarWeb.visibility = View.VISIBLE
                mDataBind.rvSubTwo.visibility = View.VISIBLE
                mDataBind.rlVideoTitle.visibility = View.VISIBLE
                mDataBind.llShowmore.visibility = View.VISIBLE
                mModel.getVideo()
            }
            2 -> {
                mDataBind.llMoto.visibility = View.VISIBLE
                mDataBind.rvSubTwo.visibility = View.VISIBLE
                mModel.getVideo()
            }
            3 -> {
                mDataBind.llBusAndTrack.visibility = View.VISIBLE
                mDataBind.llTop.visibility = View.VISIBLE
            }
            4 -> {
                mDataBind.llBusAndTrack.visibility = View.VISIBLE
                mDataBind.llTop.visibility = View.VISIBLE
            }
        }

        // Each emission rebuilds showdata and makes a new adapter over it; for example, 10 videos
        // give 6 rows, while 4 videos give all 4.
        mModel.videoData.observe(this@SubjectThreeFragment) {
            if (mModel.videoData.value?.size!! >= 6) {
                showdata.clear()
                showdata.add(mModel.videoData.value!![0])
                showdata.add(mModel.videoData.value!![1])
                showdata.add(mModel.videoData.value!![2])
                showdata.add(mModel.videoData.value!![3])
                showdata.add(mModel.videoData.value!![4])
                showdata.add(mModel.videoData.value!![5])
            } else {
                showdata.clear()
                showdata.addAll(mModel.videoData.value!!)
            }

            adapter = VideoListAdapter(showdata)
            mDataBind.rvSubTwo.adapter = adapter
            // The row position i indexes videoData directly; this lines up because showdata is
            // always a prefix of videoData, whether cut to six or full.
            adapter?.setOnItemClickListener { _, _, i ->
                if (isAllVip()) {
                    context?.let {
                        val intent = Intent(it, VideoPlayerActivity::class.java)
                        intent.withArguments("name" to
                                mModel.videoData.value!![i].resourceName, "url" to mModel.videoData.value!![i].resourceUrl, "img" to mModel.videoData.value!![i].resourceImg, "id" to mModel.videoData.value!![i].id, "content" to mModel.videoData.value!![i].resourceIntroduce, "data" to showdata)
                        it.startActivity(intent)
                    }
                } else {
                    infoToast("开通会员即可查看教学视频!")
                    //没有权限
                    context?.let { it.startActivity(Intent(it, VipActivity::class.java)) }
                }
            }
        }
        // Each click flips between the collapsed and expanded lists, reuses the adapter, and swaps
        // the label and icon to match the new state.
        mDataBind.llShowmore.setOnClickListener {
            if (isShowMore) {
                if (mModel.videoData.value?.size!! >= 6) {
                    showdata.clear()
                    showdata.add(mModel.videoData.value!![0])
                    showdata.add(mModel.videoData.value!![1])
                    showdata.add(mModel.videoData.value!![2])
                    showdata.add(mModel.videoData.value!![3])
                    showdata.add(mModel.videoData.value!![4])
                    showdata.add(mModel.videoData.value!![5])
                } else {
                    showdata.clear()
                    showdata.addAll(mModel.videoData.value!!)
                }
                adapter?.notifyDataSetChanged()
                mDataBind.tvShowmore.text = "查看更多视频"
                mDataBind.imgShowmore.setImageResource(R.mipmap.icon_video_showmore)
                isShowMore = false
            } else {
                // Expanding copies every video, so the list may go from 6 rows to any larger
                // count.
                showdata.clear()
                showdata.addAll(mModel.videoData.value!!)
                adapter?.notifyDataSetChanged()
                mDataBind.tvShowmore.text = "收起"
                mDataBind.imgShowmore.setImageResource(R.mipmap.icon_video_close)
                isShowMore = true
            }
        }
        // The banner is set up only when allGds is non-null, but its entries are read from allAds.
        val images = ArrayList<Ads>()
        val titles = ArrayList<String>()
        if (DataSaveUtils.getInstance().allGds != null) {
            images.addAll(DataSaveUtils.getInstance().allAds)
            for (item in images) {
                // Each ad's img value is what setImages receives below.
                titles.add(item.img)
            }
            val swtDatas = ArrayList(DataSaveUtils.getInstance().swt)
            // Stays 0 if no setting has the code "Slide-Interval", and if several match, the last
            // one wins.
            var interval = 0
            for (item in swtDatas) {
                if (item.code == "Slide-Interval") {
                    interval = item.val1
                }
            }
            mDataBind.fragmentAudioBanner.setImageLoader(SubjectOneFragment.GlideImageLoader())
            mDataBind.fragmentAudioBanner.setImages(titles)
            mDataBind.fragmentAudioBanner.setDelayTime(interval)
            mDataBind.fragmentAudioBanner.setIndicatorGravity(BannerConfig.RIGHT)
            mDataBind.fragmentAudioBanner.start()
            // The listener is empty, so tapping a slide does nothing.
            mDataBind.fragmentAudioBanner.setOnBannerListener {

            }
        }
        // Opens MotoArticalActivity whatever the licence type is.
        mDataBind.rlMore.setOnClickListener {
            context?.let { it.startActivity(Intent(it, MotoArticalActivity::class.java)) }
        }
    }
}
