/*
 * Holds a nullable result code and message, both defaulting to null.
 */
package com.selravex.b2bgeneric.codefiles.model.pushnotificationModel

data class GetPushNotificationModel(
    var result: Int? = null,
    var message: String? = null
)
