/*
 * Gathers mostly independent static helpers: unsigned 256-bit arithmetic on little-endian limb
 * arrays (int[8] or long[4], with 16-limb products), readers that turn JWK JSON maps, SQLite
 * cursors and Sentry event fields into typed values, a perspective grid sampler for BitGrid, and
 * Android, WorkManager, coroutine and tracing glue. The arithmetic helpers share one layout. Limb
 * 0 is least significant, and sums, differences and products are written into caller-supplied
 * arrays, with the carry or borrow returned as an int. initializeRenderer fills the static
 * renderer fields once, under the class lock. The class also declares abstract instance methods
 * for view dragging and reflective lookups, which a subclass must supply.
 */
package app.utils;

import app.args.ArgumentChecks;
import app.session3.AuthState;
import app.login.config.AppAuthenticationConfig;
import io.sentry.Baggage;
import app.barcode.GridSamplingException;
import app.callbacks.HubCallback;
import com.nimbusds.jose.util.X509CertChainUtils;
import io.sentry.BaggageHeader;
import app.codec.RendererHandle;
import app.codec.RendererProvider;
import kotlin.io.CloseableKt;
import kotlin.collections.builders.ListBuilder;
import org.bouncycastle.math.ec.endo.ECEndomorphism;
import app.core.model.IntentExtras;
import app.config.AppAuthHolder;
import io.sentry.PropagationContext;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECPoint;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.delegates.Delegate;
import org.bouncycastle.math.ec.endo.EndoUtil;
import app.errors.LoadException;
import app.filters.FilterState;
import app.functions.Action;
import app.di9.BinaryFunction;
import app.di9.UnaryFunction;
import app.grid.BitGrid;
import app.grid.Transform;
import io.sentry.util.TracingUtils.TracingHeaders;
import app.holders.ValueHolder;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import app.launch.LauncherCompanion;
import io.sentry.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import org.bouncycastle.util.Pack;
import app.platform.AndroidSdk;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.reflection.SuppressedReflection;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.room.util.TableInfo;
import com.nimbusds.jose.util.JSONObjectUtils;
import kotlinx.coroutines.internal.ScopeCoroutine;
import app.inject.SharedUtils;
import app.state.owner.SavedStateOwner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.text.StringHelpers;
import app.theme.Theme;
import io.sentry.SentryTraceHeader;
import io.sentry.util.PropagationTargetsUtils;
import androidx.work.WorkRequest;
import app.work.TracedTask;
import androidx.work.impl.WorkContinuationImpl;
import app.work.WorkTracer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.os.RemoteException;
import android.os.UserManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.fensatia.sdk.internal.BitOps;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import io.sentry.ObjectReader;
import io.sentry.ILogger;
import io.sentry.SentryOptions;
import io.sentry.ISpan;
import io.sentry.SpanId;
import io.sentry.SentryBaseEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import io.sentry.android.core.SentryLogcatAdapter;
import com.nimbusds.jose.Algorithm;
import io.sentry.protocol.SentryId;

/**
 * Static helpers sit alongside abstract instance methods, so the class cannot be instantiated
 * directly. A subclass must implement supportsType, the drag callbacks without bodies, and
 * findMethod, findConstructor and getNames, while the default-bodied callbacks stay optional.
 */
public abstract class AppUtils {

    /**
     * Becomes true after the provider's handle and delegate are stored, and before the type query
     * runs. A failure while reading the type is therefore logged and never retried on a later
     * call.
     */
    public static boolean rendererInitialized;
    /**
     * Starts at 1 and changes only when a provider reports type 2. The log label maps 1 to LEGACY
     * and 2 to LATEST, and any other value prints as "null".
     */
    public static int rendererType = 1;
    public static int initCount;

    public static final Object lock = new Object();

    /**
     * Performs useful checks, and initializes renderer components if needed.
     */
    public static synchronized int initializeRenderer(Context context) {
        // The method is synchronized on the class, so two threads cannot both see
        // rendererInitialized as false and load providers twice. It returns 0 on success and when
        // already initialized. It returns the LoadException code when the provider cannot be
        // loaded, and throws RuntimeRemoteException when the handle or delegate cannot be read.
        Preconditions.checkNotNull(context, "Context is null");
        String preferredRenderer = null;
        Log.d("C", "preferredRenderer: " + preferredRenderer);

        // Initialize the renderer if it's required.
        if (!rendererInitialized) {
            // Try to load the provider. If it fails, return the error/failure code.
            RendererProvider provider;
            try {
                // A load failure returns before the flag is set, so the next call tries again from
                // the start.
                provider = IntentExtras.loadProvider(context);
            } catch (LoadException e) {
                return e.code;
            }

            try {
                // Set the provider components into the relevant holders.
                RendererHandle handle = provider.getHandle();
                // The handle must be non-null before it is published to SharedUtils.sharedStore. A
                // null handle throws NullPointerException and leaves the renderer uninitialized.
                Preconditions.checkNotNull(handle);
                SharedUtils.sharedStore = handle;

                Delegate delegate = provider.getDelegate();
                // A delegate that is already installed wins. The provider's delegate is
                // null-checked and stored only when none exists yet.
                if (ArgumentChecks.delegate == null) {
                    Preconditions.checkNotNull(delegate, "delegate must not be null");
                    ArgumentChecks.delegate = delegate;
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            // Initialising renderer
            rendererInitialized = true;

            // Get renderer type and log initialization
            try {
                // The flag is already set at this point, so a RemoteException from getType or
                // initialize only produces a log line. In that case rendererType keeps whatever
                // value it had before.
                int type = provider.getType();
                if (type == 2) {
                    rendererType = 2;
                }
                // The context reaches the provider wrapped with ObjectWrapper.wrap, together with
                // a fixed second argument of 0.
                provider.initialize(ObjectWrapper.wrap(context), 0);
            } catch (RemoteException e) {
                SentryLogcatAdapter.e("C", "Failed to retrieve renderer type or log initialization.", e);
            }

            // Turns the numeric type into the label for the debug log. For example, type 2 logs
            // "loadedRenderer: LATEST".
            int i = rendererType;
            String str = "null";
            if (i != 1) {
                str = i != 2 ? str : "LATEST";
            } else {
                str = "LEGACY";
            }
            Log.d("C", "loadedRenderer: " + str);
        }

        return 0;
    }

    /**
     * Compares two 8-limb unsigned numbers, starting at limb 7 (the most significant), and stops
     * at the first limb that differs. Equal values return true.
     */
    public static boolean isGreaterOrEqual(int[] a, int[] b)
    {
        for (int i = 7; i >= 0; --i)
        {
            // Flipping the sign bit makes Java's signed comparison give the unsigned order.
            // 0xFFFFFFFF becomes 0x7FFFFFFF and 0x00000001 becomes 0x80000001, which is negative,
            // so the first correctly ranks above the second.
            int x = a[i] ^ 0x80000000;
            int y = b[i] ^ 0x80000000;
            if (x < y)
                return false;
            if (x > y)
                return true;
        }
        return true;
    }

    /**
     * The value is 1 exactly when limb 0 holds 1 and limbs 1 to 7 are all zero. The array must
     * have at least 8 entries.
     */
    public static boolean isOne(int[] x)
    {
        if (x[0] != 1)
        {
            return false;
        }
        for (int i = 1; i < 8; ++i)
        {
            if (x[i] != 0)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test for the 4-limb long layout: limb 0 must be 1L and limbs 1 to 3 zero.
     */
    public static boolean isOne(long[] x)
    {
        if (x[0] != 1L)
        {
            return false;
        }
        for (int i = 1; i < 4; ++i)
        {
            if (x[i] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks UserManager whether the current user's storage is unlocked. This is typically false
     * after a reboot until the first unlock.
     */
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Returns true only if all 8 limbs are zero, and stops at the first non-zero limb.
     */
    public static boolean isZero(int[] x)
    {
        for (int i = 0; i < 8; ++i)
        {
            if (x[i] != 0)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Same zero test for the 4-limb long layout.
     */
    public static boolean isZero(long[] x)
    {
        for (int i = 0; i < 4; ++i)
        {
            if (x[i] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * tracer, label and executor are null-checked, but block is not. A MutableLiveData seeded with
     * Operation.IN_PROGRESS is handed, along with the other arguments, to a TracedTask.
     * CallbackToFutureAdapter.getFuture then calls the TracedTask's attach callback immediately on
     * the calling thread.
     */
    public static final WorkTracer runTraced(WorkTracer tracer, String label, java.util.concurrent.Executor executor, Action block) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData(androidx.work.Operation.IN_PROGRESS);
        androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new TracedTask(executor, tracer, label, block, liveData));
        return new WorkTracer();
    }

    /**
     * Maps the point through the endomorphism by delegating to EndoUtil.mapPoint.
     */
    public static ECPoint endomorphism(ECEndomorphism endomorphism, ECPoint point) {
        return EndoUtil.mapPoint(endomorphism, point);
    }

    /**
     * Works in two passes. The first keeps entries whose value is a non-null FilterState that is
     * neither hidden nor locked, in the source map's iteration order. The second keeps the keys
     * the predicate accepts. Values must be FilterState and keys String, otherwise a
     * ClassCastException is thrown. For example, {a: visible, b: hidden, c: null} with a predicate
     * that accepts everything gives [a].
     */
    public static final ArrayList filterKeys(Map map, UnaryFunction predicate) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            FilterState filterState = (FilterState) entry.getValue();
            if (filterState != null && !filterState.hidden && !filterState.locked) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object key : linkedHashMap.keySet()) {
            // The predicate's result is unboxed to a Boolean, so a predicate that returns null
            // throws NullPointerException here.
            if ((Boolean) predicate.invoke((String) key)) {
                arrayList.add(key);
            }
        }
        return arrayList;
    }

    /**
     * Computes the schoolbook product of two 8-limb numbers into the 16-limb zz. Row 0 stores into
     * zz[0..8] instead of adding, so zz need not be cleared first. zz must not be the same array
     * as x, because row 0 overwrites zz[0..8] before x[1..7] are read. No limb step overflows,
     * because (2^32-1)^2 plus two 32-bit addends equals exactly 2^64-1, which fits as unsigned.
     */
    public static void multiply(int[] x, int[] y, int[] zz)
    {
        // y's limbs are widened to unsigned longs once and reused by all eight rows.
        long y_0 = y[0] & 0xFFFFFFFFL;
        long y_1 = y[1] & 0xFFFFFFFFL;
        long y_2 = y[2] & 0xFFFFFFFFL;
        long y_3 = y[3] & 0xFFFFFFFFL;
        long y_4 = y[4] & 0xFFFFFFFFL;
        long y_5 = y[5] & 0xFFFFFFFFL;
        long y_6 = y[6] & 0xFFFFFFFFL;
        long y_7 = y[7] & 0xFFFFFFFFL;

        long c = 0, x_0, x_i;

        x_i = x[0]; x_0 = x_i & 0xFFFFFFFFL;
        c += x_0 * y_0;
        zz[0] = (int)c;
        // The unsigned shift keeps the high 32 bits of the 64-bit step as the next carry, even
        // when the product has set the long's sign bit.
        c >>>= 32;
        c += x_0 * y_1;
        zz[1] = (int)c;
        c >>>= 32;
        c += x_0 * y_2;
        zz[2] = (int)c;
        c >>>= 32;
        c += x_0 * y_3;
        zz[3] = (int)c;
        c >>>= 32;
        c += x_0 * y_4;
        zz[4] = (int)c;
        c >>>= 32;
        c += x_0 * y_5;
        zz[5] = (int)c;
        c >>>= 32;
        c += x_0 * y_6;
        zz[6] = (int)c;
        c >>>= 32;
        c += x_0 * y_7;
        zz[7] = (int)c;
        c >>>= 32;
        // The last carry of row 0 starts the still-unwritten limb zz[8].
        zz[8] = (int)c;

        // Rows 1 to 7 add x[i]·y into the partial result, shifted up by i limbs.
        for (int i = 1; i < 8; ++i)
        {
            c = 0;

            x_i = x[i]; x_0 = x_i & 0xFFFFFFFFL;
            // Adds the limb already there from earlier rows, which is the accumulation that row 0
            // skipped.
            c += x_0 * y_0 + (zz[i] & 0xFFFFFFFFL);
            zz[i] = (int)c;
            c >>>= 32;
            c += x_0 * y_1 + (zz[i + 1] & 0xFFFFFFFFL);
            zz[i + 1] = (int)c;
            c >>>= 32;
            c += x_0 * y_2 + (zz[i + 2] & 0xFFFFFFFFL);
            zz[i + 2] = (int)c;
            c >>>= 32;
            c += x_0 * y_3 + (zz[i + 3] & 0xFFFFFFFFL);
            zz[i + 3] = (int)c;
            c >>>= 32;
            c += x_0 * y_4 + (zz[i + 4] & 0xFFFFFFFFL);
            zz[i + 4] = (int)c;
            c >>>= 32;
            c += x_0 * y_5 + (zz[i + 5] & 0xFFFFFFFFL);
            zz[i + 5] = (int)c;
            c >>>= 32;
            c += x_0 * y_6 + (zz[i + 6] & 0xFFFFFFFFL);
            zz[i + 6] = (int)c;
            c >>>= 32;
            c += x_0 * y_7 + (zz[i + 7] & 0xFFFFFFFFL);
            zz[i + 7] = (int)c;
            c >>>= 32;
            // Row i-1 wrote only up to zz[i+7], so zz[i+8] is stored rather than added.
            zz[i + 8] = (int)c;
        }
    }

    /**
     * Adds x·y into the existing 16-limb contents of zz and returns the carry out of zz[15], which
     * is 0 or 1. Unlike multiply, every row reads zz, so the caller must initialise all 16 limbs.
     */
    public static int multiplyAndAccumulate(int[] x, int[] y, int[] zz)
    {
        long y_0 = y[0] & 0xFFFFFFFFL;
        long y_1 = y[1] & 0xFFFFFFFFL;
        long y_2 = y[2] & 0xFFFFFFFFL;
        long y_3 = y[3] & 0xFFFFFFFFL;
        long y_4 = y[4] & 0xFFFFFFFFL;
        long y_5 = y[5] & 0xFFFFFFFFL;
        long y_6 = y[6] & 0xFFFFFFFFL;
        long y_7 = y[7] & 0xFFFFFFFFL;

        // Carries the overflow out of row i's top limb zz[i+8] into the next row. zz[i+9] is still
        // original data and would otherwise lose that carry.
        long zc = 0;

        long c = 0, x_0, x_i;

        for (int i = 0; i < 8; ++i)
        {
            c = 0;

            x_i = x[i]; x_0 = x_i & 0xFFFFFFFFL;
            c += x_0 * y_0 + (zz[i] & 0xFFFFFFFFL);

            zz[i] = (int)c;
            c >>>= 32;
            c += x_0 * y_1 + (zz[i + 1] & 0xFFFFFFFFL);

            zz[i + 1] = (int)c;
            c >>>= 32;
            c += x_0 * y_2 + (zz[i + 2] & 0xFFFFFFFFL);

            zz[i + 2] = (int)c;
            c >>>= 32;
            c += x_0 * y_3 + (zz[i + 3] & 0xFFFFFFFFL);

            zz[i + 3] = (int)c;
            c >>>= 32;
            c += x_0 * y_4 + (zz[i + 4] & 0xFFFFFFFFL);

            zz[i + 4] = (int)c;
            c >>>= 32;
            c += x_0 * y_5 + (zz[i + 5] & 0xFFFFFFFFL);

            zz[i + 5] = (int)c;
            c >>>= 32;
            c += x_0 * y_6 + (zz[i + 6] & 0xFFFFFFFFL);

            zz[i + 6] = (int)c;
            c >>>= 32;
            c += x_0 * y_7 + (zz[i + 7] & 0xFFFFFFFFL);

            zz[i + 7] = (int)c;
            c >>>= 32;
            // Folds the previous row's top carry into zz[i+8], which at this point still holds the
            // caller's original limb.
            c += zc + (zz[i + 8] & 0xFFFFFFFFL);

            zz[i + 8] = (int)c;
            c >>>= 32;
            zc = c;
        }

        return (int)zc;
    }

    /**
     * A missing or null "alg" gives null. Any other string is wrapped as-is, with no check against
     * a list of known names.
     */
    public static Algorithm parseAlgorithm(Map json) throws ParseException {
        String str = JSONObjectUtils.getString(json, "alg");
        return str == null ? null : new Algorithm(str);
    }

    /**
     * "exp" is read as whole seconds and turned into milliseconds for Date. For example, 1700
     * becomes 1,700,000 ms. A missing key and a JSON null both give null.
     */
    public static Date parseExpiration(Map json) throws ParseException {

        if (json.get("exp") == null) {

            // Ignore
            return null;
        }

        long timestamp = JSONObjectUtils.getLong(json, "exp");
        return new Date(timestamp * 1000);
    }

    /**
     * Same conversion from seconds to Date as for "exp", applied to "iat".
     */
    public static Date parseIssuedAt(Map json) throws ParseException {

        if (json.get("iat") == null) {

            // Ignore
            return null;
        }

        long timestamp = JSONObjectUtils.getLong(json, "iat");
        return new Date(timestamp * 1000);
    }

    /**
     * A null list gives null. Null entries are skipped, duplicates collapse, and the first-seen
     * order is kept. An unknown operation string fails with ParseException at offset 0.
     */
    public static LinkedHashSet parseKeyOps(Map json) throws ParseException {

        List ops = JSONObjectUtils.getStringList(json, "key_ops");

        if (ops == null) {
            return null;
        }

        LinkedHashSet ret = new LinkedHashSet<>();

        for (String op: (List<String>) ops) {

            if (op == null) {
                continue; // Skip
            }

            com.nimbusds.jose.jwk.KeyOperation keyOp = null;
            // Searches every KeyOperation constant for an identifier equal to the string. A
            // matching name with different case does not count as a match.
            for (com.nimbusds.jose.jwk.KeyOperation candidate : com.nimbusds.jose.jwk.KeyOperation.values()) {
                if (op.equals(candidate.identifier())) {
                    keyOp = candidate;
                    break;
                }
            }

            if (keyOp == null) {
                throw new ParseException("Invalid JWK operation: " + op, 0);
            }

            ret.add(keyOp);
        }

        return ret;
    }

    /**
     * Reads the "revoked" object. Its "revoked_at" value is in seconds, and "reason" is optional.
     * A reason equal to one of the three predefined values reuses that constant, and any other
     * value becomes a new Reason. A missing "revoked" member gives null.
     */
    public static com.nimbusds.jose.jwk.KeyRevocation parseRevocation(Map json) throws ParseException {

        if (json.get("revoked") == null) {

            return null;
        }

        Map revObj = JSONObjectUtils.getJSONObject(json, "revoked");

        long timestamp = JSONObjectUtils.getLong(revObj, "revoked_at");
        Date revocationTime = new Date(timestamp * 1000);

        com.nimbusds.jose.jwk.KeyRevocation.Reason reason = null;

        if (revObj.get("reason") != null) {
            String value = JSONObjectUtils.getString(revObj, "reason");
            // Reuse the predefined reasons, otherwise create a new one
            reason = com.nimbusds.jose.jwk.KeyRevocation.Reason.UNSPECIFIED;
            if (!reason.getValue().equals(value)) {
                reason = com.nimbusds.jose.jwk.KeyRevocation.Reason.COMPROMISED;
                if (!reason.getValue().equals(value)) {
                    reason = com.nimbusds.jose.jwk.KeyRevocation.Reason.SUPERSEDED;
                    if (!reason.getValue().equals(value)) {
                        reason = new com.nimbusds.jose.jwk.KeyRevocation.Reason(value);
                    }
                }
            }
        }

        return new com.nimbusds.jose.jwk.KeyRevocation(revocationTime, reason);
    }

    /**
     * KeyType.parse reports bad input with IllegalArgumentException. Rethrowing it as
     * ParseException at offset 0 gives callers the same exception type that the other JWK parsers
     * use.
     */
    public static com.nimbusds.jose.jwk.KeyType parseKeyType(Map json)
            throws ParseException {
        try {
            String kty = JSONObjectUtils.getString(json, "kty");
            return com.nimbusds.jose.jwk.KeyType.parse(kty);
        } catch (IllegalArgumentException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }

    /**
     * A missing "use" gives null. Values equal to the signature or encryption constant reuse that
     * constant. A blank string fails with ParseException, and any other string becomes a custom
     * KeyUse.
     */
    public static com.nimbusds.jose.jwk.KeyUse parseKeyUse(Map json)
            throws ParseException {

        String use = JSONObjectUtils.getString(json, "use");

        com.nimbusds.jose.jwk.KeyUse keyUse;
        if (use == null) {
            keyUse = null;
        } else {
            keyUse = com.nimbusds.jose.jwk.KeyUse.SIGNATURE;
            if (!use.equals(keyUse.getValue())) {
                keyUse = com.nimbusds.jose.jwk.KeyUse.ENCRYPTION;
                if (!use.equals(keyUse.getValue())) {
                    if (use.trim().isEmpty()) {
                        throw new ParseException("JWK use value must not be empty or blank", 0);
                    }
                    keyUse = new com.nimbusds.jose.jwk.KeyUse(use);
                }
            }
        }

        return keyUse;
    }

    /**
     * Same conversion from seconds to Date, applied to "nbf".
     */
    public static Date parseNotBefore(Map json) throws ParseException {

        if (json.get("nbf") == null) {

            // Ignore
            return null;
        }

        long timestamp = JSONObjectUtils.getLong(json, "nbf");
        return new Date(timestamp * 1000);
    }

    /**
     * The "x5c" array is turned into a list of Base64 entries. An empty chain is returned as null,
     * so callers see an empty chain and an absent one the same way.
     */
    public static List parseCertChain(Map json)
            throws ParseException {

        List l = JSONObjectUtils.getJSONArray(json, "x5c");

        List certChain = X509CertChainUtils.toBase64List(l);

        if (certChain != null && certChain.isEmpty()) {
            return null;
        }

        return certChain;
    }

    /**
     * zz = x + y over 8 limbs, returning the final carry (0 or 1). Each limb is read before it is
     * written at the same index, so zz may be the same array as x or y. For example, x with all
     * limbs 0xFFFFFFFF plus y = 1 gives zz = 0 and returns 1.
     */
    public static int add(int[] x, int[] y, int[] zz)
    {
        long c = 0;
        c += (x[0] & 0xFFFFFFFFL) + (y[0] & 0xFFFFFFFFL);
        zz[0] = (int)c;
        c >>>= 32;
        c += (x[1] & 0xFFFFFFFFL) + (y[1] & 0xFFFFFFFFL);
        zz[1] = (int)c;
        c >>>= 32;
        c += (x[2] & 0xFFFFFFFFL) + (y[2] & 0xFFFFFFFFL);
        zz[2] = (int)c;
        c >>>= 32;
        c += (x[3] & 0xFFFFFFFFL) + (y[3] & 0xFFFFFFFFL);
        zz[3] = (int)c;
        c >>>= 32;
        c += (x[4] & 0xFFFFFFFFL) + (y[4] & 0xFFFFFFFFL);
        zz[4] = (int)c;
        c >>>= 32;
        c += (x[5] & 0xFFFFFFFFL) + (y[5] & 0xFFFFFFFFL);
        zz[5] = (int)c;
        c >>>= 32;
        c += (x[6] & 0xFFFFFFFFL) + (y[6] & 0xFFFFFFFFL);
        zz[6] = (int)c;
        c >>>= 32;
        c += (x[7] & 0xFFFFFFFFL) + (y[7] & 0xFFFFFFFFL);
        zz[7] = (int)c;
        c >>>= 32;
        return (int)c;
    }

    /**
     * Column indexes are looked up once, then each row becomes a ForeignKeyWithSequence. The list
     * is returned sorted by that type's natural ordering, not in cursor order. The method does not
     * close the cursor, so the caller keeps that responsibility.
     */
    public static final List readForeignKeyInfo(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("to");
        // 10 is only the starting capacity, and the builder grows as rows are added.
        ListBuilder builder = new ListBuilder(10);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(columnIndex);
            int seq = cursor.getInt(columnIndex2);
            String string = cursor.getString(columnIndex3);
            // A null "from" or "to" column fails here with Kotlin's NullPointerException instead
            // of entering the list.
            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(fromColumnIndex)");
            String string2 = cursor.getString(columnIndex4);
            Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(toColumnIndex)");
            builder.add(new TableInfo.ForeignKeyWithSequence(id, seq, string, string2));
        }
        return kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.build(builder));
    }

    /**
     * zz = x + y + zz over 8 limbs. With three addends the carry can reach 2. For example, if all
     * three inputs are all-ones, each limb sum is 3·(2^32-1) plus the carry, and the method
     * returns 2.
     */
    public static int add3(int[] x, int[] y, int[] zz)
    {
        long c = 0;
        c += (x[0] & 0xFFFFFFFFL) + (y[0] & 0xFFFFFFFFL) + (zz[0] & 0xFFFFFFFFL);
        zz[0] = (int)c;
        c >>>= 32;
        c += (x[1] & 0xFFFFFFFFL) + (y[1] & 0xFFFFFFFFL) + (zz[1] & 0xFFFFFFFFL);
        zz[1] = (int)c;
        c >>>= 32;
        c += (x[2] & 0xFFFFFFFFL) + (y[2] & 0xFFFFFFFFL) + (zz[2] & 0xFFFFFFFFL);
        zz[2] = (int)c;
        c >>>= 32;
        c += (x[3] & 0xFFFFFFFFL) + (y[3] & 0xFFFFFFFFL) + (zz[3] & 0xFFFFFFFFL);
        zz[3] = (int)c;
        c >>>= 32;
        c += (x[4] & 0xFFFFFFFFL) + (y[4] & 0xFFFFFFFFL) + (zz[4] & 0xFFFFFFFFL);
        zz[4] = (int)c;
        c >>>= 32;
        c += (x[5] & 0xFFFFFFFFL) + (y[5] & 0xFFFFFFFFL) + (zz[5] & 0xFFFFFFFFL);
        zz[5] = (int)c;
        c >>>= 32;
        c += (x[6] & 0xFFFFFFFFL) + (y[6] & 0xFFFFFFFFL) + (zz[6] & 0xFFFFFFFFL);
        zz[6] = (int)c;
        c >>>= 32;
        c += (x[7] & 0xFFFFFFFFL) + (y[7] & 0xFFFFFFFFL) + (zz[7] & 0xFFFFFFFFL);
        zz[7] = (int)c;
        c >>>= 32;
        return (int)c;
    }

    public static final TableInfo.Index readIndexInfo(SupportSQLiteDatabase database, String name, boolean unique) {
        TableInfo.Index indexInfo;
        Cursor query = database.query("PRAGMA index_xinfo(`" + name + "`)");
        Throwable failure = null;
        try {
            int columnIndex = query.getColumnIndex("seqno");
            int columnIndex2 = query.getColumnIndex("cid");
            int columnIndex3 = query.getColumnIndex("name");
            int columnIndex4 = query.getColumnIndex("desc");
            if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                indexInfo = null;
            }
            else {
                // Both maps are keyed by seqno, so columns and orders come out sorted by position
                // and stay paired, whatever order the rows arrive in.
                TreeMap treeMap = new TreeMap();
                TreeMap treeMap2 = new TreeMap();
                while (query.moveToNext()) {
                    int cid = query.getInt(columnIndex2);
                    // Rows with a negative cid are skipped. SQLite uses those rows for the rowid
                    // and expression entries, which have no table column name.
                    if (cid >= 0) {
                        int seqno = query.getInt(columnIndex);
                        String columnName = query.getString(columnIndex3);
                        // Any positive "desc" value counts as descending, and 0 as ascending.
                        String order = query.getInt(columnIndex4) > 0 ? "DESC" : "ASC";
                        Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                        treeMap.put(Integer.valueOf(seqno), columnName);
                        treeMap2.put(Integer.valueOf(seqno), order);
                    }
                }
                Collection values = treeMap.values();
                Intrinsics.checkNotNullExpressionValue(values, "columnsMap.values");
                List columns = kotlin.collections.CollectionsKt.toList(values);
                Collection values2 = treeMap2.values();
                Intrinsics.checkNotNullExpressionValue(values2, "ordersMap.values");
                indexInfo = new TableInfo.Index(name, unique, columns, kotlin.collections.CollectionsKt.toList(values2));
            }
            return indexInfo;
        }
        catch (Throwable e) {
            // Remembering the failure lets closeFinally attach an error from closing the cursor to
            // it as a suppressed exception. The query is closed on every path.
            failure = e;
            throw e;
        }
        finally {
            CloseableKt.closeFinally(query, failure);
        }
    }

    /**
     * Does nothing when both arguments are the same object, because Throwable.addSuppressed
     * rejects self-suppression. It calls addSuppressed directly when the SDK level is unknown or
     * at least 19. Otherwise it uses the reflective Method when one is available, and silently
     * drops the exception when none is. Anything thrown along the way, including from reflection,
     * is rethrown unchanged through sneakyThrow.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable != exception) {
                Integer num = AndroidSdk.sdkInt;
                if (num == null || num.intValue() >= 19) {
                    throwable.addSuppressed(exception);
                    return;
                }
                Method addSuppressedMethod = SuppressedReflection.addSuppressedMethod;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets AuthState to REQUIRED before the relaunch. It then starts the package's launch activity
     * with NEW_TASK and CLEAR_TASK, so the existing task is cleared and the launch activity
     * becomes its root. A package with no launch intent throws IllegalStateException.
     */
    public static final void restartApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Loads the launcher's companion before restarting
        LauncherCompanion companion = LauncherActivity.companion;
        AuthState.setState(AuthState.REQUIRED);
        String packageName = context.getPackageName();
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage == null) {
            throw new IllegalStateException(StringHelpers.concat("No default activity in manifest for package: ", packageName));
        }
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(launchIntentForPackage);
    }

    /**
     * Adds 8 limbs of x, starting at xOff, into zz starting at zzOff, with cIn added as an
     * unsigned carry-in at the first limb. It returns the carry out, which is 0 or 1 when cIn is 0
     * or 1. The caller must ensure xOff+7 and zzOff+7 are in range.
     */
    public static int addShifted(int xOff, int zzOff, int cIn, int[] x, int[] zz)
    {
        long c = 0;
        c += (x[xOff] & 0xFFFFFFFFL) + (zz[zzOff    ] & 0xFFFFFFFFL) + (cIn & 0xFFFFFFFFL);
        zz[zzOff    ] = (int)c;
        c >>>= 32;
        c += (x[xOff + 1] & 0xFFFFFFFFL) + (zz[zzOff + 1] & 0xFFFFFFFFL);
        zz[zzOff + 1] = (int)c;
        c >>>= 32;
        c += (x[xOff + 2] & 0xFFFFFFFFL) + (zz[zzOff + 2] & 0xFFFFFFFFL);
        zz[zzOff + 2] = (int)c;
        c >>>= 32;
        c += (x[xOff + 3] & 0xFFFFFFFFL) + (zz[zzOff + 3] & 0xFFFFFFFFL);
        zz[zzOff + 3] = (int)c;
        c >>>= 32;
        c += (x[xOff + 4] & 0xFFFFFFFFL) + (zz[zzOff + 4] & 0xFFFFFFFFL);
        zz[zzOff + 4] = (int)c;
        c >>>= 32;
        c += (x[xOff + 5] & 0xFFFFFFFFL) + (zz[zzOff + 5] & 0xFFFFFFFFL);
        zz[zzOff + 5] = (int)c;
        c >>>= 32;
        c += (x[xOff + 6] & 0xFFFFFFFFL) + (zz[zzOff + 6] & 0xFFFFFFFFL);
        zz[zzOff + 6] = (int)c;
        c >>>= 32;
        c += (x[xOff + 7] & 0xFFFFFFFFL) + (zz[zzOff + 7] & 0xFFFFFFFFL);
        zz[zzOff + 7] = (int)c;
        c >>>= 32;
        return (int)c;
    }

    /**
     * Builds a width×height grid. For each output cell centre, it applies the projective transform
     * to get image coordinates and copies the image bit found there. A non-positive size, a point
     * more than one pixel outside the image, or an out-of-range read throws GridSamplingException.
     */
    public static BitGrid transformBitmap(BitGrid image, int width, int height, Transform transform) throws GridSamplingException {
        if (width <= 0 || height <= 0) {
            throw GridSamplingException.INSTANCE;
        }
        BitGrid bits = new BitGrid(width, height);
        // Holds one row of points as interleaved x,y pairs, so row width w needs 2w floats.
        int length = width * 2;
        float[] points = new float[length];
        for (int row = 0; row < height; row++) {
            // Sampling at cell centres: row 3 uses y = 3.5, and column i/2 uses x = i/2 + 0.5.
            float rowValue = row + 0.5f;
            for (int i = 0; i < length; i += 2) {
                points[i] = (i / 2) + 0.5f;
                points[i + 1] = rowValue;
            }
            // Apply the perspective transform to every point of the row
            for (int i = 0; i < length; i += 2) {
                float px = points[i];
                float py = points[i + 1];
                // The homogeneous denominator. Dividing both outputs by it is what makes the
                // mapping a perspective transform rather than an affine one.
                float denominator = transform.a23 * py + transform.a13 * px + transform.a33;
                points[i] = (transform.a21 * py + transform.a11 * px + transform.a31) / denominator;
                points[i + 1] = (transform.a22 * py + transform.a12 * px + transform.a32) / denominator;
            }
            int imageWidth = image.width;
            int imageHeight = image.height;

            // Nudge points that lie just outside the image, starting at the front
            boolean nudged = true;
            // Scans from the first point and clamps a coordinate that truncates to exactly -1 or
            // to the image size onto the nearest edge pixel. Anything further out throws. The scan
            // goes on only while the latest point needed a clamp on some axis. Because casting to
            // int truncates toward zero, x = -0.7 becomes 0 and is left as it is, while x = -1.3
            // becomes -1 and is clamped to 0.
            for (int i = 0; i < length && nudged; i += 2) {
                int x = (int) points[i];
                int y = (int) points[i + 1];
                if (x < -1 || x > imageWidth || y < -1 || y > imageHeight) {
                    throw GridSamplingException.INSTANCE;
                }
                if (x == -1) {
                    points[i] = 0.0f;
                    nudged = true;
                }
                else if (x == imageWidth) {
                    points[i] = imageWidth - 1;
                    nudged = true;
                }
                else {
                    nudged = false;
                }
                if (y == -1) {
                    points[i + 1] = 0.0f;
                    nudged = true;
                }
                else if (y == imageHeight) {
                    points[i + 1] = imageHeight - 1;
                    nudged = true;
                }
            }

            // Then the same from the back
            nudged = true;
            // Same clamping rule, starting from the last point of the row and moving inward.
            for (int i = length - 2; i >= 0 && nudged; i -= 2) {
                int x = (int) points[i];
                int y = (int) points[i + 1];
                if (x < -1 || x > imageWidth || y < -1 || y > imageHeight) {
                    throw GridSamplingException.INSTANCE;
                }
                if (x == -1) {
                    points[i] = 0.0f;
                    nudged = true;
                }
                else if (x == imageWidth) {
                    points[i] = imageWidth - 1;
                    nudged = true;
                }
                else {
                    nudged = false;
                }
                if (y == -1) {
                    points[i + 1] = 0.0f;
                    nudged = true;
                }
                else if (y == imageHeight) {
                    points[i + 1] = imageHeight - 1;
                    nudged = true;
                }
            }

            for (int i = 0; i < length; i += 2) {
                try {
                    // The point is truncated to integer pixel coordinates. An
                    // ArrayIndexOutOfBoundsException from the read is reported as
                    // GridSamplingException, the same signal the clamping checks use.
                    if (image.get((int) points[i], (int) points[i + 1])) {
                        bits.set(i / 2, row);
                    }
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    throw GridSamplingException.INSTANCE;
                }
            }
        }
        return bits;
    }

    /**
     * Adds x[8..15] to zz[16..23] and writes each sum limb into both arrays. It returns the carry
     * out of the top limb, which is 0 or 1. x needs at least 16 entries and zz at least 24.
     */
    public static int equalLimbsAddHigh(int[] x, int[] zz)
    {
        long c = 0;
        c += (x[8] & 0xFFFFFFFFL) + (zz[16] & 0xFFFFFFFFL); zz[16] = x[8] = (int)c; c >>>= 32;
        c += (x[9] & 0xFFFFFFFFL) + (zz[17] & 0xFFFFFFFFL); zz[17] = x[9] = (int)c; c >>>= 32;
        c += (x[10] & 0xFFFFFFFFL) + (zz[18] & 0xFFFFFFFFL); zz[18] = x[10] = (int)c; c >>>= 32;
        c += (x[11] & 0xFFFFFFFFL) + (zz[19] & 0xFFFFFFFFL); zz[19] = x[11] = (int)c; c >>>= 32;
        c += (x[12] & 0xFFFFFFFFL) + (zz[20] & 0xFFFFFFFFL); zz[20] = x[12] = (int)c; c >>>= 32;
        c += (x[13] & 0xFFFFFFFFL) + (zz[21] & 0xFFFFFFFFL); zz[21] = x[13] = (int)c; c >>>= 32;
        c += (x[14] & 0xFFFFFFFFL) + (zz[22] & 0xFFFFFFFFL); zz[22] = x[14] = (int)c; c >>>= 32;
        c += (x[15] & 0xFFFFFFFFL) + (zz[23] & 0xFFFFFFFFL); zz[23] = x[15] = (int)c; c >>>= 32;
        return (int)c;
    }

    /**
     * Stores the owner as a view tag under the AndroidX saved-state owner id, which is where
     * view-tree lookups find it. Passing null clears the tag.
     */
    public static final void setSavedStateRegistryOwner(View view, SavedStateOwner savedStateOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, savedStateOwner);
    }

    /**
     * Returns the lowest bit of limb 0, which is 1 for an odd value and 0 for an even one.
     */
    public static int isOdd(int[] x)
    {
        return x[0] & 1;
    }

    public abstract boolean supportsType(Class<?> cls);

    /**
     * Default does nothing, so a subclass overrides it only if it must react when a child is
     * captured.
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {}

    public abstract void onViewDragStateChanged(int newState);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract boolean tryCaptureView(View child, int pointerId);

    /**
     * A range of 0 reports that the child cannot be dragged horizontally. Subclasses return a
     * positive span to allow it.
     */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    /**
     * Same default of 0 for vertical dragging. Unlike the horizontal version, this one takes no
     * child argument.
     */
    public int getViewVerticalDragRange() {
        return 0;
    }

    /**
     * Computes |a·b| / 2^i rounded to nearest with halves rounded up, then restores b's sign, so
     * rounding is symmetric around zero. For example, 5·3 = 15 with i = 2 gives 15>>2 = 3, and bit
     * 1 is set, so the result is 4 (15/4 = 3.75). With b = -3 and a = 3 the product is 9, bit 1 is
     * clear, and the result is -2 (9/4 = 2.25). i must be at least 1, because testBit throws on a
     * negative index.
     */
    public static BigInteger roundedShiftMultiply(int i, BigInteger bigInteger, BigInteger bigInteger2) {
        boolean z = false;
        if (bigInteger2.signum() < 0) {
            z = true;
        }
        BigInteger multiply = bigInteger.multiply(bigInteger2.abs());
        boolean testBit = multiply.testBit(i - 1);
        BigInteger shiftRight = multiply.shiftRight(i);
        if (testBit) {
            shiftRight = shiftRight.add(ECConstants.ONE);
        }
        return z ? shiftRight.negate() : shiftRight;
    }

    public abstract Method findMethod(Field field, Class<?> cls);

    public abstract Constructor<?> findConstructor(Class<?> cls);

    public abstract String[] getNames(Class<?> cls);

    /**
     * Squares an 8-limb x into the 16-limb zz. The squares x[j]^2 are first stored shifted right
     * by one bit. The cross products x[i]·x[j] for i<j are then added once, and every output word
     * is shifted left by one, which doubles the cross products and restores the squares. zz must
     * be a separate array from x, because x[2..7] are read again after zz[2..15] have been
     * written.
     */
    public static void square(int[] x, int[] zz)
    {
        long x0 = x[0] & 0xFFFFFFFFL;
        int c = 0;

        // Walks j from 7 down to 1 and fills zz[15] down to zz[2]. x[0]^2 is handled afterwards
        // because its low word must not be halved.
        int j = 7, i = 16;
        do
        {
            long xVal = x[j] & 0xFFFFFFFFL;
            long p = xVal * xVal;
            // c holds the low word of the previous, higher square. Its lowest bit moves into bit
            // 31 of the next lower word, so no bit is lost by the one-bit right shift.
            zz[--i] = c << 31 | (int)(p >>> 33);
            zz[--i] = (int)(p >>> 1);
            c = (int)p;
        }
        while (--j > 0);

        long p0 = x0 * x0;
        // The low word of x0^2 goes in unshifted. Bit 32 of p0 is then placed into zz[1], because
        // the later left shift skips limb 0.
        zz[0] = (int)p0;

        long x1 = x[1] & 0xFFFFFFFFL;
        long zz2 = zz[2] & 0xFFFFFFFFL;
        // Column 1 starts from p0's high half, halved to match the other halved squares, plus
        // x1·x0. Each column below passes its high 32 bits up as the carry in the same way.
        long t1 = (p0 >>> 33 | c << 31 & 0xFFFFFFFFL) + x1 * x0;
        int w1 = (int)t1;
        zz[1] = w1 << 1 | (int)(p0 >>> 32) & 1;

        long x2 = x[2] & 0xFFFFFFFFL;
        int zz3 = zz[3];
        long zz4 = zz[4] & 0xFFFFFFFFL;
        long t2 = zz2 + (t1 >>> 32) + x2 * x0;
        int w2 = (int)t2;
        // Each output limb is shifted left once, with the top bit of the previous column's word
        // moved in. This one shift doubles all the cross products in one go.
        zz[2] = w2 << 1 | w1 >>> 31;
        long m1 = BitOps.multiplyAdd(x2, x1, t2 >>> 32, zz3 & 0xFFFFFFFFL);
        long s4 = zz4 + (m1 >>> 32);

        long x3 = x[3] & 0xFFFFFFFFL;
        long s5 = (zz[5] & 0xFFFFFFFFL) + (s4 >>> 32);
        long s6 = (zz[6] & 0xFFFFFFFFL) + (s5 >>> 32);
        long t3 = x3 * x0 + (m1 & 0xFFFFFFFFL);
        int w3 = (int)t3;
        zz[3] = w3 << 1 | w2 >>> 31;
        long m2 = BitOps.multiplyAdd(x3, x1, t3 >>> 32, s4 & 0xFFFFFFFFL);
        long m3 = BitOps.multiplyAdd(x3, x2, m2 >>> 32, s5 & 0xFFFFFFFFL);
        long s7 = s6 + (m3 >>> 32);

        long x4 = x[4] & 0xFFFFFFFFL;
        long s8 = (zz[7] & 0xFFFFFFFFL) + (s7 >>> 32);
        long s9 = (zz[8] & 0xFFFFFFFFL) + (s8 >>> 32);
        long t4 = x4 * x0 + (m2 & 0xFFFFFFFFL);
        int w4 = (int)t4;
        zz[4] = w3 >>> 31 | w4 << 1;
        long m4 = BitOps.multiplyAdd(x4, x1, t4 >>> 32, m3 & 0xFFFFFFFFL);
        long m5 = BitOps.multiplyAdd(x4, x2, m4 >>> 32, s7 & 0xFFFFFFFFL);
        long m6 = BitOps.multiplyAdd(x4, x3, m5 >>> 32, s8 & 0xFFFFFFFFL);
        long s10 = s9 + (m6 >>> 32);

        long x5 = x[5] & 0xFFFFFFFFL;
        long s11 = (zz[9] & 0xFFFFFFFFL) + (s10 >>> 32);
        long s12 = (zz[10] & 0xFFFFFFFFL) + (s11 >>> 32);
        long t5 = x5 * x0 + (m4 & 0xFFFFFFFFL);
        int w5 = (int)t5;
        zz[5] = w5 << 1 | w4 >>> 31;
        long m7 = BitOps.multiplyAdd(x5, x1, t5 >>> 32, m5 & 0xFFFFFFFFL);
        long m8 = BitOps.multiplyAdd(x5, x2, m7 >>> 32, m6 & 0xFFFFFFFFL);
        long m9 = BitOps.multiplyAdd(x5, x3, m8 >>> 32, s10 & 0xFFFFFFFFL);
        long m10 = BitOps.multiplyAdd(x5, x4, m9 >>> 32, s11 & 0xFFFFFFFFL);
        long s13 = s12 + (m10 >>> 32);

        long x6 = x[6] & 0xFFFFFFFFL;
        long s14 = (zz[11] & 0xFFFFFFFFL) + (s13 >>> 32);
        long s15 = (zz[12] & 0xFFFFFFFFL) + (s14 >>> 32);
        long t6 = x6 * x0 + (m7 & 0xFFFFFFFFL);
        int w6 = (int)t6;
        zz[6] = w5 >>> 31 | w6 << 1;
        long m11 = BitOps.multiplyAdd(x6, x1, t6 >>> 32, m8 & 0xFFFFFFFFL);
        long m12 = BitOps.multiplyAdd(x6, x2, m11 >>> 32, m9 & 0xFFFFFFFFL);
        long m13 = BitOps.multiplyAdd(x6, x3, m12 >>> 32, m10 & 0xFFFFFFFFL);
        long m14 = BitOps.multiplyAdd(x6, x4, m13 >>> 32, s13 & 0xFFFFFFFFL);
        long m15 = BitOps.multiplyAdd(x6, x5, m14 >>> 32, s14 & 0xFFFFFFFFL);
        long s16 = s15 + (m15 >>> 32);

        long x7 = x[7] & 0xFFFFFFFFL;
        long s17 = (zz[13] & 0xFFFFFFFFL) + (s16 >>> 32);
        int zz14 = zz[14];
        long t7 = x0 * x7 + (m11 & 0xFFFFFFFFL);
        int w7 = (int)t7;
        zz[7] = w6 >>> 31 | w7 << 1;
        long m16 = BitOps.multiplyAdd(x7, x1, t7 >>> 32, m12 & 0xFFFFFFFFL);
        long m17 = BitOps.multiplyAdd(x7, x2, m16 >>> 32, m13 & 0xFFFFFFFFL);
        long m18 = BitOps.multiplyAdd(x7, x3, m17 >>> 32, m14 & 0xFFFFFFFFL);
        long m19 = BitOps.multiplyAdd(x7, x4, m18 >>> 32, m15 & 0xFFFFFFFFL);
        long m20 = BitOps.multiplyAdd(x7, x5, m19 >>> 32, s16 & 0xFFFFFFFFL);
        long m21 = BitOps.multiplyAdd(x7, x6, m20 >>> 32, 0xFFFFFFFFL & s17);
        long s18 = (zz14 & 0xFFFFFFFFL) + (s17 >>> 32) + (m21 >>> 32);

        int w8 = (int)m16;
        zz[8] = w8 << 1 | w7 >>> 31;
        int w9 = (int)m17;
        zz[9] = w8 >>> 31 | w9 << 1;
        int w10 = (int)m18;
        zz[10] = w9 >>> 31 | w10 << 1;
        int w11 = (int)m19;
        zz[11] = w10 >>> 31 | w11 << 1;
        int w12 = (int)m20;
        zz[12] = w11 >>> 31 | w12 << 1;
        int w13 = (int)m21;
        zz[13] = w12 >>> 31 | w13 << 1;
        int w14 = (int)s18;
        zz[14] = w13 >>> 31 | w14 << 1;
        // The final column adds its leftover carry to the halved square in zz[15], then shifts
        // left once and takes bit 31 of w14 into the lowest bit.
        zz[15] = zz[15] + (int)(s18 >>> 32) << 1 | w14 >>> 31;
    }

    /**
     * Walks the continuation and all its ancestors using pending as a stack, and counts work
     * requests whose constraints have content URI triggers. If there are none it returns before
     * querying the database. Otherwise it adds the count of non-finished trigger workers already
     * stored and throws IllegalArgumentException if the total passes the configured limit. For
     * example, with limit 8, 6 already enqueued and 3 new, the total is 9, which exceeds 8, so it
     * throws.
     */
    public static final void checkContentUriTriggerWorkersLimit(WorkDatabase workDatabase, androidx.work.Configuration configuration, WorkContinuationImpl continuation) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        ArrayList pending = kotlin.collections.CollectionsKt.arrayListOf(new androidx.work.impl.WorkContinuationImpl[]{continuation});
        int count = 0;
        while (!pending.isEmpty()) {
            androidx.work.impl.WorkContinuationImpl current = (androidx.work.impl.WorkContinuationImpl) kotlin.collections.CollectionsKt.removeLast(pending);
            List work = current.getWork();
            int triggerCount;
            if (work.isEmpty()) {
                triggerCount = 0;
            } else {
                Iterator iterator = work.iterator();
                triggerCount = 0;
                while (iterator.hasNext()) {
                    // The pre-increment wraps below zero only after Integer.MAX_VALUE matches, and
                    // that case is turned into an ArithmeticException instead of a negative count.
                    if (!((WorkRequest) iterator.next()).getWorkSpec().constraints.getContentUriTriggers().isEmpty() && ++triggerCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            count += triggerCount;
            List parents = current.getParents();
            if (parents != null) {
                // Parents are pushed onto the same stack, so their work is counted when they are
                // popped later.
                pending.addAll(parents);
            }
        }
        if (count == 0) {
            return;
        }
        int alreadyEnqueued = workDatabase.workSpecDao().countNonFinishedContentUriTriggerWorkers();
        int limit = configuration.getContentUriTriggerWorkersLimit();
        if (alreadyEnqueued + count > limit) {
            throw new IllegalArgumentException(StringHelpers.appendWithSuffix(new StringBuilder("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ")
                    .append(limit).append(";\nalready enqueued count: ").append(alreadyEnqueued)
                    .append(";\ncurrent enqueue operation count: "),
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                    count));
        }
    }

    /**
     * Runs block on the calling thread with receiver and coroutine, where coroutine acts as the
     * continuation. A thrown error becomes CompletedExceptionally. COROUTINE_SUSPENDED is passed
     * back unchanged. Any other result tries to complete the coroutine once: waiting on children
     * gives COROUTINE_SUSPENDED, an exceptional final state rethrows its cause, and any other
     * state returns its unboxed value.
     */
    public static final Object startUndispatchedOrReturn(ScopeCoroutine coroutine, ScopeCoroutine receiver, BinaryFunction block) {
        try {
            Object result;
            try {
                // Confirms block is a function of arity 2 before it is invoked with two arguments.
                // The Kotlin runtime throws ClassCastException otherwise.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != returnValue) {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    returnValue = JobSupportKt.unboxState(state);
                }
            }
            return returnValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * z = x - y over 8 limbs, returning 0 or -1 as the final borrow. For example, x = 0 and y = 1
     * leaves every limb of z as 0xFFFFFFFF and returns -1.
     */
    public static int subtract(int[] x, int[] y, int[] z)
    {
        long c = 0;
        c += (x[0] & 0xFFFFFFFFL) - (y[0] & 0xFFFFFFFFL);
        z[0] = (int)c;
        // The arithmetic shift keeps a borrow as -1 in c, so the next limb subtracts it
        // automatically.
        c >>= 32;
        c += (x[1] & 0xFFFFFFFFL) - (y[1] & 0xFFFFFFFFL);
        z[1] = (int)c;
        c >>= 32;
        c += (x[2] & 0xFFFFFFFFL) - (y[2] & 0xFFFFFFFFL);
        z[2] = (int)c;
        c >>= 32;
        c += (x[3] & 0xFFFFFFFFL) - (y[3] & 0xFFFFFFFFL);
        z[3] = (int)c;
        c >>= 32;
        c += (x[4] & 0xFFFFFFFFL) - (y[4] & 0xFFFFFFFFL);
        z[4] = (int)c;
        c >>= 32;
        c += (x[5] & 0xFFFFFFFFL) - (y[5] & 0xFFFFFFFFL);
        z[5] = (int)c;
        c >>= 32;
        c += (x[6] & 0xFFFFFFFFL) - (y[6] & 0xFFFFFFFFL);
        z[6] = (int)c;
        c >>= 32;
        c += (x[7] & 0xFFFFFFFFL) - (y[7] & 0xFFFFFFFFL);
        z[7] = (int)c;
        c >>= 32;
        return (int)c;
    }

    /**
     * Subtracts 8 limbs of y, starting at yOff, from 8 limbs of x, starting at xOff, and always
     * writes the result into z[0..7]. No borrow is returned. conditionalSubtractSecp256r1 orders
     * its operands so the result is never negative.
     */
    public static void subtractOffset(int[] x, int xOff, int[] y, int yOff, int[] z)
    {
        long c = 0;
        c += (x[xOff + 0] & 0xFFFFFFFFL) - (y[yOff + 0] & 0xFFFFFFFFL);
        z[0] = (int)c;
        c >>= 32;
        c += (x[xOff + 1] & 0xFFFFFFFFL) - (y[yOff + 1] & 0xFFFFFFFFL);
        z[1] = (int)c;
        c >>= 32;
        c += (x[xOff + 2] & 0xFFFFFFFFL) - (y[yOff + 2] & 0xFFFFFFFFL);
        z[2] = (int)c;
        c >>= 32;
        c += (x[xOff + 3] & 0xFFFFFFFFL) - (y[yOff + 3] & 0xFFFFFFFFL);
        z[3] = (int)c;
        c >>= 32;
        c += (x[xOff + 4] & 0xFFFFFFFFL) - (y[yOff + 4] & 0xFFFFFFFFL);
        z[4] = (int)c;
        c >>= 32;
        c += (x[xOff + 5] & 0xFFFFFFFFL) - (y[yOff + 5] & 0xFFFFFFFFL);
        z[5] = (int)c;
        c >>= 32;
        c += (x[xOff + 6] & 0xFFFFFFFFL) - (y[yOff + 6] & 0xFFFFFFFFL);
        z[6] = (int)c;
        c >>= 32;
        c += (x[xOff + 7] & 0xFFFFFFFFL) - (y[yOff + 7] & 0xFFFFFFFFL);
        z[7] = (int)c;
    }

    /**
     * Copies x's 8 limbs into z at zOff..zOff+7. z must have room for zOff+8 entries.
     */
    public static void copyTo(int zOff, int[] x, int[] z)
    {
        z[zOff + 0] = x[0];
        z[zOff + 1] = x[1];
        z[zOff + 2] = x[2];
        z[zOff + 3] = x[3];
        z[zOff + 4] = x[4];
        z[zOff + 5] = x[5];
        z[zOff + 6] = x[6];
        z[zOff + 7] = x[7];
    }

    /**
     * z = z - x in place over 8 limbs. The final borrow is not reported.
     */
    public static void subtractFrom(int[] x, int[] z)
    {
        long c = 0;
        c += (z[0] & 0xFFFFFFFFL) - (x[0] & 0xFFFFFFFFL);
        z[0] = (int)c;
        c >>= 32;
        c += (z[1] & 0xFFFFFFFFL) - (x[1] & 0xFFFFFFFFL);
        z[1] = (int)c;
        c >>= 32;
        c += (z[2] & 0xFFFFFFFFL) - (x[2] & 0xFFFFFFFFL);
        z[2] = (int)c;
        c >>= 32;
        c += (z[3] & 0xFFFFFFFFL) - (x[3] & 0xFFFFFFFFL);
        z[3] = (int)c;
        c >>= 32;
        c += (z[4] & 0xFFFFFFFFL) - (x[4] & 0xFFFFFFFFL);
        z[4] = (int)c;
        c >>= 32;
        c += (z[5] & 0xFFFFFFFFL) - (x[5] & 0xFFFFFFFFL);
        z[5] = (int)c;
        c >>= 32;
        c += (z[6] & 0xFFFFFFFFL) - (x[6] & 0xFFFFFFFFL);
        z[6] = (int)c;
        c >>= 32;
        c += (z[7] & 0xFFFFFFFFL) - (x[7] & 0xFFFFFFFFL);
        z[7] = (int)c;
    }

    /**
     * Copies the 4 long limbs of x into z at zOff..zOff+3.
     */
    public static void copyTo(int zOff, long[] x, long[] z)
    {
        z[zOff + 0] = x[0];
        z[zOff + 1] = x[1];
        z[zOff + 2] = x[2];
        z[zOff + 3] = x[3];
    }

    /**
     * Writes the limbs into a 32-byte big-endian buffer and reads it back as a non-negative
     * BigInteger. Zero limbs are skipped because the new buffer is already zero.
     */
    public static BigInteger toBigInteger(int[] x)
    {
        byte[] bs = new byte[32];
        for (int i = 0; i < 8; ++i)
        {
            int x_i = x[i];
            if (x_i != 0)
            {
                // Shift binds looser than subtraction, so the offset is (7-i)·4. Limb 0 lands at
                // bytes 28..31, which are the least significant bytes.
                Pack.intToBigEndian(x_i, bs, 7 - i << 2);
            }
        }
        return new BigInteger(1, bs);
    }

    public static void copy(long[] x, long[] z)
    {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
    }

    /**
     * Same packing for 4 long limbs, where limb i goes to byte offset (3-i)·8.
     */
    public static BigInteger toBigInteger(long[] x)
    {
        byte[] bs = new byte[32];
        for (int i = 0; i < 4; ++i)
        {
            long x_i = x[i];
            if (x_i != 0L)
            {
                Pack.longToBigEndian(x_i, bs, 3 - i << 3);
            }
        }
        return new BigInteger(1, bs);
    }

    /**
     * Returns null when trace sampling is off or the URL is not one of the propagation targets.
     * With a live span, it uses the span's trace header and baggage, merged with the given header
     * list. With no span or a no-op span, it relies on HubCallback, run through configureScope, to
     * leave a PropagationContext in holder, and builds headers from that.
     */
    public static TracingHeaders getTraceHeader(io.sentry.IScopes hub, String url, List list, ISpan span) {
        SentryOptions options = hub.getOptions();
        TracingHeaders headers = null;
        if (!options.isTraceSampling()) {
            return null;
        }
        if (PropagationTargetsUtils.contain(options.getTracePropagationTargets(), url)) {
            SentryOptions currentOptions = hub.getOptions();
            if (span == null || span.isNoOp()) {
                ValueHolder holder = new ValueHolder();
                holder.value = null;
                hub.configureScope(new HubCallback(25, holder, currentOptions));
                // If the callback left nothing in holder, the method returns null. Baggage is also
                // optional: without it only the trace header is sent, with its sampled flag unset.
                PropagationContext snapshot = (PropagationContext) holder.value;
                if (snapshot != null) {
                    Baggage baggage = snapshot.getBaggage();
                    headers = new TracingHeaders(new SentryTraceHeader(snapshot.getTraceId(), snapshot.getSpanId(), null), baggage != null ? BaggageHeader.fromBaggageAndOutgoingHeader(baggage, list) : null);
                }
                return headers;
            }
            return new TracingHeaders(span.toSentryTrace(), span.toBaggageHeader(list));
        }
        return null;
    }

    /**
     * Compares the upper half x[8..15] with y from the top limb down, using the same sign-flip
     * trick as isGreaterOrEqual. It writes the non-negative difference into zz[0..7]: x_high - y
     * when x_high ≥ y (equal counts), and y - x_high otherwise. The return value says which case
     * applied. For example, x_high = 5 and y = 3 give zz = 2 and true, while 3 and 5 give zz = 2
     * and false.
     */
    public static boolean conditionalSubtractSecp256r1(int[] x, int[] y, int[] zz)
    {
        boolean c = true;
        int i = 7;
        while (i >= 0)
        {
            int xi = x[i + 8] ^ 0x80000000;
            int yi = y[i] ^ 0x80000000;
            if (xi < yi)
            {
                c = false;
                break;
            }
            if (xi > yi)
            {
                break;
            }
            --i;
        }
        if (c)
        {
            subtractOffset(x, 8, y, 0, zz);
        }
        else
        {
            subtractOffset(y, 0, x, 8, zz);
        }
        return c;
    }

    /**
     * Reads one JSON member of a base event by name and consumes its value from the reader. It
     * returns false for unknown names without reading anything, so the caller must deal with that
     * value. A null name throws NullPointerException, because switching on a String calls
     * hashCode.
     */
    public static boolean readEventField(SentryBaseEvent sentryEvent, String str, ObjectReader m0_2, ILogger o_2) throws Exception {
        switch (str) {
            case "breadcrumbs":
                sentryEvent.setBreadcrumbs(m0_2.nextListOrNull(o_2, new io.sentry.Breadcrumb.Deserializer()));
                return true;
            case "contexts":
                // Contexts are merged into the event's existing map rather than replacing it, so
                // entries already set are kept unless the JSON has the same key.
                io.sentry.protocol.Contexts contexts = new io.sentry.protocol.Contexts.Deserializer().deserialize(m0_2, o_2);
                sentryEvent.getContexts().putAll(contexts);
                return true;
            case "debug_meta":
                sentryEvent.setDebugMeta(m0_2.nextOrNull(o_2, new io.sentry.protocol.DebugMeta.Deserializer()));
                return true;
            case "dist":
                sentryEvent.setDist(m0_2.nextStringOrNull());
                return true;
            case "environment":
                sentryEvent.setEnvironment(m0_2.nextStringOrNull());
                return true;
            case "event_id":
                sentryEvent.setEventId(m0_2.nextOrNull(o_2, new SentryId.Deserializer()));
                return true;
            case "extra":
                // The extras map is copied into a concurrent map before it is set. The same is
                // done for tags below.
                sentryEvent.setExtras(CollectionUtils.newConcurrentHashMap((Map) m0_2.nextObjectOrNull()));
                return true;
            case "platform":
                sentryEvent.setPlatform(m0_2.nextStringOrNull());
                return true;
            case "release":
                sentryEvent.setRelease(m0_2.nextStringOrNull());
                return true;
            case "request":
                sentryEvent.setRequest(m0_2.nextOrNull(o_2, new io.sentry.protocol.Request.Deserializer()));
                return true;
            case "sdk":
                sentryEvent.setSdk(m0_2.nextOrNull(o_2, new io.sentry.protocol.SdkVersion.Deserializer()));
                return true;
            case "server_name":
                sentryEvent.setServerName(m0_2.nextStringOrNull());
                return true;
            case "tags":
                sentryEvent.setTags(CollectionUtils.newConcurrentHashMap((Map) m0_2.nextObjectOrNull()));
                return true;
            case "user":
                sentryEvent.setUser(m0_2.nextOrNull(o_2, new io.sentry.protocol.User.Deserializer()));
                return true;
            default:
                return false;
        }
    }

    /**
     * True only when all 8 limb pairs match. The scan starts at the most significant limb.
     */
    public static boolean equalsArray(int[] left, int[] right)
    {
        for (int i = 7; i >= 0; --i)
        {
            if (left[i] != right[i])
                return false;
        }
        return true;
    }

    /**
     * Same check over 4 long limbs.
     */
    public static boolean equalsArray(long[] left, long[] right)
    {
        for (int i = 3; i >= 0; --i)
        {
            if (left[i] != right[i])
                return false;
        }
        return true;
    }

    /**
     * Accepts only values in [0, 2^256). Each pass takes the low 32 bits with intValue and then
     * shifts them away, giving little-endian limbs. For example, 2^32 + 5 becomes [5, 1, 0, 0, 0,
     * 0, 0, 0].
     */
    public static int[] toIntArray(BigInteger biValue)
    {
        if (biValue.signum() < 0 || biValue.bitLength() > 256)
        {
            throw new IllegalArgumentException();
        }
        int[] result = new int[8];
        for (int i = 0; i < 8; ++i)
        {
            result[i] = biValue.intValue();
            biValue = biValue.shiftRight(32);
        }
        return result;
    }

    /**
     * The attribute is resolved against the fixed app theme wrapped around the context, not
     * against the context's own theme. References are followed. An attribute that cannot be
     * resolved leaves data at the TypedValue default of 0.
     */
    public static int resolveThemeValue(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        new ContextThemeWrapper(context, com.albedor.tpmw.branding.R.style.Tpmw_AppTheme).getTheme().resolveAttribute(attr, outValue, true);
        return outValue.data;
    }

    /**
     * From API 30 it asks the configuration whether night mode is active. Older versions read the
     * night-mode bits of uiMode. Any state other than night, including undefined, gives LIGHT.
     */
    public static final Theme getThemeMode(Context context) {
        Theme theme;
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intrinsics.checkNotNull(configuration);
            if (configuration.isNightModeActive()) {
                theme = Theme.DARK;
            }
            else {
                theme = Theme.LIGHT;
            }
        }
        else {
            Intrinsics.checkNotNull(configuration);
            if ((configuration.uiMode & 0x30) == 32) {
                theme = Theme.DARK;
            }
            else {
                theme = Theme.LIGHT;
            }
        }
        return theme;
    }

    /**
     * A missing holder fails with NullPointerException carrying "Config is missing". A holder
     * whose optional is empty fails with IllegalStateException.
     */
    public static AppAuthenticationConfig getAuthConfig() {
        AppAuthHolder instance = AppAuthHolder.getInstance();
        Preconditions.checkNotNull(instance, "Config is missing");
        Optional optional = instance.optionalConfig;
        if (optional.isPresent()) {
            return (AppAuthenticationConfig) optional.get();
        }
        throw new IllegalStateException("App authentication config must not be null.");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the erased cast lets a checked
        // exception pass through unchanged. The method never returns normally, which is why
        // callers write "throw sneakyThrow(...)": the compiler then knows that path ends.
        throw (T) thrown;
    }
}
