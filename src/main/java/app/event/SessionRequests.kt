package app.event

import app.auth.flow.AuthActionHandler
import app.auth.flow.AuthEvent as LoginEvent
import app.auth.flow.AuthResult
import app.auth.flow.AuthorizationFailed
import app.auth.flow.LoginResult
import app.auth.flow.OtpRequestResult
import app.auth.flow.Reset
import app.auth.flow.TokenRetrievalFailed
import app.auth.flow.TokensRetrieved
import app.auth.flow.IdentityChanged
import app.error.ApiException
import app.core.model.FutureUtils
import app.identity6.ResultMapper
import kotlinx.coroutines.withContext

/*
 * The RendaTix requests SessionViewModel makes through its AuthActionHandler, each run on the
 * handler's IO dispatcher against its request source.
 */

/** Signs in with the credentials; the result asks for the SMS OTP or tells why not. */
internal suspend fun AuthActionHandler.loginRequest(email: String, password: String): LoginResult =
    withContext(dispatcher) { source.createTokenRequest(email, password) }

/** Requests a (new) SMS OTP for the authentication in progress. */
internal suspend fun AuthActionHandler.signUpRequest(authenticationUrl: String, restartUrl: String): OtpRequestResult =
    withContext(dispatcher) { source.createStatusRequest(authenticationUrl, restartUrl) }

/** Sends the entered OTP; on success the result carries the authorization code. */
internal suspend fun AuthActionHandler.confirmOtpRequest(authenticationUrl: String, otp: String): AuthResult =
    withContext(dispatcher) { source.createCardRequest(authenticationUrl, otp) }

/** Exchanges the authorization code for tokens and reports the login outcome to the listener. */
internal suspend fun AuthActionHandler.exchangeCode(authCode: String, codeVerifier: String): LoginEvent {
    val event = withContext(dispatcher) {
        when (val tokens = source.createAuthRequest(authCode, codeVerifier)) {
            is TokenRetrievalFailed -> AuthorizationFailed(tokens.exception)
            // The tokens complete the login through the session client: kept for a first or the
            // bound identity, or handed back as the change to another identity.
            is TokensRetrieved -> try {
                client.sessionClient.execute(tokens.tokens)?.let { IdentityChanged(it) } ?: Reset.INSTANCE
            } catch (e: ApiException) {
                AuthorizationFailed(e)
            }
            else -> Reset.INSTANCE
        }
    }
    AuthActionHandler.handleAction(this, event)
    return event
}

/** Runs the identity change that the user confirmed. */
internal suspend fun ResultMapper.execute(): Any = map()

/** Hands the event to the branch for the state it arrived in. */
internal suspend fun SessionViewModel.router(event: FutureUtils, state: AuthEvent) =
    EventDispatcher(event, state, this).dispatch()
