/*
 * Drives an authentication screen's state: each action passed to send runs in a viewModelScope
 * coroutine and updates one MutableStateFlow that starts at Initial and is also exposed as
 * uiState. Login requests, and login results while not ready, go through login, which fetches card
 * credentials from the repository and publishes AvailableState or FailedState. Ready results
 * publish Failed or Pending depending on device security, and cancellation publishes Idle.
 */
package app.auth4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.SecurityStatus
import app.flow2.Failed as Failure
import app.flow2.Success
import app.repository3.Repository
import app.repository3.fetchCredentials
import payment.card.CardCredentials
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// AuthViewModel holds the state flow and dispatches actions.
class AuthViewModel(
    val token: String,
    val params: Map<String, String>,
    val ready: Boolean,
    val securityStatus: SecurityStatus,
    val repository: Repository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<AuthState>(Initial)

    /**
     * The same MutableStateFlow object as _uiState, published as a plain field for Java callers.
     */
    @JvmField val uiState = _uiState

    fun send(action: Action2) {
        // Every call starts its own coroutine, cancelled when the view model is cleared.
        viewModelScope.launch {
            when (action) {
                is Action2.LoginRequested -> login()
                is Action2.LoginResult -> if (ready) {
                    if (securityStatus.isDeviceSecure()) {
                        _uiState.update { Failed }
                    } else {
                        _uiState.update { Pending }
                    }
                } else {
                    login()
                }
                is Action2.LoginCancelled -> _uiState.update { Idle }
            }
        }
    }

    /** [send] under the name that the screen's Java callers use. */
    fun dispatch(action: Action2) = send(action)

    private suspend fun login() {
        // If the state is already Initial, StateFlow skips emitting the equal value.
        _uiState.update { Initial }
        val result = repository.fetchCredentials(token, params)
        when (result) {
            is Success -> _uiState.update { AvailableState(result.data as CardCredentials) }
            is Failure -> _uiState.update { FailedState(result.exception) }
        }
    }

    /** The static form the compiled continuation of [login] (ViewModelContinuation) calls. */
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun login(viewModel: AuthViewModel, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Unit = { viewModel.login() }
            // Runs login on the caller's thread with the given continuation, returning
            // COROUTINE_SUSPENDED if it suspends, otherwise Unit.
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
