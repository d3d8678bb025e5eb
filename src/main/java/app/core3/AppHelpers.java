/*
 * Static helpers shared across the app: little-endian byte packing and four-long vector XOR and
 * copy, drawable-to-bitmap rendering, optional tracing wrappers for file output streams, string
 * resources and app config read from static singletons, auth error mapping, OpenPGP and EC key
 * helpers, and deriving a payment state from a tokenization event. The static fields sCoreApp and
 * sLocalization are the shared state. They must be assigned before getAppInstance, getInstance,
 * getLocalizedString or getFormattedLocalizedString is called, because each of those fails on a
 * null field. Every other method works only on its arguments.
 */
package app.core3;

import appcontext.ApplicationHolder;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers;

import backpress.LifecycleObserverAdapter;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

import error.S2wcError;

import app.config.TpmwConfig;

import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.DecoderException;

import app.error.ErrorBuilder;
import app.error.SdkError;
import app.error.ApiException;

import app.di9.UnaryFunction;


import app.image.size.DimensionResolver;

import app.localization.LocalizationSdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.Preconditions;

import googlepay.CardSelected;
import googlepay.CardTokenized;
import googlepay.Cancelled;
import googlepay.Error;
import googlepay.GooglePlayServices;
import googlepay.NeedsIdentityVerification;
import googlepay.TokenizationEvent;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;

import app.auth7.OidcError;

import oid.OidConstants;

import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.PGPException;
import org.slf4j.Logger;

import payment.PaymentState;

import org.bouncycastle.jcajce.spec.UserKeyingMaterialSpec;
import org.bouncycastle.jcajce.spec.HybridValueParameterSpec;

import org.bouncycastle.bcpg.PublicKeyPacket;

import annotations.core.Result2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.math.MathKt;
import coil.decode.DecodeUtils;
import session.SessionRequest;
import session.CardState;

import app.inject.SharedUtils;

import signing.SignatureWrapper;

import coil.size.Scale;
import coil.size.Size;

import spay.error.SPayError;

import app.text2.SpecialEffectsHelper;
import io.sentry.HubAdapter;
import net.openid.appauth.AuthorizationException;

/**
 * Holds only static members, so callers use it without an instance.
 */
public abstract class AppHelpers {
    /**
     * Read by getAppInstance, which throws while this is still null; nothing in this class assigns
     * it.
     */
    public static TpmwConfig sCoreApp;
    /**
     * Both string lookups pass this to Preconditions.checkNotNull, which throws
     * NullPointerException with the init hint while it is unset.
     */
    public static LocalizationSdk sLocalization;
    public static byte sMode;
    public static char sFirstChar;
    public static char sSecondChar;
    public static int sCounter;
    public static final Object sLock = new Object();
    public static int sFlag;

    /**
     * Needs offset + 8 <= bytes.length, or an ArrayIndexOutOfBoundsException is thrown partway
     * through the writes. The least significant byte goes first, so 0x0102 writes 0x02, 0x01 and
     * then six zero bytes. The & 255 keeps one byte after the sign-extending shift, so -1 writes
     * eight 0xFF bytes.
     */
    public static void writeLongLittleEndian(byte[] bytes, int offset, long value) {
        bytes[offset] = (byte) (255 & value);
        bytes[offset + 1] = (byte) ((value >> 8) & 255);
        bytes[offset + 2] = (byte) ((value >> 16) & 255);
        bytes[offset + 3] = (byte) ((value >> 24) & 255);
        bytes[offset + 4] = (byte) ((value >> 32) & 255);
        bytes[offset + 5] = (byte) ((value >> 40) & 255);
        bytes[offset + 6] = (byte) ((value >> 48) & 255);
        bytes[offset + 7] = (byte) ((value >> 56) & 255);
    }

    /**
     * Each slot is read and written once in index order, so out may be the same array as left or
     * right. All three arrays need at least four elements.
     */
    public static void xorVectors(long[] left, long[] right, long[] out) {
        out[0] = left[0] ^ right[0];
        out[1] = left[1] ^ right[1];
        out[2] = left[2] ^ right[2];
        out[3] = left[3] ^ right[3];
    }

    /**
     * Bridge for a default argument: bit 0 of mask set means the caller left out lifecycleOwner,
     * so it is forced to null. With an owner, the dispatcher ties the callback to that owner's
     * lifecycle; without one, it stays registered until removed.
     */
    public static void observeWithLifecycle$default(OnBackPressedDispatcher dispatcher, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 unaryFunction, int mask) {
        if ((mask & 1) != 0) {
            lifecycleOwner = null;
        }
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(true, unaryFunction);
        if (lifecycleOwner != null) {
            dispatcher.addCallback(lifecycleOwner, lifecycleObserverAdapter);
        } else {
            dispatcher.addCallback(lifecycleObserverAdapter);
        }
    }

    /**
     * Fast path: a BitmapDrawable whose bitmap already has the requested config is returned as is,
     * either when returnUnscaled is set or when the size multiplier is exactly 1.0. Every other
     * case draws the drawable into a new bitmap sized by that multiplier.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size sizeSpec, Scale scale, boolean returnUnscaled) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap3 = ((BitmapDrawable) drawable).getBitmap();
            // A null or HARDWARE config is compared as ARGB_8888, the same config used to create
            // the output bitmap below, since a HARDWARE bitmap cannot be the target of a Canvas.
            if (bitmap3.getConfig() == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
                if (returnUnscaled) {
                    return bitmap3;
                }
                int width = bitmap3.getWidth();
                int height = bitmap3.getHeight();
                Size sizeSpec2 = Size.ORIGINAL;
                // With Size.ORIGINAL the target equals the bitmap's own width and height;
                // otherwise each target dimension is resolved against scale.
                if (DecodeUtils.computeSizeMultiplier(width, height,
                        Intrinsics.areEqual(sizeSpec, sizeSpec2) ? bitmap3.getWidth() : DimensionResolver.resolve(sizeSpec.getWidth(), scale),
                        Intrinsics.areEqual(sizeSpec, sizeSpec2) ? bitmap3.getHeight() : DimensionResolver.resolve(sizeSpec.getHeight(), scale),
                        scale) == 1.0d) {
                    return bitmap3;
                }
            }
        }
        // mutate() detaches this drawable's state from other instances loaded from the same
        // resource before its bounds are changed and it is drawn.
        Drawable drawableMutate = drawable.mutate();
        Bitmap.Config[] validConfigs = DimensionResolver.VALID_CONFIGS;
        boolean isBitmapDrawable = drawableMutate instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) drawableMutate;
        } else {
            widthSource = null;
        }
        Bitmap bitmap;
        int widthPx;
        // A BitmapDrawable measures from its bitmap. Any other drawable uses its intrinsic width,
        // which is -1 when it has none, and that falls through to 512.
        if (widthSource != null && (bitmap = widthSource.getBitmap()) != null) {
            widthPx = bitmap.getWidth();
        } else {
            widthPx = drawableMutate.getIntrinsicWidth();
        }
        // Drawables without an intrinsic size are rendered at 512 px.
        int heightPx = 512;
        if (widthPx <= 0) {
            widthPx = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) drawableMutate;
        }
        Bitmap bitmap2;
        int intrinsicHeight;
        // Height follows the same order, and a non-positive intrinsic height keeps the 512
        // default.
        if (heightSource != null && (bitmap2 = heightSource.getBitmap()) != null) {
            intrinsicHeight = bitmap2.getHeight();
        } else {
            intrinsicHeight = drawableMutate.getIntrinsicHeight();
        }
        if (intrinsicHeight > 0) {
            heightPx = intrinsicHeight;
        }
        Size sizeSpec3 = Size.ORIGINAL;
        // The multiplier scales both dimensions: at 2.0 a 100x50 drawable gives a 200x100 bitmap,
        // and at 0.5 it gives 50x25.
        double scaleFactor = DecodeUtils.computeSizeMultiplier(widthPx, heightPx,
                Intrinsics.areEqual(sizeSpec, sizeSpec3) ? widthPx : DimensionResolver.resolve(sizeSpec.getWidth(), scale),
                Intrinsics.areEqual(sizeSpec, sizeSpec3) ? heightPx : DimensionResolver.resolve(sizeSpec.getHeight(), scale),
                scale);
        int scaledWidth = MathKt.roundToInt(widthPx * scaleFactor);
        int scaledHeight = MathKt.roundToInt(scaleFactor * heightPx);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // getBounds returns the drawable's own Rect, which setBounds changes in place, so the four
        // ints are copied here for the restore after drawing.
        Rect oldBounds = drawableMutate.getBounds();
        int left = oldBounds.left;
        int top = oldBounds.top;
        int right = oldBounds.right;
        int bottom = oldBounds.bottom;
        drawableMutate.setBounds(0, 0, scaledWidth, scaledHeight);
        drawableMutate.draw(new Canvas(bitmapCreateBitmap));
        // Restores the caller's bounds, so other users of this drawable don't see the temporary
        // output size.
        drawableMutate.setBounds(left, top, right, bottom);
        return bitmapCreateBitmap;
    }

    public static void copyVector(long[] source, long[] target) {
        target[0] = source[0];
        target[1] = source[1];
        target[2] = source[2];
        target[3] = source[3];
    }

    /**
     * When tracing is enabled in the hub options, the stream is wrapped in a
     * SentryFileOutputStream and file writes are recorded; otherwise the given stream is returned
     * unchanged. The append flag is passed through.
     */
    public static FileOutputStream wrapTracedOutputStream(File file, FileOutputStream fileOutputStream, boolean append) throws FileNotFoundException {
        if (HubAdapter.getInstance().getOptions().isTracingEnabled()) {
            return SentryFileOutputStream.Factory.create(fileOutputStream, file, append);
        }
        return fileOutputStream;
    }

    /**
     * Same as above with append fixed to false.
     */
    public static FileOutputStream wrapTracedOutputStream(FileOutputStream fileOutputStream, File file) throws FileNotFoundException {
        if (HubAdapter.getInstance().getOptions().isTracingEnabled()) {
            return SentryFileOutputStream.Factory.create(fileOutputStream, file, false);
        }
        return fileOutputStream;
    }

    public static FileOutputStream wrapTracedOutputStreamFile(FileOutputStream fileOutputStream, File file) throws FileNotFoundException {
        return wrapTracedOutputStream(fileOutputStream, file);
    }

    /**
     * A null path is passed on as a null File rather than rejected.
     */
    public static FileOutputStream wrapTracedOutputStream(FileOutputStream fileOutputStream, String str) throws FileNotFoundException {
        if (HubAdapter.getInstance().getOptions().isTracingEnabled()) {
            return SentryFileOutputStream.Factory.create(fileOutputStream, str != null ? new File(str) : null, false);
        }
        return fileOutputStream;
    }

    /**
     * The signature is set on the field after construction; the constructor argument 0 is passed
     * as is.
     */
    public static SignatureWrapper createSignatureWrapper(Signature signature) {
        SignatureWrapper signatureWrapper = new SignatureWrapper(0);
        signatureWrapper.signature = signature;
        return signatureWrapper;
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an id the app does not define.
     */
    public static String getLocalizedString(int resId) {
        LocalizationSdk localizationSdk = Preconditions.checkNotNull(sLocalization, "Localization.init(DynamicLocalizationSdk) was not called.");
        return ((ApplicationHolder) localizationSdk.appHolder).application.getResources().getString(resId);
    }

    public static String getFormattedLocalizedString(int resId, Object... args) {
        LocalizationSdk localizationSdk = Preconditions.checkNotNull(sLocalization, "Localization.init(DynamicLocalizationSdk) was not called.");
        // String.format uses the default locale, so number and date arguments follow the device
        // settings.
        return String.format(((ApplicationHolder) localizationSdk.appHolder).application.getResources().getString(resId), args);
    }

    /** getAppInstance, under the name some screens call. */
    public static final TpmwConfig getInstance() {
        return getAppInstance();
    }

    /**
     * Throws with an init hint instead of returning null, so callers need no null check.
     */
    public static final TpmwConfig getAppInstance() {
        TpmwConfig tpmwConfig = sCoreApp;
        if (tpmwConfig != null) {
            return tpmwConfig;
        }
        throw new NullPointerException("TpmwCoreApp.init(...) was not called.");
    }

    public static Set getEmojiConsistencySet() {
        Set set;
        try {
            // Called by reflection because the class only exists on some platform versions. On
            // older versions the lookup throws, and the catch below returns an empty set.
            Object objInvoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (objInvoke == null) {
                return Collections.emptySet();
            }
            Set set2 = (Set) objInvoke;
            // The platform set is returned only if every element is an int[]; a single other
            // element makes the whole result empty. An empty platform set is returned itself.
            Iterator it = set2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    set = set2;
                    break;
                }
                if (!(it.next() instanceof int[])) {
                    set = Collections.emptySet();
                    break;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    public static HybridValueParameterSpec createOpenPgpVerifier(byte[] bytes, PublicKeyPacket request, String str) throws IOException {
        // The parameter value is bytes followed by the packet key's encoding. The keying material
        // is "OpenPGP " plus str, so str "X25519" gives "OpenPGP X25519".
        return new HybridValueParameterSpec(Arrays.concatenate(bytes, request.getKey().getEncoded()), new UserKeyingMaterialSpec(Strings.toByteArray("OpenPGP ".concat(str))));
    }

    public static String getModificationTriggerName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        // For table "user" and type "INSERT" this gives
        // `room_table_modification_trigger_user_INSERT`, with backticks quoting it as an SQLite
        // identifier.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    public static String formatDate(long millis) {
        // The yMMMd skeleton gives year, abbreviated month and day, ordered and punctuated for the
        // default locale. A new formatter is built on each call.
        return android.icu.text.DateFormat.getInstanceForSkeleton("yMMMd", Locale.getDefault()).format(new Date(millis));
    }

    /** toOidcError under the name the endpoint discovery uses. */
    public static OidcError toError(AuthorizationException authorizationException) {
        return toOidcError(authorizationException);
    }

    /**
     * Both cancellations map to 101013. Anything else becomes 120001, with the exception's error
     * and errorDescription appended as a hint.
     */
    public static OidcError toOidcError(AuthorizationException authorizationException) {
        OidcError oidcError;
        Intrinsics.checkNotNullParameter(authorizationException, "authorizationException");
        // Matched with equals against the library's predefined general errors; a network failure
        // maps to 101003.
        if (authorizationException.equals(AuthorizationException.GeneralErrors.NETWORK_ERROR)) {
            oidcError = new OidcError(101003, "TPMW-OIDC:101003");
        } else if (authorizationException.equals(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW)) {
            oidcError = new OidcError(101013, "TPMW-OIDC:101013");
        } else if (authorizationException.equals(AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW)) {
            oidcError = new OidcError(101013, "TPMW-OIDC:101013");
        } else {
            // A null field is printed as "null". Error "invalid_grant" with description "expired"
            // gives the code string "TPMW-OIDC:120001:invalid_grant:expired".
            String str = authorizationException.error + ":" + authorizationException.errorDescription;
            Intrinsics.checkNotNullParameter(str, "hint");
            oidcError = new OidcError(120001, "TPMW-OIDC:120001:".concat(str));
        }
        return oidcError;
    }

    /**
     * A null camera, or parameters whose current flash mode is null, counts as no flash.
     */
    public static boolean hasFlashSupport(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getFlashMode() == null) {
                return false;
            }
            List<String> supportedFlashModes = parameters.getSupportedFlashModes();
            // The list must offer a mode other than a lone "off": ["off"] gives false, while
            // ["off", "torch"] and ["torch"] give true.
            return (supportedFlashModes == null || supportedFlashModes.isEmpty() || (supportedFlashModes.size() == 1 && supportedFlashModes.get(0).equals("off"))) ? false : true;
        }
        return false;
    }

    /**
     * True when the identifier equals OidConstants.OID or the X25519 identifier, and false for
     * anything else.
     */
    public static boolean hasEitherAttribute(ASN1ObjectIdentifier datePickerDialogFragment) {
        if (!datePickerDialogFragment.equals(OidConstants.OID)) {
            return datePickerDialogFragment.equals(EdECObjectIdentifiers.id_X25519);
        }
        return true;
    }

    /**
     * Only an ApiException whose error is an SPayError with shouldLog set is logged. Every
     * other throwable is ignored.
     */
    public static final void logErrorIfFlagged(Logger logger, Throwable throwable) {
        ApiException sdkException;
        SdkError sdkError;
        Intrinsics.checkNotNullParameter(logger, "<this>");
        // A null error field fails the check, so nothing is logged.
        if ((throwable instanceof ApiException) && (sdkError = (sdkException = (ApiException) throwable).error) != null && (sdkError instanceof SPayError) && ((SPayError) sdkError).shouldLog) {
            logger.error(sdkException.getMessage(), throwable);
        }
    }

    /**
     * Throws PGPException when PGPUtil has no name for the algorithm id. The key bytes are passed through
     * without any length check.
     */
    public static SecretKeySpec createSymmetricKey(int algorithm, byte[] keyBytes) throws PGPException {
        String cipherName = PGPUtil.getSymmetricCipherName(algorithm);
        if (cipherName == null) {
            throw new PGPException(SpecialEffectsHelper.appendInt(algorithm, "unknown symmetric algorithm: "));
        }
        // SecretKeySpec itself throws IllegalArgumentException when keyBytes is null or empty.
        return new SecretKeySpec(keyBytes, cipherName);
    }

    public static PaymentState createRequestState(TokenizationEvent tokenizationEvent, SessionRequest sessionRequest) {
        boolean needsVerification;
        boolean playServicesError;
        boolean canRetry;
        boolean notVerificationOrError;
        // A null request or any kind other than ACTIVE sets both needsVerification and
        // playServicesError to false.
        if ((sessionRequest != null ? sessionRequest.kind : null) == CardState.ACTIVE) {
            if (tokenizationEvent instanceof CardSelected) {
                needsVerification = true;
            } else if (tokenizationEvent instanceof CardTokenized) {
                needsVerification = ((CardTokenized) tokenizationEvent).tokenState instanceof NeedsIdentityVerification;
            } else {
                needsVerification = false;
            }
        } else {
            needsVerification = false;
        }
        if ((sessionRequest != null ? sessionRequest.kind : null) == CardState.ACTIVE && (tokenizationEvent instanceof Error) && (((Error) tokenizationEvent).error instanceof GooglePlayServices)) {
            playServicesError = true;
        } else {
            playServicesError = false;
        }
        // canRetry ignores the session. CardSelected and Cancelled give false, and CardTokenized
        // gives true unless identity verification is pending. Error gives true, and any other
        // event, including null, gives false. An active CardTokenized event needing verification
        // yields (true, false, false).
        if (tokenizationEvent instanceof CardSelected) {
            canRetry = false;
        } else if (tokenizationEvent instanceof Cancelled) {
            canRetry = false;
        } else {
            if (tokenizationEvent instanceof CardTokenized) {
                notVerificationOrError = !(((CardTokenized) tokenizationEvent).tokenState instanceof NeedsIdentityVerification);
            } else {
                notVerificationOrError = tokenizationEvent instanceof Error;
            }
            canRetry = notVerificationOrError;
        }
        return new PaymentState(tokenizationEvent, needsVerification, playServicesError, canRetry);
    }

    /**
     * The input is decoded and read as an X.509 SubjectPublicKeyInfo for an EC key. Decoding,
     * key-spec and missing-algorithm failures become an ApiException carrying the S2WC 118000
     * code, with the original failure as its cause; any other failure is rethrown unchanged.
     */
    public static PublicKey parseEcPublicKey(String str) {
        Object objFailure;
        try {
            // Malformed Base64 makes the decoder throw DecoderException, one of the three types
            // mapped to the 118000 error.
            byte[] decoded = Base64.decode(str);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
            objFailure = KeyFactory.getInstance("EC").generatePublic(keySpec);
        } catch (Throwable throwable) {
            // The failure is stored as the result value instead of propagating, so it can be
            // classified below.
            objFailure = SharedUtils.wrapThrowable(throwable);
        }
        KClass<?>[] kClassArr = {Reflection.getOrCreateKotlinClass(DecoderException.class), Reflection.getOrCreateKotlinClass(InvalidKeySpecException.class), Reflection.getOrCreateKotlinClass(NoSuchAlgorithmException.class)};
        Throwable failure = Result2.exceptionOrNull(objFailure);
        if (failure != null) {
            try {
                // Matching compares exact classes, so a subclass of one of the three types is not
                // converted and is rethrown unchanged.
                if (ArraysKt.contains(kClassArr, Reflection.getOrCreateKotlinClass(failure.getClass()))) {
                    ErrorBuilder errorBuilder = ApiException.builder(new S2wcError("TPMW-S2WC:118000:".concat("2f051ec0")));
                    errorBuilder.message = "Failed to convert the provided String into a PublicKey.";
                    errorBuilder.cause = failure;
                    throw errorBuilder.build();
                }
                throw failure;
            } catch (Throwable rethrown) {
                objFailure = SharedUtils.wrapThrowable(rethrown);
            }
        }
        // A stored failure is thrown here; on success the value is the PublicKey itself and is
        // returned cast.
        SharedUtils.throwIfFailed(objFailure);
        Intrinsics.checkNotNullExpressionValue(objFailure, "getOrThrow(...)");
        return (PublicKey) objFailure;
    }
}
