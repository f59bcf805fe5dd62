/*
 * Mock exam run from log-in to score report, with shared helpers for the exam tests. logIn drives
 * the log-in screen's model, taking the SMS code from the server replacement's recorded messages.
 * simulation opens the mock exam screen for a subject, and startExam taps its start button. The
 * test answers one question right and one wrong under the countdown, then hands in. It then opens
 * the report, checks its figures, and checks the history shown when the exam screen is reopened.
 * Finally it checks the link that the share action sends.
 */
package com.alvonor.test.answer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.subjectOne.activity.SimulationTestActivity
import com.alvonor.test.subjectOne.activity.TestResultActivity
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.util.OptionUtil
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logs in by phone and SMS code through the log-in screen. */
internal fun logIn() {
    // The code is requested for the phone number, then mCode is awaited. Element 1 of the server's
    // record under that key is typed in as the code, and the function returns once the log-in
    // screen finishes.
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.mModel.strPhone.value = "13800000000"
    login.mModel.onclickYzm(TextView(login))
    idleUntil { login.mModel.mCode.value != "" }
    login.mModel.strYzm.value = TestServer.state<Map<String, Array<String>>>("sms")[login.mModel.mCode.value]!![1]
    login.mModel.ischecked.value = true
    login.mModel.onclickLogin(View(login))
    idleUntil { login.isFinishing }
}

internal fun simulation(type: String): SimulationTestActivity = Robolectric.buildActivity(SimulationTestActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), SimulationTestActivity::class.java).putExtra("type", type)).setup().get()

/** Taps 开始考试 and returns the intent the mock exam screen sends. */
internal fun SimulationTestActivity.startExam(): Intent {
    // Child 1 of the bottom bar is the start button; the other tests use child 0 to reach the VIP
    // screen.
    findViewById<ViewGroup>(R.id.ll_simulation_bottom).getChildAt(1).performClick()
    return shadowOf(this).nextStartedActivity
}

/** Job 11: a mock exam after log-in, with its countdown, then the score report that uploads it. */
@RunWith(RobolectricTestRunner::class)
class ExamJobTest {

    @Test
    fun anExamRunsAgainstTheClockAndItsReportUploadsAndListsIt() {
        TestServer.agreed()
        saveQuestions("21")
        // License "2" decides which pools the paper draws from and how many questions it has.
        SpUtils.getInstance().putString("license", "2")
        logIn()
        val sim = simulation("21")
        // Opening the screen fetches the pools into QuestionTypeBean rows; the paper is built only
        // after all 8 are stored.
        idleUntil { rows<QuestionTypeBean>().size == 8 }
        val intent = sim.startExam()
        assertEquals(AnswerActivity::class.java.name, intent.component!!.className)
        val ids = intent.getParcelableExtra<QuestionIDBean>("question")!!.data
        assertEquals(setOf(1001, 1002, 1003), ids.take(3).toSet())

        val exam = start(intent)
        // A text starting "44 : 5" shows the clock has begun counting down from 45 minutes.
        idleUntil { exam.text(exam.mDataBind.tvCountdown).startsWith("44 : 5") }
        assertEquals(View.VISIBLE, exam.mDataBind.tvHandIn.visibility)
        val first = exam.page(0)
        assertEquals(ids[0], first.data.questionId)
        // The stored answer is turned into its letter and then into its row, so this tap is the
        // right option; the pager then advances.
        first.choose(OptionUtil.getPosition(OptionUtil.IntTooption(first.data.answer)))
        idleUntil { exam.mDataBind.viewpager.currentItem == 1 }
        val second = exam.page(1)
        // For a two-option question, 1 - position picks the other row, e.g. right answer at 0 →
        // tap 1.
        second.choose(1 - OptionUtil.getPosition(OptionUtil.IntTooption(second.data.answer)))
        idleUntil { exam.mDataBind.viewpager.currentItem == 2 }
        // Handing in asks for confirmation. Confirming closes the exam and starts the report
        // screen.
        exam.mDataBind.tvHandIn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        assertTrue(exam.isFinishing)

        val report = shadowOf(exam).nextStartedActivity
        val result = Robolectric.buildActivity(TestResultActivity::class.java, report).setup().get()
        val rows = result.findViewById<RecyclerView>(R.id.rv_grade)
        idleUntil { rows.adapter?.itemCount == 1 }
        // One exam taken, and one right answer scores 2.
        assertEquals("1", result.findViewById<TextView>(R.id.tv_test_times).text.toString())
        assertEquals("2", result.findViewById<TextView>(R.id.tv_test_grade).text.toString())
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2分", row.findViewById<TextView>(R.id.tv_grade).text.toString())
        assertEquals("马路杀手", row.findViewById<TextView>(R.id.tv_evaluation).text.toString())

        // A reopened exam screen shows the best score from history and a pass rate of "2%".
        val again = simulation("21")
        idleUntil { again.findViewById<TextView>(R.id.tv_best_grade).text.toString() == "历史最佳成绩2分" }
        assertEquals("2%", again.findViewById<TextView>(R.id.tv_pass_rate).text.toString())

        // Share goes through a chooser whose inner send intent carries a link ending in
        // files/share.html.
        result.findViewById<View>(R.id.tv_share).performClick()
        val share = shadowOf(result).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("files/share.html"))
    }
}
