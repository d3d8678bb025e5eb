package oidcauth

import androidx.biometric.BiometricPrompt
import biometric.SucceededCallback

/**
 * The replacement prompt's success: the step machine gets the prompt's result (with the unlocked
 * cipher after the biometric prompt, [prompt] 0; without one after the device credential, 1).
 */
class AuthSuccessHandler(private val activity: AuthenticationBaseActivity, @JvmField val prompt: Int) : SucceededCallback {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.stateMachine().transitionTo(result)
    }
}
