package com.alvonor.test.subjectTwo

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectTwo.activity.MotoArticalActivity
import com.alvonor.test.subjectTwo.fragment.SubjectThreeFragment
import com.alvonor.test.subjectTwo.fragment.SubjectTwoFragment
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 17: the subject 2 and 3 tabs with their help pages, teaching videos (gated) and more skills. */
@RunWith(RobolectricTestRunner::class)
class SubjectTwoJobTest {

    @Before
    fun downloaded() {
        TestServer.agreed()
        SpUtils.getInstance().putString("license", "2")
    }

    @Test
    fun helpPagesVideosBehindTheVipGateAndMoreSkills() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val two = tab<SubjectTwoFragment>(main).requireView()
        val three = tab<SubjectThreeFragment>(main).requireView()

        // A help row opens its page, which the server serves.
        clickText(two, "正确佩戴头盔")
        val help = shadowOf(main).nextStartedActivity
        assertEquals(BrowserUsActivity::class.java.name, help.component!!.className)
        assertEquals("正确佩戴头盔", help.getStringExtra("name"))
        val page = Robolectric.buildActivity(BrowserUsActivity::class.java, help).setup().get()
        assertEquals(help.getStringExtra("URL"), shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(help.getStringExtra("URL")!!.startsWith(TestServer.server.baseUrl() + "h5/help/detail-63-"))

        // The video lists come from the server; a tap stops at the VIP gate.
        val videos = two.findViewById<RecyclerView>(R.id.rv_sub_two)
        idleUntil { videos.childCount == 3 && three.findViewById<RecyclerView>(R.id.rv_sub_two).childCount == 6 }
        assertEquals(View.VISIBLE, videos.visibility)
        assertEquals("坡道定点停车和起步", videos.getChildAt(0).findViewById<TextView>(R.id.tv_video_name).text.toString())
        videos.getChildAt(0).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // More skills for the motorcycle: their own screen of help rows.
        three.findViewById<View>(R.id.rl_more).performClick()
        val more = shadowOf(main).nextStartedActivity
        assertEquals(MotoArticalActivity::class.java.name, more.component!!.className)
        val moto = Robolectric.buildActivity(MotoArticalActivity::class.java, more).setup().get()
        clickText(moto.window.decorView, "骑行绕桩")
        assertEquals("骑行绕桩", shadowOf(moto).nextStartedActivity.getStringExtra("name"))
    }
}

/** The page of the test tab that is a T. */
inline fun <reified T : Fragment> tab(main: MainActivity): T =
    main.fragmentList[0].childFragmentManager.fragments.filterIsInstance<T>().single()

/** The shown rows that take clicks, videos aside: a text view, or a box whose first text names it. */
fun rows(root: View): List<View> =
    if (!root.isShown || root is RecyclerView) emptyList()
    else if (root.hasOnClickListeners() && rowText(root) != null) listOf(root)
    else if (root is ViewGroup) (0 until root.childCount).flatMap { rows(root.getChildAt(it)) }
    else emptyList()

fun rowText(v: View): String? = when (v) {
    is TextView -> v.text.toString()
    is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rowText(v.getChildAt(it)) }
    else -> null
}

/** Clicks the first shown row with this text. */
fun clickText(root: View, text: String) {
    assertTrue(rows(root).first { rowText(it) == text }.performClick())
}
