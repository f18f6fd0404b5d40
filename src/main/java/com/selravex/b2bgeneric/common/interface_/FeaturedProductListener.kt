package com.selravex.b2bgeneric.common.interface_

/**
 * Carries a message and an image URL, both non-null strings.
 */
interface FeaturedProductListener {
    fun getData(msg:String,imageUrl:String)
}
