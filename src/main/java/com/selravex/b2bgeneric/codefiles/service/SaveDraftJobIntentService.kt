/*
 * Sends a JSON draft payload to the save-draft endpoint on a JobIntentService worker, then prunes
 * the stored cart. onHandleWork waits on a CountDownLatch that the asynchronous Retrofit callback
 * releases, so each job waits for its request's callback. After a response, cart entries with zero
 * or negative quantity are removed and the cart is saved through UserSession.
 */
package com.selravex.b2bgeneric.codefiles.service

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventoryListResponse
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.Data
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.requestresponse.NewApiAdapterKotlin

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.concurrent.CountDownLatch

//Service Class to Save Product Data to Draft/Cart
open class SaveDraftJobIntentService : JobIntentService() {

    companion object {

        /**
         * Unique job ID for this service.
         */
        const val JOB_ID = 1000

        /**
         * Convenience method for enqueuing work in to this service.
         *
         * Enqueues the work instead of starting the service directly.
         */
        fun enqueueWork(context: Context?, work: Intent?) {
            // Both arguments must be non-null, as the !! operators throw otherwise.
            enqueueWork(
                context!!,
                SaveDraftJobIntentService::class.java,
                JOB_ID,
                work!!
            )
        }
    }

    /**
     * Hands the current job's latch to callSaveDraft, which captures it before the request is
     * enqueued.
     */
    private var pendingLatch: CountDownLatch? = null

    override fun onHandleWork(intent: Intent) {

        // Intents without a PARAM extra finish at once and send nothing.
        if(intent.hasExtra("PARAM")) {
            val latch = CountDownLatch(1)
            pendingLatch = latch
            //Call the API
            callSaveDraft(intent.getStringExtra("PARAM"))
            // Blocks the worker thread until the callback counts down, so onHandleWork does not
            // return before the response or failure arrives.
            latch.await()
        }

    }

    /**
     * Returning true asks JobIntentService to reschedule the work if the system stops it mid-run.
     */
    override fun onStopCurrentWork(): Boolean {
        return true
    }

    fun callSaveDraft(param:String?)
    {
        val JSON = "application/json; charset=utf-8".toMediaType()
        // A null param becomes the literal text null, because calling toString on a null String?
        // yields that.
        val body = param.toString().toRequestBody(JSON)
        // Captured here so the callback releases this job's latch; when there is no pending latch,
        // the countdowns do nothing.
        val done = pendingLatch

        NewApiAdapterKotlin.newApiAdapter!!
            .userProductSaveDraft("application/json", "no-cache", body)
            .enqueue(object : Callback<BaseView> {
                override fun onFailure(call: Call<BaseView>, t: Throwable) {
                    done?.countDown()
                }

                override fun onResponse(
                    call: Call<BaseView>,
                    response: Response<BaseView>
                ) {
                    try {
                    val jsonObject = response.toString()
                    Log.e("jsonObject",jsonObject.toString())

                    //Update Cart To Remove Zero Quantity
                    val sessionService = UserSession(applicationContext)
                    val mCartData: AllInventoryListResponse? = sessionService.cartData
                    // The older login keeps no local cart, so there is nothing to prune then.
                    val all_inventories: ArrayList<AllInventory> =
                        mCartData?.data?.all_inventories ?: return
                    // Throws if a quantity is null or not numeric. For example, quantities 2, 0
                    // and -1 leave only 2.
                    val matching: List<AllInventory?> =
                        all_inventories.filter { allInventory -> allInventory!!.quantity!!.toDouble() <= 0;} as List<AllInventory?>
                    if (matching.isNotEmpty()) {
                        for (m in matching) {
                            val index =
                                all_inventories.indexOfFirst { allInventory -> allInventory!!.item_code == m!!.item_code }
                            if (index > -1) {
                                all_inventories.removeAt(index)
                            }
                        }

                        val mData: Data = mCartData!!.data
                        mData!!.all_inventories = all_inventories
                        // The cart is written back only when at least one entry was removed.
                        sessionService.saveCart(mCartData)

                    }
                    } finally {
                        // Releases the latch even when the early return or an exception leaves the
                        // try, so onHandleWork is not left blocked after a response.
                        done?.countDown()
                    }
                }
            })
    }
}
