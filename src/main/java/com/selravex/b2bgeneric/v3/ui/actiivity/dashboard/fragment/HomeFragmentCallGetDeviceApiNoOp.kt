/*
 * An empty lambda for callers that need a device API callback that does nothing.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal val callGetDeviceApiNoOp: () -> Unit = {}
