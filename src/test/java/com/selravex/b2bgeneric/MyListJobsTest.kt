/*
 * Covers the dashboard's My List screen for logged-in users: filtering by search and category
 * chip, setting quantities, placing an order, resetting the list to A-Z and removing items. logIn
 * walks from the supplier code to the dashboard, and openMyList then selects the My List tab and
 * waits for its rows. rows reads whichever list the supplier's layout uses, grid or plain list,
 * pairing each shown row's name with its quantity field. Results are checked on the screen, in the
 * stored session's cart and in the backend's per-user my_list and cart.
 */
package com.selravex.b2bgeneric

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.MyOrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J12: My List. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the default one leaves My List's grid no height under the banner.
@Config(qualifiers = "w411dp-h891dp")
class MyListJobsTest : HostTest() {

    private fun launch() = Host().launch()


    /** From the supplier code screen through the login screen to the dashboard. */
    private fun Host.logIn(user: String, password: String, supplier: String = "FRESHCO") = apply {
        until { on("SupplierCodeActivity") }
        type(R.id.edtTxtSupplierId, supplier).click(R.id.txtContinue)
        until { on("ShowSupplierCodeActivity") }
        click(R.id.txtContinue)
        until { on("NewLoginActivity") }
        type(R.id.editTextUserId, user).type(R.id.editTextPassword, password).click(R.id.linlaylogin)
        until { on("NewDashboardActivity") }
    }

    /** The My List screen, while it shows. */
    private fun Host.myList(): MyOrderListFragment? = (activity as? FragmentActivity)?.supportFragmentManager
        ?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? MyOrderListFragment

    /** The rows that show in My List's grid, or in its list: each row's name and its quantity field. */
    private fun Host.rows(grid: Boolean = true): List<Pair<String, EditText>> {
        val view = myList()?.view?.findViewById<RecyclerView>(if (grid) R.id.rvCategories else R.id.rvCategoriesLinear)
        // An empty result also covers the list that this supplier's layout hides, so names() of a
        // list layout is empty.
        if (view == null || !view.isShown) return emptyList()
        // Rows filtered out may stay attached but hidden, so only shown rows count.
        return (0 until view.childCount).map { view.getChildAt(it) }.filter { it.isShown }.map {
            it.findViewById<TextView>(if (grid) R.id.txtViewCategoryNamee else R.id.txtItem).text.toString() to
                it.findViewById<EditText>(if (grid) R.id.editTextkg else R.id.edtTxtQty)
        }
    }

    private fun Host.names() = rows().map { it.first }

    private fun Host.openMyList() = apply {
        click(R.id.myOrderListFragment)
        // Waiting for names means the rows have come from the backend, not just that the tab has
        // opened.
        until { names().isNotEmpty() }
    }

    private fun Host.search(text: String) = apply { myList()!!.view!!.findViewById<EditText>(R.id.editTextSearch).setText(text) }

    /** Types [qty] into the quantity field of the row named [name], as a user would after tapping it. */
    private fun Host.setQuantity(name: String, qty: String) = apply {
        val field = rows().first { it.first == name }.second
        field.requestFocus()
        // Unlike the home test's key-by-key typing, the whole value is set at once, after focus as
        // a user's tap would give.
        field.setText(qty)
        // Gives the watchers time to update the total and the stored cart.
        run(200)
    }

    private fun Host.total() = view<TextView>(R.id.textViewPrice).text.toString()

    private fun user(code: String) = Host.backend.state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("user_code").asString == code }

    private fun myListCodes(userCode: String) = user(userCode).getAsJsonArray("my_list").map { it.asString }

    @Test
    fun myListShowsFiltersSetsQuantityAndResetsAtoZ() {
        val host = launch().logIn("deli.south", "secret3").openMyList()
        // The list first shows in the user's own order, not alphabetically.
        assertEquals(listOf("Mangoes (tray)", "Carrots", "Potatoes 5 kg"), host.names())

        // "carr" matches "Carrots", so the search ignores case.
        host.search("carr").until { host.names() == listOf("Carrots") }
        host.setQuantity("Carrots", "2")
        host.until { host.total() == "Total  $4.20" }
        val cart = UserSession(host.activity).cartData!!.data!!.all_inventories!!
        // The session stores the quantity as "2.0", a decimal, though "2" was typed.
        assertEquals("2.0", cart.first { it!!.item_code == "CAR01" }!!.quantity)
        host.myList()!!.view!!.findViewById<View>(R.id.txtPlaceOrder).performClick()
        host.until { (host.activity as NewDashboardActivity).navController.currentDestination?.id == R.id.orderDetailedFragment }
        // Placing the order opens the order detail and saves the cart on the backend.
        host.until { user("C1002").getAsJsonObject("cart").get("CAR01")?.asDouble == 2.0 }

        host.click(R.id.account).until { "Reset My List A-Z" in host.texts() }
        host.clickText("Reset My List A-Z")
        host.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtConfirm)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtConfirm).performClick()
        // After the reset both the screen and the backend hold the items sorted by name, so CAR01
        // comes first.
        host.until { host.names() == listOf("Carrots", "Mangoes (tray)", "Potatoes 5 kg") }
        assertEquals(listOf("CAR01", "MNG01", "POT01"), myListCodes("C1002"))
    }

    @Test
    fun aChipShowsItsCategoryAndARemovedItemLeavesTheList() {
        val host = launch().logIn("deli.south", "secret3").openMyList()
        host.clickText("Vegetables")
        host.until { host.names() == listOf("Carrots", "Potatoes 5 kg") }

        host.search("zzz").until { host.view<View>(R.id.txtViewNoSearchFound).isShown && host.names().isEmpty() }
        // Clearing the search brings back the chip's filter, not the whole list.
        host.search("").until { host.names() == listOf("Carrots", "Potatoes 5 kg") }

        // The first child is Carrots, as the wait above found them first.
        val carrots = host.myList()!!.view!!.findViewById<RecyclerView>(R.id.rvCategories).getChildAt(0)
        carrots.findViewById<View>(R.id.imageViewRemove).performClick()
        host.until { host.names() == listOf("Potatoes 5 kg") }
        // The removal reaches the backend, and the other items keep their order.
        assertEquals(listOf("MNG01", "POT01"), myListCodes("C1002"))
    }

    @Test
    fun aSupplierWithoutTheGridShowsMyListAsAList() {
        // This supplier's layout has no grid, so My List shows as a plain list.
        val host = launch().logIn("cafe.north", "orchard1", "ORCHARD")
        host.click(R.id.myOrderListFragment).until { host.rows(grid = false).isNotEmpty() }
        assertEquals(listOf("Yellow Peaches", "Navel Oranges"), host.rows(grid = false).map { it.first })
        // The grid is hidden, so it gives no rows.
        assertEquals(emptyList<String>(), host.names())
    }
}
