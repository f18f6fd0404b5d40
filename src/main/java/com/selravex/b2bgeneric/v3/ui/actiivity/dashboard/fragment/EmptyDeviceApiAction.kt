/*
 * A singleton function object with no arguments; invoking it does nothing and returns Unit.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal object EmptyDeviceApiAction : () -> Unit {
    override fun invoke() {
        return
    }
}
