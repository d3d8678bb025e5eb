@file:JvmName("CardParser")

package drawables

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/** Colours this drawable with [color], combined by [mode] (SRC_ATOP keeps the drawable's shape). */
fun Drawable.tint(@ColorInt color: Int, mode: BlendModeCompat) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
}
