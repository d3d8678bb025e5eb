package app.enrollment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector

class EnrollmentStartedLauncher(private val viewModel: EnrollmentActivityBase) {
    suspend fun run() {
        // The current state is delivered again on every restart after STARTED, so these
        // handlers may run more than once for the same state.
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // StateFlow conflates values, so states replaced before the collector runs are
            // never delivered here. The activity renders each state (StateCollector kind 26).
            ((viewModel.viewModel as Lazy<*>).value as EnrollmentViewModel).stateFlow.collect(StateCollector(viewModel, 26))
        }
    }
}
