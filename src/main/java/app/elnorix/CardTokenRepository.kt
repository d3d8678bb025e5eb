/*
 * Tracks the token state of each card for observers. Every update travels through one shared flow
 * of (cardId, observer) pairs: observeToken filters it for one card, fetches once on start, and
 * shares the result as a StateFlow in the repository's own scope. enrollCard and updateStatus make
 * their storage or dao call on the IO dispatcher and then call refreshToken, which publishes Empty
 * followed by a new fetch. Failures from those calls leave as ApiException, while fetch failures
 * become FailedToLoad values.
 */
package app.elnorix

import app.elnorix.CardTokenClient as ApiClient
import app.core.model.CardTokenManager
import app.error.ApiException
import app.error.CoreError
import app.tokens.Empty
import app.tokens.FailedToLoad
import app.tokens.TokenRepository
import com.albedor.sxb.tokenization.domain.model.CardToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import app.elnorix.LoadMessagesCoroutine as LoadTokenBlock

internal class CardTokenRepository(
    @JvmField val client: ApiClient,
    private val dao: DigitalCardUpdater,
    private val storage: CardTokenManager,
    private val ioDispatcher: CoroutineDispatcher
) : TokenRepository {

    /**
     * This flow has no replay, so a pair emitted while no observer is collecting is lost to late
     * subscribers.
     */
    private val requestChannel = MutableSharedFlow<Pair<String, TokenRepository.Observer>>()
    /**
     * The SupervisorJob keeps one failed sharing coroutine from cancelling the others in this
     * scope.
     */
    private val scope = CoroutineScope(
        ioDispatcher + SupervisorJob(null)
    )

    override suspend fun enrollCard(cardId: String, pin: String) {
        withContext(ioDispatcher) {
            try {
                storage.deleteDigitalCard(cardId, pin)
                refreshToken(cardId)
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                throw ApiException.builder(CoreError.factory.build()).apply {
                    this.identifier = "Crash happened in coroutine task."
                    this.additionalInfo = e
                }.build()
            }
        }
    }

    /**
     * Each call builds a separate StateFlow that starts at Empty. Sharing stops 5000 ms after its
     * last subscriber leaves, and a later subscriber triggers the onStart fetch again.
     */
    @Synchronized
    override fun observeToken(cardId: String): StateFlow<TokenRepository.Observer> = requestChannel
        .filter { it.first == cardId }
        .map { it.second }
        .onStart { emit(fetchToken(cardId)) }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000L),
            Empty.INSTANCE
        )

    override suspend fun refreshToken(cardId: String) {
        // Observers of this card are reset to Empty before the freshly loaded token is published.
        requestChannel.emit(Pair(cardId, Empty.INSTANCE))
        requestChannel.emit(Pair(cardId, fetchToken(cardId)))
    }

    override suspend fun updateStatus(
        cardId: String,
        pin: String,
        status: CardToken.Status
    ) {
        withContext(ioDispatcher) {
            try {
                dao.updateCardStatus(cardId, pin, status)
                refreshToken(cardId)
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                throw ApiException.builder(CoreError.factory.build()).apply {
                    this.identifier = "Crash happened in coroutine task."
                    this.additionalInfo = e
                }.build()
            }
        }
    }

    /**
     * The block runs on ioDispatcher and its result is cast to an observer. An ApiException
     * becomes FailedToLoad, and other exceptions propagate to the caller.
     */
    suspend fun fetchToken(cardId: String): TokenRepository.Observer {
        return try {
            val patterns = withContext(
                ioDispatcher,
                (LoadTokenBlock(
                    this,
                    cardId,
                    null
                ) as suspend CoroutineScope.() -> Any?)
            )

            patterns as TokenRepository.Observer
        } catch (e: ApiException) {
            FailedToLoad(e)
        }
    }
}
