/*
 * Drives the shop's home screen end to end under Robolectric, against the test backend, and checks
 * both what it shows and what the backend then holds. openShopHome walks from the launcher through
 * the supplier code and login screens to the dashboard, and the top-level helpers read the
 * dashboard's current fragment and its lists. Each test starts from a freshly opened home, acts on
 * rows found by their text, and then polls with until either the screen or Host.backend.state()
 * until the expected result appears. Totals are read from the toolbar's price text, and the cart
 * and My List are read back from the backend's JSON per user code.
 */
package com.selravex.b2bgeneric

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.ALLCategoryFragment
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchProductListFragment
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the launcher through the supplier code and login screens to the home, loaded once it [shows] its text
 * (also used by the search, cart and past-order tests).
 */
internal fun openShopHome(user: String = "deli.south", password: String = "secret3", outlet: String? = null,
                          shows: String = "Carrots", seconds: Int = 15) = Host().launch().apply {
    // The first wait covers the launch, so it takes the caller's longer timeout; the waits in
    // between keep until's default.
    until(seconds) { on("SupplierCodeActivity") }
    type(R.id.edtTxtSupplierId, "FRESHCO").click(R.id.txtContinue)
    until { on("ShowSupplierCodeActivity") }
    click(R.id.txtContinue)
    until { on("NewLoginActivity") }
    type(R.id.editTextUserId, user).type(R.id.editTextPassword, password).click(R.id.linlaylogin)
    // Only users with more than one outlet land on the picker; the wait also needs the outlet's
    // name so that the list has bound before a row is looked up.
    if (outlet != null) {
        until { on("GetOutletActivity") && texts().contains(outlet) }
        val list = view<RecyclerView>(R.id.recyclerViewOutlet)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(outlet) }.findViewById<View>(R.id.rlayOutlets).performClick()
    }
    // Waiting for the shown text as well as the activity means the product list has arrived from
    // the backend, not just the empty dashboard.
    until(seconds) { on("NewDashboardActivity") && texts().contains(shows) }
}

/** The dashboard's current screen. */
internal val Host.dashboardScreen: Fragment?
    get() = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_content_main)
        ?.childFragmentManager?.primaryNavigationFragment

/** The names of the products that the search list holds (all pages loaded so far). */
internal val Host.foundProducts: List<String?>
    get() = (dashboardScreen as? SearchProductListFragment)?.let {
        (it.myListGridCategoryAdapter?.categoriesList ?: it.myListLinearCategoryAdapter?.categoriesList)?.map { p -> p.item_name }
    } ?: emptyList()

/** The shown row of the list [listId] on the current screen that holds the text [text]. */
internal fun Host.shownRow(listId: Int, text: String): View {
    // Finds the dashboard's current fragment through the nav host's primaryNavigationFragment; !!
    // fails the test when the dashboard is not in front.
    val list = dashboardScreen!!.requireView().findViewById<RecyclerView>(listId)
    // Only rows the RecyclerView has laid out are children, so a row scrolled out of view is not
    // found, and first throws when no row holds the text.
    return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
}

/** J6, J8-J11: home, all categories, product detail, quantities and the total, My List. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: Robolectric's default leaves no room for the category grid
class HomeJobsTest : HostTest() {

    private fun home() = openShopHome()

    private fun Host.row(listId: Int, text: String) = shownRow(listId, text)

    /**
     * Unlike view, this returns null when the id is absent, so an until condition can poll it
     * before the screen exists.
     */
    private fun <T : View> Host.find(id: Int): T? = activity.findViewById(id)

    /** Taps the quantity field of the row and types [qty] into it, key by key. */
    private fun Host.setQuantity(listId: Int, name: String, qty: String) = apply {
        // Each row has its own editText_kg, so the row is found by the product name first.
        val field = row(listId, name).findViewById<EditText>(R.id.editText_kg)
        field.requestFocus()
        // Clearing and then appending one character at a time lets the field's input rules judge
        // each key as it comes, which is how "2.505" loses its last digit below.
        field.text!!.clear()
        qty.forEach { field.text!!.append(it) }
        // Lets the text watchers run and the toolbar total refresh before the caller reads it.
        run(100)
    }

    /** The banner page on show. */
    private fun Host.bannerPage(): View {
        // The banner view wraps a ViewPager2 as its first child, and that pager's first child is
        // its RecyclerView.
        val pager = view<ViewGroup>(R.id.bannerViewPager).getChildAt(0) as ViewPager2
        val list = pager.getChildAt(0) as RecyclerView
        // Only a page that is bound has a view holder, so !! fails if the pager has not yet laid
        // out its current item.
        return list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private val Host.total get() = (activity as NewDashboardActivity).binding.appBar.toolbar.textViewPrice.text.toString()

    /**
     * Reads a fresh backend state on each call, so polling it in until sees the server's latest
     * writes; first throws for an unknown code.
     */
    private fun user(code: String): JsonObject = Host.backend.state().getAsJsonArray("users")
        .map { it.asJsonObject }.first { it.get("user_code").asString == code }

    /**
     * Quantities are made comparable as text: 2.00 and 2.0 both become "2", and 3.000 becomes "3".
     */
    private fun cart(code: String) = user(code).getAsJsonObject("cart").entrySet().associate { it.key to it.value.asBigDecimal.stripTrailingZeros().toPlainString() }

    private fun myList(code: String) = user(code).getAsJsonArray("my_list").map { it.asString }

    @Test
    fun homeShowsBannersCategoriesSpecialsAndMyProducts() {
        val host = home()
        val texts = host.texts()
        assertTrue(texts.containsAll(listOf("Fruit", "Vegetables", "Dairy")))
        assertTrue(texts.containsAll(listOf("This week's specials", "Bananas", "Potatoes 5 kg", "Cheddar 1 kg")))
        assertTrue(texts.containsAll(listOf("Mangoes (tray)", "Carrots")))
        val pager = (host.view<ViewGroup>(R.id.bannerViewPager).getChildAt(0) as ViewPager2)
        assertTrue(pager.isShown)
        assertEquals(listOf("<b>Fresh fruit every day</b>", "<b>Bananas on special</b>", "<b>This week's specials</b>"),
            (pager.adapter as HomeViewPagerAdapter).banner!!.map { it.banner_text })
        val shown = host.bannerPage()
        // The banner text is HTML loaded into a WebView, so the check goes through the shadow's
        // last loaded data rather than the screen's texts.
        assertEquals("<b>Fresh fruit every day</b>", shadowOf(shown.findViewById<WebView>(R.id.textBanner)).lastLoadDataWithBaseURL.data)

        // the "category" banner opens that category's products
        shown.findViewById<View>(R.id.iv_home_banner_img).performClick()
        // foundProducts stays empty until the search screen is current and has its products, so
        // this one wait covers both the navigation and the load.
        host.until { foundProducts.isNotEmpty() }
        assertEquals(listOf("Bananas", "Mangoes (tray)", "Red Apples"), host.foundProducts)
    }

    @Test
    fun seeAllListsTheCategoriesAndOpensOne() {
        val host = home()
        host.click(R.id.txtViewSeeAllCategory).until { dashboardScreen is ALLCategoryFragment }
        // Gives the category grid time to lay out its rows before their texts are read.
        host.run(100)
        assertEquals(listOf("Fruit", "Vegetables", "Dairy"), host.texts(host.view(R.id.rvCategories)))

        host.row(R.id.rvCategories, "Dairy").findViewById<View>(R.id.rootViewAllCategory).performClick()
        host.until { foundProducts.isNotEmpty() }
        assertEquals(listOf("Cheddar 1 kg", "Full Cream Milk 2 L"), host.foundProducts)
    }

    @Test
    fun productDetailShowsNameAndPrice() {
        val host = home()
        // the second banner links to the bananas: the detail screen loads the product by its code
        host.view<BannerViewPager<*>>(R.id.bannerViewPager).setCurrentItem(1, false)
        host.run(100)
        host.bannerPage().findViewById<View>(R.id.iv_home_banner_img).performClick()
        // The description comes from the backend, so its arrival marks the detail screen as
        // loaded.
        host.until { find<TextView>(R.id.textViewDescription)?.text?.toString() == "Ripe Cavendish bananas" }
        assertEquals("Bananas", host.view<TextView>(R.id.textViewItemName).text.toString())
        assertEquals("$3.20", host.view<TextView>(R.id.textViewDescriptionItemPrice).text.toString())
    }

    @Test
    fun twoQuantitiesGiveTheirTotal() {
        val host = home()
        host.setQuantity(R.id.rvProductList, "Carrots", "2")
        // Two carrots give $4.20, so the carrots are $2.10 each; the later totals follow from this
        // price.
        assertEquals("Total  $4.20", host.total)
        // the mangoes are sold by the half tray (portion 0.50)
        host.setQuantity(R.id.rvProductList, "Mangoes (tray)", "3")
        // $40.20 - $4.20 leaves $36.00 for the three mangoes.
        assertEquals("Total  $40.20", host.total)
        // The badge counts product lines, not units: two products, although five units are held.
        assertEquals("2", (host.activity as NewDashboardActivity).binding.appBar.toolbar.tvCartCount.text.toString())
        // leaving home for the search saves the cart as a draft on the server
        host.dashboardScreen!!.requireView().findViewById<View>(R.id.editTextSearch).performClick()
        // The backend's cart holds quantities as entered (2 and 3), not the mangoes' money value.
        host.until { cart("C1002") == mapOf("CAR01" to "2", "MNG01" to "3") }
    }

    @Test
    fun quantityPastTheAllowedDigitsIsRefused() {
        val host = home()
        // at most two decimals
        host.setQuantity(R.id.rvProductList, "Carrots", "2.505")
        // The third decimal is refused, leaving 2.50, which is 2.50 × $2.10 = $5.25.
        assertEquals("2.50", host.row(R.id.rvProductList, "Carrots").findViewById<EditText>(R.id.editText_kg).text.toString())
        assertEquals("Total  $5.25", host.total)
        // at most five digits before the point
        host.setQuantity(R.id.rvProductList, "Carrots", "123456")
        // The sixth digit is refused, leaving 12345, which is 12345 × $2.10 = $25924.50.
        assertEquals("12345", host.row(R.id.rvProductList, "Carrots").findViewById<EditText>(R.id.editText_kg).text.toString())
        assertEquals("Total  $25924.50", host.total)
    }

    @Test
    fun loneDecimalPointIsClearedWhenTheFieldIsTappedAgain() {
        val host = home()
        host.setQuantity(R.id.rvProductList, "Carrots", ".")
        // Moving focus to another row and back is what triggers the clearing of the lone ".".
        host.row(R.id.rvProductList, "Mangoes (tray)").findViewById<EditText>(R.id.editText_kg).requestFocus()
        val field = host.row(R.id.rvProductList, "Carrots").findViewById<EditText>(R.id.editText_kg)
        field.requestFocus()
        assertEquals("", field.text.toString())
    }

    @Test
    fun starAddsToMyListAndRemoveTakesOut() {
        val host = home()
        // On a specials row the corner icon adds the product to My List.
        host.row(R.id.rvSpecialsGrid, "Bananas").findViewById<View>(R.id.ImageViewPlus).performClick()
        // The backend update and the screen's confirmation message are each awaited, since either
        // can come first.
        host.until { myList("C1002").contains("BAN01") }
        host.until { texts().contains("Item added to your list") }

        // on a "My List" row the same corner icon removes the product
        host.row(R.id.rvProductList, "Carrots").findViewById<View>(R.id.ImageViewPlus).performClick()
        // Carrots are in this user's My List as seeded, so the icon on that row removes them.
        host.until { !myList("C1002").contains("CAR01") }
        host.until { !texts().contains("Carrots") }
    }

    @Test
    fun anotherOutletPickedOnHomeShowsItsList() {
        // This user has two outlets, so the picker appears and Kirribilli is taken at login.
        val host = openShopHome("cafe.north", "secret1", "Cafe North - Kirribilli")
        assertTrue(host.texts(host.view(R.id.rvProductList)).containsAll(listOf("Red Apples", "Carrots", "Full Cream Milk 2 L")))
        host.dashboardScreen!!.requireView().findViewById<View>(R.id.iv_outlet_icon).performClick()
        host.run(100)
        host.row(R.id.rv_outlet, "Cafe North - Mosman").findViewById<View>(R.id.rlayOutlets).performClick()
        // The list is compared in full, so names and prices alternate in layout order and nothing
        // else may show in it.
        host.until { texts(view(R.id.rvProductList)) == listOf("Bananas", "$3.20", "Potatoes 5 kg", "$8.90") }
        assertEquals("Total  $0.00", host.total) // Mosman's own (empty) cart, not Kirribilli's
        // Picking Mosman registers the device under that outlet's user code.
        assertTrue(Host.backend.state().getAsJsonArray("devices").any { it.asJsonObject["user_code"].asString == "C1001-B" })
    }

    @Test
    fun addRefusedByTheServerShowsItsMessage() {
        val host = home()
        // Putting the product into the backend's list before the tap makes the server turn the add
        // down.
        user("C1002").getAsJsonArray("my_list").add("BAN01")
        host.row(R.id.rvSpecialsGrid, "Bananas").findViewById<View>(R.id.ImageViewPlus).performClick()
        host.until { texts().contains("Item is already in your list") }
        // Exactly one entry shows that the refused add put no second copy in.
        assertEquals(1, myList("C1002").count { it == "BAN01" })
    }
}
