package com.alvonor.test.feed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.example.mtjk.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

/** Job 26: feedback — list, add with a picture, detail with its picture, reply, close. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    @Before
    fun start() = agreeAtStart()

    private val uploads get() = TestServer.state<Map<String, ByteArray>>("uploads")
    private val threads get() = TestServer.state<Map<Int, Any>>("feedback")

    @Test
    fun addWithAPictureThenReplyAndClose() {
        val list = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        idleUntil { list.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }

        list.findViewById<View>(R.id.tv_add).performClick()
        val toAdd = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(FeedbackAddActivity::class.java, toAdd.intent).setup().get()
        add.findViewById<RecyclerView>(R.id.recyclerView).row(3).performClick()
        add.findViewById<EditText>(R.id.et_title).setText("题目有误")
        add.findViewById<EditText>(R.id.et_content).setText("第3题答案不对")

        // A picture from the system chooser.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        add.findViewById<RecyclerView>(R.id.recyclerView_pic).row(0)
            .findViewById<ImageView>(R.id.iv_pic).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = Uri.parse("content://media/external/images/media/7")
        val bytes = byteArrayOf(1, 2, 3, 4)
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(bytes))
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))

        val uploadsBefore = uploads.keys.toSet()
        val threadsBefore = threads.keys.toSet()
        add.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertArrayEquals(bytes, uploads.filterKeys { it !in uploadsBefore }.values.single())
        val thread = threads.filterKeys { it !in threadsBefore }.values.single()
        assertEquals("功能建议", thread.field<String>("type"))
        assertEquals(1, thread.field<List<*>>("img").size)

        // Back in the list, the thread shows; it opens the detail with its picture.
        shadowOf(list).receiveResult(toAdd.intent, Activity.RESULT_OK, null)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.adapter!!.itemCount == 1 }
        rows.row(0).performClick()
        val toDetail = shadowOf(list).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, toDetail.intent).setup().get()
        val title = detail.findViewById<View>(R.id.scroll_view).findViewById<TextView>(R.id.tv_title)
        idleUntil { title.text.toString() == "反馈标题:题目有误" }
        assertEquals("反馈类型:功能建议", detail.findViewById<TextView>(R.id.tv_type).text.toString())
        detail.findViewById<RecyclerView>(R.id.pic_recycler_view).row(0).performClick()
        val viewer = Robolectric.buildActivity(FeedImgShowActivity::class.java,
            shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals("1/1", viewer.findViewById<TextView>(R.id.tv_index).text.toString())

        // A reply.
        detail.findViewById<View>(R.id.tv_submit).performClick()
        val toReply = shadowOf(detail).nextStartedActivityForResult
        val reply = Robolectric.buildActivity(FeedReplyActivity::class.java, toReply.intent).setup().get()
        reply.findViewById<EditText>(R.id.et_content).setText("补充：是第3题")
        reply.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { reply.isFinishing }
        shadowOf(detail).receiveResult(toReply.intent, shadowOf(reply).resultCode, null)
        val replies = detail.findViewById<RecyclerView>(R.id.reply_recycler_view)
        idleUntil { replies.adapter!!.itemCount == 1 }
        assertEquals("补充：是第3题",
            replies.row(0).findViewById<TextView>(R.id.tv_right_content).text.toString())

        // Closing ends the thread.
        detail.findViewById<View>(R.id.tv_close).performClick()
        idleUntil { detail.isFinishing }
        assertEquals(99, thread.field<Int>("status"))
    }
}
