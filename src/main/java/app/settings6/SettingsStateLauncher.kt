package app.settings6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector

internal class SettingsStateLauncher(private val owner: MessageDetailsEvent) {

    suspend operator fun invoke() {
        // Collects only while owner is resumed; collection stops on pause and restarts on each
        // resume.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            (owner.cardCallbackLazy.value as CardCallback).target.c.c(StateCollector(owner, 28))
        }
    }
}
