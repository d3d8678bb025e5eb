package app.auth.otp;

/**
 * Handles the OTP prompts that arrive by push.
 */
public interface OtpPushHandler {

    /** Shows an OTP prompt to the user, or takes it away again. */
    interface Notifier {
        void showNotification(String title, String message);

        void dismiss();
    }
}
