/*
 * Shows a data-sync screen built from locally stored values, with a SyncViewModel doing the actual
 * loading. initView reads the saved user id from SpUtils and looks up that user's SyncHistoryBean
 * through LitePal to show the last sync date and time. It also builds a label from the saved city
 * and Constant.carType, and shows the name and round portrait when the user is logged in. initData
 * then calls SyncViewModel.loadData. The same view model instance is given to the base class via
 * getViewModel and to the layout via mDataBind.model.
 */
package com.alvonor.test.my.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivitySynchronousBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.bean.SyncHistoryBean
import com.alvonor.test.my.model.SyncViewModel
import com.alvonor.test.util.CoreViewModelFactory
import org.litepal.LitePal

class SynchronousActivity : BaseDataBindVMActivity<ActivitySynchronousBinding>()  {
    val mModel: SyncViewModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this)).get(SyncViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return mModel
    }

    override fun initView() {
        setContext(this)
       mDataBind.title.rlBack.setOnClickListener { finish() }
        mDataBind.title.tvTitle.text = "同步数据"
        mDataBind.model = mModel
        var userId= SpUtils.getInstance().getString("user_id")
        // findFirst returns only the first matching row; with no row, data is null and the sync
        // date and time views keep their layout visibility.
        var data = LitePal.where("userid = ? ",userId).findFirst(SyncHistoryBean::class.java)
        data?.let {
            mDataBind.syncDate.text = it.date
            mDataBind.syncTime.text = it.time
            mDataBind.syncTime.visibility =View.VISIBLE
            mDataBind.syncTitle.visibility =View.VISIBLE
        }

        // An empty saved city is replaced by a fixed placeholder label.
        var areaLocation = if (SpUtils.getInstance().getString("city").equals("")) "未定位" else SpUtils.getInstance().getString("city")
        // Any Constant.carType other than "2", "3" or "4", including null, falls to the else
        // label.
        var carType = when(Constant.carType){
            "2"->"摩托车"
            "3"->"客车"
            "4"->"货车"
            else->"小车"
        }
        mDataBind.tvCarType.text = "当前更新为:$areaLocation - $carType 题库"
        var loginStatus = SpUtils.getInstance().getBoolean("isLogin")
        if (loginStatus) {
            mDataBind.tvUserName.text = SpUtils.getInstance().getString("userName")
            var strPortrait = SpUtils.getInstance().getString("userHeadImg")
            // An empty saved portrait loads the bundled default image; both branches crop the
            // image to a circle.
            if (strPortrait == "") {
                Glide.with(getContext()).load(R.mipmap.icon_default_userimg).apply(RequestOptions.bitmapTransform(
                    CircleCrop())).into(mDataBind.imgUserHead)
            } else {
                Glide.with(getContext()).load(strPortrait).apply(RequestOptions.bitmapTransform(
                    CircleCrop())).into(mDataBind.imgUserHead)
            }
        }
    }

    override fun initData() {
        mModel.loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_synchronous
    }
}
