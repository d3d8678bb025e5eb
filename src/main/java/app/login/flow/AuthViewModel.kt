/*
 * Runs the login screen's replacement-authentication steps as a state machine held in one
 * StateFlow. Creation starts a fetch of the replacement state. After that, each suspend handler
 * reads the current viewState, checks it is a kind it accepts, and writes the next state, or logs
 * and leaves the state unchanged. Screen actions arrive through dispatchAction, which launches an
 * ActionProcessor in viewModelScope. The companion's static forms start the same handlers against
 * a continuation the caller supplies.
 */
package app.login.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.CipherState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import decoding.DecodeState
import app.identity6.AuthReplacementRepository
import app.identity6.AuthReplacementState
import app.identity6.AuthRequiredToActivate
import app.identity6.BoundState
import repository.BufferOwner
import app.identity6.IdentityScope
import app.identity6.KeyState
import app.identity6.Presenter
import app.identity6.ReadyToUse
import app.identity6.ReadyToUseWithBiometricsOnly2 as ReadyToUseWithBiometricsOnly
import app.flow2.Failed
import app.flow2.ApiCallback as Result
import app.flow2.Success
import androidx.biometric.BiometricPrompt
import app.identity6.deactivate
import app.identity6.getState
import app.identity6.isBiometricsOnly
import app.identity6.loadIdentity
import app.identity6.processRefresh
import app.identity6.processRefreshWithoutBiometrics
import app.login.flow.CancelFlow.INSTANCE as CancelFlow
import app.login.flow.CloseFlow.INSTANCE as CloseFlow
import app.login.flow.DefaultLoginStateB.instance as InitialViewState
import app.login.flow.DefaultLoginLoading.INSTANCE as SettingsState
import app.login.flow.UsernameLoginEvent as UsernameEvent
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class AuthViewModel(
    private val sessionRepository: AuthReplacementRepository,
    private val replacementRepository: IdentityScope,
    private val configRepository: Presenter
) : ViewModel() {

    private val log: Logger = LoggerFactory.getLogger(this.javaClass)

    /**
     * Internal, so other classes of the module can set the state too; viewState exposes the same
     * flow read-only, starting at InitialViewState.
     */
    internal val mutableViewState: MutableStateFlow<ViewState> = MutableStateFlow(InitialViewState)
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    /**
     * Runs fetchReplacementState once in viewModelScope, so the first state after InitialViewState
     * comes from the replacement repository; it is cancelled if the ViewModel is cleared first.
     */
    init {
        viewModelScope.launch(
            block = InitialLoadContinuation(
                viewModel = this@AuthViewModel
            )
        )
    }

    /**
     * Only DefaultLoginState, DefaultLoginFlow and ReplacementLoginState are handled, and only
     * while their flow state equals SettingsState. Example: DefaultLoginState with authenticated =
     * true and isBiometricsOnly() = true gives AskForReplacementState(username, LAUNCH_SCREEN);
     * with authenticated = false it gives FallbackLoginEvent(username) without asking the
     * repository.
     */
    internal suspend fun processLoginState(authenticated: Boolean) {
        when (val rawState = viewState.value) {
            is DefaultLoginState -> {
                val state = rawState as DefaultLoginState
                // On a mismatch checkDefaultLoginState has already logged, so the view state is
                // left as it was.
                if (!checkDefaultLoginState(state.flowState, SettingsState)) return

                // The repository is consulted only after a successful authentication.
                val finishApp = if (authenticated) {
                    sessionRepository.isBiometricsOnly()
                } else {
                    false
                }
                if (finishApp) {
                    mutableViewState.value = AskForReplacementState(state.username, AskForReplacementSteps.LAUNCH_SCREEN)
                } else {
                    mutableViewState.value = FallbackLoginEvent(state.username)
                }
            }
            is DefaultLoginFlow -> {
                val state = rawState as DefaultLoginFlow
                if (!checkDefaultLoginState(state.defaultLoginFlow, SettingsState)) return

                val finishApp = if (authenticated) {
                    sessionRepository.isBiometricsOnly()
                } else {
                    false
                }
                if (finishApp) {
                    mutableViewState.value = AskForReplacementFlow(AskForReplacementSteps.LAUNCH_SCREEN)
                } else {
                    mutableViewState.value = CloseFlow
                }
            }
            is ReplacementLoginState -> {
                // A replacement login completes as soon as the flow state matches; the
                // authenticated flag plays no part here.
                if (checkDefaultLoginState(rawState.flowState, SettingsState)) {
                    mutableViewState.value = ReplacementCompletedEvent(rawState.username)
                }
            }
            else ->
                log.warn("Unexpected viewState, ${viewState.value}").also {
                    // Returns without changing the view state for any other kind of state.
                    return
                }
        }
    }

    /**
     * Sets the state from the repository without checking the current view state. A BoundState
     * with an activated replacement gives ShowUsernameEvent. A BoundState without one gives
     * SuccessUsernameEvent. Any other state cancels the flow, and a failure gives
     * IdentityBindingCheckFailed with its exception.
     */
    internal suspend fun fetchReplacementState() {
        when (val result = replacementRepository.getState()) {
            is Success -> {
                // The data is cast to AuthReplacementState, so data of another type throws
                // ClassCastException here.
                when (val state = result.data as AuthReplacementState) {
                    is BoundState -> {
                        val username = state.username
                        if (state.isReplacementActivated) {
                            mutableViewState.value = ShowUsernameEvent(username)
                        } else {
                            mutableViewState.value = SuccessUsernameEvent(username)
                        }
                    }
                    else -> {
                        mutableViewState.value = CancelFlow
                    }
                }

            }
            is Failed -> {
                mutableViewState.value = IdentityBindingCheckFailed(result.exception)
            }
        }
    }

    internal suspend fun handleBiometricAuth(biometricPrompt: BiometricPrompt.AuthenticationResult?) {
        val viewState = viewState.value
        // Only a replacement that is ready to use can be authenticated.
        if (viewState !is ReplacementAuthEvent ||
            (viewState.result !is ShowBiometricsOnlyResult && viewState.result !is ReadyCallback)
        ) {
            log.warn("Unexpected viewState, ${this.viewState.value}")
            return
        }
        // AuthenticatingResult is published before the suspending refresh. A second call arriving
        // during the refresh fails the guard above and returns.
        mutableViewState.value = ReplacementAuthEvent(viewState.username, AuthenticatingResult)
        // A null prompt result selects the refresh that runs without biometrics.
        val authResult: Result = if (biometricPrompt != null) {
            sessionRepository.processRefresh(biometricPrompt)
        } else {
            sessionRepository.processRefreshWithoutBiometrics()
        }
        val username = viewState.username
        handleReplacementResult(username, authResult)
    }

    /**
     * Accepts only a UsernameEvent that is either ShowUsernameEvent or a ReplacementAuthEvent
     * whose result is FailedResult, ShowBiometricsOnlyResult or ReadyCallback. This lets a failed
     * load be retried and a ready replacement be loaded again.
     */
    internal suspend fun initializeReplacement() {
        val viewState = viewState.value
        if (viewState !is UsernameEvent) {
            log.warn("Unexpected viewState, ${this.viewState.value}")
            return
        }
        if (viewState !is ShowUsernameEvent &&
            (viewState !is ReplacementAuthEvent ||
                (viewState.result !is FailedResult &&
                    viewState.result !is ShowBiometricsOnlyResult &&
                    viewState.result !is ReadyCallback))
        ) {
            log.warn("Unexpected viewState, ${this.viewState.value}")
            return
        }
        // InitializingResult is not among the accepted results, so calls made while loadIdentity
        // is suspended return at the guard.
        mutableViewState.value = ReplacementAuthEvent(viewState.username, InitializingResult)
        when (val result = sessionRepository.loadIdentity()) {
            is Success -> {
                // BufferOwner becomes ReadyCallback, and the biometrics-only state carries its
                // cipher into ShowBiometricsOnlyResult. Both of these pass the guard of
                // handleBiometricAuth.
                when (val state = result.data as KeyState) {
                    is BufferOwner -> {
                        mutableViewState.value =
                            ReplacementAuthEvent(viewState.username, ReadyCallback)
                    }
                    is ReadyToUseWithBiometricsOnly -> {
                        mutableViewState.value =
                            ReplacementAuthEvent(viewState.username, ShowBiometricsOnlyResult(
                                state.cipher
                            )
                            )
                    }
                    is ReadyToUse -> {
                        // The identity is deactivated before the screen is told it can no longer
                        // be used.
                        sessionRepository.deactivate()
                        mutableViewState.value = AuthReplacementNotUsableAnymore(viewState.username)
                    }
                    else -> {
                        log.warn("Unexpected state during initializing the replacement: {}.", state)
                        mutableViewState.value = AuthReplacementNotUsableAnymore(viewState.username)
                    }
                }
            }
            is Failed -> {
                // FailedResult keeps the username and exception and is accepted by this method's
                // guard, so the load can be started again.
                mutableViewState.value =
                    ReplacementAuthEvent(viewState.username, FailedResult(result.exception))
            }
        }
    }

    /**
     * Maps a refresh result to its final state: BufferOwner and biometrics-only both complete the
     * replacement, and AuthRequiredToActivate passes its reason on. A Failed result becomes
     * FailedResult, which the guard of handleBiometricAuth rejects but the guard of
     * initializeReplacement accepts, so the next step after a failed refresh is to initialize
     * again.
     */
    suspend fun handleReplacementResult(username: String, authResult: Result) {
        when (authResult) {
            is Success -> {
                when (val state = authResult.data as KeyState) {
                    is BufferOwner -> {
                        mutableViewState.value = ReplacementCompletedEvent(username)
                    }
                    is ReadyToUseWithBiometricsOnly -> {
                        mutableViewState.value = ReplacementCompletedEvent(username)
                    }
                    is ReadyToUse -> {
                        // Deactivation completes before the not-usable state is published.
                        sessionRepository.deactivate()
                        mutableViewState.value = AuthReplacementNotUsableAnymore(username)
                    }
                    is AuthRequiredToActivate -> {
                        mutableViewState.value =
                            AuthReplacementNotUsableAnymore(username, state.reason)
                    }
                    else -> {
                        // Any other key state is logged and treated as not usable.
                        log.warn(
                            "Unexpected state during initializing the replacement: {}.",
                            authResult.data
                        )
                        mutableViewState.value = AuthReplacementNotUsableAnymore(username)
                    }
                }
            }
            is Failed -> {
                mutableViewState.value =
                    ReplacementAuthEvent(username, FailedResult(authResult.exception))
            }
        }
    }

    private fun checkReplacementState(
        expected: DecodeState,
        actual: DecodeState
    ): Boolean {
        return if (expected == actual) {
            true
        } else {
            log.warn("Unexpected state in AskForReplacementFlow, $expected")
            false
        }
    }

    /**
     * Plain equality check. Callers pass the current flow state as expected and SettingsState as
     * actual, so the warning logs the state that was found.
     */
    private fun checkDefaultLoginState(
        expected: CipherState,
        actual: CipherState
    ): Boolean {
        return if (expected == actual) {
            true
        } else {
            log.warn("Unexpected state in defaultLoginFlow, $expected")
            false
        }
    }

    /**
     * Each action runs in its own coroutine, so actions can interleave at suspension points. The
     * view-state guards in the handlers reject calls that arrive in a state they do not accept.
     */
    fun dispatchAction(action: AppUtils) {
        viewModelScope.launch(
            block = { ActionProcessor(
                action,
                this@AuthViewModel
            ).run(this) }
        )
    }

    /** The same as dispatchAction, under the names the screen's result handlers call. */
    fun post(action: AppUtils) = dispatchAction(action)

    /**
     * Same as post: both delegate to dispatchAction.
     */
    fun handleEvent(action: AppUtils) = dispatchAction(action)

    /**
     * Gives other classes of the module the same logger.
     */
    internal val logger: Logger get() = log

    /** Work that a close cancels; nothing in this version attaches to it. */
    internal val pendingJob: Job = Job()

    /**
     * Plain equality on steps, with no logging on mismatch, unlike the check methods above.
     */
    internal fun matches(actual: AuthStep, expected: AuthStep): Boolean = actual == expected

    internal fun matchesConfirmStep(actual: ConfirmStep, expected: ConfirmStep): Boolean = actual == expected

    /** The static forms the compiled continuations of this class (StartContinuation, ...) call. */
    companion object {
        /**
         * Starts the handler on the given continuation without a dispatcher. The result is
         * COROUTINE_SUSPENDED if the handler suspends, or its completed Unit result otherwise.
         */
        @JvmStatic
        fun fetchReplacementState(viewModel: AuthViewModel, continuation: Continuation<Any?>): Any? =
            start(continuation) { viewModel.fetchReplacementState() }

        @JvmStatic
        fun initializeReplacement(viewModel: AuthViewModel, continuation: Continuation<Any?>): Any? =
            start(continuation) { viewModel.initializeReplacement() }

        @JvmStatic
        fun processLoginState(viewModel: AuthViewModel, authenticated: Boolean, continuation: Continuation<Any?>): Any? =
            start(continuation) { viewModel.processLoginState(authenticated) }

        @JvmStatic
        fun handleBiometricAuth(
            viewModel: AuthViewModel,
            result: BiometricPrompt.AuthenticationResult?,
            continuation: Continuation<Any?>
        ): Any? = start(continuation) { viewModel.handleBiometricAuth(result) }

        /**
         * Continuation's type argument is erased at runtime, so the cast does not fail, and the
         * block's Unit result is delivered to the caller's continuation.
         */
        @Suppress("UNCHECKED_CAST")
        private fun start(continuation: Continuation<Any?>, block: suspend () -> Unit): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
