package app.image

import android.graphics.Bitmap
import coil.size.Size as SizeSpec

/**
 * A bitmap transform that operates on a [Bitmap] with the given [SizeSpec].
 */
internal interface BitmapTransform {
    /** A string that identifies this transform. */
    val key: String
    /**
     * Returns a bitmap derived from the input for the requested size spec.
     */
    fun transform(bitmap: Bitmap, size: SizeSpec): Bitmap
}
