package biometrics

import androidx.biometric.BiometricPrompt

/**
 * The prompt's AuthenticationCallback under the names its subclasses override (CryptoUtils and
 * AuthenticationCallbackAdapter): an error goes to onTextInput, a failed attempt to onReset and a
 * success to onAuthenticationCallback.
 */
abstract class BiometricCallback : BiometricPrompt.AuthenticationCallback() {
    open fun onTextInput(index: Int, sequence: CharSequence?) {}

    open fun onReset() {}

    open fun onAuthenticationCallback(result: BiometricPrompt.AuthenticationResult) {}

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onTextInput(errorCode, errString)

    override fun onAuthenticationFailed() = onReset()

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onAuthenticationCallback(result)
}
