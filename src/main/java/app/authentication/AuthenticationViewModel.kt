/*
 * Runs a set-new-password flow as a state machine: it checks a password, submits it to the stored
 * URL, may switch to an OTP step, verifies the OTP, and publishes every step through state.
 * Actions enter through dispatch, and onMessage routes each incoming payload there as an OTP.
 * authenticationUrl and restartAuthenticationUrl are replaced when an OTP is requested or
 * submitted, so later calls use the latest URLs. pendingInput carries the last accepted password
 * into the restart submission.
 */
package app.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.EventSource
import app.auth.flow.*
import app.util3.AppUtils
import app.login.flow.CloseAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
// The set-new-password states that StateCollector (kind 16) renders, under this view model's names.
import app.authentication.AuthResult as DetailState
import app.authentication.Idle as InitialViewState
import app.authentication.SetNewPasswordSucceeded as RequestCompleted
import app.authentication.PasswordSetSucceeded as RequestInProgress
import app.authentication.OtpReset as ResetState
import app.authentication.Submitting
import app.authentication.Submitting as Loading
import app.authentication.SetNewPasswordSucceeded as Payload
import app.authentication.OtpFailed as Failed
import app.authentication.TokenExpired as Unauthenticated
import app.authentication.ResendRequested as WrongOtpState
import app.authentication.Submitting as Validating
import app.authentication.PasswordsCleared as PasswordAccepted
import app.authentication.Resent as PasswordRejected
import app.authentication.VerifyFailed as ValidationFailed

class AuthenticationViewModel(
    private val repository: AuthStoreController,
    private val api: DispatchingAuthenticator,
    private val resultHandler: AuthController,
    private var authenticationUrl: String,
    private var restartAuthenticationUrl: String,
) : ViewModel(), EventSource.Listener, app.auth.data.EventSource.Subscriber {

    /**
     * Starts at Idle (aliased InitialViewState); every handler writes here, and state exposes it
     * read-only.
     */
    private val mutableState: MutableStateFlow<DetailState> = MutableStateFlow(InitialViewState)
    /**
     * Set only when a password passes validation; dispatching GooglePayCard before that submits
     * the initial value with the restart URL.
     */
    private var pendingInput: String = ""
    val state: StateFlow<DetailState> =
        mutableState.asStateFlow()

    /**
     * Every payload is treated as an OTP, so it follows the same coroutine path as user actions.
     */
    override fun onMessage(payload: String?) {
        dispatch(OnVerifySmsOtp(payload))
    }

    /**
     * Each call launches its own coroutine, so two quick dispatches can overlap and whichever
     * writes mutableState last decides the shown state.
     */
    fun dispatch(action: AppUtils) {
        viewModelScope.launch {
            when (action) {
                is OnVerifySmsOtp -> authenticate(action.otp)
                is OnValidatePassword -> verifyAndRestart(action.password)
                is GooglePayCard -> execute { repository.submitRestart(pendingInput, restartAuthenticationUrl) }
                is OnSubmitOtp -> {
                    onAuthenticationComplete()
                }
                // The sheet's close button and back on the open sheet: hide the sheet.
                is CloseAction -> mutableState.value = SheetDismissed
            }
        }
    }

    /**
     * Sets Submitting before running block, then maps the SetupResult to a state; the OTP case
     * hands off to onSmsOtpRequested instead.
     */
    private suspend fun execute(block: suspend () -> SetupResult) {
        mutableState.value = Submitting
        when (val result = block()) {
            is SetupCompleted -> mutableState.value = RequestCompleted
            is SetupInProgress -> mutableState.value = RequestInProgress
            is SettingPasswordFailed -> mutableState.value = RequestFailed(result.exception)
            is SmsOtpRequested -> {
                onSmsOtpRequested(result)
            }
        }
    }

    /**
     * Registers this view model with resultHandler, shows the masked number and takes both URLs
     * from the result, so the next verify and restart use them.
     */
    private suspend fun onSmsOtpRequested(result: SmsOtpRequested) {
        resultHandler.selectUser(this)
        mutableState.value = OtpRequested(result.maskedPhoneNumber)
        authenticationUrl = result.authenticationUrl
        restartAuthenticationUrl = result.restartAuthenticationUrl
    }

    /**
     * After submitOtp, points authenticationUrl at the restart URL, so the next verifyOtp call
     * goes there.
     */
    private suspend fun onAuthenticationComplete() {
        resultHandler.submitOtp(this)
        mutableState.value = ResetState
        authenticationUrl = restartAuthenticationUrl
    }

    /**
     * Uses the current authenticationUrl; success and the more-than-three-wrong case both call
     * submitOtp before setting state, while one wrong OTP only sets ResendRequested.
     */
    private suspend fun authenticate(otp: String) {
        mutableState.value = Loading
        when (val result = repository.verifyOtp(otp, authenticationUrl)) {
            is OtpVerified -> {
                resultHandler.submitOtp(this)
                mutableState.value = Payload
            }
            is OtpVerificationFailed -> mutableState.value = Failed(result.exception)
            is WrongOtpMoreThanThreeTimes -> {
                resultHandler.submitOtp(this)
                mutableState.value = Unauthenticated
            }
            is WrongOtp -> mutableState.value = WrongOtpState
        }
    }

    /**
     * Only a valid password is stored and submitted; PasswordsCleared is shown briefly before
     * execute replaces it with Submitting.
     */
    private suspend fun verifyAndRestart(password: String) {
        mutableState.value = Validating
        when (val result = api.validatePassword(password)) {
            is PasswordValid -> {
                pendingInput = password
                mutableState.value = PasswordAccepted
                execute { repository.submitAuthentication(pendingInput, authenticationUrl) }
            }
            is InvalidPassword -> mutableState.value = PasswordRejected
            is PasswordValidationFailed ->
                mutableState.value = ValidationFailed(result.exception)
        }
    }
}
