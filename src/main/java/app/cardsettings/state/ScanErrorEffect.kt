/*
 * Applies an enable or disable command for a range setting through settingsStore. Enable writes
 * the action's value and disable clears the range for the same owner and key. An ApiException from
 * either call becomes the matching failure event on textFlow.
 */
package app.cardsettings.state

import app.error.ApiException
import kotlinx.coroutines.CoroutineScope
import app.account.RemoteSettingCommand as CardAction
import app.account.DisableRemoteSettingAction as DisableRemoteSetting
import app.account.DisablingFailureEvent
import app.account.EnableRemoteSettingAction as EnableRemoteSetting
import app.account.EnablingFailureEvent
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository
import kotlin.coroutines.Continuation

internal class ScanErrorEffect(
    private val action: CardAction,
    private val repository: CardSettingsRepository,
) : suspend (CoroutineScope) -> Unit {
    constructor(action: CardAction, repository: CardSettingsRepository, completion: Continuation<*>?) : this(action, repository)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (action) {
                is EnableRemoteSetting -> repository.settingsStore.updateRange(action.remoteSettingsId.owner, action.remoteSettingsId.key, action.value)
                is DisableRemoteSetting -> repository.settingsStore.clearRange(action.remoteSettingsId.owner, action.remoteSettingsId.key)
            }
        } catch (e: ApiException) {
            val event = when (action) {
                is EnableRemoteSetting -> EnablingFailureEvent(action.remoteSettingsId, e)
                else -> DisablingFailureEvent((action as DisableRemoteSetting).remoteSettingsId, e)
            }
            repository.textFlow.emit(event)
        }
    }
}
