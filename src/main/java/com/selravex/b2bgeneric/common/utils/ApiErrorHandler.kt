package com.selravex.b2bgeneric.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.Resource

/**
 * Reports a failed call on view, a view of the activity (see showApiError), then runs the
 * activity's own clean-up, such as stopping its progress bar and removing its observers.
 */
fun handleApiErrors(
    activity: Activity,
    failure: Resource.Failure,
    view: View,
    onHandled: (() -> Unit)? = null
) {
    showApiError(activity, failure, view, null)
    onHandled?.invoke()
}

/**
 * Reports a failed call on the fragment's own view. See showApiError.
 */
fun handleApiErrors(
    fragment: Fragment,
    failure: Resource.Failure,
    retry: (() -> Unit)? = null
) {
    showApiError(fragment.requireContext(), failure, fragment.view, retry)
}

/**
 * Same as handleApiErrors(this, failure, retry), for calls made inside a fragment. The JVM name
 * differs because both forms would otherwise compile to the same static method.
 */
@JvmName("handleFragmentApiErrors")
fun Fragment.handleApiErrors(
    failure: Resource.Failure,
    retry: (() -> Unit)? = null
) {
    handleApiErrors(this, failure, retry)
}

/**
 * Stops the spinner, then tells the user what failed. A network error shows the offline snackbar,
 * whose Retry button runs retry (a fragment's call to send again); without a retry it is a plain
 * message. An HTTP error shows the server error message.
 */
private fun showApiError(
    context: Context,
    failure: Resource.Failure,
    view: View?,
    retry: (() -> Unit)?
) {
    ProgressBar.stop()
    if (failure.isNetworkError) {
        if (retry != null) {
            SnackNotify.checkConnection(object : OnClickInterface {
                override fun onClick() {
                    retry()
                }
            }, view)
        } else {
            SnackNotify.showMessage(context.getString(R.string.alert_no_internet), view)
        }
    } else {
        SnackNotify.showMessage(context.getString(R.string.alert_server_error), view)
    }
}
