package com.selravex.b2bgeneric.codefiles.model.suppliermodel

/**
 * One stored supplier row of DBHelper: its code, display name and the user code signed in with it.
 */
class SupplierModel {

    var supplierCode: String?=null
    var supplierName: String?=null
    var userCode: String?=null
}
