/*
 * Routes one pair of incoming event and current state to a single handler call by testing both
 * types in a when block. The first branch whose event and state types both match wins, and no
 * later branch is tried. Several branches differ only in the state they accept and make the same
 * call. A pair that no branch covers stores an InvalidTransition error in the handler's mutable
 * state and calls no handler method.
 */
package app.event

import app.core.model.FutureUtils
import app.error.ApiException
import auth.error.RendaTixError

class EventDispatcher(
    private val event: FutureUtils,
    private val state: AuthEvent,
    private val handler: SessionViewModel
) {

    /**
     * Must run inside a coroutine. Nothing is returned, so any outcome reaches callers only
     * through the handler.
     */
    suspend fun dispatch() {
        when {
            // In the four login branches, username and password come from the event, and the
            // username is passed as email. The state only decides whether a branch matches.
            event is AuthenticateCredentials && state is LoginRequested -> {
                handler.login(
                    email = event.username,
                    password = event.password
                )
            }
            event is AuthenticateCredentials && state is LoginRetryRequested -> {
                handler.login(
                    email = event.username,
                    password = event.password
                )
            }
            event is AuthenticateCredentials && state is CredentialsFailed -> {
                handler.login(
                    email = event.username,
                    password = event.password
                )
            }
            event is AuthenticateCredentials && state is RecurrentLogin -> {
                handler.login(
                    email = event.username,
                    password = event.password
                )
            }
            // From here on, email and authentication data come from the smart-cast state, not from
            // the event.
            event is OnEnterOtpShown && state is EnterOtpShown -> {
                handler.startSession(
                    email = state.username,
                    authenticationData = state.authenticationData
                )
            }
            event is OnRequestOtp && state is EnterOtpShown -> {
                handler.signUp(
                    email = state.username,
                    authenticationData = state.authenticationData
                )
            }
            event is OnRequestOtp && state is EnterOtpWithResendShown -> {
                handler.signUp(
                    email = state.username,
                    authenticationData = state.authenticationData
                )
            }
            event is OnRequestOtp && state is TooManyRequestOtpAttempts -> {
                handler.signUp(
                    email = state.username,
                    authenticationData = state.authenticationData
                )
            }
            // This branch follows the three more specific OnRequestOtp branches, so a state
            // matched by one of those never reaches it.
            event is OnRequestOtp && state is UserAuthEvent -> {
                handler.signUp(
                    email = state.username,
                    authenticationData = state.authenticationData
                )
            }
            event is OnVerifyOtp && state is UserAuthEvent -> {
                handler.confirmAccount(
                    email = state.username,
                    authenticationData = state.authenticationData,
                    otp = event.otp
                )
            }
            // The whole verified state is passed on instead of single fields.
            event is OnAuthorize && state is OtpVerified -> {
                handler.loadAccount(
                    state = state
                )
            }
            // Branches from here check only the event type, so they match whatever the state is.
            event is ConfirmIdentityChange -> {
                handler.runRequest(
                    request = event.changeIdentity
                )
            }
            // Sets the state directly and calls no handler method.
            event is DeclineIdentityChange -> {
                handler.mutableState.value = IdentityChangeDeclined
            }
            event is OnCancel -> {
                handler.reload()
            }
            event is OnDestroy -> {
                handler.gateway.submitOtp(handler)
            }
            else -> {
                // Catches every unmatched pair, including a known event in the wrong state. For
                // example, OnAuthorize arriving while the state is not OtpVerified ends up here.
                handler.mutableState.value = InvalidTransition(
                        ApiException.builder(
                            RendaTixError(130001, "TPMW-RENDATIX:130001:" + "7a523d59")
                        ).apply {
                            message =
                                "The received event is either not handled or " +
                                    "the current view state does not allow a transition into this state."
                        }.build()
                )
            }
        }
    }
}
