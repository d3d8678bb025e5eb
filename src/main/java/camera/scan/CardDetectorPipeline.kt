/*
 * Builds a ScanFlow from two parts: the card source from the wrapped factory, then the result sink
 * from the frame processor.
 */
package camera.scan

import cardscan.CardSideProcessor
import tasks.SsdOcrFactory

class CardDetectorPipeline(
    private val ssdOcrFactory: SsdOcrFactory,
    private val frameProcessor: CardSideProcessor
) : SsdOcrFactory {
    override suspend fun create(): ScanFlow {
        val cardSource = ssdOcrFactory.create()
        val resultSink = frameProcessor.detect()
        return ScanFlow(cardSource, resultSink)
    }
}
