/*
 * Builds the client: the constructor assembles security checks, an on-device SQLite database, a
 * background handler thread, the key-table and database ciphers, and a ConnectionManager core
 * assembled from all of them. The constructor order matters: the key-table cipher is chosen and
 * its tables migrated first, the database key is then read or created through that cipher, the
 * stores are created and, on a version-0 database, handed the new cipher, and only then is core
 * built. Listener methods go through the static ServiceHub registry and return this for chaining,
 * answer methods post tagged tasks to the background handler, and connection calls go through
 * connection and core. getConfig builds a MessageRouter over a fixed handler list on first use and
 * caches it.
 */
package app.session4;

import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.fensatia.sdk.internal.AesGcmCipher;
import com.fensatia.sdk.internal.AuthListenerDispatcher;
import com.fensatia.sdk.internal.BiometricKeyManager;
import com.fensatia.sdk.internal.BlockCipher;
import com.fensatia.sdk.internal.RouteState;
import com.fensatia.sdk.internal.PayloadMessageHandler;
import com.fensatia.sdk.internal.CertificateStatusStore;
import com.fensatia.sdk.internal.ConnectAction;
import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.HandlerChain;
import com.fensatia.sdk.internal.DatabaseCodec;
import com.fensatia.sdk.internal.DatabaseKeyManager;
import com.fensatia.sdk.internal.DeviceInfo;
import com.fensatia.sdk.internal.ContextDispatcher;
import com.fensatia.sdk.internal.NoOpListener;
import com.fensatia.sdk.internal.EntryDatabase;
import com.fensatia.sdk.internal.EventDispatcher;
import com.fensatia.sdk.internal.EventHandler;
import com.fensatia.sdk.internal.CounterHolder3;
import com.fensatia.sdk.internal.FileMigrator;
import com.fensatia.sdk.internal.FingerprintPolicyStore;
import com.fensatia.sdk.internal.FingerprintSettings;
import com.fensatia.sdk.internal.HandlerExecutor;
import com.fensatia.sdk.internal.IvPrefixedCipher;
import com.fensatia.sdk.internal.SingletonFlag;
import com.fensatia.sdk.internal.KeyedBlockCipher;
import com.fensatia.sdk.internal.KeyStoreHelper;
import com.fensatia.sdk.internal.KeyStoreHelper2;
import com.fensatia.sdk.internal.MessageRouter;
import com.fensatia.sdk.internal.PayloadHandler;
import com.fensatia.sdk.internal.ListenerBroadcaster;
import com.fensatia.sdk.internal.ListenerNotifier;
import com.fensatia.sdk.internal.ManagedRecordStoreConfig;
import com.fensatia.sdk.internal.MessageDispatcher;
import com.fensatia.sdk.internal.TextField;
import com.fensatia.sdk.internal.NetworkSession;
import com.fensatia.sdk.internal.NetworkStateChecker;
import com.fensatia.sdk.internal.PermissionChecker;
import com.fensatia.sdk.internal.PushConfig;
import com.fensatia.sdk.internal.RootDetector6;
import com.fensatia.sdk.internal.SdkException3;
import com.fensatia.sdk.internal.SecurityChecklistRunner;
import com.fensatia.sdk.internal.SecurityChecklists;
import com.fensatia.sdk.internal.SecurityCheckRunner;
import com.fensatia.sdk.internal.SenderIdProvider;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.ServiceHub;
import com.fensatia.sdk.internal.ServiceRegistry;
import com.fensatia.sdk.internal.SqlEntryStore;
import com.fensatia.sdk.internal.SqliteKeyStore;
import com.fensatia.sdk.internal.SqliteRecordStore;
import com.fensatia.sdk.internal.SqliteStore;
import com.fensatia.sdk.internal.SqlKeyStore;
import com.fensatia.sdk.internal.SqlTokenStore;
import com.fensatia.sdk.internal.Store;
import com.fensatia.sdk.internal.TickCounter;
import com.fensatia.sdk.internal.TokenDatabase;
import com.fensatia.sdk.internal.TrustedCertificateList;
import com.fensatia.sdk.internal.ChallengeData;
import com.fensatia.sdk.internal.StatusMapper;
import com.fensatia.sdk.internal.ResettableText;
import com.fensatia.sdk.internal.Auth;
import com.fensatia.sdk.internal.UnrecognizedPushHandler;
import com.fensatia.sdk.internal.StoreAccessor;
import com.fensatia.sdk.internal.PayloadHandler2;
import com.fensatia.sdk.internal.SdkLogger;

import app.auth2.TordaNixResultListener;
import app.callbacks5.ApprovalCallback;
import app.callbacks5.FinishCallback;
import app.callbacks5.SignatureCallback;
import app.callbacks5.StateCallback;
import app.connection.ConnectFutureCallback;
import app.push.AppLaunchHandler;
import app.rating.TordaNixProcessor;
import app.security.push.SecurityAdapter;
import app.tasks.TaggedTask;
import tasks.CallbackTask;
import com.fensatia.sdk.internal.MessageSender;

import java.util.ArrayList;

import javax.crypto.SecretKey;

import kotlin.jvm.internal.Intrinsics;

///
/// @class TransactClient
/// @brief Main Transact SDK client
///
public final class TransactClient implements SessionGateway {


    // MARK: - Fields

    public static final ServiceHub registry = new ServiceHub();
    /**
     * volatile, so a reference written by one thread is seen by reads on other threads.
     */
    public static volatile TransactClient instance;
    /**
     * Static and replaced by each construction with the runner from createChecks; core receives it
     * as rootDetectors.
     */
    public static SecurityCheckRunner keystore;

    /**
     * Runs on sdk_background_thread; registerListener and notifyEvent post their tasks here, so
     * those run off the caller's thread.
     */
    public final Handler handler;
    public final ConnectionManager core;
    public final MessageDispatcher router;
    public final ServiceRegistry dataStore;
    public final NetworkSession authStore;
    public final NetworkStateChecker deviceInfo;
    /**
     * Wraps core together with the background executor; isReady, reset and setCallback reach core
     * through it.
     */
    public final ConnectAction connection;
    /**
     * Null until the first getConfig call builds the router.
     */
    public MessageRouter pipeline;

    // MARK: - Constructor

    ///
    /// Initialize Transact SDK
    ///
    public TransactClient(Context context) {
        // Most stores and checks use the application context; the separate database named "a"
        // further down is opened through the passed context instead.
        Context applicationContext = context.getApplicationContext();
        // The check runner is built and stored in the static field before anything else, so the
        // dispatches below act on this new runner.
        keystore = createChecks(applicationContext);

        // Dispatch into the check runner
        SecurityCheckRunner.dispatch(new Object[]{keystore, null}, -1615678592, 1615678599, System.identityHashCode(keystore));
        // A second dispatch on the runner, again keyed by its identity hash, runs before the
        // database is opened.
        SecurityCheckRunner.dispatch(new Object[]{keystore}, 1328589588, -1328589579, System.identityHashCode(keystore));
        DatabaseCodec.flowState = (DatabaseCodec.flowCounter + 21) % 128;

        // Build database
        SQLiteDatabase database = applicationContext.openOrCreateDatabase("libFensatia", Context.MODE_PRIVATE, null);
        // VACUUM rebuilds the SQLite file to reclaim free pages before any store opens the
        // database.
        if (database != null) {
            database.execSQL("VACUUM");
            DatabaseCodec.flowState = (DatabaseCodec.flowCounter + 17) % 128;
        }

        // Create background thread and initialize handler
        HandlerThread thread = new HandlerThread("sdk_background_thread");
        // The thread must be started before getLooper, which waits until the looper exists; the
        // field handler then runs all posted work on that thread.
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);

        // Both network permissions are checked before any key store, store or network object is
        // built.
        PermissionChecker.requirePermissions(applicationContext, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");

        // Prepare keystores
        SqliteKeyStore keyStore = new SqliteKeyStore(applicationContext);
        // blockCipher, keyed by this fallback key, is the cipher of the BoundKeystore table
        // throughout the constructor.
        byte[] fallbackKey = (byte[]) KeyStoreHelper.resolveKey(new Object[]{applicationContext}, 1847841863, -1847841863, (int) System.currentTimeMillis());

        // Keystore block cipher using fallback key
        KeyedBlockCipher blockCipher = new KeyedBlockCipher(fallbackKey);

        // Migrate if needed
        ArrayList storeNames = keyStore.listTables();
        // pendingStores is the subset of current table names that FileMigrator.filterValidIds
        // keeps; it is handed to migrateFiles.
        ArrayList pendingStores = FileMigrator.filterValidIds(storeNames);
        // migrationConfig describes BoundKeystore read with blockCipher; it is the target of the
        // legacy copy and, unless the policy branch below replaces it, the description core
        // receives.
        ManagedRecordStoreConfig migrationConfig = new ManagedRecordStoreConfig(0);
        migrationConfig.recordStoreManager = keyStore;
        migrationConfig.databaseName = "BoundKeystore";
        migrationConfig.translator = blockCipher;
        // Legacy keystore key; placeholder value
        IvPrefixedCipher cipher = new IvPrefixedCipher(new byte[16]);
        // Only when a legacy Keystore table exists: its entries are copied into BoundKeystore,
        // translating from the IvPrefixedCipher to blockCipher, then migrateFiles runs with
        // blockCipher as both source and target cipher.
        if (storeNames.contains("Keystore")) {
            ManagedRecordStoreConfig oldMigrationConfig = new ManagedRecordStoreConfig(0);
            oldMigrationConfig.recordStoreManager = keyStore;
            oldMigrationConfig.databaseName = "Keystore";
            oldMigrationConfig.translator = cipher;
            FileMigrator.copyEntries(oldMigrationConfig, migrationConfig);
            Object[] migrateParams = {blockCipher, blockCipher, keyStore, pendingStores};
            System.currentTimeMillis();
            FileMigrator.migrateFiles(migrateParams);
            FileMigrator.flowCounter = (FileMigrator.flowState + 71) % 128;
        }

        // Setup keystore block cipher
        int androidVersion = Build.VERSION.SDK_INT;
        // keystorePolicy carries the device SDK level and is later passed to DeviceInfo as well.
        gn.KeystorePolicy keystorePolicy = new gn.KeystorePolicy();
        keystorePolicy.c = androidVersion;
        gn.KeystorePolicy.e = (gn.KeystorePolicy.f + 73) % 128;
        BlockCipher keystoreCipher;

        // Migrate keys
        if (!keystorePolicy.b()) {
            // The Android key store key is fetched only when hasKeyAlias is true; otherwise no
            // migration runs in this branch.
            if (KeyStoreHelper2.hasKeyAlias()) {
                SecretKey keystoreKey = KeyStoreHelper2.getOrCreateKey();
                AesGcmCipher keyStoreCipher = new AesGcmCipher(keystoreKey);
                // The table list is read again after the legacy copy above rather than reusing
                // storeNames.
                ArrayList currentStores = keyStore.listTables();
                ArrayList currentPending = FileMigrator.filterValidIds(currentStores);
                ManagedRecordStoreConfig androidKeyStoreMigration = new ManagedRecordStoreConfig(0);
                androidKeyStoreMigration.recordStoreManager = keyStore;
                androidKeyStoreMigration.databaseName = "BoundKeystore";
                androidKeyStoreMigration.translator = blockCipher;
                if (currentStores.contains("AndroidKeystore")) {
                    ManagedRecordStoreConfig androidKeystoreStoreMigration = new ManagedRecordStoreConfig(0);
                    androidKeystoreStoreMigration.recordStoreManager = keyStore;
                    androidKeystoreStoreMigration.databaseName = "AndroidKeystore";
                    androidKeystoreStoreMigration.translator = keyStoreCipher;
                    // Entries are read with the AES-GCM cipher and written with blockCipher, the
                    // reverse of the else branch.
                    FileMigrator.copyEntries(androidKeystoreStoreMigration, androidKeyStoreMigration);
                    Object[] migrateParams = {keyStoreCipher, blockCipher, keyStore, currentPending};
                    System.currentTimeMillis();
                    FileMigrator.migrateFiles(migrateParams);
                    FileMigrator.flowCounter = (FileMigrator.flowState + 45) % 128;
                }
                FileMigrator.flowState = (FileMigrator.flowCounter + 73) % 128;
            }
            // blockCipher is used whether or not KeyStoreHelper2.hasKeyAlias() was true.
            keystoreCipher = blockCipher;
        } else {
            // The key is fetched or created even when no BoundKeystore table exists, and its
            // AES-GCM cipher becomes keystoreCipher either way.
            SecretKey danglingKey = KeyStoreHelper2.getOrCreateKey();
            AesGcmCipher migrationCipher = new AesGcmCipher(danglingKey);
            ArrayList currentStores = keyStore.listTables();
            ArrayList currentPending = FileMigrator.filterValidIds(currentStores);
            // migrationConfig is replaced here, so core receives the AndroidKeystore description
            // rather than BoundKeystore.
            migrationConfig = new ManagedRecordStoreConfig(0);
            migrationConfig.recordStoreManager = keyStore;
            migrationConfig.databaseName = "AndroidKeystore";
            migrationConfig.translator = migrationCipher;
            if (currentStores.contains("BoundKeystore")) {
                ManagedRecordStoreConfig oldMigrationConfig = new ManagedRecordStoreConfig(0);
                oldMigrationConfig.recordStoreManager = keyStore;
                oldMigrationConfig.databaseName = "BoundKeystore";
                oldMigrationConfig.translator = blockCipher;
                FileMigrator.copyEntries(oldMigrationConfig, migrationConfig);
                Object[] migrateParams = {blockCipher, migrationCipher, keyStore, currentPending};
                System.currentTimeMillis();
                FileMigrator.migrateFiles(migrateParams);
            }
            FileMigrator.flowCounter = (FileMigrator.flowState + 7) % 128;
            // Use new keystore block cipher
            keystoreCipher = migrationCipher;
        }

        // Retrieve or create the database encryption key
        DatabaseKeyManager databaseKeyManager = new DatabaseKeyManager(keyStore, keystoreCipher);
        int keySeed = DatabaseKeyManager.guardIndex;
        int keyStep = keySeed + 25;
        DatabaseKeyManager.guardState = keyStep % 128;
        // An existing key in databaseKeyManager.secretKey is kept. A new one is obtained from DatabaseKeyManager.luhn only
        // when it is null.
        keyLookup: {
            if (keyStep % 2 == 0) {
                SecretKey existingKey = databaseKeyManager.secretKey;
                int trap = 62 / 0;
                if (existingKey != null) {
                    break keyLookup;
                }
            } else if (databaseKeyManager.secretKey != null) {
                break keyLookup;
            }
            keySeed += 123;
            DatabaseKeyManager.guardState = keySeed % 128;
            if (keySeed % 2 == 0) {
                Object[] keyArgs = {databaseKeyManager};
                System.identityHashCode(databaseKeyManager);
                databaseKeyManager.secretKey = DatabaseKeyManager.luhn(keyArgs);
                throw null;
            }
            Object[] keyArgs = {databaseKeyManager};
            System.identityHashCode(databaseKeyManager);
            databaseKeyManager.secretKey = DatabaseKeyManager.luhn(keyArgs);
        }
        // The encoded bytes of the database key become the key of databaseCipher, the cipher every
        // migrated store is moved to.
        byte[] encryptionKey = databaseKeyManager.secretKey.getEncoded();
        KeyedBlockCipher databaseCipher = new KeyedBlockCipher(encryptionKey);
        // needUpgrade(1) is true while the version is below 1. Only a database already at version
        // 1 installs databaseCipher here. A version-0 database goes through the pass at 428
        // instead, which reads the earlier DatabaseCodec.translator.
        if (!database.needUpgrade(1)) {
            // The version does not change between this check and the later needUpgrade(1) check,
            // so exactly one of this call and the upgrade pass runs per construction.
            DatabaseCodec.setTranslator(databaseCipher);
        }

        // Create the core and its stores
        TrustedCertificateList certificateList = new TrustedCertificateList();
        Object[] notifier = new Object[]{registry};
        // The registry dispatch yields the FinishCallback that PushConfig receives together with
        // the background looper rather than the main one.
        FinishCallback callback = (FinishCallback) ServiceHub.dispatch(notifier, -2054014804, 2054014805, System.identityHashCode(registry));
        PushConfig pushConfig = new PushConfig(applicationContext, looper, callback);
        // This local DeviceInfo differs from the field this.deviceInfo, a NetworkStateChecker;
        // core receives both.
        DeviceInfo deviceInfo = new DeviceInfo(applicationContext, keystorePolicy);
        MessageDispatcher ssl = new MessageDispatcher(deviceInfo, 14);
        // Built on the trusted certificate list and the device-info dispatcher; this is the
        // session passed to core ahead of this.authStore.
        NetworkSession authStore = new NetworkSession(certificateList.certificates, ssl);
        // One FingerprintPolicyStore over the main database serves the router twice and is also
        // the first store in the upgrade list.
        FingerprintPolicyStore sqlKeyStore = new FingerprintPolicyStore(database);
        BiometricKeyManager keyStoreView = new BiometricKeyManager(sqlKeyStore);
        FingerprintSettings deviceQuirks = new FingerprintSettings();
        // The policy store is both the mode and the policy provider of the fingerprint dispatcher.
        this.router = new MessageDispatcher(applicationContext, this.handler, registry, sqlKeyStore, sqlKeyStore, keyStoreView, deviceQuirks);
        this.deviceInfo = new NetworkStateChecker(applicationContext);
        // service queues work on the background handler and mainExecutor on the main looper; core
        // gets both, and connection is built with service.
        HandlerExecutor service = new HandlerExecutor(this.handler);
        Looper mainLooper = Looper.getMainLooper();
        // This local handler targets the main looper; the field this.handler stays bound to the
        // background thread.
        Handler handler = new Handler(mainLooper);
        EventDispatcher mainExecutor = new EventDispatcher(handler);
        EntryDatabase authStoreV2 = new EntryDatabase(database);
        Store secureQueue = new Store(database);
        // Two SqliteStore objects over the same database, told apart only by the integer argument;
        // both are in dataStore and in the upgrade list.
        SqliteStore secureBuffer = new SqliteStore(database, 1);
        SqliteStore ioStateStore = new SqliteStore(database, 0);
        int counter = SqlEntryStore.flowCounter;
        // The tick counter starts at 0 and is the clock given to displayBuffer.
        TickCounter clock = new TickCounter(0);
        SqlEntryStore displayBuffer = new SqlEntryStore(database, clock);
        // The certificate status store uses its own database named "a", which gets no VACUUM, no
        // version check and no migration pass.
        SQLiteDatabase keystoreDatabase = context.openOrCreateDatabase("a", Context.MODE_PRIVATE, null);
        CertificateStatusStore trustStore = new CertificateStatusStore(keystoreDatabase);
        MessageDispatcher ssl13 = new MessageDispatcher(trustStore, 11);
        SqlTokenStore stateTracker = new SqlTokenStore(database, 1);
        SqlTokenStore tokenIO = new SqlTokenStore(database, 0);
        SqlKeyStore trustStoreNew = new SqlKeyStore(database);
        TokenDatabase tokensStore = new TokenDatabase(trustStoreNew, ssl13);
        SqliteRecordStore storageStore = new SqliteRecordStore(database);
        // dataStore groups nine stores in a fixed constructor order; its valueListProvider is cast
        // to SqlEntryStore during the upgrade pass.
        this.dataStore = new ServiceRegistry(secureQueue, ioStateStore, authStoreV2, displayBuffer, secureBuffer, stateTracker, tokenIO, tokensStore, storageStore);
        // Each of the six listed stores receives DatabaseCodec.translator and databaseCipher, in list order.
        // stateTracker, tokenIO, trustStoreNew and storageStore are not in the list.
        if (database.needUpgrade(1)) {
            ArrayList allStores = new ArrayList();
            allStores.add(sqlKeyStore);
            allStores.add(authStoreV2);
            allStores.add(secureQueue);
            allStores.add(secureBuffer);
            allStores.add(ioStateStore);
            allStores.add(displayBuffer);
            // Locking on the class keeps two constructions from running this pass over the shared
            // DatabaseCodec state at the same time.
            synchronized (TransactClient.class) {
                int migrationSeed = DatabaseCodec.flowState;
                BlockCipher previousCipher = DatabaseCodec.translator;
                DatabaseCodec.flowCounter = (migrationSeed + 119) % 128;
                try {
                    // The key list is read once from the SqlEntryStore held by dataStore and
                    // shared by all six handle calls.
                    ArrayList fewerMigrationStores = ((SqlEntryStore) this.dataStore.valueListProvider()).keyList();
                    for (EventHandler migratable : (ArrayList<EventHandler>) allStores) {
                        migratable.handle(previousCipher, databaseCipher, fewerMigrationStores);
                    }
                } catch (SdkException3 e) {
                    SdkLogger.logEvent(6, "Migration failed. Will attempt recovery.");
                }
            }
            // The version is set even after a caught SdkException3, so a failed pass is not run again on the
            // next construction.
            database.setVersion(1);
        }
        SenderIdProvider senderIdProvider = new SenderIdProvider(applicationContext);
        ResettableText gcmStore = new ResettableText();
        CounterHolder3 gcmClient = new CounterHolder3();
        // pushIdStore combines the context's sender id provider with a resettable text and a
        // counter, and backs this.authStore.
        TextField pushIdStore = new TextField(senderIdProvider, gcmStore, gcmClient);
        // This is a different NetworkSession from the local authStore at 401. core receives both, and
        // getSessionStore returns this one.
        this.authStore = new NetworkSession(pushIdStore, new NoOpListener(0));
        Object cfg = ConnectionManager.I;
        SecurityCheckRunner rootDetectors = keystore;
        SdkLogger.logEvent(3, "getConfig");
        SingletonFlag offlineManager = ConnectionManager.j().b();
        // Built last, because every store, the router and both NetworkSession objects must already exist.
        // keystoreCipher and migrationConfig come from the branch chosen above.
        ConnectionManager core = new ConnectionManager(service, mainExecutor, certificateList, authStore, rootDetectors, offlineManager, keyStore, migrationConfig, keystoreCipher, this.router, pushConfig, this.deviceInfo, deviceInfo, this.dataStore, registry, this.authStore, ssl13);
        // connection is built on the same background executor as core, so work it queues runs on
        // sdk_background_thread.
        ConnectAction connection = new ConnectAction(service, core);
        this.connection = connection;
        this.core = core;

        // Connectivity change filter; it is not registered
        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    // MARK: - Public Methods

    ///
    /// @return true if connected
    /// @see SessionGateway.isReady
    ///
    @Override
    public boolean isReady() {
        // The check runs on the caller's thread; the result of ConnectionManager.n with core as
        // argument is cast to Boolean and unboxed.
        Object[] args = new Object[1];
        ConnectAction connection = this.connection;
        // getClass() throws NullPointerException here if connection is null, before any counter or
        // log step.
        connection.getClass();
        ConnectAction.connectSlot = (ConnectAction.connectSeed + 39) % 128;
        SdkLogger.logEvent(3, "isConnected");
        ConnectionManager core = connection.listener;
        args[0] = core;
        core.getClass();
        boolean booleanValue = ((Boolean) ConnectionManager.n(args, -24436059, 24436063, System.identityHashCode(core))).booleanValue();
        int step = ConnectAction.connectSeed + 125;
        ConnectAction.connectSlot = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return booleanValue;
    }

    ///
    /// @see SessionGateway.reset
    ///
    @Override
    public void reset() {
        // Both parity branches queue the same tag-10 task on service. Only the first argument to
        // SdkLogger.logEvent differs.
        ConnectAction connection = this.connection;
        connection.getClass();
        int step = ConnectAction.connectSeed + 59;
        ConnectAction.connectSlot = step % 128;
        int parity = step % 2;
        // The disconnect is queued on the background executor, and reset returns without waiting
        // for it to finish.
        HandlerExecutor service = connection.service;
        CallbackTask task;
        if (parity != 0) {
            SdkLogger.logEvent(5, "disconnect");
            task = new CallbackTask(10, connection, null);
        } else {
            SdkLogger.logEvent(3, "disconnect");
            task = new CallbackTask(10, connection, null);
        }
        service.execute(task);
        ConnectAction.connectSeed = (ConnectAction.connectSlot + 77) % 128;
    }

    ///
    /// @see SessionGateway.openSession
    ///
    @Override
    public TransactClient openSession(StateCallback callback) {
        // callback is removed from the registry's register-listener broadcaster; the client is
        // returned so calls can chain.
        SdkLogger.logEvent(3, "removeRegisterListener");
        ServiceHub hub = registry;
        hub.getClass();
        int step = ServiceHub.index + 65;
        ServiceHub.nextIndex = step % 128;
        int parity = step % 2;
        ListenerBroadcaster registerListeners = hub.registry;
        if (parity == 0) {
            registerListeners.removeListener(callback);
            throw null;
        }
        registerListeners.removeListener(callback);
        return this;
    }

    ///
    /// Returns the service for the given identifier
    ///
    /// @param merchantId The identifier
    /// @return Service instance
    ///
    @Override
    public ServiceDescriptor findSession(String merchantId) {
        // merchantId is passed unchecked to core.getDispatcher, and whatever it returns is
        // wrapped.
        SdkLogger.logEvent(3, "getService");
        // Each call wraps a new ServiceDescriptor, so two calls never return the same object.
        return new ServiceDescriptor(core.getDispatcher(merchantId));
    }

    ///
    /// @see SessionGateway.closeSession
    ///
    @Override
    public TransactClient closeSession(StateCallback callback) {
        // registry and callback go to ServiceHub.dispatch under the addRegisterListener log, the
        // counterpart of the removal in openSession.
        SdkLogger.logEvent(3, "addRegisterListener");
        Object[] args = {registry, callback};
        ServiceHub.dispatch(args, -1258240752, 1258240760, System.identityHashCode(registry));
        return this;
    }

    ///
    /// Processes the answer to an offline auth
    ///
    /// @param tordaNix The offline auth
    /// @param listener Listener for completion callbacks
    ///
    @Override
    public void registerListener(ChallengeData tordaNix, TordaNixResultListener listener) {
        // tordaNix and listener are passed without checks to a tag-7 TaggedTask on the background
        // handler, so the answer is processed after this method returns.
        SdkLogger.logEvent(3, "processTordaNixAnswer");
        handler.post(new TaggedTask(7, this, tordaNix, listener));
    }

    ///
    /// Sends the answer to an auth
    ///
    /// @param intentMessage The auth
    /// @param callbacks Listener for completion callbacks
    ///
    @Override
    public void notifyEvent(AuthRequest intentMessage, SecurityAdapter callbacks) {
        SdkLogger.logEvent(3, "sendAuthAnswer");
        // Only Auth requests are accepted. Null or any other AuthRequest throws
        // IllegalArgumentException on the caller's thread, before anything is posted.
        if (!(intentMessage instanceof Auth)) {
            throw new IllegalArgumentException(SdkLogger.format("Invalid Auth"));
        }
        // The valid Auth is handed to a tag-6 TaggedTask on the background handler, so the answer
        // is sent after this method returns.
        handler.post(new TaggedTask(6, this, intentMessage, callbacks));
    }

    ///
    /// @see SessionGateway.startFlow
    ///
    @Override
    public TransactClient startFlow(SignatureCallback callback) {
        // callback is added directly to the registry's worker listeners, and the client is
        // returned for chaining.
        SdkLogger.logEvent(3, "setFingerprintListener");
        ServiceHub hub = registry;
        hub.getClass();
        ServiceHub.index = (ServiceHub.nextIndex + 23) % 128;
        hub.worker.addListener(callback);
        int step = ServiceHub.index + 43;
        ServiceHub.nextIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 93 / 0;
        }
        return this;
    }

    ///
    /// @see SessionGateway.getSessionStore
    ///
    @Override
    public NetworkSession getSessionStore() {
        // Returns the NetworkSession built at 455, not the one built at 401.
        return authStore;
    }

    ///
    /// @see SessionGateway.cancelFlow
    ///
    @Override
    public TransactClient cancelFlow(SignatureCallback callback) {
        // Logs the same text as startFlow, but hands registry and callback to ServiceHub.dispatch
        // instead of adding to the worker directly.
        SdkLogger.logEvent(3, "setFingerprintListener");
        Object[] args = {registry, callback};
        ServiceHub.dispatch(args, -997518180, 997518187, System.identityHashCode(registry));
        return this;
    }

    ///
    /// @see SessionGateway.getConfig
    ///
    @Override
    public MessageRouter getConfig() {
        // Built on the first call and cached. Later calls return the same MessageRouter.
        if (pipeline == null) {
            ConnectionManager coordinator = core;
            // One StoreAccessor over core, built with 4, serves every handler that needs a channel
            // resolver.
            StoreAccessor channelResolver = new StoreAccessor(coordinator, 4);
            StatusMapper factory = new StatusMapper(0);
            ConnectionManager.K = (ConnectionManager.L + 11) % 128;
            ConnectionManager.L = ((ConnectionManager.K = (ConnectionManager.L + 77) % 128) + 7) % 128;
            ConnectAction listener = connection;
            // connection, core's sessionCoordinator and core's pollingRunner are null-checked
            // before any handler is built, so a missing one throws before anything is cached.
            Intrinsics.checkNotNullParameter(listener, "");
            TordaNixProcessor sender = coordinator.sessionCoordinator;
            Intrinsics.checkNotNullParameter(sender, "");
            ContextDispatcher processor = coordinator.pollingRunner;
            Intrinsics.checkNotNullParameter(processor, "");
            // The list handed to MessageRouter holds, in order: a HandlerChain of PayloadHandler2
            // then PayloadMessageHandler, an UnrecognizedPushHandler, then a PayloadHandler.
            ArrayList subHandlers = new ArrayList();
            ArrayList handlersList = new ArrayList();
            handlersList.add(new PayloadHandler2(channelResolver, listener, factory));
            handlersList.add(new PayloadMessageHandler(channelResolver, processor));
            subHandlers.add(new HandlerChain(handlersList));
            subHandlers.add(new UnrecognizedPushHandler(0));
            // channelResolver is shared by the three handlers, and connection by PayloadHandler2 and PayloadHandler.
            subHandlers.add(new PayloadHandler(sender, channelResolver, listener));
            int step = DatabaseCodec.sequence + 35;
            int next = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Each router gets its own new RouteState alongside the handler list.
            MessageRouter router = new MessageRouter(new RouteState(), subHandlers);
            next += 39;
            DatabaseCodec.sequence = next % 128;
            if (next % 2 == 0) {
                int trap = 22 / 0;
            }
            // pipeline is assigned only after the router is fully built; if any earlier step
            // throws, it stays null and the next call starts over.
            pipeline = router;
        }
        return pipeline;
    }

    ///
    /// @see SessionGateway.submitRequest
    ///
    @Override
    public TransactClient submitRequest(ApprovalCallback session) {
        // session is added to the registry's primary auth listener dispatcher, and the client is
        // returned for chaining.
        SdkLogger.logEvent(3, "addAuthListener");
        ServiceHub hub = registry;
        hub.getClass();
        int step = ServiceHub.index + 95;
        ServiceHub.nextIndex = step % 128;
        int parity = step % 2;
        AuthListenerDispatcher authListeners = hub.primary;
        if (parity == 0) {
            authListeners.addListener(session);
            throw null;
        }
        authListeners.addListener(session);
        return this;
    }

    ///
    /// @see SessionGateway.handleResponse
    ///
    @Override
    public TransactClient handleResponse(AppLaunchHandler callback) {
        // callback is added to the registry's relay notifier, and the client is returned for
        // chaining.
        SdkLogger.logEvent(3, "addNotifyListener");
        ServiceHub hub = registry;
        hub.getClass();
        int step = ServiceHub.nextIndex + 27;
        ServiceHub.index = step % 128;
        int parity = step % 2;
        ListenerNotifier listeners = hub.relay;
        if (parity != 0) {
            listeners.addListener(callback);
            throw null;
        }
        listeners.addListener(callback);
        return this;
    }

    ///
    /// @see SessionGateway.setCallback
    ///
    @Override
    public void setCallback(ConnectFutureCallback callback) {
        // Connecting goes through ConnectAction and its background executor; callback is forwarded
        // unchanged.
        connection.connect(callback);
    }

    // MARK: - Helpers

    ///
    /// Builds the check runner used by the SDK
    ///
    /// @param context Android context
    /// @return the runner
    ///
    public static SecurityCheckRunner createChecks(Context context) {
        // Three groups go onto the same runner in order: "legacy" with one RootDetector6, then the root
        // checklist, then the blacklist checklist.
        SecurityCheckRunner manager = new SecurityCheckRunner();
        // manager is created empty and filled by three dispatches that each hand it a checklist.
        ArrayList legacyChecks = new ArrayList<>();
        legacyChecks.add(new RootDetector6(context));
        Object[] legacyArgs = {manager, new SecurityChecklistRunner("legacy", legacyChecks)};
        SecurityChecklists.rotation = (SecurityChecklists.cursor + 51) % 128;
        SecurityCheckRunner.dispatch(legacyArgs, -1349132602, 1349132608, System.identityHashCode(manager));
        Object[] secondArgs = {manager, SecurityChecklists.createRootChecklist(context)};
        // The root and blacklist checklists are added through the same dispatch call with
        // identical codes; the legacy group uses a different pair.
        SecurityCheckRunner.dispatch(secondArgs, -1439760105, 1439760108, System.identityHashCode(manager));
        Object[] thirdArgs = {manager, SecurityChecklists.createBlacklistChecklist(context)};
        SecurityCheckRunner.dispatch(thirdArgs, -1439760105, 1439760108, System.identityHashCode(manager));
        // The constructor stores this runner in the static keystore field, replacing any runner
        // from an earlier construction.
        return manager;
    }

}
