package app.cardsettings.state

import app.error.ApiException
import kotlinx.coroutines.CoroutineScope
import app.account.RemoteSettingCommand
import app.account.StringChangeError

internal class ScanCancelEffect(
    private val command: RemoteSettingCommand,
    private val repository: CardSettingsRepository,
) {
    suspend operator fun CoroutineScope.invoke() {
        val remoteSettingsId = command.remoteSettingsId
        // Only ApiException is reported as a StringChangeError; other failures propagate.
        try {
            repository.valueStore.update(remoteSettingsId.owner, remoteSettingsId.key, command.value)
        } catch (e: ApiException) {
            repository.errors.emit(StringChangeError(remoteSettingsId, e))
        }
    }
}
