/*
 * Builds fixed in-memory sample data as DemoDataSource records (banner, category, special,
 * product, order and account entries) plus month and year strings, each beginning with a header
 * entry. Each category name from categoriesList equals a key of the map from myProductListItem, so
 * a caller can look up a category's products by its name. No state is shared between calls,
 * because every function constructs new objects, so a caller may change what it receives without
 * affecting later calls. All banner, category, special and product entries use the same
 * placeholder image resource, while order and account entries keep the default image of 0.
 */
@file:JvmName("DemoDataSourceKt")

package unnamed

import com.selravex.b2bgeneric.R

/**
 * Three banner entries with the placeholder image and default flag, quantity and price; "Fruit"
 * here is not the map key "Fruits", so using this name as a key in myProductListItem returns null.
 */
fun bannerList() :ArrayList<DemoDataSource>
{
    val bannerList = ArrayList<DemoDataSource>()
    bannerList.add(DemoDataSource(R.mipmap.placeholder_img,"Vegitable"))
    bannerList.add(DemoDataSource(R.mipmap.placeholder_img,"Fruit"))
    bannerList.add(DemoDataSource(R.mipmap.placeholder_img,"Egg Freerange"))

    return bannerList
}

/**
 * Five categories whose names each equal a key in myProductListItem; iterating this list gives a
 * fixed order that the HashMap's own iteration does not guarantee.
 */
fun categoriesList() :ArrayList<DemoDataSource>
{
    val categoryList = ArrayList<DemoDataSource>()
    categoryList.add(DemoDataSource(R.mipmap.placeholder_img,"Vegitable"))
    categoryList.add(DemoDataSource(R.mipmap.placeholder_img,"Fruits"))
    categoryList.add(DemoDataSource(R.mipmap.placeholder_img,"Bakery"))
    categoryList.add(DemoDataSource(R.mipmap.placeholder_img,"Eggs"))
    categoryList.add(DemoDataSource(R.mipmap.placeholder_img,"Tomatoes"))
    return categoryList
}

/**
 * Five special entries built like the banners; none of their names matches a category key or a
 * product name elsewhere in this file.
 */
fun specialList() :ArrayList<DemoDataSource>
{
    val specialList = ArrayList<DemoDataSource>()
    specialList.add(DemoDataSource(R.mipmap.placeholder_img,"Eggplant Eg"))
    specialList.add(DemoDataSource(R.mipmap.placeholder_img,"Ginger kg"))
    specialList.add(DemoDataSource(R.mipmap.placeholder_img,"Apples Gala Kg"))
    specialList.add(DemoDataSource(R.mipmap.placeholder_img,"Chilli Red Long Kg"))
    specialList.add(DemoDataSource(R.mipmap.placeholder_img,"Artichoke each"))
    return specialList
}


/**
 * Maps a category name to its products. The "All Products" entry repeats the Vegitable, Fruits,
 * Eggs and Tomatoes items in that order (11 + 11 + 9 + 6 = 37) but leaves out Bakery. Its entries
 * are separate objects from the per-category ones, so setting isSelected on Apple under "All
 * Products" leaves Apple under "Fruits" unchanged, and the two stop being equal under data-class
 * equality once they differ.
 */
fun myProductListItem() :HashMap<String,ArrayList<DemoDataSource>>
{
    // HashMap keeps no insertion order, so iterating its keys need not start with "All Products";
    // use categoriesList when order matters.
    val tempMap = HashMap<String,ArrayList<DemoDataSource>>()
    tempMap["All Products"] = arrayListOf(DemoDataSource(R.mipmap.placeholder_img, "Artichoke"),
        DemoDataSource(R.mipmap.placeholder_img, "Asparagus"),
        DemoDataSource(R.mipmap.placeholder_img, "Aubergene"),
        DemoDataSource(R.mipmap.placeholder_img, "Avocado"),
        DemoDataSource(R.mipmap.placeholder_img, "Beet"),
        DemoDataSource(R.mipmap.placeholder_img, "Bok Choy"),
        DemoDataSource(R.mipmap.placeholder_img, "Broccoli"),
        DemoDataSource(R.mipmap.placeholder_img, "Broccolini"),
        DemoDataSource(R.mipmap.placeholder_img, "Broccoli Raab"),
        DemoDataSource(R.mipmap.placeholder_img, "Brussels Sprouts"),
        DemoDataSource(R.mipmap.placeholder_img, "Chinese Cabbage"),
        DemoDataSource(R.mipmap.placeholder_img, "Apple"),
        DemoDataSource(R.mipmap.placeholder_img, "Watermelon"),
        DemoDataSource(R.mipmap.placeholder_img, "Orange"),
        DemoDataSource(R.mipmap.placeholder_img, "Pear"),
        DemoDataSource(R.mipmap.placeholder_img, "Cherry"),
        DemoDataSource(R.mipmap.placeholder_img, "Strawberry"),
        DemoDataSource(R.mipmap.placeholder_img, "Nectarine"),
        DemoDataSource(R.mipmap.placeholder_img, "Grape"),
        DemoDataSource(R.mipmap.placeholder_img, "Mango"),
        DemoDataSource(R.mipmap.placeholder_img, "Blueberry"),
        DemoDataSource(R.mipmap.placeholder_img, "Pomegranate"),
        DemoDataSource(R.mipmap.placeholder_img, "Standard White Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Standard Brown Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Nest-Laid Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Free-Run Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Free-Range Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Organic Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Omega-3 Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Vegetarian Eggs "),
        DemoDataSource(R.mipmap.placeholder_img, "Processed Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Cherry tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Grape tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Roma tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Beefsteak tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Heirloom tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Green tomatoes"))

    tempMap["Vegitable"] = arrayListOf(
        DemoDataSource(R.mipmap.placeholder_img, "Artichoke"),
        DemoDataSource(R.mipmap.placeholder_img, "Asparagus"),
        DemoDataSource(R.mipmap.placeholder_img, "Aubergene"),
        DemoDataSource(R.mipmap.placeholder_img, "Avocado"),
        DemoDataSource(R.mipmap.placeholder_img, "Beet"),
        DemoDataSource(R.mipmap.placeholder_img, "Bok Choy"),
        DemoDataSource(R.mipmap.placeholder_img, "Broccoli"),
        DemoDataSource(R.mipmap.placeholder_img, "Broccolini"),
        DemoDataSource(R.mipmap.placeholder_img, "Broccoli Raab"),
        DemoDataSource(R.mipmap.placeholder_img, "Brussels Sprouts"),
        DemoDataSource(R.mipmap.placeholder_img, "Chinese Cabbage"),
    )
    tempMap["Fruits"] = arrayListOf(
        DemoDataSource(R.mipmap.placeholder_img, "Apple"),
        DemoDataSource(R.mipmap.placeholder_img, "Watermelon"),
        DemoDataSource(R.mipmap.placeholder_img, "Orange"),
        DemoDataSource(R.mipmap.placeholder_img, "Pear"),
        DemoDataSource(R.mipmap.placeholder_img, "Cherry"),
        DemoDataSource(R.mipmap.placeholder_img, "Strawberry"),
        DemoDataSource(R.mipmap.placeholder_img, "Nectarine"),
        DemoDataSource(R.mipmap.placeholder_img, "Grape"),
        DemoDataSource(R.mipmap.placeholder_img, "Mango"),
        DemoDataSource(R.mipmap.placeholder_img, "Blueberry"),
        DemoDataSource(R.mipmap.placeholder_img, "Pomegranate"),
    )
    tempMap["Bakery"] = arrayListOf(
        DemoDataSource(R.mipmap.placeholder_img, "Biscuit"),
        DemoDataSource(R.mipmap.placeholder_img, "Bread"),
        DemoDataSource(R.mipmap.placeholder_img, "Bagel"),
        DemoDataSource(R.mipmap.placeholder_img, "Bread roll"),
        DemoDataSource(R.mipmap.placeholder_img, "Bun"),
        DemoDataSource(R.mipmap.placeholder_img, "Brownie"),
        DemoDataSource(R.mipmap.placeholder_img, "Cookie"),
        DemoDataSource(R.mipmap.placeholder_img, "Cake "),
        DemoDataSource(R.mipmap.placeholder_img, "Pastry"),
        DemoDataSource(R.mipmap.placeholder_img, "Pie"),
        DemoDataSource(R.mipmap.placeholder_img, "Tart"),

    )
    tempMap["Eggs"] = arrayListOf(
        DemoDataSource(R.mipmap.placeholder_img, "Standard White Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Standard Brown Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Nest-Laid Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Free-Run Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Free-Range Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Organic Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Omega-3 Eggs"),
        DemoDataSource(R.mipmap.placeholder_img, "Vegetarian Eggs "),
        DemoDataSource(R.mipmap.placeholder_img, "Processed Eggs"),
    )

    tempMap["Tomatoes"] = arrayListOf(
        DemoDataSource(R.mipmap.placeholder_img, "Cherry tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Grape tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Roma tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Beefsteak tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Heirloom tomatoes"),
        DemoDataSource(R.mipmap.placeholder_img, "Green tomatoes"),
    )

    return tempMap;
}

/**
 * Twelve order lines, in which the same six names appear twice, each with qty 4.0, price 97.60 and
 * image 0. Data-class equality compares every field, so the first and seventh entries are equal,
 * and indexOf or remove(element) matches the earlier one. Summing price gives 12 × 97.60 = 1171.2
 * and summing qty gives 48.0, subject to Double rounding.
 */
fun myorderList() :ArrayList<DemoDataSource>
{
    val orderList = ArrayList<DemoDataSource>()
    orderList.add(DemoDataSource(name ="Standard White Eggs" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Grape tomatoes" , qty=4.0, price= 97.60))
    orderList.add(DemoDataSource(name ="Green tomatoes" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Processed Eggs" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Organic Eggs" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Tart" , qty=4.0, price=  97.60))

    orderList.add(DemoDataSource(name ="Standard White Eggs" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Grape tomatoes" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Green tomatoes" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Processed Eggs" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Organic Eggs" , qty=4.0, price=  97.60))
    orderList.add(DemoDataSource(name ="Tart" , qty=4.0, price=  97.60))

    return orderList

}
/**
 * Thirteen strings: the "MM" header at index 0, then zero-padded months, so month n sits at index
 * n; for example, index 3 holds "03".
 */
fun getMonthList() :ArrayList<String>

{
    val list = ArrayList<String>()
    list.add("MM")
    list.add("01")
    list.add("02")
    list.add("03")
    list.add("04")
    list.add("05")
    list.add("06")
    list.add("07")
    list.add("08")
    list.add("09")
    list.add("10")
    list.add("11")
    list.add("12")

    return list;
}

/**
 * Twenty-one strings: the "YYYY" header at index 0, then the fixed range 2020 to 2039, so index i
 * holds year 2019 + i (index 20 gives "2039"); the range is not taken from the current date.
 */
fun getYearList() :ArrayList<String>

{
    val list = ArrayList<String>()
    list.add("YYYY")
    list.add("2020")
    list.add("2021")
    list.add("2022")
    list.add("2023")
    list.add("2024")
    list.add("2025")
    list.add("2026")
    list.add("2027")
    list.add("2028")
    list.add("2029")
    list.add("2030")
    list.add("2031")
    list.add("2032")
    list.add("2033")
    list.add("2034")
    list.add("2035")
    list.add("2036")
    list.add("2037")
    list.add("2038")
    list.add("2039")

    return list;
}

/**
 * Seven account entries with only the first marked selected; unlike the other builders, this
 * returns the read-only List type from buildList, so callers cannot add or remove items without
 * copying it, though each entry's fields stay mutable.
 */
fun buildAccountList(): List<DemoDataSource> {
    return buildList {
        add(DemoDataSource(name="Account", isSelected = true))
        add(DemoDataSource(name="Past Orders"))
        add(DemoDataSource(name="Links"))
        add(DemoDataSource(name="App user guide"))
        add(DemoDataSource(name="Manage Supplier"))
        add(DemoDataSource(name="Reset My List A-Z"))
        add(DemoDataSource(name="Logout"))
    }
}
