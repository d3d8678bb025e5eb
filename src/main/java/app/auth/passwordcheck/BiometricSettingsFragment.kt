/*
 * Supplies the lazily built view model as its login config, and keeps a back-press callback on the
 * activity only between resume and pause: onResume launches a coroutine that adds it after 50 ms,
 * and onPause removes it.
 */
package app.auth.passwordcheck

import androidx.activity.OnBackPressedCallback as BackPressedCallback
import androidx.lifecycle.lifecycleScope
import binding.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.event.AuthOtpPresenterHolder
import app.event.RendaTixLoginConfig

/**
 * Provides its [RendaTixLoginConfig] and registers a back-press callback on the activity
 * while it is resumed.
 */
internal class BiometricSettingsFragment : AuthOtpPresenterHolder() {

    private val binding by viewBinding(FragmentInitializer(this, 0))
    /**
     * Cleared two seconds later by resetReauth.
     */
    @JvmField var reauthPending = false
    val backPressedCallback = lazy(FragmentInitializer(this, 1))
    private val viewModel = lazy(FragmentInitializer(this, 2))
    private var job: Job? = null

    override fun onResume() {
        super.onResume()

        // Cancelling this job in onPause stops a pending registration if the fragment pauses
        // within those 50 ms.
        job = lifecycleScope.launch {
            delayedBackPress()
        }

    }

    override fun onPause() {
        job?.cancel()
        (backPressedCallback.value as BackPressedCallback).remove()
        super.onPause()
    }

    override fun getPresenterConfig(): RendaTixLoginConfig {
        return viewModel.value as RendaTixLoginConfig
    }
}
