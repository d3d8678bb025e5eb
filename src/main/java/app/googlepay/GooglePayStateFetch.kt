package app.googlepay

import googlepay.NotStarted as CacheStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import tpc.provisioning.model.TpcCard

/**
 * Returns the id of the first card whose status is [CacheStatus], or null
 * when there is none, the lookup exceeds five seconds or it fails.
 */
internal suspend fun CoroutineScope.GooglePayStateFetch(source: RepositoryWithLogger): String? =
    try {
        // The five-second limit covers reading the list and every checkout call; expiry yields
        // null.
        withTimeoutOrNull(5.seconds) {
            // Only the first emitted list is used; an empty flow yields null.
            @Suppress("UNCHECKED_CAST")
            val cards = source.localSource.session().firstOrNull() as List<TpcCard>? ?: return@withTimeoutOrNull null
            // Checkouts run card by card and stop at the first match.
            cards.firstOrNull { card ->
                source.remoteSource.startCheckout(card) == CacheStatus.INSTANCE
            }?.id
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        source.logger.error(
            "Error occurred while fetching Google Pay card state: $e"
        )
        null
    }
