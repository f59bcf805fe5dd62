/*
 * Covers the agreement dialog that SplashActivity shows at start and the page its links open. Each
 * test starts the test server and builds the splash screen. It then works through whichever dialog
 * ShadowDialog reports last, because agreeing, refusing and going back each show a new dialog.
 */
package com.alvonor.test.splash

import android.app.AlertDialog
import android.text.Spannable
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.my.activity.QuestionBankActivity
import com.example.mtjk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 1 and 2: the agreement flow at the start, and the agreement pages. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Before
    fun server() {
        TestServer.start()
    }

    /**
     * Called again after every click because the latest dialog changes. A reference kept from
     * before a click would point at the earlier dialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun agreeRegistersTheDeviceAndOpensTheQuestionBank() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        dialog().findViewById<TextView>(R.id.sa_agree).performClick()

        // Agreeing starts the next screen only after the device registration, hence the wait.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(QuestionBankActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component!!.className)
        // A non-empty device map on the server shows that agreeing registered this device.
        assertTrue(TestServer.state<Map<String, String>>("devices").isNotEmpty())
    }

    @Test
    fun disagreeShowsTheRefusalAndCanGoBackToTheAgreement() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        dialog().findViewById<TextView>(R.id.sa_disagree).performClick()

        val refusal = dialog()
        // The refusal dialog reuses the sa_agree id with the 查看协议 text, and pressing it goes back
        // to the agreement.
        assertEquals("查看协议", refusal.findViewById<TextView>(R.id.sa_agree).text.toString())
        refusal.findViewById<TextView>(R.id.sa_agree).performClick()
        val again = dialog()
        // Identity is compared, not equality, so the agreement must be a new dialog that is
        // showing, not the refusal again.
        assertTrue(again !== refusal && again.isShowing)
        assertTrue(again.findViewById<TextView>(R.id.sa_content).text.contains("《用户协议》"))
    }

    @Test
    fun aLinkInTheAgreementOpensThePage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = dialog().findViewById<TextView>(R.id.sa_content)
        val text = content.text as Spannable
        // The span is looked up at the first character of 《隐私政策》. Its onClick is called directly,
        // which avoids simulating a touch at a text position.
        val start = text.toString().indexOf("《隐私政策》")
        text.getSpans(start, start + 1, ClickableSpan::class.java)[0].onClick(content)

        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(BrowserUsActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(BrowserUsActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.web_view)
        // The page passes as long as its last loaded URL contains privacy anywhere.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("privacy"))
    }
}
