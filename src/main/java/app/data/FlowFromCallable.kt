package app.data

import app.credentials.AvailableCardStates
import app.credentials.CardStates
import app.credentials.TokenState
import app.mellenix.state.Available
import app.mellenix.state.LoadingFailed
import app.mellenix.state.MelleNixCard
import app.mellenix.state.MelleNixLoading
import app.mellenix.state.MelleNixState
import app.messages2.MessageMapper
import app.repository.CachingCardRepository
import app.repository.TokenStateWithExpirationTime
import kotlinx.coroutines.flow.FlowCollector
import mellenix.success2.EligibleCardsViewModel
import java.util.concurrent.ConcurrentMap

/**
 * Flow collector that ForwardingCollector puts between a source and [collector]; [kind] picks
 * what it does with each value and [arg] is what it works with: 8 the caching card repository,
 * 11 the messages mapper, 13 the eligible cards view model (its cards of the schemes it enrols).
 */
class FlowFromCallable(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val arg: Any,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                val states = value as CardStates
                collector.emit(if (states is AvailableCardStates) withCachedTokens(arg as CachingCardRepository, states) else states)
            }
            // The mapper holds its own downstream collector.
            11 -> (arg as MessageMapper).emit(value)
            13 -> {
                // The view model's set holds the card schemes that Click to Pay enrols (AppModule's set).
                val schemes = (arg as EligibleCardsViewModel).cardIds as Set<*>
                val state = when (val cards = value as MelleNixState) {
                    is MelleNixLoading, is LoadingFailed -> cards
                    // Only the cards of those schemes, in the order the source gives them.
                    is Available -> Available(LinkedHashMap((cards.melleNixCards as Map<String, MelleNixCard>).filterValues { it.melleNixScheme in schemes }), cards.lastSyncTimeStamp, cards.lastSyncTryException)
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(state)
            }
            else -> throw IllegalStateException("FlowFromCallable kind $kind")
        }
    }

    /**
     * A sync that does not list a card yet drops its PENDING mark; for the 10 s after setLabel
     * the repository's cache entry keeps the card PENDING. Expired entries leave the cache.
     */
    @Suppress("UNCHECKED_CAST")
    private fun withCachedTokens(repository: CachingCardRepository, states: AvailableCardStates): AvailableCardStates {
        val cache = repository.getTokenCache() as ConcurrentMap<String, TokenStateWithExpirationTime>
        if (cache.isEmpty()) return states
        val now = System.currentTimeMillis()
        val merged = LinkedHashMap(states.states as Map<String, TokenState>)
        for ((cardId, entry) in cache) {
            if (entry.expirationTime.milliseconds <= now) {
                cache.remove(cardId, entry)
            } else {
                merged.putIfAbsent(cardId, TokenState.PENDING)
            }
        }
        return AvailableCardStates(merged, states.lastSyncTimestamp, states.lastTryException)
    }
}
