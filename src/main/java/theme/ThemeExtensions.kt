package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Resolves [attr] in this context's theme and returns its data, e.g. the colour value of a
 * colour attribute.
 */
fun Context.resolveThemeValue(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

/**
 * The colour that the theme attribute [attr] names in this context.
 */
fun Context.color(@AttrRes attr: Int): Int = resolveThemeValue(attr)
