package com.selravex.b2bgeneric.common.helper

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object Utils {

    fun isNetworkAvailable(context: Context?): Boolean {
        return NetworkUtil.isNetworkConnected(context)
    }

    /**
     * Quantity shown to the user: at most two decimals and no trailing zeros, e.g. "2.0" gives "2"
     * and "0.5" gives "0.5". Text that is not a number throws NumberFormatException.
     */
    fun decimalFormat(value: String): String {
        val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
        return format.format(value.toDouble())
    }

    /**
     * Price form with exactly two decimals, e.g. 7.5 gives "7.50" and zero gives "0.00".
     */
    fun formatDecimalByString(value: Double): String {
        return String.format(Locale.US, "%.2f", value)
    }

    /**
     * A null or empty string counts as zero, so it gives "0.00".
     */
    fun formatDecimalByString(value: String?): String {
        return formatDecimalByString(if (isEmptyOrNull(value)) 0.0 else value!!.toDouble())
    }

    fun isEmptyOrNull(value: String?): Boolean {
        return value == null || value.isEmpty()
    }

    /**
     * Plain text of an HTML string, e.g. "Apples &amp; Pears" gives "Apples & Pears". Null gives "".
     */
    fun stripHtml(html: String?): String {
        if (html == null) return ""
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    /**
     * Today as yyyy-MM-dd.
     */
    fun getCurrentDate(): String {
        return com.selravex.b2bgeneric.common.helper.getCurrentDate()
    }

    /**
     * Turns a yyyy-MM-dd date into dd/MM/yyyy for display. Text in any other form is returned as
     * it is.
     */
    fun formateDate(date: String?): String? {
        if (date == null) return null
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(parsed!!)
        } catch (e: ParseException) {
            date
        }
    }

    fun isValidEmailAddress(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus ?: activity.window.decorView
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens the keyboard for the focused field.
     */
    fun showFullSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus ?: activity.window.decorView
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
