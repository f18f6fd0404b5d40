/*
 * Plain value whose fields are all nullable with no defaults, so every argument must be given,
 * even as null.
 */
package com.selravex.b2bgeneric.v3.model.home

data class FeaturedItemImage(
    val content: String?,
    val date: String?,
    val image: String?,
    val on_launch: Int?,
    val on_login: Int?,
    val price: String?,
    val show: Int?,
    val visibility: Int?
)
