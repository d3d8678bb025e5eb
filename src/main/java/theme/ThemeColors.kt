package theme

import android.content.Context
import androidx.annotation.AttrRes

/** The theme colour lookups, under the names the Java widgets call them by. */
object ThemeColors {
    @JvmStatic
    fun resolve(context: Context, @AttrRes attr: Int): Int = context.resolveThemeValue(attr)

    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = context.color(attr)
}
