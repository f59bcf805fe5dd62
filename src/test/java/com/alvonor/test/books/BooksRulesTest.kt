package com.alvonor.test.books

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alvonor.test.TestServer
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.answer.choose
import com.alvonor.test.answer.page
import com.alvonor.test.answer.saveQuestions
import com.alvonor.test.idleUntil
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.fragment.CollectionFragment
import com.alvonor.test.subjectOne.fragment.WrongTopicFragment
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.extension.saveAll
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/** The rules of the two books: counts by section and subject, clearing, the auto-remove setting. */
@RunWith(RobolectricTestRunner::class)
class BooksRulesTest {
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun setUp() {
        TestServer.agreed()
        DeviceUtils.putSpDeviceId(UUID.randomUUID().toString())
        listOf(
            QuestionTypeBean("21", "212001", 1003, "1"), QuestionTypeBean("21", "212001", 1004, "1"),
            QuestionTypeBean("21", "212002", 1002, "1"), QuestionTypeBean("21", "212002", 1005, "1")
        ).saveAll()
    }

    @Test
    fun sectionsCountThisSubjectsWrongQuestionsAndOpenTheirOwn() {
        listOf(WrongTopicBean("21", 1003, 0, "2020-01-02"), WrongTopicBean("21", 1004, 0, today),
            WrongTopicBean("21", 1005, 0, "2020-01-02"), WrongTopicBean("24", 4001, 0, today)).saveAll()
        val activity = openBook()
        val wrong = activity.adapter!!.datas[0] as WrongTopicFragment
        idleUntil { wrong.sectionAdapter?.itemCount == 5 }

        assertEquals(listOf(2, 1, 0, 0, 0), wrong.sectionAdapter!!.data.map { it.num })
        assertEquals("今日错题 (1)", wrong.requireView().text(R.id.tv_today_number))
        assertEquals("全部错题 (3)", wrong.requireView().text(R.id.tv_all_number))
        wrong.row(1).performClick()
        assertAnswer(activity, listOf(1005), "错题练习")
        wrong.row(3).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("该分类下暂无错题！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearingTheWrongBookEmptiesItHereAndOnTheServer() {
        listOf(WrongTopicBean("21", 1003, 0, today), WrongTopicBean("21", 1005, 0, today),
            WrongTopicBean("24", 4001, 0, today)).saveAll()
        val activity = openBook()
        val wrong = activity.adapter!!.datas[0] as WrongTopicFragment
        idleUntil { serverBook("1")?.get("wrong") == setOf(1003, 1005) && wrong.stringId.isNotEmpty() }

        wrong.requireView().findViewById<View>(R.id.ll_clean_wrong).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        idleUntil { serverBook("1")?.get("wrong") == emptySet<Int>() }
        assertEquals(listOf(4001), LitePal.where("id > ?", "0").find(WrongTopicBean::class.java).map { it.questionId })
        assertEquals("今日错题 (0)", wrong.requireView().text(R.id.tv_today_number))
        (wrong.requireView().findViewById<View>(R.id.tv_today_number).parent as View).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("今日暂无错题", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearingTheCollectionEmptiesItsListHereAndOnTheServer() {
        listOf(CollectionBean("21", 1003, today), CollectionBean("21", 1002, today)).saveAll()
        val activity = openBook()
        activity.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val collection = activity.adapter!!.datas[1] as CollectionFragment
        idleUntil { serverBook("1")?.get("collection") == setOf(1003, 1002) && collection.showdatas.size == 2 }

        collection.requireView().findViewById<View>(R.id.tv_clean_collection).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        idleUntil { serverBook("1")?.get("collection") == emptySet<Int>() && collection.showdatas.isEmpty() }
        assertEquals(0, LitePal.where("type = ?", "21").count(CollectionBean::class.java))
        assertEquals("全部收藏 (0)", collection.requireView().text(R.id.tv_all_collection))
        assertEquals(View.VISIBLE, collection.requireView().findViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun theAutoRemoveSettingIsWhatTheAnswerScreenFollows() {
        saveQuestions("21")
        WrongTopicBean("21", 1004, 0, today).save()
        val book = openBook()
        val wrong = book.adapter!!.datas[0] as WrongTopicFragment
        idleUntil { wrong.sectionAdapter != null }
        val view = wrong.requireView()
        val switch = view.findViewById<View>(R.id.switch_times)
        switch.performClick()
        switch.performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_times).visibility)
        switch.performClick()
        // Back on, the choice of how many right answers remove a question is offered again.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_times).visibility)
        view.findViewById<View>(R.id.radiobtn_twice).performClick()
        assertEquals(true, SpUtils.getInstance().getBoolean("isOpenDeleteWrong", false))
        assertEquals(1, SpUtils.getInstance().getInt("rightTimes", 3))

        (view.findViewById<View>(R.id.tv_all_number).parent as View).performClick()
        val answer = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        answer.page(0).choose(1)
        idleUntil { LitePal.where("type = ?", "21").count(WrongTopicBean::class.java) == 0 }
    }

    @Test
    fun aMistakeWhilePractisingTheCollectionGoesToThisSubjectsWrongBook() {
        saveQuestions("21")
        CollectionBean("21", 1004, today).save()
        val book = openBook()
        book.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val collection = book.adapter!!.datas[1] as CollectionFragment
        idleUntil { collection.showdatas.size == 1 }
        (collection.requireView().findViewById<View>(R.id.tv_all_collection).parent as View).performClick()
        val answer = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        answer.page(0).choose(0)
        idleUntil { LitePal.where("questionId = ?", "1004").count(WrongTopicBean::class.java) == 1 }
        assertEquals("21", LitePal.where("questionId = ?", "1004").findFirst(WrongTopicBean::class.java).type)
    }
}

private fun WrongTopicFragment.row(position: Int): View {
    idleUntil { mDataBind.rvChapter.findViewHolderForAdapterPosition(position) != null }
    return mDataBind.rvChapter.findViewHolderForAdapterPosition(position)!!.itemView
}
