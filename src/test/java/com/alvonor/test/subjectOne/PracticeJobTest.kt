/*
 * Runs the subject-one practice flows from MainActivity's home tab against the test server's
 * question bank. The top-level helpers form each test's path. downloadBank fills LitePal with 8
 * questions of type 21 and 9 of type 24, and answered adds fixed answer records. home waits for
 * the sections and empties the queue of started activities. After each click, started waits for
 * and takes the next intent, and open checks that intent's target and builds the screen. Most
 * tests end by asserting the ids, gate_id, type and title extras that the answer screen is started
 * with.
 */
package com.alvonor.test.subjectOne

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alvonor.test.TestServer
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBean
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.activity.ChapterExercisesActivity
import com.alvonor.test.subjectOne.activity.ImageListActivity
import com.alvonor.test.subjectOne.activity.SearchActivity
import com.alvonor.test.subjectOne.activity.SequentialPracticeActivity
import com.alvonor.test.subjectOne.activity.SkillImageActivity
import com.alvonor.test.subjectOne.activity.SpecialContactActivity
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.subjectOne.bean.IconHistory
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.alvonor.test.util.startActivity
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.extension.saveAll
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The questions of both subjects in the local database, as the bank download leaves them. */
internal fun downloadBank() {
    // license 2 and the downloaded flag are set before the requests, so screens that read them
    // find a downloaded bank.
    SpUtils.getInstance().putString("license", "2")
    SpUtils.getInstance().putBoolean("isDownloadQuestion", true)
    // Both requests go out before any wait. Each callback tags its rows with the type, because the
    // tests later count and filter rows by type.
    for (type in listOf("21", "24")) {
        HttpHelper.get().getQuestionUrl(type, object : BaseCallback<AnswerBean>() {
            override fun onRequestBefore() {}
            override fun onFailure(request: Request?, e: Exception?) {}
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {}
            override fun onSuccess(response: Response?, t: AnswerBean?) {
                t!!.data.onEach { it.type = type }.saveAll()
            }
        })
    }
    // The filter type > '' matches every non-empty type, so the wait ends only when 8 rows of 21
    // and 9 of 24 add up to 17. The failure and error callbacks do nothing, so only a successful
    // save can end the wait.
    idleUntil { LitePal.where("type > ?", "").count(AnswerBeans::class.java) == 17 }
}

/** Answer records of subject one: 1003 answered wrong (and in the wrong book), 1001 right. */
internal fun answered() {
    // Two answer records under type 21 are saved in this order: 1003 first, 1001 second.
    listOf(HaveDoneBean("21", 1003, false, true, "32", "1"), HaveDoneBean("21", 1001, true, true, "", "1")).saveAll()
    // The wrong-book entry for 1003 is a separate WrongTopicBean row.
    WrongTopicBean("21", 1003, 0, "").save()
}

/** The question ids an intent to the answer screen carries. */
internal fun Intent.ids() = getParcelableExtra<QuestionIDBean>("question")!!.data

/** The first text view showing exactly this text. */
internal fun View.text(text: String): TextView = find(this) { it is TextView && it.text.toString() == text } as TextView

/**
 * The search is depth-first and checks each parent before its children; a matching view is
 * returned without its children being searched. When nothing matches, text() throws, because null
 * cannot be cast to TextView.
 */
private fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

internal fun RecyclerView.row(position: Int): View {
    // A row's view holder exists only once the adapter has the item and layout has bound it. The
    // wait checks both, so the !! that follows cannot fail on timing.
    idleUntil { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The next screen started, once it has been. */
internal fun started(from: Activity): Intent {
    // peek leaves the intent queued for the check, and next then removes it. Each click's intent
    // is read once, and the following call sees only later starts.
    idleUntil { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}

internal fun <T : Activity> open(intent: Intent, type: Class<T>): T {
    // The assert fails early if the intent targets another screen. The screen is then built from
    // that intent, so its extras reach it.
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The main screen on its subject-one tab, once the home has loaded its sections. */
internal fun home(
    controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
): Pair<MainActivity, View> {
    // By default this is a newly set-up MainActivity; a test may pass its own controller.
    val main = controller.get()
    val home = main.findViewById<View>(R.id.mSwipeRefreshLayout)
    // A rv_wrong list of exactly 5 items is the sign that the home sections have loaded.
    idleUntil { home.findViewById<RecyclerView>(R.id.rv_wrong).adapter?.itemCount == 5 }
    // The empty loop pops every start queued while loading; the pop happens in the condition.
    // Afterwards, started(main) returns only what the test's own click starts.
    while (shadowOf(main).nextStartedActivity != null) Unit
    return main to home
}

/** Jobs 6 to 9 and 14 to 16, each from where the app offers it. */
@RunWith(RobolectricTestRunner::class)
class PracticeJobTest {

    @Before
    fun bank() {
        // Every test starts from the agreed server state with both subjects stored, so the
        // practice screens find questions in LitePal.
        TestServer.agreed()
        downloadBank()
    }

    @Test
    fun homeShowsProgressSectionsBannerAndPromoAndASectionOpensItsQuestions() {
        answered()
        // The update request is sent by hand, and its result is saved through the app's
        // DataSaveUtils. The wait below checks both that class and the library class of the same
        // name, since both must hold an update.
        HttpUtils.getInstance().postUpdate(object : BaseCallback<com.alvonor.test.my.bean.UpdateBean>() {
            override fun onRequestBefore() {}
            override fun onFailure(request: Request?, e: Exception?) {}
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {}
            override fun onSuccess(response: Response?, t: com.alvonor.test.my.bean.UpdateBean?) {
                com.alvonor.test.util.DataSaveUtils.getInstance().saveAppData(t)
            }
        })
        idleUntil { DataSaveUtils.getInstance().update != null && com.alvonor.test.util.DataSaveUtils.getInstance().update != null }
        val (main, home) = home()
        // 2/8 is the two answered records over the 8 questions of type 21.
        assertEquals("2/8", home.findViewById<TextView>(R.id.test_tv_practice_num).text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rl_douyin).visibility)
        val banner = home.findViewById<ViewGroup>(R.id.fragment_audio_banner)
        // The banner's first child is a ViewPager whose adapter holds 2 pages.
        assertEquals(2, (banner.getChildAt(0) as ViewPager).adapter!!.count)
        val row = home.findViewById<RecyclerView>(R.id.rv_wrong).row(0)
        assertEquals("驾驶证申领和使用", row.findViewById<TextView>(R.id.tv_chapter_title).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.tv_chapter_number).text.toString())

        row.performClick()
        val answer = open(started(main), AnswerActivity::class.java).intent
        // The first chapter's ids come in the order 1003, 1004.
        assertEquals(listOf(1003, 1004), answer.ids())
        assertEquals("212001", answer.getStringExtra("gate_id"))
        assertEquals("21", answer.getStringExtra("type"))
        assertEquals("章节练习", answer.getStringExtra("title"))
    }

    @Test
    fun specialPracticeOpensATopicAndTheChapterListOpensAChapter() {
        val (main, home) = home()
        // Sections are found by their visible text and clicked directly.
        home.text("专项练习").performClick()
        val special = open(started(main), SpecialContactActivity::class.java)
        val topics = special.findViewById<RecyclerView>(R.id.rv_topic_type)
        assertEquals("第一章 道路交通安全法律、法规和规章",
            topics.row(0).findViewById<TextView>(R.id.tv_contact_title).text.toString())
        topics.row(0).performClick()
        // The topic row's start goes to the answer screen. The intent's target is checked by hand
        // here instead of through open().
        var answer = started(special)
        assertEquals(AnswerActivity::class.java.name, answer.component!!.className)
        assertEquals(listOf(1003, 1004), answer.ids())
        assertEquals("211101", answer.getStringExtra("gate_id"))
        assertEquals("21", answer.getStringExtra("type"))
        assertEquals("专项练习", answer.getStringExtra("title"))

        special.findViewById<View>(R.id.rl_chapter_practice).performClick()
        // The intent is read without waiting because the click starts the chapter list at once.
        val chapters = open(shadowOf(special).nextStartedActivity, ChapterExercisesActivity::class.java)
        val second = chapters.findViewById<RecyclerView>(R.id.rv_chapter).row(1)
        assertEquals("第二章 道路交通信号与安全防护", second.findViewById<TextView>(R.id.tv_chapter_title).text.toString())
        second.performClick()
        answer = started(chapters)
        assertEquals(AnswerActivity::class.java.name, answer.component!!.className)
        // Chapter two's ids keep their listed order, 1007 before 1001, not sorted.
        assertEquals(listOf(1007, 1001), answer.ids())
        assertEquals("211200", answer.getStringExtra("gate_id"))
        assertEquals("21", answer.getStringExtra("type"))
        assertEquals("章节练习", answer.getStringExtra("title"))
    }

    @Test
    fun sequentialPracticeCountsThenStartsAllQuestionsOnceLoggedInAndRandomPracticeDrawsThem() {
        answered()
        val (main, home) = home()
        home.findViewById<View>(R.id.rl_practice).performClick()
        val seq = open(started(main), SequentialPracticeActivity::class.java)
        // With 1003 wrong and 1001 right: 8 minus 2 leaves 6 not done, 1 is wrong, and both rates
        // are 50, since 1 of the 2 answers is wrong.
        assertEquals("6", seq.findViewById<TextView>(R.id.tv_notDone).text.toString())
        assertEquals("1", seq.findViewById<TextView>(R.id.tv_wrong_number).text.toString())
        assertEquals("50", seq.findViewById<TextView>(R.id.tv_wrong_rate).text.toString())
        assertEquals("50", seq.findViewById<TextView>(R.id.tv_pass_rate).text.toString())

        seq.window.decorView.text("开始顺序练习").performClick()
        // While logged out, the start button opens LoginActivity. Setting isLogin directly lets
        // the second click start practice.
        assertEquals(LoginActivity::class.java.name, started(seq).component!!.className)
        SpUtils.getInstance().putBoolean("isLogin", true)
        seq.window.decorView.text("开始顺序练习").performClick()
        val answer = started(seq)
        assertEquals(AnswerActivity::class.java.name, answer.component!!.className)
        // Sequential practice carries all 8 ids of type 21 in order, and the counting screen
        // finishes behind it.
        assertEquals((1001..1008).toList(), answer.ids())
        assertEquals("210000", answer.getStringExtra("gate_id"))
        assertEquals("21", answer.getStringExtra("type"))
        assertTrue(answer.getBooleanExtra("isSequential", false))
        assertTrue(seq.isFinishing)

        home.findViewById<View>(R.id.tv_random).performClick()
        val random = started(main)
        assertEquals(AnswerActivity::class.java.name, random.component!!.className)
        // Sorting the ids shows that random practice holds each of the 8 questions exactly once,
        // in any order.
        assertEquals((1001..1008).toList(), random.ids().sorted())
        assertEquals("21", random.getStringExtra("type"))
        // The default passed is true, so the assert fails if the extra is absent.
        assertFalse(random.getBooleanExtra("isNormalStart", true))
        assertEquals("随机练习", random.getStringExtra("title"))
    }

    @Test
    fun specialPracticeCountsAndOpensTheDoneAndNotDoneSets() {
        answered()
        val (main, home) = home()
        home.text("专项练习").performClick()
        val special = open(started(main), SpecialContactActivity::class.java)
        val done = special.findViewById<TextView>(R.id.tv_haveDone)
        val notDone = special.findViewById<TextView>(R.id.tv_notDone)
        // 2题 and 6题 are the done and not-done counts over the 8 questions of type 21.
        assertEquals("2题", done.text.toString())
        assertEquals("6题", notDone.text.toString())
        assertEquals("8题", special.findViewById<TextView>(R.id.tv_all_number).text.toString())

        (done.parent as View).performClick()
        var answer = started(special)
        // The done set lists 1003 before 1001, the order answered() saved them.
        assertEquals(listOf(1003, 1001), answer.ids())
        assertEquals("已做题", answer.getStringExtra("title"))
        (notDone.parent as View).performClick()
        answer = started(special)
        assertEquals(AnswerActivity::class.java.name, answer.component!!.className)
        // The not-done set is the 8 ids minus 1001 and 1003, in ascending order.
        assertEquals(listOf(1002, 1004, 1005, 1006, 1007, 1008), answer.ids())
        assertEquals("21", answer.getStringExtra("type"))
        assertEquals("未做题", answer.getStringExtra("title"))
    }

    @Test
    fun searchFindsQuestionsByTextAndOpensOne() {
        val book = Robolectric.buildActivity(WrongAndCollectionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WrongAndCollectionActivity::class.java).putExtra("type", "21"))
            .setup().get()
        // The search screen is reached from the wrong-and-collection book opened with type 21, and
        // it shows 科一 as its type.
        book.findViewById<View>(R.id.img_title_right).performClick()
        val search = open(shadowOf(book).nextStartedActivity, SearchActivity::class.java)
        assertEquals("科一", search.findViewById<TextView>(R.id.tv_type).text.toString())
        search.findViewById<EditText>(R.id.et_content).setText("摩托车")
        // Clicking tv_cancel runs the search on the typed text. Two stored questions contain 摩托车,
        // and the second row is 1002.
        search.findViewById<View>(R.id.tv_cancel).performClick()
        val list = search.findViewById<RecyclerView>(R.id.rv_search)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.row(1)
        assertEquals("驾驶轻便摩托车可以在后座载一名乘客。", row.findViewById<TextView>(R.id.tv_question).text.toString())
        row.performClick()
        val answer = started(search)
        assertEquals(AnswerActivity::class.java.name, answer.component!!.className)
        assertEquals(listOf(1002), answer.ids())
        assertEquals("21", answer.getStringExtra("type"))
        assertEquals("搜索", answer.getStringExtra("title"))
    }

    @Test
    fun roadSignsShowProgressAndResumeWhereLeft() {
        val (main, home) = home()
        home.text("技巧图标").performClick()
        val skill = open(started(main), SkillImageActivity::class.java)
        skill.findViewById<View>(R.id.ll_jjss).performClick()
        val signs = shadowOf(skill).nextStartedActivity
        assertEquals("交警手势信号", signs.getStringExtra("title"))
        var list = open(signs, ImageListActivity::class.java)
        val pager = list.findViewById<ViewPager2>(R.id.viewpager)
        // The wait covers both pages and the next button, since both are used right after.
        idleUntil { pager.adapter?.itemCount == 2 && list.findViewById<TextView>(R.id.tv_down) != null }
        // Opening the sign list records position 1 for group 1280. Pressing next moves the record
        // to 2 and the label to 2/2.
        assertEquals(1, LitePal.where("groupId = ?", "1280").findFirst(IconHistory::class.java)!!.nowPosition)
        list.findViewById<View>(R.id.tv_down).performClick()
        assertEquals("2/2", list.findViewById<TextView>(R.id.tv_position).text.toString())
        assertEquals(2, LitePal.where("groupId = ?", "1280").findFirst(IconHistory::class.java)!!.nowPosition)

        // A new skill screen reads that record and shows 2 seen. Reopening the list resumes at
        // page index 1, the second of the two pages.
        val again = open(Intent(skill, SkillImageActivity::class.java), SkillImageActivity::class.java)
        assertEquals("已看2张", again.findViewById<TextView>(R.id.tv_pro_jjss).text.toString())
        list = open(signs, ImageListActivity::class.java)
        val resumed = list.findViewById<ViewPager2>(R.id.viewpager)
        idleUntil { resumed.adapter?.itemCount == 2 }
        assertEquals(1, resumed.currentItem)
        assertEquals("2/2", list.findViewById<TextView>(R.id.tv_position).text.toString())
    }

    @Test
    fun vipSetsStopAtTheirGateWithoutVip() {
        val (main, home) = home()
        // Without VIP, the exam set opens VipActivity, and the test expects no SpecialIDBean rows
        // of type 21.
        home.text("考前秘卷").performClick()
        assertEquals(VipActivity::class.java.name, started(main).component!!.className)
        assertEquals(0, LitePal.where("type = ?", "21").count(SpecialIDBean::class.java))

        home.findViewById<View>(R.id.rl_practice).performClick()
        val seq = open(started(main), SequentialPracticeActivity::class.java)
        // On the sequential screen, both the VIP row and the exam-set entry must also lead to
        // VipActivity. The count of SpecialIDBean rows must still be 0 after both.
        seq.findViewById<View>(R.id.rl_go_vip).performClick()
        assertEquals(VipActivity::class.java.name, started(seq).component!!.className)
        (seq.window.decorView.text("考前秘卷").parent as View).performClick()
        assertEquals(VipActivity::class.java.name, started(seq).component!!.className)
        assertEquals(0, LitePal.where("type = ?", "21").count(SpecialIDBean::class.java))
    }
}
