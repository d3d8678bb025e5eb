package app.session4;

import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.fensatia.sdk.internal.A7_2;
import com.fensatia.sdk.internal.B_2;
import com.fensatia.sdk.internal.Bb_2;
import com.fensatia.sdk.internal.C6_2;
import com.fensatia.sdk.internal.Cb_2;
import com.fensatia.sdk.internal.D6_2;
import com.fensatia.sdk.internal.D7_2;
import com.fensatia.sdk.internal.E_2;
import com.fensatia.sdk.internal.F9_2;
import com.fensatia.sdk.internal.G5_2;
import com.fensatia.sdk.internal.H4_2;
import com.fensatia.sdk.internal.I4_2;
import com.fensatia.sdk.internal.J4_2;
import com.fensatia.sdk.internal.K4_2;
import com.fensatia.sdk.internal.L2_2;
import com.fensatia.sdk.internal.L7;
import com.fensatia.sdk.internal.M1_2;
import com.fensatia.sdk.internal.M8_2;
import com.fensatia.sdk.internal.N2_2;
import com.fensatia.sdk.internal.N6_2;
import com.fensatia.sdk.internal.N_2;
import com.fensatia.sdk.internal.Q6_2;
import com.fensatia.sdk.internal.R0_2;
import com.fensatia.sdk.internal.S2_2;
import com.fensatia.sdk.internal.S7_2;
import com.fensatia.sdk.internal.Sf;
import com.fensatia.sdk.internal.T2_2;
import com.fensatia.sdk.internal.U9_2;
import com.fensatia.sdk.internal.Uc_2;
import com.fensatia.sdk.internal.Uf_2;
import com.fensatia.sdk.internal.W3_2;
import com.fensatia.sdk.internal.Y3_2;
import com.fensatia.sdk.internal.Y5_2;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.Ya_2;
import com.fensatia.sdk.internal.Z3_2;
import com.fensatia.sdk.internal.a4_2;
import com.fensatia.sdk.internal.b0_2;
import com.fensatia.sdk.internal.c5_2;
import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.eg_2;
import com.fensatia.sdk.internal.f2_2;
import com.fensatia.sdk.internal.f3_2;
import com.fensatia.sdk.internal.he_2;
import com.fensatia.sdk.internal.j8_2;
import com.fensatia.sdk.internal.k5;
import com.fensatia.sdk.internal.SingletonFlag;
import com.fensatia.sdk.internal.l5_2;
import com.fensatia.sdk.internal.l_2;
import com.fensatia.sdk.internal.m5_2;
import com.fensatia.sdk.internal.mf_2;
import com.fensatia.sdk.internal.na;
import com.fensatia.sdk.internal.nb_2;
import com.fensatia.sdk.internal.qf_2;
import com.fensatia.sdk.internal.ra;
import com.fensatia.sdk.internal.rf_2;
import com.fensatia.sdk.internal.w2_2;
import com.fensatia.sdk.internal.w8_2;
import com.fensatia.sdk.internal.x8_2;
import com.fensatia.sdk.internal.xc_2;
import com.fensatia.sdk.internal.y2_2;
import com.fensatia.sdk.internal.y9;
import com.fensatia.sdk.internal.yc_2;
import com.fensatia.sdk.internal.z9_2;
import com.fensatia.sdk.internal.zc_2;
import com.fensatia.sdk.internal.zd_2;

import app.auth2.TordaNixResultListener;
import app.callbacks5.AuthCallback;
import app.callbacks5.FinishCallback;
import app.callbacks5.SignatureCallback;
import app.callbacks5.StateCallback;
import app.connection.ConnectFutureCallback;
import app.notifications.NotifyCallback;
import app.rating.TordaNixProcessor;
import app.runnables.TaggedRunnable;
import app.security.push.SecurityAdapter;
import app.tasks.TaggedTask;
import app.transport.MessageSender;

import java.util.ArrayList;

import javax.crypto.SecretKey;

import kotlin.jvm.internal.Intrinsics;

///
/// @class TransactClient
/// @brief Main Transact SDK client
///
public final class TransactClient implements CardProvider {


    // MARK: - Fields

    public static final N6_2 registry = new N6_2();
    public static volatile TransactClient instance;
    /**
     * This field is static, so each new TransactClient replaces the runner for every instance.
     * core at 460 gets the value current at that moment.
     */
    public static ra keystore;

    /**
     * Runs on the "sdk_background_thread" looper. registerListener and notifyEvent post their
     * tasks here, so they return before their listener is called.
     */
    public final Handler handler;
    public final ConnectionManager core;
    public final G5_2 router;
    public final H4_2 dataStore;
    public final x8_2 authStore;
    public final Sf deviceInfo;
    public final Y5_2 connection;
    public L2_2 pipeline;

    // MARK: - Constructor

    ///
    /// Initialize Transact SDK
    ///
    public TransactClient(Context context) {
        // Everything below uses the application context except the "a" database, which is opened
        // on the context passed in.
        Context applicationContext = context.getApplicationContext();
        // This must run before the two dispatches below, which pass this runner and its identity
        // hash.
        keystore = createChecks(applicationContext);

        // Dispatch into the check runner
        ra.a(new Object[]{keystore, null}, -1615678592, 1615678599, System.identityHashCode(keystore));
        ra.a(new Object[]{keystore}, 1328589588, -1328589579, System.identityHashCode(keystore));
        f2_2.c = (f2_2.b + 21) % 128;

        // Build database
        SQLiteDatabase database = applicationContext.openOrCreateDatabase("libFensatia", 0, null);
        // VACUUM runs on every construction, before any store below is built on this database.
        if (database != null) {
            database.execSQL("VACUUM");
            f2_2.c = (f2_2.b + 17) % 128;
        }

        // Create background thread and initialize handler
        HandlerThread thread = new HandlerThread("sdk_background_thread");
        // start() must come first. getLooper() returns null for a thread that has not started, and
        // once it has started it blocks until the looper exists.
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);

        U9_2.a(applicationContext, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");

        // Prepare keystores
        K4_2 keyStore = new K4_2(applicationContext);
        // The (int) cast keeps only the low 32 bits of the time, so this argument wraps and can be
        // negative.
        byte[] fallbackKey = (byte[]) M8_2.e(new Object[]{applicationContext}, 1847841863, -1847841863, (int) System.currentTimeMillis());

        // Keystore block cipher using fallback key
        m5_2 blockCipher = new m5_2(fallbackKey);

        // Migrate if needed
        ArrayList storeNames = keyStore.c();
        // Computed from the store list as read before any step below.
        ArrayList pendingStores = R0_2.b(storeNames);
        // core receives this config at 460 when keystorePolicy.b() is false. The other branch
        // replaces it with an "AndroidKeystore" config.
        N_2 migrationConfig = new N_2(0);
        migrationConfig.b = keyStore;
        migrationConfig.a = "BoundKeystore";
        migrationConfig.c = blockCipher;
        // Legacy keystore key; placeholder value
        l_2 cipher = new l_2(new byte[16]);
        // This step runs only when a "Keystore" store is listed. The old config is passed first
        // and the new one second.
        if (storeNames.contains("Keystore")) {
            N_2 oldMigrationConfig = new N_2(0);
            oldMigrationConfig.b = keyStore;
            oldMigrationConfig.a = "Keystore";
            oldMigrationConfig.c = cipher;
            R0_2.a(oldMigrationConfig, migrationConfig);
            Object[] migrateParams = {blockCipher, blockCipher, keyStore, pendingStores};
            System.currentTimeMillis();
            R0_2.c(migrateParams);
            R0_2.a = (R0_2.b + 71) % 128;
        }

        // Setup keystore block cipher
        int androidVersion = Build.VERSION.SDK_INT;
        gn.b_2 keystorePolicy = new gn.b_2();
        keystorePolicy.c = androidVersion;
        gn.b_2.e = (gn.b_2.f + 73) % 128;
        B_2 keystoreCipher;

        // Migrate keys
        if (!keystorePolicy.b()) {
            if (y2_2.d()) {
                SecretKey keystoreKey = y2_2.h();
                a4_2 keyStoreCipher = new a4_2(keystoreKey);
                ArrayList currentStores = keyStore.c();
                ArrayList currentPending = R0_2.b(currentStores);
                N_2 androidKeyStoreMigration = new N_2(0);
                androidKeyStoreMigration.b = keyStore;
                androidKeyStoreMigration.a = "BoundKeystore";
                androidKeyStoreMigration.c = blockCipher;
                if (currentStores.contains("AndroidKeystore")) {
                    N_2 androidKeystoreStoreMigration = new N_2(0);
                    androidKeystoreStoreMigration.b = keyStore;
                    androidKeystoreStoreMigration.a = "AndroidKeystore";
                    androidKeystoreStoreMigration.c = keyStoreCipher;
                    R0_2.a(androidKeystoreStoreMigration, androidKeyStoreMigration);
                    // Ciphers are listed in the same order as the configs above: the
                    // "AndroidKeystore" cipher, then blockCipher.
                    Object[] migrateParams = {keyStoreCipher, blockCipher, keyStore, currentPending};
                    System.currentTimeMillis();
                    R0_2.c(migrateParams);
                    R0_2.a = (R0_2.b + 45) % 128;
                }
                R0_2.b = (R0_2.a + 73) % 128;
            }
            // blockCipher is used whether or not y2_2.d() was true.
            keystoreCipher = blockCipher;
        } else {
            SecretKey danglingKey = y2_2.h();
            a4_2 migrationCipher = new a4_2(danglingKey);
            ArrayList currentStores = keyStore.c();
            ArrayList currentPending = R0_2.b(currentStores);
            migrationConfig = new N_2(0);
            migrationConfig.b = keyStore;
            migrationConfig.a = "AndroidKeystore";
            migrationConfig.c = migrationCipher;
            if (currentStores.contains("BoundKeystore")) {
                N_2 oldMigrationConfig = new N_2(0);
                oldMigrationConfig.b = keyStore;
                oldMigrationConfig.a = "BoundKeystore";
                oldMigrationConfig.c = blockCipher;
                R0_2.a(oldMigrationConfig, migrationConfig);
                // Ciphers are listed in the same order as the configs above: blockCipher, then the
                // "AndroidKeystore" cipher.
                Object[] migrateParams = {blockCipher, migrationCipher, keyStore, currentPending};
                System.currentTimeMillis();
                R0_2.c(migrateParams);
            }
            R0_2.a = (R0_2.b + 7) % 128;
            // Use new keystore block cipher
            keystoreCipher = migrationCipher;
        }

        // Retrieve or create the database encryption key
        j8_2 databaseKeyManager = new j8_2(keyStore, keystoreCipher);
        int keySeed = j8_2.d;
        int keyStep = keySeed + 25;
        j8_2.e = keyStep % 128;
        // An existing key in databaseKeyManager.b is kept. A new one is obtained from j8_2.c only
        // when it is null.
        keyLookup: {
            if (keyStep % 2 == 0) {
                SecretKey existingKey = databaseKeyManager.b;
                int trap = 62 / 0;
                if (existingKey != null) {
                    break keyLookup;
                }
            } else if (databaseKeyManager.b != null) {
                break keyLookup;
            }
            keySeed += 123;
            j8_2.e = keySeed % 128;
            if (keySeed % 2 == 0) {
                Object[] keyArgs = {databaseKeyManager};
                System.identityHashCode(databaseKeyManager);
                databaseKeyManager.b = j8_2.c(keyArgs);
                throw null;
            }
            Object[] keyArgs = {databaseKeyManager};
            System.identityHashCode(databaseKeyManager);
            databaseKeyManager.b = j8_2.c(keyArgs);
        }
        byte[] encryptionKey = databaseKeyManager.b.getEncoded();
        m5_2 databaseCipher = new m5_2(encryptionKey);
        // needUpgrade(1) is true while the version is below 1. Only a database already at version
        // 1 installs databaseCipher here. A version-0 database goes through the pass at 428
        // instead, which reads the earlier f2_2.a.
        if (!database.needUpgrade(1)) {
            f2_2.z(databaseCipher);
        }

        // Create the core and its stores
        T2_2 certificateList = new T2_2();
        Object[] notifier = new Object[]{registry};
        FinishCallback callback = (FinishCallback) N6_2.c(notifier, -2054014804, 2054014805, System.identityHashCode(registry));
        F9_2 pushConfig = new F9_2(applicationContext, looper, callback);
        z9_2 deviceInfo = new z9_2(applicationContext, keystorePolicy);
        G5_2 ssl = new G5_2(deviceInfo, 14);
        x8_2 authStore = new x8_2(certificateList.a, ssl);
        yc_2 sqlKeyStore = new yc_2(database);
        l5_2 singletonFlag = new l5_2(0);
        xc_2 keyStoreView = new xc_2(sqlKeyStore);
        M1_2 deviceQuirks = new M1_2(0);
        this.router = new G5_2(applicationContext, this.handler, deviceQuirks, singletonFlag, registry, keyStoreView, sqlKeyStore);
        this.deviceInfo = new Sf(applicationContext);
        S2_2 service = new S2_2(this.handler);
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        y9 mainExecutor = new y9(handler);
        Cb_2 authStoreV2 = new Cb_2(database);
        D7_2 secureQueue = new D7_2(database);
        I4_2 secureBuffer = new I4_2(database, 1);
        I4_2 ioStateStore = new I4_2(database, 0);
        int counter = qf_2.c;
        J4_2 clock = new J4_2(0);
        qf_2 displayBuffer = new qf_2(database, clock);
        // This second database is opened on the passed context rather than the application
        // context, and VACUUM does not run on it.
        SQLiteDatabase keystoreDatabase = context.openOrCreateDatabase("a", 0, null);
        he_2 trustStore = new he_2(keystoreDatabase);
        G5_2 ssl13 = new G5_2(trustStore, 11);
        A7_2 stateTracker = new A7_2(database, 1);
        A7_2 tokenIO = new A7_2(database, 0);
        Bb_2 trustStoreNew = new Bb_2(database);
        nb_2 tokensStore = new nb_2(trustStoreNew, ssl13);
        S7_2 storageStore = new S7_2(database);
        // dataStore must exist before the pass below, which reads its i() result.
        this.dataStore = new H4_2(secureQueue, ioStateStore, authStoreV2, displayBuffer, secureBuffer, stateTracker, tokenIO, tokensStore, storageStore);
        // Each of the six listed stores receives f2_2.a and databaseCipher, in list order.
        // stateTracker, tokenIO, trustStoreNew and storageStore are not in the list.
        if (database.needUpgrade(1)) {
            ArrayList allStores = new ArrayList();
            allStores.add(sqlKeyStore);
            allStores.add(authStoreV2);
            allStores.add(secureQueue);
            allStores.add(secureBuffer);
            allStores.add(ioStateStore);
            allStores.add(displayBuffer);
            // Holding the class lock keeps two clients built at the same time from running this
            // loop together.
            synchronized (TransactClient.class) {
                int migrationSeed = f2_2.c;
                B_2 previousCipher = f2_2.a;
                f2_2.b = (migrationSeed + 119) % 128;
                try {
                    ArrayList fewerMigrationStores = ((qf_2) this.dataStore.i()).a();
                    for (rf_2 migratable : (ArrayList<rf_2>) allStores) {
                        migratable.d(previousCipher, databaseCipher, fewerMigrationStores);
                    }
                } catch (k5 e) {
                    zd_2.a(6, "Migration failed. Will attempt recovery.");
                }
            }
            // The version is set even after a caught k5, so a failed pass is not run again on the
            // next construction.
            database.setVersion(1);
        }
        Q6_2 senderIdProvider = new Q6_2(applicationContext);
        W3_2 gcmStore = new W3_2();
        f3_2 gcmClient = new f3_2();
        N2_2 pushIdStore = new N2_2(senderIdProvider, gcmStore, gcmClient);
        // This is a different x8_2 from the local authStore at 401. core receives both, and
        // getSessionStore returns this one.
        this.authStore = new x8_2(pushIdStore, new eg_2(0));
        Object cfg = ConnectionManager.I;
        ra rootDetectors = keystore;
        zd_2.a(3, "getConfig");
        SingletonFlag offlineManager = ConnectionManager.j().b();
        // Built last, because every store, the router and both x8_2 objects must already exist.
        // keystoreCipher and migrationConfig come from the branch chosen above.
        ConnectionManager core = new ConnectionManager(service, mainExecutor, certificateList, authStore, rootDetectors, offlineManager, keyStore, migrationConfig, keystoreCipher, this.router, pushConfig, this.deviceInfo, deviceInfo, this.dataStore, registry, this.authStore, ssl13);
        Y5_2 connection = new Y5_2(service, core);
        this.connection = connection;
        this.core = core;

        // Connectivity change filter; it is not registered
        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    // MARK: - Public Methods

    ///
    /// @return true if connected
    /// @see CardProvider.isReady
    ///
    @Override
    public boolean isReady() {
        // Answered on the caller's thread. Nothing is posted to handler or service.
        Object[] args = new Object[1];
        Y5_2 connection = this.connection;
        connection.getClass();
        Y5_2.c = (Y5_2.d + 39) % 128;
        zd_2.a(3, "isConnected");
        ConnectionManager core = connection.b;
        args[0] = core;
        core.getClass();
        boolean booleanValue = ((Boolean) ConnectionManager.n(args, -24436059, 24436063, System.identityHashCode(core))).booleanValue();
        int step = Y5_2.d + 125;
        Y5_2.c = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return booleanValue;
    }

    ///
    /// @see CardProvider.reset
    ///
    @Override
    public void reset() {
        // Both parity branches queue the same tag-10 task on service. Only the first argument to
        // zd_2.a differs.
        Y5_2 connection = this.connection;
        connection.getClass();
        int step = Y5_2.d + 59;
        Y5_2.c = step % 128;
        int parity = step % 2;
        S2_2 service = connection.a;
        TaggedRunnable task;
        if (parity != 0) {
            zd_2.a(5, "disconnect");
            task = new TaggedRunnable(connection, 10);
        } else {
            zd_2.a(3, "disconnect");
            task = new TaggedRunnable(connection, 10);
        }
        service.a(task);
        Y5_2.d = (Y5_2.c + 77) % 128;
    }

    ///
    /// @see CardProvider.openSession
    ///
    @Override
    public TransactClient openSession(StateCallback callback) {
        // registry is static, so the callback lands in registry.b, which every client shares. The
        // method returns this so listener calls can be chained.
        zd_2.a(3, "removeRegisterListener");
        N6_2 hub = registry;
        hub.getClass();
        int step = N6_2.o + 65;
        N6_2.p = step % 128;
        int parity = step % 2;
        mf_2 registerListeners = hub.b;
        if (parity == 0) {
            registerListeners.t(callback);
            throw null;
        }
        registerListeners.t(callback);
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
        zd_2.a(3, "getService");
        // Each call wraps a new ServiceDescriptor, so two calls never return the same object.
        return new ServiceDescriptor(core.m(merchantId));
    }

    ///
    /// @see CardProvider.closeSession
    ///
    @Override
    public TransactClient closeSession(StateCallback callback) {
        zd_2.a(3, "addRegisterListener");
        // This goes through the static registry, so the change applies to every TransactClient,
        // not just this one.
        Object[] args = {registry, callback};
        N6_2.c(args, -1258240752, 1258240760, System.identityHashCode(registry));
        return this;
    }

    ///
    /// Processes the answer to an offline auth
    ///
    /// @param tordaNix The offline auth
    /// @param listener Listener for completion callbacks
    ///
    @Override
    public void registerListener(Uf_2 tordaNix, TordaNixResultListener listener) {
        zd_2.a(3, "processTordaNixAnswer");
        // Returns at once. The listener is called later from the background thread.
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
        zd_2.a(3, "sendAuthAnswer");
        // Only w8_2 requests are accepted. Null or any other AuthRequest throws
        // IllegalArgumentException on the caller's thread, before anything is posted.
        if (!(intentMessage instanceof w8_2)) {
            throw new IllegalArgumentException(zd_2.b("Invalid Auth"));
        }
        handler.post(new TaggedTask(6, this, intentMessage, callbacks));
    }

    ///
    /// @see CardProvider.startFlow
    ///
    @Override
    public TransactClient startFlow(SignatureCallback callback) {
        zd_2.a(3, "setFingerprintListener");
        N6_2 hub = registry;
        hub.getClass();
        N6_2.o = (N6_2.p + 23) % 128;
        // The callback is stored in the shared static registry, not in this instance.
        hub.g.w(callback);
        int step = N6_2.o + 43;
        N6_2.p = step % 128;
        if (step % 2 == 0) {
            int trap = 93 / 0;
        }
        return this;
    }

    ///
    /// @see CardProvider.getSessionStore
    ///
    @Override
    public x8_2 getSessionStore() {
        // Returns the x8_2 built at 455, not the one built at 401.
        return authStore;
    }

    ///
    /// @see CardProvider.cancelFlow
    ///
    @Override
    public TransactClient cancelFlow(SignatureCallback callback) {
        zd_2.a(3, "setFingerprintListener");
        Object[] args = {registry, callback};
        N6_2.c(args, -997518180, 997518187, System.identityHashCode(registry));
        return this;
    }

    ///
    /// @see CardProvider.getConfig
    ///
    @Override
    public TordaNixProcessor getConfig() {
        // Built on the first call and cached. Later calls return the same L2_2.
        if (pipeline == null) {
            ConnectionManager coordinator = core;
            Ya_2 channelResolver = new Ya_2(coordinator, 4);
            w2_2 factory = new w2_2(0);
            ConnectionManager.K = (ConnectionManager.L + 11) % 128;
            ConnectionManager.L = ((ConnectionManager.K = (ConnectionManager.L + 77) % 128) + 7) % 128;
            Y5_2 listener = connection;
            Intrinsics.checkNotNullParameter(listener, "");
            MessageSender sender = coordinator.t;
            Intrinsics.checkNotNullParameter(sender, "");
            E_2 processor = coordinator.z;
            Intrinsics.checkNotNullParameter(processor, "");
            ArrayList subHandlers = new ArrayList();
            ArrayList handlersList = new ArrayList();
            handlersList.add(new Z3_2(channelResolver, listener, factory));
            handlersList.add(new C6_2(channelResolver, processor));
            subHandlers.add(new D6_2(handlersList));
            subHandlers.add(new Y3_2(0));
            // channelResolver is shared by Z3_2, C6_2 and L7, and connection by Z3_2 and L7.
            subHandlers.add(new L7(sender, channelResolver, listener));
            int step = f2_2.u + 35;
            int next = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            L2_2 router = new L2_2(new c5_2(0), subHandlers);
            next += 39;
            f2_2.u = next % 128;
            if (next % 2 == 0) {
                int trap = 22 / 0;
            }
            pipeline = router;
        }
        return pipeline;
    }

    ///
    /// @see CardProvider.submitRequest
    ///
    @Override
    public TransactClient submitRequest(AuthCallback session) {
        zd_2.a(3, "addAuthListener");
        N6_2 hub = registry;
        hub.getClass();
        int step = N6_2.o + 95;
        N6_2.p = step % 128;
        int parity = step % 2;
        b0_2 authListeners = hub.c;
        if (parity == 0) {
            authListeners.w(session);
            throw null;
        }
        authListeners.w(session);
        return this;
    }

    ///
    /// @see CardProvider.handleResponse
    ///
    @Override
    public TransactClient handleResponse(NotifyCallback callback) {
        zd_2.a(3, "addNotifyListener");
        N6_2 hub = registry;
        hub.getClass();
        int step = N6_2.p + 27;
        N6_2.o = step % 128;
        int parity = step % 2;
        b0_2 listeners = hub.d;
        if (parity != 0) {
            listeners.w(callback);
            throw null;
        }
        listeners.w(callback);
        return this;
    }

    ///
    /// @see CardProvider.setCallback
    ///
    @Override
    public void setCallback(ConnectFutureCallback callback) {
        connection.a(callback);
    }

    // MARK: - Helpers

    ///
    /// Builds the check runner used by the SDK
    ///
    /// @param context Android context
    /// @return the runner
    ///
    public static ra createChecks(Context context) {
        // Three groups go onto the same runner in order: "legacy" with one Uc_2, then the zc_2.b
        // result, then the zc_2.c result.
        ra manager = new ra();
        ArrayList legacyChecks = new ArrayList<>();
        legacyChecks.add(new Uc_2(context));
        Object[] legacyArgs = {manager, new na("legacy", legacyChecks)};
        zc_2.b = (zc_2.a + 51) % 128;
        ra.a(legacyArgs, -1349132602, 1349132608, System.identityHashCode(manager));
        Object[] secondArgs = {manager, zc_2.b(context)};
        ra.a(secondArgs, -1439760105, 1439760108, System.identityHashCode(manager));
        Object[] thirdArgs = {manager, zc_2.c(context)};
        ra.a(thirdArgs, -1439760105, 1439760108, System.identityHashCode(manager));
        return manager;
    }

}
