package app.cardsettings.state

import app.error.ApiException
import kotlinx.coroutines.CoroutineScope
import app.account.CardAction
import app.account.DisableRemoteSetting
import app.account.DisablingFailureEvent
import app.account.EnableRemoteSetting
import app.account.EnablingFailureEvent

internal class ScanErrorEffect(
    private val action: CardAction,
    private val repository: CardSettingsRepository,
) {
    /**
     * Only ApiException becomes a failure event; other exceptions propagate to the caller.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            when (action) {
                is EnableRemoteSetting -> repository.remoteStore.enable(action.remoteSettingsId.owner, action.remoteSettingsId.key, action.value)
                is DisableRemoteSetting -> repository.remoteStore.disable(action.remoteSettingsId.owner, action.remoteSettingsId.key)
            }
        } catch (e: ApiException) {
            // The failure event matches the attempted action and carries its remoteSettingsId and
            // the exception.
            val event = when (action) {
                is EnableRemoteSetting -> EnablingFailureEvent(action.remoteSettingsId, e)
                is DisableRemoteSetting -> DisablingFailureEvent(action.remoteSettingsId, e)
            }
            repository.remoteFailures.emit(event)
        }
    }
}
