/*
 * Category name with a mutable selection flag and position, defaulting to false and 0.
 */
package com.selravex.b2bgeneric.v3.model.mylist

data class Category(var isSelected:Boolean = false,
                    var categoryName: String,
                    var currentPos:Int = 0)
