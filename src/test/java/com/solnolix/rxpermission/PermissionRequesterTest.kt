/*
 * Checks under Robolectric how PermissionRequester answers a request for the camera permission.
 * When the permission is not held, the requester starts HideActivity, and the test plays that
 * screen's part by passing a denial back with the intent's index. When it is held, the answer
 * comes at once and no screen opens. The field reset before each test makes obtain() bind to that
 * test's Application.
 */
package com.solnolix.rxpermission

import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun forgetRequesterOfEarlierApplication() {
        // obtain() keeps the first context it sees; each test runs with a new Application.
        PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun deniedPermissionIsReportedAsNotGranted() {
        val requester = PermissionRequester.obtain(app)
        val result = requester.newBuilder()
            .permissions(Manifest.permission.CAMERA)
            .rationale("The camera takes the photo.", false)
            .allGranted()
            .test()

        // Not granted: the request goes to HideActivity, which hands the user's answer back.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HideActivity::class.java.name, intent.component?.className)
        // Passes the answer back with the index extra the started intent carries, as HideActivity
        // would.
        requester.onRequestPermissionsResult(
            intent.getIntExtra("index", -1),
            arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        result.assertValue(false).assertComplete()
    }

    @Test
    fun grantedPermissionIsReportedWithoutAsking() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        PermissionRequester.obtain(app).newBuilder()
            .permissions(Manifest.permission.CAMERA)
            .rationale("The camera takes the photo.", false)
            .allGranted()
            .test()
            .assertValue(true)

        // No screen was started, so the user was never asked.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
