package com.selravex.b2bgeneric.common.utils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The JSON text of json as a request body of type "application/json; charset=utf-8".
 */
fun convertJsonToRequestBody(json: JSONObject): RequestBody {
    return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * Same as convertJsonToRequestBody(this). The JVM name differs because both forms would
 * otherwise compile to the same static method.
 */
@JvmName("convertJsonObjectToRequestBody")
fun JSONObject.convertJsonToRequestBody(): RequestBody {
    return convertJsonToRequestBody(this)
}
