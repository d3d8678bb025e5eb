/*
 * Runs the enrollment flow as states published through a StateFlow. onWorkStateChanged sorts
 * events by type: ApiCallback shows Loading, AttributeNames and SettingsState go through
 * handleAuthResult, which may fetch a uri for StartBrowser, DetailsState sets Retry, and
 * KeyManager passes a uri to finishEnrollment. authState carries accepted and decision across
 * events, so outcomes depend on event order.
 */
package mellenix.mastercard

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.impl.w_2
import app.flow2.Failed
import app.flow2.Success
import mellenix.result.CancelledResult
import mellenix.result.MelleNixController
import mellenix.result.ErrorResult
import mellenix.result.IgnoredResult
import mellenix.result.UnavailableResult
import mellenix.result.FetchSuspendCoroutine
import mellenix.result.completeEnrollment
import app.mellenix.state.MelleNixError
import app.error.ApiException
import mastercard.BrowserAction as DetailsState
import mastercard.ConsentAction as ApiCallback
import mellenix.mastercard.AuthDecisionEvent as AttributeNames
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("MaxLineLength")
class EnrollmentViewModel(
    private val enrollmentService: MelleNixController,
    private val cardId: String,
) : ViewModel() {
    /**
     * Starts at WaitingForWorks; a StateFlow skips a value equal to the current one, so setting
     * the same singleton twice emits nothing.
     */
    private val _state = MutableStateFlow<InfoListener>(WaitingForWorks)
    val state: StateFlow<InfoListener> = _state
    private val authState = AuthRequestState(false)

    /** onWorkStateChanged under the names the screen's handlers call. */
    fun handleEvent(event: Any) = onWorkStateChanged(event)

    fun onAction(action: Any) = onWorkStateChanged(action)

    fun onWorkStateChanged(workState: Any) {
        // Each event gets its own coroutine in viewModelScope, cancelled when the view model is
        // cleared; events of any other type are ignored.
        viewModelScope.launch {
            when (workState) {
                is ApiCallback -> _state.value = Loading.INSTANCE
                is AttributeNames -> {
                    authState.decision = workState.decision
                    // Passing authState itself makes the accepted copy in handleAuthResult a
                    // no-op, so accepted keeps its last value.
                    handleAuthResult(authState)
                }
                is SettingsState -> handleAuthResult(workState.authRequest)
                is DetailsState -> _state.value = Retry.INSTANCE
                is KeyManager -> finishEnrollment(workState.uri)
            }
        }
    }

    /**
     * On the JVM a suspend function takes a trailing Continuation, so without its own JVM name
     * this would clash with the public handleAuthResult(AuthRequestState?, Continuation) overload.
     */
    @JvmName("resolveAuthResult")
    private suspend fun handleAuthResult(result: AuthRequestState) {
        authState.accepted = result.accepted
        // Only an accepted result can cancel: accepted with decision DECLINED publishes
        // EnrollmentFinished(CancelledResult), while a result with accepted false reaches the
        // fetch even when decision is DECLINED.
        when {
            // accepted, but no decision was made yet
            result.accepted && authState.decision == null -> _state.value = Cancelled.INSTANCE
            // work was declined -> return with cancelled
            result.accepted && authState.decision == AuthDecision.DECLINED -> _state.value =
                EnrollmentFinished(CancelledResult)
            else -> {
                _state.value = Completed.INSTANCE
                // The fetch runs on the controller's dispatcher, and the state is written back in
                // the viewModelScope context.
                withContext(enrollmentService.dispatcher) {
                    FetchSuspendCoroutine(enrollmentService, cardId).run()
                }.let { result ->
                    when (result) {
                        // open the enrollment uri in the browser
                        is Success -> _state.value = StartBrowser(result.data as Uri)
                        // the enrollment uri could not be obtained
                        is Failed -> _state.value =
                            EnrollmentFailed(result.exception)
                    }
                }
            }
        }
    }

    private suspend fun finishEnrollment(uri: Uri) {
        // Finishing goes on only when the last published state is Retry; any other state publishes
        // EnrollmentFailed naming that state and returns without calling the controller.
        val currentState = _state.value
        when (currentState) {
            is Retry -> Unit
            else -> {
                val message =
                    "Viewmodel must be in state BrowserStarted to finish enrollment. Current state: $currentState."
                EnrollmentFailed(
                    ApiException.builder(MelleNixError("TPMW-MELLENIX:140001:" + "5644de9f"))
                        .also { it.message = message }
                        .build(),
                ).also {
                    this._state.value = it
                }
                return
            }
        }
        withContext(enrollmentService.dispatcher) {
            enrollmentService.completeEnrollment(uri, cardId)
        }.also { result ->
            _state.value = when (result) {
                // IgnoredResult, UnavailableResult and CancelledResult all end as
                // EnrollmentFinished carrying the result; the when must cover every result kind to
                // yield a value.
                IgnoredResult,
                UnavailableResult,
                CancelledResult,
                -> EnrollmentFinished(result)
                is ErrorResult -> EnrollmentFailed(result.exception)
            }
        }
    }

    /**
     * handleAuthResult in the form its compiled continuation (SuspendInstanceContinuation) calls;
     * a null result is the shared authState.
     */
    fun handleAuthResult(result: AuthRequestState?, continuation: Continuation<Any?>): Any? =
        resume(continuation) { handleAuthResult(result ?: authState) }

    /** The static forms the compiled continuations of this class (SuspendStaticContinuation) call. */
    companion object {
        /** finishEnrollment; a null uri (a resumed call) goes back through the redirect check as an empty uri. */
        @JvmStatic
        fun finishEnrollment(viewModel: EnrollmentViewModel, uri: Uri?, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.finishEnrollment(uri ?: Uri.EMPTY) }

        /**
         * Runs the block on the calling thread and returns its result or COROUTINE_SUSPENDED,
         * resuming the given continuation later; the cast to Continuation<Unit> is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        private fun resume(continuation: Continuation<Any?>, block: suspend () -> Unit): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
