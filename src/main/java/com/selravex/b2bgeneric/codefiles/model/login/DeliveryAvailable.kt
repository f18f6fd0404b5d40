/*
 * Holds one nullable Int per weekday; no constructor parameter has a default.
 */
package com.selravex.b2bgeneric.codefiles.model.login

data class DeliveryAvailable(
        val fri: Int?,
        val mon: Int?,
        val sat: Int?,
        val sun: Int?,
        val thu: Int?,
        val tue: Int?,
        val wed: Int?
)
