package app.checkout

import app.filecache.TaggedHolder
import camera.scan.PanDetection
import cardnetwork.CardNetwork
import crypto.support.CryptoUtils
import timing.PanSnapshot

/**
 * Entered from CardPanState once attemptLimit matches are reached. It keeps counting PANs and then
 * completes, retries or returns to detection.
 */
internal class CardRetryLimitState : PaymentState {
    val panCounter: TaggedHolder

    var snapshot: PanSnapshot

    /**
     * The number of time a viable PAN was detected.
     */
    var attempts: Int

    /**
     * The number of PAN detection attempts (required to detect) that will be made before the system
     * considers failing the lookup operation.
     */
    val attemptLimit: Int
    private val requiredIin: CardNetwork?
    private val lastFour: String?

    /**
     * Construct the state class to retry after reaching PAN detection retries.
     *
     * @param panCounter   a map of PANS and the number of times a PAN is seen
     * @param attempts     the number of times a PAN was detected
     * @param requiredIin  the IIN of the card to focus on or null to detect all cards
     * @param lastFour     the last four of the card number of the card to focus on or null to detect
     * all cards
     * @param attemptLimit the maximum number of PAN detection attempts to be made before giving up
     */
    constructor(
        panCounter: TaggedHolder, attempts: Int, requiredIin: CardNetwork?, lastFour: String?,
        attemptLimit: Int
    ) : super(true, true) {
        this.panCounter = panCounter
        snapshot = CryptoUtils.currentTimeMark()
        this.attempts = attempts
        this.requiredIin = requiredIin
        this.lastFour = lastFour
        this.attemptLimit = attemptLimit
    }

    override suspend fun advance(detection: PanDetection): PaymentState {
        val pan = detection.detection?.pan
        if (pan != null && pan.isNotEmpty()) {
            panCounter.incrementCount(pan)
            snapshot = CryptoUtils.currentTimeMark()
        }
        if (detection.hasPan == true) {
            ++attempts
            // Both a counted PAN and a match refresh the idle timer.
            snapshot = CryptoUtils.currentTimeMark()
        }
        val (key, count) = panCounter.maxEntry()
        // The order of these checks matters. Five attempts with a PAN seen 3 times completes. Five
        // attempts alone moves to count-only retrying. Three sightings alone gives RetryState.
        return if (attempts >= 5 && count >= 3) {
            CompletedState(key)
        } else if (attempts >= 5) {
            // attemptLimit is passed on, not attempts, so any later restart of detection uses the
            // original limit.
            CardCountRetryState(panCounter, requiredIin, lastFour, attemptLimit)
        } else if (count >= 3) {
            RetryState(key, attempts)
        } else if (baseSnapshot.metrics().countOf(longDelay) > 0) {
            CompletedState(key)
        } else if (snapshot.metrics().countOf(shortDelay) > 0) {
            // After shortDelay with no activity, detection restarts with zero matches and no
            // counter.
            CardPanState(requiredIin, lastFour, attemptLimit)
        } else {
            this
        }
    }
}
