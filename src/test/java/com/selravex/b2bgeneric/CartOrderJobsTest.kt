/*
 * Covers placing orders from the cart and the cart draft the server keeps. Tests reach the home
 * screen, type quantities into product rows and open the cart from the toolbar. They then pick a
 * delivery date from the calendar dialog and submit, checking the backend's orders and users
 * arrays and the dialogs shown. The seeded state holds two orders, so a new order appears as the
 * third entry and a refused one leaves the count at two. Cart contents are compared as item_code
 * to quantity maps, one from the server's user record and one from the cart saved in UserSession.
 */
package com.selravex.b2bgeneric

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.selravex.b2bgeneric.common.helper.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** J13 and J20: review the cart and place an order; the cart draft saved in the background. */
@RunWith(RobolectricTestRunner::class)
class CartOrderJobsTest : HostTest() {


    /**
     * Names the fragment shown inside the nav host, or null when the activity is not a
     * FragmentActivity or no such fragment is found; tests compare it with simple class names such
     * as OrderDetailedFragment.
     */
    private val Host.screen: String?
        get() = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_content_main)
            ?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName

    private fun home(user: String, password: String) = openShopHome(user, password, shows = "Bananas", seconds = 60)

    /** The shown row of the list [listId] that holds the text [text]. */
    private fun Host.row(listId: Int, text: String): View {
        val list = view<RecyclerView>(listId)
        // Only rows currently laid out as children are searched, so the row must be on screen, and
        // first throws when none holds the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /** Types [qty] into the quantity field [fieldId] of that row, as a user would after tapping it. */
    private fun Host.setQuantity(listId: Int, name: String, qty: String, fieldId: Int = R.id.editText_kg) = apply {
        val field = row(listId, name).findViewById<EditText>(fieldId)
        field.requestFocus()
        field.setText(qty)
        // The 100 ms run lets the app take in the new quantity before the next row is edited or
        // the cart is opened.
        run(100)
    }

    /** Home with two products given quantities ("My Products"), then the toolbar cart opens the order screen. */
    private fun cart(user: String = "deli.south", password: String = "secret3", lines: List<Pair<String, String>> =
        listOf("Carrots" to "2", "Mangoes (tray)" to "3")) = home(user, password).apply {
        for ((name, qty) in lines) setQuantity(R.id.rvProductList, name, qty)
        click(R.id.imageViewAddToCart)
        // The order screen counts as ready only once every product named in [lines] is shown on
        // it.
        until { screen == "OrderDetailedFragment" && texts().containsAll(lines.map { it.first }) }
    }

    /**
     * A getter rather than a stored value, so each use reads whichever dialog showed last,
     * including one that replaced an earlier dialog.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()

    /**
     * Fails with a NullPointerException if the latest dialog has no window.
     */
    private fun Host.dialogTexts() = texts(dialog.window!!.decorView)

    /** Opens the calendar, picks the first day it offers and returns that date. */
    private fun Host.pickFirstDate(): LocalDate {
        click(R.id.rlyCalender).run(100)
        val root = dialog.window!!.decorView
        // The dialog is measured and laid out by hand, 480 pixels wide and at most 800 tall,
        // because a GridView creates its day cells only during layout; without this the grid would
        // have no children to search.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 480, root.measuredHeight)
        val grid = dialog.findViewById<GridView>(R.id.calendar)
        (0 until grid.childCount).map { (grid.getChildAt(it) as ViewGroup).findViewById<Button>(R.id.calendar_day_gridcell) }
            .first { it.isEnabled }.performClick()
        dialog.findViewById<View>(R.id.txtOk).performClick()
        run(100)
        // The date is read back from the field as dd/MM/yyyy, so the returned value is what the
        // screen shows rather than what was clicked.
        return LocalDate.parse(view<TextView>(R.id.txtCalender).text, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }

    /** Submits the order and confirms it in the dialog. */
    private fun Host.submit() = apply {
        // Placing the order first shows a confirmation dialog, and the tap on its okay button is
        // what sends the order.
        click(R.id.txtPlaceOrder).run(100)
        dialog.findViewById<View>(R.id.btn_okay_dialog).performClick()
    }

    private fun orders() = Host.backend.state().getAsJsonArray("orders").map { it.asJsonObject }

    private fun user(code: String): JsonObject = Host.backend.state().getAsJsonArray("users")
        .map { it.asJsonObject }.first { it.get("user_code").asString == code }

    /**
     * Quantities are read as doubles, so a stored 2 and 2.0 compare equal.
     */
    private fun serverCart(code: String) = user(code).getAsJsonObject("cart").entrySet().associate { it.key to it.value.asDouble }

    /**
     * Uses the cart kept in UserSession; the !! fails if no cart has been stored.
     */
    private fun Host.appCart() = UserSession(activity).cartData?.data?.all_inventories!!.associate { it.item_code to it.quantity!!.toDouble() }

    @Test
    fun placedOrderHoldsTheLinesAndEmptiesTheCart() {
        val host = cart()
        // under the $50 minimum order: the delivery charge is added
        assertTrue(host.texts().containsAll(listOf("Delivery charge", "$10.00")))
        val date = host.pickFirstDate()
        host.type(R.id.edtPONumber, "PO-77").submit()
        // With two seeded orders, a size of 3 means the new order arrived, and the order_message
        // view marks the thank-you dialog.
        host.until { orders().size == 3 && dialog.isShowing && dialog.findViewById<View>(R.id.order_message) != null }

        val order = orders().last()
        assertEquals("C1002", order.get("user_code").asString)
        assertEquals(date.toString(), order.get("delivery_date").asString)
        assertEquals("PO-77", order.get("po_number").asString)
        assertEquals("50.20", order.get("total").asString)
        assertEquals(listOf("CAR01" to "2", "MNG01" to "3"), order.getAsJsonArray("lines").map { it.asJsonObject }
            .map { it.get("item_code").asString to it.get("quantity").asString })
        val number = order.get("order_id").asString
        assertEquals(listOf("Thank You", "Your order #$number has been placed.", "OK"), host.dialogTexts())
        // Both the app's saved cart and the server's draft must be empty after the order.
        assertEquals(emptyMap<String, Double>(), host.appCart())
        assertEquals(emptyMap<String, Double>(), serverCart("C1002"))

        dialog.findViewById<View>(R.id.txtCloseDialog).performClick()
        // Closing the thank-you dialog returns to the home fragment.
        host.until { screen == "HomeFragment" }
    }

    @Test
    fun dateTheServerRefusesOffersItsNextDateAndSendsAgain() {
        val host = cart()
        val date = host.pickFirstDate()
        // the supplier stops delivering on that weekday before the order goes out
        user("C1002").getAsJsonObject("delivery_days").addProperty(date.dayOfWeek.name.take(3).lowercase(), 0)
        host.submit()
        host.until { dialog.findViewById<View>(R.id.tv_msg_unauthorize) != null }
        val message = host.dialogTexts().first { it.startsWith("Delivery is not available") }
        // Captures the non-space token between "next delivery date is " and the following period,
        // so "The next delivery date is X." yields X.
        val next = Regex("next delivery date is (\\S+)\\.").find(message)!!.groupValues[1]
        assertEquals("Delivery is not available on $date. The next delivery date is $next.", message)
        // The refused attempt stored no order.
        assertEquals(2, orders().size)

        // OK on the refusal dialog sends the order again, and the stored order must carry the date
        // the server offered.
        dialog.findViewById<View>(R.id.btn_ok_unauthorize).performClick()
        host.until { orders().size == 3 && dialog.findViewById<View>(R.id.order_message) != null }
        assertEquals(next, orders().last().get("delivery_date").asString)
    }

    @Test
    fun retailOrderWithoutDateOrWithBadCardIsRefusedBeforeSending() {
        val host = cart("jane.home", "secret2", listOf("Red Apples" to "4"))
        // The card is filled but no date has been picked, so the date check alone refuses the
        // order.
        host.type(R.id.edtTextCardNumber, "4111 1111 1111 1111").type(R.id.edtTextCardHolderName, "Jane Home")
            .type(R.id.edtTextCVV, "123").click(R.id.txtPlaceOrder).run(100)
        assertEquals("Please select a delivery date.", dialog.findViewById<TextView>(R.id.txtViewMessage).text.toString())

        host.pickFirstDate()
        host.type(R.id.edtTextCardNumber, "1234 5678").click(R.id.txtPlaceOrder).run(100)
        assertEquals("Please enter a valid card number.", host.view<EditText>(R.id.edtTextCardNumber).error.toString())
        // thirteen digits with their group spaces are sixteen characters, not a card number
        host.view<EditText>(R.id.edtTextCardNumber).error = null
        host.type(R.id.edtTextCardNumber, "1234 5678 9012 3").click(R.id.txtPlaceOrder).run(100)
        assertEquals("Please enter a valid card number.", host.view<EditText>(R.id.edtTextCardNumber).error?.toString())
        // None of the attempts reached the backend, which still holds its two seeded orders.
        assertEquals(2, orders().size)
    }

    @Test
    fun changedTabMakesTheServerHoldTheDraft() {
        val host = home("deli.south", "secret3")
            .setQuantity(R.id.rvProductList, "Carrots", "2")
            .setQuantity(R.id.rvProductList, "Mangoes (tray)", "3")
        // Typed quantities alone do not reach the server; leaving the home tab for the account tab
        // is what saves the draft.
        assertEquals(emptyMap<String, Double>(), serverCart("C1002"))
        host.click(R.id.account)
        host.until { serverCart("C1002") == mapOf("CAR01" to 2.0, "MNG01" to 3.0) }
    }

    @Test
    fun cartLeftForTheSearchAndBackSavesEachLineOnce() {
        val host = cart()
        // Leaving the cart for the search page and coming back must not add its lines a second
        // time.
        host.click(R.id.editTextSearch).until { screen == "SearchPageFragment" }
        (host.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        host.until { screen == "OrderDetailedFragment" && texts().contains("Carrots") }
        // The edit control is tapped twice, entering and leaving edit mode, and afterwards the
        // saved cart must still hold each item code exactly once.
        host.click(R.id.txtViewEditOrder).run(100)
        host.click(R.id.txtViewEditOrder).settle()
        assertEquals(listOf("CAR01", "MNG01"), UserSession(host.activity).cartData?.data?.all_inventories!!.map { it.item_code })
    }

    @Test
    fun editedLineIsSavedAndRemovedLineIsDropped() {
        val host = cart()
        host.click(R.id.txtViewEditOrder).run(100)
        // In edit mode the quantity goes into the row's txtViewQty field instead of the home
        // list's field.
        host.setQuantity(R.id.recyclerView, "Carrots", "5", R.id.txtViewQty)
        // Leaving edit mode is what sends the changed quantity to the server.
        host.click(R.id.txtViewEditOrder)
        host.until { serverCart("C1002") == mapOf("CAR01" to 5.0, "MNG01" to 3.0) }

        host.click(R.id.txtViewEditOrder).run(100)
        host.row(R.id.recyclerView, "Mangoes (tray)").findViewById<View>(R.id.removeItem).performClick()
        // The removed line must leave both the server draft and the screen, and the app's saved
        // cart must match.
        host.until { serverCart("C1002") == mapOf("CAR01" to 5.0) && !texts().contains("Mangoes (tray)") }
        assertEquals(mapOf("CAR01" to 5.0), host.appCart())
    }
}
