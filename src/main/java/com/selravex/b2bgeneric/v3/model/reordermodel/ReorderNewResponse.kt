/*
 * Wraps a list of reorder items with a message; either may be null.
 */
package com.selravex.b2bgeneric.v3.model.reordermodel

import java.util.ArrayList

data class ReorderNewResponse(
    val `data`: ArrayList<Data>?,
    val message: String?
)
