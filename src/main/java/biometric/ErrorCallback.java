/*
 * Receives the error code and message that AuthenticationCallbackAdapter.onTextInput forwards.
 */
package biometric;

public interface ErrorCallback {
    void onAuthenticationError(int errorCode, CharSequence errString);
}
