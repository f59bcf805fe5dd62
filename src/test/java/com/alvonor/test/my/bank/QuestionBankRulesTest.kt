/*
 * Checks the rules the question-bank screen's next button keeps before it downloads anything and
 * opens the main screen. TestServer.state exposes the server's live JSON, so one test swaps
 * subject 24's questions to make that request fail or come back empty, then restores them. Each
 * refusal is checked the same way: the failure toast, license still empty and no screen started.
 * The last test enters from the My tab, where choosing the local bank is refused and a different
 * choice must be confirmed in a ConfirmDialog.
 */
package com.alvonor.test.my.bank

import android.view.View
import com.alvonor.test.TestServer
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.constant.Constant
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.QuestionBankActivity
import com.alvonor.test.view.ConfirmDialog
import com.example.mtjk.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the download rests on: both subjects must arrive, and a local bank is not fetched again. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankRulesTest {

    @Before
    fun server() {
        TestServer.agreed()
    }

    @Test
    fun withoutTheClassListNothingIsFetchedAndTheListIsAskedForAgain() {
        val bank = Robolectric.buildActivity(QuestionBankActivity::class.java).setup().get()
        idleUntil { bank.mModel.subjectData.value != null }
        // Clearing the value only after the load has finished keeps the load from overwriting it.
        // The click must then stop before any request, so successCall stays 0.
        bank.mModel.subjectData.value = null   // as when the class list request failed: no subject gates known
        bank.findViewById<View>(R.id.tv_next).performClick()
        assertEquals("数据获取失败，请重新尝试", ShadowToast.getTextOfLatestToast())
        assertEquals(0, bank.mModel.successCall.value)
        assertEquals("", SpUtils.getInstance().getString("license"))
        assertNull(shadowOf(bank).peekNextStartedActivity())

        // The screen asks for the list again after the refusal. Waiting for a non-null value and
        // clicking once more is therefore enough to reach the main screen.
        idleUntil { bank.mModel.subjectData.value != null }
        bank.findViewById<View>(R.id.tv_next).performClick()
        idleUntil { shadowOf(bank).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(bank).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSubjectThatFailsOrComesEmptyKeepsTheBankClosedUntilBothArrive() {
        val bank = Robolectric.buildActivity(QuestionBankActivity::class.java).setup().get()
        idleUntil { bank.mModel.subjectData.value != null }
        val next = bank.findViewById<View>(R.id.tv_next)
        // questions is the server's live object, so add() replaces subject 24 for every later
        // request. The original is kept in subjectFour so it can be put back.
        val questions = TestServer.state<JsonObject>("data").getAsJsonObject("questions")
        val subjectFour = questions.get("24")
        // Each attempt waits for two things: the running toast count, which grows by one per
        // attempt, and the 8 rows of type 21. This shows subject 21 is still stored when subject
        // 24 fails, yet license stays empty and no screen opens.
        fun tryOnce(answer: JsonElement, toasts: Int) {
            questions.add("24", answer)
            next.performClick()
            idleUntil { ShadowToast.shownToastCount() == toasts && LitePal.where("type = ?", "21").count(AnswerBeans::class.java) == 8 }
            assertEquals("数据获取失败，请重新尝试", ShadowToast.getTextOfLatestToast())
            assertEquals("", SpUtils.getInstance().getString("license"))
            assertNull(shadowOf(bank).peekNextStartedActivity())
        }
        // Using the broken array twice shows that a failed attempt can be repeated. The empty
        // array then shows that an empty subject is refused the same way as a failure.
        val broken = JsonArray().apply { add(1) }   // the server fails on it
        tryOnce(broken, 1)
        tryOnce(broken, 2)
        tryOnce(JsonArray(), 3)
        // After three refusals the downloaded flag is still false.
        assertFalse(SpUtils.getInstance().getBoolean(Constant.IS_DOWNLOAD_QUESTION))

        // With the original questions back, the fourth click succeeds and stores subject 24's 9
        // rows.
        questions.add("24", subjectFour)
        next.performClick()
        idleUntil { shadowOf(bank).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(bank).nextStartedActivity.component!!.className)
        assertEquals(9, LitePal.where("type = ?", "24").count(AnswerBeans::class.java))
    }

    @Test
    fun fromTheMyTabTheLocalBankIsKeptAndASwitchMustBeConfirmed() {
        // With license already 2, the bank opened from the My tab shows its back row, and clicking
        // next is refused as the same bank.
        SpUtils.getInstance().putString("license", "2")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_bottom).selectedItemId = R.id.nav_myfragment
        val found = ArrayList<View>()
        // The switch row is found by its 切换题库 text. The click goes to the parent of that text, the
        // row itself.
        main.window.decorView.findViewsWithText(found, "切换题库", View.FIND_VIEWS_WITH_TEXT)
        (found[0].parent as View).performClick()
        val bank = Robolectric.buildActivity(QuestionBankActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, bank.findViewById<View>(R.id.rl_back).visibility)
        bank.findViewById<View>(R.id.tv_next).performClick()
        assertEquals("本地题库已是所选题库", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bank).peekNextStartedActivity())

        // Clearing license makes the choice differ from the local bank, so the click shows a
        // ConfirmDialog. The last one shown is taken because getShownDialogs also holds earlier
        // dialogs.
        SpUtils.getInstance().putString("license", "")   // as after a failed download
        idleUntil { bank.mModel.subjectData.value != null }
        bank.findViewById<View>(R.id.tv_next).performClick()
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().last()
        confirm.findViewById<View>(R.id.dialog_tv_confirm).performClick()
        idleUntil { shadowOf(bank).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(bank).nextStartedActivity.component!!.className)
    }
}
