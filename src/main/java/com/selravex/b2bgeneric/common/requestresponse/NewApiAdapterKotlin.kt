/*
 * Hands out one Retrofit ApiService for Const.BASE_URL, built on first use with a Gson converter
 * and an OkHttp client. getInstance checks connectivity first and throws NoInternetException with
 * a localized message; newApiAdapter skips that check. Later calls return the same instance.
 */
package com.selravex.b2bgeneric.common.requestresponse

import android.content.Context
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.NetworkUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NewApiAdapterKotlin {
    @Volatile
    private var sInstance: ApiService? = null

    @Throws(NoInternetException::class)
    fun getInstance(context: Context): ApiService? {
        return if (!NetworkUtil.isNetworkConnected(context)) {
            throw NoInternetException(context.getString(R.string.alert_no_internet))
        } else newApiAdapter
    }

    val newApiAdapter: ApiService?
        get() {
            if (sInstance == null) {
                // The second null check under the lock stops two threads that both saw null from
                // each building a service; @Volatile lets threads that skip the lock see the
                // finished instance.
                synchronized(ApiAdapter::class.java) {
                    if (sInstance == null) {
                        val retrofit = Retrofit.Builder()
                            .baseUrl(Const.BASE_URL)
                            .client(okHttpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                        sInstance = retrofit.create(ApiService::class.java)

                    }
                }
            }
            return sInstance
        }

    class NoInternetException(message: String) : Exception(message)
    private val okHttpClient: OkHttpClient
        /**
         * Builds a new client on each access, but it is read only inside the locked creation. Both
         * timeouts are 90 * 1000 = 90000 ms, and failed connections are retried.
         */
        private get() = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .readTimeout((90 * 1000).toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout((90 * 1000).toLong(), TimeUnit.MILLISECONDS)
            .build()
}
