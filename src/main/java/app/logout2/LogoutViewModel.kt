/*
 * Holds the logout screen's state and runs the logout through LogoutHandler. launch starts
 * LogoutRunner in viewModelScope, which calls performLogout. That moves the state from
 * ScrollCallback to BooleanCheck, then to DetailsEffect on success or LogoutFailed on error.
 * Observers read the read-only state flow.
 */
package app.logout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.continuation.LogoutHandler
import app.error.ApiException
import app.error.CoreError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logout.LogoutState
import logout.LogoutConfirmation as ScrollCallback
import logout.LoggingOut as BooleanCheck
import logout.LoggedOut as DetailsEffect

class LogoutViewModel(
    private val logoutAction: LogoutHandler
) : ViewModel() {

    /**
     * ScrollCallback is the state before any logout attempt.
     */
    private val mutableState: MutableStateFlow<LogoutState> = MutableStateFlow(ScrollCallback)
    val state: StateFlow<LogoutState> = mutableState.asStateFlow()

    suspend fun performLogout() {
        try {
            mutableState.update { BooleanCheck }
            logoutAction.logout()
            mutableState.update { DetailsEffect }
        } catch (e: ApiException) {
            mutableState.update { LogoutFailed(e) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableState.update {
                // Other exceptions are wrapped in an ApiException with the default core error, so
                // LogoutFailed always carries an ApiException.
                val exception = ApiException.builder(CoreError.createDefaultCoreError()).apply {
                    message = "Crash happened while performing logout."
                    cause = e
                }.build()
                LogoutFailed(exception)
            }
        }
    }

    /** Starts the logout in the view model's scope (the user-locked screen logs out on open). */
    fun launch() {
        viewModelScope.launch(block = LogoutRunner(this, null))
    }
}
