/*
 * Runs the supplier code, login, forgot-password and outlet-picking screens under Robolectric
 * against the test backend. supplier launches the app and sends a code, and Host.login carries on
 * to the login screen, so a test chains the two and then waits with until for the screen it
 * expects. Each result is checked in three places: on the screen, in the stored session and
 * supplier table read back from the app's own storage, and in the backend's state, which holds
 * device registrations and password resets. Error cases also check that nothing was stored and
 * that the app stays on the same screen.
 */
package com.selravex.b2bgeneric

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J1, J2, J3, J5: supplier code, log in, forgot password, pick an outlet; the inactive-user branch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginJobsTest : HostTest() {


    /**
     * A new UserSession is built on each read, so it shows what is stored at that moment.
     */
    private val Host.session get() = UserSession(activity)
    /**
     * Each stored supplier becomes "code/name/user code", so a test can compare the whole table
     * with one list.
     */
    private val Host.suppliers get() = DBHelper(activity).allSupplierName.map { "${it.supplierCode}/${it.supplierName}/${it.userCode}" }

    /** From the launcher to the supplier-code screen, then the code typed and sent. */
    private fun supplier(code: String) = Host().launch().apply {
        // Just the supplier screen is awaited; the caller waits for whatever the code leads to.
        until { on("SupplierCodeActivity") }
        type(R.id.edtTxtSupplierId, code).click(R.id.txtContinue)
    }

    /** From the supplier's name screen to the login screen, then the user id and password sent. */
    private fun Host.login(user: String, password: String) = apply {
        until { on("ShowSupplierCodeActivity") }
        click(R.id.txtContinue)
        until { on("NewLoginActivity") }
        type(R.id.editTextUserId, user).type(R.id.editTextPassword, password).click(R.id.linlaylogin)
    }

    /**
     * Lists the user code of each device registration the backend holds, in the order they came.
     */
    private fun Host.devices() = Host.backend.state().getAsJsonArray("devices").map { it.asJsonObject["user_code"].asString }

    private fun Host.outletRow(name: String): View {
        val list = view<RecyclerView>(R.id.recyclerViewOutlet)
        // Only rows that are laid out can be found, and first throws when no row shows the name.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
    }

    /**
     * The latest dialog, or null when it is not an AlertDialog, so callers can poll isShowing on
     * it.
     */
    private val alert get() = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test
    fun supplierCodeShowsTheSupplierName() {
        val host = supplier("FRESHCO").until { on("ShowSupplierCodeActivity") }
        // The next screen reuses the edtTxtSupplierId id to show the supplier's name that the
        // server returned.
        assertEquals("Fresh Produce Co", host.view<EditText>(R.id.edtTxtSupplierId).text.toString())
        assertEquals("FRESHCO", host.session.appCode)
    }

    @Test
    fun loginWithoutOutletsOpensTheDashboardAndStoresTheSupplier() {
        val host = supplier("FRESHCO").login("deli.south", "secret3").until { on("NewDashboardActivity") }
        assertTrue(host.session.isUserLogin)
        assertEquals("C1002", host.session.userId)
        // The supplier is stored with the user code that logged in.
        assertEquals(listOf("FRESHCO/Fresh Produce Co/C1002"), host.suppliers)
        assertEquals(listOf("C1002"), host.devices())
        // Started again, a logged-in user goes from the splash straight to the dashboard.
        host.launch().until { on("NewDashboardActivity") }
    }

    @Test
    fun loginWithOutletsPicksOneFromTheList() {
        // Waiting for both rows makes sure the outlet list has arrived before it is read.
        val host = supplier("FRESHCO").login("cafe.north", "secret1").until { on("GetOutletActivity") && view<RecyclerView>(R.id.recyclerViewOutlet).childCount == 2 }
        assertTrue(host.texts().containsAll(listOf("Cafe North - Kirribilli", "Cafe North - Mosman")))
        host.outletRow("Cafe North - Mosman").findViewById<View>(R.id.rlayOutlets).performClick()
        host.until { on("NewDashboardActivity") }
        // The session's user id becomes the picked outlet's own code, not the code of the login.
        assertEquals("C1001-B", host.session.userId)
        assertEquals("Cafe North - Mosman", host.session.outletName)
        assertTrue(host.devices().contains("C1001-B"))
        // Started again, the splash goes straight to the outlet picker.
        host.launch().until { on("GetOutletActivity") && view<RecyclerView>(R.id.recyclerViewOutlet).childCount == 2 }
    }

    @Test
    fun oneOutletIsChosenByItself() {
        val host = supplier("FRESHCO")
        val users = Host.backend.state().getAsJsonArray("users")
        // Removing Mosman's entry from the backend leaves this login with one outlet, so no picker
        // appears.
        users.remove(users.first { it.asJsonObject["user_code"].asString == "C1001-B" })
        host.login("cafe.north", "secret1").until { on("NewDashboardActivity") }
        assertEquals("C1001-A", host.session.userId)
        assertTrue(host.devices().contains("C1001-A"))
    }

    @Test
    fun forgotPasswordSendsTheUserIdAndShowsTheMessage() {
        val host = supplier("FRESHCO").until { on("ShowSupplierCodeActivity") }.click(R.id.txtContinue)
            .until { on("NewLoginActivity") }.click(R.id.textViewforgotPassword).until { on("ForgetPaasword") }
        // With the field empty, the tap only sets an error on it.
        host.click(R.id.txtContinue)
        assertEquals(host.activity.getString(R.string.alert_empty_customer_id), host.view<EditText>(R.id.input_email).error?.toString())
        host.type(R.id.input_email, "cafe.north").click(R.id.txtContinue)
        host.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtConfirm)?.isShown == true }
        val message = "Password reset instructions have been sent to n***@cafe.example"
        assertTrue(host.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(message))
        // The backend maps the login name to its user code and records the reset under that code.
        assertEquals("C1001", Host.backend.state().getAsJsonArray("password_resets")[0].asJsonObject["user_code"].asString)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtConfirm).performClick()
        // Confirming the dialog brings the login screen back to the front.
        host.until { on("NewLoginActivity") }
    }

    @Test
    fun supplierCodeErrorsShowAndStay() {
        val host = supplier("")
        // An empty code is turned away on the screen itself, with the field's error.
        assertEquals(host.activity.getString(R.string.alert_empty_supplier_id), host.view<EditText>(R.id.edtTxtSupplierId).error?.toString())
        host.type(R.id.edtTxtSupplierId, "NOPE").click(R.id.txtContinue).until { texts().contains("Invalid supplier code") }
        // The extra time lets any late navigation happen, so that staying on the screen is a real
        // result.
        host.run(500)
        assertTrue(host.on("SupplierCodeActivity"))
    }

    @Test
    fun loginErrorsShowAndStay() {
        val host = supplier("FRESHCO").login("", "")
        // With both fields empty, only the user id's error is checked; the password's comes once
        // an id is given.
        assertEquals(host.activity.getString(R.string.error_user_id), host.view<EditText>(R.id.editTextUserId).error?.toString())
        host.type(R.id.editTextUserId, "cafe.north").click(R.id.linlaylogin)
        assertEquals(host.activity.getString(R.string.error_password), host.view<EditText>(R.id.editTextPassword).error?.toString())
        host.type(R.id.editTextPassword, "wrong").click(R.id.linlaylogin).until { texts().contains("Invalid username or password") }
        host.run(500)
        assertTrue(host.on("NewLoginActivity"))
        // A refused login leaves no session and no stored supplier.
        assertFalse(host.session.isUserLogin)
        assertTrue(host.suppliers.isEmpty())
    }

    @Test
    fun inactiveUserIsToldAndSentBackToTheStart() {
        val host = supplier("FRESHCO").login("closed.cafe", "secret5").until { alert?.isShowing == true }
        assertTrue(host.texts(alert!!.window!!.decorView).contains("Your account is inactive. Please contact the supplier."))
        // The positive button leads back to the supplier code screen with nothing stored.
        alert!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.until { on("SupplierCodeActivity") }
        assertFalse(host.session.isUserLogin)
        assertTrue(host.suppliers.isEmpty())
    }
}
