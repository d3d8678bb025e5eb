/*
 * Argument-free error hook that AuthenticationCallback holds beside SuccessCallback.
 */
package auth.callback;

public interface ErrorCallback {
    void onError();
}
