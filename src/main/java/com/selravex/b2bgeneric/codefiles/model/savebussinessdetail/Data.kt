/*
 * Holds an app name and a user code, both nullable strings.
 */
package com.selravex.b2bgeneric.codefiles.model.savebussinessdetail

data class Data(
    val APP_NAME: String?,
    val user_code: String?
)
