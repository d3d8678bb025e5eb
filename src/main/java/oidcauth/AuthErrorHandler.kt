package oidcauth

import biometric.ErrorCallback

/**
 * The replacement prompt's error: hands the code and text to [action] ([prompt] 0 after the
 * biometric prompt, 1 after the device credential).
 */
class AuthErrorHandler(private val action: Function2<Any?, Any?, Any?>, @JvmField val prompt: Int) : ErrorCallback {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        action.invoke(errorCode, errString)
    }
}
