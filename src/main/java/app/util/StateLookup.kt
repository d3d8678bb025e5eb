package app.util

import cardnetwork.CardMatch
import cardnetwork.ErrorState
import cardnetwork.FailureCheck
import cardnetwork.LastFourUtils
import cardnetwork.PanRequest
import cardnetwork.PendingState
import cardnetwork.RetryCheck

/** Compares a scanned PAN with the card a scan asks for. */
object StateLookup {
    /**
     * ErrorState when nothing is asked for, PendingState without a PAN, RetryCheck when the PAN's
     * network (by its IIN) and last four digits are those asked for, FailureCheck otherwise.
     */
    @JvmStatic
    fun find(request: PanRequest, pan: String?): CardMatch {
        val requiredIin = request.requiredIin
        val lastFour = request.lastFour
        return when {
            requiredIin == null && lastFour == null -> ErrorState
            pan.isNullOrEmpty() -> PendingState
            (requiredIin == null || LastFourUtils.findIssuer(pan)?.issuer == requiredIin) &&
                (lastFour == null || LastFourUtils.normalize(pan).endsWith(LastFourUtils.normalizeLastFour(lastFour))) -> RetryCheck
            else -> FailureCheck
        }
    }
}
