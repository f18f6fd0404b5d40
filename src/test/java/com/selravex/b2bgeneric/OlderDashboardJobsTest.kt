/*
 * Drives the app in Robolectric from the launcher through the v3 login, signs the session out by
 * trying to add an inactive supplier, then reaches the older login from the v3 dashboard's login
 * alert and checks the older dashboard's screens. Every test builds on olderLogin, which builds on
 * loggedOutV3Dashboard, so each test replays the whole path from launch. The helpers wait with
 * until on screen names, shown texts or dialogs rather than on fixed delays. The order tests read
 * the backend's JSON state before and after a flow, and one of them changes a product in that
 * state partway through.
 */
package com.selravex.b2bgeneric

import android.app.Dialog
import android.content.DialogInterface
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J24 and the older generation: the login alert of the v3 dashboard opens the older login, which
 * leads to the older dashboard with its drawer, the produce list, the order summary and the
 * featured page.
 */
@RunWith(RobolectricTestRunner::class)
class OlderDashboardJobsTest : HostTest() {


    /** Clicks the shown text [text] (dialogs included), or its nearest clickable parent. */
    private fun Host.clickText(text: String) = apply {
        // The latest dialog's window comes first, and only while it is showing, so a text in an
        // open dialog wins over the same text on the activity behind it.
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
        fun find(v: View): View? {
            // A hidden view ends the search of its whole subtree, so text inside a gone or
            // collapsed layout never matches.
            if (!v.isShown) return null
            // Matches the full text exactly, not a part of it.
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Depth-first, so the first match in view order wins; the error message lists the texts on
        // screen.
        var v: View? = roots.firstNotNullOfOrNull { find(it) } ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${texts()}")
        // Climbs to the nearest ancestor with a click listener, since a row's listener may sit on
        // a container rather than on its TextView; if no ancestor has one, v ends as null and the
        // next line throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Taps the v3 dashboard's bottom tab [id]. */
    private fun Host.tab(id: Int) = apply { view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id }

    /** The view [id] of the last dialog on screen that has one. */
    private fun shown(id: Int): TextView? = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(id) }.lastOrNull()

    /**
     * Robolectric's last created dialog, which may already be dismissed, so callers check
     * isShowing.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * From the launcher: log in through the v3 screens, then try to add the inactive supplier
     * GREENS from "Manage Supplier". Its alert signs the session out and restarts at the supplier
     * code screen; Back returns to the v3 dashboard, now without a logged-in user.
     */
    private fun loggedOutV3Dashboard(): Host = Host().launch().apply {
        // With no session yet, the launcher ends on the supplier code screen.
        until { on("SupplierCodeActivity") }
        type(R.id.edtTxtSupplierId, "FRESHCO").click(R.id.txtContinue)
        until { on("ShowSupplierCodeActivity") }
        click(R.id.txtContinue)
        until { on("NewLoginActivity") }
        type(R.id.editTextUserId, "deli.south").type(R.id.editTextPassword, "secret3").click(R.id.linlaylogin)
        until { on("NewDashboardActivity") }
        // The account tab is where Manage Supplier is listed while logged in.
        tab(R.id.account)
        until { texts().contains("Manage Supplier") }
        clickText("Manage Supplier")
        until { activity.findViewById<View>(R.id.txtViewAddSupplier)?.isShown == true }
        click(R.id.txtViewAddSupplier)
        until { on("SupplierCodeActivity") }
        type(R.id.edtTxtSupplierId, "GREENS").click(R.id.txtContinue)
        // The as? cast keeps the wait false until the latest dialog is an AlertDialog that shows.
        until { (dialog() as? android.app.AlertDialog)?.isShowing == true }
        (dialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the alert passes through the splash before the supplier code screen, so both
        // are awaited in this order.
        until { on("SplashActivityNew") }
        until { on("SupplierCodeActivity") }
        // Back from the supplier code screen returns to the v3 dashboard, which the older login
        // then starts from.
        activity.onBackPressed()
        until { on("NewDashboardActivity") }
    }

    /** The login alert of the v3 dashboard, then the older login with [user]. */
    private fun olderLogin(user: String, password: String): Host = loggedOutV3Dashboard().apply {
        // Going to home first makes the later account selection a change of tab rather than a
        // reselection of the current one.
        tab(R.id.home_fragment)
        run()
        tab(R.id.account)
        // Waits for a dialog that contains the login button, since another dialog may be the
        // latest one.
        until { dialog()?.isShowing == true && dialog()!!.findViewById<View>(R.id.txtViewLogin) != null }
        dialog()!!.findViewById<View>(R.id.txtViewLogin).performClick()
        until { on("LoginActivity") }
        // The older login has its own field ids; where it leads next depends on the user.
        type(R.id.edtTextCustomerId, user).type(R.id.edtTxtPassword, password).click(R.id.txtContinue)
    }

    /** Opens the delivery calendar, taps the first day that can be picked (next month if none), then OK. */
    private fun Host.pickFirstDeliveryDate() {
        click(R.id.rlyCalender)
        until { dialog()?.isShowing == true && dialog()!!.findViewById<View>(R.id.txtOk) != null }
        val calendar = dialog()!!
        fun firstDay(): View? {
            // Lets the calendar build its grid before the cells are read; this also runs again
            // after the month changes.
            run(100)
            val grid = calendar.findViewById<GridView>(R.id.calendar)
            // Cells that are not enabled cannot be picked; null when no cell of the shown month is
            // enabled.
            return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<View>(R.id.calendar_day_gridcell) }.firstOrNull { it.isEnabled }
        }
        // With no pickable day this month, moves to the next month and requires one there,
        // otherwise the !! fails the test.
        val day = firstDay() ?: calendar.findViewById<View>(R.id.nextMonth).performClick().let { firstDay()!! }
        day.performClick()
        calendar.findViewById<View>(R.id.txtOk).performClick()
    }

    /**
     * The backend's orders in stored order, so callers treat last() as the newest and compare
     * sizes to detect a new one.
     */
    private fun orders(): List<JsonObject> = Host.backend.state().getAsJsonArray("orders").map { it.asJsonObject }

    /** The quantity field of the produce list row that shows [name]. */
    private fun Host.qtyOf(name: String): EditText {
        // Only rows laid out on screen are children of the RecyclerView, so a row scrolled out of
        // view is not found.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // Matches on contains, so the first laid-out row whose text includes the name is used.
            if (texts(row).any { it.contains(name) }) return row.findViewById(R.id.edtTxtQty)
        }
        error("no row $name: ${texts()}")
    }

    @Test
    fun loginAlertLeadsThroughTheOlderDashboardToAPlacedOrder() {
        // The count before the flow lets the final wait notice exactly when a new order is stored.
        val before = orders().size
        val host = olderLogin("deli.south", "secret3")
        host.until { on("DashBoardActivity") && texts().any { it.contains("Mango") } }
        // Focus is taken first, as when a user taps the field, then 4 is typed.
        host.qtyOf("Mango").apply { requestFocus(); setText("4") }
        host.pickFirstDeliveryDate()
        host.type(R.id.edtPONumber, "PO-77")
        // The first Place Order shows a review screen with Edit order; only the second click
        // submits.
        host.click(R.id.txtPlaceOrder)
        host.until { texts().contains("Edit order") }
        assertTrue(host.texts().contains("PO number: PO-77"))
        host.click(R.id.txtPlaceOrder)
        // Waits for both the stored order and the confirmation dialog.
        host.until { orders().size > before && shown(R.id.order_message) != null }

        val order = orders().last()
        // The order carries the backend's user code for the logged-in account, not the login name.
        assertEquals("C1002", order.get("user_code").asString)
        assertEquals("PO-77", order.get("po_number").asString)
        val line = order.getAsJsonArray("lines").single().asJsonObject
        assertEquals("MNG01", line.get("item_code").asString)
        assertEquals("4", line.get("quantity").asString)
        // The confirmation text is built from the order id the backend assigned.
        assertEquals("Your order #${order.get("order_id").asString} has been placed.", shown(R.id.order_message)!!.text.toString())
    }

    @Test
    fun drawerOpensTheFeaturedPage() {
        val host = olderLogin("deli.south", "secret3")
        host.until { on("DashBoardActivity") }
        host.click(R.id.relLayMenu)
        // The drawer entry shows once getFeaturedItem answers (the drawer's slide needs drawing, which the host does not do).
        host.until { host.view<View>(R.id.navFeatured).visibility == View.VISIBLE }
        host.click(R.id.navFeatured)
        // Waits until the WebView exists and has been given data to load.
        host.until { activity.findViewById<WebView?>(R.id.webView)?.let { shadowOf(it).lastLoadData } != null }

        // The page is loaded as Base64 data, so it is decoded before it is compared with the first
        // supplier's featured content in the backend state.
        val html = String(Base64.decode(shadowOf(host.view<WebView>(R.id.webView)).lastLoadData.data, Base64.DEFAULT))
        val featured = Host.backend.state().getAsJsonArray("suppliers")[0].asJsonObject.getAsJsonObject("featured")
        assertEquals(featured.get("content").asString, html)
    }

    @Test
    fun olderLoginWithOutletsAsksWhichOutletFirst() {
        val host = olderLogin("cafe.north", "secret1")
        // This user has two outlets, so the older login asks for one before the dashboard.
        host.until { on("GetOutletActivity") && texts().contains("Cafe North - Mosman") }
        assertTrue(host.texts().contains("Cafe North - Kirribilli"))
        host.clickText("Cafe North - Mosman")
        // The dashboard then loads the list of the chosen outlet.
        host.until { on("DashBoardActivity") && texts().any { it.contains("Bananas") } }

        assertTrue(host.texts().contains("Cafe North - Mosman"))
        assertTrue(host.texts().none { it.contains("Red Apples") }) // the other outlet's list
    }

    @Test
    fun produceListOrderNeedsAQuantityADateAndAvailableItems() {
        val before = orders().size
        val host = olderLogin("deli.south", "secret3")
        host.until { on("DashBoardActivity") && texts().any { it.contains("Carrots") } }
        // Placing an order with no quantity set shows the no-product alert.
        host.click(R.id.txtPlaceOrder)
        host.until { shown(R.id.txtViewMessage)?.text == host.activity.getString(R.string.alert_no_product_for_order) }
        shown(R.id.txtCloseDialog)!!.performClick()

        host.qtyOf("Carrots").apply { requestFocus(); setText("2") }
        host.click(R.id.txtPlaceOrder)
        // With a quantity but no delivery date, the date alert shows next.
        host.until { shown(R.id.txtViewMessage)?.text == host.activity.getString(R.string.no_dispatched_date_selected) }
        shown(R.id.txtCloseDialog)!!.performClick()

        host.pickFirstDeliveryDate()
        host.click(R.id.txtPlaceOrder)
        host.until { texts().contains("Edit order") }
        // The product turns inactive in the backend after the review screen shows but before
        // submission, so the server refuses the order.
        Host.backend.state().getAsJsonArray("suppliers")[0].asJsonObject.getAsJsonArray("products")
            .map { it.asJsonObject }.first { it.get("item_code").asString == "CAR01" }.addProperty("status", "Inactive")
        host.click(R.id.txtPlaceOrder)
        host.until { texts().contains("These items are not available: Carrots") }
        // A refused order adds nothing to the backend's orders.
        assertEquals(before, orders().size)
    }

    @Test
    fun searchProduceFindsTheProductsOfAKeywordAndOnlyThose() {
        val host = olderLogin("deli.south", "secret3")
        host.until { on("DashBoardActivity") }
        host.click(R.id.navSearchProduce)
        // settle after the search screen appears, so typing does not race its first load.
        host.until { activity.findViewById<View?>(R.id.edtSearch) != null }.settle()
        host.type(R.id.edtSearch, "oes").click(R.id.txtSearch)
        val list = host.until { view<RecyclerView>(R.id.listSearchItem).childCount > 0 }.view<RecyclerView>(R.id.listSearchItem)

        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.lblListItem).text.toString() }
        // Both names contain the keyword, in this order, and no other product does.
        assertEquals(listOf("Mangoes (tray)", "Potatoes 5 kg"), names)
    }

    @Test
    fun drawerOpensManageSuppliersAndMyAccountAndLeavesThem() {
        val host = olderLogin("deli.south", "secret3")
        host.until { on("DashBoardActivity") }
        host.click(R.id.navManageSuppliers)
        host.until { activity.findViewById<View?>(R.id.txtViewAddSupplier)?.isShown == true }
        assertEquals("Fresh Produce Co", host.view<TextView>(R.id.txtViewSupplierName).text.toString()) // the older login's supplier row
        host.click(R.id.navMyAccount)
        // Waits until the account form holds the post code loaded for this user.
        host.until { activity.findViewById<EditText?>(R.id.edtPostalPostCode)?.text.toString() == "2026" }
        host.click(R.id.navLink)
        // The link entry shows a page with Price list.
        host.until { texts().contains("Price list") }
    }

    @Test
    fun drawerLogoutGoesToTheOlderSupplierCodeWhichForwardsToTheV3Screen() {
        val host = olderLogin("deli.south", "secret3")
        host.until { on("DashBoardActivity") }
        host.click(R.id.navLogout)
        host.until { on("SupplierCodeActivity") }
        // The full class name shows the older supplier code screen opened; the v3 one has the same
        // simple name, so on() alone cannot tell them apart.
        assertEquals("com.selravex.b2bgeneric.codefiles.ui.activity.SupplierCodeActivity", host.activity.javaClass.name)
        host.type(R.id.edtTxtSupplierId, "ORCHARD").click(R.id.txtContinue)
        host.until { on("ShowSupplierCodeActivity") }

        // Continuing from the older screen opens the v3 screen that shows the supplier found for
        // the code.
        assertEquals("com.selravex.b2bgeneric.v3.ui.actiivity.showsuppliercode.ShowSupplierCodeActivity", host.activity.javaClass.name)
        assertTrue(host.texts().contains("Orchard Direct"))
    }
}
