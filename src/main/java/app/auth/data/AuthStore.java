package app.auth.data;

/**
 * Where the RendaTix sign-in flow keeps its data; AuthStoreController holds one and runs its work
 * on the IO dispatcher.
 */
public interface AuthStore {
    /**
     * Starts a password reset: a new flow whose first step looks the user up by email and sends
     * the email OTP (the email validation screen).
     */
    app.auth.flow.UserSelectionResult selectUser(String email);

    /** Looks the user up by email and starts the email OTP; the restart URL restarts the flow. */
    app.auth.flow.UserSelectionResult verifyEmail(String email, String restartAuthenticationUrl);

    /** Checks an email OTP against the flow at authenticationUrl. */
    app.auth.flow.OtpResult verifyCode(String code, String authenticationUrl);

    /** Checks the SMS OTP of the set-new-password step against the flow at authenticationUrl. */
    app.auth.flow.OtpResult verifyOtp(String otp, String authenticationUrl);

    /** Sets the new password through the flow at authenticationUrl. */
    app.auth.flow.SetupResult submitAuthentication(String password, String authenticationUrl);

    /** Sets the new password again through the restarted flow at restartAuthenticationUrl. */
    app.auth.flow.SetupResult submitRestart(String password, String restartAuthenticationUrl);
}
