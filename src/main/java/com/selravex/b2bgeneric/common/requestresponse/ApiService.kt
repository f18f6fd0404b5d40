/*
 * Declares the Retrofit HTTP contract for the app's backend. Every suspend method except
 * productDetail sends a caller-built RequestBody as the POST body and suspends until the response
 * body is converted into its declared model type. With Retrofit, a non-2xx status surfaces as an
 * exception rather than as a model. productDetail instead sends a GET whose inputs travel as query
 * parameters. The two non-suspend methods at the end take header values from the caller, and
 * userProductSaveDraft hands back a Call that the caller must run. No call depends on another, so
 * they can be made in any order.
 */
package com.selravex.b2bgeneric.common.requestresponse

import com.evrefen.quickb2bgenericmvvm.codefiles.model.loginresponse.Login
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventoryListResponse
import com.selravex.b2bgeneric.codefiles.model.availableorder.AvailableOrderDetailResponse
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.codefiles.model.changePassword.ChangePasswordModel
import com.selravex.b2bgeneric.codefiles.model.companydetail.CompanyDetailModel
import com.selravex.b2bgeneric.codefiles.model.deleteaccount.DeleteAccountModel
import com.selravex.b2bgeneric.codefiles.model.featurelistresponemodel.FeturedListResponseModel
import com.selravex.b2bgeneric.codefiles.model.forgetPasswordModel.ForgotPasswordResponsee
import com.selravex.b2bgeneric.codefiles.model.getUserItemListResponse.GetUserItemsListResponseModel
import com.selravex.b2bgeneric.codefiles.model.getoulet.OutletsListModel
import com.selravex.b2bgeneric.codefiles.model.infomodel.InfoResponse
import com.selravex.b2bgeneric.codefiles.model.linkmodel.LinksModel
import com.selravex.b2bgeneric.codefiles.model.login.LoginResponse
import com.selravex.b2bgeneric.codefiles.model.logout.LogoutResponse
import com.selravex.b2bgeneric.codefiles.model.orderResponse.OrderResponse
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.codefiles.model.placeorder.OrderPlace
import com.selravex.b2bgeneric.codefiles.model.profiledata.ProfileDataResponse
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.codefiles.model.registrationmodel.SignUpModel
import com.selravex.b2bgeneric.codefiles.model.savebussinessdetail.SaveBussinessDetail
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.model.productdetail.ProductDetailResponse
import com.selravex.b2bgeneric.v3.model.reordermodel.ReorderNewResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths carry no leading slash, so Retrofit resolves each one against the full base URL and keeps
 * any path segment that URL already has.
 */
interface ApiService {

    /**
     * The interface adds no Content-Type for these bodies, so Retrofit takes it from the media
     * type the caller gives the RequestBody.
     */
    @POST("apis/GetCategories_v3.json")
    suspend fun getCategories(@Body params: RequestBody): CategoryModel

    @POST("apis/get_user_items.json")
    suspend fun getUserItemList(@Body params: RequestBody): GetUserItemsListResponseModel

    /**
     * Shares its endpoint with login below, which parses the same response as LoginResponse
     * instead of Login. Choosing between the two methods only decides which model type the caller
     * gets back.
     */
    @POST("apis/loginNew.json")
    suspend fun loginResponse(@Body loginBody: RequestBody): Login

    @POST("apis/loginNew.json")
    suspend fun login(@Body params: RequestBody): LoginResponse

    @POST("apis/logout.json")
    suspend fun logout(@Body params: RequestBody): LogoutResponse

    @POST("apis/app_cms.json")
    suspend fun getcmsData(@Body params: RequestBody): InfoResponse

    @POST("apis/get_user_order_detail.json")
    suspend fun getAvailableOrderDetail(@Body params: RequestBody): AvailableOrderDetailResponse

    /**
     * Posts to the same path as userProductSaveDraft. This form suspends and returns the parsed
     * BaseView, while the other returns a Call that has not yet run.
     */
    @POST("apis/update_user_inventory_v3_1")
    suspend fun updateuserInventory(@Body params: RequestBody): BaseView

    @POST("apis/registration.json")
    suspend fun registration(@Body params: RequestBody): SignUpModel

    @POST("apis/order.json")
    suspend fun userOrder(@Body params: RequestBody): OrderView

    @POST("apis/get_profile.json")
    suspend fun getProfileData(@Body params: RequestBody): ProfileDataResponse


    @POST("apis/update_postal_detail.json")
    suspend fun savePostalData(@Body params: RequestBody): SaveBussinessDetail

    @POST("apis/update_business_detail.json")
    suspend fun saveBussinessData(@Body params: RequestBody): SaveBussinessDetail

    @POST("apis/get_device.json")
    suspend fun registerFcm(@Body params: RequestBody): GetPushNotificationModel

    @POST("apis/getFeaturedItem")
    suspend fun getFeaturedImage(@Body params: RequestBody): FeturedListResponseModel

    @POST("apis/user_item_add.json")
    suspend fun addItem(@Body params: RequestBody): AddProductModel

    @POST("apis/linksPost")
    suspend fun link(@Body params: RequestBody): LinksModel

    @POST("apis/user_item_delete.json")
    suspend fun deleteProductItem(@Body params: RequestBody): BaseView

    @POST("apis/forgot_password.json")
    suspend fun forgotPassword(@Body params: RequestBody): ForgotPasswordResponsee

    @POST("apis/edit_profile_contact_detail.json")
    suspend fun saveProfileData(@Body params: RequestBody): SaveBussinessDetail

    @POST("apis/change_password.json")
    suspend fun changePassword(@Body params: RequestBody): ChangePasswordModel

    @POST("apis/order_v3_1.json")
    suspend fun placeOrder(@Body params: RequestBody): OrderPlace

    /**
     * Same path and result type as searchProductByCategoryy, so callers can use either method.
     */
    @POST("apis/search_product_bycategory_v3")
    suspend fun searchProduct(@Body params: RequestBody): SearchProductModelX

    @POST("apis/get_user_order_v3.json")
    suspend fun getUserOrder(@Body params: RequestBody): OrderResponse

    @POST("apis/delete-account")
    suspend fun deleteAccouunt(@Body params: RequestBody): DeleteAccountModel

    /**
     * Overloaded by the non-suspend getCompanydetail below, which posts to the same path but also
     * takes explicit header values.
     */
    @POST("apis/getCompanydetails.json")
    suspend fun getCompanydetail(@Body params: RequestBody): CompanyDetailModel

    @POST("apis/get_outlets.json")
    suspend fun getOutLet(@Body body: RequestBody): OutletsListModel

    @POST("apis/get_home_items.json")
    suspend fun homeData(@Body body: RequestBody): HomeResponse

    @POST("apis/get_user_items_v3.json")
    suspend fun userOrderList(@Body params: RequestBody): MyOrderListResponse

    /**
     * The only GET here, and each argument becomes a query parameter. Retrofit leaves user_code
     * out of the URL entirely when userId is null, while the other three parameters are non-null
     * and always sent.
     */
    @GET("apis/product_detail_v3")
    suspend fun productDetail(@Query("itemCode") itemCode: String, @Query("user_code") userId: String?, @Query("client_code") keyClientCodeValue: String, @Query("device_id") deviceId: String): ProductDetailResponse

    @POST("apis/cart_list_v3_1")
    suspend fun allProductListResponse(@Body params: RequestBody): AllInventoryListResponse

    @POST("apis/search_product_bycategory_v3")
    suspend fun searchProductByCategoryy(@Body params: RequestBody): SearchProductModelX

    @POST("apis/reorder_v3")
    suspend fun reOrder(@Body params: RequestBody): ReorderNewResponse



/**
 * Unlike the suspend overload, this returns the model type directly without suspending. The
 * Content-Type and Cache-Control values are supplied by the caller on each call rather than fixed
 * in the annotation.
 */
@POST("apis/getCompanydetails.json")
fun getCompanydetail(
        @Header("Content-Type") contentType: String,
        @Header("Cache-Control") cache: String,
        @Body params: RequestBody
    ): com.selravex.b2bgeneric.codefiles.model.companydetail.CompanyDetailModel


/**
 * Nothing is sent until the caller executes or enqueues the returned Call. Each Call instance can
 * run only once, so retrying needs a clone.
 */
@POST("apis/update_user_inventory_v3_1")
fun userProductSaveDraft(
        @Header("Content-Type") contentType: String,
        @Header("Cache-Control") cache: String,
        @Body params: RequestBody
    ): Call<BaseView>

}
