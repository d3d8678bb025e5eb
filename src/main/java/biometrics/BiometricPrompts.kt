package biometrics

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.albedor.sxb.app.R

/**
 * The biometric confirmation that the card block and unblock screens ask for before they act.
 */
object BiometricPrompts {

    /**
     * Shows the prompt over [activity]. [onSuccess] runs once the user is recognised; [onFailure]
     * runs when the prompt ends without that (cancelled, locked out or unavailable). A single
     * unrecognised attempt leaves the prompt open.
     */
    @JvmStatic
    fun show(activity: FragmentActivity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onFailure()
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.auth_biometric_title))
            .setNegativeButtonText(activity.getString(R.string.general_action_cancel))
            .build()
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(promptInfo)
    }
}
