/*
 * Manages one EC key pair kept in the Android KeyStore under an alias stored in SharedPreferences,
 * and signs ES256 JWS tokens with it. enroll deletes the old key, stores a new random alias and
 * generates a key under it. createSignature, isEnrolled, clear and both signing methods read that
 * stored alias, so each works with the key enrolled last. The signing methods put the formatter's
 * header map and the certificate's SHA-256 thumbprint in the header and map failures to
 * ApiException codes.
 */
package app.auth8;

import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.jwk.Curve;
import additionalinfo.AdditionalInfo;
import app.util2.CommonUtils;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.UUID;

import kotlin.collections.MapsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.util.Base64URL;

/**
 * Manages {@link PrivateKey} stored in TPM Android KeyStore.
 */
public final class TpmKeyManager implements KeystoreAccessor {
    public final KeyConfiguration configuration;
    public final KeystoreHelper keyStoreHelper;
    /**
     * Reads and writes the current key alias; every key operation below looks it up here instead
     * of caching it.
     */
    public final KeyAliasStore preferenceStore;
    public final TokenFormatter formatter;
    public final Logger logger = LoggerFactory.getLogger(TpmKeyManager.class);

    public TpmKeyManager(
            KeyConfiguration configuration,
            KeystoreHelper keyStoreHelper,
            KeyAliasStore preferenceStore,
            TokenFormatter formatter) {
        this.configuration = configuration;
        this.keyStoreHelper = keyStoreHelper;
        this.preferenceStore = preferenceStore;
        this.formatter = formatter;
    }

    /**
     * Each configuration alias gets its own preferences file, named by a fixed prefix followed by
     * aliasKey, so managers with different aliases keep separate stored key aliases.
     */
    public static TpmKeyManager create(
            KeyConfiguration configuration,
            Context context,
            TokenFormatter formatter) {
        KeystoreHelper keyStoreHelper = new KeystoreHelper(0);
        String alias = configuration.aliasKey;
        SharedPreferences sp = context.getSharedPreferences(
                "1fc9c310-c9de-4b33-8ad3-d84d957494cc"
                        .concat(alias), Context.MODE_PRIVATE);
        KeyAliasStore preferenceStore = new KeyAliasStore(sp, alias);

        return new TpmKeyManager(configuration, keyStoreHelper, preferenceStore, formatter);
    }

    /**
     * Code 101014 is the one isEnrolled maps to INVALIDATED.
     */
    public static ApiException invalidatedError(Exception cause) {
        ErrorBuilder builder = ApiException.builder(new CoreError(101014, "TPMW-CORE:101014", new AdditionalInfo(MapsKt.emptyMap())));
        builder.message = "Crypto key is permanently invalidated.";
        builder.cause = cause;
        return builder.build();
    }

    /**
     * Signing failures caused by missing authentication get 101011, while createSignature reports
     * the same condition as 101004.
     */
    public static ApiException authRequiredError(JOSEException cause) {
        ErrorBuilder builder = ApiException.builder(new CoreError(101011, "TPMW-CORE:101011", new AdditionalInfo(MapsKt.emptyMap())));
        builder.message = "Crypto key requires user authentication in order to be used.";
        builder.cause = cause;
        return builder.build();
    }

    public static ApiException signingError(JOSEException e) {
        ErrorBuilder builder = ApiException.builder(new CoreError(101026, "TPMW-CORE:101026", new AdditionalInfo(MapsKt.emptyMap())));
        builder.message = "Failed to perform JWS signing.";
        builder.cause = e;
        return builder.build();
    }

    /**
     * The key is deleted before the alias is removed, since the alias is needed to find it.
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    @Override
    public final void clear() {
        String alias = preferenceStore.getAlias();
        keyStoreHelper.deleteKey(alias);
        preferenceStore.preferences.edit().remove(preferenceStore.aliasKey).apply();

    }

    /**
     * Probes the key by creating a signature. A key that exists but awaits user authentication
     * (101004) counts as enrolled. An invalidated key (101014) or any other ApiException code
     * counts as not enrolled. Exceptions other than ApiException propagate.
     */
    public final boolean isEnrolled() {
        KeyState state;
        try {
            createSignature();
            state = KeyState.ENROLLED;
        } catch (ApiException e) {
            switch (e.error.getCode()) {
                case 101004:
                    state = KeyState.NOT_AUTHENTICATED;
                    break;
                case 101014:
                    state = KeyState.INVALIDATED;
                    break;
                default:
                    state = KeyState.NOT_ENROLLED;
                    break;
            }
        }
        return state == KeyState.ENROLLED || state == KeyState.NOT_AUTHENTICATED;
    }

    /**
     * Creates a new crypto key with a random alias, deleting the previous one.
     */
    public final PublicKey enroll() throws ApiException {
        // The old key is deleted and the new alias stored before generation, so from here on the
        // preferences name the new key even if generation below fails.
        String oldAlias = preferenceStore.getAlias();
        keyStoreHelper.deleteKey(oldAlias);
        String newAlias = UUID.randomUUID().toString();
        preferenceStore.preferences.edit().putString(preferenceStore.aliasKey, newAlias).apply();
        try {
            if (!KeystoreHelper.containsAlias(newAlias)) {
                // The key pair is generated inside the AndroidKeyStore provider, using a key spec
                // built from this configuration and the new alias.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                generator.initialize(KeystoreHelper.buildKeySpec(configuration, newAlias));
                generator.generateKeyPair();
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw KeystoreHelper.keyStoreError(e);
        }
        PublicKey publicKey = keyStoreHelper.getPublicKey2(newAlias);
        // A null public key after generation becomes error 101025, naming the alias.
        if (publicKey == null) {
            ErrorBuilder builder = ApiException.builder(new CoreError(101025, "TPMW-CORE:101025", new AdditionalInfo(MapsKt.emptyMap())));
            builder.messageFormat("Unable to get the Public Key for alias: {}.", newAlias);
            throw builder.build();
        } else {
            return publicKey;
        }
    }

    /**
     * Creates a new signature instance for signing with the latest version of the key.
     */
    public final Signature createSignature() throws ApiException {
        // The alias is read on every call, so the Signature always targets the most recently
        // enrolled key.
        String alias = preferenceStore.getAlias();
        try {
            PrivateKey key = keyStoreHelper.getPrivateKey(alias);
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key, new SecureRandom());
            return signature;
        } catch (UserNotAuthenticatedException e) {
            ErrorBuilder builder = ApiException.builder(new CoreError(101004, "TPMW-CORE:101004", new AdditionalInfo(MapsKt.emptyMap())));
            builder.messageFormat("Key with the alias {} requires authentication.", alias);
            throw builder.build();
        } catch (KeyPermanentlyInvalidatedException ex) {
            throw invalidatedError(ex);
        } catch (NoSuchAlgorithmException | InvalidKeyException ex) {
            ErrorBuilder builder = ApiException.builder(CoreError.createFallbackError());
            builder.message = "Unknown crypto key error.";
            builder.cause = ex;
            throw builder.build();
        }
    }

    /**
     * Signs {@code jws} as JSON payload with the {@code input} values in the JWS header.
     *
     * @param input Values for the JWS header.
     * @param jws Payload of the produced JWS.
     * @throws ApiException if the key is unusable or signing fails.
     */
    public final String signJws(
            ChallengeData input,
            JwePayload jws) throws ApiException {
        // Builds the header from the current alias's certificate thumbprint and the formatter's
        // map and serializes the payload. It then signs with the KeyStore private key through
        // Nimbus ECDSASigner.
        TokenFormatter formatter = this.formatter;
        try {
            String alias = preferenceStore.getAlias();
            X509Certificate certificate;
            try {
                KeystoreHelper.checkAlias(alias);
                certificate = (X509Certificate) KeystoreHelper.loadKeyStore().getCertificate(alias);
            } catch (KeyStoreException e) {
                // Key store load and lookup errors are turned into exceptions by keyStoreError,
                // outside the JOSEException mapping at the end.
                throw KeystoreHelper.keyStoreError(e);
            }
            // The SHA-256 thumbprint of this certificate goes in the x5t#S256 header so the
            // verifier can tell which key signed.
            byte[] x5tS256 = CommonUtils.certificateThumbprint(certificate);
            JWSAlgorithm algorithm = JWSAlgorithm.ES256;

            if (algorithm.getName().equals(Algorithm.NONE.getName())) {
                throw new IllegalArgumentException("The JWS algorithm \"alg\" cannot be \"none\"");
            }

            Base64URL x5tS256b64 = Base64URL.encode(x5tS256);
            HashMap headerParams = formatter.buildHeader(input);
            // The positional arguments set alg, x5t#S256, b64 = true for a normal base64url
            // payload, and the formatter's map as custom parameters; every other header field
            // stays unset.
            JWSHeader header = new JWSHeader(algorithm, null, null, null, null, null, null, null, x5tS256b64, null, null, true, headerParams, null);
            String payloadJson = formatter.serializePayload(jws);
            Payload payload = new Payload(payloadJson);

            JWSObject signer = new JWSObject(header, payload);
            // The alias is read a second time here, so the header thumbprint and the signing key
            // match only if no enroll happens between the two reads.
            PrivateKey key = keyStoreHelper.getPrivateKey(preferenceStore.getAlias());
            // The curve given with the bare KeyStore PrivateKey fixes the algorithm at ES256 and
            // must match the enrolled key.
            signer.sign(new ECDSASigner(key, Curve.P_256));

            String signature2 = signer.serialize();
            return signature2;
        } catch (JOSEException ex) {
            // The JOSEException's cause decides the error: missing authentication gives 101011, an
            // invalidated key 101014, and anything else 101026.
            if (ex.getCause() instanceof UserNotAuthenticatedException) {
                throw authRequiredError(ex);
            } else if (ex.getCause() instanceof KeyPermanentlyInvalidatedException) {
                throw invalidatedError(ex);
            } else {
                throw signingError(ex);
            }
        }
    }

    /**
     * Signs {@code jws} as JSON payload with the {@code input} values in the JWS header.
     *
     * @param signature Signature initialized for signing.
     * @param input Values for the JWS header.
     * @param jws Payload of the produced JWS.
     * @throws ApiException if the key is unusable or signing fails.
     */
    public final String signJwsWithSignature(
            Signature signature,
            ChallengeData input,
            JwePayload jws) throws ApiException {
        // Works like signJws, but signs through KeystoreSigner with the caller's Signature, for
        // example one returned by createSignature, instead of loading the private key. The
        // Signature must belong to the key under the current alias, since the header thumbprint
        // comes from that alias's certificate.
        TokenFormatter formatter = this.formatter;
        try {
            String alias = preferenceStore.getAlias();
            X509Certificate certificate;
            try {
                KeystoreHelper.checkAlias(alias);
                certificate = (X509Certificate) KeystoreHelper.loadKeyStore().getCertificate(alias);
            } catch (KeyStoreException e) {
                throw KeystoreHelper.keyStoreError(e);
            }
            byte[] x5tS256 = CommonUtils.certificateThumbprint(certificate);
            JWSAlgorithm algorithm = JWSAlgorithm.ES256;

            if (algorithm.getName().equals(Algorithm.NONE.getName())) {
                throw new IllegalArgumentException("The JWS algorithm \"alg\" cannot be \"none\"");
            }

            Base64URL x5tS256b64 = Base64URL.encode(x5tS256);
            HashMap headerParams = formatter.buildHeader(input);
            JWSHeader header = new JWSHeader(algorithm, null, null, null, null, null, null, null, x5tS256b64, null, null, true, headerParams, null);
            String payloadJson = formatter.serializePayload(jws);
            Payload payload = new Payload(payloadJson);

            JWSObject signer = new JWSObject(header, payload);
            // KeystoreSigner feeds the signing input to the given Signature; after sign() that
            // Signature is reset and can sign again.
            signer.sign(new KeystoreSigner(signature, Curve.P_256));

            String signature2 = signer.serialize();
            return signature2;
        } catch (JOSEException ex) {
            // Same mapping as signJws: the cause type picks 101011, 101014 or the generic 101026.
            if (ex.getCause() instanceof UserNotAuthenticatedException) {
                throw authRequiredError(ex);
            } else if (ex.getCause() instanceof KeyPermanentlyInvalidatedException) {
                throw invalidatedError(ex);
            } else {
                throw signingError(ex);
            }
        }
    }

}
