/*
 * Handles two refresh actions for an owner. OnRefresh schedules a forced sync check on the owner's
 * remote entry with a five-second minimum age. OnRefreshErrorShown emits an OwnerRefreshSignal on
 * amountFlow, the signal ScanRetryEffect waits for before it emits idle.
 */
package app.cardsettings.state

import androidx.appcompat.app.MinAgeSyncRequest
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.account.OnRefresh
import app.account.OnRefreshErrorShown
import app.account.WalletInfoListener as RefreshAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository

internal class ScanTimeoutEffect(
    private val action: RefreshAction,
    private val repository: CardSettingsRepository,
) : suspend (CoroutineScope) -> Unit {
    constructor(action: RefreshAction, repository: CardSettingsRepository, completion: Continuation<*>?) : this(action, repository)

    override suspend fun invoke(scope: CoroutineScope) = performAction()

    suspend fun performAction() {
        when (action) {
            is OnRefresh -> {
                val settingsSync = repository.remoteStore.getEntry(action.owner)
                val syncDelay = 5.toDuration(DurationUnit.SECONDS)
                val syncOptions = MinAgeSyncRequest()
                syncOptions.minAge = syncDelay
                syncOptions.forced = true
                settingsSync.scheduleSyncCheck(syncOptions)
            }
            is OnRefreshErrorShown -> {
                // ScanRetryEffect resumes only when accountId matches its owner and the exception
                // equals the one in its RefreshError, so both values must be passed on unchanged.
                val event = OwnerRefreshSignal(action.owner, action.exception)
                repository.amountFlow.emit(event)
            }
        }
    }
}
