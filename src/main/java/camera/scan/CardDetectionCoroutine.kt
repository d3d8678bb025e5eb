/*
 * Runs up to two card detectors on one camera preview frame and returns both results in a
 * PanDetection. If settings.retryable is set and the ScanFlow has a resultSink, the card finder
 * rect is checked against the preview bounds, mapped into image coordinates, cropped, converted to
 * RGB and passed to that detector. If settings.terminal is set and a cardSource exists, AppUtils2
 * crops the card and that detector runs. A cleared flag or missing detector leaves its slot null.
 */
package camera.scan

import android.graphics.Rect
import android.util.Size
import app.checkout.PaymentState
import app.util2.ServiceLocator
import app.util3.AppUtils2
import cardscan.ColorSpace2
import cardscan.ImageInput

class CardDetectionCoroutine(
    private val settings: PaymentState,
    private val detectionResult: ScanFlow,
    private val request: ScanInput
) {
    suspend fun run(): PanDetection {
        val previewImage = request.cameraPreviewImage
        val image = previewImage.bitmap
        val uiRectFractionClamped = previewImage.previewBounds
        val rect = request.cardFinder
        val detectCardRail = if (settings.retryable) {
            val detector = detectionResult.resultSink
            if (detector != null) {
                // All four edges are compared inclusively, so a finder lying exactly on the
                // preview edge still passes.
                val isContained =
                    rect.left >= uiRectFractionClamped.left && rect.right <= uiRectFractionClamped.right && rect.top >= uiRectFractionClamped.top && rect.bottom <= uiRectFractionClamped.bottom

                // This throws before the terminal detector runs, so neither result is produced for
                // this frame.
                if (!isContained) {
                    throw IllegalArgumentException(
                        "Card finder is outside preview image bounds"
                    )
                } else {
                    val previewWidth = uiRectFractionClamped.right + uiRectFractionClamped.left
                    val previewHeight = uiRectFractionClamped.bottom + uiRectFractionClamped.top
                    val originalSize = Size(previewWidth, previewHeight)
                    val transformMatrix = ActivityUtils.createScaleMatrix(originalSize, 1F)
                    val transformedFinder = ActivityUtils.transformRect(transformMatrix, rect)
                    val cardImageRect = ActivityUtils.cropRect(
                        uiRectFractionClamped,
                        transformedFinder,
                        ServiceLocator.sizeOf(image)
                    )
                    val sensorSize = ServiceLocator.sizeOf(image)
                    val sensorWidth = sensorSize.width
                    val sensorHeight = sensorSize.height
                    val absoluteCardRect = Rect(0, 0, sensorWidth, sensorHeight)
                    // The crop is expressed relative to a rect covering the whole bitmap, from
                    // (0,0) to its width and height.
                    val relativeCardRect =
                        ActivityUtils.relativeRect(cardImageRect, absoluteCardRect)
                    val croppedImage = ServiceLocator.cropBitmap(image, relativeCardRect)
                    val colorSpace2 = ColorSpace2.RGB
                    val resultBitmap =
                        ServiceLocator.convertColorSpace(croppedImage, colorSpace2)
                    val bitmapInput = BitmapInput(resultBitmap, 0F, 255F)
                    val imageInput = ImageInput(bitmapInput)
                    detector.find(imageInput, Unit)
                }
            } else {
                null
            }
        } else {
            null
        }
        // This branch runs after the retryable branch has finished, whatever that branch returned.
        val detectCard = if (settings.terminal) {
            val detector = detectionResult.cardSource
            if (detector != null) {
                val cardCropImage =
                    AppUtils2.cropCardImage(image, uiRectFractionClamped, rect)
                detector.find(cardCropImage, Unit)
            } else {
                null
            }
        } else {
            null
        }
        // The terminal result comes first and the retryable result second; either may be null.
        return PanDetection(detectCard, detectCardRail)
    }
}
