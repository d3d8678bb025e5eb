package app.password.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import com.albedor.sxb.userregistration.presentation.password.SxbSetPasswordFragment

/*
    Collects the view model's state while the fragment is at least started
 */
class PasswordFragmentStartedCollector(private val fragment: SxbSetPasswordFragment) {

    suspend operator fun invoke() {
        // Suspends until destroyed; collection restarts on each STARTED and is cancelled on stop.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val state = fragment.viewModel.state
            state.collect(StateCollector(fragment, 15))
        }
    }
}
