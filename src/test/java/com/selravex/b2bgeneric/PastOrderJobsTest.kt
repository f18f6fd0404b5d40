/*
 * Logs in to the v3 shop home and opens past orders from the account tab, then checks the order
 * rows, the lines shown under an order, reorder into the cart and the server's empty message.
 * Screens are told apart by fragment class names read through two nested navigation hosts, because
 * the account screen hosts its own. After reorder the cart is read from UserSession, not from the
 * screen.
 */
package com.selravex.b2bgeneric

import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.common.helper.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J14 and J15: past orders and their lines; reorder. */
@RunWith(RobolectricTestRunner::class)
class PastOrderJobsTest : HostTest() {


    /**
     * The main nav host's primary navigation fragment; null when the activity is not a
     * FragmentActivity or the host is not there yet.
     */
    private val Host.current: Fragment?
        get() = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_content_main)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The screen shown inside the account screen's own navigation host. */
    private val Host.accountScreen: String?
        get() = current?.childFragmentManager?.findFragmentById(R.id.navHostAccount)
            ?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName

    /**
     * Every test starts from a logged-in home whose list shows Bananas.
     */
    private fun home(user: String, password: String) = openShopHome(user, password, shows = "Bananas", seconds = 60)

    /** The account tab, then "Past Orders" in its list. */
    private fun Host.pastOrders() = apply {
        click(R.id.account)
        until { texts().contains("Past Orders") }
        clickText("Past Orders")
        // Waits for the order screen inside the account host, not just for a text.
        until { accountScreen == "OrderFragment" }
    }

    private val Host.orderList get() = view<ExpandableListView>(R.id.expListViewOrder)

    /**
     * Maps each cart item code to its quantity as a Double; the !! fail the test when the session
     * has no cart or a line has no quantity, and a repeated code keeps its last quantity.
     */
    private fun Host.appCart() = UserSession(activity).cartData?.data?.all_inventories!!.associate { it.item_code to it.quantity!!.toDouble() }

    @Test
    @Config(qualifiers = "h1000dp") // a tall screen, so that both lines fit
    fun pastOrderShowsWithItsLines() {
        val host = home("jane.home", "secret2").pastOrders()
        // Waits for the order number in the list.
        host.until { texts(orderList).contains("100002") }
        assertTrue(host.texts(host.orderList).containsAll(listOf("100002", "2025-01-07", "Pending")))

        // tapping the order opens its lines
        host.orderList.performItemClick(host.orderList.getChildAt(0), 0, 0)
        host.until { texts(orderList).contains("Full Cream Milk 2 L") }
        // Only line rows have txtProductName, so mapNotNull drops the order's group row.
        val lines = (0 until host.orderList.childCount).map { host.orderList.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.txtProductName)?.let { it.text.toString() to row.findViewById<TextView>(R.id.txtQty).text.toString() }
        }
        assertEquals(listOf("Bananas" to "2", "Full Cream Milk 2 L" to "1"), lines)
    }

    @Test
    fun reorderPutsTheLinesIntoTheCartAndBackReturnsToPastOrders() {
        val host = home("jane.home", "secret2")
        // Finds the Red Apples row among the home list's laid-out rows.
        val apples = (0 until host.view<RecyclerView>(R.id.rvProductList).childCount).map { host.view<RecyclerView>(R.id.rvProductList).getChildAt(it) }
            .first { host.texts(it).contains("Red Apples") }.findViewById<EditText>(R.id.editText_kg)
        apples.requestFocus()
        apples.setText("4")
        // Lets the typed quantity be taken in before leaving home.
        host.run(100)
        host.pastOrders().until { texts(orderList).contains("100002") }

        host.orderList.getChildAt(0).findViewById<View>(R.id.btnReorderData).performClick()
        host.until { current?.javaClass?.simpleName == "OrderDetailedFragment" && texts().contains("Full Cream Milk 2 L") }
        // The cart holds the 4 apples typed earlier plus the order's 2 bananas and 1 milk, so
        // reorder adds to the cart rather than replacing it.
        assertEquals(mapOf("APL01" to 4.0, "BAN01" to 2.0, "MLK02" to 1.0), host.appCart())

        host.activity.let { (it as FragmentActivity).onBackPressedDispatcher.onBackPressed() }
        // Back from the order's details returns to past orders inside the account host.
        host.until { accountScreen == "OrderFragment" && texts().contains("PAST ORDERS") }
    }

    @Test
    fun noPastOrdersShowsTheServersMessage() {
        val host = home("deli.south", "secret3").pastOrders()
        host.until { texts().contains("No orders found") }
        // With no orders the list itself is hidden and only the message shows.
        assertTrue(!host.orderList.isShown)
    }
}
