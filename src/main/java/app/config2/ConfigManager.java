/*
 * Builds, in one constructor, the objects behind card authentication and push handling from a
 * ServiceConfig. It creates pushClient over a memoized SDK supplier and registers it with the
 * activity tracker. Around pushClient it wires an AuthSession, a LaunchPresenter, a
 * ResourceSignerHelper and an AuthenticationPresenter. It also starts a background
 * ResultDispatcher whose outcome goes to AuthListenerCallback, installs EmCertIdSupplier as the
 * key provider of the key-value store, and applies the legacy root-check setting. The results are
 * final public fields, and a second set of names points at the same instances.
 */
package app.config2;

import app.auth2.AuthLaunchState;
import app.auth2.AuthSession;
import app.auth2.LongBitSet;
import app.biometric.auth.AuthenticationPresenter;
import app.biometric.auth.ComponentAdapter;
import app.certs.ApiConfig;
import app.connection.TransaktConnectionManager;
import app.core.event.LaunchPresenter;
import app.core.event.ResourceSignerHelper;
import app.core.message.DispatchingAdapter;
import app.core.model.IntentExtras;
import app.core4.AppComponent;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.identity2.PropertyHelper;
import app.push.AppLaunchHandler;
import app.session4.TransactClient;
import app.task.ResultDispatcher;
import cardnetwork.CardHelper;
import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.SingletonFlag;
import com.fensatia.sdk.internal.SdkLogger;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.network.monitor.ConnectionChecker;
import app.activity.ActivityTracker;
import android.app.Application;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigManager {
    public final AuthenticationPresenter healthChecker;
    public final ServiceConfig config;
    public final LaunchPresenter notificationRouter;
    public final Logger logger;
    public final ResourceSignerHelper eventDispatcher;
    public final AuthLaunchState cache;
    public final TransaktConnectionManager pushClient;
    public final ApiConfig tokenStore;
    public final AuthSession sessionManager;
    public final ComponentAdapter tracker;
    public final PropertyHelper tokenProvider;
    /** The fields above under the names the 3DS auth screen reads them by. */
    public final AuthSession authSession;
    public final AuthLaunchState launchState;
    public final ResourceSignerHelper resourceSigner;
    public final ComponentAdapter componentAdapter;
    public final AuthenticationPresenter authenticationPresenter;

    public ConfigManager(ServiceConfig serviceConfig) {
        this.config = serviceConfig;
        Logger logger = LoggerFactory.getLogger(ConfigManager.class);
        this.logger = logger;
        AppComponent appComponent = serviceConfig.coreDependency;
        Application application = appComponent.application();
        ActivityTracker activityTracker = appComponent.activityTracker();
        ConnectionChecker connectionChecker = appComponent.services().connectionChecker();
        SdkSupplier sdkSupplier = new SdkSupplier(application, 0);
        // Suppliers.memoize runs SdkSupplier at most once, on the first get(), and returns the
        // cached result afterwards; kind 0 makes that result the client singleton for this
        // application.
        Supplier<Object> memoize = Suppliers.memoize(sdkSupplier);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // pushClient gets its own coroutine scope, running on the shared default dispatcher.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(defaultDispatcher);
        this.pushClient = new TransaktConnectionManager(memoize, serviceConfig.serviceId, connectionChecker, activityTracker, scope);
        activityTracker.addObserver(this.pushClient);
        CardHelper cardHelper = new CardHelper(this.pushClient);
        Number number = serviceConfig.authExpiryTimeoutInSeconds;
        // A null authExpiryTimeoutInSeconds gives AuthSession a null LongBitSet. Otherwise the
        // value is read with intValue() and widened to long, so the ServiceConfig default of 300
        // seconds becomes 300L.
        LongBitSet longBitSet = number != null ? new LongBitSet((long) number.intValue()) : null;
        AuthLaunchState authLaunchState = new AuthLaunchState(5);
        this.cache = authLaunchState;
        AuthSession authSession = new AuthSession(cardHelper, longBitSet, authLaunchState);
        // Two separate callback instances are created, one per handler slot of the dispatcher
        // below; each only holds a reference back to this manager.
        AuthListenerCallback authListenerCallback = new AuthListenerCallback(this);
        AuthListenerCallback authListenerCallback2 = new AuthListenerCallback(this);
        AppLaunchHandler appLaunchHandler = new AppLaunchHandler();
        appLaunchHandler.addObserver(this.config.notificationUi);
        // The SDK's client can't be built in this build: its own hidden string tables are empty in
        // the tree (README), so its security checks fail to load. The app then starts without it,
        // and what needs the SDK fails when it is used.
        try {
            this.pushClient.connectionSupplier().addObserver(appLaunchHandler);
        } catch (Exception e) {
            logger.error("The Transakt SDK can't be built", e);
        }
        // The task runs MultiplexedHandler kind 0 with this manager and authSession. Both outcome
        // handlers are assigned before launch(), so they are in place whenever the task finishes.
        ResultDispatcher dispatcher = ResultDispatcher.ofAction(new MultiplexedHandler(0, this, authSession)::run);
        dispatcher.completedHandler = new DispatchingAdapter(authListenerCallback2, 11);
        dispatcher.failedHandler = new DispatchingAdapter(authListenerCallback, 10);
        dispatcher.launch(ResultDispatcher.DEFAULT_SCOPE);
        // tokenStore must be assigned before EmCertIdSupplier is installed, because its get()
        // reads manager.tokenStore.
        this.tokenStore = new ApiConfig(this.pushClient);
        appComponent.keyValueStore().setKeyProvider(new EmCertIdSupplier(this));
        TransactClient transactClient = TransactClient.instance;
        SdkLogger.logEvent(3, "getConfig");
        SingletonFlag settings = ConnectionManager.j().b();
        settings.getClass();
        SingletonFlag.flag = (SingletonFlag.counter + 57) % 128;
        ConnectionManager connection = (ConnectionManager) ConnectionManager.n(new Object[0], -860114962, 860114962, (int) System.currentTimeMillis());
        // If the returned object is non-null and the check run on it yields true, construction
        // stops with IllegalStateException before the root-check setting is written.
        if (connection != null) {
            int i = SingletonFlag.flag + 23;
            SingletonFlag.counter = i % 128;
            if (i % 2 != 0) {
                ((Boolean) ConnectionManager.n(new Object[]{connection}, -24436059, 24436063, System.identityHashCode(connection))).getClass();
                throw null;
            }
            if ((Boolean) ConnectionManager.n(new Object[]{connection}, -24436059, 24436063, System.identityHashCode(connection))) {
                throw new IllegalStateException(SdkLogger.format("Legacy root check settings should not be set while TransaktSDK is connected"));
            }
        }
        // The root-check choice is written only after that check passes. ServiceConfig's
        // constructor always sets it to true.
        settings.disabled = this.config.useLegacyRootCheck;
        SingletonFlag.counter = (SingletonFlag.flag + 115) % 128;
        this.sessionManager = authSession;
        this.notificationRouter = new LaunchPresenter(this.pushClient);
        ResourceSignerHelper resourceSignerHelper = new ResourceSignerHelper();
        // ResourceSignerHelper is filled through public fields rather than a constructor. That is
        // why notificationRouter has to be built on the line before.
        resourceSignerHelper.primary = LoggerFactory.getLogger(ResourceSignerHelper.class);
        resourceSignerHelper.secondary = this.pushClient;
        resourceSignerHelper.tertiary = this.notificationRouter;
        this.eventDispatcher = resourceSignerHelper;
        this.healthChecker = new AuthenticationPresenter(this.pushClient);
        this.tracker = new ComponentAdapter(0);
        this.tokenProvider = new PropertyHelper(4);
        // The alias fields are assigned last and refer to the very same instances, so state seen
        // through either name is identical.
        this.authSession = this.sessionManager;
        this.launchState = this.cache;
        this.resourceSigner = this.eventDispatcher;
        this.componentAdapter = this.tracker;
        this.authenticationPresenter = this.healthChecker;
    }
}
