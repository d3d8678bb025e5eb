/*
 * Builds a flow producer that reports one card's remote-settings refresh state. It registers an
 * observer on ownerStore, sends one RemoteSettingsRefresh derived from the card's local sync
 * status, then waits in awaitClose until the collector stops, when it removes that observer.
 */
package app.cardsettings.state

import app.peldario.settings.Card2 as Card
import app.di.definitions.ModuleLambda as RemoteSettingActionsForBind
import app.cardsettings.state.OwnerFetchCallback as ScanBindEffectHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.account.RefreshError
import app.account.InfoListener as RefreshState
import app.account.RefreshState as RefreshStates
import app.account.RemoteSettingsRefresh
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository
import kotlin.coroutines.Continuation

internal class ScanBindEffect(
    private val repository: CardSettingsRepository,
    private val card: Card,
) : suspend (ProducerScope<RemoteSettingsRefresh>) -> Unit {
    constructor(repository: CardSettingsRepository, card: Card, completion: Continuation<*>?) : this(repository, card)

    /**
     * Delegates to the extension operator, so this class can be passed wherever a suspend producer
     * block is expected.
     */
    override suspend fun invoke(scope: ProducerScope<RemoteSettingsRefresh>) = scope.invoke()

    @JvmName("produce")
    suspend operator fun ProducerScope<RemoteSettingsRefresh>.invoke() {
        val numericRepository = RemoteSettingActionsForBind(11, this, card)
        val observer = ScanBindEffectHandler(repository, card, numericRepository)
        // The observer is registered before the status is read, so changes made after the read
        // still reach it.
        repository.ownerStore.addObserver(observer)
        val syncStatus = repository.localStore.syncStatus(card)
        // An in-progress sync takes priority over a recorded error; the state is idle only when
        // neither holds.
        val state: RefreshState = when {
            syncStatus.inProgress -> RefreshStates.loading
            syncStatus.lastError != null -> RefreshError(syncStatus.lastError)
            else -> RefreshStates.idle
        }
        trySend(RemoteSettingsRefresh(card, state))
        // Keeps the producer suspended until the channel closes or the collector cancels. The
        // block then unregisters the observer, so ownerStore stops calling into a finished
        // producer.
        awaitClose {
            repository.ownerStore.removeObserver(observer)
        }
    }
}
