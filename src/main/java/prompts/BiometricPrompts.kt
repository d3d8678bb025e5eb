package prompts

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import biometric.PromptInfos

/**
 * Why a login or a replacement can't go on (the subclasses), and the prompt helpers that the card
 * PIN, card credentials and authentication screens share.
 */
abstract class BiometricPrompts {
    companion object {
        /** A prompt that the device credential (PIN, pattern or password) answers. */
        @JvmStatic
        fun deviceCredentialPromptInfo(): BiometricPrompt.PromptInfo.Builder =
            BiometricPrompt.PromptInfo.Builder().setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)

        /** A prompt that a strong biometric answers (PromptInfos' defaults). */
        @JvmStatic
        fun biometricPromptInfo(): BiometricPrompt.PromptInfo.Builder = PromptInfos.newPromptInfo()

        /** Shows [promptInfo] over [activity]; [callback] gets the outcome on the main thread. */
        @JvmStatic
        fun authenticate(activity: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo, callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt =
            PromptInfos.authenticate(activity, promptInfo, callback)
    }
}
