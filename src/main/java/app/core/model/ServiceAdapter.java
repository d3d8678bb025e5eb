/*
 * Bundles several unrelated roles in one class. Each constructor fixes kind and loads primary and
 * secondary with the objects its role works on. As an ECGOST3410 signer, init stores the key in
 * primary and, for signing, a SecureRandom in secondary, which generateSignature and
 * verifySignature then read. As a GLV endomorphism, decomposeScalar and getPointMap read the
 * parameters and the x-scaling map. Kind 3 merges a ViewPager's child window insets, and the kind
 * 4 object maps MWS v2 error bodies to SDK errors. The string accessors step the shared static
 * guard counters and may throw depending on their parity.
 */
package app.core.model;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import app.compat.TpmwAuthHolder;
import app.support.MultiTypeHolder;
import app.support2.DelegatingAdapter;
import app.util2.CommonUtils;
import app.util3.AppUtils;
import app.error.ApiException;
import app.error.RemoteControlledError;
import app.error.SdkError;
import app.network.TpmwHeaders;
import app.mws4.MwsError;
import app.time2.Timestamp2;
import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStartData;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepBuilder;
import app.authentication.steps.Exported;
import auth.AuthStartMapper;
import auth.AuthTypeParser;
import strings.StringBuilders;
import parsing.CardParser;
import kotlin.jvm.internal.Intrinsics;
import additionalinfo.AdditionalInfo;

import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Arrays;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import binding.BottomSheetViewBinding;
import app.res.BitmapInput;
import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.math.ec.ScaleXPointMap;
import org.bouncycastle.math.ec.endo.ScalarSplitParameters;
import com.fensatia.sdk.internal.V1_2;
import org.bouncycastle.math.ec.endo.GLVEndomorphism;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import app.branding.LazyProvider;
import javax.inject.Provider;
import app.account.WalletInfoListener;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECAlgorithms;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Optional;
import com.google.gson.JsonNull;
import com.albedor.tpmw.mws.v2.errorhandling.MwsErrorBodyV2;

import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.security.SecureRandom;
import java.util.HashMap;

import org.bouncycastle.crypto.DSAExt;
import org.slf4j.Logger;
import androidx.core.view.ViewCompat;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import com.google.gson.JsonElement;
import org.bouncycastle.crypto.CipherParameters;
import kotlin.collections.MapsKt;

/**
 * Multi-purpose object whose role is chosen by {@code kind}: ECGOST3410 signer, GLV scalar
 * splitter, window insets listener, provider and MWS error mapper.
 */
public final class ServiceAdapter extends ErrorBodyMapper implements DSAExt, OnApplyWindowInsetsListener, BottomSheetViewBinding, Provider, GLVEndomorphism {
    /**
     * Shared across all instances and roles. The string accessors and initPlatform each read one
     * counter and write the other modulo 128.
     */
    public static int guardCounter;
    public static int guardIndex = 1;
    /**
     * Fixed per instance, and only toString reads it. Every other method assumes primary and
     * secondary already hold its role's types, and a mismatched instance fails with
     * ClassCastException.
     */
    public final int kind;

    public Object primary;
    public Object secondary;
    /** As a card item's view binding (kind 12): the card image view, which is also the root. */
    public Object childView;

    /**
     * Kind 7 keeps the auth holder in primary and the lazy provider in secondary for
     * createTokenProvider. The delegating adapter is not stored.
     */
    public ServiceAdapter(TpmwAuthHolder tpmwAuthHolder, LazyProvider react, DelegatingAdapter delegatingAdapter) {
        this.kind = 7;
        this.primary = tpmwAuthHolder;
        this.secondary = react;
    }

    /**
     * guardIndex becomes (guardCounter + 59) mod 128, and an even sum ends in ArithmeticException.
     * secondary must hold a String here, such as the platform name that initPlatform stores.
     */
    public String getSecondary() {
        int i = guardCounter;
        int i1 = (i ^ 59) + ((i & 59) << 1);
        guardIndex = i1 % 128;
        int i2 = i1 % 2;
        String str = (String) this.secondary;
        if (i2 == 0) {
            int i3 = 7 / 0;
        }
        return str;
    }

    @Override
    public String toString() {
        // Only kind 6 prints its two Insets as lower and upper bounds. Every other kind keeps
        // Object's default text.
        if (this.kind != 6) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Bounds{lower=");
        sb.append((androidx.core.graphics.Insets) this.primary);
        sb.append(" upper=");
        sb.append((androidx.core.graphics.Insets) this.secondary);
        sb.append('}');
        return sb.toString();
    }

    public ServiceAdapter(ECCurve curve, final GLVTypeBParameters ratingConfigStore) {
        this.kind = 11;
        this.primary = ratingConfigStore;
        // The parameters' beta is turned into a curve element, the x-scaling map of the
        // endomorphism.
        this.secondary = new ScaleXPointMap(curve.fromBigInteger(ratingConfigStore.getBeta()));
    }

    /**
     * guardIndex becomes (guardCounter + 75) mod 128, then guardCounter becomes guardIndex + 9.
     * Example: guardCounter 0 gives 75, then 84, which is even, so the call returns. An odd second
     * sum ends in NullPointerException after primary has already been replaced.
     */
    public void setPrimary(String str) {
        int i = guardCounter;
        int i1 = guardIndex = ((i & 75) + (i | 75)) % 128;
        this.primary = str;
        int i2 = i1 + 9;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Kind 8 keeps the parsed URL and the header map. A null string fails the requireNonNull with
     * "url is required", and a URL the platform cannot build is rethrown as
     * IllegalArgumentException. A relative URI makes toURL throw IllegalArgumentException
     * directly.
     */
    public ServiceAdapter(String str, HashMap hashMap) {
        this.kind = 8;
        io.sentry.util.Objects.requireNonNull(str, "url is required");
        try {
            this.primary = URI.create(str).toURL();
            this.secondary = hashMap;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
    }

    /**
     * Only fixes the kind; a signer instance gets its key and random later from init.
     */
    public ServiceAdapter(int i) {
        this.kind = i;
    }

    /**
     * For kind 4, obj2 must be the AuthStartMapper that map reads from secondary. For kind 12, obj
     * is the root view and obj2 the card image view.
     */
    public ServiceAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        if (i == 4) {
            // As the MWS error mapper, obj is the error body parser.
            this.parser = obj;
        }
        if (i == 12) {
            this.childView = obj2;
        }
    }

    /** The card item's root view (kind 12). */
    public View getRoot() {
        return (View) primary;
    }

    /** The card item's image (kind 12). */
    public TpmwCardImageView getTopCardImageView() {
        return (TpmwCardImageView) childView;
    }

    /**
     * Kind 5 keeps the app bar and toolbar; the linear layout is not stored.
     */
    public ServiceAdapter(LinearLayout linearLayout, AppBarLayout appBarLayout, Toolbar toolbar) {
        this.kind = 5;
        this.primary = appBarLayout;
        this.secondary = toolbar;
    }

    /**
     * The Rect is allocated once here and reused as scratch space by every onApplyWindowInsets
     * call on this instance.
     */
    public ServiceAdapter(ViewPager viewPager) {
        this.kind = 3;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Converts an MWS v2 error body into either a remotely controlled error or an MwsError
     * carrying a mapped code, the request id, an optional timestamp and an optional authentication
     * step.
     */
    @Override
    public SdkError map(MwsErrorBodyV2 errorBody, TpmwHeaders headers) throws ApiException {
        String requestIdValue = errorBody.requestId;
        String title = "";
        // A missing request id becomes the empty string in MwsError. The next-step path below
        // still requires a non-null one.
        String requestId = requestIdValue == null ? "" : requestIdValue;
        String errorIdentifier = errorBody.errorIdentifier;
        CardParser.checkNotNull(errorIdentifier, "errorIdentifier");
        Number errorCode = errorBody.errorCode;
        CardParser.checkNotNull(errorCode, "errorCode");
        int code = errorCode.intValue();
        // Server codes are translated to SDK codes; for example, 1013 becomes 101004. A code
        // without a case, such as 1500, passes through unchanged, so a body that already carries
        // 101999 also takes the remote branch below.
        switch (code) {
            case 1000:
            case 1001:
            case 1002:
                code = 101005;
                break;
            case 1008:
                code = 101006;
                break;
            case 1012:
            case 1013:
            case 1014:
                code = 101004;
                break;
            case 1019:
                code = 101008;
                break;
            case 1021:
                code = 101009;
                break;
            case 1037:
                code = 101030;
                break;
            case 1039:
                code = 101039;
                break;
            case 1047:
                code = 101041;
                break;
            case 6001:
                code = 101999;
                break;
            default:
                break;
        }
        AdditionalInfo additionalInfo = CardParser.toAdditionalInfo(errorBody.additionalInfo);
        SdkError error;
        // Only errorTitle and errorMessage are read from the additional info, and the error itself
        // gets an empty map. The title defaults to the empty string, and the message stays absent
        // when missing or JSON null.
        if (code == 101999) {
            JsonElement titleElement = (JsonElement) additionalInfo.get("errorTitle");
            JsonElement messageElement = (JsonElement) additionalInfo.get("errorMessage");
            if (titleElement != null && !titleElement.isJsonNull()) {
                String string = titleElement.getAsString();
                if (string != null) {
                    title = string;
                }
            }
            String messageText = messageElement != null && !messageElement.isJsonNull() ? messageElement.getAsString() : null;
            Optional.absent();
            byte setFlags = (byte) 1;
            AdditionalInfo emptyInfo = new AdditionalInfo(MapsKt.emptyMap());
            Optional message = Optional.fromNullable(messageText);
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            if (setFlags != 1) {
                StringBuilder missing = new StringBuilder();
                if (setFlags == 0) {
                    missing.append(" code");
                }
                throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
            }
            error = new RemoteControlledError(errorIdentifier, emptyInfo, title, message);
        } else {
            // The timestamp is optional and becomes null when the body has none.
            Number timestamp = errorBody.timestamp;
            Timestamp2 timestamp2;
            if (timestamp != null) {
                long longValue = timestamp.longValue();
                timestamp2 = new Timestamp2(longValue);
            } else {
                timestamp2 = null;
            }
            String nextStep = errorBody.nextStep;
            AuthStep authStep;
            // A next step needs the request id, original request id and original use case to be
            // present. nextStepData and altNextStepData are both checked for null even when no
            // alternative step is named.
            if (nextStep != null) {
                String stepRequestId = errorBody.requestId;
                CardParser.checkNotNull(stepRequestId, "requestId");
                String originalRequestId = errorBody.originalRequestId;
                CardParser.checkNotNull(originalRequestId, "originalRequestId");
                String originalUseCase = errorBody.originalUseCase;
                CardParser.checkNotNull(originalUseCase, "originalUseCase");
                AuthFlowIdImpl authFlowId = new AuthFlowIdImpl(originalRequestId, originalUseCase);
                JsonElement nextStepData = errorBody.nextStepData;
                Intrinsics.checkNotNullParameter(nextStepData, "nextStepData");
                String altNextStep = errorBody.altNextStep;
                JsonElement altNextStepData = errorBody.altNextStepData;
                Intrinsics.checkNotNullParameter(altNextStepData, "altNextStepData");
                String altNextStepSwitchType = errorBody.altNextStepSwitchType;
                Exported stepType = AuthTypeParser.parseAuthType(nextStep);
                AuthStartMapper startMapper = (AuthStartMapper) this.secondary;
                Logger logger = startMapper.logger;
                AuthStartData startData;
                // A JsonNull payload is not mapped; the step simply has no start data.
                if (nextStepData instanceof JsonNull) {
                    startData = null;
                } else {
                    // A start-data mapping failure is only logged, so the step is still built,
                    // just without start data, and the error mapping does not fail.
                    try {
                        startData = startMapper.mapStartData(stepType, stepRequestId, nextStepData);
                    } catch (ApiException e) {
                        logger.warn("Cannot map start data.", e);
                        startData = null;
                    }
                }
                // Only the exact string "REMOTE" gives switch type 2. A null or any other value
                // gives 1.
                int switchType = Intrinsics.areEqual(altNextStepSwitchType, "REMOTE") ? 2 : 1;
                AuthStepBuilder authStepBuilder = new AuthStepBuilder();
                authStepBuilder.startData = Optional.absent();
                authStepBuilder.alternativeStep = Optional.absent();
                authStepBuilder.alternativeAuthStepSwitchType = 1;
                authStepBuilder.type = stepType;
                Optional startDataOptional = Optional.fromNullable(startData);
                if (startDataOptional == null) {
                    throw new NullPointerException("Null startData");
                }
                authStepBuilder.startData = startDataOptional;
                authStepBuilder.authFlowId = authFlowId;
                authStepBuilder.additionalInfo = additionalInfo;
                authStepBuilder.alternativeAuthStepSwitchType = switchType;
                // The alternative shares the main step's request id, flow id and additional info.
                // It keeps the default switch type 1 and never has an alternative of its own, so
                // nesting stops at one level.
                if (altNextStep != null) {
                    Exported altStepType = AuthTypeParser.parseAuthType(altNextStep);
                    AuthStartData altStartData;
                    if (altNextStepData instanceof JsonNull) {
                        altStartData = null;
                    } else {
                        try {
                            altStartData = startMapper.mapStartData(altStepType, stepRequestId, altNextStepData);
                        } catch (ApiException e) {
                            logger.warn("Cannot map start data.", e);
                            altStartData = null;
                        }
                    }
                    AuthStepBuilder authStepBuilder2 = new AuthStepBuilder();
                    authStepBuilder2.startData = Optional.absent();
                    authStepBuilder2.alternativeStep = Optional.absent();
                    authStepBuilder2.alternativeAuthStepSwitchType = 1;
                    authStepBuilder2.type = altStepType;
                    Optional altStartDataOptional = Optional.fromNullable(altStartData);
                    if (altStartDataOptional == null) {
                        throw new NullPointerException("Null startData");
                    }
                    authStepBuilder2.startData = altStartDataOptional;
                    authStepBuilder2.authFlowId = authFlowId;
                    authStepBuilder2.additionalInfo = additionalInfo;
                    authStepBuilder.alternativeStep = Optional.of(authStepBuilder2.build());
                }
                authStep = authStepBuilder.build();
            } else {
                authStep = null;
            }
            error = new MwsError(code, errorIdentifier, additionalInfo, requestId, timestamp2, authStep, headers);
        }
        return error;
    }

    /** setPrimary under the name the C2P provisioning calls use: the URL-safe Base64 export key. */
    public void setEncodedKey(String encodedKey) {
        setPrimary(encodedKey);
    }

    /** initPlatform under the name the C2P provisioning calls use, once the key is set. */
    public void complete() {
        initPlatform();
    }

    /**
     * The mix equals guardCounter + 113 and is stored modulo 128 in guardIndex, and an even sum
     * ends in NullPointerException. Example: guardCounter 0 gives 113, which is odd, so the value
     * is returned.
     */
    public String getPrimary() {
        int i = guardCounter;
        String str = (String) primary;
        int i1 = (i & ~0x71 | ~i & 0x71) - ~((i & 0x71) << 1) - 1;
        guardIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Uses the auth holder's delegate as the Context and returns a Play Integrity manager built
     * from it. The lazy provider is invoked before the manager is created.
     */
    public Object createTokenProvider() {
        Context context = (Context) ((TpmwAuthHolder) primary).delegate;
        WalletInfoListener listener = (WalletInfoListener) ((LazyProvider) secondary).invoke();
        final com.google.android.play.core.integrity.IntegrityManager tokenProvider =
                com.google.android.play.core.integrity.IntegrityManagerFactory.create(context);
        return tokenProvider;
    }

    /**
     * Produces an ECGOST3410 signature over the given digest with the private key and random that
     * init stored.
     */
    @Override
    public BigInteger[] generateSignature(final byte[] array) {
        // The digest bytes are reversed, so they are read little-endian as the positive integer e.
        final byte[] reversed = Arrays.reverse(array);
        final BigInteger bigInt = new BigInteger(1, reversed);
        final ECKeyParameters infoListener = (ECKeyParameters) this.primary;
        final ECDomainParameters parameters = infoListener.getParameters();
        final BigInteger order = parameters.getN();
        final ECPrivateKeyParameters signingParameters = (ECPrivateKeyParameters) infoListener;
        final ECMultiplier multiplier = new FixedPointCombMultiplier();
        // A fresh random k below 2 to the power of the order's bit length is drawn until k, r and
        // s are all non-zero. Each retry costs one fixed-point multiplication of the generator.
        while (true) {
            BigInteger k = BigIntegers.createRandomBigInteger(order.bitLength(), (SecureRandom) secondary);
            BigInteger zero = ECConstants.ZERO;
            if (!k.equals(zero)) {
                ECPoint point = multiplier.multiply(parameters.getG(), k).normalize();
                BigInteger r = point.getAffineXCoord().toBigInteger().mod(order);
                if (!r.equals(zero)) {
                    // s = (k·e + d·r) mod n, where d is the private scalar and r is the x
                    // coordinate of kG reduced mod n.
                    BigInteger s = k.multiply(bigInt).add(signingParameters.getD().multiply(r)).mod(order);
                    if (!s.equals(zero)) {
                        return new BigInteger[]{r, s};
                    }
                }
            }
        }
    }

    /**
     * The group order n comes from the key's domain parameters, so it is available after init for
     * both signing and verification.
     */
    @Override
    public BigInteger getOrder() {
        return ((ECKeyParameters) this.primary).getParameters().getN();
    }

    /**
     * guardCounter comes from V1_2.b. The platform name is stored in secondary, where getSecondary
     * reads it, and guardIndex becomes (guardCounter + 103) mod 128, because the and plus the or
     * of two values is their sum.
     */
    public void initPlatform() {
        int index = guardIndex;
        int next = V1_2.b(index & 0x42, index | 0x42, 1, 128);
        guardCounter = next;
        secondary = "ANDROID";
        int low = next & 0x67;
        int mixed = -(-(next ^ 0x67 | low));
        guardIndex = ((low & mixed) + (low | mixed)) % 128;
    }

    /**
     * Splits a scalar k for GLV multiplication. c1 and c2 are derived from k and the split
     * parameters' g1 and g2 at the given bit count. The result is a = k − (c1·v1A + c2·v2A) and b
     * = −(c1·v1B + c2·v2B), which are combined with the point map.
     */
    @Override
    public BigInteger[] decomposeScalar(final BigInteger bigInteger) {
        final ScalarSplitParameters glvParams = ((GLVTypeBParameters) this.primary).getSplitParams();
        final BigInteger firstMultiplier = glvParams.getG1();
        final int bits = glvParams.getBits();
        final BigInteger roundedShiftMultiply = app.utils.AppUtils.roundedShiftMultiply(bits, bigInteger, firstMultiplier);
        final BigInteger roundedShiftMultiply2 =
                app.utils.AppUtils.roundedShiftMultiply(bits, bigInteger, glvParams.getG2());
        final BigInteger[] array = { null, null };
        array[0] = bigInteger.subtract(roundedShiftMultiply.multiply(glvParams.getV1A())
                .add(roundedShiftMultiply2.multiply(glvParams.getV2A())));
        array[1] = roundedShiftMultiply.multiply(glvParams.getV1B())
                .add(roundedShiftMultiply2.multiply(glvParams.getV2B())).negate();
        return array;
    }

    /**
     * b selects the direction. true is signing, which needs an ECPrivateKeyParameters, optionally
     * wrapped with its own random. false is verification with an ECPublicKeyParameters. Any other
     * key type fails the cast.
     */
    @Override
    public void init(final boolean b, CipherParameters f) {
        ECKeyParameters key;
        if (b) {
            if (f instanceof ParametersWithRandom) {
                ParametersWithRandom wrapper = (ParametersWithRandom) f;
                this.secondary = wrapper.getRandom();
                f = wrapper.getParameters();
            } else {
                // Without a wrapper, the random source comes from CryptoServicesRegistrar.getSecureRandom(). Verification never sets
                // one.
                this.secondary = CryptoServicesRegistrar.getSecureRandom();
            }
            key = (ECPrivateKeyParameters) f;
        } else {
            key = (ECPublicKeyParameters) f;
        }
        this.primary = key;
        // The algorithm name, key and direction are passed to
        // CryptoServicesRegistrar.checkConstraints, which can reject the key after it has already
        // been stored in primary.
        CryptoServicesRegistrar.checkConstraints(CommonUtils.createDebugMetaInfo("ECGOST3410", (ECKeyParameters) this.primary, b));
    }

    /**
     * Applies the insets to the pager first and returns them untouched if the pager consumed them.
     * Otherwise it reports the smallest system window inset per side among the pager and its
     * children.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat r0_2) {
        final WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets(view, r0_2);
        if (insets.isConsumed()) {
            return insets;
        }
        final Rect rect = (Rect) this.primary;
        rect.left = insets.getSystemWindowInsetLeft();
        rect.top = insets.getSystemWindowInsetTop();
        rect.right = insets.getSystemWindowInsetRight();
        rect.bottom = insets.getSystemWindowInsetBottom();
        final ViewPager viewPager = (ViewPager) this.secondary;
        // Every child receives the same original insets, not the ones narrowed so far. Example: a
        // top inset of 24 on the pager, with children returning 0 and 24, leaves a top of 0.
        for (int childCount = viewPager.getChildCount(), i2 = 0; i2 < childCount; ++i2) {
            final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i2), insets);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        final int left = rect.left;
        final int top = rect.top;
        final int right = rect.right;
        final int bottom = rect.bottom;
        // Only the system window insets are replaced; other inset types in the original are kept
        // by the builder copy.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
        builder.setSystemWindowInsets(androidx.core.graphics.Insets.of(left, top, right, bottom));
        return builder.build();
    }

    /**
     * Returns the x-scaling map built in the kind 11 constructor from the parameters' beta.
     */
    @Override
    public ECPointMap getPointMap() {
        return (ECPointMap) this.secondary;
    }

    /**
     * Always reports the map as efficient, so callers may use it in place of a full scalar
     * multiplication.
     */
    @Override
    public boolean hasEfficientPointMap() {
        return true;
    }

    /**
     * Checks an ECGOST3410 signature (r, s) against the public key that init stored. The digest is
     * read little-endian as in generateSignature.
     */
    @Override
    public boolean verifySignature(final byte[] array, final BigInteger bigInteger, final BigInteger bigInteger2) {
        final byte[] reversed = Arrays.reverse(array);
        final BigInteger bigInt = new BigInteger(1, reversed);
        final BigInteger order = ((ECKeyParameters) this.primary).getParameters().getN();
        final BigInteger one = ECConstants.ONE;
        // r and s must both lie in 1..n−1. Anything outside, including 0 or n itself, is rejected
        // without any curve arithmetic.
        if (bigInteger.compareTo(one) >= 0 && bigInteger.compareTo(order) < 0 && bigInteger2.compareTo(one) >= 0
                && bigInteger2.compareTo(order) < 0) {
            // v = e⁻¹ mod n, using the odd-modulus inverse from BouncyCastle.
            BigInteger inverse = BigIntegers.modOddInverse(order, bigInt);
            BigInteger z1 = bigInteger2.multiply(inverse).mod(order);
            // z1 = s·v and z2 = −r·v mod n, with −r written as n − r so the product stays
            // non-negative. The check passes when the x coordinate of z1·G + z2·Q, reduced mod n,
            // equals r.
            BigInteger z2 = order.subtract(bigInteger).multiply(inverse).mod(order);
            final ECKeyParameters infoListener = (ECKeyParameters) this.primary;
            final ECPoint point = ECAlgorithms.sumOfTwoMultiplies(infoListener.getParameters().getG(), z1,
                    ((ECPublicKeyParameters) infoListener).getQ(), z2).normalize();
            // A sum at infinity has no x coordinate, so it counts as a failed signature.
            if (point.isInfinity()) {
                return false;
            }
            return point.getAffineXCoord().toBigInteger().mod(order).equals(bigInteger);
        }
        return false;
    }

    /**
     * Builds a fresh value on every call from the BitmapInput's context and the MultiTypeHolder's
     * value; nothing is cached here.
     */
    @Override
    public Object get() {
        return MetadataBackendRegistry_Factory.newInstance((Context) ((BitmapInput) this.primary).context,
                ((MultiTypeHolder) this.secondary).get());
    }
}
