/*
 * A plain view whose background is the theme's divider color, resolved once when the view is
 * built.
 */
package com.albedor.tpmw.core.app.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.albedor.tpmw.branding.R
import theme.resolveThemeValue

class DividerView
@JvmOverloads
constructor(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {
    init {
        // This uses the View's own context rather than the nullable constructor parameter.
        setBackgroundColor(this.context.resolveThemeValue(R.attr.tpmwColorDivider))
    }
}
