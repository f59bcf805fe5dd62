/*
 * Drives the question-bank screen through two ways of getting a city, the picker and the device
 * location, and through the download that follows a choice. HangzhouGeocoder is registered as a
 * Robolectric shadow through @Config, so any reverse lookup the screen makes gets one address
 * whose locality is 杭州市; the location test then expects 杭州, without the final 市, both on the label
 * and in SharedPreferences. Each test builds its own QuestionBankActivity and checks the label,
 * values read through SpUtils, the started screen and the question rows in LitePal.
 */
package com.alvonor.test.my.bank

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.alvonor.test.TestServer
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.constant.Constant
import com.alvonor.test.idleUntil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.QuestionBankActivity
import com.alvonor.test.my.activity.SelectCityActivity
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** A geocoder that places every location in 杭州市. */
@Implements(Geocoder::class)
class HangzhouGeocoder {
    /**
     * Robolectric calls this in place of Geocoder.getFromLocation while the shadow is active. The
     * coordinates and maxResults are ignored, so the result is always a one-element list, however
     * many results are asked for and wherever the location lies.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { locality = "杭州市" })
}

/** Job 3: choose the bank, the city from the picker or from location, and download it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HangzhouGeocoder::class])
class QuestionBankJobTest {

    @Before
    fun server() {
        // Runs before each test, so every test starts from the server state that
        // TestServer.agreed() sets up.
        TestServer.agreed()
    }

    @Test
    fun pickCityThenDownloadBothSubjectsAndOpenTheMainScreen() {
        val bank = Robolectric.buildActivity(QuestionBankActivity::class.java).setup().get()
        val city = bank.findViewById<TextView>(R.id.tv_city)
        // Before any pick or location result, the label holds its initial 未定位 text.
        assertEquals("未定位", city.text.toString())

        (city.parent as View).performClick()
        // Clicking the row that holds the label starts the picker for a result. The test pins that
        // request's code at 111. It then clears the queue of started activities, so the later wait
        // for the main screen cannot be satisfied by the picker's intent.
        val pick = shadowOf(bank).nextStartedActivityForResult
        assertEquals(111, pick.requestCode)
        shadowOf(bank).clearNextStartedActivities()
        // The picker is built from the same intent the bank sent, so it receives that intent's
        // extras.
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<ListView>(R.id.lv_city)
        // Reading the first entry before the click lets the test compare against whatever the
        // adapter lists first, instead of a fixed city name.
        val chosen = list.adapter.getItem(0) as String
        list.performItemClick(null, 0, 0)
        assertTrue(picker.isFinishing)
        // Robolectric does not pass results between activities by itself. The picker's result
        // intent is therefore handed back by hand, and the bank's result handling must then update
        // both the label and the stored city.
        shadowOf(bank).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals(chosen, city.text.toString())
        assertEquals(chosen, SpUtils.getInstance().getString("city"))

        // Clicking next needs the subject data that the view model loads. Clicking while it is
        // still null takes the refusal path that QuestionBankRulesTest checks.
        idleUntil { bank.mModel.subjectData.value != null }
        bank.findViewById<View>(R.id.tv_next).performClick()
        idleUntil { shadowOf(bank).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(bank).nextStartedActivity.component!!.className)
        assertTrue(bank.isFinishing)
        // 8 rows of type 21 and 9 of type 24 are the server's two subjects. Together they make the
        // 17 rows that downloadBank waits for.
        assertEquals(8, LitePal.where("type = ?", "21").count(AnswerBeans::class.java))
        assertEquals(9, LitePal.where("type = ?", "24").count(AnswerBeans::class.java))
        assertTrue(SpUtils.getInstance().getBoolean(Constant.IS_DOWNLOAD_QUESTION, false))
    }

    @Test
    fun theCityComesFromLocationOnceThePermissionIsGranted() {
        val bank = Robolectric.buildActivity(QuestionBankActivity::class.java).setup().get()
        // On opening, the screen shows a confirm dialog. Confirming it requests location
        // permission with request code 101.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        assertEquals(101, shadowOf(bank).lastRequestedPermission.requestCode)

        // Permissions are granted and a last known network location is set before the result
        // callback is called by hand, because Robolectric does not answer a permission request on
        // its own.
        shadowOf(bank.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = bank.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.27; longitude = 120.15 })
        // The two zeros equal PackageManager.PERMISSION_GRANTED, one for each requested
        // permission.
        bank.onRequestPermissionsResult(101, SelectCityActivity.PICTURE_PERMISSION, intArrayOf(0, 0))
        // The wait ends once the stored city reads 杭州. After that, the label and nowcity must hold
        // the same value.
        idleUntil { SpUtils.getInstance().getString("city") == "杭州" }
        assertEquals("杭州", bank.findViewById<TextView>(R.id.tv_city).text.toString())
        assertEquals("杭州", SpUtils.getInstance().getString("nowcity"))
    }

    @Test
    fun aDeviceWithoutANetworkProviderAndNoLastLocationKeepsTheCityUnset() {
        val bank = Robolectric.buildActivity(QuestionBankActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_confirm).performClick()
        shadowOf(bank.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With the network provider removed, the test expects the screen to stay open and the
        // stored city to stay the empty default.
        shadowOf(bank.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeProvider(LocationManager.NETWORK_PROVIDER)
        bank.onRequestPermissionsResult(101, SelectCityActivity.PICTURE_PERMISSION, intArrayOf(0, 0))
        assertFalse(bank.isFinishing)
        assertEquals("", SpUtils.getInstance().getString("city"))
    }
}
