package com.alvonor.test.my

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.util.isVip
import com.example.mtjk.R
import com.example.mtjk.wxapi.WXPayEntryActivity
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP screen as the My tab opens it, for the motorcycle licence. */
fun openVip(): VipActivity {
    val (main, my) = openMyTab()
    my.mDataBind.rlGoVip.performClick()
    return Robolectric.buildActivity(VipActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}

/** A private field of one of the server's records. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/** The title of each row of a list of goods, laid out first. */
fun RecyclerView.titles(): List<String> {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return (0 until adapter!!.itemCount).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_vip_title).text.toString()
    }
}

/** Job 23: buy VIP with Alipay or WeChat Pay; the billing stand-in never pays, so VIP stays off. */
@RunWith(RobolectricTestRunner::class)
class VipJobTest {

    @Before
    fun loggedIn() {
        agreeAtStart()
        SpUtils.getInstance().putString("license", "2")
        logInByPhone("13800000014")
    }

    @Test
    fun ordersAreCreatedButNeverPaid() {
        val vip = openVip()
        // Only the goods of licence 2, last first.
        assertEquals(listOf("摩托车一年会员", "摩托车永久会员"), vip.mDataBind.rvVip.titles())

        val all = TestServer.state<List<Any>>("orders")
        val before = all.size
        vip.mDataBind.tvPay.performClick()                // Alipay, the first goods
        idleUntil { ShadowToast.getTextOfLatestToast() == "已取消支付" }
        var orders = all.drop(before)
        assertEquals("vip2", orders.single().field<String>("code"))
        assertEquals("unpaid", orders.single().field<String>("status"))
        assertEquals(SpUtils.getInstance().getString("user_id"), orders.single().field<String>("owner"))

        vip.mDataBind.rlWechatPay.performClick()          // WeChat Pay, same goods
        idleUntil { all.size == before + 2 }
        orders = all.drop(before)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(entry.isFinishing)
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast())

        assertFalse(isVip())
        assertTrue(orders.all { it.field<String>("status") == "unpaid" })
    }
}
