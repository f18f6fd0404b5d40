/*
 * Mutable order record that repeats Data's six fields and adds a detail list and flags, each
 * starting as null or false.
 */
package com.selravex.b2bgeneric.codefiles.model.orderitem

class OrderItem {

    var delivery_date: String?=null
    var order_date: String?=null
    var order_id: String?=null
    var order_time: String?=null
    var status: String?=null
    var fromReOreder:Boolean?=null
    var shipped_date: String?=null
    var listOrderDetail: ArrayList<com.selravex.b2bgeneric.codefiles.model.orderitem.OrderDetail>?=null
    /**
     * Typed as a non-null Boolean from its false initializer, unlike isShow.
     */
    var isDetailAdded = false
    var isShow:Boolean?=false
}
