@file:JvmName("AuthReplacementCalls")

package app.identity6

import androidx.biometric.BiometricPrompt
import app.flow2.ApiCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// The suspend calls that AuthViewModel makes on the two repositories, each running its coroutine
// body of this package on the repository's dispatcher.

@Suppress("UNCHECKED_CAST")
private fun <T> body(lambda: Any): suspend CoroutineScope.() -> T = lambda as suspend CoroutineScope.() -> T

/** True only when the replacement is active and its key state can be activated. */
suspend fun AuthReplacementRepository.isBiometricsOnly(): Boolean =
    withContext(dispatcher, body(IsBiometricsOnlyCoroutine(this, null)))

/** Refreshes the session through the replacement; Success or Failed. */
suspend fun AuthReplacementRepository.processRefresh(prompt: BiometricPrompt.AuthenticationResult?): ApiCallback =
    withContext(dispatcher, body(ProcessRefreshCoroutine(prompt, this, null)))

/** The same refresh with no biometric result. */
suspend fun AuthReplacementRepository.processRefreshWithoutBiometrics(): ApiCallback = processRefresh(null)

/** The replacement's key state, as Success(KeyState) or Failed. */
suspend fun AuthReplacementRepository.loadIdentity(): ApiCallback =
    withContext(dispatcher, body(GetStateCoroutine(this, null)))

/** Deactivates the replacement and gives the resulting key state. */
suspend fun AuthReplacementRepository.deactivate(): KeyState =
    withContext(dispatcher, body(DeactivateCoroutine(this, null)))

/** The identity binding state, as Success(AuthReplacementState) or Failed. */
suspend fun IdentityScope.getState(): ApiCallback =
    withContext(dispatcher, body(LoadIdentityCoroutine(this, null)))
