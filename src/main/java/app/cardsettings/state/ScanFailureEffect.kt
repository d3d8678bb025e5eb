package app.cardsettings.state

import app.error.ApiException
import kotlinx.coroutines.CoroutineScope
import app.account.DisablingFailure
import app.account.EnablingFailure
import settings.SwitchAction
import settings.SwitchOffRemoteSetting
import settings.SwitchOnRemoteSetting

internal class ScanFailureEffect(
    private val action: SwitchAction,
    private val repository: CardSettingsRepository,
) {
    /**
     * Both actions call setEnabled and differ only in the flag; on ApiException the failure type
     * follows that flag.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            when (action) {
                is SwitchOnRemoteSetting -> repository.switchStore.setEnabled(action.remoteSettingsId.owner, action.remoteSettingsId.key, true)
                is SwitchOffRemoteSetting -> repository.switchStore.setEnabled(action.remoteSettingsId.owner, action.remoteSettingsId.key, false)
            }
        } catch (e: ApiException) {
            val event = when (action) {
                is SwitchOnRemoteSetting -> EnablingFailure(action.remoteSettingsId, e)
                is SwitchOffRemoteSetting -> DisablingFailure(action.remoteSettingsId, e)
            }
            // Switch failures go to switchFailures, apart from the remoteFailures used for enable
            // and disable actions.
            repository.switchFailures.emit(event)
        }
    }
}
