/*
 * Writes one string setting to cardStore, using the command's owner and key. An ApiException from
 * that write is reported as a StringChangeError on ownerFlow.
 */
package app.cardsettings.state

import app.error.ApiException
import kotlinx.coroutines.CoroutineScope
import app.account.OnSetNewValue as RemoteSettingCommand
import app.account.StringChangeError
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository
import kotlin.coroutines.Continuation

internal class ScanCancelEffect(
    private val command: RemoteSettingCommand,
    private val repository: CardSettingsRepository,
) : suspend (CoroutineScope) -> Unit {
    constructor(command: RemoteSettingCommand, repository: CardSettingsRepository, completion: Continuation<*>?) : this(command, repository)

    override suspend fun invoke(scope: CoroutineScope) {
        val remoteSettingsId = command.remoteSettingsId
        try {
            repository.cardStore.updateString(remoteSettingsId.owner, remoteSettingsId.key, command.value)
        } catch (e: ApiException) {
            // Only ApiException is caught here; any other exception from updateString propagates
            // to the caller.
            repository.ownerFlow.emit(StringChangeError(remoteSettingsId, e))
        }
    }
}
