package app.enrollment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class EnrollmentStartedLauncher(private val viewModel: EnrollmentActivityBase) {
    fun launch() {
        viewModel.lifecycleScope.launch {
            // The current state is delivered again on every restart after STARTED, so these
            // handlers may run more than once for the same state.
            viewModel.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // StateFlow conflates values, so states replaced before the collector runs are
                // never delivered here.
                viewModel.defaultFlag.stateFlow.collect { appState ->
                    when (appState) {
                        is StartEnrollmentSuccess -> viewModel.changeFragment(GuidanceFragment())
                        EnrollmentSkipped.INSTANCE -> viewModel.finishAndSkipEnrollment()
                        EnrollmentRetry.INSTANCE -> viewModel.finishAndRetryEnrollment()

                        // Error handling
                        is StartEnrollmentFailed -> viewModel.finishAndSkipEnrollment(MESSAGE_START_ENROLLMENT_ERROR)
                        is FinishEnrollmentFailed -> viewModel.finishAndSkipEnrollment(MESSAGE_ERROR)
                        else -> { /* Intended */
                        }
                    }
                }
            }
        }
    }
}
