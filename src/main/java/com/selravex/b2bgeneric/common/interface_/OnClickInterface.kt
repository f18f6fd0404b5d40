/*
 * Single no-argument callback; implementers are notified but receive no data.
 */
package com.selravex.b2bgeneric.common.interface_

interface OnClickInterface {

    fun onClick()
}
