/*
 * Keeps seven untyped Object slots whose meaning depends on which of four constructors filled
 * them, and each method casts the slots back to the types one constructor stored. encryptSegment
 * uses the constructor that takes a HeaderBinding, digest calculator, SecureRandom and passphrase;
 * it creates a salted S2K on first use and keeps that S2K, the latest Cipher and its IV in the
 * slots. getOrCreateWorker uses the constructor that takes the worker scheduler and HashMap, and
 * builds and caches one SyncManager per type string. get uses the BitmapInput-and-Providers
 * constructor to build an Uploader, and a slot holding any other type makes its cast throw
 * ClassCastException.
 */
package app.cards;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import app.auth7.PropertyAccessor;
import app.binding.HeaderBinding;
import app.res.BitmapInput;
import app.core.JsonStreamWriter;
import app.core.model.CardTokenManager;
import app.core3.AppHelpers;
import app.crypto.Base64Codec;
import org.bouncycastle.openpgp.operator.PGPDigestCalculator;
import app.fcm.TpmwHolder;
import app.flow3.SyncManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import javax.inject.Provider;
import org.bouncycastle.bcpg.S2K;
import app.login.crypto.PreferenceReader;
import app.network.monitor.ClockProvider;
import app.pagecache.ImageCacheWriter;
import app.time.FieldAccessor;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import androidx.work.Configuration;
import config.sync.EncryptedSyncStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.time.Clock;

import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.bouncycastle.openpgp.PGPUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.Processor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import org.bouncycastle.openpgp.PGPException;

public final class ComponentProvider implements Provider {

    /**
     * The slot's type depends on the constructor: store is the HeaderBinding, the metrics-store
     * Provider, the per-type HashMap or the application Context, in constructor order.
     */
    public final Object store;
    /**
     * config holds the passphrase, the BitmapInput, a Logger made in the constructor, or the
     * WorkManager Configuration.
     */
    public final Object config;
    /**
     * random holds the SecureRandom, the scheduler Provider, the CardTokenManager or the
     * WorkDatabase.
     */
    public final Object random;

    /**
     * executor holds the digest calculator, the backend Provider, the worker scheduler or the
     * TaskExecutor.
     */
    public final Object executor;

    /**
     * Not final because encryptSegment sets it to an S2K when it is null, then reuses that S2K and
     * its salt on later calls.
     */
    public Object cipherSpec;

    /**
     * encryptSegment replaces this with the Cipher it builds on every call.
     */
    public Object workSpec;

    /**
     * Holds the IV from the latest encryptSegment call; the ciphertext that doFinal returns does
     * not contain it.
     */
    public Object workSpecList;

    /**
     * Leaves cipherSpec, workSpec and workSpecList null; encryptSegment relies on the null
     * cipherSpec to create the S2K on its first call.
     */
    public ComponentProvider(HeaderBinding binding, PGPDigestCalculator digest, SecureRandom random, char[] passphrase) {
        this.store = binding;
        this.config = passphrase;
        this.random = random;
        this.executor = digest;
    }

    public ComponentProvider(
            BitmapInput input,
            Provider backendProvider,
            Provider storeProvider,
            Provider schedulerProvider,
            Provider executorProvider,
            Provider guardProvider,
            Provider metricsStoreProvider) {

        this.config = input;
        this.executor = backendProvider;
        this.cipherSpec = storeProvider;
        this.random = schedulerProvider;
        this.workSpec = executorProvider;
        this.workSpecList = guardProvider;
        this.store = metricsStoreProvider;
    }

    public ComponentProvider(
            com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler workManager,
            TpmwHolder tpmwHolder,
            CardTokenManager cardTokenManager,
            ImageSourceBase dataSetObservable,
            ClockProvider clockProvider,
            HashMap syncManagerHashMap) {

        // The Logger is created here, and getOrCreateWorker null-checks it together with the
        // scheduler and the ClockProvider before it builds a SyncManager.
        this.config = LoggerFactory.getLogger(ComponentProvider.class);
        this.executor = workManager;
        this.cipherSpec = tpmwHolder;
        this.workSpec = dataSetObservable;
        this.random = cardTokenManager;
        this.workSpecList = clockProvider;
        this.store = syncManagerHashMap;
    }

    public ComponentProvider(
            Context context,
            Configuration configuration,
            TaskExecutor workTaskExecutor,
            Processor schedulersCreator,
            WorkDatabase workDatabase,
            WorkSpec workDao,
            ArrayList preferenceManager) {

        // schedulersCreator, workDao and preferenceManager are not checked and may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");

        this.config = configuration;
        this.executor = workTaskExecutor;
        this.cipherSpec = schedulersCreator;
        this.random = workDatabase;
        this.workSpec = workDao;
        this.workSpecList = preferenceManager;

        Context oldContext = context;
        // Only the application context is kept, so an Activity passed in is not held here; a null
        // application context fails the check below.
        Context appContext = oldContext.getApplicationContext();

        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");

        this.store = appContext;

        new JsonStreamWriter();
    }

    /**
     * Encrypts writer from offset 0 for blockSize bytes and returns the ciphertext, and a
     * blockSize beyond writer.length makes doFinal throw. Each call derives the key again from the
     * passphrase and the S2K in cipherSpec, builds a new Cipher, and overwrites workSpec and
     * workSpecList.
     */
    public byte[] encryptSegment(int blockSize, byte[] writer) {
        try {
            S2K encryptionParams;
            PGPDigestCalculator keyEncipherMain;
            SecureRandom random;

            {
                encryptionParams = (S2K) this.cipherSpec;
                keyEncipherMain = (PGPDigestCalculator) this.executor;
                random = (SecureRandom) this.random;
            }

            final byte[] keyBytes;

            // First call only: an 8-byte random salt, the digest's algorithm and the value 96 form
            // the S2K that all later calls reuse.
            if (encryptionParams == null) {

                keyBytes = new byte[8];
                random.nextBytes(keyBytes);
                this.cipherSpec = new S2K(keyEncipherMain.getAlgorithm(), keyBytes, 96);
            }

            final char[] passphrase = (char[]) this.config;

            // Reads cipherSpec rather than encryptionParams, because encryptionParams is still
            // null on the first call.
            byte[] key = Base64Codec.deriveKey(keyEncipherMain, 9, (S2K) this.cipherSpec, passphrase);

            HeaderBinding commonPGPUtils = (HeaderBinding) this.store;

            try {
                jcajceoperator.l_2 opJcaHelper = (jcajceoperator.l_2) commonPGPUtils.helper;
                // Algorithm id 9 names both this CFB, no-padding cipher and the key below; without
                // padding, the output is as long as the input.
                Cipher cipher = opJcaHelper.c(PGPUtil.getSymmetricCipherName(9) + "/CFB/NoPadding");

                this.workSpec = cipher;

                Cipher ciph = (Cipher) this.workSpec;
                // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed in, so the IV is read back from
                // the Cipher after init.
                ciph.init(1, AppHelpers.createSymmetricKey(9, key), random);

                this.workSpecList = ciph.getIV();

                ciph = (Cipher) this.workSpec;

                return ciph.doFinal(writer, 0, blockSize);
            }
            catch (IllegalBlockSizeException e) {
                // Checked cipher failures become a PGPException that keeps the original as its
                // cause.
                throw new PGPException("illegal block size: " + e.getMessage(), e);
            } catch (BadPaddingException e) {
                throw new PGPException("bad padding: " + e.getMessage(), e);
            } catch (InvalidKeyException e) {
                throw new PGPException("invalid key: " + e.getMessage(), e);
            }
        } catch (Throwable thrown) {
            // rethrow passes each Throwable on unchanged, so a PGPException escapes even though
            // this method declares no exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * synchronized makes the lookup and the insert one step for callers of this method, so
     * concurrent calls for one type get the same SyncManager.
     */
    public synchronized SyncManager getOrCreateWorker(String type) {
        // A missing key, or a key mapped to null, leads to building a new worker.
        SyncManager worker = (SyncManager) ((HashMap)this.store).get(type);

        if (worker == null) {
            Logger logger = (Logger) this.config;

            com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler workManager =
                    (com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler) this.executor;

            ClockProvider clockProvider = (ClockProvider) this.workSpecList;

            TpmwHolder tpmwHolder = (TpmwHolder) this.cipherSpec;
            CardTokenManager cardTokenManager = (CardTokenManager) this.random;
            ImageSourceBase dataSetObservable = (ImageSourceBase) this.workSpec;

            ImageCacheFactory configProvider = new ImageCacheFactory(type, tpmwHolder, cardTokenManager, dataSetObservable);

            // tpmwHolder.value must be an ImageCacheWriter; its cache supplies the
            // EncryptedSyncStore for this type, which is wrapped in a PreferenceReader.
            ImageCacheWriter pageCache = ((ImageCacheWriter) tpmwHolder.value);

            EncryptedSyncStore signedApiCache = pageCache.cache.getUpdateMetadata(type);

            Intrinsics.checkNotNullParameter(logger, "logger");
            Intrinsics.checkNotNullParameter(workManager, "workManager");
            Intrinsics.checkNotNullParameter(clockProvider, "timeProvider");

            PreferenceReader preferenceReader = new PreferenceReader(signedApiCache);

            worker = new SyncManager(logger, workManager, clockProvider, configProvider, preferenceReader);
            // The observer is a kind-0 DeferredAction. When released, it notifies the
            // ImageSourceBase in workSpec with DispatchAdapter(type, 0), whose dispatch calls
            // onFailure(type).
            worker.addObserver(new DeferredAction(0, this, type));

            ((HashMap)this.store).put(type, worker);
        }

        return (SyncManager) ((HashMap)this.store).get(type);
    }

    /**
     * Every call builds a new Uploader, asking each provider again and creating both
     * accessors anew.
     */
    @Override
    public Object get() {

        // Slots used here: config is the BitmapInput, executor the BackendRegistry, cipherSpec the
        // EventStore, random the WorkScheduler, workSpec the Executor, workSpecList the
        // SynchronizationGuard and store the ClientHealthMetricsStore.
        Context appContext = (Context) ((BitmapInput)this.config).context;
        BackendRegistry workDatabase = (BackendRegistry) ((Provider)this.executor).get();
        EventStore repository =
                (EventStore) ((Provider)this.cipherSpec).get();
        WorkScheduler listener = (WorkScheduler) ((Provider)this.random).get();
        Executor executor_2 = (Executor) ((Provider)this.workSpec).get();
        SynchronizationGuard builder = (SynchronizationGuard) ((Provider)this.workSpecList).get();
        // Both accessors get 10, and their getTime methods become the two Clock arguments in this
        // order; swapping them swaps the Uploader's clocks.
        PropertyAccessor propertyAccessor = new PropertyAccessor(2 * 5);
        FieldAccessor intArrayList = new FieldAccessor((byte)0, 5 * 2);
        ClientHealthMetricsStore fieldGetter =
                (ClientHealthMetricsStore) ((Provider)this.store).get();

        return new Uploader(
                appContext,
                workDatabase,
                repository,
                listener,
                executor_2,
                builder,
                (Clock) propertyAccessor::getTime,
                (Clock) intArrayList::getTime,
                fieldGetter);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast checks nothing,
        // so the original Throwable is thrown as it is; the return type exists only to allow
        // writing throw rethrow(...).
        throw (T) thrown;
    }
}
