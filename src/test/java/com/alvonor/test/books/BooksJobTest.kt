/*
 * Opens the wrong-question and collection books the way the app does. It checks their today and
 * all counts, the answer-screen intents their rows send, and their upload to the server. setUp
 * gives every test a fresh device id, so serverBook reads only that test's book on the server
 * replacement. It also stores section ids for two chapters. openBook, assertAnswer and serverBook
 * are shared helpers. assertAnswer consumes the next started intent and checks its ids, title,
 * type and random-set flag.
 */
package com.alvonor.test.books

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alvonor.test.TestServer
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.idleUntil
import com.alvonor.test.my.model.MyViewModel
import com.alvonor.test.subjectOne.activity.SearchActivity
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.fragment.CollectionFragment
import com.alvonor.test.subjectOne.fragment.WrongTopicFragment
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.extension.saveAll
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/** Jobs 12 and 13: the wrong-question book and the collection book, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class BooksJobTest {
    /**
     * Records dated with this value count as today's; "2020-01-02" only ever counts toward "all".
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun setUp() {
        // The new id keys this test's book on the server, apart from books left by other tests.
        TestServer.agreed()
        // The device id the agreement's start saves: this test's own records on the server.
        DeviceUtils.putSpDeviceId(UUID.randomUUID().toString())
        // What the subject-one home leaves: the question ids of its sections (classes "1").
        listOf(
            QuestionTypeBean("21", "212001", 1003, "1"), QuestionTypeBean("21", "212001", 1004, "1"),
            QuestionTypeBean("21", "212002", 1002, "1"), QuestionTypeBean("21", "212002", 1005, "1")
        ).saveAll()
    }

    @Test
    fun wrongBookPractisesTodaysAndAllAndUploadsThem() {
        // There is one wrong question from today (1003) and one older (1005).
        listOf(WrongTopicBean("21", 1003, 0, today), WrongTopicBean("21", 1005, 0, "2020-01-02")).saveAll()
        val activity = openBook()
        val wrong = activity.adapter!!.datas[0] as WrongTopicFragment
        // The section list must be filled before the counts and rows are read.
        idleUntil { wrong.sectionAdapter?.itemCount == 5 }

        val view = wrong.requireView()
        assertEquals("今日错题 (1)", view.text(R.id.tv_today_number))
        assertEquals("全部错题 (2)", view.text(R.id.tv_all_number))
        (view.findViewById<View>(R.id.tv_today_number).parent as View).performClick()
        assertAnswer(activity, listOf(1003), "错题练习", "21")
        (view.findViewById<View>(R.id.tv_all_number).parent as View).performClick()
        assertAnswer(activity, listOf(1003, 1005), "错题练习", "21")
        // Opening the book uploads both wrong ids to the server under course "1".
        idleUntil { serverBook("1")?.get("wrong") == setOf(1003, 1005) }
    }

    @Test
    fun myCollectionEntryOpensTheCollectionTabToPractise() {
        listOf(CollectionBean("21", 1004, today), CollectionBean("21", 1002, "2020-01-02")).saveAll()
        // A bare activity hosts MyViewModel. Its jumpCollection first asks for confirmation, and
        // confirming starts the book on tab 1.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyViewModel(host).jumpCollection()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        val opened = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(WrongAndCollectionActivity::class.java, opened).setup().get()
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).currentItem)

        val collection = activity.adapter!!.datas[1] as CollectionFragment
        // The book's chapter ids are fetched at the start; the tab stays once they are in.
        idleUntil { collection.showdatas.size == 2 && activity.times.value == activity.chapterTypeList.value?.size }
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).currentItem)
        val view = collection.requireView()
        assertEquals("今日收藏 (1)", view.text(R.id.tv_today_collection))
        assertEquals("全部收藏 (2)", view.text(R.id.tv_all_collection))
        (view.findViewById<View>(R.id.tv_today_collection).parent as View).performClick()
        assertAnswer(activity, listOf(1004), "收藏", "21")
        (view.findViewById<View>(R.id.tv_all_collection).parent as View).performClick()
        assertAnswer(activity, listOf(1004, 1002), "收藏", "21")
        idleUntil { serverBook("1")?.get("collection") == setOf(1004, 1002) }

        // The right title icon opens search for the book's subject.
        activity.findViewById<View>(R.id.img_title_right).performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("21", search.getStringExtra("type"))
    }
}

/** The book of subject one, as the wrong-question shortcuts open it. */
internal fun openBook(): WrongAndCollectionActivity {
    // The type "21" subject is the book the wrong-question shortcuts open.
    val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), WrongAndCollectionActivity::class.java)
        .putExtra("type", "21")
    return Robolectric.buildActivity(WrongAndCollectionActivity::class.java, intent).setup().get()
}

internal fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

/**
 * The next started intent is consumed. isNormalStart is read with a default of true, so a missing
 * extra fails the check, and type is checked only when given.
 */
internal fun assertAnswer(activity: Activity, ids: List<Int>, title: String, type: String? = null) {
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(AnswerActivity::class.java.name, started.component!!.className)
    assertEquals(ids, started.getParcelableExtra<QuestionIDBean>("question")!!.data)
    assertEquals(title, started.getStringExtra("title"))
    assertEquals(false, started.getBooleanExtra("isNormalStart", true))
    type?.let { assertEquals(it, started.getStringExtra("type")) }
}

/** The server's records of this device for a course ("1" or "4"), as sets by name. */
internal fun serverBook(course: String): Map<String, Set<Int>>? {
    // Books are keyed "d<device id>|<course>|2". Null means the server holds no book for this
    // device and course.
    val books = TestServer.state<Map<String, Any>>("books")
    val book = books["d${DeviceUtils.getSpDeviceId()}|$course|2"] ?: return null
    return listOf("wrong", "collection").associateWith { name ->
        @Suppress("UNCHECKED_CAST")
        (book.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(book) as Set<Int>).toSet()
    }
}
