package app.pay.samsung

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import payment.state.NotDigitizedState
import kotlin.time.Duration.Companion.seconds
import tpc.provisioning.model.TpcCard

suspend fun AuthRepository.fetchWithTimeout(): String? {
    return try {
        // Gives up after five seconds and returns null instead of throwing.
        withTimeoutOrNull(5.seconds) {
            // Reads only the first emission, the card list; an empty flow also ends with null.
            @Suppress("UNCHECKED_CAST")
            val cards = store.session().firstOrNull() as List<TpcCard>? ?: return@withTimeoutOrNull null

            // first card whose state is "not digitized"
            val notDigitizedCard = cards.firstOrNull { card ->
                client.submitFrames(card) == NotDigitizedState
            }
            notDigitizedCard?.id
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception is logged and becomes null.
        logger.error("Error occurred while fetching Samsung Pay card state: $e")
        null
    }
}
