/*
 * Exercises MainActivity end to end. It covers the subject tabs and the bottom navigation that
 * opens the collection and wrong-question books through a SelectSubDialog, and the back-press
 * toast. It also covers the start-up update dialog that downloads a package and starts an
 * installer intent, and the city chosen in SelectCityActivity. The downloaded setup marks the
 * agreement and stores license "2"; one test clears it again. The shown helper takes the latest
 * dialog of a type, so the tests rely on dialogs being shown in order.
 */
package com.alvonor.test.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.my.activity.SelectCityActivity
import com.alvonor.test.subjectOne.activity.WrongAndCollectionActivity
import com.alvonor.test.util.getNewPageSave
import com.alvonor.test.view.CheckNewDialog
import com.alvonor.test.view.SelectSubDialog
import com.example.mtjk.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 4, 5 and 28: the main screen, the update at start, the city picked from the test tab. */
@RunWith(RobolectricTestRunner::class)
class MainJobTest {

    @Before
    fun downloaded() {
        TestServer.agreed()
        SpUtils.getInstance().putString("license", "2")
    }

    /**
     * last() throws NoSuchElementException when no dialog of type T has been shown, failing the
     * test right there.
     */
    private inline fun <reified T> shown() = ShadowDialog.getShownDialogs().filterIsInstance<T>().last()

    @Test
    fun subjectTabsAndTheShortcutsToTheCollectionAndWrongBooks() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.test_tab_title)
        assertEquals(listOf("科目一", "科目二", "科目三", "科目四"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(3)!!.select()
        // Selecting tab index 3 must move the first fragment's inner pager to index 3 as well.
        assertEquals(3, main.fragmentList[0].requireView().findViewById<ViewPager>(R.id.test_viewpager).currentItem)

        val nav = main.findViewById<BottomNavigationView>(R.id.nav_bottom)
        // Choosing the collection item pops a subject dialog instead of switching pages.
        nav.selectedItemId = R.id.nav_collection
        val collection = shown<SelectSubDialog>()
        collection.findViewById<TextView>(R.id.dialog_tv_cancel).performClick()
        assertFalse(collection.isShowing)
        // After the dialog closes, the selection falls back to the test tab, so the collection
        // item never stays selected.
        assertEquals(R.id.nav_testfragment, nav.selectedItemId)
        val book = shadowOf(main).nextStartedActivity
        // Cancel leads to type "21" and confirm (below) to "24", carried as a string extra.
        assertEquals("21", book.getStringExtra("type"))
        val opened = Robolectric.buildActivity(WrongAndCollectionActivity::class.java, book).setup().get()
        // The book opened from the collection shortcut starts on its second page, index 1.
        assertEquals(1, opened.findViewById<ViewPager2>(R.id.viewpager).currentItem)

        nav.selectedItemId = R.id.nav_vip
        shown<SelectSubDialog>().findViewById<TextView>(R.id.dialog_tv_confirm).performClick()
        val wrong = shadowOf(main).nextStartedActivity
        assertEquals(WrongAndCollectionActivity::class.java.name, wrong.component!!.className)
        assertEquals("24", wrong.getStringExtra("type"))
        // The wrong-question book differs from the collection book by the absence of the
        // isCollection extra.
        assertFalse(wrong.hasExtra("isCollection"))

        nav.selectedItemId = R.id.nav_myfragment
        assertEquals(1, main.findViewById<ViewPager>(R.id.test_viewpager).currentItem)
        // onKeyDown returns true, consuming the first back press, which only toasts and keeps the
        // activity open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun withNoLicenceStoredTheBooksOpenForTheDefaultType() {
        // Overrides the license set in downloaded; cancel must still lead to type "21".
        SpUtils.getInstance().putString("license", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_bottom).selectedItemId = R.id.nav_collection
        shown<SelectSubDialog>().findViewById<TextView>(R.id.dialog_tv_cancel).performClick()
        assertEquals("21", shadowOf(main).nextStartedActivity.getStringExtra("type"))
    }

    @Test
    fun theUpdateAtStartIsDownloadedAndHandedToTheInstaller() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The update check finishes after setup, so the test waits for a CheckNewDialog to appear.
        idleUntil { ShadowDialog.getShownDialogs().any { it is CheckNewDialog } }
        val dialog = shown<CheckNewDialog>()
        assertTrue(dialog.findViewById<TextView>(R.id.loading_tips).text.contains("更新题库"))

        dialog.findViewById<View>(R.id.dialog_tv_confirm).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.number_progressBar).visibility)
        // Closing while the download runs is ignored; the dialog stays up until the installer
        // starts.
        dialog.findViewById<View>(R.id.img_dialog_close).performClick()
        assertTrue(dialog.isShowing)
        // The installer intent is the sign that the download finished, after which the dialog is
        // gone.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The data Uri must come through the app's file provider authority rather than a raw file
        // path.
        assertEquals("com.yoyohn.mtjkt.fileprovider", install.data!!.authority)
        assertFalse(dialog.isShowing)
        // The downloaded bytes land unchanged in a file named new under the folder getNewPageSave
        // returns.
        assertEquals("placeholder package of version 1.1.0", File(getNewPageSave(main), "new").readText())
    }

    @Test
    fun aCityPickedFromTheTestTabShowsThere() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.ll_select_city).performClick()
        val pick = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java, pick).setup().get()
        val list = picker.findViewById<ListView>(R.id.lv_city)
        // performItemClick with a null view still fires the list's item listener for row 1.
        list.performItemClick(null, 1, 1)

        // Pausing and resuming main is what makes the chosen city appear on its label.
        controller.pause().resume()
        assertEquals(list.adapter.getItem(1), main.findViewById<TextView>(R.id.tv_city).text.toString())
    }
}
