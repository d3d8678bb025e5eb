package app.flow.dispatch

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.account.RemoteSettingCommand
import app.account.RemoteSettingsHolder
import app.peldario.settings.Card2
import kotlinx.coroutines.flow.Flow

/**
 * The card settings' remote-setting use case: it sends a setting command to the card settings
 * repository and hands out the updates of one card's settings.
 */
class HelpUseCase(private val context: Context, @JvmField val repository: RemoteSettingsHolder) {

    suspend fun dispatch(command: RemoteSettingCommand) {
        repository.repository.saveSettings(command)
    }

    fun updatesFor(owner: Card2): Flow<*> = repository.repository.observeSettings(owner)

    /** Whether the system lets the app show notifications (the threshold setting needs them). */
    fun notificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
