/*
 * Decides, frame by frame, when a scanned card number is settled. It tallies each PAN read, then
 * moves to a result step or a details step, or stays as it is.
 */
package checkout

import cardscan.CardDetails
import crypto.support.CryptoUtils
import app.filecache.TaggedHolder
import app.identity6.PanSnapshot

class PanCheckStep constructor(pan: String) : BufferOwner() {
    private val panInfo = TaggedHolder(pan)
    var config: PanSnapshot = CryptoUtils.currentTimeMark()

    override suspend fun evaluate(details: CardDetails): BufferOwner {
        // PAN check
        val newPan = details.pan
        // Empty or missing reads are not counted and do not restart the PAN timer held in config.
        if(!newPan.isNullOrEmpty()){
            panInfo.incrementCount(newPan)
        config = CryptoUtils.currentTimeMark()
        }

        val leadingPan = panInfo.maxEntry().first
        return when {
            // Checked first, so a settled PAN wins over a PAN timeout. For example, the same
            // number read three times yields a BooleanCheck with it even after PAN_TIMEOUT. After
            // TOTAL_TIMEOUT, the leading PAN is used whatever its count.
            panInfo.maxEntry().second >= 3 || startMark.elapsed().compareTo(TOTAL_TIMEOUT) > 0 -> {
                BooleanCheck(leadingPan)
            }
            // Reached when no non-empty PAN has arrived for longer than PAN_TIMEOUT since
            // construction or the last counted read.
            config.elapsed().compareTo(PAN_TIMEOUT) > 0 -> {
                DetailsEffect()
            }
            else -> {
                this
            }
        }
    }
}
