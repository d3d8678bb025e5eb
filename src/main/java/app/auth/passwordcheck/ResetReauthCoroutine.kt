package app.auth.passwordcheck

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Clears the pending flag after two seconds.
internal suspend fun BiometricSettingsFragment.resetReauth() {
    // If the coroutine is cancelled during this delay, the flag stays set.
    delay(2000)
    reauthPending = false
}

/** [resetReauth] as the block that DoubleBackPressCallback launches in the fragment's scope. */
internal class ResetReauthCoroutine(
    private val fragment: BiometricSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.resetReauth()
    }
}
