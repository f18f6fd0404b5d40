package com.selravex.b2bgeneric.common.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Quantity entry: up to 5 digits before the decimal point and up to 2 after it, e.g. "12345.67".
 * An edit whose resulting text breaks this is dropped.
 */
class DecimalDigitsInputFilter : InputFilter {
    private val pattern: Pattern = Pattern.compile("[0-9]{0,5}(\\.[0-9]{0,2})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = (dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length))
        // null keeps the edit as typed, an empty replacement drops it
        return if (pattern.matcher(result).matches()) null else ""
    }
}
