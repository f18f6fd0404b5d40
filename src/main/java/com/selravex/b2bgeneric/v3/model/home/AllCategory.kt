/*
 * Category record with nullable fields, made Parcelable by the Parcelize plugin.
 */
package com.selravex.b2bgeneric.v3.model.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllCategory (

    val id: Int?,

    val name: String?,

    val thumb_image: String?

):Parcelable
