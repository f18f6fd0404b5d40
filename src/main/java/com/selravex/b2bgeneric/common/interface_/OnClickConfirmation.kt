/*
 * Callback that reports a confirmation result as one true-or-false value.
 */
package com.selravex.b2bgeneric.common.interface_

interface OnClickConfirmation {
    fun isConfirmed(confirmation :Boolean)
}
