package com.selravex.b2bgeneric.common.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.selravex.b2bgeneric.databinding.ProgressdialogBinding

/**
 * One blocking spinner for the whole app. Back and outside taps do not close it; only stop() does.
 */
object ProgressBar {
    private var dialog: Dialog? = null

    /**
     * Shows the spinner over the given activity. A spinner still showing is closed first, so
     * there is never more than one.
     */
    fun startProgressBar(context: Context?) {
        stop()
        val progressDialog = Dialog(context!!)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(ProgressdialogBinding.inflate(LayoutInflater.from(context)).root)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        dialog = progressDialog
    }

    /**
     * Closes the spinner if one is showing; otherwise does nothing.
     */
    fun stop() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog = null
    }
}
