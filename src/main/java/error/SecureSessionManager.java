package error;

import app.crypto2.AppEphKeyPair;
import app.crypto2.AppInstanceRegistration;
import app.crypto2.AppMsgSigKeyPair;
import app.crypto2.IntegratorIdentityResolver;
import app.crypto2.SecuredReceiveRequest;
import app.crypto2.SecuredSendRequest;
import app.crypto2.SigningCertificateProvider;
import app.crypto2.SigningKeyStore;
import app.network.ResponseWrapper;

import base64.Base64Codec;
import base64.DecodingException;
import base64.EncodingException;

import calls.ServiceCall;

import codec.BinaryEncoder;

import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionRequestV2;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.SignedJWT;

import core.Done;
import core.JwtPayload;
import core.ResultInspector;
import core.ValuePair;

import ephemeral.CryptoProvider;
import ephemeral.EphemeralKeyPairProvider;

import helpers.ResponseHelpers;

import kotlin.jvm.internal.Reflection;

import json.JsonObject;
import json.JsonStyle;

import keys.KeyDecoding;

import outcome.Outcomes;

import parsing.ClaimReader;

import response.ResponseJwtValidator;

import results.ResultSupport;

import sdkerrors.SdkException;
import sdkerrors.SdkExceptionBuilder;

import session.SessionJwtValidator;

import signing.MessageSigner;

import strings.ByteStrings;

import validation.Require;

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

/**
 * Builds signed requests for receiving and sending sensitive data, and checks and decrypts signed
 * responses. Each request gets its own ephemeral key pair and challenge.
 */
public final class SecureSessionManager implements SecureSessionApi {
    public final SigningKeyStore signingKeyStore;
    public final EphemeralKeyPairProvider ephemeralKeyPairProvider;
    public final MessageSigner appMessageSigner;
    public final com.albedor.tpmw.mws.v2.s2wc.a_2 createSecureSessionService;
    public final IntegratorIdentityResolver integratorIdentityProvider;
    public final SessionJwtValidator sessionJwtVerifier;
    public final ResponseJwtValidator responseJwtVerifier;

    public SecureSessionManager(SigningKeyStore signingKeyStore, EphemeralKeyPairProvider ephemeralKeyPairProvider,
            CryptoProvider cryptoProvider, MessageSigner appMessageSigner,
            com.albedor.tpmw.mws.v2.s2wc.a_2 createSecureSessionService,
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
        // Clears the signing key store. createSecureSession calls this before its single retry.
        signingKeyStore.reset();
    }

    @Override
    public final SecuredReceiveRequest createReceiveRequest(LinkedHashMap map) throws SdkException {
        // Any failure to get the signing key pair is thrown here, before any random bytes or key
        // pairs are made.
        AppMsgSigKeyPair keyPair = (AppMsgSigKeyPair) Outcomes.getOrThrow(signingKeyStore.getKeyPair());
        AppEphKeyPair ephKeyPair = ephemeralKeyPairProvider.generate();
        // 16 random bytes give a 128-bit challenge; a new SecureRandom is created on every call.
        byte[] bs = new byte[16];
        new SecureRandom().nextBytes(bs);
        String challenge = ByteStrings.fromBytes(Base64Codec.encode(16, bs));
        MessageSigner signer = this.appMessageSigner;
        String appInstanceId = (String) Outcomes
                .getOrThrow(((AppInstanceRegistration) signer.appInstanceProvider).getAppInstanceId());
        String integratorIdentityId = (String) Outcomes
                .getOrThrow(((IntegratorIdentityResolver) signer.identityProvider).getIntegratorIdentityId());
        JsonObject claims = new JsonObject();
        claims.put("appInstanceId", appInstanceId);
        claims.put("integratorIdentityId", integratorIdentityId);
        byte[] encoded = ephKeyPair.publicKey.getEncoded();
        claims.put("ephPubKey", ByteStrings.fromBytes(Base64Codec.encode(encoded.length, encoded)));
        claims.put("challenge", challenge);
        // Caller entries are added after the fixed claims, in the map's insertion order. Keys and
        // values must be Strings or the cast throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            claims.put((String) entry.getKey(), (String) entry.getValue());
        }
        String jwt = MessageSigner.sign(keyPair, new JwtPayload(JsonObject.toJsonString(claims, JsonStyle.PLAIN)));
        return new SecuredReceiveRequest(jwt, challenge, ephKeyPair.privateKey);
    }

    @Override
    public final SecuredSendRequest createSendRequest(String sensitiveData, LinkedHashMap map) {
        try {
            // true allows one retry after a key reset when the session call fails with a retryable
            // code.
            ValuePair session = createSecureSession(
                    (String) Outcomes.getOrThrow(this.integratorIdentityProvider.getIntegratorIdentityId()), true);
            AppMsgSigKeyPair keyPair = (AppMsgSigKeyPair) session.first;
            String securedSessionJwt = (String) session.second;
            SessionJwtValidator validator = sessionJwtVerifier;
            Object parsed;
            try {
                parsed = SignedJWT.parse(securedSessionJwt);
            } catch (Throwable e) {
                parsed = ResultSupport.createFailure(e);
            }
            // Listed failure types become SDK errors; any other failure is passed on unchanged.
            KClass[] parseErrors = {Reflection.getOrCreateKotlinClass(ParseException.class)};
            Throwable parseFailure = ResultInspector.exceptionOrNull(parsed);
            if (parseFailure != null) {
                try {
                    // Matching is on the exact runtime class, so subclasses of a listed type are
                    // passed on unchanged unless listed themselves.
                    if (ArraysKt.contains(parseErrors, Reflection.getOrCreateKotlinClass(parseFailure.getClass()))) {
                        throw SessionJwtValidator.error("35289cdf", "Failed to parse the received Secured Session JWT.",
                                parseFailure);
                    }
                    throw parseFailure;
                } catch (Throwable e) {
                    parsed = ResultSupport.createFailure(e);
                }
            }
            ResultSupport.throwOnFailure(parsed);
            SignedJWT sessionJwt = (SignedJWT) parsed;
            Object verified;
            try {
                RSAPublicKey publicKey = ((SigningCertificateProvider) validator.certificateProvider)
                        .publicKeyFor(sessionJwt);
                // A false result becomes an SDK error. JOSEException and IllegalStateException
                // thrown by the check are mapped below.
                if (!sessionJwt.verify(new RSASSAVerifier(publicKey))) {
                    throw SessionJwtValidator.error("176d220a", "The received Secured Session JWT is not signed.", null);
                }
                verified = Done.INSTANCE;
            } catch (Throwable e) {
                verified = ResultSupport.createFailure(e);
            }
            KClass[] verifyErrors = {Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(JOSEException.class)};
            Throwable verifyFailure = ResultInspector.exceptionOrNull(verified);
            if (verifyFailure != null) {
                try {
                    if (ArraysKt.contains(verifyErrors, Reflection.getOrCreateKotlinClass(verifyFailure.getClass()))) {
                        throw SessionJwtValidator.error("8e0eb0f9",
                                "Failed to validate the signature of the received Secured Session JWT.", verifyFailure);
                    }
                    throw verifyFailure;
                } catch (Throwable e) {
                    verified = ResultSupport.createFailure(e);
                }
            }
            ResultSupport.throwOnFailure(verified);
            // A signed JWT without a payload cannot yield the tenant key or the challenge, so it
            // is rejected here.
            JwtPayload payload = sessionJwt.c;
            if (payload == null) {
                throw SessionJwtValidator.error("2776c423", "The received Secured Session JWT does not contain a payload.",
                        null);
            }
            String payloadJson = payload.toString();
            ClaimReader sessionClaims = ResponseHelpers.parseClaims(payloadJson);
            PublicKey tenantPubKey = KeyDecoding.publicKeyFrom(sessionClaims.getString("msgEphTenantMpaPubKey"));
            // This challenge comes from the session JWT and is echoed back. Unlike
            // createReceiveRequest, no challenge is generated locally.
            String challenge = sessionClaims.getString("challenge");
            // A fresh ephemeral pair for each send. Its public half travels as the ephPubKey
            // claim, and its private half is not kept after this call.
            AppEphKeyPair ephKeyPair = ephemeralKeyPairProvider.generate();
            PrivateKey appEphPrivKey = ephKeyPair.privateKey;
            PublicKey appEphPubKey = ephKeyPair.publicKey;
            Object encrypted;
            try {
                byte[] sharedSecret = android.support.v4.media.session.i_2.M(appEphPrivKey, appEphPubKey, tenantPubKey);
                SecretKey secretKey = android.support.v4.media.session.i_2.m(sharedSecret);
                GCMParameterSpec spec = android.support.v4.media.session.i_2.q(sharedSecret);
                // GCM output is the plaintext length plus the authentication tag, so ciphertext
                // length tracks the PIN length.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, secretKey, spec);
                Charset charset = Charsets.UTF_8;
                byte[] bytes = sensitiveData.getBytes(charset);
                byte[] cipherText = cipher.doFinal(bytes);
                BinaryEncoder encoder = Base64Codec.codec;
                byte[] encodedCipherText = Base64Codec.encode(cipherText.length, cipherText);
                encrypted = new String(encodedCipherText, charset);
            } catch (Throwable e) {
                encrypted = ResultSupport.createFailure(e);
            }
            KClass[] cryptoErrors = {Reflection.getOrCreateKotlinClass(InvalidKeyException.class),
                    Reflection.getOrCreateKotlinClass(InvalidAlgorithmParameterException.class),
                    Reflection.getOrCreateKotlinClass(BadPaddingException.class),
                    Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(IllegalBlockSizeException.class),
                    Reflection.getOrCreateKotlinClass(AEADBadTagException.class),
                    Reflection.getOrCreateKotlinClass(EncodingException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchAlgorithmException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchPaddingException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchProviderException.class),
                    Reflection.getOrCreateKotlinClass(ProviderException.class)};
            // Base64 encoding runs inside the try above, so an EncodingException maps to the same
            // encryption error as a cipher failure.
            Throwable cryptoFailure = ResultInspector.exceptionOrNull(encrypted);
            if (cryptoFailure != null) {
                try {
                    if (ArraysKt.contains(cryptoErrors, Reflection.getOrCreateKotlinClass(cryptoFailure.getClass()))) {
                        SdkExceptionBuilder builder = SdkException
                                .builder(new ErrorCode("TPMW-S2WC:118000:".concat("e816a96c")));
                        builder.message = "Failed to encrypt the provided data.";
                        builder.cause = cryptoFailure;
                        throw builder.build();
                    }
                    throw cryptoFailure;
                } catch (Throwable e) {
                    encrypted = ResultSupport.createFailure(e);
                }
            }
            ResultSupport.throwOnFailure(encrypted);
            String encryptedPin = (String) encrypted;
            MessageSigner signer = this.appMessageSigner;
            String appInstanceId = (String) Outcomes
                    .getOrThrow(((AppInstanceRegistration) signer.appInstanceProvider).getAppInstanceId());
            String integratorIdentityId = (String) Outcomes
                    .getOrThrow(((IntegratorIdentityResolver) signer.identityProvider).getIntegratorIdentityId());
            JsonObject claims = new JsonObject();
            claims.put("appInstanceId", appInstanceId);
            claims.put("integratorIdentityId", integratorIdentityId);
            byte[] encoded = appEphPubKey.getEncoded();
            BinaryEncoder codec = Base64Codec.codec;
            claims.put("ephPubKey", ByteStrings.fromBytes(Base64Codec.encode(encoded.length, encoded)));
            claims.put("challenge", challenge);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                claims.put((String) entry.getKey(), (String) entry.getValue());
            }
            // pin is put after the caller's entries.
            claims.put("pin", encryptedPin);
            String jwt = MessageSigner.sign(keyPair, new JwtPayload(JsonObject.toJsonString(claims, JsonStyle.PLAIN)));
            return new SecuredSendRequest(jwt);
        } catch (Throwable undeclared) {
            // Passes any throwable out as is, so SdkException reaches callers without a throws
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
                parsed = ResultSupport.createFailure(e);
            }
            KClass[] parseErrors = {Reflection.getOrCreateKotlinClass(ParseException.class)};
            Throwable parseFailure = ResultInspector.exceptionOrNull(parsed);
            if (parseFailure != null) {
                try {
                    if (!ArraysKt.contains(parseErrors, Reflection.getOrCreateKotlinClass(parseFailure.getClass()))) {
                        throw parseFailure;
                    }
                    String code = "TPMW-S2WC:118000:".concat("60f25274");
                    SdkExceptionBuilder builder = SdkException.builder(new ErrorCode(code));
                    builder.message = "Failed to parse the received Secured Response JWT.";
                    builder.cause = parseFailure;
                    throw builder.build();
                } catch (Throwable e) {
                    parsed = ResultSupport.createFailure(e);
                }
            }
            ResultSupport.throwOnFailure(parsed);
            SignedJWT responseJwt = (SignedJWT) parsed;
            Object verified;
            try {
                RSAPublicKey publicKey = ((SigningCertificateProvider) validator.certificateProvider)
                        .publicKeyFor(responseJwt);
                if (!responseJwt.verify(new RSASSAVerifier(publicKey))) {
                    // Same message as the exception branch below but a different code, so a false
                    // verify result can be told apart from a thrown one.
                    throw ResponseHelpers.verificationError("61877519", "Failed to verify signature of SecuredResponseJwt.");
                }
                verified = Done.INSTANCE;
            } catch (Throwable e) {
                verified = ResultSupport.createFailure(e);
            }
            KClass[] verifyErrors = {Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(JOSEException.class)};
            Throwable verifyFailure = ResultInspector.exceptionOrNull(verified);
            if (verifyFailure != null) {
                try {
                    if (ArraysKt.contains(verifyErrors, Reflection.getOrCreateKotlinClass(verifyFailure.getClass()))) {
                        throw ResponseHelpers.verificationError("c996a0c3",
                                "Failed to verify signature of SecuredResponseJwt.");
                    }
                    throw verifyFailure;
                } catch (Throwable e) {
                    verified = ResultSupport.createFailure(e);
                }
            }
            ResultSupport.throwOnFailure(verified);
            JwtPayload payload = responseJwt.c;
            if (payload == null) {
                throw ResponseHelpers.verificationError("e72a1103",
                        "The received Secured Response JWT does not contain a payload.");
            }
            String payloadJson = payload.toString();
            ClaimReader claims = ResponseHelpers.parseClaims(payloadJson);
            // The challenge is checked before any key derivation or decryption. A null
            // expectedChallenge throws NullPointerException here.
            if (!expectedChallenge.equals(claims.getString("challenge"))) {
                throw ResponseHelpers.verificationError("7fbc7ed6", "Received challenge does not match expected challenge.");
            }
            PublicKey peerPubKey = KeyDecoding.publicKeyFrom(claims.getString("ephPubKey"));
            String encryptedData = claims.getString("encryptedData");
            Object decrypted;
            try {
                byte[] sharedSecret = android.support.v4.media.session.i_2.M(appEphPrivKey, peerPubKey, peerPubKey);
                SecretKey secretKey = android.support.v4.media.session.i_2.m(sharedSecret);
                GCMParameterSpec spec = android.support.v4.media.session.i_2.q(sharedSecret);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or altered ciphertext fails the GCM
                // tag check in doFinal with AEADBadTagException.
                cipher.init(2, secretKey, spec);
                // Base64 decoding runs inside the try, so a DecodingException maps to the same
                // decryption error as a cipher failure.
                byte[] plainText = cipher.doFinal(Base64Codec.decode(encryptedData));
                Charset charset = Charsets.UTF_8;
                decrypted = new String(plainText, charset);
            } catch (Throwable e) {
                decrypted = ResultSupport.createFailure(e);
            }
            KClass[] cryptoErrors = {Reflection.getOrCreateKotlinClass(InvalidKeyException.class),
                    Reflection.getOrCreateKotlinClass(InvalidAlgorithmParameterException.class),
                    Reflection.getOrCreateKotlinClass(BadPaddingException.class),
                    Reflection.getOrCreateKotlinClass(IllegalStateException.class),
                    Reflection.getOrCreateKotlinClass(IllegalBlockSizeException.class),
                    Reflection.getOrCreateKotlinClass(AEADBadTagException.class),
                    Reflection.getOrCreateKotlinClass(DecodingException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchAlgorithmException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchPaddingException.class),
                    Reflection.getOrCreateKotlinClass(NoSuchProviderException.class),
                    Reflection.getOrCreateKotlinClass(ProviderException.class)};
            Throwable cryptoFailure = ResultInspector.exceptionOrNull(decrypted);
            if (cryptoFailure != null) {
                try {
                    if (!ArraysKt.contains(cryptoErrors, Reflection.getOrCreateKotlinClass(cryptoFailure.getClass()))) {
                        throw cryptoFailure;
                    }
                    String code = "TPMW-S2WC:118000:".concat("4c0d37a0");
                    SdkExceptionBuilder builder = SdkException.builder(new ErrorCode(code));
                    builder.message = "Failed to decrypt the provided data.";
                    builder.cause = cryptoFailure;
                    throw builder.build();
                } catch (Throwable e) {
                    decrypted = ResultSupport.createFailure(e);
                }
            }
            ResultSupport.throwOnFailure(decrypted);
            return (String) decrypted;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requests a session JWT and returns it paired with the signing key pair in use. When
     * retryAfterReset is true, at most one retry follows a key reset.
     */
    public final ValuePair createSecureSession(String integratorIdentityId, boolean retryAfterReset) throws SdkException {
        // Read before the call. After a reset the recursive call reads the key pair again, so the
        // pair returned matches the attempt that succeeded.
        AppMsgSigKeyPair keyPair = (AppMsgSigKeyPair) Outcomes.getOrThrow(signingKeyStore.getKeyPair());
        ValuePair session;
        try {
            if (false) {
                throw (SdkException) null;
            }
            com.albedor.tpmw.mws.v2.s2wc.a_2 service = createSecureSessionService;
            CreateSecureSessionRequestV2.CreateSecureSessionCall.RequestBody body = new CreateSecureSessionRequestV2.CreateSecureSessionCall.RequestBody(integratorIdentityId);
            ServiceCall call = new ServiceCall(25, service, body);
            String jwsResponse = ((CreateSecureSessionRequestV2.CreateSecureSessionCall.ResponseBody) (ResponseWrapper) service.a.a(body,
                    call).f).getJwsResponse();
            // A null JWS response is rejected here rather than stored in the pair.
            Require.notNullValue(jwsResponse, "jwsResponse");
            session = new ValuePair(keyPair, jwsResponse);
        } catch (SdkException e) {
            // Error codes 1043 and 1046 trigger a single retry after resetting the signing keys.
            int code = e.error.getCode();
            // Only SdkException is examined. Other exceptions and non-retryable codes propagate
            // without a reset.
            if (code != 1043 && code != 1046 || !retryAfterReset) {
                throw e;
            }
            reset();
            // false stops recursion: a second failure with a retryable code is thrown to the
            // caller.
            session = createSecureSession(integratorIdentityId, false);
        }
        return session;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is unchecked after erasure, so a checked
        // exception leaves unwrapped. The method never returns normally; the return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
