/*
 * Drives an email one-time-code screen: handleAction launches each action on viewModelScope, where
 * verifyEmail or verifyCode first publishes a loading state and then maps the repository's result
 * onto one EmailAuthState in a single state flow. The screen only reads state. authenticationUrl
 * is the one field that changes: a wrong code replaces it, so the next verifyCode call uses the
 * URL the repository returned last.
 */
package auth.emailverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.ViewAction as EmailAuthAction
import app.auth.flow.AuthStoreController
import app.auth.flow.InvalidEmail
import app.auth.flow.NoUserSelected
import app.auth.flow.OtpVerificationFailed
import app.auth.flow.OtpVerified
import app.auth.flow.UserFound
import app.auth.flow.UserSelectionFailed
import app.auth.flow.WrongOtp
import app.auth.flow.WrongOtpMoreThanThreeTimes
import app.error.ApiException
import auth.error.RendaTixError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import auth.emailverification.EmailVerificationResult as EmailAuthState
import auth.emailverification.EmailVerificationShown as Idle
import auth.emailverification.EmailVerificationCancelled as AttributeNames
import auth.emailverification.EmailOtpRequestStarted as Loading
import auth.emailverification.EmailOtpRequestFailed as SettingsState
import auth.emailverification.MessageShown as CardSettingsState
import auth.emailverification.LoadingShown as WalletInfoListener
import auth.emailverification.OtpErrorShown as DetailState

class EmailAuthViewModel(
    private val repository: AuthStoreController,
    private val email: String,
    private var authenticationUrl: String,
    private val restartAuthenticationUrl: String
) : ViewModel() {
    /**
     * Starts as Idle so a new collector always sees a value before any action is handled.
     */
    private val events = MutableStateFlow<EmailAuthState>(Idle)
    val state = events.asStateFlow()

    private suspend fun verifyEmail() {
        // Published before the call so the screen shows Loading while the repository suspends.
        events.value = Loading

        when (val result = repository.verifyEmail(email, restartAuthenticationUrl)) {
            is InvalidEmail -> {
                // InvalidEmail is turned into an ApiException here, unlike the failure branches
                // that pass result.exception through.
                val exception = ApiException.builder(RendaTixError(130001, "TPMW-RENDATIX:130001:" + "a4767a"))
                    .apply { message = "The received email was invalid, even though it has previously passed validation." }
                    .build()
                events.value = SettingsState(exception)
            }
            is NoUserSelected -> events.value = CardSettingsState
            is UserSelectionFailed -> events.value = Failed(result.exception)
            is UserFound -> events.value = EmailOtpRequested.INSTANCE
        }
    }

    private suspend fun verifyCode(code: String) {
        events.value = WalletInfoListener

        // Uses the current authenticationUrl, which an earlier WrongOtp or
        // WrongOtpMoreThanThreeTimes may have replaced.
        when (val result = repository.verifyCode(code, authenticationUrl)) {
            is OtpVerificationFailed -> events.value = Failed(result.exception)
            is OtpVerified -> events.value = EmailVerified(result.authenticationUrl, result.restartAuthenticationUrl)
            is WrongOtp -> {
                events.value = DetailState
                authenticationUrl = result.authenticationUrl
            }
            is WrongOtpMoreThanThreeTimes -> {
                // Shares CardSettingsState with NoUserSelected in verifyEmail, so the screen
                // cannot tell these outcomes apart from state alone.
                events.value = CardSettingsState
                authenticationUrl = result.authenticationUrl
            }
        }
    }

    fun handleAction(action: EmailAuthAction) {
        // Each action runs in its own coroutine, so actions sent quickly may interleave and the
        // last value written to events wins.
        viewModelScope.launch {
            when (action) {
                is CancelEmailVerification -> events.value = AttributeNames
                is EmailVerification -> verifyCode(action.otp)
                is RequestNewOtp -> verifyEmail()
            }
        }
    }
}
