/*
 * Reorder payload that is itself a mutable list of ReOrderResponseItem.
 */
package com.selravex.b2bgeneric.v3.model.reordermodel

import java.util.ArrayList

class ReOrderResponse : ArrayList<ReOrderResponseItem>()
