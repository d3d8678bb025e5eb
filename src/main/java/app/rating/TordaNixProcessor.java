/*
 * Bundles several unrelated jobs behind five generic Object fields whose runtime types are fixed
 * by whichever constructor built the instance: view holding, 3DS card registration wiring, rating
 * event dependencies, Sentry frame tracking, an OpenPGP session-key path, and JWE and offline-auth
 * payload decoding. Each method casts those fields to the types its own constructor stored, so an
 * instance works only with the methods that match how it was built, and initProvider can swap the
 * PGP helpers afterwards. On the PGP path, decryptSessionData splits the encoded data, rebuilds
 * the ephemeral public key in derivePublicKey and unwraps the session key through key agreement in
 * unwrapSessionKey. The payload methods check their input and turn the parse and crypto failures
 * they catch into PayloadException with fixed messages. The static counters stateIndex and
 * stateCount are shared across all instances.
 */
package app.rating;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.FrameMetricsAggregator;

import app.settings3.TpmwSupport;

import app.cache3.ResourceCache;

import app.core.model.CalendarStyles;

import app.threeds.card2.CardStatePresenter;
import app.threeds.card2.CardStateRepository;
import app.threeds.card2.ThreeDsCardEntity;
import app.threeds.card2.ThreeDsCardPresenter;

import app.certs.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

import com.fensatia.sdk.internal.ContextHolder;
import com.fensatia.sdk.internal.IntegrityRequestHandler;
import com.fensatia.sdk.internal.InvalidEncodingException;
import com.fensatia.sdk.internal.MalformedTokenException;
import com.fensatia.sdk.internal.InternalSdkException;
import com.fensatia.sdk.internal.Base64Codec;
import com.fensatia.sdk.internal.V1_2;
import com.fensatia.sdk.internal.InvalidMessageException;
import com.fensatia.sdk.internal.AesKeyGenerator;
import com.fensatia.sdk.internal.X509CertificateParser;
import com.fensatia.sdk.internal.ProtocolMessage;
import org.bouncycastle.crypto.InvalidCipherTextException;
import com.fensatia.sdk.internal.TordaNixPayloads;
import com.fensatia.sdk.internal.x8_2;
import com.fensatia.sdk.internal.KeyUnwrapper;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateBundle;

import app.core4.AppComponent;

import app.config2.ConfigManager;

import ui.CardStore;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;

import app.crypto5.StringCipher;

import app.flow3.FlowStep;


import app.filter2.RatingEventHandler;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.util.LoadClass;
import io.sentry.android.core.FailureLoggingRunnable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.session4.PayloadException;
import app.session4.PayloadProcessor;

import app.auth8.CardRequestInfo;
import app.auth8.RsaKeySupplier;

import org.bouncycastle.openpgp.operator.RFC6637Utils;
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyConverter;
import jcajceoperator.l_2;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.json.JSONException;
import org.json.JSONObject;

import app.network.monitor.ClockProvider;

import app.events7.EventTrackerProvider;
import app.events7.TpmwEventTracker;
import app.events7.TpmwEventTrackerHolder;

import app.support2.DelegatingAdapter;

import app.storage.PrefsReader;
import app.storage.SharedPrefsStore;
import app.storage.PrefsMigrator;

import app.persistence.ProfileInstallerProperty;

import registrationmodule.RegistrationDependencies;

import app.compat.SecurityStatus;

import app.mws.factory.ServicesProvider;

import app.auth.registration.CardRequestPair;

import app.security.push.SecurityAdapter;

import app.core.JsonStreamWriter;
import org.bouncycastle.openpgp.PGPException;

public final class TordaNixProcessor implements binding.BottomSheetViewBinding, PayloadProcessor {
    /**
     * Static, so one pair of counters is shared by every instance and thread; each update stores a
     * sum modulo 128.
     */
    public static int stateIndex;
    public static int stateCount = 1;
    /**
     * cryptoProvider, keys and sessionHolder are untyped and non-final: their runtime types depend
     * on the constructor used, and initProvider can replace them later. Every method that reads
     * one of them casts it, so calling a method on an instance built by a different constructor
     * can fail with ClassCastException.
     */
    public Object cryptoProvider;
    public Object keys;
    public Object sessionHolder;
    /**
     * Final, so store and handler keep whatever the constructor assigned for the instance's whole
     * life; initProvider configures store but does not replace it.
     */
    public final Object store;
    public final Object handler;

    /**
     * Kind 7 gives placeholder arrays; any other kind builds the PGP helper set that
     * derivePublicKey, unwrapSessionKey and initProvider expect, with store as the key converter.
     */
    public TordaNixProcessor(int kind) {
        switch (kind) {
            case 7:
                // Each field gets its own ten-element int array, so the casting methods below do
                // not apply to such an instance.
                cryptoProvider = new int[10];
                keys = new int[10];
                sessionHolder = new int[10];
                store = new int[10];
                handler = new int[10];
                break;
            default:
                // cryptoProvider and keys are two separate l_2 instances built the same way;
                // sessionHolder wraps the one held in keys, not the one in cryptoProvider.
                cryptoProvider = new l_2(new app.rating.events.CompatHelpers(6));
                l_2 keyHolder = new l_2(new app.rating.events.CompatHelpers(6));
                keys = keyHolder;
                sessionHolder = new jcajceoperator.c_2(keyHolder);
                store = new JcaPGPKeyConverter();
                handler = new JcaKeyFingerprintCalculator();
                break;
        }
    }

    /**
     * Keeps five views in argument order; getPaymentInfo hands back the third one.
     */
    public TordaNixProcessor(ViewGroup cryptoGroup, View keysView, View sessionView, FrameLayout storeLayout, ViewGroup handlerGroup) {
        cryptoProvider = cryptoGroup;
        keys = keysView;
        sessionHolder = sessionView;
        store = storeLayout;
        handler = handlerGroup;
    }

    /**
     * The view constructor's third view under the name the transaction details screen reads (its
     * payment information card).
     */
    public final Object getPaymentInfo() {
        return sessionHolder;
    }

    /**
     * Assembles the 3DS card registration graph from the dependency holder, so that storage, card
     * state, the presenter and the registration services all end up reachable through the five
     * fields.
     */
    public TordaNixProcessor(RegistrationDependencies actionHandler) {
        AppComponent appComponent = actionHandler.appComponent;
        CardRequestInfo bufferOwner = appComponent.getServiceLocator().getRouter();
        RsaKeySupplier keySupplier = actionHandler.keySupplier;

        CardRequestPair cardRepository =
                new CardRequestPair(bufferOwner, keySupplier);

        Context context = appComponent.getApplication();

        StringCipher cipher =
                appComponent.getServiceLocator().getCryptoService();

        ClockProvider clockProvider =
                appComponent.getDeviceComponent().getTimeProvider();

        ConfigManager configManager = actionHandler.configManager;

        ServicesProvider servicesProvider = actionHandler.servicesProvider;

        GetCalbeTecStateBundle verifyStateRequest =
                servicesProvider.getMwsServices().getRegistrationState();

        TpmwSupport tpmwSupport = new TpmwSupport(3, configManager.tokenStore, verifyStateRequest);

        // Plain preferences file, opened private to the app and read through the crypto service's
        // cipher; it is the source for the migration below.
        SharedPreferences prefs =
                context.getSharedPreferences("calbeTecStateRepository", Context.MODE_PRIVATE);
        PrefsReader plainStore =
                new PrefsReader(prefs, cipher);

        // LazyKt.lazy defers the provider until the first value access, so building it here does
        // no work yet.
        Lazy holder = LazyKt.lazy(
                new LaunchDependencyProvider(11, context,"f946a549-db78-4123-9650-0be0fcbe5e35"));

        SharedPrefsStore encryptedStore =
                new SharedPrefsStore(holder);

        // Runs before encryptedStore is handed to CardStore and CardStateRepository, so both
        // receive the store only after migrate has returned.
        PrefsMigrator.migrate(plainStore, encryptedStore);

        // Requery model named ThreeDsCard containing only the ThreeDsCardEntity type; CardStore
        // below gets both the model and the entity class.
        EntityModel entityModel = new EntityModelBuilder("ThreeDsCard")
                .addType(ThreeDsCardEntity.TYPE)
                .build();

        Intrinsics.checkNotNullParameter(entityModel, "entityModel");

        Class<ThreeDsCardEntity> cls = ThreeDsCardEntity.class;

        ProfileInstallerProperty profileInstallerProperty =
                new ProfileInstallerProperty(3);

        CardStore cardStore =
                new CardStore(
                        context,
                        "mgkzg",
                        1,
                        entityModel,
                        cls,
                        "1a8d4a32-ce28-44fb-84ac-62fada975d0c",
                        encryptedStore,
                        profileInstallerProperty);

        CardStateRepository cardStateRepository =
                new CardStateRepository(
                        cardStore,
                        encryptedStore,
                        clockProvider,
                        tpmwSupport);

        // One presenter instance is shared: it becomes keys and is also passed to ResourceCache,
        // so both see the same state.
        CardStatePresenter cardStatePresenter = new CardStatePresenter(5);

        this.keys = cardStatePresenter;

        BackgroundWorkerScheduler scheduler = appComponent.getWorkManager();

        // Fetched with a second getter call instead of reusing clockProvider; ResourceCache gets
        // this one, CardStateRepository the earlier one.
        ClockProvider clock = appComponent.getDeviceComponent().getTimeProvider();

        // Starts empty and goes only to ResourceCache; no field of this object keeps a reference
        // to it.
        HashMap encryptedKeys = new HashMap<>();

        ResourceCache resourceCache = new ResourceCache(
                scheduler,
                cardStatePresenter,
                cardStateRepository,
                clock,
                encryptedKeys);

        ThreeDsCardPresenter presenter =
                new ThreeDsCardPresenter(resourceCache, cardStateRepository);

        // sessionHolder holds the ThreeDsCardPresenter, which is also registered with appComponent
        // just below.
        this.sessionHolder = presenter;

        appComponent.register(presenter);

        // Start and finish registration requests come from the same MWS services object as the
        // state request above.
        Start3dsRegistrationHolder biometricRequest =
                servicesProvider.getMwsServices().getCalbeTec();

        Finish3dsRegistrationHolder biometricController =
                servicesProvider.getMwsServices().getCalbeTecStatus();

        SecurityStatus securityStatus = appComponent.getFormatter();

        FlowStep executionContext = FlowStep.createDefault();

        ApiConfig emCertId = configManager.tokenStore;

        // Each check throws at once, naming the parameter, if a service or provider came back
        // null, before any of them is stored.
        Intrinsics.checkNotNullParameter(biometricRequest, "startRegistrationRequest");
        Intrinsics.checkNotNullParameter(biometricController, "finishRegistrationRequest");
        Intrinsics.checkNotNullParameter(emCertId, "emCertIdProvider");
        Intrinsics.checkNotNullParameter(securityStatus, "biometricManager");

        // CalendarStyles serves as a plain holder here: dayStyle and daySelectedStyle take the
        // start and finish registration requests, dayTodayStyle the presenter, yearStyle the cert
        // id provider, yearSelectedStyle the card request pair, yearTodayStyle the security status
        // and dayInvalidStyle the default flow step.
        CalendarStyles styles = new CalendarStyles(0);

        styles.dayStyle = biometricRequest;
        styles.daySelectedStyle = biometricController;
        styles.dayTodayStyle = presenter;
        styles.yearStyle = emCertId;
        styles.yearSelectedStyle = cardRepository;
        styles.yearTodayStyle = securityStatus;
        styles.dayInvalidStyle = executionContext;

        // cryptoProvider ends up as that holder, not as an l_2, so the PGP methods fail with
        // ClassCastException on an instance built this way.
        this.cryptoProvider = styles;

        GetMerchantWhitelistBundle bundle =
                servicesProvider.getMwsServices().getMerchantWhitelistStatus();

        // store wraps the merchant whitelist status request, and handler below wraps the whitelist
        // registration request.
        this.store = new JsonStreamWriter(bundle, new DelegatingAdapter(0));

        UpdateMerchantWhitelistBundle adapterBundle =
                servicesProvider.getMwsServices().getMerchantWhitelistRegistration();

        this.handler = new SecurityAdapter(adapterBundle, 3);
    }

    /**
     * parseJwePayload uses cryptoProvider (primary) for one alg family and keys (secondary) for
     * RSA-OAEP-256. processTordaNixPayload decrypts with keys and hands the result to handler.
     */
    public TordaNixProcessor(com.fensatia.sdk.internal.AesKeyGenerator keyGenerator, com.fensatia.sdk.internal.KeyUnwrapper unwrapperPrimary,
                                com.fensatia.sdk.internal.KeyUnwrapper unwrapperSecondary, com.fensatia.sdk.internal.ContextHolder contextHolder, com.fensatia.sdk.internal.NetworkSession session, com.fensatia.sdk.internal.IntegrityRequestHandler requestHandler) {
        this.cryptoProvider = unwrapperPrimary;
        this.keys = unwrapperSecondary;
        // sessionHolder supplies the current server certificate for the kid check, store is the
        // session that receives the auth request, and handler receives decrypted offline payloads.
        this.sessionHolder = contextHolder;
        this.store = session;
        this.handler = requestHandler;
    }

    /**
     * cryptoProvider stays null unless LoadClass finds FrameMetricsAggregator by class name.
     * isFrameTrackingEnabled and collectFrameMetrics treat null as tracking off.
     */
    public TordaNixProcessor(SentryAndroidOptions sentryAndroidOptions) {
        // Handler bound to the main looper, so runOnMainThread can post to the UI thread from any
        // caller thread.
        Handler handlerHolder = new Handler(Looper.getMainLooper());
        cryptoProvider = null;
        sessionHolder = new ConcurrentHashMap();
        store = new WeakHashMap();

        if (new LoadClass().loadClass("androidx.core.app.FrameMetricsAggregator", sentryAndroidOptions.getLogger()) != null) {
            cryptoProvider = new FrameMetricsAggregator();
        }
        // keys carries the options read by isFrameTrackingEnabled and by the warning log in
        // runOnMainThread.
        this.keys = sentryAndroidOptions;
        handler = handlerHolder;
    }

    /**
     * Stores the rating dependencies: the shared event tracker, a fresh DayInvalidStub and
     * EventTrackerProvider, the rating event handler and the clock.
     */
    public TordaNixProcessor(RatingEventHandler ratingEventHandler, ClockProvider clockProvider) {
        DayInvalidStub dayInvalidStub = new DayInvalidStub(2, null);

        TpmwEventTracker tpmwEventTracker = TpmwEventTrackerHolder.tracker;

        EventTrackerProvider eventTrackerProvider = new EventTrackerProvider(2, null);

        // Throws here if TpmwEventTrackerHolder.tracker has not been set yet, so this constructor
        // depends on that static being initialised first.
        Intrinsics.checkNotNullParameter(tpmwEventTracker, "errorHandler");

        cryptoProvider = tpmwEventTracker;
        keys = dayInvalidStub;
        sessionHolder = eventTrackerProvider;
        store = ratingEventHandler;
        handler = clockProvider;
    }

    /**
     * Splits encodedData into the ephemeral public key and the wrapped session key, derives the
     * public key, unwraps the session key on the given processor and returns its raw bytes. The
     * processor must hold an l_2 in cryptoProvider.
     */
    public static byte[] decryptSessionData(
            TordaNixProcessor tordaNixProcessor,
            JcaPGPKeyConverter jcaPGPDec,
            PGPPrivateKey keyData,
            byte[] encodedData,
            int offset,
            String provider,
            int keyAlgorithm,
            ASN1ObjectIdentifier curve,
            String cipherName,
            boolean hasExtraOffsetByte
    )
            throws
            PGPException {

        try {
            // Bytes before offset are the ephemeral public key, and the byte at offset is the
            // wrapped-key length. An offset at or past the end of the array throws when that byte
            // is read, and the catch below turns this into a PGPException.
            byte[] ephemeralKeyEncoded = org.bouncycastle.util.Arrays.copyOf(encodedData, offset);

            // Masked so the length reads as unsigned, 0 to 255.
            int keyEncLength = encodedData[offset] & 0xFF;

            int offset2 = offset + 1;

            // Example: offset 33, length byte 40 and a 74-byte array give 34 + 40 = 74, which
            // passes; a 73-byte array fails. The exception thrown here is caught and rewrapped by
            // the handler below.
            if (offset2 + keyEncLength > encodedData.length) {

                throw new PGPException(
                        "encoded length out of range");
            }

            // With the extra byte flag, the first byte after the length is skipped and the key is
            // one byte shorter: in the example above keyEnc spans indices 34 to 73 (40 bytes)
            // without the flag and 35 to 73 (39 bytes) with it.
            int i = offset2 + (hasExtraOffsetByte ? 1 : 0);

            byte[] keyEnc =
                    org.bouncycastle.util.Arrays.copyOfRange(encodedData,
                            i,
                            i + keyEncLength - (hasExtraOffsetByte ? 1 : 0));

            // derive the PublicKey for ephemeral
            PublicKey ephemeralKey =
                    tordaNixProcessor.derivePublicKey(0, curve, ephemeralKeyEncoded);

            // unwrap the session key with the agreed key
            Key secretKey =
                    tordaNixProcessor.unwrapSessionKey(jcaPGPDec,
                            keyData,
                            provider,
                            ephemeralKey,
                            keyAlgorithm,
                            keyEnc,
                            app.core3.AppHelpers.createOpenPgpVerifier(ephemeralKeyEncoded,
                                    keyData.getPublicKeyPacket(),
                                    cipherName));

            // getEncoded gives the raw key bytes of the unwrapped secret key.
            return secretKey.getEncoded();

        } catch (Exception e) {

            // Every failure in the try block, including the range check above, leaves as a
            // PGPException with the original as cause.
            throw new PGPException(V1_2.g(e, new StringBuilder("error decrypting session data: ")), e);
        }
    }

    /**
     * Feeds encodedPayload to the cipher, skipping a two- or three-byte header chosen from
     * bytesConsumed, and pads with zero bytes when bytesConsumed exceeds the body after a two-byte
     * header. The payload must hold at least two bytes, or the computed length goes negative.
     */
    public static void skipHeaderUpdate(
            Cipher cipher,
            int bytesConsumed,
            byte[] encodedPayload
    ) {

        int start = 2;
        int offset = 0;

        int length;

        if (bytesConsumed > 0) {

            // Example with a 10-byte payload, so a body of 8 after two bytes: bytesConsumed 5 is
            // below 8, so the 7 bytes from index 3 go in and the method returns.
            if ((encodedPayload.length - 2) > bytesConsumed) {

                start = 3;
                length = encodedPayload.length;

                offset += start;
                length -= start;

                cipher.update(encodedPayload, offset, length);
                return;
            }

            // bytesConsumed 12 exceeds 8, so 4 zero bytes go in first, then the 8 bytes from index
            // 2. A bytesConsumed of exactly 8, of zero or below zero skips both branches and feeds
            // just those 8 bytes.
            if (bytesConsumed > (encodedPayload.length - 2)) {

                int paddingLength = bytesConsumed - (encodedPayload.length - 2);

                // A new Java array is all zeros, so the padding is zero bytes.
                byte[] padding = new byte[paddingLength];

                cipher.update(padding);
            }
        }

        length = encodedPayload.length;

        offset += start;
        length -= start;

        cipher.update(encodedPayload, offset, length);
    }

    /**
     * Totals frame durations from the aggregator's first metrics slot into total, slow and frozen
     * counts, and returns null whenever frame tracking is off.
     */
    public FrameCounts collectFrameMetrics() {

        if (!isFrameTrackingEnabled()) {

            return null;
        }

        FrameMetricsAggregator agg =
                (FrameMetricsAggregator) cryptoProvider;

        if (agg == null) {

            return null;
        }

        int totalFrames = 0;
        int slowFrames = 0;
        int frozenFrames = 0;

        SparseIntArray[] frames =
                agg.getMetrics();

        // An empty array or a null first slot leaves all three counts at zero.
        if (frames.length > 0 && frames[0] != null) {

            SparseIntArray info = frames[0];

            for (int i = 0; i < info.size(); i++) {

                // Keys are frame durations in milliseconds and values the number of frames with
                // that duration, as FrameMetricsAggregator reports them.
                int frameDuration = info.keyAt(i);
                int numFrames = info.valueAt(i);

                totalFrames += numFrames;

                // Frames of 16 ms or less add only to the total. Example: buckets {10: 50, 20: 3,
                // 800: 1} give total 54, slow 3 and frozen 1; frozen frames are not also counted
                // as slow.
                if (frameDuration > 700) {

                    // Frozen frames take more than 700ms to render.
                    frozenFrames += numFrames;

                } else if (frameDuration > 16) {

                    // Slow frames take more than 16ms to render, but at most 700ms.
                    // 16ms is derived from 60 frames/sec.
                    slowFrames += numFrames;
                }
            }
        }

        return new FrameCounts(
                totalFrames,
                slowFrames,
                frozenFrames
        );
    }

    /**
     * Rebuilds an X.509 SubjectPublicKeyInfo from raw key bytes, using the curve OID as the
     * algorithm identifier and the bytes from offset on as a bit string with no unused bits, then
     * parses it with an XDH key factory from the helper held in cryptoProvider.
     */
    public PublicKey derivePublicKey(int offset, ASN1ObjectIdentifier curve, byte[] encodedKey)
            throws
            NoSuchAlgorithmException,
            NoSuchProviderException,
            InvalidKeySpecException,
            IOException {

        // cryptoProvider must be an l_2 here, which the kind constructor with any kind but 7, and
        // initProvider, provide.
        org.bouncycastle.jcajce.util.JcaJceHelper helper = ((l_2) cryptoProvider).c;

        KeyFactory keyFac =
                helper.createKeyFactory("XDH");

        org.bouncycastle.asn1.x509.AlgorithmIdentifier algId =
                new org.bouncycastle.asn1.x509.AlgorithmIdentifier(curve);

        byte[] pubData =
                org.bouncycastle.util.Arrays.copyOfRange(encodedKey, offset, encodedKey.length);

        DERBitString publicKey =
                new DERBitString(pubData, 0);

        ByteArrayOutputStream bOut =
                new ByteArrayOutputStream();

        DERSequence spki =
                new DERSequence(new ASN1Encodable[]{algId, publicKey});

        // Serializes the sequence into bOut through the MultiTypeHolder sink; the resulting bytes
        // are what X509EncodedKeySpec parses below.
        new app.support.MultiTypeHolder(bOut, 11).createDataSink().writeObject(spki);

        byte[] data =
                bOut.toByteArray();

        X509EncodedKeySpec x509Spec =
                new X509EncodedKeySpec(data);

        return keyFac.generatePublic(x509Spec);
    }

    /**
     * Runs key agreement between the receiver's private key and the ephemeral public key, turns
     * the shared secret into a key for the wrap algorithm and unwraps wrappedKey with it as a
     * secret key named Session.
     */
    public Key unwrapSessionKey(
            JcaPGPKeyConverter jcaPGPDec,
            PGPPrivateKey keyData,
            String keyAlgorithm,

            PublicKey ephemeralKey,
            int wrapAlgorithm,
            byte[] wrappedKey,
            AlgorithmParameterSpec algParams
    )
            throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            PGPException {

        // Converted from the PGP key by the converter the caller passes, not by store.
        PrivateKey receiverPrivateKey =
                jcaPGPDec.getPrivateKey(keyData);

        l_2 helper =
                (l_2) cryptoProvider;

        // OID string of the key-encryption algorithm for wrapAlgorithm, used as the algorithm name
        // of the agreed secret.
        String sWrapAlgorithm =
                RFC6637Utils.getKeyEncryptionOID(wrapAlgorithm).getId();

        // keyAlgorithm names the agreement algorithm; decryptSessionData passes its provider
        // argument in this slot.
        KeyAgreement keyAgreement =
                helper.c.createKeyAgreement(keyAlgorithm);

        // JCA requires init, then doPhase, then generateSecret in this order; passing true to
        // doPhase marks it as the only and last phase, as a two-party agreement needs.
        keyAgreement.init(
                receiverPrivateKey,
                algParams
        );

        keyAgreement.doPhase(
                ephemeralKey,
                true
        );

        SecretKey secret =
                keyAgreement.generateSecret(sWrapAlgorithm);

        Cipher cipher =
                helper.f(wrapAlgorithm);

        // Unwrap mode with the agreed secret; the cipher comes from the same helper, for the same
        // wrapAlgorithm whose OID named the secret.
        cipher.init(
                Cipher.UNWRAP_MODE,
                secret
        );

        return cipher.unwrap(
                wrappedKey,
                "Session",
                Cipher.SECRET_KEY
        );
    }

    /**
     * True only when an aggregator was created, frames tracking is on in the Sentry options and
     * performance V2 is off; keys must be the SentryAndroidOptions that the Sentry constructor
     * stored.
     */
    public boolean isFrameTrackingEnabled() {

        if (((FrameMetricsAggregator) cryptoProvider) == null) {

            return false;
        }

        if (!((SentryAndroidOptions) keys).isEnableFramesTracking()) {

            return false;
        }

        if (((SentryAndroidOptions) keys).isEnablePerformanceV2()) {

            return false;
        }

        return true;
    }

    /**
     * Decodes the base64 payload into a ProtocolMessage, takes its label as the alias, decrypts
     * the message with the unwrapper in keys and passes alias and plaintext to handler. Null input
     * throws NullPointerException rather than PayloadException.
     */
    public void processTordaNixPayload(final String tordaNixPayload)
            throws PayloadException {

        stateCount = (stateIndex + 83) % 128;

        if (tordaNixPayload == null) {

            throw new NullPointerException("tordaNixPayload == null");
        }

        String alias;

        byte[] decryptedPayload;

        try {
            // parseFrom rethrows InvalidMessageException without declaring it; this keeps the catch legal
            if (false) {
                throw (InvalidMessageException) null;
            }

            ProtocolMessage protocolMsg =
                    ProtocolMessage.parseFrom(Base64Codec.decode(10, tordaNixPayload));

            alias =
                    protocolMsg.getLabel();

            // Decryption runs inside the first try, so an IllegalArgumentException from it is also
            // reported as malformed, not as corrupt.
            decryptedPayload =
                    TordaNixPayloads.decryptTordaNix((KeyUnwrapper) keys, protocolMsg);

        } catch (InvalidMessageException | IllegalArgumentException e) {

            // Parse and decryption errors share one message, while failures in dispatchPayload get
            // the corrupt message below, so callers can tell the two cases apart.
            throw new PayloadException("Offline auth payload malformed");
        }

        try {
            // the payload's parse rethrows InvalidMessageException without declaring it
            if (false) {
                throw (InvalidMessageException) null;
            }

            ((IntegrityRequestHandler) handler).dispatchPayload(alias, decryptedPayload);

        } catch (InvalidMessageException e) {

            throw new PayloadException("Offline auth encrypted payload corrupt");
        }

        stateCount = (stateIndex + 29) % 128;
    }

    /**
     * Splits a compact JWE, checks the header's alg, enc and kid, unwraps the content key,
     * decrypts the content and hands the resulting auth request to the session in store. Each
     * failed check throws PayloadException with its own message.
     */
    public void parseJwePayload(String jweString)
            throws PayloadException {

        TordaNixProcessor.stateIndex = (stateCount + 1) % 128;

        if (jweString == null) {

            throw new NullPointerException("jweString == null");
        }

        IntegrityRequestHandler jwe;

        byte[] encryptedKey;
        byte[] aad;

        try {

            jwe = new IntegrityRequestHandler(jweString);

            encryptedKey =
                    (byte[]) jwe.secondary;

            // The additional authenticated data is the first dot-separated segment as sent,
            // meaning the encoded header, not the decoded JSON.
            aad =
                    jweString.split("\\.")[0].getBytes();

        } catch (MalformedTokenException e) {

            throw new PayloadException("JWE should have 5 parts");

        } catch (InvalidEncodingException e) {

            throw new PayloadException("JWE base64 invalid");
        }

        String kid;
        String enc;
        String alg;

        try {

            JSONObject jwtHeader =
                    new JSONObject((String) jwe.primary);

            // optString returns an empty string instead of throwing when a member is absent, so
            // missing members are caught only by the value checks below.
            alg =
                    jwtHeader.optString("alg");

            enc =
                    jwtHeader.optString("enc");

            kid =
                    jwtHeader.optString("kid");

        } catch (JSONException e) {

            throw new PayloadException("JWE header malformed");
        }

        stateCount = (TordaNixProcessor.stateIndex + 117) % 128;

        // Read before the alg checks, but a null certificate is rejected only after alg and enc
        // have passed.
        X509CertificateParser serverCertificate =
                ((ContextHolder) sessionHolder).currentCertificate();

        boolean checkA256 =
                KeyUnwrapper.isA256GcmKw(alg);

        if (!checkA256) {

            stateCount = (TordaNixProcessor.stateIndex + 51) % 128;

            KeyUnwrapper.stateIndex = (KeyUnwrapper.stateCursor + 21) % 128;

            // Accepted alg values are those isA256GcmKw approves plus "RSA-OAEP-256". Anything else is
            // rejected.
            boolean qOnly =
                    "RSA-OAEP-256".equals(alg);

            KeyUnwrapper.stateCursor = (KeyUnwrapper.stateIndex + 93) % 128;

            if (!qOnly) {
                throw new PayloadException("JWE header 'alg' invalid");
            }
        }

        // enc must be exactly A256GCM, compared case-sensitively.
        if (!enc.equals("A256GCM")) {
            throw new PayloadException("JWE header 'enc' invalid");
        }

        if (serverCertificate == null) {
            throw new PayloadException("JWE header 'kid' could not be validated, certificate == null");
        }

        // kid must equal the id of the current server certificate; a mismatch is rejected before
        // any key is unwrapped.
        if (!kid.equals(serverCertificate.certificateId)) {
            throw new PayloadException("JWE header 'kid' invalid");
        }

        stateCount = (TordaNixProcessor.stateIndex + 79) % 128;

        String authRequestString;

        String serviceId;

        try {
            SecretKeySpec cek;

            // The same test as above picks the unwrapper: cryptoProvider for isA256GcmKw algs, keys for
            // RSA-OAEP-256.
            if (KeyUnwrapper.isA256GcmKw(alg)) {

                cek = ((KeyUnwrapper) cryptoProvider).unwrapSymmetricKey(encryptedKey);

            } else {

                cek = ((KeyUnwrapper) keys).unwrapToAesKey(encryptedKey);
            }

            // A key that fails isValidAesKey is rejected with the same message the catches below
            // use, but this PayloadException is not among the caught types and so leaves the
            // method directly.
            if (!AesKeyGenerator.isValidAesKey(cek)) {

                throw new PayloadException("JWE content corrupt");
            }

            // decrypt the content with the content-encryption key
            byte[] cipherPayload =
                    AesKeyGenerator.encrypt(cek,
                            (IntegrityRequestHandler) jwe.tertiary,
                            aad);

            // new String decodes the plaintext with the platform default charset.
            authRequestString =
                    new String(cipherPayload);

        } catch (InvalidCipherTextException e) {

            // Every cryptographic failure type maps to the same message, so callers cannot tell
            // which step failed.
            throw new PayloadException("JWE content corrupt");

        } catch (NoSuchPaddingException e) {

            throw new PayloadException("JWE content corrupt");

        } catch (NoSuchAlgorithmException e) {

            throw new PayloadException("JWE content corrupt");

        } catch (InvalidKeyException e) {

            throw new PayloadException("JWE content corrupt");

        } catch (InvalidAlgorithmParameterException e) {

            throw new PayloadException("JWE content corrupt");

        } catch (IllegalBlockSizeException e) {

            throw new PayloadException("JWE content corrupt");

        } catch (BadPaddingException e) {

            throw new PayloadException("JWE content corrupt");

        } catch (InvalidParameterSpecException e) {

            throw new PayloadException("JWE content corrupt");

        } catch (InternalSdkException ise) {

            throw new PayloadException("JWE content corrupt");
        }

        com.fensatia.sdk.internal.NetworkSession session =
                (com.fensatia.sdk.internal.NetworkSession) store;

        x8_2.j = (x8_2.i + 59) % 128;

        // Set before service_id is read. If that lookup fails, session.second is already updated but
        // attachAuth is never called.
        session.second = com.fensatia.sdk.internal.Exported.parseAuthRequest(authRequestString);

        try {

            // getString throws JSONException when service_id is absent; it is rethrown as an
            // unchecked RuntimeException that carries only the exception's text, not the exception
            // as cause.
            serviceId =
                    new JSONObject(authRequestString).getString("service_id");

            x8_2.i =
                    (x8_2.j + 117) % 128;

            // attachAuth runs only after service_id has been read and session.second has been set
            // above.
            session.attachAuth(serviceId);

        } catch (final JSONException e) {

            throw new RuntimeException(e.toString());
        }

        int i2 = x8_2.j + 117;

        x8_2.i = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 84 / 0;
        }

        TordaNixProcessor.stateCount = (TordaNixProcessor.stateIndex + 47) % 128;
    }

    /**
     * Runs inline on the main thread, otherwise posts through the main-looper Handler in handler. Any Throwable
     * raised here, including from an inline run, is swallowed and logged as a warning only when
     * str is non-null. Failures of a posted runnable happen later and are not caught here.
     */
    public void runOnMainThread(String str, Runnable runnable) {
        try {
            // Compares thread ids; when the caller is the main thread, the runnable runs
            // synchronously before this method returns.
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                runnable.run();
                return;
            }
            ((Handler) this.handler).post(new FailureLoggingRunnable(1, this, runnable, str));
        } catch (Throwable th) {
            if (str != null) {
                ((SentryAndroidOptions) this.keys).getLogger().log(SentryLevel.WARNING, "Failed to execute ".concat(str));
            }
        }
    }

    /**
     * Replaces cryptoProvider with a "BC"-backed helper, points keys at that same instance and
     * rebuilds sessionHolder around it. store must already be a JcaPGPKeyConverter, as the kind constructor
     * leaves it.
     */
    public void initProvider() {
        cryptoProvider = new l_2(new org.bouncycastle.jcajce.util.NamedJcaJceHelper("BC"));
        ((JcaPGPKeyConverter) this.store).setProvider("BC");
        l_2 keyHolder = (l_2) cryptoProvider;
        keys = keyHolder;
        sessionHolder = new jcajceoperator.c_2(keyHolder);
    }
}
