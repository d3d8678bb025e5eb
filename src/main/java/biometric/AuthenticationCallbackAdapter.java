/*
 * Turns BiometricCallback events into calls on three optional callbacks for success results,
 * errors and failed attempts. Each callback is invoked only when present. Instances come from
 * builder, which seeds all three as absent and keeps the application context that the error Toast
 * uses. In this package ErrorCallback means biometric.ErrorCallback, which takes the error code
 * and text, not the argument-free auth.callback one.
 */
package biometric;

import android.content.Context;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.google.common.base.Optional;

import biometrics.BiometricCallback;

public final class AuthenticationCallbackAdapter extends BiometricCallback {
    /**
     * The Optionals are raw, so each value is cast to its callback type only when called; a value
     * of the wrong type throws ClassCastException at that point.
     */
    public final Optional errorCallback;
    public final Context context;
    public final Optional failedCallback;
    public final Optional succeededCallback;

    public AuthenticationCallbackAdapter(Optional onAuthenticationSucceededCallback, Optional onAuthenticationErrorCallback, Optional onAuthenticationFailedCallback, Context context) {
        this.succeededCallback = onAuthenticationSucceededCallback;
        this.errorCallback = onAuthenticationErrorCallback;
        this.failedCallback = onAuthenticationFailedCallback;
        this.context = context;
    }

    public static Builder builder(Context context) {
        Builder builder = new Builder();
        builder.succeededCallback = Optional.absent();
        builder.errorCallback = Optional.absent();
        builder.failedCallback = Optional.absent();
        // Keeping the application context instead of the given one avoids holding on to an
        // activity; a null application context throws NullPointerException with the message Null
        // context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            builder.context = applicationContext;
            return builder;
        }
        throw new NullPointerException("Null context");
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AuthenticationCallbackAdapter)) {
            return false;
        }
        AuthenticationCallbackAdapter authCallbackAdapter = (AuthenticationCallbackAdapter) object;
        if (this.succeededCallback.equals(authCallbackAdapter.succeededCallback) && this.errorCallback.equals(authCallbackAdapter.errorCallback) && this.failedCallback.equals(authCallbackAdapter.failedCallback) && this.context.equals(authCallbackAdapter.context)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same 1000003 mixing as AuthenticationCallback, extended over four fields, with
        // the context hash XORed in last.
        int i = (((this.succeededCallback.hashCode() ^ 1000003) * 1000003 ^ this.errorCallback.hashCode()) * 1000003 ^ this.failedCallback.hashCode()) * 1000003;
        return this.context.hashCode() ^ i;
    }

    /**
     * Only codes 7 and 9 show a long Toast. Every code, those two included, is then forwarded to
     * the error callback after the Toast is shown.
     */
    @Override // biometrics.BiometricCallback
    public void onTextInput(int errorCode, CharSequence errString) {
        if (7 == errorCode || 9 == errorCode) {
            Toast.makeText(this.context, errString, Toast.LENGTH_LONG).show();
        }
        if (this.errorCallback.isPresent()) {
            ((ErrorCallback) this.errorCallback.get()).onAuthenticationError(errorCode, errString);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthenticationCallbackAdapter{onAuthenticationSucceededCallback=");
        sb.append(this.succeededCallback);
        sb.append(", onAuthenticationErrorCallback=");
        sb.append(this.errorCallback);
        sb.append(", onAuthenticationFailedCallback=");
        sb.append(this.failedCallback);
        sb.append(", context=");
        sb.append(this.context);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Forwards a failed attempt to the failed callback and does nothing when that Optional is
     * absent.
     */
    @Override // biometrics.BiometricCallback
    public void onReset() {
        if (this.failedCallback.isPresent()) {
            ((FailedCallback) this.failedCallback.get()).onAuthenticationFailed();
        }
    }

    /**
     * Passes the result to the succeeded callback and does nothing when that Optional is absent.
     */
    @Override // biometrics.BiometricCallback
    public void onAuthenticationCallback(BiometricPrompt.AuthenticationResult result) {
        if (this.succeededCallback.isPresent()) {
            ((SucceededCallback) this.succeededCallback.get()).onAuthenticationSucceeded(result);
        }
    }
}
