package app.auth.passwordcheck

import androidx.activity.OnBackPressedCallback as BackPressedCallback
import kotlinx.coroutines.delay

// Waits briefly, then registers the back-press callback with the activity.
internal suspend fun BiometricSettingsFragment.delayedBackPress() {
    delay(50)
    // Reading value creates the lazily built callback on its first use.
    requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback.value as BackPressedCallback)
}
