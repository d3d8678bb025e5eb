package callbacks;

/**
 * Receives a biometric prompt's authentication error: its code and message
 * (ErrorCallbackAdapter passes them on).
 */
public interface AuthenticationErrorHandler {
    void k(Integer errorCode, CharSequence errorMessage);
}
