/*
 * Holds one nullable integer per weekday, named by three-letter day abbreviations.
 */
package com.selravex.b2bgeneric.v3.model.mylist

data class DeliveryAvailable(
        val fri: Int?,
        val mon: Int?,
        val sat: Int?,
        val sun: Int?,
        val thu: Int?,
        val tue: Int?,
        val wed: Int?
)
