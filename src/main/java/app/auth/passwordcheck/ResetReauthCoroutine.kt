package app.auth.passwordcheck

import kotlinx.coroutines.delay

// Clears the pending flag after two seconds.
internal suspend fun BiometricSettingsFragment.resetReauth() {
    // If the coroutine is cancelled during this delay, the flag stays set.
    delay(2000)
    reauthPending = false
}
