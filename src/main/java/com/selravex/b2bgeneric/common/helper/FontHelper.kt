package com.selravex.b2bgeneric.common.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.selravex.b2bgeneric.R

object FontHelper {

    enum class FontType {
        FONT, FONTROMED, FONTADVANTAGE
    }

    /**
     * Sets the typeface of type on view. Only TextViews and their subclasses (EditText, Button,
     * RadioButton) have one; any other view, or a null one, is left alone.
     */
    fun applyFont(context: Context?, view: View?, type: FontType) {
        if (context == null || view !is TextView) return
        val fontId = when (type) {
            FontType.FONT -> R.font.acumin_regular
            FontType.FONTROMED -> R.font.acumin_semibold
            FontType.FONTADVANTAGE -> R.font.advantage_book
        }
        view.typeface = ResourcesCompat.getFont(context, fontId)
    }
}
