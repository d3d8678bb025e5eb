/*
 * Adapts a biometric error callback to an AuthenticationErrorHandler: it boxes the integer error
 * code and passes it, together with the message, to the handler's k method.
 */
package app.login.flow;

import biometric.ErrorCallback;
import callbacks.AuthenticationErrorHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallbackAdapter implements ErrorCallback {
    public final int index;
    public final AuthenticationErrorHandler callback;

    public ErrorCallbackAdapter(AuthenticationErrorHandler callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errorMessage) {
        switch (this.index) {
            case 0:
                // A null message throws a null-parameter exception naming p1, so k always receives
                // a non-null message.
                Intrinsics.checkNotNullParameter(errorMessage, "p1");
                Integer num = errorCode;
                this.callback.k(num, errorMessage);
                return;
            default:
                Intrinsics.checkNotNullParameter(errorMessage, "p1");
                Integer num2 = errorCode;
                this.callback.k(num2, errorMessage);
                return;
        }
    }
}
