package com.alvonor.test.books

import android.view.View
import android.widget.TextView
import com.alvonor.test.TestServer
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.answer.answerIntent
import com.alvonor.test.answer.call
import com.alvonor.test.answer.logIn
import com.alvonor.test.answer.choose
import com.alvonor.test.answer.page
import com.alvonor.test.answer.saveQuestions
import com.alvonor.test.answer.serverSet
import com.alvonor.test.answer.start
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.feed.field
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.SynchronousActivity
import com.alvonor.test.my.bean.SyncHistoryBean
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.extension.saveAll
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Job 24: syncing the records of the logged-in user from the server to this phone. */
@RunWith(RobolectricTestRunner::class)
class SyncJobTest {

    @Before
    fun loggedIn() {
        TestServer.agreed()
        logIn()
    }

    @Test
    fun confirmingReplacesTheLocalRecordsWithTheServersAndShowsTheTime() {
        call { HttpHelper.get().addWrongTopic("1001,1002", "1", it) }
        call { HttpHelper.get().addWrongTopic("4001", "4", it) }
        call { HttpHelper.get().addCollection("1003", "1", it) }
        // Questions answered here reach the server, so the sync gives them back as they were.
        saveQuestions("21")
        val answer = start(answerIntent("21", 1004, 1003))
        answer.page(0).choose(1)
        answer.mDataBind.viewpager.currentItem = 1
        answer.page(1).choose(1)
        fun done() = LitePal.where("isDone = 1").find(HaveDoneBean::class.java).associate { it.questionId to if (it.isRight) "right" else it.errorOption }
        val answered = done()
        assertEquals(setOf(1003, 1004), answered.keys)
        idleUntil { serverSet("done").size == 2 }
        WrongTopicBean("21", 1008, 0, "2020-01-02").save()
        CollectionBean("21", 1006, "2020-01-02").save()
        HaveDoneBean("21", 1007, true, true, "", "1").save()
        val user = SpUtils.getInstance().getString("user_id")
        assertTrue(user.isNotEmpty())
        SyncHistoryBean(user, "01-02", "08:00").save()

        val sync = Robolectric.buildActivity(SynchronousActivity::class.java).setup().get()
        idleUntil { sync.text(3) == "2题" && sync.text(7) == "1题" && sync.text(2) == "1题" && sync.text(4) == "2题" }
        idleUntil { sync.mModel.field<Int>("loaded") == 6 }    // every list the sync writes has come
        sync.findViewById<View>(R.id.tv_sync).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "同步完成" }

        assertEquals(setOf("21:1001", "21:1002", "24:4001"),
            LitePal.where("id > ?", "0").find(WrongTopicBean::class.java).map { "${it.type}:${it.questionId}" }.toSet())
        assertEquals(listOf(1003), LitePal.where("id > ?", "0").find(CollectionBean::class.java).map { it.questionId })
        assertEquals(answered, done())
        val date = SimpleDateFormat("MM-dd").format(Date())
        assertEquals(date, sync.findViewById<TextView>(R.id.sync_date).text.toString())
        // The screen opened again shows this sync, the one kept for the logged-in user.
        val again = Robolectric.buildActivity(SynchronousActivity::class.java).setup().get()
        assertEquals(date, again.findViewById<TextView>(R.id.sync_date).text.toString())
    }

    @Test
    fun anExpiredLogInShowsNoRecordsAndKeepsThisPhonesBooks() {
        WrongTopicBean("21", 1008, 0, "2020-01-02").save()
        SpUtils.getInstance().putString("user_id", "999999")    // a log-in the server no longer knows
        val sync = Robolectric.buildActivity(SynchronousActivity::class.java).setup().get()
        val until = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() > until }        // the refusals arrive
        assertEquals(listOf("0题", "0题", "0题", "0题"), listOf(2, 3, 4, 7).map { sync.text(it) })
        sync.findViewById<View>(R.id.tv_sync).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        assertEquals("数据获取失败，请重新尝试", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1008), LitePal.where("id > ?", "0").find(WrongTopicBean::class.java).map { it.questionId })
    }
}

/** The text of the view bound as binding_N (the binding keeps it as mboundViewN). */
private fun SynchronousActivity.text(slot: Int) =
    (mDataBind.javaClass.getDeclaredField("mboundView$slot").apply { isAccessible = true }
        .get(mDataBind) as TextView).text.toString()
