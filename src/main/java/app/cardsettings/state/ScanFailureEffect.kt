/*
 * Turns a switch command into a boolean write on snapshotStore, keyed by the setting's owner and
 * key: true for switch-on, false for switch-off. If that write throws ApiException, the matching
 * EnablingFailure or DisablingFailure is emitted on booleanFlow, and other exceptions propagate.
 */
package app.cardsettings.state

import app.error.ApiException
import kotlinx.coroutines.CoroutineScope
import app.account.DisablingFailure
import app.account.EnablingFailure
import app.account.CardAction as SwitchAction
import app.account.DisableRemoteSetting as SwitchOffRemoteSetting
import app.account.EnableRemoteSetting as SwitchOnRemoteSetting
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository
import kotlin.coroutines.Continuation

internal class ScanFailureEffect(
    private val action: SwitchAction,
    private val repository: CardSettingsRepository,
) : suspend (CoroutineScope) -> Unit {
    constructor(action: SwitchAction, repository: CardSettingsRepository, completion: Continuation<*>?) : this(action, repository)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Action subtypes other than these two make no store call and emit nothing.
            when (action) {
                is SwitchOnRemoteSetting -> repository.snapshotStore.updateBoolean(action.remoteSettingsId.owner, action.remoteSettingsId.key, true)
                is SwitchOffRemoteSetting -> repository.snapshotStore.updateBoolean(action.remoteSettingsId.owner, action.remoteSettingsId.key, false)
            }
        } catch (e: ApiException) {
            val event = when (action) {
                is SwitchOnRemoteSetting -> EnablingFailure(action.remoteSettingsId, e)
                else -> DisablingFailure((action as SwitchOffRemoteSetting).remoteSettingsId, e)
            }
            // Switch failures go to booleanFlow, apart from the textFlow used for the range
            // settings' enable and disable commands.
            repository.booleanFlow.emit(event)
        }
    }
}
