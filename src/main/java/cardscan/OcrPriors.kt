package cardscan

import kotlin.math.sqrt

/**
 * The prior boxes of the card-number model, in center form [cx, cy, w, h] relative to the image:
 * the SSD prior-box rule over its two feature maps (38x24 and 19x12, see
 * ocr.detection.OcrFeatureMapSizes), three boxes a cell with aspect ratios 1, 2 and 1/2, so 3420
 * rows in the model's output order (map, row, column, box).
 */
object OcrPriors {

    private val featureMaps = arrayOf(intArrayOf(38, 24), intArrayOf(19, 12))
    private val aspectRatios = floatArrayOf(1f, 2f, 0.5f)

    val priors: Array<FloatArray> by lazy {
        val boxes = ArrayList<FloatArray>()
        for ((k, map) in featureMaps.withIndex()) {
            val (width, height) = map[0] to map[1]
            // SSD scale rule: s_k = s_min + (s_max - s_min) * k / (m - 1), with s_min 0.2, s_max 0.9.
            val scale = 0.2f + (0.9f - 0.2f) * k / (featureMaps.size - 1)
            for (row in 0 until height) {
                for (column in 0 until width) {
                    val cx = (column + 0.5f) / width
                    val cy = (row + 0.5f) / height
                    for (ratio in aspectRatios) {
                        boxes.add(
                            floatArrayOf(
                                cx,
                                cy,
                                (scale * sqrt(ratio)).coerceIn(0f, 1f),
                                (scale / sqrt(ratio)).coerceIn(0f, 1f),
                            )
                        )
                    }
                }
            }
        }
        boxes.toTypedArray()
    }
}
