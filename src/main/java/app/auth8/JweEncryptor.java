/*
 * Builds a compact JWE from a JweInput. The header parameters come from the formatter's
 * buildHeader and the payload is the formatter's JSON string. The content is encrypted to the
 * input's RSA public key, which the header names by its SHA-256 certificate thumbprint.
 * encryptInput is the entry point, and it turns any JOSEException from encrypt into an
 * ApiException carrying the fallback core error.
 */
package app.auth8;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSAEncrypter;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

import java.util.HashMap;
import java.util.Objects;
import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.util.Base64URL;

/**
 * Encrypts challenge input.
 */

public final class JweEncryptor implements CardRequestInfo {
    public final TokenFormatter formatter;

    public JweEncryptor(TokenFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final String encryptInput(JweInput input) throws ApiException {
        try {
            return this.encrypt(input);
        } catch (JOSEException e) {
            ErrorBuilder builder = ApiException.builder(CoreError.createFallbackError());
            // The message embeds input.toString(), which lists the key, header and payload.
            builder.messageFormat("Failed to perform JWE on input '{}'.", input);
            builder.cause = e;
            throw builder.build();
        }
    }

    public final String encrypt(JweInput input) throws JOSEException {
        ChallengeData header = input.header;
        byte[] x5tS256 = input.encryptionKey.thumbprint;
        // RSA-OAEP-256 key wrapping (the key is an RSA public key) with A256GCM content
        // encryption, as the app's other JWE exchanges use; the check below rejects an algorithm
        // equal to "none".
        JWEAlgorithm alg = JWEAlgorithm.RSA_OAEP_256;
        EncryptionMethod enc = EncryptionMethod.A256GCM;

        if (alg.getName().equals(Algorithm.NONE.getName())) {
            throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
        }
        Objects.requireNonNull(enc);
        Base64URL x5tS256b64 = Base64URL.encode(x5tS256);
        HashMap headerParams = this.formatter.buildHeader(header);
        // The formatter's map, holding "ver" and "nonce", is added as custom header parameters
        // next to alg, enc and x5t#S256.
        JWEHeader headerObj = new JWEHeader.Builder(alg, enc).x509CertSHA256Thumbprint(x5tS256b64).customParams(headerParams).build();
        JwePayload jwePayload = input.payload;

        Payload payload = new Payload(this.formatter.serializePayload(jwePayload));
        JWEObject jweObj = new JWEObject(headerObj, payload);
        // RSAEncrypter makes a fresh content key, wraps it with the public key and encrypts the
        // payload; serialize() below needs this step done first.
        jweObj.encrypt(new RSAEncrypter(input.encryptionKey.publicKey));
        // The output is five dot-separated parts: header, encrypted key, IV, ciphertext and tag.
        String serializedMessage = jweObj.serialize();
        return serializedMessage;
    }
}
