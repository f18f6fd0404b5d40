/*
 * Groups category, banner, featured-image and inventory data into one value; omitted list
 * arguments become empty lists, but an explicit null still stays null.
 */
package com.selravex.b2bgeneric.v3.model.home

data class Data(
    val all_categories: List<AllCategory>? = ArrayList(),
    val bannerLists: List<BannerLists>? = ArrayList(),
    val category_exists: Int?,
    val featured_item_image: FeaturedItemImage?,
    val special_inventories: List<SpecialInventory>? = ArrayList(),
    val all_inventories: List<AllProduct>? = ArrayList()
)
