/*
 * Collects the fragment view model's state flow into a StateCollector while the fragment is
 * started, cancelling it below STARTED and restarting it on return.
 */
package app.confirmation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment

class ConfirmationStartedCollector(
    private val fragment: SxbDataConfirmationFragment
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Read on each restart.
            val vm = fragment.viewModel
            vm.stateFlow.collect(StateCollector(fragment, 2))
        }
    }
}
