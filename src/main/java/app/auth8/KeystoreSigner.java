package app.auth8;

import com.nimbusds.jose.w_2;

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
        extends com.nimbusds.jose.crypto.impl.c_2
        implements w_2 {

    /**
     * Must already be initialized for signing before it is passed in; this class never calls
     * initSign.
     */
    public final Signature signature;

    public KeystoreSigner(Signature signature, com.nimbusds.jose.jwk.b_2 toleratedAlgorithms) throws JOSEException {
        super(com.nimbusds.jose.crypto.impl.d_2.h(toleratedAlgorithms));
        this.signature = signature;
    }

    @Override
    public final Base64URL b(JWSHeader header, byte[] signingInput) throws JOSEException {
        try {
            // The whole signing input goes in with one update call, just before sign().
            signature.update(signingInput);
            byte[] derEncodedSignature = signature.sign();
            // The raw output of sign() is converted using the algorithm taken from the header
            // before it is encoded.
            byte[] rJwsSignature = com.nimbusds.jose.crypto.impl.d_2.i(com.nimbusds.jose.crypto.impl.d_2.d((JWSAlgorithm) header.c), derEncodedSignature);
            // Convert to b64
            return Base64URL.encode(rJwsSignature);
        } catch (SignatureException e) {
            // The original exception is kept as the cause, because TpmKeyManager checks getCause()
            // to choose its error code.
            throw new JOSEException(e.getMessage(), e);
        }
    }

}
