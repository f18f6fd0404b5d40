package com.selravex.b2bgeneric.codefiles.model.outletmodel

/**
 * One outlet of the picker, copied from GetOutletsListData: userId from user_code, name from name.
 */
class GetOutLetModel {

    var userId: String?=null
    var name: String?=null
}
