/*
 * Rule-level checks of the mock exam on a fresh server. The first test shows how licence and
 * subject choose question counts from each pool, and that starting needs a log-in. Fetching a pool
 * again adds no duplicate rows. Report screens built straight from intents fill a shared history,
 * which is then checked for times, best score, pass count, error total, the five newest rows,
 * score bands and time format.
 */
package com.alvonor.test.answer

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.constant.Constant
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.activity.TestResultActivity
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.extension.saveAll
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 11's rules: the paper per licence and subject, the log-in and VIP gates, score bands and history figures. */
@RunWith(RobolectricTestRunner::class)
class ExamRulesTest {

    @Before
    fun server() {
        TestServer.agreed()
    }

    @Test
    fun thePaperFollowsTheLicenceAndSubjectAndNeedsALogIn() {
        // Pools of 60 questions each, ids by pool: 1301 from 100, 1302 from 200, 1303 from 300.
        (listOf("21", "24").flatMap { type -> (1..3).flatMap { pool ->
            (1..60).map { QuestionTypeBean(type, type + "130$pool", pool * 100 + it, "2") } } }).saveAll()
        // Not logged in: the start button opens LoginActivity, and child 0 of the bar opens
        // VipActivity.
        SpUtils.getInstance().putString("license", "2")
        val sim = simulation("21")
        assertEquals(LoginActivity::class.java.name, sim.startExam().component!!.className)
        sim.findViewById<ViewGroup>(R.id.ll_simulation_bottom).getChildAt(0).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(sim).nextStartedActivity.component!!.className)

        SpUtils.getInstance().putBoolean(Constant.ISLOGIN, true)
        fun pools(type: String) = simulation(type).startExam().getParcelableExtra<QuestionIDBean>("question")!!
            .data.groupingBy { it / 100 }.eachCount()
        // Each id divided by 100 gives its pool. Licence "2" with subject 21 takes 20 + 30 = 50
        // questions, and subject 24 takes 20 + 20 + 10. Licence "4" draws pool 3 instead of pool
        // 2. Licence "1" takes 40 + 60 = 100.
        assertEquals(mapOf(1 to 20, 2 to 30), pools("21"))
        assertEquals(mapOf(1 to 20, 3 to 20, 2 to 10), pools("24"))
        SpUtils.getInstance().putString("license", "4")
        assertEquals(mapOf(1 to 20, 3 to 30), pools("21"))
        SpUtils.getInstance().putString("license", "1")
        assertEquals(mapOf(1 to 40, 2 to 60), pools("21"))
    }

    @Test
    fun aPoolFetchedAgainStoresEachQuestionOnce() {
        val page = simulation("21")
        // times counts the screen's finished pool fetches: 2 after opening, 3 after fetching
        // "211301" again. The stored ids 1001 to 1008 each still appear once.
        idleUntil { page.model.times.value == 2 }
        page.model.getSelectQuestionID("211301")
        idleUntil { page.model.times.value == 3 }
        val stored = LitePal.where("gate_id like ?", "21130%").find(QuestionTypeBean::class.java).map { it.questionId }
        assertEquals((1001..1008).toList(), stored.sorted())
    }

    @Test
    fun theReportScoresBandsAndSumsTheHistory() {
        // Each call opens a report that uploads a score for subject 21 with a time of 125 s. It
        // returns once the history list has its adapter.
        fun report(grade: Int, error: Int): TestResultActivity = Robolectric.buildActivity(TestResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TestResultActivity::class.java).putExtra("grade", grade)
                .putExtra("error", error).putExtra("useTime", 125).putExtra("needUpload", true).putExtra("type", "21")).setup().get()
                .also { report -> idleUntil { report.findViewById<RecyclerView>(R.id.rv_grade).adapter != null } }
        SpUtils.getInstance().putString("license", "1")
        // One licence-"1" exam scores 95. The five licence-"2" raw scores then show doubled: 45 →
        // 90, 44 → 88, 30 → 60, 29 → 58, 50 → 100.
        report(95, 5)
        SpUtils.getInstance().putString("license", "2")
        val last = listOf(45 to 5, 44 to 6, 30 to 20, 29 to 21, 50 to 0).map { (grade, error) -> report(grade, error) }.last()
        val rows = last.findViewById<RecyclerView>(R.id.rv_grade)
        // The total covers all six reports; the best score is 100.
        assertEquals("6", last.findViewById<TextView>(R.id.tv_test_times).text.toString())
        assertEquals("100", last.findViewById<TextView>(R.id.tv_test_grade).text.toString())
        assertEquals("3", last.findViewById<TextView>(R.id.tv_pass_times).text.toString())   // 95, 90 and 100
        // 57 is the sum of the six error counts: 5 + 5 + 6 + 20 + 21 + 0.
        assertEquals("57", last.findViewById<TextView>(R.id.tv_wrong_rate).text.toString())
        assertEquals(5, rows.adapter!!.itemCount)
        idleUntil { rows.findViewHolderForAdapterPosition(4) != null }
        fun row(i: Int, id: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
        // The rows list the newest first, and the licence-"1" 95 is not among them. Scores of 90
        // and 100 share one band, 60 and 88 another, and 58 its own.
        assertEquals(listOf("100分", "58分", "60分", "88分", "90分"), (0..4).map { row(it, R.id.tv_grade) })
        assertEquals(listOf("王牌驾驶", "马路杀手", "继续加油", "继续加油", "王牌驾驶"), (0..4).map { row(it, R.id.tv_evaluation) })
        // 125 s shows as 2 minutes 5 seconds.
        assertEquals("2分5秒", row(0, R.id.tv_time))
    }
}
