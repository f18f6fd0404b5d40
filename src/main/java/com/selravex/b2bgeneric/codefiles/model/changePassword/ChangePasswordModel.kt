/*
 * Change-password reply; a missing status stays 0 and a missing message stays empty.
 */
package com.selravex.b2bgeneric.codefiles.model.changePassword

data class ChangePasswordModel(

    var status:Int?=0,
    var message:String?=""
)
