/*
 * Launches the app through Host and checks that the splash screen moves on without any tap to the
 * supplier-code screen, with its supplier id field shown.
 */
package com.selravex.b2bgeneric

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : HostTest() {
    @Test
    fun splashGoesOnBySelfToSupplierCode() {
        val host = Host().launch()
        assertTrue(host.activity.javaClass.simpleName == "SplashActivityNew")
        host.until { activity.javaClass.simpleName == "SupplierCodeActivity" }
        assertTrue(host.view<View>(R.id.edtTxtSupplierId).isShown)
    }
}
