/*
 * Wraps one nullable CmsPage in a property that shares its type's name.
 */
package com.selravex.b2bgeneric.codefiles.model.infomodel

data class Data(
    val CmsPage: CmsPage?
)
