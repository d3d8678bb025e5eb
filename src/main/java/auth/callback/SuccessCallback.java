/*
 * Argument-free success hook that AuthenticationCallback holds beside ErrorCallback.
 */
package auth.callback;

public interface SuccessCallback {
    void onSuccess();
}
