/*
 * Runs one loaded model on a cropped card image in one of two modes and turns its raw float
 * outputs into a result. Mode 0 reads three scores and reports the PanStatus with the highest
 * score along with all three scores. Any other mode decodes box offsets against OcrPriors,
 * normalises the class scores per candidate and runs per-class overlap suppression. It then orders
 * the surviving digit boxes and checks the joined digits with the issuer's validator and the
 * default CardValidator. The model is touched only through put, putAll and close, so whoever holds
 * the detector decides when to close it.
 */
package cardscan

import android.graphics.RectF
import androidx.work.impl.w_2
import app.core2.ScoreIndexComparator
import tasks.SsdOcrResult
import app.store4.KeyValueStore
import cardnetwork.LastFourUtils as CardNumberUtils
import cardnetwork.CardValidator
import cardscan.CropRequest as CardNumberInput
import cardscan.CropRequest as ScrollCallback
import java.io.Closeable
import cardscan.PanStatus as MessageDetailsEvent
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import matrix.MatrixArrays
import ocr.detection.ConfidenceThresholdPredicate
import ocr.detection.DetectionBox
import ocr.detection.MultiKeyComparator as DetectionBoxComparator
import ocr.math.SoftmaxFunction
import tensor.TensorArrays

/**
 * Runs a [KeyValueStore] model that detects the card side (mode 0) or reads the card number (any other mode).
 */
class CardDetector(private val model: KeyValueStore, private val mode: Int) :
    SsdOcrResult, Closeable {

    /**
     * Both modes cast input to the same CropRequest type, since ScrollCallback and CardNumberInput
     * are aliases of it; unused is ignored. The returned Any is a CardDetectionResult in mode 0
     * and a CardNumberResult otherwise.
     */
    override suspend fun process(input: Any, unused: Any): Any {
        // Arrange input objects and run the model.
        val outputMap: Any =
            if (mode == 0) {
                // rewind sets the buffer position back to zero, so the model reads the whole image
                // even if the buffer was read before.
                val byteData = ((input as ScrollCallback).image.data as ByteBuffer).rewind() as ByteBuffer
                val output = arrayOf(FloatArray(3))
                model.put(byteData, output)
                output
            } else {
                // The two preallocated outputs reshape below as 37620 = 3420 rows of 11 class
                // scores and 13680 = 3420 rows of 4 box values, so row i of both describes the
                // same candidate.
                val byteData = arrayOf(((input as CardNumberInput).image.data as ByteBuffer).rewind() as ByteBuffer)
                val outputs = mapOf(
                    0 to arrayOf(FloatArray(37620)),
                    1 to arrayOf(FloatArray(13680)),
                )
                model.putAll(byteData, outputs)
                outputs
            }

        val result = if (mode == 0) {
            // Case 1: Card side detection
            val sideScores = (outputMap as Array<FloatArray>)[0]
            // With exactly three scores this is always 0, 1 or 2; on a tie the first index wins.
            val maxPosition = sideScores.indices.maxByOrNull { sideScores[it] }

            // The scores are passed as indices 1, 0, 2, which by the mapping below are the
            // NO_CARD, NO_PAN and PAN scores, not the output order.
            CardDetectionResult(
                when (maxPosition) {
                    0 -> MessageDetailsEvent.NO_PAN
                    1 -> MessageDetailsEvent.NO_CARD
                    2 -> MessageDetailsEvent.PAN
                    else -> throw EnumConstantNotPresentException(
                        MessageDetailsEvent::class.java,
                        maxPosition.toString(),
                    )
                },
                sideScores[1],
                sideScores[0],
                sideScores[2],
            )
        } else {
            // Case 2: Card number detection
            val outputA = outputMap as Map<Int, Array<FloatArray>>
            val scores = outputA[0] ?: arrayOf(FloatArray(37620))
            val boxCoordinates = outputA[1] ?: arrayOf(FloatArray(13680))

            // STEP 1: Reshape the box outputs into rows of [cx, cy, w, h] and decode them against the priors.
            val boxCenterCoordinates = MatrixArrays.toRows(TensorArrays.flatten(boxCoordinates, 4), 4)
            val priors = OcrPriors.priors
            for (i in boxCenterCoordinates.indices) {
                val box = boxCenterCoordinates[i]
                // The formula uses prior[0] and prior[1] as a center and prior[2] and prior[3] as
                // a size. For example, box[0] = 1 with prior cx 0.5 and width 0.2 gives 1 × 0.1 ×
                // 0.2 + 0.5 = 0.52, and box[2] = 0 gives exp(0) × 0.2 = 0.2, the prior's own
                // width.
                val prior = priors[i]
                box[0] = box[0] * 0.1f * prior[2] + prior[0]
                box[1] = box[1] * 0.1f * prior[3] + prior[1]
                box[2] = exp(box[2] * 0.2f) * prior[2]
                box[3] = exp(box[3] * 0.2f) * prior[3]
            }

            // STEP 1.1: Convert the center form to the corner form.
            for (boxCenterCoordinate in boxCenterCoordinates) {
                // cx - w/2 = x1
                // cy - h/2 = y1
                // cx + w/2 = x2
                // cy + h/2 = y2
                val xs = boxCenterCoordinate[0]
                val halfWidth = boxCenterCoordinate[2] / 2
                val ys = boxCenterCoordinate[1]
                val halfHeight = boxCenterCoordinate[3] / 2

                // Rows are overwritten in place, so from here on boxCenterCoordinates holds
                // corners despite its name. For example, cx 0.5 and w 0.2 become x1 0.4 and x2
                // 0.6.
                boxCenterCoordinate[0] = xs - halfWidth // x1
                boxCenterCoordinate[1] = ys - halfHeight // y1
                boxCenterCoordinate[2] = halfWidth + xs
                boxCenterCoordinate[3] = halfHeight + ys
            }

            // STEP 2: Reshape the class scores and normalize each row with softmax.
            var scorez = MatrixArrays.toRows(TensorArrays.flatten(scores, 11), 11)
            for (row in scorez) {
                var expSum = 0f
                for (value in row) {
                    expSum += exp(value)
                }
                // Each row is rewritten in place from its own sum of exponentials, so rows do not
                // affect each other.
                val normalize = SoftmaxFunction(expSum)
                for (j in row.indices) {
                    row[j] = normalize(row[j])
                }
            }
            val maxResults = 20

            // Transpose to one row per class.
            if (scorez.isNotEmpty()) {
                val rows = scorez
                // Afterwards scorez[c][k] is the score of class c for candidate k, turning 3420 ×
                // 11 into 11 × 3420, so positions in a class row match rows of
                // boxCenterCoordinates.
                scorez = Array(rows[0].size) { column ->
                    FloatArray(rows.size) { row ->
                        rows[row][column]
                    }
                }
            }

            // STEP 3: Suppress bounding boxes with too much overlap and keep the top 20 per class
            val outList = ArrayList<DetectionBox>()
            for (intendScores in 1 until scorez.size) { // class 0 is skipped
                val classifiedScores = scorez[intendScores]
                val predicate = ConfidenceThresholdPredicate(1)
                val filteredIndices =
                    classifiedScores.indices.filter { predicate(classifiedScores[it]) }.toIntArray()

                if (filteredIndices.isEmpty()) {
                    continue
                }
                // sc and boxCoords are compacted to the kept candidates, so the indices used from
                // here on are positions in them, not original candidate rows. boxCoords shares its
                // row arrays with boxCenterCoordinates.
                val sc = FloatArray(filteredIndices.size) { classifiedScores[filteredIndices[it]] }
                val boxCoords = Array(filteredIndices.size) { boxCenterCoordinates[filteredIndices[it]] }

                // Candidates in score order, at most 200
                val nmsRemaining = sc.indices.sortedWith(ScoreIndexComparator(sc, 0)).take(200).toMutableList()
                val nmsCurrent = ArrayList<Int>()
                // The head of the list is always kept, then every later candidate whose IoU with
                // it is 0.5 or more is dropped. The loop ends when no candidates remain or 20 have
                // been kept.
                while (nmsRemaining.isNotEmpty()) {
                    val bestBox = nmsRemaining.removeAt(0)
                    nmsCurrent.add(bestBox)

                    if (nmsCurrent.size == maxResults) {
                        // Enough output boxes for this class.
                        break
                    }
                    // Removing through the iterator lets the list shrink while it is being walked.
                    val bestIt = nmsRemaining.iterator()
                    while (bestIt.hasNext()) {
                        // Compute IoU of the current box with the remaining boxes.
                        val best = boxCoords[bestBox]
                        val other = boxCoords[bestIt.next()]
                        val intersection = w_2.D(
                            floatArrayOf(
                                max(other[0], best[0]),
                                max(other[1], best[1]),
                                min(other[2], best[2]),
                                min(other[3], best[3]),
                            )
                        )
                        val otherArea = w_2.D(other)
                        // The 1e-5f term keeps the denominator from being exactly zero when the D
                        // values of best and other minus the intersection sum to zero.
                        val iou = intersection / (w_2.D(best) + otherArea - intersection + 1e-5f)
                        if (iou >= .5f) {
                            // Failed IoU overlap, remove from the list
                            bestIt.remove()
                        }
                    }
                }

                for (boxIndex in nmsCurrent) {
                    val box = boxCoords[boxIndex]
                    val rectF = RectF(
                        box[0], box[1], box[2], box[3],
                    )

                    // Attach the number for this output class
                    val idx = if (intendScores == 10) {
                        0 // Convert index `10` to `0`.
                    } else {
                        intendScores
                    }
                    outList.add(
                        DetectionBox(
                            rectF,
                            sc[boxIndex],
                            idx,
                        )
                    )
                }
            }

            // STEP 4: Put the detections in order and drop those far from the median line.
            var detections: List<DetectionBox> = outList
            if (detections.isNotEmpty()) {
                val centerYs = detections.map { it.location.centerY() }.sorted()
                val heights = detections.map { it.location.height() }.sorted()
                // Indexing at size / 2 picks the upper of the two middle values for even counts,
                // for example the 9th of 16.
                val medianCenterY = centerYs[centerYs.size / 2]
                val medianHeight = heights[heights.size / 2]
                // This total of absolute distances from the median is compared with twice the
                // median height. With a median height of 20, grouping is attempted only when the
                // total exceeds 40.
                val deviation = centerYs.map { abs(it - medianCenterY) }.sum()

                var arranged: List<DetectionBox>? = null
                // Grouping is tried only for exactly 16 detections, which chunk into four groups
                // of four, so lines[0] and lines[1] always exist here.
                if (deviation > 2.0f * medianHeight && detections.size == 16) {
                    // Split the 16 detections into groups of four and sort each group.
                    val lines = detections.sortedWith(DetectionBoxComparator(0))
                        .chunked(4)
                        .map { it.sortedWith(DetectionBoxComparator(2)) }
                    // The grouping is accepted only when the second group's center-x span overlaps
                    // the first group's; otherwise arranged stays null and the fallback below
                    // applies.
                    if (lines[1].first().location.centerX() < lines[0].last().location.centerX() &&
                        lines[1].last().location.centerX() > lines[0].first().location.centerX()
                    ) {
                        arranged = lines.flatten()
                    }
                }
                // The elvis operator binds looser than the call chain, so the median-line filter
                // applies only to the fallback ordering, and an accepted 16-box grouping is kept
                // whole. The filter keeps centers within one median height, for example median 100
                // and height 20 keep 80 to 120.
                detections = arranged ?: detections.sortedWith(DetectionBoxComparator(1))
                    .filter { abs(it.location.centerY() - medianCenterY) <= medianHeight }
            }

            val digits = detections.map { it.number }.joinToString("")
            val normalized = CardNumberUtils.normalize(digits)
            val issuer = CardNumberUtils.findIssuer(normalized)
            // The && short-circuits, so the panValidator cast runs only when an issuer was found.
            // Both that validator and CardValidator.DEFAULT must accept the normalised number.
            val isValid = issuer != null &&
                (issuer.panValidator as CardValidator).isValid(normalized) &&
                CardValidator.DEFAULT.isValid(normalized)
            // When the number is valid, the digits are returned as joined, not in normalised form;
            // otherwise the result holds null.
            CardNumberResult(if (isValid) digits else null)
        }
        return result
    }

    /**
     * Closing the detector delegates straight to the wrapped model.
     */
    override fun close() = model.close()
}
