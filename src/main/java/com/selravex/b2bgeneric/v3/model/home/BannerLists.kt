/*
 * Parcelable banner record with all fields nullable, pairing image and text with link item data.
 */
package com.selravex.b2bgeneric.v3.model.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerLists(
    val banner_text: String?,
    val image: String?,
    val link_item : Int?,
    val link_item_type: String?,
    val link_item_type_id: String?
):Parcelable
