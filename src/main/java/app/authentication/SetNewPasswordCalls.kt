package app.authentication

import app.auth.flow.AuthStoreController
import app.auth.flow.DispatchingAuthenticator
import app.auth.flow.OtpResult
import app.auth.flow.PasswordValidationResult
import app.auth.flow.SetupResult
import kotlinx.coroutines.withContext

/** Checks the SMS [otp] against the flow at [authenticationUrl], on the controller's IO dispatcher. */
internal suspend fun AuthStoreController.verifyOtp(otp: String, authenticationUrl: String): OtpResult =
    withContext(dispatcher) { store.verifyOtp(otp, authenticationUrl) }

/** Sets [password] through the flow at [authenticationUrl], on the controller's IO dispatcher. */
internal suspend fun AuthStoreController.submitAuthentication(password: String, authenticationUrl: String): SetupResult =
    withContext(dispatcher) { store.submitAuthentication(password, authenticationUrl) }

/** Sets [password] through the restarted flow, on the controller's IO dispatcher. */
internal suspend fun AuthStoreController.submitRestart(password: String, restartAuthenticationUrl: String): SetupResult =
    withContext(dispatcher) { store.submitRestart(password, restartAuthenticationUrl) }

/** Checks [password] against the password rules of the identity provider, on the IO dispatcher. */
internal suspend fun DispatchingAuthenticator.validatePassword(password: String): PasswordValidationResult =
    withContext(dispatcher) { authenticator.createDeviceRequest(password) }
