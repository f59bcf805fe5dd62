/*
 * Starts a membership payment, and first sends the user to LoginActivity when payment needs a
 * login and the stored "isLogin" flag is false. toPay asks needlogin whether login gates payment,
 * then getPay calls ToPay on PayUtil when isAliPay is true and WX_ZF otherwise.
 */
package com.alvonor.test.my.model

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.base.mapplication
import com.alvonor.test.ext.infoToast
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.util.PayUtil
import com.alvonor.test.util.VIVOUtils
import com.alvonor.test.util.isSwtOpen

class VipModel(val context: Context) : BaseViewModel() {
   val mModel = MutableLiveData<VipModel>()

    fun toPay(gid: Int, isAliPay: Boolean){
        if (needlogin()){
            val loginSuccess = SpUtils.getInstance().getBoolean("isLogin", false)
            if (loginSuccess){
                getPay(gid,isAliPay)
            }else{
                infoToast("支付前，请先登录账号")
                context.startActivity(Intent(context,LoginActivity::class.java))
            }

        }else{
            getPay(gid,isAliPay)
        }
    }

    /**
     * On the VIVO channel VIVOUtils decides; on every other channel the named switch decides.
     */
    fun needlogin(): Boolean {
        if (VIVOUtils.isVIVOChannel(mapplication)){
            return VIVOUtils.isPayNeedLogin()
        }else{
            return isSwtOpen("M0620508")
        }
    }

    /**
     * Both casts throw ClassCastException unless the context is a VipActivity.
     */
    private fun getPay(gid: Int, isAliPay: Boolean) {
        if (isAliPay){
            PayUtil.getInstance(context).ToPay(gid,context as VipActivity)
        }else{
            PayUtil.getInstance(context).WX_ZF(gid,context as VipActivity)
        }

    }

    /**
     * Unlike toPay, this ignores needlogin and opens login whenever the flag is false or was never
     * stored.
     */
    fun checkLogin() {
        val loginSuccess = SpUtils.getInstance().getBoolean("isLogin", false)
        if (!loginSuccess){
            context.startActivity(Intent(context,LoginActivity::class.java))
        }

    }
}
