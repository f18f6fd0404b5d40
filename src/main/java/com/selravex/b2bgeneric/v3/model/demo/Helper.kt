/*
 * Process-wide singleton holding mutable lists of categories, banners, Category items and special
 * items, plus a map from string keys to lists of Data. Any code can read or replace these fields,
 * and clearList empties all five together.
 */
package com.selravex.b2bgeneric.v3.model.demo

import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.v3.model.home.AllCategory
import com.selravex.b2bgeneric.v3.model.home.BannerLists
import com.selravex.b2bgeneric.v3.model.home.SpecialInventory
import com.selravex.b2bgeneric.v3.model.mylist.Data

import java.util.ArrayList
import java.util.HashMap

object Helper {
    var arrAllCategoryList = ArrayList<AllCategory>()
    var arrAllBannerList = ArrayList<BannerLists>()
    /**
     * This is the only nullable field; clearList uses a non-null assertion on it, so it must not
     * be set to null before clearList runs.
     */
    var categoryArrayList: ArrayList<CategoryModel.Category>? = ArrayList()
    var arrSpecialItemsList = ArrayList<SpecialInventory>()
    var arrCategoryListHashMap: HashMap<String, ArrayList<Data>> = HashMap()

    fun clearList() {
        arrAllCategoryList.clear()
        arrAllBannerList.clear()
        categoryArrayList!!.clear()
        arrSpecialItemsList.clear()
        arrCategoryListHashMap.clear()
    }
}
