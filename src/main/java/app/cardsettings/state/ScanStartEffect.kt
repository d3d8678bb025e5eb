/*
 * Builds an untyped flow producer for one card. It registers an owner-store observer that sends
 * through this producer, sends the card's locally stored value, then schedules a sync check on the
 * card's remote entry. It stays suspended until the collector leaves, then removes the observer.
 */
package app.cardsettings.state

import app.peldario.settings.Card2 as Card
import crypto.keys.EdwardsKeyParser
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.mellenix.enrollment2.SwitchLambda as ProducerSender
import app.cardsettings.state.OwnerUpdateCallback as ScanStartEffectHandler
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository
import kotlin.coroutines.Continuation

internal class ScanStartEffect(
    private val repository: CardSettingsRepository,
    private val card: Card,
) : suspend (ProducerScope<Any?>) -> Unit {
    constructor(repository: CardSettingsRepository, card: Card, completion: Continuation<*>?) : this(repository, card)

    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.invoke()

    @JvmName("produce")
    suspend operator fun ProducerScope<Any?>.invoke() {
        val observer = ScanStartEffectHandler(repository, card, ProducerSender(this, 27))
        repository.ownerStore.addObserver(observer)
        // Collectors get the locally stored value as the first element, before the remote sync
        // check is even scheduled.
        trySend(
            repository.localStore.get(card)
        )
        repository.remoteStore.getEntry(card).scheduleSyncCheck(EdwardsKeyParser(5, true))
        awaitClose {
            repository.ownerStore.removeObserver(observer)
        }
    }
}
