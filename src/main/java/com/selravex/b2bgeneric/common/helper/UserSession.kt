/*
 * Wraps two Android SharedPreferences files behind typed getters and setters. The PREF file holds
 * per-user session data such as IDs, addresses, cart and order details, and the PREF_APP_NAME file
 * holds app-wide settings such as app name, app code and display flags. Each setter writes through
 * one of two editors that are created once at construction, then commits synchronously before
 * returning, so a read right after a write sees the new value. Objects such as the cart, outlet
 * list and product list are stored as Gson JSON strings. Getters return an empty string, 0 or
 * false for keys that were never written, and clearSession wipes only the PREF file.
 */
package com.selravex.b2bgeneric.common.helper

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventoryListResponse
import com.selravex.b2bgeneric.codefiles.model.getoulet.OutletsListModel

class UserSession(var context: Context) {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so both files are private to this app.
     */
    var preferences: SharedPreferences = context.getSharedPreferences(PREF, 0)
    var preferenceAppName: SharedPreferences = context.getSharedPreferences(PREF_APP_NAME, 0)
    /**
     * Both editors are created once and shared by every setter. Puts stay pending in an editor
     * until a commit, and each setter below commits its own batch, so no pending edit is carried
     * into another method's commit.
     */
    var editor: SharedPreferences.Editor = preferences.edit()
    var editorAppname: SharedPreferences.Editor = preferenceAppName.edit()

    fun setUserId(
        userId: String?,
        businessName: String?,
        deliveryAddress: String?,
        delSuburb: String?,
        delPostcode: String?,
        delState: String?,
        email: String?,
        mobile: String?,
        phone: String?
    ) {
        // setDefaultUserId commits on its own first, so DEFAULT_USER_ID is persisted before the
        // other fields. The final commit then writes the profile fields and the login flag as one
        // batch.
        setDefaultUserId(userId)
        editor.putString(USER_ID, userId)
        editor.putString(BUSINESS_NAME, businessName)
        editor.putString(DELIVERY_ADDRESS, deliveryAddress)
        editor.putString(DELIVERY_SUBURB, delSuburb)
        editor.putString(DELIVERY_POSTCODE, delPostcode)
        editor.putString(DELIVERY_STATE, delState)

        editor.putString(EMAIL, email)
        editor.putString(PHONE, phone)
        editor.putString(MOBILE, mobile)

        // Storing the profile also marks the user as logged in. isUserLogin reads this flag, and
        // setUserLoginStatus or setUserLogin can reset it without erasing the profile.
        editor.putBoolean(IS_USER_LOGIN, true)
        editor.commit()

    }


    /**
     * Returns an empty string when no ID was ever stored, and again after clearSession, which
     * erases it along with the rest of PREF.
     */
    val defaultUserId: String? get() {
        return preferences.getString(DEFAULT_USER_ID, "")
    }

    fun setDefaultUserId(defaultUserId: String?) {
        editor.putString(DEFAULT_USER_ID, defaultUserId)
        editor.commit()
    }

    val deviceID: String? get() {
        return preferences.getString(KEY_DEVICE_ID, "")
    }

    fun setDeviceID(currencySymbool: String?) {
        editor.putString(KEY_DEVICE_ID, currencySymbool)
        editor.commit()
    }

    /**
     * Shares KEY_DATE with lastFeaturedDate, so both return the same value, and
     * clearProductSession removes it.
     */
    var currentFeaturedProductDate: String? get() = preferences.getString(KEY_DATE, "")
        set(date) {
        editor.putString(KEY_DATE, date)
        editor.commit()
    }

    fun saveProductList(data: ArrayList<AllInventory>) {
        val gson = Gson()
        // Copies the caller's list into a fresh ArrayList before serializing. The JSON therefore
        // reflects the list's contents at this moment. The whole list is stored as one string
        // under ALL_PRODUCT, and clearProductList removes it.
        val datePickup = ArrayList<AllInventory>()
        datePickup.addAll(data)
        val json: String = gson.toJson(datePickup)
        editor.putString(ALL_PRODUCT, json)
        editor.commit()
    }

    fun saveCart(allInventoryListResponse: AllInventoryListResponse?) {
        // A null response is serialized as the JSON text "null", and cartData reads that back
        // as null.
        editor.putString(KEY_CART_ITEM, Gson().toJson(allInventoryListResponse))
        editor.commit()
    }

    /**
     * Returns null when nothing is stored, because the empty-string default parses to null. A
     * stored value is rebuilt into a new object on each call, so changes to the returned object
     * are not persisted until saveCart is called again.
     */
    val cartData: AllInventoryListResponse? get() {
        return Gson().fromJson(
            preferences.getString(KEY_CART_ITEM, ""),
            AllInventoryListResponse::class.java
        )
    }

    /**
     * Stored under OUTLET_SIZE ("outlet_size"). This is a different key from KEY_OUTLET_SIZE
     * ("outletSize"), which saveOutletSize uses for the integer count, so the two values never
     * overwrite each other.
     */
    fun saveAllOutLetList(outletsListModel: OutletsListModel) {
        editor.putString(OUTLET_SIZE, Gson().toJson(outletsListModel))
        editor.commit()
    }

    /**
     * Returns null when no outlet list has been saved, for the same empty-string reason as
     * cartData.
     */
    val outLetData: OutletsListModel? get() {
        return Gson().fromJson(
            preferences.getString(OUTLET_SIZE, ""),
            OutletsListModel::class.java
        )
    }

    /**
     * Kept in the app-wide PREF_APP_NAME file, so clearSession does not reset it.
     */
    fun isConfirmSuppliercode(): Boolean {
        return preferenceAppName.getBoolean(IS_CONFIRM_SUPPLIERCODE, false)
    }

    fun setConfirmSuppliercode(status: Boolean) {
        editorAppname.putBoolean(IS_CONFIRM_SUPPLIERCODE, status)
        editorAppname.commit()
    }

    fun setGCMToken(token: String?) {
        editor.putString(KEY_GCM_TOKEN, token)
        editor.commit()
    }

    fun getCurrencyCode(): String? {
        return preferences.getString(KEY_CURRENCY_CODE, "")
    }

    fun setCurrencyCode(currencyCode: String?) {
        editor.putString(KEY_CURRENCY_CODE, currencyCode)
        editor.commit()
    }


    val currentChip: String? get() {
        return preferences.getString(CURRENT_CATEGORY, "")
    }

    fun setCurrentChip(currentChip: String?) {
        editor.putString(CURRENT_CATEGORY, currentChip)
        editor.commit()
    }


    val currencySymbol: String? get() {
        return preferences.getString(KEY_CURRENCY_SYMBOL, "")
    }

    fun setCurrencySymbol(currencySymbool: String?) {
        editor.putString(KEY_CURRENCY_SYMBOL, currencySymbool)
        editor.commit()
    }

    fun saveOrderDate(date: String?) {
        editor.putString(KEY_ORDER_DATE, date)
        editor.commit()
    }

    fun saveIsPickupDeliveryOption(isPickSelected: Boolean) {
        editor.putBoolean(KEY_IS_PICKUP_DELIVERY_OPTION, isPickSelected)
        editor.commit()
    }

    fun saveOutletName(name: String?) {
        editor.putString(KEY_OUTLET_NAME, name)
        editor.commit()
    }

    fun saveOutletSize(outletSize: Int) {
        editor.putInt(KEY_OUTLET_SIZE, outletSize)
        editor.commit()
    }

    fun saveAppName(appname: String?) {
        editorAppname.putString(KEY_APP_NAME, appname)
        editorAppname.commit()
    }

    /**
     * Like the other Int flags in PREF_APP_NAME, this returns 0 when never set. What each stored
     * number means is decided by the callers.
     */
    val isShowPrice: Int get() {
        return preferenceAppName.getInt(KEY_SHOW_PRICE, 0)
    }

    fun saveShowPrice(price: Int) {
        editorAppname.putInt(KEY_SHOW_PRICE, price)
        editorAppname.commit()
    }

    fun isRetailCustomer(): Int {
        return preferenceAppName.getInt(KEY_CUSTOMER_TYPE, 0)
    }

    fun saveIsRetailCustomer(customerType: Int) {
        editorAppname.putInt(KEY_CUSTOMER_TYPE, customerType)
        editorAppname.commit()
    }

    fun isRetailerFeatureEnable(): Boolean {
        return preferenceAppName.getBoolean(KEY_IS_ENABLE_RETAILER_FEATURE, false)
    }

    fun setRetailerFeatureEnable(isRetailerFeatureEnable: Boolean) {
        editorAppname.putBoolean(KEY_IS_ENABLE_RETAILER_FEATURE, isRetailerFeatureEnable)
        editorAppname.commit()
    }

    val isAppBannerEnable: Int get() {
        return preferenceAppName.getInt(KEY_SHOW_APP_BANNER, 0)
    }

    fun setAppBannerEnable(enable: Int) {
        editorAppname.putInt(KEY_SHOW_APP_BANNER, enable)
        editorAppname.commit()
    }

    val isItemInGridViewEnable: Int get() {
        return preferenceAppName.getInt(KEY_SHOW_IN_GRID_VIEW, 0)
    }

    fun setItemInGridViewEnable(enable: Int) {
        editorAppname.putInt(KEY_SHOW_IN_GRID_VIEW, enable)
        editorAppname.commit()
    }

    /**
     * The temporary name and code use separate keys from KEY_APP_NAME and KEY_APP_CODE. Saving
     * them never overwrites the values returned by appName and appCode.
     */
    fun saveTempAppName(appname: String?) {
        editorAppname.putString(KEY_TEMP_APP_NAME, appname)
        editorAppname.commit()
    }
    fun saveTempAppCode(appcode: String?) {
        editorAppname.putString(KEY_TEMP_APP_CODE, appcode)
        editorAppname.commit()
    }

    val tempAppName: String? get() {
        return preferenceAppName.getString(KEY_TEMP_APP_NAME, "")
    }
    fun getTempAppCode(): String? {
        return preferenceAppName.getString(KEY_TEMP_APP_CODE, "")
    }

    val appName: String? get() {
        return preferenceAppName.getString(KEY_APP_NAME, "")
    }
    fun saveAppCode(appcode: String?) {
        editorAppname.putString(KEY_APP_CODE, appcode)
        editorAppname.commit()
    }

    val appCode: String? get() {
        return preferenceAppName.getString(KEY_APP_CODE, "")
    }

    /**
     * Writes USER_ID alone. Unlike setUserId, it leaves DEFAULT_USER_ID, the profile fields and
     * the login flag unchanged.
     */
    fun setUserIdNew(userId: String?) {
        editor.putString(USER_ID, userId)
        editor.commit()
    }

    val outletSize: Int get() {
        return preferences.getInt(KEY_OUTLET_SIZE, 0)
    }

    /**
     * isAppOpenFirstTime returns false until this has stored a value, and again after clearSession
     * removes it.
     */
    fun setAppOpenStatus(isFirstTime: Boolean) {
        editor.putBoolean(KEY_FIRST_TIME, isFirstTime)
        editor.commit()
    }

    val outletName: String? get() {
        return preferences.getString(KEY_OUTLET_NAME, "")
    }

    fun getSavedOrderDate(): String? {
        return preferences.getString(KEY_ORDER_DATE, "")
    }

    fun isPickupDeliveryOptionSelected(): Boolean {
        return preferences.getBoolean(KEY_IS_PICKUP_DELIVERY_OPTION, false)
    }

    fun getComment(): String? {
        return preferences.getString(KEY_COMMENT, "")
    }

    fun setComment(comment: String?) {
        editor.putString(KEY_COMMENT, comment)
        editor.commit()
    }

    /**
     * setUserLoginStatus and setUserLogin both write only IS_USER_LOGIN and behave identically.
     */
    fun setUserLoginStatus(status: Boolean) {
        editor.putBoolean(IS_USER_LOGIN, status)
        editor.commit()
    }

    val isUserLogin: Boolean get() {
        return preferences.getBoolean(IS_USER_LOGIN, false)
    }

    fun setUserLogin(isUserLogin: Boolean) {
        editor.putBoolean(IS_USER_LOGIN, isUserLogin)
        editor.commit()
    }


    val userId: String? get() {
        return preferences.getString(USER_ID, "")
    }

    val orderFlag: Int get() {
        return preferences.getInt(ORDER_FLAG, 0)
    }

    fun setOrderFlag(orderFlag: Int) {
        editor.putInt(ORDER_FLAG, orderFlag)
        editor.commit()
    }

    fun isAppOpenFirstTime(): Boolean {
        return preferences.getBoolean(KEY_FIRST_TIME, false)
    }

    val businessName: String? get() {
        return preferences.getString(BUSINESS_NAME, "")
    }


    fun savePostalAddress(
        pAddress: String?,
        pSuburb: String?,
        pPostcode: String?,
        pState: String?
    ) {
        editor.putString(POSTAL_ADDRESS, pAddress)
        editor.putString(POSTAL_SUBURB, pSuburb)
        editor.putString(POSTAL_POSTCODE, pPostcode)
        editor.putString(POSTAL_STATE, pState)
        editor.commit()

    }


    /**
     * Overwrites the same four delivery keys that setUserId fills, without touching the login flag
     * or the user IDs.
     */
    fun savedDeliveryAddress(
        dAddress: String?,
        dSuburb: String?,
        dPostcode: String?,
        dState: String?
    ) {
        editor.putString(DELIVERY_ADDRESS, dAddress)
        editor.putString(DELIVERY_SUBURB, dSuburb)
        editor.putString(DELIVERY_POSTCODE, dPostcode)
        editor.putString(DELIVERY_STATE, dState)
        editor.commit()

    }

    /**
     * Updates the business name and phone numbers only, so EMAIL keeps the value last written by
     * setUserId.
     */
    fun savedContactAddress(bname: String?, phone: String?, mobile: String?) {
        editor.putString(BUSINESS_NAME, bname)
        editor.putString(PHONE, phone)
        editor.putString(MOBILE, mobile)

        editor.commit()

    }


    fun getEmail(): String? {
        return preferences.getString(EMAIL, "")
    }


    val lastFeaturedDate: String? get() {
        return preferences.getString(KEY_DATE, "")
    }

    /**
     * Stored under KEY_CURRENT_DATE, which is separate from the featured-product date in KEY_DATE,
     * so clearProductSession leaves it in place.
     */
    var currentDate: String? get() {
        return preferences.getString(KEY_CURRENT_DATE, "")
    }

    set(date) {
        editor.putString(KEY_CURRENT_DATE, date)
        editor.commit()
    }

    fun getGcmToken(): String? {
        return preferences.getString(KEY_GCM_TOKEN, "")
    }

    fun getPONumber(): String? {
        return preferences.getString(KEY_PO_NUMBER, "")
    }

    fun setPONumber(poNumber: String?) {
        editor.putString(KEY_PO_NUMBER, poNumber)
        editor.commit()
    }

    /**
     * Clears every key in PREF, including the cart, product list, user IDs and login flag.
     * PREF_APP_NAME is not touched, so app name, app code, supplier-code confirmation and display
     * flags survive.
     */
    fun clearSession() {
        editor.clear()
        editor.commit()
    }

    fun clearProductList() {
        editor.remove(ALL_PRODUCT)
        editor.commit()
    }

    /**
     * Removes the PO number, the featured date and the comment in one commit, and leaves the cart,
     * product list and user data in place.
     */
    fun clearProductSession() {
        editor.remove(KEY_PO_NUMBER)
        editor.remove(KEY_DATE)
        editor.remove(KEY_COMMENT)
        editor.commit()
    }

    fun clearCartList() {
        editor.remove(KEY_CART_ITEM)
        editor.commit()
    }

    /**
     * These strings name the stored entries. They are plain vars, so changing one at runtime or
     * between releases leaves values written under the old name unreachable by the getters.
     */
    companion object {
        var ALL_PRODUCT = "all_product"
        var CURRENT_CATEGORY = "current_category"
        var PREF = "pref"
        var PREF_APP_NAME = "pref_appname"
        var ORDER_FLAG = "orderFlag"
        var DEFAULT_USER_ID = "default_user_id"
        var USER_ID = "user_id"

        var BUSINESS_NAME = "business_name"
        var IS_USER_LOGIN = "isUserLogin"
        var IS_CONFIRM_SUPPLIERCODE = "isConfirmSupplierCode"

        var DELIVERY_ADDRESS = "delivery_address"
        var DELIVERY_SUBURB = "delivery_suburb"
        var DELIVERY_POSTCODE = "delivery_postcode"
        var DELIVERY_STATE = "delivery_state"

        var POSTAL_ADDRESS = "postal_address"
        var POSTAL_SUBURB = "postal_suburb"
        var POSTAL_POSTCODE = "postal_postcode"
        var POSTAL_STATE = "postal_state"

        var EMAIL = "email"
        var PHONE = "phone"
        var MOBILE = "mobile"

        var KEY_ORDER_DATE = "order_date"
        var KEY_IS_PICKUP_DELIVERY_OPTION = "pickup_delivery_option"
        var KEY_DATE = "date"
        var KEY_IS_ENABLE_RETAILER_FEATURE = "isEnableRetailerFeature"
        var KEY_CURRENT_DATE = "c_date"
        var KEY_GCM_TOKEN = "gcm_token"
        var KEY_COMMENT = "comment"
        var KEY_CURRENCY_CODE = "currencyCode"
        var KEY_CURRENCY_SYMBOL = "currencySymbol"
        var KEY_PO_NUMBER = "po_number"
        var KEY_FIRST_TIME = "first_time"
        var KEY_OUTLET_NAME = "outletName"
        var KEY_APP_NAME = "APP_NAME"
        var KEY_SHOW_PRICE = "show_price"
        var KEY_CUSTOMER_TYPE = "CUSTOMER_TYPE"
        var KEY_TEMP_APP_NAME = "TEMP_APP_NAME"
        var KEY_APP_CODE = "APP_CODE"
        var KEY_TEMP_APP_CODE = "TEMP_APP_CODE"
        var KEY_OUTLET_EXIST = "outletExist"
        var KEY_OUTLET_SIZE = "outletSize"
        var KEY_SHOW_IN_GRID_VIEW = "show_item_in_grid_view"
        var KEY_SHOW_APP_BANNER = "show_app_banner"
        var KEY_CART_ITEM = "cart_item"
        var KEY_PAGER_ITEM = "pager_items"
        var OUTLET_SIZE = "outlet_size"
        var KEY_DEVICE_ID = "device_ID"

    }
}
