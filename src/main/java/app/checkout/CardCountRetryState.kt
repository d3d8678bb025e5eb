package app.checkout

import app.filecache.TaggedHolder
import camera.scan.PanDetection
import cardnetwork.CardNetwork
import crypto.support.CryptoUtils
import timing.PanSnapshot

/**
 * State indicating the system is waiting for the count of a viable PAN to increase.
 *
 * @constructor Construct the state for re-trying to count the PAN.
 * @param panCounter    the map of pans to the number of times they are seen
 * @param requiredIin   the IIN of the card to focus on counting, or null to count all PANS
 * @param lastFour      the last four digits of the card number to focus on counting, or null
 * to count all PANS
 * @param retryCount    the number of attempts to allow when falling back to PAN detection
 */
internal class CardCountRetryState(
    /**
     * The map of pans to number of times they are seen.
     */
    val panCounter: TaggedHolder,
    /**
     * The IIN of the card to focus on counting, or null to count all PANS.
     */
    val requiredIin: CardNetwork?,
    /**
     * The last four digits of the card number to focus on counting, or null to count all PANS.
     */
    val lastFour: String?,
    /**
     * The number of attempts to allow when falling back to PAN detection.
     */
    val retryCount: Int
) :
    PaymentState(true, false) {
    /**
     * An object holding the time at which a PAN was last counted. This can be compared to the
     * current time to determine the length of time since the last PAN was seen.
     */
    var snapshot: PanSnapshot = CryptoUtils.currentTimeMark()

    /**
     * Completes once the most-seen PAN reaches 3 sightings or longTimeout has elapsed since
     * baseSnapshot. If no PAN arrives for shortDelay, it falls back to PAN detection. Otherwise it
     * stays in this state.
     */
    override suspend fun advance(detection: PanDetection): PaymentState {
        val pan = detection.detection?.pan
        if (pan != null && pan.isNotEmpty()) {
            panCounter.incrementCount(pan)
            // Only a non-empty PAN refreshes the idle timer.
            snapshot = CryptoUtils.currentTimeMark()
        }
        val (key, count) = panCounter.maxEntry()
        return if (count >= 3 ||
            baseSnapshot.metrics().countOf(longTimeout) > 0
        ) {
            CompletedState(key)
        } else if (snapshot.metrics().countOf(shortDelay) > 0) {
            // The new CardPanState starts with matchCount 0 and no counter, so the counts gathered
            // here are dropped.
            CardPanState(requiredIin, lastFour, retryCount)
        } else {
            this
        }
    }
}
