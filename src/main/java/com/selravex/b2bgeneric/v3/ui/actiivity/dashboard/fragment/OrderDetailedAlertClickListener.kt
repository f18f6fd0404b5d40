/*
 * A dialog button listener that closes the dialog by dismissing and then cancelling it, whatever
 * button was pressed.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.content.DialogInterface

class OrderDetailedAlertClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        dialog.cancel()
    }
}
