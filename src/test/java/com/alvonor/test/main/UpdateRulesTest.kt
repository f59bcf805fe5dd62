/*
 * Checks the update path when nothing is newer. The installed version code is raised to 2 and
 * storage permissions are granted before MainActivity is built. A manual check from the check-new
 * row then only toasts that the app is current. No CheckNewDialog is shown at any point.
 */
package com.alvonor.test.main

import android.Manifest
import android.view.View
import com.alvonor.test.TestServer
import com.alvonor.test.idleUntil
import com.alvonor.test.view.CheckNewDialog
import com.example.mtjk.R
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The update dialog comes only when the server reports a newer version. */
@RunWith(RobolectricTestRunner::class)
class UpdateRulesTest {

    @Test
    fun withoutNewsThereIsNoDialogAndTheMyTabSaysItIsUpToDate() {
        TestServer.agreed()
        SpUtils.getInstance().putString("license", "2")
        val app = RuntimeEnvironment.getApplication()
        // The installed version is set on the package manager's own record, the value a version
        // comparison would read.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_checknew).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        // none() also rules out a dialog from the start-up check, not only from the manual one.
        assertTrue(ShadowDialog.getShownDialogs().none { it is CheckNewDialog })
    }
}
