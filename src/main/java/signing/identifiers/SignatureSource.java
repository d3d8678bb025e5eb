/*
 * Contract for producing a signature and for submitting a signature for authentication.
 */
package signing.identifiers;

import app.error.ApiException;

import java.security.Signature;

public interface SignatureSource {
    Signature getSignature() throws ApiException;
    void setSignature(Signature signature) throws ApiException;
}
