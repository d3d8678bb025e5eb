package app.auth8;

import core.Payload;
import crypto.CryptoParts;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;
import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.util.Base64URL;

/**
 * Encrypts challenge input.
 */

public final class JweEncryptor implements CardRequestInfo {
    /**
     * Supplies the extra header parameters and the JSON payload text.
     */
    public final TokenFormatter formatter;

    public JweEncryptor(TokenFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final String encryptInput(JweInput input) throws ApiException {
        // Any JWE library exception becomes an ApiException with the fallback error, so callers
        // only ever see ApiException.
        try {
            return this.encrypt(input);
        } catch (JOSEException e) {
            ErrorBuilder builder = ApiException.builder(CoreError.createFallbackError());
            builder.messageFormat("Failed to perform JWE on input '{}'.", input);
            builder.cause = e;
            throw builder.build();
        }
    }

    public final String encrypt(JweInput input) throws JOSEException {
        ChallengeData header = input.header;
        byte[] x5tS256 = input.encryptionKey.thumbprint;
        // Algorithm and encryption method are fixed here; the check below rejects an algorithm
        // equal to "none".
        com.nimbusds.jose.l_2 alg = com.nimbusds.jose.l_2.g;
        com.nimbusds.jose.f_2 enc = com.nimbusds.jose.f_2.f;

        if (alg.getName().equals(Algorithm.NONE.getName())) {
            throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
        }
        Objects.requireNonNull(enc);
        Base64URL x5tS256b64 = Base64URL.encode(x5tS256);
        HashMap headerParams = this.formatter.buildHeader(header);
        // Header holds the algorithm, the encryption method, the base64url key thumbprint and the
        // formatter's parameters.
        com.nimbusds.jose.o_2 headerObj = new com.nimbusds.jose.o_2(alg, enc, x5tS256b64, headerParams);
        JwePayload jwePayload = input.payload;

        Payload payload = new Payload(this.formatter.serializePayload(jwePayload));
        com.nimbusds.jose.p_2 jweObj = new com.nimbusds.jose.p_2();
        jweObj.d = headerObj;
        jweObj.c = payload;
        byte[] clearText = null;
        jweObj.e = null;

        jweObj.g = null;
        // State 1 is the only state the check below accepts; it becomes 2 once the encrypted parts
        // are stored.
        jweObj.j = 1;

        com.nimbusds.jose.crypto.b_2 encrypter = new com.nimbusds.jose.crypto.b_2(input.encryptionKey.publicKey);
        synchronized (jweObj) {
            if (jweObj.j != 1) {
                throw new IllegalStateException("The JWE object must be in an unencrypted state");
            }
            jweObj.c(encrypter);
            CryptoParts encryptionParts;
            try {
                com.nimbusds.jose.o_2 jweHeader = jweObj.d;
                Payload jweObjPayload = jweObj.c;
                com.nimbusds.jose.util.a_2 binaryData = (Base64URL) jweObjPayload.base64Url;
                // Binary payload content takes priority over the string form. If both are null,
                // clearText stays null.
                if (binaryData != null) {
                    clearText = binaryData.a();
                } else {
                    String stringPayload = jweObjPayload.toString();
                    if (stringPayload != null) {
                        clearText = stringPayload.getBytes(com.nimbusds.jose.util.i_2.a);
                    }
                }
                // The encoded header is the additional authenticated data
                com.nimbusds.jose.util.a_2 encodedHeader = jweObj.d.a();
                // The encoded header is base64url text, so its ASCII bytes are exactly those
                // characters.
                Charset charset = StandardCharsets.US_ASCII;
                encryptionParts = encrypter.a(jweHeader, clearText, encodedHeader.c.getBytes(charset));
            } catch (JOSEException e) {
                // Library exceptions pass through unchanged; any other exception is wrapped so the
                // method only declares one checked type.
                throw e;
            } catch (Exception e) {
                throw new JOSEException(e.getMessage(), e);
            }
            com.nimbusds.jose.o_2 updatedJweHeader = (com.nimbusds.jose.o_2) encryptionParts.header;
            // If the encrypter returns a header, it replaces the original, and that header is the
            // one serialized below.
            if (updatedJweHeader != null) {
                jweObj.d = updatedJweHeader;
            }
            jweObj.e = (Base64URL) encryptionParts.encryptedKey;
            jweObj.f = (Base64URL) encryptionParts.iv;
            jweObj.g = (Base64URL) encryptionParts.cipherText;
            jweObj.i = (Base64URL) encryptionParts.authTag;
            jweObj.j = 2;
        }

        // The output is five dot-separated parts: header, encrypted key, IV, ciphertext and tag. A
        // missing part leaves its segment empty, so there are always four dots.
        StringBuilder serialization = new StringBuilder(jweObj.d.a().c);
        serialization.append('.');
        Base64URL encryptedKeyB64URL = jweObj.e;
        if (encryptedKeyB64URL != null) {
            serialization.append(encryptedKeyB64URL);
        }
        serialization.append('.');
        Base64URL ivB64URL = jweObj.f;
        if (ivB64URL != null) {
            serialization.append(ivB64URL);
        }
        serialization.append('.');
        serialization.append(jweObj.g);
        serialization.append('.');
        Base64URL authTagB64URL = jweObj.i;
        if (authTagB64URL != null) {
            serialization.append(authTagB64URL);
        }
        String serializedMessage = serialization.toString();
        return serializedMessage;
    }
}
