package camera.scan

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import kotlin.math.roundToInt

/** Geometry of the card detector: mapping the view finder from the preview onto the camera image. */
object ActivityUtils {
    /** Scales by [scale] about the centre of an area of [size]. */
    @JvmStatic
    fun createScaleMatrix(size: Size, scale: Float): Matrix =
        Matrix().apply { setScale(scale, scale, size.width / 2F, size.height / 2F) }

    @JvmStatic
    fun transformRect(matrix: Matrix, rect: Rect): Rect {
        val mapped = RectF(rect)
        matrix.mapRect(mapped)
        return Rect(mapped.left.roundToInt(), mapped.top.roundToInt(), mapped.right.roundToInt(), mapped.bottom.roundToInt())
    }

    /**
     * The part of an image of [imageSize] that [finder] covers, where the image fills
     * [previewBounds]. The finder must lie inside the preview bounds.
     */
    @JvmStatic
    fun cropRect(previewBounds: Rect, finder: Rect, imageSize: Size): Rect {
        require(
            finder.left >= previewBounds.left && finder.right <= previewBounds.right &&
                finder.top >= previewBounds.top && finder.bottom <= previewBounds.bottom,
        ) { "View finder $finder is outside preview image bounds $previewBounds" }
        val scaleX = imageSize.width.toFloat() / previewBounds.width()
        val scaleY = imageSize.height.toFloat() / previewBounds.height()
        return Rect(
            ((finder.left - previewBounds.left) * scaleX).roundToInt(),
            ((finder.top - previewBounds.top) * scaleY).roundToInt(),
            ((finder.right - previewBounds.left) * scaleX).roundToInt(),
            ((finder.bottom - previewBounds.top) * scaleY).roundToInt(),
        )
    }

    /** [rect] in the coordinates of [container], whose top left becomes the origin. */
    @JvmStatic
    fun relativeRect(rect: Rect, container: Rect): Rect =
        Rect(rect.left - container.left, rect.top - container.top, rect.right - container.left, rect.bottom - container.top)
}
