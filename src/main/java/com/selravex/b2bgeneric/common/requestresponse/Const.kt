/*
 * Collects the server endpoint URLs and the string keys used for request parameters and response
 * fields in the B2B client. The companion object reads the base URL from the system property
 * "b2b.base.url" once, when the companion is first initialized. Every endpoint is built from that
 * base at the same time. Nearly all members are mutable vars, so a change made anywhere is seen by
 * every caller. The only exceptions are the `const val` parameter names at the end, which are
 * fixed at compile time. Two `KEY_CLIENT_CODE_VALUE` functions return different literals, and
 * which one runs depends on whether it is called on an instance or on the class.
 */
package com.selravex.b2bgeneric.common.requestresponse

class Const {
    /**
     * Instance member, reached only through a `Const()` object such as
     * `Const().KEY_CLIENT_CODE_VALUE()`. It returns a different literal from the companion
     * function of the same name, so callers get different client codes depending on how they call
     * it.
     */
    fun KEY_CLIENT_CODE_VALUE(): String {
        return "DEVELOP"
    }

    companion object {

        /**
         * `System.getProperty` returns null when the property is unset, and the elvis operator
         * then supplies the fallback. The fallback ends with a slash, so every path below is
         * appended without a leading slash of its own.
         */
        var BASE_URL: String = System.getProperty("b2b.base.url") ?: "https://api.b2bshop.example/v3/"
        var TIME_OUT: Int = 90000


        // Requests
        var SET_PUSH_NOTIFICATION: String = BASE_URL + "apis/get_device.json"
        var SET_GET_OUTLET: String = BASE_URL + "apis/get_outlets.json"
        var LOGIN: String = BASE_URL + "apis/loginNew.json"
        var LOGOUT: String = BASE_URL + "apis/logout.json"
        var REGISTRATION: String = BASE_URL + "apis/registration.json"
        var FORGET_PWD: String = BASE_URL + "apis/forgot_password.json"
        var CHANGE_PWD: String = BASE_URL + "apis/change_password.json"
        var SEARCH_PRODUCT_BY_CAT: String = BASE_URL + "apis/search_product_bycategory.json"
        var ADD_ITEM: String = BASE_URL + "apis/user_item_add.json"
        var GET_PRODUCT: String = BASE_URL + "apis/get_user_items.json"
        var GET_PROFILE_DETAIL: String = BASE_URL + "apis/get_profile.json"
        var SAVE_POSTAL_ADDRESS_DETAIL: String = BASE_URL + "apis/update_postal_detail.json"
        var SAVE_CONTACT_DETAIL: String = BASE_URL + "apis/edit_profile_contact_detail.json"
        var SAVE_BUSINESS_DETAIL: String = BASE_URL + "apis/update_business_detail.json"
        var GET_INFO: String = BASE_URL + "apis/app_cms.json"
        var GET_FEATURED_PRODUCT: String = BASE_URL + "apis/feature_product.json"
        var SEARCH_PRODUCT: String = BASE_URL + "apis/search_product_detaill.json"
        var GET_ORDER: String = BASE_URL + "apis/get_user_order.json"
        var ORDER_DETAIL: String = BASE_URL + "apis/get_user_order_detail.json"
        var GET_LINK: String = BASE_URL + "apis/links.json"
        /**
         * This endpoint and the three after it omit both the `apis/` prefix and the `.json` suffix
         * used by the ones above.
         */
        var GET_STATE: String = BASE_URL + "fetch_state"
        /**
         * Ends in an open query parameter, so the caller appends the id. For example,
         * `DELETE_PRODUCT + "42"` gives the base followed by `user_item_delete?user_id=42`.
         * Encoding the appended value is left to the caller.
         */
        var DELETE_PRODUCT: String = BASE_URL + "user_item_delete?user_id="
        var ORDER: String = BASE_URL + "orderNew"
        var SAVE_CHART: String = BASE_URL + "update_user_inventory"


        //  Non - Requester constants

        var KEY_SHOW_PO: String = "show_po"
        var KEY_CLIENT_CODE: String = "client_code"
        var VALUE_TYPE: String = "Dual"
        var VALUE_TYPE_GENERIC: String = "generic"
        var VALUE_TYPE_APP: String = "Retailer"
        var APP_TYPE: String = "app_type"
        var KEY_DEVICE_TYPE_VALUE: String = "A"
        var KEY_OUTLET: String = "outlets"
        var KEY_OUTLET_NAME: String = "outlet_name"
        var KEY_STATUS: String = "status"
        var KEY_MESSAGE: String = "message"
        var KEY_DATA: String = "data"
        /**
         * Holds the same string as `KEY_USER_CODE`. Likewise `SALES_AMOUNT` and `KEY_SALE_AMOUNT`
         * are equal, `KEY_ORDER_COMMENT` and `KEY_COMMENT` are equal, and `KEY_ITEM_IMAGE` and
         * `KEY_IMAGE` are equal. Either name of a pair reads the same field, but reassigning one
         * var leaves its twin unchanged.
         */
        var KEY_USER_ID: String = "user_code"
        var KEY_NAME: String = "name"
        var KEY_EMAIL: String = "email"
        var KEY_USERNAME: String = "username"
        var KEY_PASSWORD: String = "password"
        var KEY_BUSINESS_NAME: String = "business_name"
        var KEY_DELIVERY_NOTE: String = "delivery_note"
        var KEY_CUSTOMER_CODE: String = "customer_code"
        var KEY_ADDRESS: String = "address"
        var KEY_IS_PICKUP_SELECTED: String = "isPickupSelected"
        var KEY_CONTACT_NAME: String = "contact_name"
        var KEY_FIRST_NAME: String = "first_name"
        var KEY_LAST_NAME: String = "last_name"
        var KEY_MOBILE: String = "mobile"
        var KEY_PHONE: String = "phone"
        /**
         * Unlike the lowercase keys around it, this value is uppercase, and it only matches a
         * field spelled exactly this way.
         */
        var KEY_APP_NAME: String = "APP_NAME"
        var KEY_CUSTOMER_TYPE: String = "customer_type"
        var KEY_SHOW_PICKUP: String = "show_pickup"
        var KEY_PICKUP_CONTACT: String = "pickup_contact"
        var KEY_DELIVERY_AVAILABLE: String = "delivery_available"
        var KEY_SUN: String = "sun"
        var KEY_MON: String = "mon"
        var KEY_TUE: String = "tue"
        var KEY_WED: String = "wed"
        var KEY_THU: String = "thu"
        var KEY_FRI: String = "fri"
        var KEY_SAT: String = "sat"
        var KEY_ROUTE_ASSIGNED: String = "route_assigned"
        var KEY_DELIVERY_CHARGE: String = "delivery_charge"
        var KEY_MINIMUM_ORDER_VALUE: String = "min_order_value"
        var KEY_CURRENT_PASSWORD: String = "current_password"
        var KEY_NEW_PASSWORD: String = "new_password"
        var KEY_CONFIRM_PASSWORD: String = "confirm_password"
        var KEY_PAGE: String = "page"
        var KEY_ITEM_PRICE: String = "item_price"
        var KEY_PORTION: String = "portion"
        var KEY_ITEM_IMAGE: String = "image"
        var KEY_ITEM_THUMBNAIL_IMAGE: String = "thumb_image"
        var KEY_ITEM_IMAGE_DESC: String = "image_description"
        var KEY_SHOW_PRICE: String = "show_price"
        var KEY_SHOW_IMAGE: String = "show_image"
        var KEY_FEATURED_ITEM_IMAGE: String = "featured_item_image"
        var KEY_UOM: String = "uom"
        var KEY_ID: String = "id"
        var KEY_USER_CODE: String = "user_code"
        var KEY_ITEM_CODE: String = "item_code"
        var KEY_EXTRA: String = "extra"
        var KEY_ITEM_NAME: String = "item_name"
        var KEY_ITEM_ID: String = "item_id"
        var KEY_SEARCH: String = "search"
        var KEY_CART_ITEM: String = "cartItems"
        var KEY_CATEGORY_ID: String = "category_id"
        var INVENTORY_ID: String = "inventory_id"
        var SALES_AMOUNT: String = "sale_amount"
        var SALES_TAX_RATE: String = "sale_tax_rate"
        var PURCHASE_DESCRIPTION: String = "purchase_description"
        var KEY_QUANTITY: String = "quantity"
        var KEY_RESET: String = "reset"
        var KEY_ORDER_COMMENT:String="comment"
        var KEY_SALES_DESC:String="sale_description"
        var KEY_SALE_AMOUNT:String="sale_amount"
        var KEY_SALE_TAX_RATE:String="sale_tax_rate"
        var KEY_CALENDER_VISIBILITY:String="show_delivery"
        var KEY_COMMENT:String="comment"
        //special offer details
        var KEY_SPECIAL_ITEM_ID:String="special_item_id"
        var KEY_SPECIAL_TITLE:String="special_title"

        var KEY_DEL_SUBURB:String = "delivery_suburb"
        var KEY_DEL_STATE:String = "delivery_state"
        var KEY_DEL_ADDRESS:String = "delivery_address"
        var KEY_DEL_POST_CODE:String = "delivery_post_code"
        var KEY_DEL_ADD_LINE1:String = "delivery_address_line1"
        var KEY_POSTAL_ADDRESS:String = "postal_address"
        var KEY_POSTAL_ADDRESS_LINE_1:String = "postal_address_line1"
        var KEY_POSTAL_SUBURB:String = "postal_suburb"
        var KEY_POSTAL_STATE:String = "postal_state"
        var KEY_DEL_COUNTRY:String = "delivery_country"
        var KEY_POSTAL_COUNTRY:String = "postal_country"
        var KEY_POSTAL_POST_CODE:String = "postal_post_code"
        var KEY_IMAGE:String = "image"
        var KEY_CONTENT:String = "content"
        var KEY_PRICE:String = "price"
        var KEY_DATE:String= "date"
        var KEY_VISIBILITY:String = "visibility"
        var KEY_SHOW:String = "show"
        var KEY_DEVICE_ID:String = "device_id"
        var KEY_DEVICE_TOKEN:String = "device_token"
        var KEY_DEVICE_TYPE:String = "device_type"
        var KEY_ON_LOGIN:String = "on_login"
        var KEY_ON_LAUNCH:String = "on_launch"
        var KEY_DEVICE_MODEL:String = "device_model"
        var KEY_DEVICE_IP_ADDRESS:String = "device_ip_address"

        var KEY_PICKUP:String = "pickup"
        var KEY_DELIVERY:String = "delivery"
        var KEY_ORDER_ID:String = "order_id"
        var KEY_DELIVERY_TYPE:String = "delivery_type"
        var KEY_ORDER_DATE:String = "order_date"
        var KEY_ORDER_TIME:String = "order_time"
        var KEY_DELIVERY_DATE:String = "delivery_date"
        var KEY_DELIVERY_DATE_BY_PASS:String = "deliveryDateByPass"
        var KEY_INVENTORY_NAME:String = "inventory_name"
        var KEY_APPROVE_CODE:String = "approve_code"
        /**
         * Differs from `KEY_LINKS_URL` only in case, so the two keys address different fields.
         * `KEY_WEBSITE` and `KEY_WEBSITES` are also distinct.
         */
        var KEY_LINK:String = "Link"
        var KEY_TITLE:String= "title"
        var KEY_TYPE:String = "type"
        var KEY_PDF:String = "pdf"
        var KEY_WEBSITE:String = "Website"
        var KEY_WEBSITES:String = "websites"
        var KEY_LINKS_URL:String = "link"
        var KEY_LINKS:String = "links"
        /**
         * This is the standard MIME type for PDF documents.
         */
        var MIME_PDF:String = "application/pdf"
        var KEY_ORDER_FLAG:String = "orderFlag"
        /**
         * These keys are camelCase, unlike the snake_case keys above.
         */
        var KEY_ARRAY_LIST_ITEMS:String = "arrayListItems"
        var KEY_DELIVERY_DATE_AR:String = "deliveryDateAr"
        var KEY_PO_NUMBER_AR:String = "poNumberAr"
        var KEY_COMMENT_AR:String = "commentAr"
        var KEY_SHOW_PRICE_AR:String = "isShowPrice"
        var KEY_PRODUCE_LIST_MODEL:String = "produceListModel"
        var KEY_SAVE_DRAFT:String = "savedraft"
        var KEY_FIRSTTIME_API:String = "first_time_Api"
        /**
         * Called as `Const.KEY_CLIENT_CODE_VALUE()` without an instance. Inside the class body, an
         * unqualified call from an instance member resolves to the instance function instead.
         */
        public fun KEY_CLIENT_CODE_VALUE(): String {
            return "quickb2b"
        }
        /**
         * Unlike the vars above, `const val` values are compile-time constants inlined at each use
         * site, and they can appear in annotations. The `PARAM_*` names repeat the values of
         * `KEY_USERNAME`, `KEY_EMAIL`, `KEY_PASSWORD`, `KEY_CLIENT_CODE`, `APP_TYPE`, `KEY_SEARCH`
         * and `KEY_TYPE`, and they stay fixed even if those vars are reassigned.
         */
        const val KEY_PO_NUMBER:String = "po_number"
        const val KEY_BANNER:String = "banner"
        const val KEY_ALL_CATEGORY:String = "all_category"
        const val PARAM_USERNAME:String = "username"
        const val PARAM_EMAIL:String = "email"
        const val PARAM_PASSWARD:String  = "password"
        const val PARAM_CLIENT_CODE:String  = "client_code"
        const val PARAM_APP_TYPE:String  = "app_type"
        const val PARAM_SEARCH:String  = "search"
        const val PARAM_TYPE:String  = "type"




    }
}
