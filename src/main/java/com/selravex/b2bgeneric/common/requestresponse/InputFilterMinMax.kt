package com.selravex.b2bgeneric.common.requestresponse

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole resulting text is a number from min to max, both included.
 * The text is read as a decimal, so "12." is still accepted while a decimal point is typed.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            val input = (dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length)).toDouble()
            // null keeps the edit as typed
            if (input >= min && input <= max) return null
        } catch (e: NumberFormatException) {
            // Text that is not a number, such as an emptied field, falls through.
        }
        // An empty replacement drops the typed characters.
        return ""
    }
}
