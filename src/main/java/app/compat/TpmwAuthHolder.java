/*
 * Holds one untyped delegate and serves many unrelated interfaces from it. Each method casts the
 * delegate to the type it needs, so only the methods matching the stored object can succeed. The
 * int constructor picks a ConcurrentHashMap for getOrPut, a LinkedHashMap of work tokens for the
 * token methods, or a logger for flagsForResultCode. The static instance, whose delegate must be
 * an SdkConfig, backs getConfig. isEnabled runs a chain of root checks and stops at the first one
 * that reports root.
 */
package app.compat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.m_2;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.w_2;

import app.auth8.KeystoreHelper;
import app.di9.NullaryFunction;
import app.network.monitor.NfcAvailability;
import app.sdkconfig.SdkConfig;
import app.work.runtime.SingletonHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import checks.DeviceCheck;
import common.Resettable;
import font.FontLoadCallback;
import io.CertificateFailure;
import io.CertificateParsingFailure;
import app.crypto2.IdeaEngine;
import rootcheck.RootChecker;
import rootcheck.RootConstants;
import kotlin.jvm.internal.Intrinsics;
import text.StringHelper;
import kotlinx.serialization.descriptors.SerialDescriptor;
import binding.BottomSheetViewBinding;

import com.google.common.base.Preconditions;
import com.scottyab.rootbeer.RootBeerNative;

import io.sentry.V0_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class TpmwAuthHolder implements BottomSheetViewBinding, m_2, FontLoadCallback, DeviceCheck, CallAdapter, NfcAvailability, Resettable {

    /**
     * Shared holder read by getConfig; it must be assigned before that call.
     */
    public static TpmwAuthHolder instance;

    /**
     * Its runtime type depends on how this object was built. A method that casts it to a different
     * type throws ClassCastException.
     */
    public Object delegate;

    /** The string input screen's apply button (its view binding holds only that view). */
    public Object value;

    public TpmwAuthHolder(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * 4 gives a concurrent cache with initial capacity 16 for getOrPut. 5 gives an
     * insertion-ordered token map for removeWork, removeAllByWorkSpecId and getOrCreate. Any other
     * value, such as 0, gives a logger for flagsForResultCode.
     */
    public TpmwAuthHolder(int kind) {
        switch (kind) {
            case 4:
                delegate = new ConcurrentHashMap<>(16);
                return;
            case 5:
                delegate = new LinkedHashMap<>();
                return;
            default:
                delegate = LoggerFactory.getLogger(TpmwAuthHolder.class);
                return;
        }
    }

    public static SdkConfig getConfig() {
        // Throws NullPointerException with this message while instance is still null.
        Preconditions.checkNotNull(instance, "TpmwAuthApp.init(Config) was not called.");
        return (SdkConfig) instance.delegate;
    }

    @Override
    public Object getContext() {
        // The Context cast fails with ClassCastException unless the delegate is a Context.
        return (Context) delegate;
    }

    /**
     * Returns true as soon as one check finds root, in this order: known root apps, dangerous apps
     * or a su binary, read-write system mounts, test-keys build tags, "which su", the native su
     * probe, and finally a magisk binary. Each check uses the RootChecker held in the delegate,
     * and it returns false only when all of them find nothing.
     */
    @Override
    public boolean isEnabled() {
        final RootChecker checker = (RootChecker) this.delegate;

        List<String> rootApps = Arrays.asList(RootConstants.ROOT_APPS);
        if (checker.anyInstalled(new ArrayList<>(rootApps))) {
            return true;
        }

        final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(Arrays.asList(RootConstants.DANGEROUS_APPS));

        // Because of the ||, the su binary is looked up only when no dangerous app was found.
        if (checker.anyInstalled(arrayList) || RootChecker.hasBinary("su")) {
            return true;
        }

        // Looks for system paths that are mounted read-write
        String[] mountLines;
        Process mountProcess = null;
        try {
            mountProcess = Runtime.getRuntime().exec("mount");
            InputStream inputStream = mountProcess.getInputStream();
            if (inputStream != null) {
                try (Scanner scanner = new Scanner(inputStream)) {
                    // The "\A" delimiter makes next() return the whole output as one token. Empty
                    // output throws NoSuchElementException, which leaves mountLines null and skips
                    // the mount check.
                    mountLines = scanner.useDelimiter("\\A").next().split("\n");
                }
            } else {
                mountLines = null;
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
            mountLines = null;
        } finally {
            // The mount process is destroyed on every path, including after an exception.
            if (mountProcess != null) {
                mountProcess.destroy();
            }
        }
        boolean rwMounted = false;
        if (mountLines != null) {
            for (String line : mountLines) {
                String[] parts = line.split(" ");
                // Lines use the "device on mountpoint type fs (options)" layout. For "tmpfs on
                // /system type tmpfs (rw,relatime)", parts[2] is "/system" and parts[5] is
                // "(rw,relatime)". Once the parentheses are stripped, that gives the options "rw"
                // and "relatime", and "rw" marks the line if "/system" is one of READ_ONLY_PATHS.
                if (parts.length < 6) {
                    w_2.T("Error formatting mount line: ".concat(line));
                } else {
                    String mountPoint = parts[2];
                    String options = parts[5];
                    String[] paths = RootConstants.READ_ONLY_PATHS;
                    // The bound is fixed at 7, so READ_ONLY_PATHS needs at least seven entries,
                    // and any entries past the seventh are never compared.
                    for (int i = 0; i < 7; i++) {
                        String path = paths[i];
                        if (mountPoint.equalsIgnoreCase(path)) {
                            options = options.replace("(", "").replace(")", "");
                            for (String option : options.split(",")) {
                                if (option.equalsIgnoreCase("rw")) {
                                    String message = StringHelper.join(path, " path is mounted with rw permissions! ", line);
                                    Log.v("RootBeer", w_2.j0() + message);
                                    rwMounted = true;
                                    // This break leaves only the option loop. Remaining paths and
                                    // lines are still scanned, but the outcome is already true.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (rwMounted) {
            return true;
        }

        String tags = Build.TAGS;
        // Build.TAGS can be null, so it is checked before contains.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }

        boolean suFound;
        Process process = null;
        try {
            // Any output line from "which su" counts as found. Any Throwable, including a failed
            // exec, counts as not found.
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            InputStream inputStream = process.getInputStream();
            InputStreamReader reader = new InputStreamReader(inputStream);
            suFound = new BufferedReader(reader).readLine() != null;
        } catch (Throwable e) {
            suFound = false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        if (suFound) {
            return true;
        }

        boolean nativeFound;
        // When the native library is not loaded, this check counts as not found and only the
        // magisk lookup remains.
        if (!new RootBeerNative().wasNativeLibraryLoaded()) {
            w_2.T("We could not load the native library to test for root");
            nativeFound = false;
        } else {
            String[] basePaths = RootConstants.getPaths();
            int length = basePaths.length;
            String[] suPaths = new String[length];
            for (int i = 0; i < length; i++) {
                // Builds one su candidate per base path by appending "su" to it.
                suPaths[i] = StringHelper.appendAndBuild(new StringBuilder(), basePaths[i], "su");
            }
            RootBeerNative rootBeerNative = new RootBeerNative();
            try {
                rootBeerNative.setLogDebugMessages(true);
                // A positive count from the native probe means a su binary was found. An
                // UnsatisfiedLinkError during the call counts as not found.
                nativeFound = rootBeerNative.checkForRoot(suPaths) > 0;
            } catch (UnsatisfiedLinkError e) {
                nativeFound = false;
            }
        }

        // magisk is looked up only when the native probe found nothing.
        return nativeFound || RootChecker.hasBinary("magisk");
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        // Requires the delegate to be a CollapsingTextHelper; the loaded typeface becomes its
        // collapsed typeface.
        com.google.android.material.internal.CollapsingTextHelper textHelper = (com.google.android.material.internal.CollapsingTextHelper) this.delegate;
        textHelper.setCollapsedTypeface(typeface);
    }

    @Override
    public Type responseType() {
        return (Type) delegate;
    }

    @Override
    public Object adapt(Call call) {
        // Returns at once without waiting for the call. The returned object wraps the call and is
        // also handed to the IdeaEngine callback enqueued on it.
        retrofit2.h_2 future = new retrofit2.h_2(call);
        call.enqueue(new IdeaEngine(future));
        return future;
    }

    /**
     * Re-encodes the holder and parses the bytes with an X.509 CertificateFactory, using the
     * BouncyCastleProvider held inside the KeystoreHelper delegate. IOException becomes
     * CertificateParsingFailure with a "exception parsing certificate: " prefix.
     * NoSuchProviderException becomes CertificateFailure. Each failure keeps the original
     * exception as its cause.
     */
    public X509Certificate parseCertificate(X509CertificateHolder holder) {
        try {
            try {
                // Keeps the checked catches below valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                if (false) {
                    throw (NoSuchProviderException) null;
                }
                return (X509Certificate) CertificateFactory.getInstance("X.509", (BouncyCastleProvider) ((KeystoreHelper) delegate).delegate)
                        .generateCertificate(new ByteArrayInputStream(holder.getEncoded()));
            } catch (IOException e) {
                CertificateParsingFailure parsingFailure = new CertificateParsingFailure(V0_2.d(e, new StringBuilder("exception parsing certificate: ")));
                parsingFailure.cause = e;
                throw parsingFailure;
            } catch (NoSuchProviderException e) {
                CertificateFailure failure = new CertificateFailure("cannot find required provider:" + e.getMessage());
                failure.cause = e;
                throw failure;
            }
        } catch (Throwable thrown) {
            // The outer catch also receives the two failures built above and any
            // CertificateException from parsing, and rethrows each one unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two-level cache: the descriptor selects an inner map and the key selects a value within it.
     * A non-null hit is returned as is. Otherwise defaultValue is called, its result is stored
     * under the key and that same object is returned. Two concurrent misses can both call
     * defaultValue, and the later put overwrites the earlier one.
     */
    public Object getOrPut(SerialDescriptor descriptor, SingletonHolder key, NullaryFunction defaultValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map cached = (Map) ((ConcurrentHashMap) this.delegate).get(descriptor);

        Object value;
        if (cached != null) {
            value = cached.get(key);
        } else {
            value = null;
        }

        if (value != null) {
            return value;
        }
        Object created = defaultValue.invoke();
        // Throws when the factory returns null, so null is never stored.
        Intrinsics.checkNotNullParameter(created, "value");
        ConcurrentHashMap cache = (ConcurrentHashMap) this.delegate;

        Object entries = cache.get(descriptor);
        if (entries == null) {
            entries = new ConcurrentHashMap<>(2);
            // If another thread stored an inner map first, putIfAbsent returns that map and this
            // call writes into it, so no entries are lost to a second map.
            Object existing = cache.putIfAbsent(descriptor, entries);
            if (existing != null) {
                entries = existing;
            }
        }

        ((Map) entries).put(key, created);
        return created;
    }

    /**
     * Maps result codes to shared flag sets: -1 to fallback, 0 to full, 1 to unsafe, 11 to
     * partial, 12 to legacy and 15 to disabled. Every other code logs a warning and returns
     * fallback. The getClass calls only dereference the logger.
     */
    public ProbeFlags flagsForResultCode(int resultCode) {
        Logger logger;
        ProbeFlags res;

        res = ProbeFlagsOff.fallback;
        logger = (Logger) this.delegate;

        if (resultCode == -1) {
            logger.getClass();
        } else if (resultCode == 0) {
            logger.getClass();
            res = ProbeFlagsOn.full;
        } else if (resultCode == 1) {
            logger.getClass();
            res = ProbeFlagsOff.unsafe;
        } else if (resultCode == 11) {
            logger.getClass();
            res = ProbeFlagsOn.partial;
        } else if (resultCode == 12) {
            logger.getClass();
            res = ProbeFlagsOff.legacy;
        } else if (resultCode != 15) {
            logger.warn("Unsupported result code: {}", Integer.valueOf(resultCode));
        } else {
            logger.getClass();
            res = ProbeFlagsOff.disabled;
        }

        return res;
    }

    public StartStopToken removeWork(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns null when no token is stored for the id.
        return (StartStopToken) ((LinkedHashMap) this.delegate).remove(id);
    }

    /**
     * Removes every token whose id has the given workSpecId and returns them in map insertion
     * order, or an empty list when none match. Matches are gathered into a separate map first,
     * because removing from the token map while iterating its entry set would throw
     * ConcurrentModificationException.
     */
    public List removeAllByWorkSpecId(final String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        final LinkedHashMap tokens = (LinkedHashMap) this.delegate;
        final LinkedHashMap matching = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
            if (Intrinsics.areEqual(((WorkGenerationalId) entry.getKey()).getWorkSpecId(), workSpecId)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }

        Iterator iterator = matching.keySet().iterator();
        while (iterator.hasNext()) {
            tokens.remove((WorkGenerationalId) iterator.next());
        }
        return CollectionsKt.toMutableList(matching.values());
    }

    /**
     * The first call for an id creates and stores a token, and later calls with an equal id return
     * that same token.
     */
    public StartStopToken getOrCreate(final WorkGenerationalId id) {
        final LinkedHashMap tokens = (LinkedHashMap) this.delegate;
        Object token = tokens.get(id);

        if (token == null) {
            token = new StartStopToken(id);
            tokens.put(id, token);
        }

        return (StartStopToken) token;
    }

    /**
     * Leaves the delegate null, so every delegate-based method fails until it is assigned.
     */
    public TpmwAuthHolder() {
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable leaves unchanged. The RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
