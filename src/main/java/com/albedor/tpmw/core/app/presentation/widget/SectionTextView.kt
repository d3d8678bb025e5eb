package com.albedor.tpmw.core.app.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.albedor.tpmw.branding.R
import theme.color

/**
 * Text view that uses the section text color of the current theme.
 */
class SectionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(
    /* context = */ context,
    /* attrs = */ attrs,
    /* defStyleAttr = */ 0,
) {

    /**
     * Runs after the superclass has applied the XML attributes, so this overrides any textColor
     * set in a layout.
     */
    init {
        setTextColor(context.color(attr = R.attr.tpmwColorSection))
    }
}
