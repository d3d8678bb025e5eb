/*
 * Builds and opens signed, encrypted request and response JWTs for a secure session.
 * createReceiveRequest signs a fresh challenge and ephemeral public key with the stored signing
 * key pair, and decryptResponse later checks a response JWT's signature and challenge before
 * decrypting its data with an ephemeral private key. createSendRequest first gets a session JWT
 * through createSecureSession and verifies it. It then encrypts the caller's data with AES-GCM,
 * using key setup fed by the session's tenant public key and a new ephemeral pair, and signs the
 * result. Each risky stage stores its value or failure as a result object, turns listed exception
 * classes into ApiException and passes any other failure on. reset restarts the signing key store,
 * which createSecureSession also does before one retry on two error codes.
 */
package error;

import app.crypto2.AppEphKeyPair;
import app.crypto2.AppMsgSigKeyPair;
import app.crypto2.IntegratorIdentityResolver;
import app.crypto2.SecuredReceiveRequest;
import app.crypto2.SecuredSendRequest;
import app.crypto2.KeyPairSource;
import app.crypto2.ReceiveRequestBuilder;
import app.crypto2.ResultSource;
import app.network.ResponseWrapper;

import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

import app.call2.CardTaskInvoker;

import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder;
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionRequestV2;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.util.JSONObjectUtils;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import annotations.core.Result2;

import app.identity2.IdentityHelper;

import kotlin.jvm.internal.Reflection;

import app.core3.AppHelpers;

import app.core.model.IntentExtras;

import parsing.CardParser;

import response.ResponseJwtValidator;

import app.error.ApiException;
import app.error.ErrorBuilder;

import session.SessionJwtValidator;

import app.settings3.TpmwSupport;

import org.bouncycastle.util.Strings;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

public final class SecureSessionManager implements SecureSessionApi {
    /**
     * Source of the signing key pair. Each request reads it, and reset restarts it.
     */
    public final ResultSource signingKeyStore;
    /**
     * Gives a new ephemeral key pair on each call. Receive requests hand its private key back to
     * the caller, while send requests use it only for encryption setup.
     */
    public final KeyPairSource ephemeralKeyPairProvider;
    /**
     * Its primary and secondary parts are cast to ReceiveRequestBuilder and
     * IntegratorIdentityResolver to read the app instance id and integrator id that go into every
     * signed request.
     */
    public final TpmwSupport appMessageSigner;
    public final CreateSecureSessionHolder createSecureSessionService;
    /**
     * Supplies the integrator identity id that createSendRequest passes to createSecureSession.
     */
    public final IntegratorIdentityResolver integratorIdentityProvider;
    /**
     * Only its certificateProvider is used, to load the RSA key that checks session JWT
     * signatures.
     */
    public final SessionJwtValidator sessionJwtVerifier;
    /**
     * Only its certificateProvider is used, to load the RSA key that checks response JWT
     * signatures.
     */
    public final ResponseJwtValidator responseJwtVerifier;

    public SecureSessionManager(ResultSource signingKeyStore, KeyPairSource ephemeralKeyPairProvider,
            IdentityHelper cryptoProvider, TpmwSupport appMessageSigner,
            CreateSecureSessionHolder createSecureSessionService,
            IntegratorIdentityResolver integratorIdentityProvider, SessionJwtValidator sessionJwtVerifier,
            ResponseJwtValidator responseJwtVerifier) {
        this.signingKeyStore = signingKeyStore;
        this.ephemeralKeyPairProvider = ephemeralKeyPairProvider;
        this.appMessageSigner = appMessageSigner;
        this.createSecureSessionService = createSecureSessionService;
        this.integratorIdentityProvider = integratorIdentityProvider;
        this.sessionJwtVerifier = sessionJwtVerifier;
        this.responseJwtVerifier = responseJwtVerifier;
    }

    @Override
    public final void reset() {
        // Restarts the signing key store. createSecureSession calls this before its single retry,
        // and the retry then reloads the key pair from the store.
        signingKeyStore.start();
    }

    @Override
    public final SecuredReceiveRequest createReceiveRequest(LinkedHashMap map) throws ApiException {
        // Every request JWT is signed with this stored pair, never with the ephemeral one.
        AppMsgSigKeyPair keyPair = (AppMsgSigKeyPair) IntentExtras.unwrap(signingKeyStore.getPayload());
        AppEphKeyPair ephKeyPair = ephemeralKeyPairProvider.createKeyPairAndCertificate();
        // The challenge is 16 random bytes in Base64. 16 bytes make five full 3-byte groups plus
        // one leftover byte, so the result is 24 characters ending in two '=' padding signs.
        byte[] bs = new byte[16];
        new SecureRandom().nextBytes(bs);
        String challenge = Strings.fromByteArray(Base64.encode(bs));
        TpmwSupport signer = this.appMessageSigner;
        String appInstanceId = (String) IntentExtras
                .unwrap(((ReceiveRequestBuilder) signer.primary).resolveAppInstance());
        String integratorIdentityId = (String) IntentExtras
                .unwrap(((IntegratorIdentityResolver) signer.secondary).getIntegratorIdentityId());
        LinkedHashMap claims = new LinkedHashMap();
        claims.put("appInstanceId", appInstanceId);
        claims.put("integratorIdentityId", integratorIdentityId);
        // The ephemeral public key travels inside the signed payload as Base64 of its encoded
        // form.
        byte[] encoded = ephKeyPair.publicKey.getEncoded();
        claims.put("ephPubKey", Strings.fromByteArray(Base64.encode(encoded)));
        claims.put("challenge", challenge);
        // Caller entries go in after the standard claims, so a caller key such as challenge
        // replaces that value while LinkedHashMap keeps its first position. Each key and value
        // must be a String, or the cast throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            claims.put((String) entry.getKey(), (String) entry.getValue());
        }
        String jwt = TpmwSupport.signJwsRequest(keyPair, new Payload(JSONObjectUtils.toJSONString(claims)));
        // The returned challenge and ephemeral private key match decryptResponse's
        // expectedChallenge and appEphPrivKey parameters.
        return new SecuredReceiveRequest(jwt, challenge, ephKeyPair.privateKey);
    }

    @Override
    public final SecuredSendRequest createSendRequest(String sensitiveData, LinkedHashMap map) {
        try {
            // retryAfterReset is true here, so one reset and retry may happen inside
            // createSecureSession. The signing pair used below comes from that call, so after a
            // retry it is the reloaded pair.
            Pair session = createSecureSession(
                    (String) IntentExtras.unwrap(this.integratorIdentityProvider.getIntegratorIdentityId()), true);
            AppMsgSigKeyPair keyPair = (AppMsgSigKeyPair) session.getFirst();
            String securedSessionJwt = (String) session.getSecond();
            SessionJwtValidator validator = sessionJwtVerifier;
            Object parsed;
            try {
                // Each stage keeps either its value or a failure object from
                // ResultKt.createFailure in an Object variable. The failure is then mapped and
                // rethrown through throwOnFailure.
                parsed = SignedJWT.parse(securedSessionJwt);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // Listed failure types become SDK errors; any other failure is passed on unchanged.
            KClass[] parseErrors = {Reflection.getOrCreateKotlinClass(ParseException.class)};
            Throwable parseFailure = Result2.exceptionOrNull(parsed);
            if (parseFailure != null) {
                try {
                    // The match is on the exact runtime class, so a subclass of a listed type is
                    // not matched and passes on unchanged.
                    if (ArraysKt.contains(parseErrors, Reflection.getOrCreateKotlinClass(parseFailure.getClass()))) {
                        throw SessionJwtValidator.error("35289cdf", "Failed to parse the received Secured Session JWT.",
                                parseFailure);
                    }
                    throw parseFailure;
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
            }
            ResultKt.throwOnFailure(parsed);
            SignedJWT sessionJwt = (SignedJWT) parsed;
            Object verified;
            try {
                // The RSA key comes from the validator's certificate provider, looked up from the
                // parsed JWT. A false verify result is thrown inside the try, so it goes through
                // the same mapping as a verifier failure.
                RSAPublicKey publicKey = validator.certificateProvider
                        .loadRsaPublicKey(sessionJwt);
                if (!sessionJwt.verify(new RSASSAVerifier(publicKey))) {
                    throw SessionJwtValidator.error("176d220a", "The received Secured Session JWT is not signed.", null);
                }
                verified = Unit.INSTANCE;
            } catch (Throwable e) {
                verified = ResultKt.createFailure(e);
            }
            // IllegalStateException and JOSEException from key loading or verification become one
            // signature-validation error, with the original exception as cause.
            KClass[] verifyErrors = {Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(JOSEException.class)};
            Throwable verifyFailure = Result2.exceptionOrNull(verified);
            if (verifyFailure != null) {
                try {
                    if (ArraysKt.contains(verifyErrors, Reflection.getOrCreateKotlinClass(verifyFailure.getClass()))) {
                        throw SessionJwtValidator.error("8e0eb0f9",
                                "Failed to validate the signature of the received Secured Session JWT.", verifyFailure);
                    }
                    throw verifyFailure;
                } catch (Throwable e) {
                    verified = ResultKt.createFailure(e);
                }
            }
            ResultKt.throwOnFailure(verified);
            Payload payload = sessionJwt.getPayload();
            // A verified JWT with no payload is rejected here, outside any mapping, so this error
            // is thrown directly.
            if (payload == null) {
                throw SessionJwtValidator.error("2776c423", "The received Secured Session JWT does not contain a payload.",
                        null);
            }
            String payloadJson = payload.toString();
            // JWTClaimsSet.parse and getStringClaim throw ParseException on malformed JSON or a
            // non-string claim. These are not mapped and leave through the outer catch unchanged.
            JWTClaimsSet sessionClaims = JWTClaimsSet.parse(payloadJson);
            // The tenant public key and the challenge both come from the session JWT, so the send
            // request echoes the server's challenge rather than making a new one.
            PublicKey tenantPubKey = AppHelpers.parseEcPublicKey(sessionClaims.getStringClaim("msgEphTenantMpaPubKey"));
            String challenge = sessionClaims.getStringClaim("challenge");
            // A fresh ephemeral pair is made for each send. Its private key stays local, and its
            // public key goes into the ephPubKey claim.
            AppEphKeyPair ephKeyPair = ephemeralKeyPairProvider.createKeyPairAndCertificate();
            PrivateKey appEphPrivKey = ephKeyPair.privateKey;
            PublicKey appEphPubKey = ephKeyPair.publicKey;
            Object encrypted;
            try {
                byte[] sharedSecret = android.support.v4.media.session.i_2.M(appEphPrivKey, appEphPubKey, tenantPubKey);
                SecretKey secretKey = android.support.v4.media.session.i_2.m(sharedSecret);
                GCMParameterSpec spec = android.support.v4.media.session.i_2.q(sharedSecret);
                // Mode 1 is Cipher.ENCRYPT_MODE. doFinal appends the GCM tag to the ciphertext,
                // and the whole result is Base64-encoded into a string.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, secretKey, spec);
                Charset charset = Charsets.UTF_8;
                // A null sensitiveData throws NullPointerException here. That type is not listed,
                // so it passes on unchanged.
                byte[] bytes = sensitiveData.getBytes(charset);
                byte[] cipherText = cipher.doFinal(bytes);
                        byte[] encodedCipherText = Base64.encode(cipherText);
                encrypted = new String(encodedCipherText, charset);
            } catch (Throwable e) {
                encrypted = ResultKt.createFailure(e);
            }
            KClass[] cryptoErrors = {Reflection.getOrCreateKotlinClass(InvalidKeyException.class),
                    Reflection.getOrCreateKotlinClass(InvalidAlgorithmParameterException.class),
                    Reflection.getOrCreateKotlinClass(BadPaddingException.class),
                    Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(IllegalBlockSizeException.class),
                    Reflection.getOrCreateKotlinClass(AEADBadTagException.class),
                    Reflection.getOrCreateKotlinClass(EncoderException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchAlgorithmException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchPaddingException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchProviderException.class),
                    Reflection.getOrCreateKotlinClass(ProviderException.class)};
            // Base64 encoding runs inside the try above, so an EncoderException maps to the same
            // encryption error as a cipher failure.
            Throwable cryptoFailure = Result2.exceptionOrNull(encrypted);
            if (cryptoFailure != null) {
                try {
                    if (ArraysKt.contains(cryptoErrors, Reflection.getOrCreateKotlinClass(cryptoFailure.getClass()))) {
                        // Listed crypto failures become an S2WC ApiException. Its code joins a
                        // fixed prefix with a suffix that differs per failure site, and the
                        // original exception is kept as cause.
                        ErrorBuilder builder = ApiException
                                .builder(new S2wcError("TPMW-S2WC:118000:".concat("e816a96c")));
                        builder.message = "Failed to encrypt the provided data.";
                        builder.cause = cryptoFailure;
                        throw builder.build();
                    }
                    throw cryptoFailure;
                } catch (Throwable e) {
                    encrypted = ResultKt.createFailure(e);
                }
            }
            ResultKt.throwOnFailure(encrypted);
            // After throwOnFailure the result object is the Base64 ciphertext string.
            String encryptedPin = (String) encrypted;
            TpmwSupport signer = this.appMessageSigner;
            String appInstanceId = (String) IntentExtras
                    .unwrap(((ReceiveRequestBuilder) signer.primary).resolveAppInstance());
            String integratorIdentityId = (String) IntentExtras
                    .unwrap(((IntegratorIdentityResolver) signer.secondary).getIntegratorIdentityId());
            // The claims follow createReceiveRequest's layout, but the challenge is the session's
            // and the ephemeral key is this send's pair.
            LinkedHashMap claims = new LinkedHashMap();
            claims.put("appInstanceId", appInstanceId);
            claims.put("integratorIdentityId", integratorIdentityId);
            byte[] encoded = appEphPubKey.getEncoded();
                claims.put("ephPubKey", Strings.fromByteArray(Base64.encode(encoded)));
            claims.put("challenge", challenge);
            // Caller entries may overwrite the standard claims, but pin is put last, so the
            // encrypted value always replaces any caller pin entry.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                claims.put((String) entry.getKey(), (String) entry.getValue());
            }
            claims.put("pin", encryptedPin);
            // Signed with the pair returned alongside the session JWT.
            String jwt = TpmwSupport.signJwsRequest(keyPair, new Payload(JSONObjectUtils.toJSONString(claims)));
            return new SecuredSendRequest(jwt);
        } catch (Throwable undeclared) {
            // Passes any throwable out as is, so ApiException reaches callers without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String decryptResponse(String securedResponseJwt, String expectedChallenge, PrivateKey appEphPrivKey) {
        try {
            ResponseJwtValidator validator = responseJwtVerifier;
            Object parsed;
            try {
                parsed = SignedJWT.parse(securedResponseJwt);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            KClass[] parseErrors = {Reflection.getOrCreateKotlinClass(ParseException.class)};
            Throwable parseFailure = Result2.exceptionOrNull(parsed);
            if (parseFailure != null) {
                try {
                    // Unlisted parse failures are rethrown as is. A ParseException becomes an
                    // ApiException built directly here rather than through
                    // SessionJwtValidator.error.
                    if (!ArraysKt.contains(parseErrors, Reflection.getOrCreateKotlinClass(parseFailure.getClass()))) {
                        throw parseFailure;
                    }
                    String code = "TPMW-S2WC:118000:".concat("60f25274");
                    ErrorBuilder builder = ApiException.builder(new S2wcError(code));
                    builder.message = "Failed to parse the received Secured Response JWT.";
                    builder.cause = parseFailure;
                    throw builder.build();
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
            }
            ResultKt.throwOnFailure(parsed);
            SignedJWT responseJwt = (SignedJWT) parsed;
            Object verified;
            try {
                RSAPublicKey publicKey = validator.certificateProvider
                        .loadRsaPublicKey(responseJwt);
                // A signature that does not verify is thrown inside the try, so it reaches the
                // same mapping as a verifier exception.
                if (!responseJwt.verify(new RSASSAVerifier(publicKey))) {
                    throw SessionJwtValidator.error("61877519", "Failed to verify signature of SecuredResponseJwt.", null);
                }
                verified = Unit.INSTANCE;
            } catch (Throwable e) {
                verified = ResultKt.createFailure(e);
            }
            KClass[] verifyErrors = {Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(JOSEException.class)};
            Throwable verifyFailure = Result2.exceptionOrNull(verified);
            if (verifyFailure != null) {
                try {
                    if (ArraysKt.contains(verifyErrors, Reflection.getOrCreateKotlinClass(verifyFailure.getClass()))) {
                        throw SessionJwtValidator.error("c996a0c3",
                                "Failed to verify signature of SecuredResponseJwt.", null);
                    }
                    throw verifyFailure;
                } catch (Throwable e) {
                    verified = ResultKt.createFailure(e);
                }
            }
            ResultKt.throwOnFailure(verified);
            Payload payload = responseJwt.getPayload();
            if (payload == null) {
                throw SessionJwtValidator.error("e72a1103",
                        "The received Secured Response JWT does not contain a payload.", null);
            }
            String payloadJson = payload.toString();
            JWTClaimsSet claims = JWTClaimsSet.parse(payloadJson);
            // A missing challenge claim reads as null, which never equals the expected string, so
            // it fails like a mismatch. A null expectedChallenge throws NullPointerException
            // instead.
            if (!expectedChallenge.equals(claims.getStringClaim("challenge"))) {
                throw SessionJwtValidator.error("7fbc7ed6", "Received challenge does not match expected challenge.", null);
            }
            // The peer's ephemeral public key and the Base64 ciphertext are both taken from the
            // response claims.
            PublicKey peerPubKey = AppHelpers.parseEcPublicKey(claims.getStringClaim("ephPubKey"));
            String encryptedData = claims.getStringClaim("encryptedData");
            Object decrypted;
            try {
                byte[] sharedSecret = android.support.v4.media.session.i_2.M(appEphPrivKey, peerPubKey, peerPubKey);
                SecretKey secretKey = android.support.v4.media.session.i_2.m(sharedSecret);
                GCMParameterSpec spec = android.support.v4.media.session.i_2.q(sharedSecret);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE. doFinal checks the GCM tag, so altered ciphertext
                // throws AEADBadTagException, which is listed and becomes the decrypt error.
                cipher.init(2, secretKey, spec);
                // Base64 decoding runs inside the try, so a DecoderException maps to the same
                // decryption error as a cipher failure.
                byte[] plainText = cipher.doFinal(Base64.decode(encryptedData));
                Charset charset = Charsets.UTF_8;
                // Plaintext bytes are read back as UTF-8, the same encoding createSendRequest uses
                // before encrypting.
                decrypted = new String(plainText, charset);
            } catch (Throwable e) {
                decrypted = ResultKt.createFailure(e);
            }
            KClass[] cryptoErrors = {Reflection.getOrCreateKotlinClass(InvalidKeyException.class),
                    Reflection.getOrCreateKotlinClass(InvalidAlgorithmParameterException.class),
                    Reflection.getOrCreateKotlinClass(BadPaddingException.class),
                    Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(IllegalBlockSizeException.class),
                    Reflection.getOrCreateKotlinClass(AEADBadTagException.class),
                    Reflection.getOrCreateKotlinClass(DecoderException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchAlgorithmException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchPaddingException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchProviderException.class),
                    Reflection.getOrCreateKotlinClass(ProviderException.class)};
            Throwable cryptoFailure = Result2.exceptionOrNull(decrypted);
            if (cryptoFailure != null) {
                try {
                    // Failures outside the list are rethrown unchanged. Listed ones are wrapped
                    // below with the original as cause.
                    if (!ArraysKt.contains(cryptoErrors, Reflection.getOrCreateKotlinClass(cryptoFailure.getClass()))) {
                        throw cryptoFailure;
                    }
                    String code = "TPMW-S2WC:118000:".concat("4c0d37a0");
                    ErrorBuilder builder = ApiException.builder(new S2wcError(code));
                    builder.message = "Failed to decrypt the provided data.";
                    builder.cause = cryptoFailure;
                    throw builder.build();
                } catch (Throwable e) {
                    decrypted = ResultKt.createFailure(e);
                }
            }
            ResultKt.throwOnFailure(decrypted);
            return (String) decrypted;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * SneakyThrows lets InterruptedException and ExecutionException from the transport call leave
     * without being declared.
     */
    @lombok.SneakyThrows({InterruptedException.class, java.util.concurrent.ExecutionException.class})
    public final Pair createSecureSession(String integratorIdentityId, boolean retryAfterReset) throws ApiException {
        AppMsgSigKeyPair keyPair = (AppMsgSigKeyPair) IntentExtras.unwrap(signingKeyStore.getPayload());
        Pair session;
        try {
            if (false) {
                throw (ApiException) null;
            }
            CreateSecureSessionHolder service = createSecureSessionService;
            CreateSecureSessionRequestV2.CreateSecureSessionCall.RequestBody body = new CreateSecureSessionRequestV2.CreateSecureSessionCall.RequestBody(integratorIdentityId);
            CardTaskInvoker call = new CardTaskInvoker(25, service, body);
            // The create-session call runs synchronously, and the JWS string is read from the
            // typed response body.
            String jwsResponse = ((CreateSecureSessionRequestV2.CreateSecureSessionCall.ResponseBody) (ResponseWrapper) service.transport.execute(body, call).body).getJwsResponse();
            CardParser.checkNotNull(jwsResponse, "jwsResponse");
            // The signing pair loaded at entry is returned together with the server's JWS
            // response, so callers sign with that same pair.
            session = new Pair(keyPair, jwsResponse);
        } catch (ApiException e) {
            // Error codes 1043 and 1046 trigger a single retry after resetting the signing keys.
            int code = e.error.getCode();
            // Only ApiException is examined. Other exceptions and non-retryable codes propagate
            // without a reset.
            if (code != 1043 && code != 1046 || !retryAfterReset) {
                throw e;
            }
            // Trace: a first call with retryAfterReset true gets code 1043, resets the store and
            // calls again with false. If that call also fails with 1043, the condition now
            // rethrows, so there is at most one retry.
            reset();
            session = createSecureSession(integratorIdentityId, false);
        }
        return session;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, T is inferred as RuntimeException at call sites, so checked
        // exceptions pass with no cast check. The return type lets callers write throw rethrow(e)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
