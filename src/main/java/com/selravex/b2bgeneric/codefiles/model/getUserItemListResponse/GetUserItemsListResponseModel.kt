/*
 * Holds the parsed reply for a user's item list, mapping each JSON key through Gson's
 * @SerializedName onto a nullable string, an ArrayList or an Int flag. Items arrive either as a
 * flat list or grouped under category entries, alongside per-weekday delivery values and display
 * and ordering settings. Every nested type is an inner class, so each instance keeps a reference
 * to the response that encloses it. All types implement Serializable, so a parsed reply can be
 * passed whole between screens or saved. The two isSelected fields carry no annotations and hold
 * selection state that lives only on the client side.
 */
package com.selravex.b2bgeneric.codefiles.model.getUserItemListResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The class has a no-argument constructor, so its initializers run before Gson fills the fields,
 * and any key missing from the JSON keeps its default of null or 0.
 */
class GetUserItemsListResponseModel : Serializable {
    @SerializedName("APP_NAME")
    @Expose
    var aPPNAME: String? = null

    @SerializedName("category_exists")
    @Expose
    var categoryExists: Int = 0

    @SerializedName("currency_code")
    @Expose
    var currencycode: String? = null

    @SerializedName("currency_symbol")
    @Expose
    var currencysymbol: String? = null

    @SerializedName("customer_type")
    @Expose
    var customerType: String? = null

    @SerializedName("DAYSLIMIT")
    @Expose
    var dAYSLIMIT: String? = null

    /**
     * Flat list of items of the outer Datum type, which has no isSelected field.
     */
    @SerializedName("data")
    @Expose
    var data: ArrayList<Datum>? = null

    /**
     * Category-grouped form of the items, each group carrying its own item list and codes.
     */
    @SerializedName("data_with_category")
    @Expose
    var dataWithCategory: ArrayList<DataWithCategory>? = null

    /**
     * Holds one Int per weekday, read from three-letter lowercase day keys.
     */
    @SerializedName("delivery_available")
    @Expose
    var deliveryAvailable: DeliveryAvailable? = null

    /**
     * Kept as raw strings, with no date parsing here.
     */
    @SerializedName("delivery_available_dates")
    @Expose
    var deliveryAvailableDates: ArrayList<String>? = null

    @SerializedName("delivery_charge")
    @Expose
    var deliveryCharge: String? = null

    @SerializedName("featured_item_image")
    @Expose
    var featuredItemImage: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("min_order_value")
    @Expose
    var minOrderValue: String? = null

    @SerializedName("outlet_name")
    @Expose
    var outletName: String? = null

    @SerializedName("outlets")
    @Expose
    var outlets: Int = 0

    @SerializedName("pickup_contact")
    @Expose
    var pickupContact: String? = null

    @SerializedName("route_assigned")
    @Expose
    var routeAssigned: Int = 0

    @SerializedName("show_delivery")
    @Expose
    var showDelivery: Int = 0

    @SerializedName("show_image")
    @Expose
    var showImage: String? = null

    @SerializedName("show_pickup")
    @Expose
    var showPickup: Int = 0

    @SerializedName("show_po")
    @Expose
    var showPo: Int = 0

    @SerializedName("show_price")
    @Expose
    var showPrice: String? = null

    @SerializedName("status")
    @Expose
    var status: Int = 0

    /**
     * As an inner class, serializing a group also writes out the enclosing response through its
     * hidden outer reference.
     */
    inner class DataWithCategory : Serializable {
        @SerializedName("category_title")
        @Expose
        var categoryTitle: String? = null

        /**
         * Inside this class the name Datum resolves to the nested DataWithCategory.Datum, not to
         * the outer Datum, so these items gain an isSelected flag.
         */
        @SerializedName("data")
        @Expose
        var data: ArrayList<Datum>? = null

        @SerializedName("item_codes")
        @Expose
        var itemCodes: ArrayList<String>? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        /**
         * Not mapped to JSON, so it stays false after parsing until client code sets it.
         */
        var isSelected:Boolean = false

        /**
         * Has the same JSON keys as the outer Datum plus isSelected, and is a separate type, so
         * instances of one cannot be stored in a list typed for the other.
         */
        inner class Datum : Serializable {
            @SerializedName("comment")
            @Expose
            var comment: String? = null

            @SerializedName("image")
            @Expose
            var image: String? = null

            @SerializedName("image_description")
            @Expose
            var imageDescription: String? = null

            @SerializedName("item_code")
            @Expose
            var itemCode: String? = null

            @SerializedName("item_name")
            @Expose
            var itemName: String? = null

            @SerializedName("item_price")
            @Expose
            var itemPrice: String? = null

            @SerializedName("order_by")
            @Expose
            var orderBy: String? = null

            @SerializedName("portion")
            @Expose
            var portion: String? = null

            /**
             * Parsed as a Double, so the JSON value can be a number with decimals, while
             * item_price stays a string.
             */
            @SerializedName("quantity")
            @Expose
            var quantity: Double = 0.0

            @SerializedName("special_item_id")
            @Expose
            var specialItemId: Int = 0

            @SerializedName("special_title")
            @Expose
            var specialTitle: Int = 0

            @SerializedName("status")
            @Expose
            var status: String? = null

            @SerializedName("thumb_image")
            @Expose
            var thumbImage: String? = null

            @SerializedName("uom")
            @Expose
            var uom: String? = null

            /**
             * Not mapped to JSON, so it starts false and is changed only by client code.
             */
            var isSelected:Boolean = false
        }
    }

    inner class DeliveryAvailable : Serializable {
        @SerializedName("fri")
        @Expose
        var fri: Int = 0

        @SerializedName("mon")
        @Expose
        var mon: Int = 0

        @SerializedName("sat")
        @Expose
        var sat: Int = 0

        @SerializedName("sun")
        @Expose
        var sun: Int = 0

        @SerializedName("thu")
        @Expose
        var thu: Int = 0

        @SerializedName("tue")
        @Expose
        var tue: Int = 0

        @SerializedName("wed")
        @Expose
        var wed: Int = 0
    }

    /**
     * Used by the top-level data list, and it has no selection flag, unlike the copy nested in
     * DataWithCategory.
     */
    inner class Datum : Serializable {
        @SerializedName("comment")
        @Expose
        var comment: String? = null

        @SerializedName("image")
        @Expose
        var image: String? = null

        @SerializedName("image_description")
        @Expose
        var imageDescription: String? = null

        @SerializedName("item_code")
        @Expose
        var itemCode: String? = null

        @SerializedName("item_name")
        @Expose
        var itemName: String? = null

        @SerializedName("item_price")
        @Expose
        var itemPrice: String? = null

        @SerializedName("order_by")
        @Expose
        var orderBy: String? = null

        @SerializedName("portion")
        @Expose
        var portion: String? = null

        @SerializedName("quantity")
        @Expose
        var quantity: Double = 0.0

        @SerializedName("special_item_id")
        @Expose
        var specialItemId: Int = 0

        @SerializedName("special_title")
        @Expose
        var specialTitle: Int = 0

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("thumb_image")
        @Expose
        var thumbImage: String? = null

        @SerializedName("uom")
        @Expose
        var uom: String? = null
    }
}
