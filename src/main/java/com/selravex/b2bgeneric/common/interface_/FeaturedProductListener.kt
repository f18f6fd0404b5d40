package com.selravex.b2bgeneric.common.interface_

/**
 * Carries a message and an image URL; either may be null.
 */
interface FeaturedProductListener {
    fun getData(msg:String?,imageUrl:String?)
}
