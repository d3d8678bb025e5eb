package biometric;

import androidx.biometric.s_2;

/**
 * AuthenticationCallbackAdapter calls this only when a success callback was set.
 */
public interface SucceededCallback {
    void onAuthenticationSucceeded(s_2 result);
}
