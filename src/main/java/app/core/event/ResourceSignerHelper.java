/*
 * Bundles unrelated helpers behind three untyped slots, primary, secondary and tertiary, whose
 * contents depend on the constructor that built the instance. Each method casts the slots to the
 * types its matching constructor stored, so calling it when the slots hold other types throws
 * ClassCastException. Through the int constructor and init it signs and verifies ECDSA. Other
 * constructors make it a work-request builder, a styled-attribute reader that must be recycled, a
 * transport-runtime provider or a signature-part parser. It also serves as a plain holder for a
 * session-label lookup, a trace header formatter and the two registration classes.
 */
package app.core.event;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import org.bouncycastle.crypto.signers.RandomDSAKCalculator;
import org.bouncycastle.crypto.signers.DSAKCalculator;

import app.auth7.PropertyAccessor;
import app.cache3.LoaderContext;
import app.cards.ComponentProvider;
import app.cards.ImageCacheFactory;
import app.connection.TransaktConnectionManager;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import app.error.ErrorBuilder;
import app.mapping.SubMapper;
import app.time.FieldAccessor;
import app.util2.CommonUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import work.WorkRequest;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.work.impl.model.WorkSpec;

import org.bouncycastle.util.BigIntegers;

import com.fensatia.sdk.internal.ServiceDescriptor;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;


import javax.inject.Provider;


import io.sentry.SpanId;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DSAExt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import sigchains.ChainSignaturePart;
import sigparts.KeyedSignaturePart;

import kotlin.jvm.internal.Intrinsics;

import binding.BottomSheetViewBinding;

import tasks.RegistrationSource;
import androidx.core.content.ContextCompat;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import io.sentry.protocol.SentryId;

public final class ResourceSignerHelper implements RegistrationSource, ECConstants, DSAExt, BottomSheetViewBinding, Provider, SubMapper {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    // Mode 10 keeps three int[10] buffers; any other mode only sets up a k calculator.
    public ResourceSignerHelper(int mode) {
        switch (mode) {
            case 10:
                this.primary = new int[10];
                this.secondary = new int[10];
                this.tertiary = new int[10];
                return;
            default:
                // RandomDSAKCalculator is not deterministic, so signing with this instance takes k
                // from the SecureRandom that init stores in tertiary.
                this.primary = new RandomDSAKCalculator();
                return;
        }
    }

    // Splits an encoded signature into a leading element, keyed parts and chain parts.
    public ResourceSignerHelper(int elementSize, int keyedCount, int keyedPathLength, int chainCount, int chainPathLength, int chainBlocks, byte[] encoded) {
        // The input must be exactly elementSize × (1 + keyedCount × (1 + keyedPathLength) +
        // chainCount × (chainBlocks + chainPathLength)) bytes. With 32, 1, 2, 1, 3, 4 that is 32 ×
        // (1 + 3 + 7) = 352. A shorter array fails inside System.arraycopy with an index
        // exception; a longer one reaches the length check at the end.
        System.arraycopy(encoded, 0, this.primary = new byte[elementSize], 0, elementSize);
        this.secondary = new KeyedSignaturePart[keyedCount];
        // offset walks the encoded bytes in order, and each part starts reading where the previous
        // one stopped.
        int offset = elementSize;
        for (int part = 0; part != keyedCount; part++) {
            byte[] value = new byte[elementSize];
            System.arraycopy(encoded, offset, value, 0, elementSize);
            offset += elementSize;
            byte[][] path = new byte[keyedPathLength][];
            for (int step = 0; step != keyedPathLength; step++) {
                System.arraycopy(encoded, offset, path[step] = new byte[elementSize], 0, elementSize);
                offset += elementSize;
            }
            ((KeyedSignaturePart[]) this.secondary)[part] = new KeyedSignaturePart(value, path);
        }
        this.tertiary = new ChainSignaturePart[chainCount];
        for (int part = 0; part != chainCount; part++) {
            // A chain value spans chainBlocks elements, while a keyed value is a single element.
            int valueLength = chainBlocks * elementSize;
            byte[] value = new byte[valueLength];
            System.arraycopy(encoded, offset, value, 0, valueLength);
            offset += valueLength;
            byte[][] path = new byte[chainPathLength][];
            for (int step = 0; step != chainPathLength; step++) {
                System.arraycopy(encoded, offset, path[step] = new byte[elementSize], 0, elementSize);
                offset += elementSize;
            }
            ((ChainSignaturePart[]) this.tertiary)[part] = new ChainSignaturePart(9, value, path);
        }
        // Any trailing bytes left unread are rejected here.
        if (offset != encoded.length) {
            throw new IllegalArgumentException("signature wrong length");
        }
    }

    /**
     * Plain holder. RegistrationCallback and PendingRegistration read primary as a Logger and
     * tertiary as a LaunchPresenter, and get() needs three providers here, so what the caller
     * passes decides which methods work.
     */
    public ResourceSignerHelper(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Sets up buildWorkRequest. primary gets a fresh random id, secondary a WorkSpec keyed by that
     * id's string for the given worker class, and tertiary a tag set holding the class name.
     */
    public ResourceSignerHelper(Class cls) {
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID()");
        this.primary = uuid;
        String string = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(string, "id.toString()");
        String name = cls.getName();
        this.secondary = new WorkSpec(string, name);
        String[] tags = {cls.getName()};
        int capacity = MapsKt.mapCapacity(1);
        Collection collection = new LinkedHashSet<>(capacity);
        collection.add(tags[0]);
        this.tertiary = collection;
    }

    public ResourceSignerHelper(Context context, TypedArray typedArray) {
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * defStyleRes is 0, so only the attributes, the default style attribute i and the theme supply
     * values. The returned helper owns the TypedArray and must be recycled.
     */
    public static ResourceSignerHelper obtain(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new ResourceSignerHelper(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    /**
     * Builds the request from the current id, spec and tags and then validates the spec.
     * Afterwards the builder gets a new id and a WorkSpec made from the old one under that id, so
     * a second call yields a different id. If a check throws, the id and spec stay as they were.
     */
    public WorkRequest buildWorkRequest() {
        WorkRequest workRequest = new WorkRequest((UUID) this.primary, (WorkSpec) this.secondary, (LinkedHashSet) this.tertiary);
        Constraints constraints = ((WorkSpec) this.secondary).constraints;
        // For expedited work, content URI triggers and battery, charging or idle requirements
        // count as unsupported; network and storage constraints are not checked.
        boolean hasUnsupportedConstraints = !constraints.getContentUriTriggers().isEmpty() || constraints.requiresBatteryNotLow() || constraints.requiresCharging() || constraints.requiresDeviceIdle();
        WorkSpec workSpec = (WorkSpec) this.secondary;
        if (workSpec.expedited) {
            if (hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            if (workSpec.initialDelay > 0) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        if (workSpec.getTraceTag() == null) {
            // Default the trace tag to the simple worker class name, at most 127 characters.
            List parts = StringsKt.split(workSpec.workerClassName, new String[]{"."}, false, 0);
            // For a worker class name such as a.b.SyncWorker the split gives [a, b, SyncWorker]
            // and the tag becomes SyncWorker; a name with no dot is used whole.
            String simpleName = parts.size() == 1 ? (String) parts.get(0) : (String) CollectionsKt.last(parts);
            workSpec.setTraceTag(simpleName.length() <= 127 ? simpleName : StringsKt.take(simpleName, 127));
        }
        UUID newId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(newId, "randomUUID()");
        this.primary = newId;
        String string = newId.toString();
        Intrinsics.checkNotNullExpressionValue(string, "id.toString()");
        WorkSpec workSpec2 = (WorkSpec) this.secondary;
        Intrinsics.checkNotNullParameter(workSpec2, "other");
        this.secondary = new WorkSpec(string, workSpec2);
        return workRequest;
    }

    /**
     * Returns an ECDSA pair (r, s) with s = k⁻¹(e + d·r) mod n. init(true, …) must run first so
     * secondary holds the private key, and primary must be a DSAKCalculator.
     */
    @Override // DSAExt
    public BigInteger[] generateSignature(byte[] message) {
        ECDomainParameters domainParameters = ((ECKeyParameters) this.secondary).getParameters();
        BigInteger n = domainParameters.getN();
        BigInteger d = ((ECPrivateKeyParameters) ((ECKeyParameters) this.secondary)).getD();
        BigInteger e = new BigInteger(1, message);
        int bitLength = n.bitLength();
        int length = message.length * 8;
        // Only the leftmost bitLength(n) bits of the message count. With a 256-bit n and a 64-byte
        // message, 512 − 256 = 256 low bits are shifted out.
        if (bitLength < length) {
            e = e.shiftRight(length - bitLength);
        }
        DSAKCalculator kCalculator = (DSAKCalculator) this.primary;
        // A deterministic calculator derives k from the key and the message. Otherwise k comes
        // from the random that init stored in tertiary.
        if (kCalculator.isDeterministic()) {
            kCalculator.init(n, d, message);
        } else {
            kCalculator.init(n, (SecureRandom) this.tertiary);
        }
        ECMultiplier multiplier = new FixedPointCombMultiplier();
        // A zero r or s gives no valid signature, so the loop draws a fresh k until both are
        // nonzero.
        while (true) {
            BigInteger k = kCalculator.nextK();
            ECPoint point = multiplier.multiply(domainParameters.getG(), k).normalize();
            BigInteger r = point.getAffineXCoord().toBigInteger().mod(n);
            if (!r.equals(ECConstants.ZERO)) {
                BigInteger s = BigIntegers.modOddInverse(n, k).multiply(e.add(d.multiply(r))).mod(n);
                if (!s.equals(ECConstants.ZERO)) {
                    return new BigInteger[]{r, s};
                }
            }
        }
    }

    /**
     * A resource reference is resolved through ContextCompat. A missing attribute, a plain value
     * or a null result from ContextCompat falls back to the TypedArray's own lookup.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        if (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0) {
            return typedArray.getColorStateList(index);
        }
        ColorStateList colorStateList = ContextCompat.getColorStateList((Context) this.primary, resourceId);
        return colorStateList != null ? colorStateList : typedArray.getColorStateList(index);
    }

    /**
     * Checks a pair against the public key in secondary, so init(false, …) must run first. Any r
     * or s outside [1, n − 1] is rejected at once.
     */
    @Override // DSAExt
    public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
        ECDomainParameters domainParameters = ((ECKeyParameters) this.secondary).getParameters();
        BigInteger n = domainParameters.getN();
        BigInteger e = new BigInteger(1, message);
        int bitLength = n.bitLength();
        int length = message.length * 8;
        if (bitLength < length) {
            e = e.shiftRight(length - bitLength);
        }
        BigInteger one = ECConstants.ONE;
        if (r.compareTo(one) >= 0 && r.compareTo(n) < 0 && s.compareTo(one) >= 0 && s.compareTo(n) < 0) {
            BigInteger sInverse = BigIntegers.modOddInverseVar(n, s);
            // u1 = e·s⁻¹ and u2 = r·s⁻¹ mod n. The signature holds when the x coordinate of u1·G +
            // u2·Q, reduced mod n, equals r.
            BigInteger u1 = e.multiply(sInverse).mod(n);
            BigInteger u2 = r.multiply(sInverse).mod(n);
            ECPoint point = ECAlgorithms.sumOfTwoMultiplies(domainParameters.getG(), u1, ((ECPublicKeyParameters) ((ECKeyParameters) this.secondary)).getQ(), u2);
            // The point at infinity has no x coordinate, so the signature cannot match.
            if (point.isInfinity()) {
                return false;
            }
            ECCurve curve = point.getCurve();
            if (curve != null) {
                BigInteger cofactor = curve.getCofactor();
                // A cofactor of at most 8 keeps the field only a few times larger than n, so just
                // a few candidates r, r + n, r + 2n, … fit in it.
                if (cofactor != null && cofactor.compareTo(ECConstants.EIGHT) <= 0) {
                    int coordinateSystem = curve.getCoordinateSystem();
                    // Compare r against the projective x coordinate without normalizing the point.
                    ECFieldElement denominator;
                    // Systems 2 to 4 are compared as r·Z² against the raw x, and systems 1, 6 and
                    // 7 as r·Z. Any other system leaves denominator null and falls through to
                    // normalizing.
                    if (coordinateSystem != 1) {
                        if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                            denominator = point.getZCoord(0).square();
                        } else if (coordinateSystem != 6 && coordinateSystem != 7) {
                            denominator = null;
                        } else {
                            denominator = point.getZCoord(0);
                        }
                    } else {
                        denominator = point.getZCoord(0);
                    }
                    if (denominator != null && !denominator.isZero()) {
                        // Each pass tries the next x candidate congruent to r mod n and stops once
                        // the value no longer fits the field.
                        while (curve.isValidFieldElement(r)) {
                            if (curve.fromBigInteger(r).multiply(denominator).equals(point.getRawXCoord())) {
                                return true;
                            }
                            r = r.add(n);
                        }
                        return false;
                    }
                }
            }
            // Fallback for larger or missing cofactors and other coordinate systems: convert to
            // affine, which costs a field inversion.
            ECPoint normalized = point.normalize();
            return normalized.getAffineXCoord().toBigInteger().mod(n).equals(r);
        }
        return false;
    }

    /**
     * Unlike getColorStateList, a null from AppCompatResources is returned as is and not retried
     * through the TypedArray.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        if (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0) {
            return typedArray.getDrawable(index);
        }
        return AppCompatResources.getDrawable((Context) this.primary, resourceId);
    }

    /**
     * Returns null when the attribute is unset or not a resource reference. Otherwise it returns
     * what the shared drawable manager yields, asked while holding that manager's lock.
     */
    public Drawable getDrawableIfPresent(int index) {
        int resourceId;
        if (!((TypedArray) this.secondary).hasValue(index) || (resourceId = ((TypedArray) this.secondary).getResourceId(index, 0)) == 0) {
            return null;
        }
        androidx.appcompat.widget.AppCompatDrawableManager drawableManager = androidx.appcompat.widget.AppCompatDrawableManager.get();
        Context context = (Context) this.primary;
        Drawable drawable;
        synchronized (drawableManager) {
            drawable = androidx.appcompat.widget.DrawableManagerAccess.getDrawableIfKnown(drawableManager, context, resourceId);
        }
        return drawable;
    }

    /**
     * Returns null for a missing font reference or a restricted context. The TypedValue in
     * tertiary is created on first use and reused as scratch space on later calls.
     */
    public Typeface getFont(int index, int style, ResourcesCompat.FontCallback v_2) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.tertiary;
        Context context = (Context) this.primary;
        if (!context.isRestricted()) {
            typeface = ResourcesCompat.getFont(context, resourceId, typedValue, style, v_2);
        }
        return typeface;
    }

    /**
     * Each call builds a new transport runtime from two new clocks and the current values of the
     * three providers in the slots.
     */
    @Override
    public Object get() {
        PropertyAccessor propertyAccessor = new PropertyAccessor(10);
        FieldAccessor fieldAccessor = new FieldAccessor((byte) 0, 10);
        Object obj = ((ImageCacheFactory) this.primary).get();
        Object obj2 = ((ComponentProvider) this.secondary).get();
        Object obj3 = ((Provider) this.tertiary).get();
        Scheduler scheduler = (Scheduler) obj;
        Uploader scheduledJobRunner = (Uploader) obj2;
        WorkInitializer eventDispatcher = (WorkInitializer) obj3;
        return com.google.android.datatransport.runtime.TransportRuntime_Factory.newInstance(propertyAccessor::getTime, fieldAccessor::getTime, scheduler, scheduledJobRunner, eventDispatcher);
    }

    /**
     * Group order of the key that init stored, so init must run first.
     */
    @Override // DSAExt
    public BigInteger getOrder() {
        return ((ECKeyParameters) this.secondary).getParameters().getN();
    }

    /**
     * An unregistered session gives null and a registered one gives its label. A missing label
     * becomes "", so callers can tell the two cases apart.
     */
    public String getStringValue() {
        TransaktConnectionManager transaktConnectionManager = (TransaktConnectionManager) this.secondary;
        ServiceDescriptor service = transaktConnectionManager.getDelegate().findSession(transaktConnectionManager.sdkKey);
        if (!service.isRegistered()) {
            return null;
        }
        String value = service.getLabel();
        return value == null ? "" : value;
    }

    /**
     * Joins trace id and span id with a dash. A sampled value of true appends -1, false appends
     * -0, and null appends nothing.
     */
    public String toHeaderValue() {
        SpanId spanId = (SpanId) this.secondary;
        SentryId traceId = (SentryId) this.primary;
        Boolean sampled = (Boolean) this.tertiary;
        if (sampled == null) {
            return traceId + "-" + spanId;
        }
        String flag = sampled.booleanValue() ? "1" : "0";
        return traceId + "-" + spanId + "-" + flag;
    }

    /**
     * Stores the key in secondary, private for signing and public for verifying, and unwraps
     * ParametersWithRandom first; a wrong key type throws ClassCastException. tertiary keeps a
     * random only for nondeterministic signing, using the registrar's default when none was
     * passed, and is null otherwise.
     */
    @Override // DSAExt
    public void init(boolean forSigning, CipherParameters parameters) {
        SecureRandom secureRandom = null;
        if (forSigning) {
            if (parameters instanceof ParametersWithRandom) {
                ParametersWithRandom parametersWrapper = (ParametersWithRandom) parameters;
                this.secondary = (ECPrivateKeyParameters) parametersWrapper.getParameters();
                secureRandom = parametersWrapper.getRandom();
            } else {
                this.secondary = (ECPrivateKeyParameters) parameters;
            }
        } else {
            this.secondary = (ECPublicKeyParameters) parameters;
        }
        // The registrar checks this ECDSA use of the key against its constraints and may throw;
        // the key is already stored in secondary by then.
        CryptoServicesRegistrar.checkConstraints(CommonUtils.createDebugMetaInfo("ECDSA", (ECKeyParameters) this.secondary, forSigning));
        this.tertiary = (!forSigning || ((DSAKCalculator) this.primary).isDeterministic()) ? null : CryptoServicesRegistrar.getSecureRandom(secureRandom);
    }

    /**
     * Returns the TypedArray to the system, so none of the styled getters may be called
     * afterwards.
     */
    public void recycle() {
        ((TypedArray) this.secondary).recycle();
    }

    public ResourceSignerHelper() {
    }

    public ResourceSignerHelper(ErrorBuilder errorBuilder) {
        this.primary = errorBuilder;
    }
}
