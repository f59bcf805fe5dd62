/*
 * Runs a membership purchase screen that lists goods and starts payment through VipModel. initView
 * registers for EventBus and hides the WeChat row when a switch is off. initData keeps only the
 * cached goods whose code matches the pay license code, reversed, and binds them to VipAdapter.
 * The item, pay-method and pay buttons share selectPosition and isAliPay, and each of them calls
 * toPay with the selected item's gid. MessageZF events and onResume both refresh the user and
 * membership labels. onDestroy unregisters from EventBus.
 */
package com.alvonor.test.my.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityVipBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.my.adapter.VipAdapter
import com.alvonor.test.my.bean.Gds
import com.alvonor.test.my.bean.MessageZF
import com.alvonor.test.my.model.VipModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.getPayLinceseCode
import com.alvonor.test.util.getVipType
import com.alvonor.test.util.isSwtOpen
import com.alvonor.test.util.isVip
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : BaseDataBindVMActivity<ActivityVipBinding>()  {
    lateinit var adapter: VipAdapter
    /**
     * Index into datas of the chosen item; it starts at 0, so the pay buttons use the first entry
     * until an item is tapped.
     */
    var selectPosition =0
    var datas: List<Gds> = ArrayList<Gds>()
    /**
     * Chosen payment method, Alipay by default; the two pay-method rows set it, and every toPay
     * call passes it.
     */
    var isAliPay = true

    override fun setStatusBar() {
        super.setStatusBar()
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    val mModel: VipModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(this)).get(VipModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return mModel
    }

    override fun initView() {
        // Pairs with unregister in onDestroy; without it, onGetMessage would receive no MessageZF
        // events.
        EventBus.getDefault().register(this)
        mDataBind.title.tvTitle.text = "会员中心"
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }

        // When the switch is on, nothing changes and the WeChat row keeps its layout visibility.
        if(isSwtOpen("S0620514")){// 微信支付开关
        }else{//微信支付
            mDataBind.rlWechatPay.visibility =View.GONE
        }

    }

    override fun initData() {

        // If the cache is null, datas stays an empty list, so the list is empty and the pay button
        // shows the failure toast.
        if(DataSaveUtils.getInstance().allGds!=null){
            var relaseCode = getPayLinceseCode()
            datas = DataSaveUtils.getInstance().allGds

            // Example: goods g1 (code X), g2 (code Y) and g3 (code X) with license code X become
            // [g3, g1].
            datas = datas.filter { it.code == relaseCode}.reversed()

        }
        adapter = VipAdapter(R.layout.item_vip,datas)
        mDataBind.rvVip.adapter =adapter
        // Tapping an item both selects it and starts payment at once; the list is redrawn only
        // when the selection changes. No empty check is needed here, because a tap implies an item
        // exists.
        adapter.setOnItemClickListener { _, _, position ->

            if(selectPosition != position){
                selectPosition = position
                adapter.setCurrentPosition(position)
                adapter.notifyDataSetChanged()
            }
            mModel.toPay(datas[selectPosition].gid,isAliPay)

        }

        // Choosing a method also starts payment immediately, as long as there is at least one
        // item.
        mDataBind.rlWechatPay.setOnClickListener {
            mDataBind.imgWechatpay.setImageResource(R.mipmap.icon_payway_select)
            mDataBind.imgAlipay.setImageResource(R.mipmap.icon_payway_unselect)
            isAliPay = false
            if(datas.isNotEmpty()){
                mModel.toPay(datas[selectPosition].gid,isAliPay)
            }
        }

        mDataBind.rlAliPay.setOnClickListener {
            mDataBind.imgAlipay.setImageResource(R.mipmap.icon_payway_select)
            mDataBind.imgWechatpay.setImageResource(R.mipmap.icon_payway_unselect)
            isAliPay = true
            if(datas.isNotEmpty()){
                mModel.toPay(datas[selectPosition].gid,isAliPay)
            }
        }

       mDataBind.tvPay.setOnClickListener {
           if(datas.isNotEmpty()){
               mModel.toPay(datas[selectPosition].gid,isAliPay)
           }else{
               Toast.makeText(getContext(),"获取支付信息失败，请尝试重新打开界面支付",Toast.LENGTH_SHORT).show()
           }

        }

       // The login row and the message row both just call checkLogin.
       mDataBind.rlLogin.setOnClickListener{
            mModel.checkLogin()
        }

        mDataBind.rlMessage.setOnClickListener {
            mModel.checkLogin()
        }

    }

    /**
     * Both result values lead to the same refresh of the labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message:MessageZF) {
        if(message.result == 111){
             setVipStatue()
        }else{

            setVipStatue()

        }
    }

    fun setVipStatue(){

        var loginStatus = SpUtils.getInstance().getBoolean("isLogin", false)
        if (loginStatus) {
            mDataBind.tvUserName.text = SpUtils.getInstance().getString("userName")
            var strPortrait = SpUtils.getInstance().getString("userHeadImg")
            // An empty portrait leaves the current image untouched here, whereas onResume loads
            // the default image instead.
            if (strPortrait == "") {

            } else {
               Glide.with(getContext()).load(strPortrait).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDataBind.imgUserHead)
            }
        }else{
            mDataBind.tvUserName.text = "未登录"
        }

        if (isVip()) {
            mDataBind.tvNotVip.text = getVipType()
        }else{
            mDataBind.tvNotVip.text = "永久会员"
        }

    }

    /**
     * Runs on every return to the screen, so changes made on login or payment screens show up
     * without reopening it.
     */
    override fun onResume() {
        super.onResume()
        var loginStatus = SpUtils.getInstance().getBoolean("isLogin", false)
        if (loginStatus) {
            mDataBind.tvUserName.text = SpUtils.getInstance().getString("userName")
            var strPortrait = SpUtils.getInstance().getString("userHeadImg")
            if (strPortrait == "") {
               Glide.with(getContext()).load(R.mipmap.icon_default_userimg).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDataBind.imgUserHead)
            } else {
               Glide.with(getContext()).load(strPortrait).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDataBind.imgUserHead)
            }
        }

        if (isVip()) {
            mDataBind.tvNotVip.text = getVipType()
        } else {
            mDataBind.tvNotVip.text = "永久会员"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }
}
