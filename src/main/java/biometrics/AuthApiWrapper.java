/*
 * Adapts one SignatureSource to both task interfaces: accept stores a Signature into it, and
 * execute returns the one it currently holds. AuthInteractor uses it as the consumer that saves an
 * unlocked signature.
 */
package biometrics;

import app.error.ApiException;
import app.task.ThrowingConsumer;
import app.task.ThrowingSupplier;

import signing.identifiers.SignatureSource;

import java.security.Signature;

/** Reads and stores the signature through a SignatureSource. */
public final class AuthApiWrapper implements ThrowingSupplier, ThrowingConsumer {
    public final SignatureSource signatureSource;

    public AuthApiWrapper(SignatureSource signatureSource) {
        this.signatureSource = signatureSource;
    }

    @Override
    public void accept(Object obj) throws ApiException {
        // A value that is not a Signature throws ClassCastException before the source is touched.
        Signature signature = (Signature) obj;
        this.signatureSource.setSignature(signature);
    }

    @Override
    public Object execute() throws ApiException {
        return signatureSource.getSignature();
    }
}
