/*
 * Drives the v3 dashboard's product search from home: keyword search through the search page,
 * category chips, the full list loaded page by page as it scrolls, and Back between a product, the
 * list and home. Screens are told apart by the class of dashboardScreen, and views are looked up
 * inside that fragment's view so the same id in another fragment is not matched. Tests call settle
 * after queries because chip and next-page replies can arrive after the list first shows rows.
 */
package com.selravex.b2bgeneric

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.HomeFragment
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchPageFragment
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchProductListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7: search products by keyword, by category chip, all products page by page. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : HostTest() {

    /**
     * Looks up the id inside the current dashboard screen's view; throws when there is no screen
     * or its view is not created.
     */
    private fun <T : View> Host.onScreen(id: Int): T = dashboardScreen!!.requireView().findViewById(id)

    /** From home: the search bar, then [keyword] and the keyboard's Done key; waits until every reply has come. */
    private fun Host.search(keyword: String) = apply {
        // Tapping the home search bar opens the search page.
        onScreen<View>(R.id.editTextSearch).performClick()
        until { dashboardScreen is SearchPageFragment }
        val field = onScreen<EditText>(R.id.editTextSearch)
        field.setText(keyword)
        // The Done key submits the keyword as from the keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        run(100)
        // The list asks for the keyword again once its chips arrive, then for a next page; a late empty page would empty the next query's list.
        settle()
    }

    /** Opens the product [name] from the list, then goes Back to the list once it shows rows again. */
    private fun Host.openAndLeave(name: String) = apply {
        // A product opens from its row's image.
        shownRow(R.id.rvCategories, name).findViewById<View>(R.id.imageViewCategory).performClick()
        until { activity.findViewById<TextView>(R.id.textViewItemName)?.text?.toString() == name }
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Waits until the list screen is back and shows rows again.
        until { dashboardScreen is SearchProductListFragment && foundProducts.isNotEmpty() }
    }

    /**
     * The FRESHCO supplier record in the backend state; first throws if there is none.
     */
    private fun supplier() = Host.backend.state().getAsJsonArray("suppliers").map { it.asJsonObject }
        .first { it.get("client_code").asString == "FRESHCO" }

    @Test
    fun keywordFindsTheMatchingProductsOnly() {
        val host = openShopHome().search("an")
        host.until { foundProducts.isNotEmpty() }
        // "an" matches these two products and no other.
        assertEquals(listOf("Bananas", "Mangoes (tray)"), host.foundProducts)
        assertTrue(host.texts().containsAll(listOf("Bananas", "$3.20", "Mangoes (tray)", "$24.00")))
    }

    @Test
    fun categoryChipShowsThatCategory() {
        val host = openShopHome().search("an")
        host.until { foundProducts.isNotEmpty() && texts().contains("Dairy") }
        host.shownRow(R.id.rvAllCategories, "Dairy").findViewById<View>(R.id.textViewCategoryName).performClick()
        host.until { foundProducts == listOf("Cheddar 1 kg", "Full Cream Milk 2 L") }
        // Choosing a chip clears the search box.
        assertEquals("", host.onScreen<EditText>(R.id.editTextSearch).text.toString())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val host = openShopHome()
        // pages of four: on this (Robolectric's small) screen the first page runs past the bottom
        supplier().addProperty("page_size", 4)
        // The full product list opens from its own entry.
        host.view<View>(R.id.searchProductListFragment).performClick()
        host.until { foundProducts.size == 4 }
        assertEquals(listOf("Bananas", "Mangoes (tray)", "Red Apples", "Carrots"), host.foundProducts)

        // Scrolling 2000 down reaches the end and loads page two, so the 7 products come as 4 then
        // 3.
        host.onScreen<RecyclerView>(R.id.rvCategories).scrollBy(0, 2000)
        host.until { foundProducts.size == 7 }
        assertEquals(listOf("Potatoes 5 kg", "Cheddar 1 kg", "Full Cream Milk 2 L"), host.foundProducts.drop(4))
    }

    @Test
    fun backFromAProductShowsOnlyTheLastQuerysRows() {
        val host = openShopHome()
        host.view<View>(R.id.searchProductListFragment).performClick()
        // settle so late replies land before the chip is tapped.
        host.until { foundProducts.size == 7 }.settle()
        host.shownRow(R.id.rvAllCategories, "Dairy").findViewById<View>(R.id.textViewCategoryName).performClick()
        host.until { foundProducts == listOf("Cheddar 1 kg", "Full Cream Milk 2 L") }.settle()
        // After Back, only the two Dairy rows remain.
        host.openAndLeave("Cheddar 1 kg")
        assertEquals(listOf("Cheddar 1 kg", "Full Cream Milk 2 L"), host.foundProducts)
    }

    @Test
    fun keywordTypedAfterTheFocusMovedShowsEachMatchOnce() {
        val host = openShopHome()
        host.view<View>(R.id.searchProductListFragment).performClick()
        host.until { foundProducts.size == 7 }.settle()
        val box = host.onScreen<EditText>(R.id.editTextSearch)
        // key by key, each reply landing before the next key
        fun typeKeys(word: String) = word.forEach { box.append(it.toString()); host.settle() }
        box.requestFocus()
        // "ilk" matches only the milk.
        typeKeys("ilk")
        host.until { foundProducts == listOf("Full Cream Milk 2 L") }
        // Setting a quantity in a row moves focus out of the search box.
        host.shownRow(R.id.rvCategories, "Full Cream Milk 2 L").findViewById<EditText>(R.id.editTextkg).apply { requestFocus(); setText("2") }
        box.requestFocus()
        // Clearing the box and typing "ot" matches Carrots and Potatoes, each listed once.
        box.setText("")
        typeKeys("ot")
        assertEquals(listOf("Carrots", "Potatoes 5 kg"), host.foundProducts)
        // back from a product, the list shows the rows that the view model holds
        host.openAndLeave("Carrots")
        assertEquals(listOf("Carrots", "Potatoes 5 kg"), host.foundProducts)
    }

    @Test
    fun backFromTheSearchPageThenFromTheListReturnsHome() {
        val host = openShopHome()
        host.onScreen<View>(R.id.editTextSearch).performClick()
        host.until { dashboardScreen is SearchPageFragment }
        (host.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        host.until { dashboardScreen is HomeFragment }
        host.view<View>(R.id.searchProductListFragment).performClick()
        host.until { foundProducts.size == 7 }
        (host.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        host.until { dashboardScreen is HomeFragment }
    }

    @Test
    fun shortKeywordIsIgnoredAndNoMatchShowsNoData() {
        // A one-letter keyword does not search, so the search page stays.
        val host = openShopHome().search("a")
        host.run(500)
        assertTrue(host.dashboardScreen is SearchPageFragment)

        // A keyword with no match opens the list with its no-data image shown and no rows.
        host.onScreen<EditText>(R.id.editTextSearch).apply { setText("zz"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        host.until { dashboardScreen is SearchProductListFragment && onScreen<View>(R.id.ImgViewNodata).isShown }
        assertTrue(host.foundProducts.isEmpty())
    }
}
