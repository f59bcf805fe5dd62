/*
 * Checks the practice screens' counts, empty branches, search and member branches under
 * Robolectric, after setup has run TestServer.agreed and downloadBank. Each test builds a screen,
 * reads numbers or text from its views, then clicks or cycles the lifecycle and checks the toast,
 * the next started intent or the LitePal rows that result. Records saved straight into LitePal
 * show that counts come from local data. The private screen helper opens any practice activity
 * with the subject passed in the "type" extra.
 */
package com.alvonor.test.subjectOne

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.subjectOne.activity.SearchActivity
import com.alvonor.test.subjectOne.activity.SequentialPracticeActivity
import com.alvonor.test.subjectOne.activity.SpecialContactActivity
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the practice jobs rest on: counts from the local records, the empty and VIP branches. */
@RunWith(RobolectricTestRunner::class)
class PracticeRulesTest {

    /**
     * Runs before each test, so every test starts from whatever state these two calls leave.
     */
    @Before
    fun bank() {
        TestServer.agreed()
        downloadBank()
    }

    @Test
    fun homeCountsFollowNewAnswersWhenItComesBack() {
        // setup() takes the activity through create, start and resume, so the home page is drawn
        // before its counts are read.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val (_, home) = home(controller)
        val list = home.findViewById<RecyclerView>(R.id.rv_wrong)
        assertEquals("0", list.row(0).findViewById<TextView>(R.id.tv_chapter_number).text.toString())
        // With no records nothing counts as done; the 8 matches the eight question ids 1001..1008
        // that the last test sees for subject "21".
        assertEquals("0/8", home.findViewById<TextView>(R.id.test_tv_practice_num).text.toString())

        // One done record and one wrong record for question 1004 of subject "21", written straight
        // to the local database with nothing from the screen.
        HaveDoneBean("21", 1004, false, true, "16", "1").save()
        WrongTopicBean("21", 1004, 0, "").save()
        // The counts are only expected to follow the new records once the screen comes back, so
        // the test cycles pause and resume rather than building a new activity.
        controller.pause().resume()
        // The refresh may land after resume returns, so the test waits for the first row to go
        // from "0" to "1" before checking the practice count.
        idleUntil { list.row(0).findViewById<TextView>(R.id.tv_chapter_number).text.toString() == "1" }
        assertEquals("1/8", home.findViewById<TextView>(R.id.test_tv_practice_num).text.toString())
    }

    /** A practice screen opened for the subject type. */
    private fun <T : Activity> screen(type: Class<T>, subject: String): T = Robolectric.buildActivity(type,
        Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", subject)).setup().get()

    @Test
    fun withNoRecordsNothingIsDoneAndEveryQuestionIsNotDone() {
        // Subject "24" has nine questions, ids 4001..4009, and no records yet.
        val special = screen(SpecialContactActivity::class.java, "24")
        val done = special.findViewById<TextView>(R.id.tv_haveDone)
        val notDone = special.findViewById<TextView>(R.id.tv_notDone)
        assertEquals("0题", done.text.toString())
        assertEquals("9题", notDone.text.toString())

        (done.parent as View).performClick()
        // With zero done questions the done row only shows a toast and starts nothing.
        assertEquals("暂时没有已做题记录", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(special).nextStartedActivity)
        (notDone.parent as View).performClick()
        // The not-done row opens the answer screen with all nine ids in order and passes the
        // subject on.
        val answer = started(special)
        assertEquals((4001..4009).toList(), answer.ids())
        assertEquals("24", answer.getStringExtra("type"))
    }

    @Test
    fun specialTopicRowsBoundAgainKeepTheirNumbersAndHeaders() {
        val special = screen(SpecialContactActivity::class.java, "21")
        val topics = special.findViewById<RecyclerView>(R.id.rv_topic_type)
        // Pairs each row's position number (null when its content is hidden) with its header's
        // visibility, so one list captures both across binds.
        fun shown() = (0 until topics.adapter!!.itemCount).map { topics.row(it) }
            .map { row -> row.findViewById<TextView>(R.id.tv_position).text.toString()
                .takeIf { row.findViewById<View>(R.id.rl_content).visibility == View.VISIBLE } to row.findViewById<View>(R.id.rl_title).visibility }
        val first = shown()
        assertEquals("1" to View.VISIBLE, first[0])
        // Rebinding every row must give the same numbers and headers; a reused row that kept the
        // last row's header or number would break the equality.
        topics.adapter!!.notifyDataSetChanged()
        assertEquals(first, shown())
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyViewAndOnlyTheButtonWarns() {
        val search = screen(SearchActivity::class.java, "21")
        val input = search.findViewById<EditText>(R.id.et_content)
        val list = search.findViewById<RecyclerView>(R.id.rv_search)
        val empty = search.findViewById<View>(R.id.ll_empty)
        input.setText("头盔")
        // The send action on the keyboard runs the search; this term has exactly one match.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(1, list.adapter!!.itemCount)

        input.setText("高速公路")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
        // A miss through the keyboard shows the empty view but no toast.
        assertEquals(0, ShadowToast.shownToastCount())
        // The button repeats the search and, on a miss, adds the toast.
        search.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals("无法搜到关键词内容，请重新输入！", ShadowToast.getTextOfLatestToast())

        input.setText("头盔")
        // The button also searches with no keyboard action: a hit hides the empty view again and
        // fills the list.
        search.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(View.GONE, empty.visibility)
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** A member (the app data's VIP tags name the motorcycle VIP, set here by the test alone). */
    @Test
    fun aMemberKeepsTheSameSecretPaperAndTheFastPassOpensRandomPractice() {
        // Storing this app data before home is built is what puts the screens on the member
        // branch.
        SpUtils.getInstance().putString("app_update", "{\"issucc\":true,\"vip\":{\"viptag\":\"vip2\"}}")
        val (main, home) = home()
        home.text("考前秘卷").performClick()
        val first = started(main)
        assertEquals(AnswerActivity::class.java.name, first.component!!.className)
        assertEquals(3, first.getIntExtra("kind", 0))
        assertEquals((1001..1008).toList(), first.ids().sorted())
        // The secret paper is stored as eight SpecialIDBean rows with questiontype "2" for subject
        // "21".
        assertEquals(8, LitePal.where("questiontype = ? and type = ?", "2", "21").count(SpecialIDBean::class.java))
        home.text("考前秘卷").performClick()
        // The second open reuses the stored paper, so its ids are compared unsorted, order
        // included.
        assertEquals(first.ids(), started(main).ids())

        home.findViewById<View>(R.id.rl_practice).performClick()
        val seq = open(started(main), SequentialPracticeActivity::class.java)
        // For a member this button opens random practice straight away, over the same eight
        // questions.
        seq.findViewById<View>(R.id.rl_go_vip).performClick()
        val random = started(seq)
        assertEquals(AnswerActivity::class.java.name, random.component!!.className)
        assertEquals("随机练习", random.getStringExtra("title"))
        assertEquals((1001..1008).toList(), random.ids().sorted())
    }
}
