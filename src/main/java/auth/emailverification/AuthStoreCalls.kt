package auth.emailverification

import app.auth.flow.AuthStoreController
import app.auth.flow.OtpResult
import app.auth.flow.UserSelectionResult
import kotlinx.coroutines.withContext

/** Looks the user up by [email] and starts the email OTP, on the controller's IO dispatcher. */
internal suspend fun AuthStoreController.verifyEmail(email: String, restartAuthenticationUrl: String): UserSelectionResult =
    withContext(dispatcher) { store.verifyEmail(email, restartAuthenticationUrl) }

/** Checks the email OTP [code] against the flow at [authenticationUrl], on the controller's IO dispatcher. */
internal suspend fun AuthStoreController.verifyCode(code: String, authenticationUrl: String): OtpResult =
    withContext(dispatcher) { store.verifyCode(code, authenticationUrl) }
