/*
 * Login reply holding status, outlets, message and user details; every field may be null.
 */
package com.evrefen.quickb2bgenericmvvm.codefiles.model.loginresponse

data class Login(
    val status:Int?,
    val outlets:Int?,
    val message:String?,
    val data:LoginData?
)
