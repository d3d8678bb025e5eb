package app.graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/** Tints this drawable with [color], blended in [mode]. */
fun Drawable.applyColorFilter(color: Int, mode: BlendModeCompat) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
}
