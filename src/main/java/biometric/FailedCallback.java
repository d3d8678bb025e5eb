package biometric;

/**
 * AuthenticationCallbackAdapter calls this for a rejected attempt, when a failed callback was set.
 */
public interface FailedCallback {
    void onAuthenticationFailed();
}
