package app.camera

import android.graphics.Bitmap
import android.graphics.Rect

/** A camera preview frame and the bounds of the preview on the screen. */
data class CapturedFrame(val bitmap: Bitmap, val previewBounds: Rect)
