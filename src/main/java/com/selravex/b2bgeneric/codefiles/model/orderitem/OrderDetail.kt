package com.selravex.b2bgeneric.codefiles.model.orderitem

/**
 * One line of an order, filled from the order-detail response. isShow is set once its row has been
 * inflated.
 */
class OrderDetail {

    var quantity: String?=null
    var inventory_name: String?=null
    var isShow:Boolean=false
}
