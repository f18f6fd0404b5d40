package com.selravex.b2bgeneric.common.helper

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.app.QuickB2BGeneric
import com.selravex.b2bgeneric.common.interface_.OnClickInterface

object SnackNotify {

    /**
     * The snackbar last asked for, until it shows. Material's manager holds a snackbar that waits
     * for the one on show to leave by a weak reference only, so without this a collection in that
     * wait would drop the message unseen. Once shown, its view keeps it.
     */
    private var waiting: Snackbar? = null

    private fun show(snackbar: Snackbar) {
        waiting = snackbar
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(shown: Snackbar?) {
                if (waiting === shown) waiting = null
            }
        }).show()
    }

    /**
     * Shows msg in a long snackbar on view. Adapters that have no view at hand pass null; the
     * message then goes out as a toast on the application context.
     */
    fun showMessage(msg: String?, view: View?) {
        if (view != null) {
            show(Snackbar.make(view, msg ?: "", Snackbar.LENGTH_LONG))
        } else if (QuickB2BGeneric.instance != null) {
            Toast.makeText(QuickB2BGeneric.instance, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The offline message. It stays until the user taps Retry, which calls retry.onClick(), so the
     * caller decides what runs again. Without a view it is only a toast, with no Retry.
     */
    fun checkConnection(retry: OnClickInterface, view: View?) {
        if (view == null) {
            showMessage(QuickB2BGeneric.instance?.getString(R.string.alert_no_internet), null)
            return
        }
        show(Snackbar.make(view, view.context.getString(R.string.alert_no_internet), Snackbar.LENGTH_INDEFINITE)
            .setAction(view.context.getString(R.string.alert_retry)) { retry.onClick() })
    }

    /**
     * First back press on a dashboard: the caller exits on a second press within two seconds.
     */
    fun showSnakeBarForBackPress(view: View) {
        show(Snackbar.make(view, "Please click BACK again to exit", Snackbar.LENGTH_SHORT))
    }
}
