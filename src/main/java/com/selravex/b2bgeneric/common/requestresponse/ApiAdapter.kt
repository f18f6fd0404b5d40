package com.selravex.b2bgeneric.common.requestresponse

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiAdapter {

    /**
     * Builds the Retrofit service for the given interface, e.g. buildApi(ApiService::class.java).
     * Const.BASE_URL is read on every call, so a service built after BASE_URL is changed talks to
     * the new address.
     */
    fun <S> buildApi(api: Class<S>): S {
        return Retrofit.Builder()
            .baseUrl(Const.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }

    /**
     * One client shared by every service built here. Connect and read timeouts are
     * Const.TIME_OUT milliseconds, read when the client is first built.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(Const.TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout(Const.TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }
}
