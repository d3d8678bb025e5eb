/*
 * Lets Nimbus sign a JWS with a java.security.Signature that the caller has already initialized,
 * such as one bound to a KeyStore key, instead of a key object.
 */
package app.auth8;

import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.crypto.impl.ECDSA;
import com.nimbusds.jose.crypto.impl.ECDSAProvider;
import com.nimbusds.jose.jwk.Curve;

import java.security.Signature;
import java.security.SignatureException;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

/**
 * Signs a message with a key from Android KeyStore.
 */
public final class KeystoreSigner
        extends ECDSAProvider
        implements JWSSigner {

    public final Signature signature;

    public KeystoreSigner(Signature signature, Curve toleratedAlgorithms) throws JOSEException {
        // The curve picks the supported JWS algorithm; P-256 resolves to ES256.
        super(ECDSA.resolveAlgorithm(toleratedAlgorithms));
        this.signature = signature;
    }

    @Override
    public final Base64URL sign(JWSHeader header, byte[] signingInput) throws JOSEException {
        try {
            signature.update(signingInput);
            byte[] derEncodedSignature = signature.sign();
            // Signature.sign() returns DER, but JWS needs fixed-length R and S concatenated, which
            // is 64 bytes for ES256. sign() also resets the Signature to its initialized state.
            byte[] rJwsSignature = ECDSA.transcodeSignatureToConcat(derEncodedSignature, ECDSA.getSignatureByteArrayLength(header.getAlgorithm()));
            // Convert to b64
            return Base64URL.encode(rJwsSignature);
        } catch (SignatureException e) {
            throw new JOSEException(e.getMessage(), e);
        }
    }

}
