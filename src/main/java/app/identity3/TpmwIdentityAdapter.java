/*
 * Adapter whose three untyped slots, source, cache and helper, mean something different for each
 * constructor, and most methods cast them back to the types one particular constructor stored.
 * Built over the identity database, it turns cursor rows into TpmwIdentityEntity objects and
 * inserts entities in a transaction. Built over a biometric compat object, it reports whether the
 * device can authenticate. Built from a database name, it traces SQL queries with Sentry. Over a
 * constraint container it measures widgets and lays the container out, and with the rename request
 * it renames a card remotely and locally.
 */
package app.identity3;

import additionalinfo.AdditionalInfo;
import additionalinfo.AdditionalInfoJson;

import android.content.Context;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.biometric.J_2;
import androidx.biometric.R;
import androidx.biometric.n_2;

import app.call2.CardTaskInvoker;
import app.di.auth.ClearableDependencies;
import app.di9.NullaryFunction;

import arrays.ByteUtils;

import authenticators.CipherState;

import binding.BottomSheetViewBinding;


import app.identity2.CardEntity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase_Impl;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityEntity;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;

import cryptoobjects.ArgumentChecks;

import app.error.ApiException;

import app.error.handling.ErrorContext;

import io.requery.query.Condition;
import io.requery.query.Scalar;
import io.sentry.SentryIntegrationPackageStorage;
import io.sentry.SentryDate;
import io.sentry.android.core.y_2;
import io.sentry.ISpan;
import io.sentry.SentryStackTraceFactory;
import io.sentry.Instrumenter;
import io.sentry.SpanContext;
import io.sentry.SpanStatus;
import io.sentry.android.sqlite.SentryCrossProcessCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

import org.koin.core.Koin;

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

import session.DefaultNavigationHost;

import org.slf4j.Logger;

import ui.CardStore;

import app.filecache.TaggedHolder;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import kotlin.collections.MapsKt;
import io.sentry.HubAdapter;
import io.sentry.Sentry;
import io.sentry.android.core.SentryLogcatAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

public final class TpmwIdentityAdapter implements CardRenameHandler, OnCompleteListener, BottomSheetViewBinding, SentryCrossProcessCursor.QueryTracer {
    public final Object source;
    /**
     * The only non-final slot, because getConverter fills it on first use when the database
     * constructor left it null.
     */
    public Object cache;
    public final Object helper;

    public TpmwIdentityAdapter() {
        this.source = new int[16];
        this.cache = new int[16];
        this.helper = new int[16];
    }

    /**
     * Stores the values unchecked; onComplete needs source to be the RpcPendingRequests owner,
     * cache the String key and helper the ScheduledFuture to cancel.
     */
    public TpmwIdentityAdapter(Object source, Object cache, Object helper) {
        this.source = source;
        this.cache = cache;
        this.helper = helper;
    }

    /** The unavailable-messages view's parts (description, image, title), as the messages screen reads them. */
    public final Object getIcon() {
        return cache;
    }

    public final Object getTitle() {
        return helper;
    }

    public final Object getDescription() {
        return source;
    }

    /**
     * Only participantId and amount are null-checked; values.length is read directly, so a null
     * array throws NullPointerException here.
     */
    public TpmwIdentityAdapter(String participantId, BigInteger amount, BigInteger[] values) {
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        Intrinsics.checkNotNullParameter(amount, "a");
        this.source = participantId;
        this.cache = amount;
        this.helper = ByteUtils.copyOf(values, values.length);
    }

    public TpmwIdentityAdapter(com.albedor.tpmw.mws.v2.cards.RenameCardApi renameCardRequestV2, ClearableDependencies dependencies, DefaultNavigationHost navigationHost) {
        Intrinsics.checkNotNullParameter(renameCardRequestV2, "renameCardRequestV2");
        this.source = renameCardRequestV2;
        this.cache = dependencies;
        this.helper = navigationHost;
    }

    /**
     * Tracing setup for traceQuery: source is the HubAdapter singleton, cache the database name
     * (null later marks spans as in-memory) and helper a stack trace factory built from the hub's
     * options.
     */
    public TpmwIdentityAdapter(String dbName) {
        this.source = HubAdapter.getInstance();
        this.cache = dbName;
        this.helper = new SentryStackTraceFactory(((HubAdapter) this.source).getOptions());
        SentryIntegrationPackageStorage.getInstance().addIntegration("SQLite");
    }

    /**
     * cache stays null until getConverter loads the type converter. helper keeps a TaggedHolder
     * tagged 11 around the IdentityInsertionAdapter built with 2 and the update adapter, and
     * insert writes through that holder.
     */
    public TpmwIdentityAdapter(TpmwIdentityDatabase_Impl database) {
        this.source = database;
        new IdentityInsertionAdapter(this, database, 0);
        new IdentityInsertionAdapter(this, database, 1);
        new IdentityDeleteAdapter(this, database);
        this.helper = new TaggedHolder(11, new IdentityInsertionAdapter(this, database, 2), new IdentityUpdateAdapter(this, database));
    }

    public TpmwIdentityAdapter(Koin _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.source = _koin;
        this.cache = new ConcurrentHashMap();
        this.helper = new ConcurrentHashMap();
    }

    /**
     * source is the list collectWrapContentChildren refills, cache the single Measure
     * measureWidget reuses on every call, and helper the container applyLayoutBounds lays out.
     */
    public TpmwIdentityAdapter(ConstraintWidgetContainer container) {
        this.source = new ArrayList();
        this.cache = new BasicMeasure.Measure();
        this.helper = container;
    }

    /**
     * cache holds what canAuthenticate2 casts to BiometricManager. helper gets an ErrorContext
     * only on API level Q or lower, so on later levels canAuthenticateFingerprint finds it null
     * and returns 1.
     */
    public TpmwIdentityAdapter(androidx.biometric.DefaultInjectorAccess compat) {
        this.source = compat;
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = compat.a;
        this.cache = n_2.b(context);
        this.helper = sdkInt <= Build.VERSION_CODES.Q ? new ErrorContext(context) : null;
    }

    public TpmwIdentityAdapter(y_2 source) {
        this.source = source;
        this.cache = null;
        this.helper = null;
    }

    public TpmwIdentityAdapter(y_2 source, byte[] bytes) {
        this.source = source;
        this.cache = bytes;
        this.helper = null;
    }

    /**
     * Fetches the AdditionalInfoJson converter from the database in source on first use and keeps
     * it in cache. It is synchronized so that two first callers cannot both run the lookup, and it
     * expects source to be the database whenever cache is still null.
     */
    public synchronized AdditionalInfoJson getConverter() {
        if (this.cache == null) {
            TpmwIdentityDatabase_Impl database = (TpmwIdentityDatabase_Impl) this.source;
            database.getClass();
            this.cache = database.getTypeConverter(AdditionalInfoJson.class);
        }
        return (AdditionalInfoJson) this.cache;
    }

    /**
     * Reads the cursor's current row without moving it. Each column is looked up by name, and a
     * column missing from the cursor (index -1) yields null, so a partial projection still gives
     * an entity with those fields empty.
     */
    public TpmwIdentityEntity readEntity(Cursor cursor) {
        int columnIndexSafe = AppUtils.getColumnIndexSafe(cursor, "keroa");
        int columnIndexSafe2 = AppUtils.getColumnIndexSafe(cursor, "cbrow");
        int columnIndexSafe3 = AppUtils.getColumnIndexSafe(cursor, "xvfba");
        int columnIndexSafe4 = AppUtils.getColumnIndexSafe(cursor, "hsmnt");
        int columnIndexSafe5 = AppUtils.getColumnIndexSafe(cursor, "qeuoh");
        int columnIndexSafe6 = AppUtils.getColumnIndexSafe(cursor, "fmedn");
        int columnIndexSafe7 = AppUtils.getColumnIndexSafe(cursor, "vbute");
        AdditionalInfo additionalInfo = null;
        String string = columnIndexSafe == -1 ? null : cursor.getString(columnIndexSafe);
        // Only cbrow, xvfba and qeuoh also turn SQL NULL into null explicitly; keroa, hsmnt and
        // fmedn go straight to getString.
        String string2 = (columnIndexSafe2 == -1 || cursor.isNull(columnIndexSafe2)) ? null : cursor.getString(columnIndexSafe2);
        String string3 = (columnIndexSafe3 == -1 || cursor.isNull(columnIndexSafe3)) ? null : cursor.getString(columnIndexSafe3);
        String string4 = columnIndexSafe4 == -1 ? null : cursor.getString(columnIndexSafe4);
        String string5 = (columnIndexSafe5 == -1 || cursor.isNull(columnIndexSafe5)) ? null : cursor.getString(columnIndexSafe5);
        String string6 = columnIndexSafe6 == -1 ? null : cursor.getString(columnIndexSafe6);
        // additionalInfo stays null when the column is absent. When the column is present, its
        // value must be a non-null string: the null check below sits outside the try, so a SQL
        // NULL throws out of readEntity instead of becoming an empty map.
        if (columnIndexSafe7 != -1) {
            String json = cursor.getString(columnIndexSafe7);
            AdditionalInfoJson converter = getConverter();
            converter.getClass();
            Intrinsics.checkNotNullParameter(json, "value");
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // getAsJsonObject throws when the text is not a JSON object, such as an array; the
                // catch below then turns that into an empty AdditionalInfo.
                JsonObject jsonObject = AppUtils2.parseJson(json).getAsJsonObject();
                Map entries = new LinkedHashMap();
                Iterator it = jsonObject.entrySet().iterator();
                while (it.hasNext()) {
                    Iterator entryIterator = it;
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    value.getClass();
                    // Primitives and arrays are kept as they are. Every other element, including
                    // JSON null, goes through getAsJsonObject, which throws for JSON null and so
                    // empties the whole result. Example: {"a":1,"b":{"value":"x"},"c":{"d":2}}
                    // gives a→1, b→"x", c→{"d":2}.
                    if (!(value instanceof JsonPrimitive) && !(value instanceof JsonArray)) {
                        JsonObject nested = value.getAsJsonObject();
                        // Objects of the form {"value": ...} are stored unwrapped
                        if (nested.has("value")) {
                            value = nested.get("value");
                            Intrinsics.checkNotNull(value);
                        } else {
                            value = nested;
                        }
                    }
                    entries.put(key, value);
                }
                additionalInfo = new AdditionalInfo(entries);
            } catch (Exception e) {
                // On any error the entries gathered so far are dropped and the exception is logged
                // through the converter's lazily created logger. The entity still gets an empty,
                // non-null AdditionalInfo.
                Object logger = converter.lazyLogger.getValue();
                Intrinsics.checkNotNullExpressionValue(logger, "getValue(...)");
                ((Logger) logger).error("An error has occurred while converting the value to AdditionalInfo: ", (Throwable) e);
                additionalInfo = new AdditionalInfo(MapsKt.emptyMap());
            }
        }
        return new TpmwIdentityEntity(string, string2, string3, string4, string5, string6, additionalInfo);
    }

    /**
     * Picks its check by API level. From R up, it delegates with flags 15 to the framework
     * manager, or returns 1 if that manager is null. Below R, it returns 12 when J_2.a(context) is
     * null. When device credentials are allowed for 15, it returns 0 or 11 depending on
     * compat.e(). Otherwise level Q runs the reflective and framework checks below, and older
     * levels use the fingerprint check alone.
     */
    public int canAuthenticate2() {
        int status;
        int sdkInt = Build.VERSION.SDK_INT;
        BiometricManager biometricManager = (BiometricManager) this.cache;
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (biometricManager == null) {
                SentryLogcatAdapter.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                return 1;
            }
            return androidx.biometric.o_2.a(biometricManager, 15);
        }
        androidx.biometric.DefaultInjectorAccess compat = (androidx.biometric.DefaultInjectorAccess) this.source;
        Context context = compat.a;
        if (J_2.a(context) != null) {
            if (CipherState.isDeviceCredentialAllowed(15)) {
                return !compat.e() ? 11 : 0;
            }
            if (sdkInt == Build.VERSION_CODES.Q) {
                Method canAuthenticateMethod = n_2.c();
                if (canAuthenticateMethod != null) {
                    // The reflective canAuthenticate(CryptoObject) call is tried only when both
                    // the method and a crypto object exist. An Integer result returns at once; a
                    // non-Integer result or a reflection failure is logged and falls through to
                    // the plain framework status.
                    BiometricPrompt.CryptoObject cryptoObject = ArgumentChecks.wrapCryptoObject(ArgumentChecks.createCryptoObject());
                    if (cryptoObject != null) {
                        try {
                            Object invoke = canAuthenticateMethod.invoke(biometricManager, cryptoObject);
                            if (invoke instanceof Integer) {
                                return ((Integer) invoke).intValue();
                            }
                            SentryLogcatAdapter.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).");
                        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                            SentryLogcatAdapter.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e);
                        }
                    }
                }
                if (biometricManager == null) {
                    SentryLogcatAdapter.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    status = 1;
                } else {
                    status = n_2.a(biometricManager);
                }
                String model = Build.MODEL;
                boolean assumedStrong = false;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    int strongModels = R.array.assume_strong_biometrics_models;
                    if (model != null) {
                        // A model counts as strong only on an exact, case-sensitive match with an
                        // entry of the assume_strong_biometrics_models array.
                        for (String strongModel : context.getResources().getStringArray(strongModels)) {
                            if (model.equals(strongModel)) {
                                assumedStrong = true;
                                break;
                            }
                        }
                    }
                }
                // Models listed as having strong biometrics keep the framework status
                if (!assumedStrong && status == 0) {
                    // A framework success is cross-checked with the fingerprint manager. Without
                    // compat.e(), the fingerprint status is returned as is; with it, anything but
                    // 0 becomes -1. Example: status 0, model not listed, compat.e() true and
                    // fingerprint 11 give -1.
                    if (!compat.e()) {
                        return canAuthenticateFingerprint();
                    }
                    return canAuthenticateFingerprint() != 0 ? -1 : 0;
                }
                return status;
            }
            return canAuthenticateFingerprint();
        }
        return 12;
    }

    /**
     * Returns 1 when helper holds no ErrorContext, 12 when there is no fingerprint manager or no
     * detected hardware, 11 when no fingerprints are enrolled, and 0 otherwise. The manager is
     * fetched twice, and a null on the second fetch also counts as 11.
     */
    public int canAuthenticateFingerprint() {
        ErrorContext errorContext = (ErrorContext) this.helper;
        if (errorContext == null) {
            SentryLogcatAdapter.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return 1;
        }
        Context context = errorContext.context;
        FingerprintManager fingerprintManager = ErrorContext.getFingerprintManager(context);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            return 12;
        }
        FingerprintManager fingerprintManager2 = ErrorContext.getFingerprintManager(context);
        return (fingerprintManager2 == null || !fingerprintManager2.hasEnrolledFingerprints()) ? 11 : 0;
    }

    /**
     * Loads the shared Measure with the widget's two dimension behaviours, current size and the
     * given strategy. measuredNeedsSolverPass is cleared first, so the return value reflects only
     * this call. The measurer's width, height and baseline are then copied back onto the widget.
     */
    public boolean measureWidget(int strategy, ConstraintWidget widget, BasicMeasure.Measurer measurer) {
        DimensionBehaviour horizontalBehavior = widget.mListDimensionBehaviors[0];
        BasicMeasure.Measure measure = (BasicMeasure.Measure) this.cache;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = widget.mListDimensionBehaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = strategy;
        boolean horizontalMatch = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalUseRatio = horizontalMatch && widget.mDimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatch && widget.mDimensionRatio > 0.0f;
        int[] resolvedDefaults = widget.mResolvedMatchConstraintDefault;
        // A MATCH_CONSTRAINT axis with a positive ratio and a resolved default of 4 is passed as
        // FIXED, so the measurer sizes it from the current dimension. Example: ratio 1.5,
        // horizontal MATCH_CONSTRAINT and resolved defaults {4, 0} send FIXED with
        // horizontalDimension equal to getWidth().
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    /**
     * Runs the block and records it as a db.sql.query child of the hub's active span; with no
     * active span, the block just runs. A CrossProcessCursor result is returned wrapped with this
     * tracer and the SQL, and no span is made for it here.
     */
    public Object traceQuery(final String sql, final NullaryFunction block) {
        SentryStackTraceFactory stackTraceFactory = (SentryStackTraceFactory) this.helper;
        String databaseName = (String) this.cache;
        Intrinsics.checkNotNullParameter(sql, "sql");
        HubAdapter hub = (HubAdapter) this.source;
        // The start time is taken before the block runs, so a span created afterwards still covers
        // the whole query.
        SentryDate startTimestamp = hub.getOptions().getDateProvider().now();
        ISpan span = null;
        try {
            Object result = block.invoke();
            if (result instanceof CrossProcessCursor) {
                return new SentryCrossProcessCursor((CrossProcessCursor) result, this, sql);
            }
            ISpan parentSpan = hub.getSpan();
            if (parentSpan != null) {
                span = parentSpan.startChild("db.sql.query", sql, startTimestamp, Instrumenter.SENTRY);
            }
            SpanContext spanContext = span != null ? span.getSpanContext() : null;
            if (spanContext != null) {
                spanContext.setOrigin("auto.db.sqlite");
            }
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return result;
        } catch (Throwable error) {
            ISpan parentSpan = hub.getSpan();
            if (parentSpan != null) {
                span = parentSpan.startChild("db.sql.query", sql, startTimestamp, Instrumenter.SENTRY);
            } else {
                span = null;
            }
            SpanContext spanContext = span != null ? span.getSpanContext() : null;
            if (spanContext != null) {
                spanContext.setOrigin("auto.db.sqlite");
            }
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
            }
            if (span != null) {
                span.setThrowable(error);
            }
            throw error;
        } finally {
            // Runs on success and on failure, but only when a span exists. It records whether the
            // main thread was blocked and adds the in-app call stack only in that case. It tags
            // the database as sqlite with its name, or as in-memory when cache holds no name, and
            // then finishes the span.
            if (span != null) {
                boolean onMainThread = hub.getOptions().getThreadChecker().isMainThread();
                span.setData("blocked_main_thread", Boolean.valueOf(onMainThread));
                if (onMainThread) {
                    span.setData("call_stack", stackTraceFactory.getInAppCallStack());
                }
                if (databaseName != null) {
                    span.setData("db.system", "sqlite");
                    span.setData("db.name", databaseName);
                } else {
                    span.setData("db.system", "in-memory");
                }
                span.finish();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        com.google.android.gms.cloudmessaging.RpcPendingRequests owner = (com.google.android.gms.cloudmessaging.RpcPendingRequests) this.source;
        String key = (String) this.cache;
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.helper;
        synchronized (owner.a) {
            owner.a.remove(key);
        }
        scheduledFuture.cancel(false);
    }

    @lombok.SneakyThrows
    public void renameCard(String cardId, String newName) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        com.albedor.tpmw.mws.v2.cards.RenameCardApi renameCardRequest = (com.albedor.tpmw.mws.v2.cards.RenameCardApi) this.source;
        renameCardRequest.getClass();
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody(cardId, newName);
        CardTaskInvoker cardTaskInvoker = new CardTaskInvoker(4, renameCardRequest, body);
        renameCardRequest.client.execute(body, cardTaskInvoker);
        ((Scalar) ((CardStore) ((ClearableDependencies) this.cache).primary).getDataStore().update(CardEntity.class).set(CardEntity.NAME, newName)
                .where((Condition) CardEntity.ID.eq(cardId)).get()).value();
        ((DefaultNavigationHost) this.helper).dismiss();
    }

    /**
     * Zeroes the minimums before setting the size, so the new size is not held up at the old
     * minimum, then restores them with negatives turned into 0. Example: min width 100 and width
     * 80 leave width 80 and min width 100. The pass and layout then run on the container in
     * helper, which need not be the argument.
     */
    public void applyLayoutBounds(ConstraintWidgetContainer container, int pass, int width, int height) {
        container.getClass();
        int minWidth = container.getMinWidth();
        int minHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.setMinWidth(0);
        } else {
            container.setMinWidth(minWidth);
        }
        if (minHeight < 0) {
            container.setMinHeight(0);
        } else {
            container.setMinHeight(minHeight);
        }
        ConstraintWidgetContainer target = (ConstraintWidgetContainer) this.helper;
        target.setPass(pass);
        target.layout();
    }

    /**
     * Refills the list in source, in child order, with the children that are MATCH_CONSTRAINT on
     * either axis, then invalidates the dependency graph. Example: children A (FIXED, FIXED) and B
     * (MATCH_CONSTRAINT, WRAP_CONTENT) leave [B].
     */
    public void collectWrapContentChildren(ConstraintWidgetContainer container) {
        ArrayList matched = (ArrayList) this.source;
        matched.clear();
        int size = container.mChildren.size();
        for (int index = 0; index < size; index++) {
            ConstraintWidget child = container.mChildren.get(index);
            DimensionBehaviour[] behaviors = child.mListDimensionBehaviors;
            if (behaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                matched.add(child);
            }
        }
        container.mDependencyGraph.invalidateGraph();
    }

    /**
     * Saves the entity through the TaggedHolder in one transaction, timed by a db.sql.room child
     * span when a Sentry span is active. If saveEntity throws, setTransactionSuccessful is
     * skipped, so endTransaction rolls back, the span finishes without a status and the exception
     * propagates.
     */
    public void insert(TpmwIdentityEntity entity) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan span = activeSpan != null ? activeSpan.startChild("db.sql.room", "com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDao") : null;
        TpmwIdentityDatabase_Impl database = (TpmwIdentityDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((TaggedHolder) this.helper).saveEntity(entity);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
