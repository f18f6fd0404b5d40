/*
 * Drives the supplier parts of the account menu against the backend the Host talks to: adding a
 * second supplier, listing and removing suppliers, switching through the supplier spinner, logging
 * out, and an account that has turned inactive. Small helpers stack up. textView and clickText
 * find and tap views by the text they show, logIn walks from the supplier-code screen to the
 * dashboard, and twoSuppliers builds the shared starting state with ORCHARD current. The tests
 * then check both the screens and the saved state, meaning the UserSession and the supplier list
 * kept by DBHelper. The spinner property is set before each test and cleared after it.
 */
package com.selravex.b2bgeneric

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J21, J22, J23: manage suppliers, switch supplier, log out; the inactive-user flow with two suppliers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SupplierJobsTest : HostTest() {

    // A device reports a spinner's selection once, on the next layout; Robolectric's spinner also reports it at once from setSelection().
    @Before
    fun deviceSpinner() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    /**
     * Clearing the property after each test lets later tests in the same JVM get Robolectric's
     * default spinner again.
     */
    @After
    fun robolectricSpinner() { System.clearProperty("robolectric.useRealSpinnerSelection") }


    /**
     * Each read builds a UserSession on the host's current activity.
     */
    private val Host.session get() = UserSession(activity)
    /**
     * Each stored supplier is rendered as "code/user code" in DBHelper's order, so one list
     * comparison checks the codes, the users and the order together.
     */
    private val Host.suppliers get() = DBHelper(activity).allSupplierName.map { "${it.supplierCode}/${it.userCode}" }

    /**
     * A dialog that has been dismissed reads as null, so a loop waiting for a dialog waits for a
     * newly shown one.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    /**
     * This is null when the latest shown dialog is not an AlertDialog, such as the supplier detail
     * dialog.
     */
    private val alert get() = dialog as? AlertDialog

    /** The shown view that reads [text] in [root]. */
    private fun Host.textView(text: String, root: View = activity.window.decorView): View? {
        // Only shown views are searched, so a matching text inside a hidden subtree is never
        // returned; children are searched depth-first and the first match wins.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(text, root.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the text [text] through the nearest view that listens for clicks. */
    private fun Host.clickText(text: String) = apply {
        until { textView(text) != null }
        // The walk goes up from the matched text through its parents to the first view that has a
        // click listener, since the listener often sits on a row rather than on the TextView
        // itself; first throws if no ancestor listens.
        generateSequence(textView(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The supplier-code, name and login screens (and the [outlet]'s row), to the dashboard. */
    private fun Host.logIn(code: String, user: String, password: String, outlet: String? = null) = apply {
        until { on("SupplierCodeActivity") }
        type(R.id.edtTxtSupplierId, code).click(R.id.txtContinue)
        // Continue on the supplier-code screen leads to a screen showing the supplier, which has
        // its own Continue button.
        until { on("ShowSupplierCodeActivity") }
        click(R.id.txtContinue)
        until { on("NewLoginActivity") }
        type(R.id.editTextUserId, user).type(R.id.editTextPassword, password).click(R.id.linlaylogin)
        // When an outlet is given, its name is tapped on the screen that follows the login, before
        // the dashboard is reached.
        if (outlet != null) clickText(outlet)
        until { on("NewDashboardActivity") }
    }

    private fun Host.account(item: String) = apply { click(R.id.account).clickText(item) }

    /** Logged in at FRESHCO as [user] (at [outlet]), then ORCHARD added through Manage Supplier: ORCHARD is current. */
    private fun twoSuppliers(user: String = "deli.south", password: String = "secret3", outlet: String? = null) = Host().launch().logIn("FRESHCO", user, password, outlet).apply {
        // The add button is clicked only once it is shown in the Manage Supplier screen.
        account("Manage Supplier").until { activity.findViewById<View>(R.id.txtViewAddSupplier)?.isShown == true }.click(R.id.txtViewAddSupplier)
        until { on("SupplierCodeActivity") }
        // Entering the code of the supplier that is already added is expected to be refused with a
        // message on this same screen; logIn then continues from here with ORCHARD.
        type(R.id.edtTxtSupplierId, "FRESHCO").click(R.id.txtContinue).until { texts().contains("Supplier Id already added.") }
        logIn("ORCHARD", "cafe.north", "orchard1")
    }

    private val Host.spinner get() = view<Spinner>(R.id.spinnerSupplierName)

    /** The supplier rows of the Manage Supplier list, by the name they show. */
    private fun Host.rows(root: View = activity.window.decorView): Map<String, View> =
        if (root.id == R.id.llayParent) mapOf(root.findViewById<TextView>(R.id.txtViewSupplierName).text.toString() to root)
        else if (root is ViewGroup && root.isShown) (0 until root.childCount).map { rows(root.getChildAt(it)) }.fold(emptyMap()) { a, b -> a + b }
        else emptyMap()

    @Test
    fun suppliersAreListedShownAndRemoved() {
        val host = twoSuppliers()
        // Suppliers are stored in the order they were added, each with the user code of its login:
        // FRESHCO as C1002, then ORCHARD as O3001.
        assertEquals(listOf("FRESHCO/C1002", "ORCHARD/O3001"), host.suppliers)
        host.account("Manage Supplier").until { rows().keys == setOf("Fresh Produce Co", "Orchard Direct") }
        // Tapping a row opens a detail dialog; the wait ends once the dialog's user-code view
        // exists.
        host.rows().getValue("Fresh Produce Co").findViewById<View>(R.id.relLayItem).performClick()
        host.until { dialog?.findViewById<View>(R.id.txtViewUserCode) != null }
        assertTrue(host.texts(dialog!!.window!!.decorView).containsAll(listOf("FRESHCO", "Fresh Produce Co", "C1002")))
        dialog!!.findViewById<View>(R.id.txtViewClose).performClick()
        // ORCHARD is current after twoSuppliers, so deleting it is refused with an alert, which is
        // then dismissed.
        host.rows().getValue("Orchard Direct").findViewById<View>(R.id.llayDelete).performClick()
        host.until { alert != null }
        assertTrue(host.texts(alert!!.window!!.decorView).contains("You can not delete your current supplier."))
        alert!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting FRESHCO, which is not current, is confirmed through the alert's positive
        // button.
        host.rows().getValue("Fresh Produce Co").findViewById<View>(R.id.llayDelete).performClick()
        host.until { alert != null }
        alert!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.until { rows().keys == setOf("Orchard Direct") }
        assertEquals(listOf("ORCHARD/O3001"), host.suppliers)
        // Once only one supplier is left, the supplier spinner is hidden.
        assertEquals(View.GONE, host.view<View>(R.id.supplier_Spinner).visibility)
    }

    @Test
    fun spinnerSwitchesToTheOtherSupplier() {
        val host = twoSuppliers().run(500)
        assertEquals(View.VISIBLE, host.view<View>(R.id.supplier_Spinner).visibility)
        // The spinner lists FRESHCO first and shows ORCHARD, the current supplier.
        assertEquals("Orchard Direct", host.spinner.selectedItem)
        // Because of the real-spinner property, this selection is reported on the next layout
        // rather than at once; the wait then runs until the dashboard is back with FRESHCO in the
        // session.
        host.spinner.setSelection(0)
        host.until { on("NewDashboardActivity") && session.appCode == "FRESHCO" }
        assertEquals("C1002", host.session.userId)
        assertEquals("Fresh Produce Co", host.run(500).spinner.selectedItem)
    }

    @Test
    fun spinnerSwitchKeepsTheChosenOutlet() {
        // Here both logins use cafe.north, and at FRESHCO the login goes through the Mosman
        // outlet.
        val host = twoSuppliers("cafe.north", "secret1", "Cafe North - Mosman").run(500)
        host.spinner.setSelection(0)
        // Switching back to FRESHCO asks for an outlet again, and Kirribilli is picked this time.
        host.until { on("GetOutletActivity") }.clickText("Cafe North - Kirribilli").until { on("NewDashboardActivity") }
        // After the switch, the session's user id is expected to be the code for the outlet picked
        // on the outlet screen.
        assertEquals("C1001-A", host.run(500).session.userId)
    }

    @Test
    fun logoutWithOneSupplierReturnsToTheSupplierCodeScreen() {
        // With a single supplier, a confirmed logout is expected to clear the login flag, the user
        // id and every stored supplier, and to go back to the supplier-code screen.
        val host = Host().launch().logIn("FRESHCO", "deli.south", "secret3").account("Logout")
        host.until { dialog?.findViewById<View>(R.id.btn_okay_dialog) != null }
        dialog!!.findViewById<View>(R.id.btn_okay_dialog).performClick()
        host.until { on("SupplierCodeActivity") }
        assertFalse(host.session.isUserLogin)
        assertEquals("", host.session.userId)
        assertTrue(host.suppliers.isEmpty())
    }

    @Test
    fun logoutWithTwoSuppliersMakesTheOtherCurrent() {
        // Logging out of the current supplier, ORCHARD, is expected to leave FRESHCO stored,
        // current and still logged in as C1002.
        val host = twoSuppliers().account("Logout")
        host.until { dialog?.findViewById<View>(R.id.btn_okay_dialog) != null }
        dialog!!.findViewById<View>(R.id.btn_okay_dialog).performClick()
        host.until { on("NewDashboardActivity") && session.appCode == "FRESHCO" }
        assertEquals(listOf("FRESHCO/C1002"), host.suppliers)
        assertEquals("FRESHCO", host.session.appCode)
        assertEquals("C1002", host.session.userId)
        assertTrue(host.session.isUserLogin)
    }

    @Test
    fun inactiveUserOfOneSupplierIsRemovedAndTheOtherBecomesCurrent() {
        val host = twoSuppliers()
        // This edits C1002's record in the backend state in place, so the next call made for that
        // user sees the status inactive.
        Host.backend.state().getAsJsonArray("users").map { it.asJsonObject }
            .first { it["user_code"].asString == "C1002" }.addProperty("status", "inactive")
        // Switching to FRESHCO makes a call as C1002, and it is refused with the text that
        // Shop.checkStatus gives for a status other than active.
        host.run(500).spinner.setSelection(0)
        host.until { alert != null }
        assertTrue(host.texts(alert!!.window!!.decorView).contains("Your account is inactive. Please contact the supplier."))
        alert!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.until { on("NewDashboardActivity") }
        // Confirming the alert removes FRESHCO from the stored suppliers and leaves ORCHARD
        // current with its user O3001.
        assertEquals(listOf("ORCHARD/O3001"), host.suppliers)
        assertEquals("ORCHARD", host.session.appCode)
        assertEquals("O3001", host.session.userId)
    }
}
