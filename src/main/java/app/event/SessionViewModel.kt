/*
 * Runs a sign-in flow in three stages: email and password, then an SMS one-time code, then an
 * authorization-code exchange. Each stage is published as an AuthEvent on a StateFlow. Input
 * arrives through dispatch or onEvent, and onMessage forwards incoming codes the same way.
 * dispatch pairs the event with the current state and passes both to router on viewModelScope. The
 * suspend steps await a repository result, map each result type to the next state, and in some
 * branches first pass this view model to gateway. Static companion forms let Java callers start
 * each step with their own continuation.
 */
package app.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.EventSource
import app.auth.flow.AccountLocked as AccountLockedError
import app.auth.flow.AuthActionHandler
import app.auth.flow.AuthController
import app.auth.flow.AuthorizationFailed as AuthorizationError
import app.auth.flow.Failure
import app.auth.flow.Failure2
import app.auth.flow.IdentityChanged
import app.auth.flow.OtpExpired
import app.auth.flow.RateLimitExceeded
import app.auth.flow.Reset
import app.auth.flow.SmsOtpRequestFailed
import app.auth.flow.SmsOtpRequested2
import app.auth.flow.Success
import app.auth.flow.Success2
import app.auth.flow.WrongCredentials
import app.auth.flow.WrongOtp2
import app.auth.flow.WrongOtpMoreThanThreeTimesInAMinute
import app.identity6.ResultMapper
import app.core.model.FutureUtils as UserEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * restoredEmail is read only during construction, and this instance is itself the argument handed
 * to gateway in several steps.
 */
class SessionViewModel(
    private val repository: AuthActionHandler,
    internal val gateway: AuthController,
    restoredEmail: String?,
) : ViewModel(), EventSource.Listener, app.auth.data.EventSource.Subscriber {

    /**
     * Holds the one current AuthEvent, starting at Idle; the steps write it through emit, and
     * dispatch reads its value as the state that router receives.
     */
    internal val mutableState = MutableStateFlow<AuthEvent>(Idle)
    val state = mutableState.asStateFlow()

    init {
        // Restoring session for user
        if (restoredEmail != null) {
            // This runs inside the constructor, before state can be collected, so a collector's
            // first value is RecurrentLogin instead of Idle.
            mutableState.value = RecurrentLogin(restoredEmail)
        }
    }

    internal suspend fun login(email: String, password: String) {
        // Emitted before the request so the previous state is replaced while the request runs.
        mutableState.emit(InitialViewState)

        val result = repository.loginRequest(email, password)

        // Success is the only branch in the whole flow that builds AuthenticationData with a
        // masked phone number; later steps rebuild it with null in that slot.
        when (result) {
            is WrongCredentials -> mutableState.emit(WrongCredentialsShown)

            is AccountLockedError -> mutableState.emit(AccountLocked(result.exception))

            is Success -> mutableState.emit(
                EnterOtpShown(
                    email,
                    AuthenticationData(result.authenticationUrl, result.restartAuthenticationUrl, result.codeVerifier, result.maskedPhoneNumber),
                ),
            )

            is Failure -> mutableState.emit(CredentialsFailed(result.exception))
        }
    }

    internal suspend fun reload() {
        // The gateway call finishes before Reloaded is emitted, because the two suspend steps run
        // in sequence.
        gateway.submitOtp(this@SessionViewModel)

        mutableState.emit(Reloaded)
    }

    internal suspend fun runRequest(request: ResultMapper) {
        // If execute throws, the exception leaves this method and Completed is not emitted.
        request.execute()

        mutableState.emit(Completed)
    }

    internal suspend fun startSession(email: String, authenticationData: AuthenticationData) {
        gateway.selectUser(this@SessionViewModel)

        // A new identifier on each call makes two otherwise-equal OtpRequested values differ,
        // whenever its equality covers the identifier. This matters because a StateFlow drops a
        // value equal to its current one.
        val identifier = UUID.randomUUID()

        mutableState.emit(
            OtpRequested(email, authenticationData, identifier),
        )
    }

    internal suspend fun loadAccount(state: OtpVerified) {
        val authCode = state.authCode
        val authenticationData = state.authenticationData

        // The code verifier saved earlier in the flow is sent together with the new auth code.
        val result = repository.exchangeCode(authCode, authenticationData.codeVerifier)

        when (result) {
            is AuthorizationError -> mutableState.emit(
                AuthorizationFailed(
                    authCode,
                    authenticationData,
                    result.exception,
                ),
            )

            is IdentityChanged -> mutableState.emit(UserChange(result.changeIdentity))

            is Reset -> mutableState.emit(Completed)
        }
    }

    internal suspend fun signUp(email: String, authenticationData: AuthenticationData) {
        gateway.selectUser(this@SessionViewModel)
        val identifier = UUID.randomUUID()

        // The identifier made above is used only in the SmsOtpRequested2 branch.
        val result = repository.signUpRequest(authenticationData.authenticationUrl, authenticationData.restartUrl)

        // Both failure branches call gateway.submitOtp before emitting; the SmsOtpRequested2
        // branch does not. That branch takes new URLs from the result, keeps the old codeVerifier,
        // and sets the phone slot to null.
        when (result) {
            is SmsOtpRequestFailed -> {
                gateway.submitOtp(this@SessionViewModel)
                mutableState.emit(
                    EnterOtpWithResendShown(email, authenticationData, result.exception),
                )
            }

            is RateLimitExceeded -> {
                gateway.submitOtp(this@SessionViewModel)
                mutableState.emit(
                    TooManyRequestOtpAttempts(
                        email,
                        authenticationData,
                        result.tpmwException,
                    ),
                )
            }

            is SmsOtpRequested2 -> mutableState.emit(
                OtpRequested(
                    email,
                    AuthenticationData(result.authenticationUrl, result.restartAuthenticationUrl, authenticationData.codeVerifier, null),
                    identifier,
                ),
            )
        }
    }

    internal suspend fun confirmAccount(email: String, authenticationData: AuthenticationData, otp: String) {
        // OtpEntered keeps the incoming data unchanged, so observers see the submitted state while
        // the check runs.
        mutableState.emit(OtpEntered(email, authenticationData))

        val result = repository.confirmOtpRequest(authenticationData.authenticationUrl, otp)

        // Of the five branches, only Failure2 reuses the incoming authenticationData as is. The
        // other four rebuild it from the result's URLs, keeping codeVerifier and setting the phone
        // slot to null.
        when (result) {
            is WrongOtpMoreThanThreeTimesInAMinute -> {
                // The same gateway call appears in the OtpExpired and Success2 branches, but not
                // in WrongOtp2 or Failure2.
                gateway.submitOtp(this@SessionViewModel)
                mutableState.emit(
                    TooManyEnterOtpAttempts(
                        email,
                        AuthenticationData(result.authenticationUrl, result.restartAuthenticationUrl, authenticationData.codeVerifier, null),
                        result.exception,
                    ),
                )
            }

            is OtpExpired -> {
                gateway.submitOtp(this@SessionViewModel)
                mutableState.emit(
                    ExpiredOtp(
                        email,
                        AuthenticationData(result.authenticationUrl, result.restartAuthenticationUrl, authenticationData.codeVerifier, null),
                        result.exception,
                    ),
                )
            }

            is WrongOtp2 -> mutableState.emit(
                WrongOtp(
                    email,
                    AuthenticationData(result.authenticationUrl, result.restartAuthenticationUrl, authenticationData.codeVerifier, null),
                    result.exception,
                ),
            )

            is Failure2 -> mutableState.emit(VerifyOtpFailed(email, authenticationData, result.exception))

            is Success2 -> {
                gateway.submitOtp(this@SessionViewModel)
                // OtpVerified is the state that loadAccount takes as its argument.
                mutableState.emit(
                    OtpVerified(
                        result.authCode,
                        AuthenticationData(
                            result.authenticationUrl,
                            result.restartAuthenticationUrl,
                            authenticationData.codeVerifier,
                            null,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * The code may be null, and it is forwarded as is through the same path as UI events.
     */
    override fun onMessage(otp: String?) {
        dispatch(OnVerifyOtp(otp))
    }

    /** dispatch under the name that the login fragment's dialogs and lambdas call. */
    fun onEvent(event: UserEvent) = dispatch(event)

    /**
     * Both this method and onEvent funnel into router, so every input takes the same route.
     */
    fun dispatch(event: UserEvent) {
        // The state is read before the coroutine starts, so router gets the state from dispatch
        // time even if another step changes it before the launch runs.
        val viewState = mutableState.value

        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            router(event, viewState)
        }
    }

    /** The static forms that start these suspend functions for Java callers, whose continuation may be a frame of this class (StartContinuation, ...). */
    companion object {
        /**
         * Each wrapper returns either COROUTINE_SUSPENDED, if the step suspended, or Unit, if it
         * finished without suspending.
         */
        @JvmStatic
        fun login(viewModel: SessionViewModel, email: String, password: String, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.login(email, password) }

        @JvmStatic
        fun reload(viewModel: SessionViewModel, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.reload() }

        @JvmStatic
        fun runRequest(viewModel: SessionViewModel, request: ResultMapper, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.runRequest(request) }

        @JvmStatic
        fun startSession(viewModel: SessionViewModel, email: String, authenticationData: AuthenticationData, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.startSession(email, authenticationData) }

        @JvmStatic
        fun loadAccount(viewModel: SessionViewModel, state: OtpVerified, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.loadAccount(state) }

        /** signUp, under the name StartContinuation is named for. */
        @JvmStatic
        fun start(viewModel: SessionViewModel, email: String, authenticationData: AuthenticationData, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.signUp(email, authenticationData) }

        @JvmStatic
        fun confirmAccount(viewModel: SessionViewModel, email: String, authenticationData: AuthenticationData, otp: String, continuation: Continuation<Any?>): Any? =
            resume(continuation) { viewModel.confirmAccount(email, authenticationData, otp) }

        /**
         * startCoroutineUninterceptedOrReturn runs the block at once on the caller's thread, with
         * no dispatcher. The cast to Continuation<Unit> is unchecked, and it holds at runtime
         * because generic types are erased.
         */
        @Suppress("UNCHECKED_CAST")
        private fun resume(continuation: Continuation<Any?>, block: suspend () -> Unit): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
