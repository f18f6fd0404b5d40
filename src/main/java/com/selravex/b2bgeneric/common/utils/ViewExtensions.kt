package com.selravex.b2bgeneric.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Toast

/**
 * A short toast of msg.
 */
fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Same as showToast(this, msg). The JVM name differs because both forms would otherwise compile
 * to the same static method.
 */
@JvmName("showToastOn")
fun Context.showToast(msg: String) {
    showToast(this, msg)
}

/**
 * VISIBLE when isVisible, otherwise GONE, e.g. visible(progressBar, it is Resource.Loading).
 */
fun visible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Same as visible(this, isVisible). The JVM name differs because both forms would otherwise
 * compile to the same static method.
 */
@JvmName("setVisible")
fun View.visible(isVisible: Boolean) {
    visible(this, isVisible)
}

/**
 * Shows msg as the field's error and moves the focus to the field.
 */
fun EditText.showErrorAndSetFocus(msg: String) {
    error = msg
    requestFocus()
}

fun getStringFromResource(context: Context, resId: Int): String {
    return context.getString(resId)
}

/**
 * Opens url, e.g. the app's store page, in whatever app handles it.
 */
fun redirectStore(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
