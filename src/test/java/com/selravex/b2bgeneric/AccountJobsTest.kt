/*
 * Exercises the account area end to end. Each test launches the app, passes the supplier code and
 * login screens and opens the account tab. It then acts on views and checks both what the screen
 * shows and what the backend's JSON state holds. The Host helpers return the Host through apply,
 * so steps chain in the order a user would take them, and until keeps the app running until its
 * condition holds. Where a test expects nothing to change, it runs a fixed 300 ms instead and then
 * checks that the backend still holds the seeded values.
 */
package com.selravex.b2bgeneric

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.google.gson.JsonObject
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J16-J19: profile and addresses, change password, delete account, links and the info page. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : HostTest() {


    /**
     * Returns null when the current activity has no view with that id, so conditions polled by
     * until can be evaluated while another screen is still up.
     */
    private fun <T : View> Host.find(id: Int): T? = activity.findViewById(id)

    /** Taps the view [id] of the dialog on show, once it shows. */
    private fun Host.dialogClick(id: Int) = apply {
        // The condition needs the latest dialog to be showing and to contain the view, so a dialog
        // left from an earlier step that lacks the id does not satisfy it; the next line fetches
        // that same latest dialog again to tap it.
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    /** From the supplier code screen through the login screen to the dashboard (or [next]). */
    private fun Host.logIn(user: String, password: String, next: String = "NewDashboardActivity") = apply {
        // FRESHCO is the same code sent as client_code in the direct login request further down,
        // and [next] lets a caller stop on another screen, such as the outlet picker.
        until { on("SupplierCodeActivity") }
        type(R.id.edtTxtSupplierId, "FRESHCO").click(R.id.txtContinue)
        until { on("ShowSupplierCodeActivity") }
        click(R.id.txtContinue)
        until { on("NewLoginActivity") }
        type(R.id.editTextUserId, user).type(R.id.editTextPassword, password).click(R.id.linlaylogin)
        until { on(next) }
    }

    /** The account tab, which opens on the profile ("Account") of [userCode]. */
    private fun Host.openAccount(userCode: String) = apply {
        click(R.id.account)
        // The wait is on the user name field holding [userCode], so later checks do not read the
        // profile fields before they are filled.
        until { find<EditText>(R.id.edtUserName)?.text?.toString() == userCode }
    }

    private fun account(user: String, password: String, userCode: String) = Host().launch().logIn(user, password).openAccount(userCode)

    /** cafe.north has two outlets: log in, pick the first, open its account. */
    private fun outletAccount() = Host().launch().logIn("cafe.north", "secret1", "GetOutletActivity").apply {
        // The outlet's account carries the code C1001-A, distinct from the parent code C1001 that
        // the outlet test checks stays unchanged.
        until { texts().contains("Cafe North - Kirribilli") }
        clickText("Cafe North - Kirribilli")
        until { on("NewDashboardActivity") }
        openAccount("C1001-A")
    }

    /**
     * Reads the backend state afresh on each call, so polls see changes the app has sent; first
     * throws NoSuchElementException when no user has that code.
     */
    private fun user(code: String): JsonObject = Host.backend.state().getAsJsonArray("users")
        .map { it.asJsonObject }.first { it.get("user_code").asString == code }

    private fun field(code: String, key: String) = user(code).get(key).asString

    @Test
    fun editedProfileAndAddressesAreSaved() {
        val host = account("deli.south", "secret3", "C1002")
        assertEquals("Sid", host.view<EditText>(R.id.edtFirstName).text.toString())

        host.click(R.id.txtEditBusinessDetail).type(R.id.edtFirstName, "Sidney").click(R.id.txtBusinessDetailSave)
        // The backend field is awaited before the toast so the save is known to have reached the
        // server, and the disabled field afterwards shows the form has left edit mode.
        host.until { field("C1002", "first_name") == "Sidney" }
        host.until { ShadowToast.getTextOfLatestToast() == "Contact details updated" }
        assertFalse(host.view<EditText>(R.id.edtFirstName).isEnabled)

        host.click(R.id.txtEditDeliAddressDetail).type(R.id.edtDeliAddress, "9 Sand St").click(R.id.txtDeliAddDetailSave)
        host.until { field("C1002", "delivery_address") == "9 Sand St" }

        host.click(R.id.txtEditPostAddressDetail).type(R.id.edtPostalAddress, "PO Box 9").type(R.id.edtPostalSuburb, "Bondi Beach")
            .click(R.id.txtPostAddDetailSave)
        host.until { field("C1002", "postal_address") == "PO Box 9" }
        assertEquals("Bondi Beach", field("C1002", "postal_suburb"))
    }

    @Test
    fun emptyRequiredProfileFieldsShowTheirMessageAndSendNothing() {
        val host = account("deli.south", "secret3", "C1002")
        // A fixed run replaces until because the expected outcome is that no request is sent; the
        // first name error is set on the field itself, and the field stays enabled for correction.
        host.click(R.id.txtEditBusinessDetail).type(R.id.edtFirstName, "").click(R.id.txtBusinessDetailSave).run(300)
        assertEquals(host.activity.getString(R.string.first_name_empty), host.view<EditText>(R.id.edtFirstName).error?.toString())
        assertTrue(host.view<EditText>(R.id.edtFirstName).isEnabled)

        // The delivery form reports its empty suburb through a toast rather than a field error,
        // and the two checks below confirm the backend still holds the seeded first name and
        // suburb.
        host.click(R.id.txtEditDeliAddressDetail).type(R.id.edtDeliSuburb, "").click(R.id.txtDeliAddDetailSave).run(300)
        assertEquals(host.activity.getString(R.string.delivery_suburb_empty), ShadowToast.getTextOfLatestToast())
        assertEquals("Sid", field("C1002", "first_name"))
        assertEquals("Bondi", field("C1002", "delivery_suburb"))
    }

    @Test
    fun retailCustomerSeesDeliveryNoteInsteadOfBusinessAndPostal() {
        val host = account("jane.home", "secret2", "R2001")
        // isShown is false when the view or any ancestor is not visible, so hiding the containing
        // row also counts.
        assertFalse(host.view<View>(R.id.tableRowBuisnessName).isShown)
        assertFalse(host.view<View>(R.id.tableLayoutPostal).isShown)
        assertTrue(host.view<View>(R.id.tableRowDeliveryNote).isShown)
        assertEquals("Leave at the door", host.view<EditText>(R.id.edtDeliveryNote).text.toString())
    }

    @Test
    fun severalOutletsEditOnlyTheDeliveryAddress() {
        val host = outletAccount()
        // With several outlets, the business, postal, password and delete controls must all be
        // hidden while the delivery address edit stays usable.
        for (id in listOf(R.id.txtEditBusinessDetail, R.id.txtEditPostAddressDetail, R.id.txtChangePwd, R.id.txtViewDelete))
            assertFalse(host.view<View>(id).isShown)
        host.click(R.id.txtEditDeliAddressDetail).type(R.id.edtDeliAddress, "14 Broughton St").click(R.id.txtDeliAddDetailSave)
        host.until { field("C1001-A", "delivery_address") == "14 Broughton St" }
        // The outlet's change must not spill into the parent account C1001, whose seeded delivery
        // address stays as it was.
        assertEquals("1 High St", field("C1001", "delivery_address"))
    }

    @Test
    fun changedPasswordLogsInWithTheNewOne() {
        val host = account("deli.south", "secret3", "C1002")
        host.click(R.id.txtChangePwd)
        host.until { on("ChangePasswordActivity") }
        host.type(R.id.input_password, "secret3").type(R.id.input_new_password, "fresh99")
            .type(R.id.input_confirm_password, "fresh99").click(R.id.txtContinue)
        // The password change asks for confirmation in a dialog before the app returns to the
        // dashboard.
        host.dialogClick(R.id.txtConfirm)
        host.until { on("NewDashboardActivity") }
        assertEquals("fresh99", field("C1002", "password"))

        // Logging out and back in with fresh99 proves the new password works through the login
        // screens, not only in the backend state.
        host.clickText("Logout")
        host.dialogClick(R.id.btn_okay_dialog)
        host.logIn("deli.south", "fresh99")
    }

    @Test
    fun passwordRulesAndWrongCurrentPassword() {
        val host = account("deli.south", "secret3", "C1002")
        host.click(R.id.txtChangePwd)
        host.until { on("ChangePasswordActivity") }
        fun change(current: String, new: String, confirm: String) = host.type(R.id.input_password, current)
            .type(R.id.input_new_password, new).type(R.id.input_confirm_password, confirm).click(R.id.txtContinue)
        fun newError() = host.view<EditText>(R.id.input_new_password).error?.toString()

        // Each change call retypes all three fields, so every attempt is independent: a
        // three-character new password fails the length rule and a mismatched confirmation fails
        // the match rule, both reported on the new password field.
        change("secret3", "abc", "abc").run(300)
        assertEquals(host.activity.getString(R.string.password_length), newError())
        change("secret3", "fresh99", "fresh98").run(300)
        assertEquals(host.activity.getString(R.string.password_not_match), newError())
        // A wrong current password passes the local checks and is refused by the server, whose
        // message the screen shows, while the stored password stays secret3.
        change("wrong1", "fresh99", "fresh99")
        host.until { texts().contains("Current password is incorrect") }
        assertEquals("secret3", field("C1002", "password"))
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        val host = account("deli.south", "secret3", "C1002")
        host.click(R.id.txtViewDelete)
        host.dialogClick(R.id.txtdelete)
        host.until { on("SupplierCodeActivity") } // the session is cleared and the app restarts at the splash

        // Deletion is checked in the backend's deleted_users list and then by calling the login
        // API directly, outside the screens, with the same credentials.
        assertTrue(Host.backend.state().getAsJsonArray("deleted_users").any { it.asJsonObject.get("user_code").asString == "C1002" })
        val body = JSONObject().put("username", "deli.south").put("password", "secret3").put("client_code", "FRESHCO")
            .put("type", "Dual").put("app_type", "Dual")
        val reply = runBlocking { ApiAdapter.buildApi(ApiService::class.java).login(body.convertJsonToRequestBody()) }
        // The direct login must come back with status 0, the refused reply.
        assertEquals(0, reply.status)
        // the supplier's code can be entered again
        host.type(R.id.edtTxtSupplierId, "FRESHCO").click(R.id.txtContinue).until { on("ShowSupplierCodeActivity") }
        // On this screen the same field id shows the supplier's name rather than the code that was
        // typed.
        assertEquals("Fresh Produce Co", host.view<EditText>(R.id.edtTxtSupplierId).text.toString())
    }

    @Test
    fun linksListTheSeededLinksAndOpenInTheApp() {
        val host = account("deli.south", "secret3", "C1002")
        host.clickText("Links")
        host.until { texts().contains("Price list") }
        assertTrue(host.texts().contains("https://freshco.example")) // a website of an unnamed kind shows its link
        // The first seeded supplier's statement email must appear among the links.
        assertTrue(host.texts().contains(Host.backend.state().getAsJsonArray("suppliers")[0].asJsonObject.get("statement_email").asString))
        assertEquals(2, host.view<ViewGroup>(R.id.rcyclerViewSocial).childCount) // the two social links, as icons
        assertNull(host.find<View>(R.id.relLayEmailPhone)?.takeIf { it.isShown }) // no account manager for this user

        host.clickText("https://freshco.example")
        host.until { on("WebLinkActivity") }
        // The link opens in the app's own WebView, and its shadow records the last URL loaded.
        assertEquals("https://freshco.example", shadowOf(host.view<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun accountManagerIsReachedByEmailAndByCallOnceAllowed() {
        val host = outletAccount()
        host.clickText("Links")
        // Unlike deli.south in the test above, this outlet's user has an account manager, so the
        // call button showing marks the links as loaded.
        host.until { find<View>(R.id.txtViewCall)?.isShown == true }
        val app = shadowOf(host.activity.application)
        // As on a device, the app may not modify system settings until the user allows it.
        shadowOf(host.activity.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), host.activity.packageName, AppOpsManager.MODE_ERRORED)

        host.click(R.id.txtViewEmail)
        // The email button starts an ACTION_SEND intent addressed to the account manager, with
        // exactly one address.
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("rep@freshco.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        host.click(R.id.txtViewCall) // without CALL_PHONE the app asks for it and does not dial
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(host.activity).lastRequestedPermission.requestedPermissions.single())
        // Draining nextStartedActivity until it returns null checks that no call was started and
        // also empties the queue, so the activity read after the second tap is the one that tap
        // started.
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.action == Intent.ACTION_CALL })
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        host.click(R.id.txtViewCall)
        val call = app.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0400999888", call.dataString)
    }

    @Test
    fun infoPageShowsTheSeededCmsText() {
        val host = account("deli.south", "secret3", "C1002")
        host.clickText("App user guide")
        // The expected text is the app_info entry in the first supplier's cms_pages.
        val seeded = Host.backend.state().getAsJsonArray("suppliers")[0].asJsonObject.getAsJsonArray("cms_pages")
            .map { it.asJsonObject }.first { it.get("page_name").asString == "app_info" }.get("text").asString
        // The page reaches the WebView Base64-encoded without padding, so the seeded text is
        // encoded the same way and compared with the data the shadow last received.
        val expected = Base64.encodeToString(seeded.toByteArray(), Base64.NO_PADDING)
        host.until { host.find<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadData?.data } == expected }
    }
}
