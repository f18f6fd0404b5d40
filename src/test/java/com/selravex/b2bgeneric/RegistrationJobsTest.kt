/*
 * Registers new accounts through the login screen's link and checks both the screens that follow
 * and what reaches the backend state: the user record and the device record. The business form
 * needs a business name and leaves the account pending, while choosing home delivery hides that
 * field and makes the account active with a logged-in session. Invalid fields show EditText errors
 * and add no user, and a taken user name shows the server's message while the form stays open.
 */
package com.selravex.b2bgeneric

import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: register a business or retail account from the login screen, then await approval. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest : HostTest() {


    /** From the launcher through the supplier code and login screens to "Access your account". */
    private fun openRegistration(): Host = Host().launch().apply {
        until { on("SupplierCodeActivity") }
        type(R.id.edtTxtSupplierId, "FRESHCO").click(R.id.txtContinue)
        until { on("ShowSupplierCodeActivity") }
        click(R.id.txtContinue)
        until { on("NewLoginActivity") }
        // The login screen's link leads to the registration form.
        click(R.id.textViewAccessYourAccounty)
        until { on("RegistrationActivity") }
    }

    /** Types the fields both forms require. */
    private fun Host.fillCommon(user: String, email: String) {
        type(R.id.input_user_name, user)
        type(R.id.input_first_name, "Sunny")
        type(R.id.input_last_name, "Side")
        type(R.id.input_email, email)
        // A password and confirmation that match and pass the password rule; the validation test
        // changes them one at a time.
        type(R.id.input_password, "sunny123")
        type(R.id.input_confirm_password, "sunny123")
        type(R.id.input_phone, "0291112222")
        type(R.id.input_mobile, "0411222333")
        type(R.id.input_address, "4 Bay St")
        type(R.id.input_delivery_suburb, "Manly")
        type(R.id.input_delivery_postcode, "2095")
        type(R.id.input_delivery_state, "NSW")
        type(R.id.input_delivery_country, "Australia")
    }

    /**
     * The first backend user whose field key equals the given value, username by default; null
     * when none does.
     */
    private fun user(username: String, key: String = "username"): JsonObject? = Host.backend.state().getAsJsonArray("users")
        .map { it.asJsonObject }.firstOrNull { it.get(key)?.asString == username }

    /**
     * The first device record for the user code; get(...).asString throws for a record without
     * user_code.
     */
    private fun device(userCode: String) = Host.backend.state().getAsJsonArray("devices")
        .map { it.asJsonObject }.firstOrNull { it.get("user_code").asString == userCode }

    @Test
    fun businessRegistrationAwaitsApproval() {
        val host = openRegistration()
        host.fillCommon("sun.cafe", "hello@sun.example")
        host.type(R.id.input_buss_name, "Sun Cafe")
        host.click(R.id.chkBoxAddress) // postal address = delivery address
        host.click(R.id.txtRegister)
        host.until { on("WaitingRegistrationActivity") }

        assertTrue(host.texts().contains(host.activity.getString(R.string.registration_waiting_message1)))
        assertTrue(host.view<View>(R.id.txtMessage2).isShown)
        val u = user("SUN.CAFE")!! // the user name field upper-cases what is typed
        assertEquals("pending", u.get("status").asString)
        assertEquals("Sun Cafe", u.get("business_name").asString)
        assertEquals("4 Bay St", u.get("postal_address").asString)
        // A business registration records a Dual device under the supplier code entered at the
        // start.
        assertEquals("Dual", device("SUN.CAFE")!!.get("app_type").asString)
        assertEquals("FRESHCO", device("SUN.CAFE")!!.get("client_code").asString)

        host.click(R.id.txtContinue) // back to the splash, which asks for a supplier again: not logged in
        host.until { on("SupplierCodeActivity") }
    }

    @Test
    fun retailRegistrationLogsInAtOnce() {
        val host = openRegistration()
        host.click(R.id.radionButtonHomeDelivery)
        // Home delivery hides the business name field, so the retail form has none to fill.
        assertFalse(host.view<View>(R.id.input_buss_name).isShown)
        host.fillCommon("sun.home", "home@sun.example")
        host.type(R.id.input_delivery_instructions, "Side gate")
        host.click(R.id.txtRegister)
        host.until { on("WaitingRegistrationActivity") }

        // The second waiting message is shown only for business registrations.
        assertFalse(host.view<View>(R.id.txtMessage2).isShown)
        val u = user("SUN.HOME")!!
        assertEquals("active", u.get("status").asString)
        assertEquals("Retail Customer", u.get("customer_type").asString)
        assertEquals("Side gate", u.get("delivery_note").asString)
        // The retail device is looked up by the user code the backend generated.
        val code = u.get("user_code").asString
        assertEquals("Retailer", device(code)!!.get("app_type").asString)

        host.click(R.id.txtContinue) // the session is logged in, so the splash opens the dashboard
        host.until { on("NewDashboardActivity") }
    }

    @Test
    fun invalidFieldsShowTheirMessageAndSendNothing() {
        val host = openRegistration()
        // The user count before any attempt, to prove no invalid form reached the backend.
        val before = Host.backend.state().getAsJsonArray("users").size()
        // The error shown on the field, or null when it has none.
        fun error(id: Int) = host.view<EditText>(id).error?.toString()
        // Clicks Register, then runs the host so any error can appear before it is read.
        fun register() = host.click(R.id.txtRegister).run(300)

        host.fillCommon("sun.cafe", "hello@sun.example")
        register() // business name missing (business form)
        assertEquals(host.activity.getString(R.string.bus_name_empty), error(R.id.input_buss_name))

        // Both password fields hold the same short value, so the password rule fails rather than
        // the match check.
        host.type(R.id.input_buss_name, "Sun Cafe").type(R.id.input_password, "abc").type(R.id.input_confirm_password, "abc")
        register()
        assertEquals(host.activity.getString(R.string.password_error), error(R.id.input_password))

        // The two passwords now differ only in their last character, which fails the match check.
        host.type(R.id.input_password, "sunny123").type(R.id.input_confirm_password, "sunny124")
        register()
        assertEquals(host.activity.getString(R.string.password_not_match), error(R.id.input_confirm_password))

        // With the passwords fixed, the email check is the one left to fail.
        host.type(R.id.input_confirm_password, "sunny123").type(R.id.input_email, "not-an-email")
        register()
        assertEquals(host.activity.getString(R.string.alert_error_email), error(R.id.input_email))

        // None of the four attempts added a user.
        assertEquals(before, Host.backend.state().getAsJsonArray("users").size())
        assertTrue(host.on("RegistrationActivity"))
    }

    @Test
    fun takenUserNameShowsTheBackendMessage() {
        val host = openRegistration()
        host.click(R.id.radionButtonHomeDelivery)
        host.fillCommon("deli.south", "other@sun.example")
        host.type(R.id.input_delivery_instructions, "Side gate")
        host.click(R.id.txtRegister)
        // Registering an existing user name shows the backend's message.
        host.until { texts().contains("This customer code is already registered") }
        assertTrue(host.on("RegistrationActivity"))
        // No record with the new email was created.
        assertNull(user("other@sun.example", "email"))
    }
}
