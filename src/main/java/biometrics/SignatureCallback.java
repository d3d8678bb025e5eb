package biometrics;

import app.auth5.AuthListener;
import app.base2.SessionListeners;
import app.mvp.ValueCallback;

import java.security.Signature;

/** Passes a signature to a view; the kind selects the view type. */
public final class SignatureCallback implements ValueCallback {

    public final int kind;
    public final Signature signature;

    public SignatureCallback(Signature signature, int kind) {
        this.kind = kind;
        this.signature = signature;
    }

    @Override
    public final void call(Object value) {
        // Kind 0 requires a SessionListeners.Listener. Every other kind casts to
        // AuthListener.Callback2, so passing the wrong value type throws ClassCastException.
        switch (this.kind) {
            case 0:
                SessionListeners.Listener listener = (SessionListeners.Listener) value;
                listener.onSignatureVerified(this.signature);
                break;

            default:
                AuthListener.Callback2 callback = (AuthListener.Callback2) value;
                callback.onSignatureReady(this.signature);
        }
    }
}
