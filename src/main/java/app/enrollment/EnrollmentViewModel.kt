/*
 * Drives a card's Visa enrollment as a state machine held in a MutableStateFlow that the view
 * observes through stateFlow. handleEffect turns view events into coroutines on viewModelScope.
 * The lookup step must succeed before the enrollment step can run, because the enrollment step
 * reads the looked-up profile from the current state. Both steps run their repository work on
 * repository.dispatcher and publish each outcome as a new state, and the companion exposes them to
 * continuation-passing callers.
 */
package app.enrollment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launch2.ServiceBundle
import app.pairing.Failure
import app.pairing.Idle
import app.flow2.Failed
import app.flow2.Success
import app.error.ApiException
import app.mellenix.state.MelleNixError
import events.UiEvent
import app.enrollment.EnrollmentEffect as EnrollmentState
import app.enrollment.CloseEnrollmentEvent as StartEnrollmentEvent
import app.enrollment.RetryEnrollmentEvent as FinishEnrollmentEvent
import app.enrollment.ConfirmEnrollmentEvent as CloseEnrollmentEvent
import app.launch2.VisaEnrollmentCoroutine
import app.launch2.VisaLookupCoroutine
import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EnrollmentViewModel(
    private val repository: ServiceBundle,
    private val cardId: String,
) : ViewModel() {

    /**
     * Starts at EnrollmentSkipped, the same state the close branch resets to; EnrollmentState here
     * is the import alias for EnrollmentEffect.
     */
    private val state = MutableStateFlow<EnrollmentState>(EnrollmentSkipped.INSTANCE)

    val stateFlow: StateFlow<EnrollmentState> = state

    // Effects to be handled from the view are declared here
    fun handleEffect(effect: UiEvent) {
        // Each event starts its own coroutine, which is cancelled when the ViewModel is cleared;
        // an event matching none of the branches does nothing. The branch types are import
        // aliases: StartEnrollmentEvent is CloseEnrollmentEvent, FinishEnrollmentEvent is
        // RetryEnrollmentEvent and CloseEnrollmentEvent is ConfirmEnrollmentEvent.
        viewModelScope.launch {
            when (effect) {
                is StartEnrollmentEvent -> startEnrollment()
                is FinishEnrollmentEvent -> finishEnrollment()
                is CloseEnrollmentEvent -> state.value = EnrollmentSkipped.INSTANCE
            }
        }
    }

    private suspend fun startEnrollment() {
        // Published before switching dispatchers, so the view shows progress while the lookup
        // runs.
        state.value = EnrollmentInProgress.INSTANCE
        val result = withContext(repository.dispatcher) {
            VisaLookupCoroutine(repository, cardId).run()
        }
        when (result) {
            is Success -> {
                // The profile kept in this state is what finishEnrollment later passes to the
                // enrollment call, so reaching this state is that step's precondition.
                state.value = StartEnrollmentSuccess(result.data as MelleNixVisaProfile)
            }
            is Failed -> {
                state.value = StartEnrollmentFailed(result.exception)
            }
        }
    }

    private suspend fun finishEnrollment() {
        // The state is read once; only StartEnrollmentSuccess proceeds, so a call made during
        // EnrollmentInProgress or after EnrollmentClosed takes the error branch.
        when (val appState = state.value) {
            is StartEnrollmentSuccess -> {
                // Replacing the success state before enrolling means a second finish request
                // arriving mid-enrollment finds EnrollmentClosed and fails instead of enrolling
                // twice.
                state.value = EnrollmentClosed.INSTANCE
                val result = withContext(repository.dispatcher) {
                    VisaEnrollmentCoroutine(repository, cardId, appState.profile)()
                }
                when (result) {
                    is Idle -> {
                        state.value = EnrollmentRetry.INSTANCE
                    }
                    is Failure -> {
                        state.value = FinishEnrollmentFailed(result.exception)
                    }
                }
            }
            else -> {
                // Create state error giving a hint for better debugging if state has been illegally set
                val exceptionBuilder = ApiException.builder(
                    MelleNixError("TPMW-MELLENIX:140001:" + "1985c6")
                )
                // The message embeds appState's string form, so the failure names the state it was
                // called from.
                exceptionBuilder.message =
                    "ViewModel must be in a state EnrollmentStarted to finish enrollment. Current state: $appState."

                state.value = FinishEnrollmentFailed(exceptionBuilder.build())
            }
        }
    }

    /** The static forms that start these suspend functions for Java callers, whose continuation may be a frame of this class (EnrollmentFlowContinuation, ...). */
    companion object {
        /**
         * Returns either the step's result or the suspended marker from
         * startCoroutineUninterceptedOrReturn; in the latter case the result arrives through the
         * continuation.
         */
        @JvmStatic
        fun startEnrollment(viewModel: EnrollmentViewModel, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.startEnrollment() }

        /** finishEnrollment, which enrolls the card with the looked-up profile, under the name EnrollWithCardContinuation is named for. */
        @JvmStatic
        fun enrollWithCard(viewModel: EnrollmentViewModel, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.finishEnrollment() }

        /**
         * The cast lets a Continuation<Any?> take the Unit result; the block runs on the caller's
         * thread, with no dispatcher, until its first suspension.
         */
        @Suppress("UNCHECKED_CAST")
        private fun resume(continuation: Continuation<Any?>, block: suspend () -> Unit): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
