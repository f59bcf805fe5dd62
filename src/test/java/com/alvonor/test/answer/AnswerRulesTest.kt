/*
 * Rule-level checks of the answer screen, each on a fresh server and a gate-21 bank. They cover
 * multiple-choice answers and their confirm step, and resuming a normal set from stored records.
 * They also cover random sets that leave records alone, and auto-removal from the wrong book after
 * repeated right answers. Further checks cover the navigator's collect and clear actions, recite
 * mode, and the explanation areas that send a non-VIP user to VipActivity. Outcomes are read from
 * views, LitePal rows and the server's state.
 */
package com.alvonor.test.answer

import android.view.View
import com.alvonor.test.TestServer
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.VipActivity
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.extension.saveAll
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 10's rules (grading, records, start position, auto-remove, navigator) and job 16's in-screen gates. */
@RunWith(RobolectricTestRunner::class)
class AnswerRulesTest {

    /**
     * Consent, SDK start and the gate-21 questions are in place before every test.
     */
    @Before
    fun bank() {
        TestServer.agreed()
        saveQuestions("21")
    }

    @Test
    fun multipleChoiceJoinsTheTappedLettersInOrderOnConfirm() {
        // Gate 24 adds the multiple-choice questions used here.
        saveQuestions("24")
        val activity = start(answerIntent("24", 4007, 4008))
        val first = activity.page(0)
        assertEquals(View.VISIBLE, first.mDataBind.btnConfirm.visibility)
        // The taps are D, B, A, C and C again. The second tap on C removes it, and the letters are
        // joined in alphabetical order, giving "ABD". Nothing is graded until confirm, so isAnser
        // stays false.
        first.choose(3, 1, 0, 2, 2)
        assertFalse(first.mModel.isAnser.value!!)
        first.mDataBind.btnConfirm.performClick()
        assertEquals("ABD", first.mDataBind.tvUserAnswer.text.toString())
        // ABD is counted right, and the pager moves on by itself.
        assertEquals("1", activity.text(activity.mDataBind.tvRightNumber))
        idleUntil { activity.mDataBind.viewpager.currentItem == 1 }

        val second = activity.page(1)
        // Confirm with no letter chosen only shows a toast. The later pick of B and A gives "AB"
        // against "ABC", and a partial answer counts as wrong.
        second.mDataBind.btnConfirm.performClick()
        assertEquals("您还未选择答案", ShadowToast.getTextOfLatestToast())
        second.choose(1, 0)
        second.mDataBind.btnConfirm.performClick()
        assertEquals("AB", second.mDataBind.tvUserAnswer.text.toString())
        assertEquals("ABC", second.mDataBind.tvTrueAnswer.text.toString())
        assertEquals("1", activity.text(activity.mDataBind.tvErrorNumber))
        assertEquals(listOf(4008), rows<WrongTopicBean>().map { it.questionId })
    }

    @Test
    fun aNormalSetResumesAtTheFirstUndoneQuestionWithItsRecords() {
        // 1001 is stored as answered right and 1002 as answered wrong. With the ids ordered as in
        // the other tests, the first undone question, 1003, sits at position 2.
        listOf(HaveDoneBean("21", 1001, true, true, "", "1"), HaveDoneBean("21", 1002, false, true, "16", "1")).saveAll()
        val activity = start(answerIntent("21", 1003, 1002, 1001))
        idleUntil { activity.mDataBind.viewpager.currentItem == 2 }
        assertEquals("1", activity.text(activity.mDataBind.tvRightNumber))
        assertEquals("1", activity.text(activity.mDataBind.tvErrorNumber))
        val wrong = activity.page(1)
        idleUntil { wrong.mDataBind.llUserAnswer.visibility == View.VISIBLE }
        assertEquals("A", wrong.mDataBind.tvUserAnswer.text.toString())
        // An answered page is locked, so a new tap leaves the error count unchanged.
        wrong.choose(1)
        assertEquals("1", activity.text(activity.mDataBind.tvErrorNumber))

        // A random set keeps no records: it starts at the first question with nothing counted.
        val random = start(answerIntent("21", 1003, 1002, 1001).putExtra("isNormalStart", false))
        // With isNormalStart false, B on page 0 counts as an error, yet the stored record for 1001
        // keeps isRight true.
        val page = random.page(0)
        assertEquals(0, random.mDataBind.viewpager.currentItem)
        assertEquals("0", random.text(random.mDataBind.tvRightNumber))
        page.choose(1)
        assertEquals("1", random.text(random.mDataBind.tvErrorNumber))
        assertTrue(LitePal.where("questionId = ?", "1001").find(HaveDoneBean::class.java).single().isRight)
    }

    @Test
    fun aWrongQuestionLeavesTheBookAfterTheSetNumberOfRightAnswers() {
        // 1004 is put in the wrong book on the server (course "1") and locally with 0 right
        // answers.
        call { HttpHelper.get().addWrongTopic("1004", "1", it) }
        WrongTopicBean("21", 1004, 0, "2020-01-02").save()
        // Each call opens a fresh random set holding only 1004 and taps B, its right answer.
        fun answerRight() = start(answerIntent("21", 1004).putExtra("isNormalStart", false)).page(0).choose(1)

        // With auto-remove off, the first right answer leaves rightTimes at 0. With it on and a
        // threshold of 2, the count goes to 1, then the row is removed here and on the server.
        answerRight()
        assertEquals(0, rows<WrongTopicBean>().single().rightTimes)
        SpUtils.getInstance().putBoolean("isOpenDeleteWrong", true)
        SpUtils.getInstance().putInt("rightTimes", 2)
        answerRight()
        assertEquals(1, rows<WrongTopicBean>().single().rightTimes)
        answerRight()
        assertTrue(rows<WrongTopicBean>().isEmpty())
        idleUntil { serverSet("wrong").isEmpty() }
    }

    @Test
    fun theNavigatorCollectsAndClearsTheRecordsHereAndOnTheServer() {
        // The server has 1004 collected and 1003 done, and 1003 is also done locally. The screen
        // therefore opens at position 1, the first undone question.
        call { HttpHelper.get().addCollection("1004", "1", it) }
        call { HttpHelper.get().uploadDoneQuestion("1003", "16", "1", "1", it) }
        HaveDoneBean("21", 1003, true, true, "", "1").save()
        val activity = start(answerIntent("21", 1003, 1004))
        idleUntil { activity.mDataBind.viewpager.currentItem == 1 }
        activity.mDataBind.tvPosition.performClick()
        val navigator = ShadowDialog.getLatestDialog()
        // The first tap collects the current question (1004) locally. The second removes it both
        // here and on the server.
        navigator.findViewById<View>(R.id.ll_collection).performClick()
        assertEquals(listOf(1004), rows<CollectionBean>().map { it.questionId })
        navigator.findViewById<View>(R.id.ll_collection).performClick()
        assertTrue(rows<CollectionBean>().isEmpty())
        idleUntil { serverSet("collection").isEmpty() }

        // Clearing needs confirmation in a second dialog. It empties the done records here and on
        // the server, moves the pager to 0 and resets the right count.
        navigator.findViewById<View>(R.id.pop_tv_clean_record).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        idleUntil { activity.mDataBind.viewpager.currentItem == 0 && serverSet("done").isEmpty() }
        assertEquals(0, LitePal.where("isDone = 1").count(HaveDoneBean::class.java))
        assertEquals("0", activity.text(activity.mDataBind.tvRightNumber))
    }

    @Test
    fun reciteModeShowsTheAnswerAndVipExplanationsStopAtTheirGate() {
        val activity = start(answerIntent("21", 1004))
        val page = activity.page(0)
        // Recite mode hides the tappable options. It shows the explanation and a separate option
        // list with the right answer (row 1) marked.
        activity.mDataBind.tvReciteMode.performClick()
        assertEquals(View.VISIBLE, page.mDataBind.llParsing.visibility)
        assertEquals(View.GONE, page.mDataBind.rvOption.visibility)
        idleUntil { page.mDataBind.rvShowOption.findViewHolderForAdapterPosition(1) != null }
        val right = page.mDataBind.rvShowOption.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(R.drawable.bg_select_answer, shadowOf(right.background).createdFromResId)

        // nextStartedActivity consumes each intent, so every tap's check sees only the activity
        // that tap started.
        for (gate in listOf(page.mDataBind.rlExplain, page.mDataBind.rlConciseexplain, page.mDataBind.rlSkills, page.mDataBind.tvFormula)) {
            gate.performClick()
            assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        assertEquals(View.GONE, page.mDataBind.tvTestPoint.visibility)
        assertEquals(View.GONE, page.mDataBind.tvConciseExplain.visibility)
        assertEquals(View.GONE, page.mDataBind.tvCompleteSkills.visibility)
    }
}
