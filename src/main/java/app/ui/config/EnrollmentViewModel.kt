/*
 * Holds state for a PIN enrollment screen. uiState is a StateFlow that starts at EnterPin(null),
 * and pendingInput keeps the first accepted PIN. handleAction launches one EnrollmentActionHandler
 * per action in viewModelScope. validateAndSubmit checks a confirmed PIN against pendingInput and,
 * when they match, runs the token request on the repository's dispatcher.
 */
package app.ui.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository2.RepositoryHolder
import app.repository2.TokenLoadContinuation
import app.compat.SecurityStatus
import app.flow2.Failed
import app.flow2.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnrollmentViewModel(
    private val clientId: String,
    private val requestParams: Map<String, String>,
    val validationRequired: Boolean,
    val validationConfig: SecurityStatus,
    val inputValidator: ((String) -> Boolean)?,
    private val repository: RepositoryHolder
) : ViewModel() {

    var pendingInput: String? = null
    val uiState = MutableStateFlow<EnrollmentUiState>(EnterPin(null))
    /**
     * The same MutableStateFlow under a second name, exposed as a Java field;
     * EnrollmentStateLoader collects it.
     */
    @JvmField val stateFlow = uiState

    fun handleAction(action: EnrollmentAction) {
        viewModelScope.launch {
            EnrollmentActionHandler(action, this@EnrollmentViewModel).handle()
        }
    }

    suspend fun validateAndSubmit(pin: String) {
        if (pendingInput == pin) {
            uiState.update { SubmittingState }
            // A result that is neither Success nor Failed leaves SubmittingState in place.
            when (val result = withContext(repository.dispatcher) { TokenLoadContinuation(repository, clientId, pin, requestParams, null).invokeSuspend(Unit) }) {
                is Success -> uiState.update { SubmitSucceededState }
                is Failed -> uiState.update { PinChangeFailedRemotely(result.exception) }
            }
        } else {
            // A mismatch, including when no PIN is stored, leaves pendingInput unchanged.
            uiState.update { PinDoesNotMatch() }
        }
    }
}
