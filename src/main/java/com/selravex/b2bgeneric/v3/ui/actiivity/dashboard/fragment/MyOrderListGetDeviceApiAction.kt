/*
 * A no-argument action object whose invocation does nothing.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal data object MyOrderListGetDeviceApiAction : () -> Unit{
    override fun invoke() { }
}
