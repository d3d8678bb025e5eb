package app.auth4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector

internal class LifecycleLauncher(private val screen: CardCredentialsScreen) {

    // Renders every view model state while the screen is at least created.
    internal suspend fun launch() {
        // Suspends the caller until the screen is destroyed, so run launch in its own coroutine.
        screen.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateCollector's case 24 renders each state on the card credentials sheet.
            screen.getViewModel().uiState.collect(StateCollector(screen, 24))
        }
    }
}
