/*
 * Holds one product entry as a mutable object; each field starts at zero, false or null, so an
 * instance can be created empty and then filled one field at a time.
 */
package com.selravex.b2bgeneric.codefiles.model.productlistItem

public class ProduceListItem {
    var id: Int = 0
    var prodCode: String? = null
    var description: String? = null
    var inventory_id: Int = 0
    var prodName: String? = null
    var special_title: Int = 0
    var special_title_Pos: Int = 0
    /**
     * Amounts and rates are nullable strings, so any arithmetic has to parse them and handle null
     * first.
     */
    var saleAmount: String? = null
    var show_price: Int = 0
    var item_price: String? = null
    var saleTaxRate: String? = null
    var special_item_id: Int = 0
    var status: String? = null
    /**
     * Quantity is a Double, so fractional amounts are allowed.
     */
    var qty: Double = 0.0
    var thumb_image: String? = null
    var image: String? = null
    var portion: String? = null
    var uom: String? = null
    var isSelected: Boolean = false
    var productComment: String? = null
    var isCommentBoxShown: Boolean = false
    var image_description: String? = null
    var isSingleLineCheck: Boolean = false
}
