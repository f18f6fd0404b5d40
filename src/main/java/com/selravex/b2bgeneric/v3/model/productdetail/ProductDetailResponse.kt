/*
 * Pairs an optional product record with an optional message, and either may be null.
 */
package com.selravex.b2bgeneric.v3.model.productdetail

data class ProductDetailResponse(
    val data: Data?,
    val message: String?
)
