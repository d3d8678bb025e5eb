/*
 * Supplies the bodies of Koin definitions for authentication, session and card-sync components.
 * Each instance holds a case index and two captured objects, and invoke(scope, parameters)
 * switches on the index to build one component, resolving its other dependencies from the given
 * Koin scope. Cases that check "$this$single" are written for singleton definitions, and most of
 * them also hook the new object into shared app state: the logout tracker, the session store, the
 * component registry or the lifecycle tracker. Cases that check "$this$factory" build a fresh
 * presenter or repository from scope lookups plus the two captured objects. What owner and extra
 * hold depends on the case, so a wrong pairing fails only as a ClassCastException when invoke
 * runs.
 */
package app.mws.factory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.activity.ActivityTracker;
import app.auth.biometric.BiometricAuthCallback;
import app.auth.biometric.BiometricAuthPresenter;
import app.easyaccess.EasyAccess;
import app.di.auth.AuthAppConfig;
import app.di.auth.PresenterCloseListener;
import app.auth.credentials.CredentialsAuthOwner;
import app.auth.credentials.CredentialsAuthPresenter;
import app.auth.credentials.CredentialsCallback;
import app.auth.registration.CardRequestPair;
import app.auth.lockscreen.LockscreenCallback;
import app.auth.lockscreen.LockscreenPresenter;
import app.biometrics.Biometrics;
import app.auth8.TpmKeyManager;
import app.support.ReplacementSupport;
import app.bundle2.AppBundle;
import app.cards.config.TpmwCardsModule;
import app.cardsync.CardSyncController;
import app.cardsync.CardSyncFacade;
import app.challenge.flow.BusinessTrxViewModel;
import app.compat.SecurityStatus;
import app.core.model.ServiceAdapter;
import app.core4.AppComponent;
import app.core4.DeviceComponent;
import app.crypto5.StringCipher;
import app.deviceauth.FinishDeviceAuthRepository;
import app.features.biometrics.InvalidTokenResolver;
import app.flow3.SyncManager;
import app.instance.SigningKeyProvider;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.DeviceInfoProvider;
import app.dialog.OidcCommonConfig;
import app.polling.PollerConfig;
import app.refcount.LogoutHandler;
import app.refcount.RefCountable;
import app.refcount.ReferenceCounter;
import app.replacement.ReplacementConfig;
import app.replacement.ReplacementControllerImpl;
import app.replacement.ReplacementStore;
import app.security.push.SecurityAdapter;
import app.settings3.TpmwSupport;
import app.storage.SharedPrefsStore;
import app.util.StringBuilders;
import auth.storage.PreferenceStore;
import auth.storage.TimedValueStore;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.mws.v2.authentication.LogoutAuthenticator;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthStarter;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthStarter;
import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishDravaVelApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.StartDravaVelApi;
import com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsApi;
import io.sentry.internal.debugmeta.c_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import session.DefaultNavigationHost;
import session.SessionHost;

/**
 * Implements Kotlin's two-argument function type so that one class can serve as the lambda for
 * many definitions, with caseIndex choosing which one.
 */
public final class AuthDefinitions implements Function2 {
    /**
     * Selects the branch of invoke; any value other than 0 to 8, negatives included, runs the
     * default card-sync branch.
     */
    public final int caseIndex;
    /**
     * First captured value, whose type depends on the case: NetworkConfig, TpmKeyManager,
     * CredentialsAuthOwner, AuthAppConfig, Context or AppComponent.
     */
    public final Object owner;
    /**
     * Second captured value, cast per case to the matching callback, config, client wrapper,
     * service locator or module.
     */
    public final Object extra;

    public AuthDefinitions(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.owner = obj;
        this.extra = obj2;
    }

    /**
     * Takes its arguments in a different order from the other constructor: the first argument
     * becomes extra and the NetworkConfig becomes owner. Cases 0 to 2 cast owner to NetworkConfig,
     * so they need this order.
     */
    public AuthDefinitions(Object obj, NetworkConfig networkConfig, int i) {
        this.caseIndex = i;
        this.extra = obj;
        this.owner = networkConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            // Case 0 needs owner as NetworkConfig and extra as HttpClientWrapper, and builds the
            // handler that the logout tracker calls for remote logout.
            case 0:
                Scope koinScope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                AppComponent tpmwCoreDependency = ((NetworkConfig) this.owner).tpmwCoreDependency;
                app.auth.continuation.LogoutHandler logoutTracker = tpmwCoreDependency.getTracker();
                LogoutAuthenticator logoutAuthenticator = (LogoutAuthenticator) koinScope.get(Reflection.getOrCreateKotlinClass(LogoutAuthenticator.class), null, null);
                RefCountable refCountable = (RefCountable) koinScope.get(Reflection.getOrCreateKotlinClass(RefCountable.class), null, null);
                HttpClientWrapper httpClientWrapper = (HttpClientWrapper) this.extra;
                LogoutHandler handler = new LogoutHandler(logoutAuthenticator, refCountable, httpClientWrapper);
                // Registering the handler here, before it is returned, means the tracker holds it
                // even if the caller drops the returned reference.
                logoutTracker.setRemoteLogout(handler);
                // The session store receives the scope's ReferenceCounter as its
                // request-cancellation manager, so this definition wires two collaborators as a
                // side effect.
                tpmwCoreDependency.getSessionStore().setRequestCancellationManager((ReferenceCounter) koinScope.get(Reflection.getOrCreateKotlinClass(ReferenceCounter.class), null, null));
                return handler;
            // Case 1 needs owner as NetworkConfig and extra as KoinServiceLocator.
            case 1:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Resolves the API from the root scope of the captured Koin instance, not from the
                // scope passed in, so it does not depend on which scope requested this definition.
                FetchPendingBusinessTrxsApi api = (FetchPendingBusinessTrxsApi) ((KoinServiceLocator) this.extra).koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FetchPendingBusinessTrxsApi.class), null, null);
                long pendingTransactionsPollingInterval = ((NetworkConfig) this.owner).pendingTransactionsPollingInterval;
                // The polling interval comes from NetworkConfig unchanged; the poller receives the
                // configured value as is.
                PollerConfig pollerConfig = new PollerConfig(pendingTransactionsPollingInterval);
                AppComponent tpmwCoreDependency2 = ((NetworkConfig) this.owner).tpmwCoreDependency;
                ActivityTracker lifecycleTracker = tpmwCoreDependency2.getLifecycleTracker();
                BusinessTrxViewModel businessTrxViewModel = new BusinessTrxViewModel(api, pollerConfig, lifecycleTracker);
                // The view model is added as a logout action and also registered with the core
                // component, so both keep a reference to it.
                tpmwCoreDependency2.getTracker().addLogoutAction(businessTrxViewModel);
                tpmwCoreDependency2.register(businessTrxViewModel);
                return businessTrxViewModel;
            // Case 2 needs owner as NetworkConfig and extra as ServiceAdapter, and assembles the
            // dependencies for the client factory.
            case 2:
                Scope koinScope3 = (Scope) obj;
                // kClassFor receives the scope and parameters with the same names that the other
                // cases check, and its result is the class key passed to get.
                DeviceComponent display = (DeviceComponent) koinScope3.get(StringBuilders.kClassFor(koinScope3, "$this$single", (ParametersHolder) obj2, "it", DeviceComponent.class), null, null);
                ReferenceCounter syncTrigger = (ReferenceCounter) koinScope3.get(Reflection.getOrCreateKotlinClass(ReferenceCounter.class), null, null);
                ServiceAdapter serviceAdapter = (ServiceAdapter) this.extra;
                SecurityAdapter securityAdapter = new SecurityAdapter(serviceAdapter, 5);
                // The DeviceComponent supplies both the connection checker and the device info
                // provider.
                ConnectionChecker connectionMonitor = display.getDisplay();
                DeviceInfoProvider deviceInfoProvider = display.getDeviceInfoProvider();
                NetworkConfig networkConfig = (NetworkConfig) this.owner;
                AppBundle firebaseUtils = networkConfig.tpmwCoreDependency.getAnalytics();
                // The invalid-token resolver is taken from NetworkConfig rather than from the
                // scope.
                InvalidTokenResolver oAuthInvalidTokenResolver = networkConfig.oAuthInvalidTokenResolver;
                SdkDependencies mwsClientFactory = new SdkDependencies(securityAdapter, connectionMonitor, deviceInfoProvider, firebaseUtils, syncTrigger, oAuthInvalidTokenResolver);
                return mwsClientFactory;
            // Case 3 is a factory that needs owner as TpmKeyManager and extra as
            // BiometricAuthCallback; each call returns a new presenter.
            case 3:
                Scope koinScope4 = (Scope) obj;
                BiometricAuthStarter biometricAuthStarter = (BiometricAuthStarter) koinScope4.get(StringBuilders.kClassFor(koinScope4, "$this$factory", (ParametersHolder) obj2, "it", BiometricAuthStarter.class), null, null);
                BiometricAuthFinisher biometricAuthFinisher = (BiometricAuthFinisher) koinScope4.get(Reflection.getOrCreateKotlinClass(BiometricAuthFinisher.class), null, null);
                SigningKeyProvider signingKeyProvider = (SigningKeyProvider) koinScope4.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                TpmKeyManager tpmKeyManager = (TpmKeyManager) this.owner;
                BiometricAuthCallback biometricAuthCallback = (BiometricAuthCallback) this.extra;
                // The three services resolved from the scope come first in the constructor,
                // followed by the captured key manager and callback.
                return new BiometricAuthPresenter(biometricAuthStarter, biometricAuthFinisher, signingKeyProvider, tpmKeyManager, biometricAuthCallback);
            // Case 4 has the same shape as case 3 but uses the StartDravaVelApi and
            // FinishDravaVelApi pair and a LockscreenCallback.
            case 4:
                Scope koinScope5 = (Scope) obj;
                StartDravaVelApi startDravaVelApi = (StartDravaVelApi) koinScope5.get(StringBuilders.kClassFor(koinScope5, "$this$factory", (ParametersHolder) obj2, "it", StartDravaVelApi.class), null, null);
                FinishDravaVelApi finishDravaVelApi = (FinishDravaVelApi) koinScope5.get(Reflection.getOrCreateKotlinClass(FinishDravaVelApi.class), null, null);
                SigningKeyProvider signingKeyProvider2 = (SigningKeyProvider) koinScope5.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                TpmKeyManager tpmKeyManager2 = (TpmKeyManager) this.owner;
                LockscreenCallback lockscreenCallback = (LockscreenCallback) this.extra;
                return new LockscreenPresenter(startDravaVelApi, finishDravaVelApi, signingKeyProvider2, tpmKeyManager2, lockscreenCallback);
            // Case 5 is a factory that needs owner as CredentialsAuthOwner and extra as
            // CredentialsCallback.
            case 5:
                Scope koinScope6 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                CredentialsAuthStarter credentialsAuthStarter = (CredentialsAuthStarter) koinScope6.get(Reflection.getOrCreateKotlinClass(CredentialsAuthStarter.class), null, null);
                CredentialsAuthFinisher credentialsAuthFinisher = (CredentialsAuthFinisher) koinScope6.get(Reflection.getOrCreateKotlinClass(CredentialsAuthFinisher.class), null, null);
                SigningKeyProvider signingKeyProvider3 = (SigningKeyProvider) koinScope6.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                CardRequestPair credentialsValidator = (CardRequestPair) koinScope6.get(Reflection.getOrCreateKotlinClass(CardRequestPair.class), null, null);
                CredentialsAuthOwner credentialsAuthOwner = (CredentialsAuthOwner) this.owner;
                CredentialsCallback credentialsCallback = (CredentialsCallback) this.extra;
                // Unlike cases 3 and 4, the captured owner and callback come first here, and the
                // CardRequestPair resolved from the scope is passed last.
                return new CredentialsAuthPresenter(credentialsAuthOwner, credentialsCallback, credentialsAuthStarter, credentialsAuthFinisher, signingKeyProvider3, credentialsValidator);
            // Case 6 needs owner as AuthAppConfig and extra as AppComponent.
            case 6:
                Scope koinScope7 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                ReplacementStore replacementStore = (ReplacementStore) koinScope7.get(Reflection.getOrCreateKotlinClass(ReplacementStore.class), null, null);
                EasyAccess easyAccessProvider = (EasyAccess) koinScope7.get(Reflection.getOrCreateKotlinClass(EasyAccess.class), null, null);
                Biometrics lockscreenProvider = (Biometrics) koinScope7.get(Reflection.getOrCreateKotlinClass(Biometrics.class), null, null);
                SecurityStatus securityStatus = (SecurityStatus) koinScope7.get(Reflection.getOrCreateKotlinClass(SecurityStatus.class), null, null);
                ReplacementSupport biometricsProvider = (ReplacementSupport) koinScope7.get(Reflection.getOrCreateKotlinClass(ReplacementSupport.class), null, null);
                ReplacementConfig appAuthenticationConfig = ((AuthAppConfig) this.owner).appAuthenticationConfig;
                ReplacementControllerImpl replacementControllerImpl = new ReplacementControllerImpl(replacementStore, easyAccessProvider, lockscreenProvider, securityStatus, biometricsProvider, appAuthenticationConfig);
                // A PresenterCloseListener wraps the controller and is the object added as a
                // logout action; the controller itself is what the caller receives.
                PresenterCloseListener presenterCloseListener = new PresenterCloseListener(replacementControllerImpl);
                ((AppComponent) this.extra).getTracker().addLogoutAction(presenterCloseListener);
                return replacementControllerImpl;
            // Case 7 is a factory that needs owner as TpmKeyManager and extra as an
            // app.deviceauth.SigningKeyProvider. That is a different type from the
            // app.instance.SigningKeyProvider resolved from the scope on the next lines.
            case 7:
                Scope koinScope8 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                StartDeviceAuthApi startDeviceAuthApi = (StartDeviceAuthApi) koinScope8.get(Reflection.getOrCreateKotlinClass(StartDeviceAuthApi.class), null, null);
                FinishDeviceAuthApi finishDeviceAuthApi = (FinishDeviceAuthApi) koinScope8.get(Reflection.getOrCreateKotlinClass(FinishDeviceAuthApi.class), null, null);
                SigningKeyProvider tpmSigningKeyProvider = (SigningKeyProvider) koinScope8.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                TpmKeyManager keyManager = (TpmKeyManager) this.owner;
                app.deviceauth.SigningKeyProvider deviceAuthCallback = (app.deviceauth.SigningKeyProvider) this.extra;
                return new FinishDeviceAuthRepository(startDeviceAuthApi, finishDeviceAuthApi, tpmSigningKeyProvider, keyManager, deviceAuthCallback);
            // Case 8 needs owner as Context and extra as OidcCommonConfig. It opens the old store
            // named by the first fixed UUID and builds a new store under the second, then carries
            // any old value across before returning the new store.
            case 8:
                Context context = (Context) this.owner;
                OidcCommonConfig oidcCommonConfig = (OidcCommonConfig) this.extra;
                Scope koinScope9 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                UUID fromString = UUID.fromString("1bcfd669-49de-485a-938f-f6eb242c8465");
                UUID uuid = UUID.fromString("6ac52d70-4c5e-4e44-b6ee-82b06f020776");
                Intrinsics.checkNotNull(fromString);
                String uuid2 = fromString.toString();
                Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                // The first UUID's string is both the preferences file name and the name given to
                // the old PreferenceStore. Changing it would point at a different, empty file.
                SharedPreferences sharedPreferences = context.getSharedPreferences(uuid2, Context.MODE_PRIVATE);
                PreferenceStore preferenceStore = new PreferenceStore(sharedPreferences, uuid2);
                StringCipher stringCipher = oidcCommonConfig.stringCryptoService;
                // TpmwSupport combines the first UUID, the old preference store and the config's
                // cipher; the block below uses its primary and secondary fields.
                TpmwSupport secureTimedStore = new TpmwSupport(fromString, preferenceStore, stringCipher);
                Intrinsics.checkNotNull(uuid);
                String uuid3 = uuid.toString();
                Intrinsics.checkNotNullExpressionValue(uuid3, "toString(...)");
                // Wrapping the provider in Lazy defers its work until SharedPrefsStore first asks
                // for the value.
                Lazy lazyProvider = LazyKt.lazy(new LaunchDependencyProvider(11, context, uuid3));
                SharedPrefsStore sharedPrefsStore = new SharedPrefsStore(lazyProvider);
                PreferenceStore preferenceStore2 = new PreferenceStore(uuid3, sharedPrefsStore);
                // This is the store the definition returns, keyed by the second UUID.
                TimedValueStore timedValueStore = new TimedValueStore(uuid, preferenceStore2);
                String f;
                // Takes the value out of the old store and carries it over to the new one
                synchronized (secureTimedStore) {
                    // The code takes two locks in order, the wrapper first and then its primary
                    // store. Any other code that takes both must use the same order.
                    TimedValueStore timedValueStore2 = (TimedValueStore) secureTimedStore.primary;
                    String oldValue;
                    synchronized (timedValueStore2) {
                        // The value is read and the store is cleared under the same inner lock, so
                        // no other holder of that lock sees the value between the two steps.
                        oldValue = timedValueStore2.readAndRelease();
                        timedValueStore2.clear();
                    }
                    c_2 converter = (c_2) secureTimedStore.secondary;
                    // The result is assigned to f while the outer lock is still held; it can be
                    // null.
                    f = converter.f(oldValue);
                }
                // A null result leaves the new store as it was and writes nothing.
                if (f != null) {
                    timedValueStore.store(f, null);
                }
                return timedValueStore;
            // The default branch needs owner as AppComponent and extra as TpmwCardsModule.
            default:
                Scope koinScope10 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                AppComponent appComponent = (AppComponent) this.owner;
                ActivityTracker tracker = appComponent.getLifecycleTracker();
                TpmwCardsModule tpmwCardsModule = (TpmwCardsModule) this.extra;
                SessionHost tpmwCardProvider = tpmwCardsModule.syncWorker;
                // These not-null checks throw before anything is built or registered if the
                // module's fields or the presenter are null.
                Intrinsics.checkNotNullExpressionValue(tpmwCardProvider, "tpmwCardProvider(...)");
                DefaultNavigationHost tpmwCardSubject = tpmwCardsModule.cache;
                Intrinsics.checkNotNullExpressionValue(tpmwCardSubject, "tpmwCardSubject(...)");
                SyncManager syncRequester = tpmwCardProvider.getPresenter();
                Intrinsics.checkNotNullExpressionValue(syncRequester, "syncRequester(...)");
                // The controller combines the module's sync worker, its cache and the worker's
                // presenter.
                CardSyncController tpmwCardController = new CardSyncController(tpmwCardProvider, tpmwCardSubject, syncRequester);
                CardSyncFacade cardSyncFacade = new CardSyncFacade(tpmwCardController, tracker);
                // The facade is registered in three places: the component, the logout actions and
                // the lifecycle observers. Any of these can reach it after this definition
                // returns.
                appComponent.register(cardSyncFacade);
                appComponent.getTracker().addLogoutAction(cardSyncFacade);
                tracker.addObserver(cardSyncFacade);
                return cardSyncFacade;
        }
    }
}
