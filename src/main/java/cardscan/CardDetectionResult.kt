package cardscan

/**
 * The card side model's verdict with the score of each class.
 */
class CardDetectionResult(
    @JvmField val panStatus: PanStatus,
    val noCardScore: Float,
    val noPanScore: Float,
    val panScore: Float,
)
