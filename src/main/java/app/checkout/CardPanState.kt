/*
 * Advances the PAN-lookup state by one detection per call, tallying PANs and matched frames on
 * this same object across calls. Each call asks ServiceLocator.lookup for a verdict on the most
 * frequently seen PAN so far. It then stays in this state, moves to ContinueState, or moves to
 * CardRetryLimitState once matchCount reaches attemptLimit.
 */
package app.checkout

import app.filecache.TaggedHolder
import camera.scan.PanDetection
import app.util2.ServiceLocator
import cardnetwork.CardNetwork
import cardnetwork.ErrorState
import cardnetwork.FailureCheck
import cardnetwork.PanRequest
import cardnetwork.RetryCheck

internal class CardPanState(
    override val requiredIin: CardNetwork?, override val lastFour: String?,
    /**
     * the number of tries to allow before giving up
     */
    val attemptLimit: Int
) :
    PaymentState(true, true), PanRequest {
    /**
     * The number of times a viable PAN was detected.
     */
    var matchCount: Int = 0

    /**
     * The map of PANS to the number of times each is seen, or null initially to signify no PAN
     * has been seen yet.
     */
    private var panCounter: TaggedHolder? = null

    override suspend fun advance(detection: PanDetection): PaymentState {
        // matchCount counts frames flagged hasPan, which can differ from the PANs tallied below.
        if (detection.hasPan == true) {
            ++matchCount
        }
        val pan = detection.detection?.pan
        if (pan != null) {
            // The counter is created on the first non-null PAN, even an empty one, and incremented
            // afterwards.
            panCounter = when (val counter = panCounter) {
                null -> {
                    TaggedHolder(pan)
                }

                else -> {
                    counter.incrementCount(pan)
                    counter
                }
            }
        }
        val response =
            ServiceLocator.lookup(
                this,
                panCounter?.maxEntry()?.key
            )
        return when (response) {
            is FailureCheck -> {
                // This uses the current frame's PAN, not the most frequent one, and falls back to
                // an empty string.
                ContinueState(
                    detection.detection?.pan ?: "",
                    requiredIin, lastFour, attemptLimit
                )
            }

            is RetryCheck -> {
                // Example: with attemptLimit 3, the third frame with hasPan true switches state.
                // requireNotNull throws IllegalArgumentException if no PAN was ever counted.
                if (matchCount >= attemptLimit) {
                    CardRetryLimitState(
                        requireNotNull(panCounter), matchCount, requiredIin, lastFour, attemptLimit
                    )
                } else {
                    this
                }
            }

            is ErrorState -> {
                if (matchCount >= attemptLimit) {
                    CardRetryLimitState(
                        requireNotNull(panCounter), matchCount, requiredIin, lastFour, attemptLimit
                    )
                } else {
                    this
                }
            }

            else -> {
                // Returning this keeps matchCount and panCounter for the next frame.
                this
            }
        }
    }
}
