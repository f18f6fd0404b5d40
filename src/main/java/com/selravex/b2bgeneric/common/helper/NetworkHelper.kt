/*
 * Gives the connectivity check a second name, delegating to NetworkUtil so both always agree.
 */
package com.selravex.b2bgeneric.common.helper

import android.content.Context

object NetworkHelper {

    /**
     * Same check as NetworkUtil.isNetworkConnected.
     */
    fun isNetworkAvaialble(context: Context): Boolean {
        return NetworkUtil.isNetworkConnected(context)
    }
}
