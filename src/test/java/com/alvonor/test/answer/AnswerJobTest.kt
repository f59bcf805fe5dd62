/*
 * Shared helpers for the answer-screen tests, plus one end-to-end run of an answer set. The
 * helpers send calls through the app's HttpHelper and then pump the main looper with idleUntil
 * until the callback fires. They read local LitePal rows and reach into the server replacement's
 * private fields by reflection. page, option and choose give access to the pager's AnswerFragment
 * pages and their option rows. The test answers two questions and checks grading, colours,
 * records, the end-of-set dialog and the navigator jump.
 */
package com.alvonor.test.answer

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.answer.bean.AnswerBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.answer.fragment.AnswerFragment
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.idleUntil
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import okhttp3.Request
import okhttp3.Response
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
import org.robolectric.shadows.ShadowDialog

/** Saves the server's questions of a subject gate in the local database, as the bank download does. */
internal fun saveQuestions(gate: String) {
    // Only onSuccess sets this flag, so a failed or erroring download makes idleUntil throw after
    // its 10 s limit instead of going on with an empty bank.
    var done = false
    HttpHelper.get().getQuestionUrl(gate, object : BaseCallback<AnswerBean>() {
        override fun onRequestBefore() {}
        override fun onFailure(request: Request?, e: Exception?) {}
        override fun onError(response: Response?, errorCode: Int, e: Exception?) {}
        override fun onSuccess(response: Response?, t: AnswerBean?) {
            // Each question is tagged with the gate as its type before saving, so that queries by
            // type find it. A null body fails here on t!!.
            t!!.data.onEach { it.type = gate }.saveAll()
            done = true
        }
    })
    idleUntil { done }
}

/** Every stored row of a table. */
internal inline fun <reified T> rows(): List<T> = LitePal.where("id > ?", "0").find(T::class.java)

/** Sends a call through the app's HttpHelper and waits for its answer. */
internal fun call(request: (BaseCallback<ResultBean>) -> Unit) {
    // Unlike saveQuestions, any outcome ends the wait, so callers check the effect on the server
    // or the database themselves.
    var done = false
    request(object : BaseCallback<ResultBean>() {
        override fun onRequestBefore() {}
        override fun onFailure(request: Request?, e: Exception?) { done = true }
        override fun onSuccess(response: Response?, t: ResultBean?) { done = true }
        override fun onError(response: Response?, errorCode: Int, e: Exception?) { done = true }
    })
    idleUntil { done }
}

/** The server's record set (wrong, collection or done) of this device for subject one. */
internal fun serverSet(field: String): Collection<*> {
    // Book keys hold the course between bars, as in "d<device>|1|2". single() fails unless the
    // server has exactly one subject-one book.
    val book = TestServer.state<Map<String, Any>>("books").filterKeys { it.contains("|1|") }.values.single()
    val value = book.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(book)
    // Map fields are compared by their keys; any other field is expected to be a Collection.
    return if (value is Map<*, *>) value.keys else value as Collection<*>
}

/** The intent a practice entry sends to the answer screen. */
internal fun answerIntent(type: String, vararg ids: Int): Intent =
    Intent(RuntimeEnvironment.getApplication(), AnswerActivity::class.java)
        .putExtra("question", QuestionIDBean(ids.toList())).putExtra("gate_id", "").putExtra("type", type)
        .putExtra("title", "章节练习")

/**
 * setup() takes the activity through create, start, resume and visible.
 */
internal fun start(intent: Intent): AnswerActivity = Robolectric.buildActivity(AnswerActivity::class.java, intent).setup().get()

/** The page of the given position in the answer pager, once its options are shown. */
internal fun AnswerActivity.page(position: Int): AnswerFragment {
    // A page counts as ready only once its option list has bound row 0, because pager pages are
    // attached after the activity.
    fun find() = supportFragmentManager.fragments.firstOrNull {
        it is AnswerFragment && it.mModel.position == position && it.mDataBind.rvOption.findViewHolderForAdapterPosition(0) != null
    } as AnswerFragment?
    idleUntil { find() != null }
    return find()!!
}

/**
 * The !! fails if row i is not laid out yet.
 */
internal fun AnswerFragment.option(i: Int): View = mDataBind.rvOption.findViewHolderForAdapterPosition(i)!!.itemView

/**
 * Taps happen in the given order, and a repeated index is tapped again.
 */
internal fun AnswerFragment.choose(vararg options: Int) = options.forEach { option(it).performClick() }

internal fun AnswerActivity.text(view: TextView) = view.text.toString()

/** Job 10: a set of questions is answered, graded, recorded, and the navigator jumps. */
@RunWith(RobolectricTestRunner::class)
class AnswerJobTest {

    @Before
    fun bank() {
        TestServer.agreed()
        saveQuestions("21")
    }

    @Test
    fun answersAreGradedColouredRecordedAndTheNavigatorJumps() {
        // The intent lists 1004 before 1003, yet page 0 is expected to hold 1003.
        val activity = start(answerIntent("21", 1004, 1003))
        val first = activity.page(0)
        assertEquals(1003, first.data.questionId)
        assertEquals("判断题", first.mDataBind.tvType.text.toString())
        // Option 1 (B) on a question whose answer is A: the explanation opens, A gets the
        // right-answer background and B the error one, the error count becomes 1, and 1003 enters
        // the wrong book.
        first.choose(1)
        idleUntil { first.mDataBind.llParsing.visibility == View.VISIBLE }
        assertEquals("B", first.mDataBind.tvUserAnswer.text.toString())
        assertEquals("A", first.mDataBind.tvTrueAnswer.text.toString())
        assertEquals(R.drawable.bg_select_answer, shadowOf(first.option(0).background).createdFromResId)
        assertEquals(R.drawable.bg_err_select_answer, shadowOf(first.option(1).background).createdFromResId)
        assertEquals("1", activity.text(activity.mDataBind.tvErrorNumber))
        assertEquals(listOf(1003), rows<WrongTopicBean>().map { it.questionId })

        // Answering B on page 1 is right: the right count becomes 1, and both questions get done
        // records of kind "1" with their outcomes.
        activity.mDataBind.viewpager.currentItem = 1
        activity.page(1).choose(1)
        idleUntil { activity.text(activity.mDataBind.tvRightNumber) == "1" }
        assertEquals(mapOf(1003 to false, 1004 to true),
            LitePal.where("kind = ? and isDone = 1", "1").find(HaveDoneBean::class.java).associate { it.questionId to it.isRight })
        assertEquals("本组题目已全部做完，是否清空记录重新开始？",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.loading_tips).text.toString())
        // Dismissing the end-of-set dialog makes the navigator the latest dialog for the lookups
        // below.
        ShadowDialog.getLatestDialog().dismiss()

        // In the navigator, entries are coloured by their records (0 wrong, 1 right), and tapping
        // entry 0 moves the pager back to it.
        activity.mDataBind.tvPosition.performClick()
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.pop_position_rv)
        idleUntil { rv.findViewHolderForAdapterPosition(1) != null }
        fun colour(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.position).currentTextColor
        assertEquals(activity.getColor(R.color.position_wrong), colour(0))
        assertEquals(activity.getColor(R.color.position_right), colour(1))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.mDataBind.viewpager.currentItem == 0 }
    }
}
