/*
 * Packs many unrelated callbacks into one UnaryFunction. The constructor stores an int selector
 * and two captured objects. invoke switches on the selector, casts the captured objects to the
 * types that branch needs and reads its argument to match. Most branches fill a Koin Module with
 * bean definitions: the MWS network stack and API bindings, OIDC identity and token storage,
 * configuration and user registration. The other branches react to events such as a confirmed PIN,
 * a payment provider request, a settings sync status or read receipts. The object never changes
 * after construction, but several branches read and write static counters of other classes.
 */
package app.di.definitions;

import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.crypto3.CardResultListener;
import app.crypto3.HuaweiPayHandler;
import app.crypto3.PaymentManager2;
import app.crypto3.PaymentRequestHandler;
import app.crypto3.ProvisioningClient;
import app.crypto3.SamsungPayBridge;
import app.crypto3.StatusListenerAdapter;
import app.crypto3.CardRecord;
import app.crypto3.WalletPaymentGateway;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.albedor.sxb.userregistration.data.rendatix.RendaTix;
import com.albedor.tpmw.mws.pushnotification.PushConfigStore;
import com.albedor.tpmw.mws.pushnotification.PushNotificationService;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.identity6.AuthReplacementRepository;
import app.identity6.IdentityFactory;
import app.identity6.Presenter;
import app.identity6.KeyManager;
import app.identity6.IdentityScope;
import app.identity6.SessionClient;
import app.identity6.TokenSession;

import app.text.StringBuilders;

import retrofit2.Retrofit;

import app.login.flow.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.challenge.flow.BusinessTrxViewModel;
import app.registration.config.UserRegistrationConfig;
import app.auth.okhttp.BasicClientAuthentication;
import auth.presenter.AuthPresenter;
import auth.presenter.AuthResultHandler;
import auth.presenter.PinSubmitHandler;
import kotlinx.coroutines.CancellableContinuation;
import app.notification.NotificationServiceHolder;
import app.registration2.AppInstanceRegistration;
import app.pay.spi.CardLookup;
import app.pay.spi.CardRepository;
import app.pay.spi.CardStore;
import app.core4.ModuleDefinition;
import kotlinx.coroutines.channels.SendChannel;
import app.config3.PinningConfig;
import app.config2.ConfigManager;
import app.task.ResultDispatcher;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.message.DispatchingAdapter;
import app.core.model.AuthRequestData;
import app.core.model.BaseRequestData;
import app.core.model.CalendarStyles;
import app.core.model.CardItemHolder;
import app.core.model.CardTokenManager;
import app.core.model.FutureUtils;
import app.core.model.IntentExtras;
import app.core.model.PaymentProvider;
import app.core.model.PrefixedKeyMapper;
import app.core.model.ProviderConfig;
import app.core.model.ServiceAdapter;
import app.core.model.StateHelper;
import app.core.model.TokenManagerGroup;
import app.core.model.WalletModelE;
import tpc.provisioning.model.TpcProvisioningData;
import callback.ResultCallback;
import app.mainthread.MainThreadHandler;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.di.modules.KoinDefinitionFactory;
import authactions.AuthAction;
import app.di9.UnaryFunction;
import app.events5.EventRelay;
import org.koin.core.instance.FactoryInstanceFactory;
import app.inject.SharedUtils;
import org.koin.core.instance.SingleInstanceFactory;
import app.util2.ServiceLocator;
import app.messaging.ActivityUserDeleteBinding;
import additionalinfo.AdditionalInfo;
import app.messaging.receipt.ReadReceipt;
import app.messaging.receipt.ReadState;
import org.koin.core.module.Module;
import app.mws.factory.ApiCallFactory;
import app.mws.factory.ApiServiceFactory;
import app.mws.factory.AuthDefinitions;
import app.mws.factory.CallFactory;
import app.mws.factory.HttpClientWrapper;
import app.mws.factory.KoinServiceLocator;
import app.mws.factory.MwsCallFactory;
import app.mws.factory.SdkDependencies;
import app.mws.factory.MwsSecurity;
import app.mws.factory.MwsServices;
import app.mws.factory.NetworkConfig;
import app.mws.factory.NotificationClearer;
import app.mws.factory.PushDefinitions;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationHolder;
import app.mws4.MwsRequestHandler;
import app.auth9.BiometricKeyConfig;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.ResourceLoader;
import app.network2.ResponseHandlerG;
import app.network2.JsonArrayCallback;
import app.pay.api.PaymentService;
import app.network2.ResponseCallback;
import app.network2.ResponseHandlerB;
import app.network2.StatusCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import app.dialog.DialogActions;
import app.dialog.Discovery;
import app.dialog.IamConfig;
import app.dialog.OidcCommonConfig;
import app.dialog.OidcComponent;
import app.dialog.OidcFeature;
import app.dialog.OidcModule;
import app.dialog.StorageFactory;
import app.dialog.StorageKeys;
import app.auth7.PropertyAccessor;
import app.auth7.SessionCancelListener;
import app.auth7.SessionClearer;
import auth.refresh.StringCipher;
import auth.refresh.CipherStore;
import auth.refresh.PersistedFlag;
import auth.refresh.TokenLookup;
import app.auth9.OidcDiscoverer;
import app.auth9.ServiceHolder;
import app.auth9.SharedPrefsClearer;
import app.auth9.TokenRequestExecutor;
import app.account.InfoListener;
import googlepay.PayClient;
import app.payment.spi.PaymentSdkProvider;
import app.dispatch2.PinEntryView;
import app.flow3.SyncStatus;
import org.koin.core.registry.ScopeRegistry;
import app.refcount.LogoutHandler;
import app.refcount.RefCountable;
import app.refcount.ReferenceCounter;
import app.refcount.SessionRefresher;
import app.account.RefreshError;
import app.account.RefreshState;
import app.peldario.settings.Card2;
import app.account.RemoteSettingsRefresh;
import app.confirmation.ConfirmationViewModel;
import app.events8.AbstractEventHandler;
import app.events8.ViewContract;
import app.emailverification2.EmailVerificationViewModel;
import emailverification.EmailVerificationExpiredViewModel;
import app.enteremail.flow.EnterEmailViewModel;
import app.password.fragment.TortaDorViewModel;
import registration.results.AuthMethod;
import sxb.enterphonenumber.jobs.EnterPhoneNumberViewModel;
import auth.method.AuthMethodCallbacks;
import auth.method.AuthMethodPresenter;
import app.landenex.viewmodel.RenameCardViewModel;
import app.registration.AcceptTermsViewModel;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.di.auth.ServiceDefinition;
import app.settings6.ReplacementSettingsViewModel;
import app.settings6.SupportCheckViewModel;
import session3.StateViewModel;
import auth.storage.DebugMetaStore;
import auth.storage.TimedValueStore;
import app.support.SdkSupport;
import app.support2.DelegatingAdapter;
import app.dispatch.TaskRunner;
import app.syleto.Failed;
import app.syleto.TpmwTransactionList;
import app.syleto.Available;
import app.syleto.TransactionState;
import app.transactionrepo.TransactionRepository;
import ui.ActivityUtils;
import radio.TpmwRadioItem;
import app.util.Transform;
import app.util.CipherFactory;
import app.util.ObjectList;
import app.util.PaymentUtils;
import org.koin.core.qualifier.Qualifier;
import auth.AuthStartMapper;
import auth.AuthTypeParser;
import network.okhttp.ApiInterceptor;
import network.okhttp.RequestFactory;
import java.util.Collections;
import com.google.gson.Gson;

/**
 * invoke's argument type also depends on kind. It is a Koin Module for 0, 1, 3, 9, 10 and the
 * default branch, and a String PIN for 2 and 8. It is a ResultCallback for 5 and 7, a Throwable
 * for 4 and 6, a SyncStatus for 11, a TpmwTransactionOwner for 12 and 13, and a list of read
 * receipts for 14.
 */
public final class ModuleLambda implements UnaryFunction {
    /**
     * Selects the branch in invoke. Every value outside 0 to 14 falls to the user registration
     * branch. A selector paired with the wrong captured objects is not caught here; it only fails
     * when one of that branch's casts does not match.
     */
    public final int kind;
    /**
     * First captured value, cast per branch. It is the NetworkConfig in defineModules, the payment
     * SDK in branches 5 and 7, the Handler in branch 4, the Mutex in branch 6 and a module
     * component or config in the module branches.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first. In branch 2 it is the PIN entered the
     * first time, in branch 4 the Runnable to remove, in branch 6 the continuation and in the
     * default branch the string given to the CardRepository definition.
     */
    public final Object second;

    /**
     * Stores the selector and both captured values as given, with no checks. Any mismatch between
     * kind and the objects passed only surfaces when invoke runs.
     */
    public ModuleLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the MWS module for selector 3, with the NetworkConfig in first and the
     * KoinServiceLocator in second. Order matters only where locals are reused. The
     * HttpClientWrapper must exist before the Retrofit client and before the ReferenceCounter and
     * LogoutHandler bindings, which capture it. The single Retrofit instance must exist before any
     * API binding. Singletons use SingleInstanceFactory and join the eager set when the module was
     * declared created-at-start; four of them join it unconditionally. The API bindings are
     * factories and are never eager.
     */
    private final Object defineModules(Object o) {
        Module builder = (Module) o;
        // Rejects a null receiver before anything is registered, so a failed call leaves the
        // module untouched.
        Intrinsics.checkNotNullParameter(builder, "$this$module");
        NetworkConfig config;
        // The NetworkConfig from first is kept in config because later PushDefinitions, the
        // AuthDefinitions and the HTTP and Retrofit setup all read it. PushDefinitions selector 2
        // backs NetworkConfig itself. Selectors 3, 0 and 1 back the push service, the app instance
        // registration and the notification holder, each used once.
        PushDefinitions pushDefs = new PushDefinitions(config = (NetworkConfig) first, 2);
        Qualifier rootQualifier = SharedUtils.getDefaultInstance();
        Kind singleton = Kind.Singleton;
        // Arguments follow Koin's BeanDefinition: scope qualifier, primary type, an optional named
        // qualifier (null here), the definition, the kind and an empty list of secondary types.
        // With no secondary types the instance can only be resolved as NetworkConfig.
        BeanDefinition beanDef = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, pushDefs, singleton, Collections.emptyList());
        SingleInstanceFactory provider = new SingleInstanceFactory(beanDef);
        // indexPrimaryType keys the factory by primary type and qualifier, which is what makes the
        // definition resolvable. prepareForCreationAtStart only adds it to the eager set.
        builder.indexPrimaryType(provider);
        // Eager creation here depends on the module-level created-at-start flag. When the flag is
        // off, NetworkConfig is built on its first lookup.
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider);
        }
        KoinServiceLocator koinLocator;
        // The KoinServiceLocator from second backs the MwsServices singleton through
        // ServiceDefinitions selector 6. The same locator is passed to the AuthDefinitions right
        // after.
        ServiceDefinitions serviceDefs = new ServiceDefinitions(koinLocator = (KoinServiceLocator) second, 6);
        Qualifier rootQualifier2 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(MwsServices.class), null, serviceDefs, singleton, Collections.emptyList());
        SingleInstanceFactory provider2 = new SingleInstanceFactory(beanDef2);
        builder.indexPrimaryType(provider2);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider2);
        }
        // AuthDefinitions selector 1 combines the locator and config for the BusinessTrxViewModel
        // binding. Unlike the two bindings before it, this one is always put in the eager set, so
        // it is created at module start whatever the module flag says.
        AuthDefinitions authDefs = new AuthDefinitions(koinLocator, config, 1);
        Qualifier rootQualifier3 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef3 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(BusinessTrxViewModel.class), null, authDefs, singleton, Collections.emptyList());
        SingleInstanceFactory provider3 = new SingleInstanceFactory(beanDef3);
        builder.indexPrimaryType(provider3);
        builder.prepareForCreationAtStart(provider3);
        // The resource loader comes from the core dependency's services. It is fed to
        // HttpClientWrapper.create together with a fresh BasicClientAuthentication, both
        // interceptor lists and the pinning config taken from mwsConfig.
        ResourceLoader resourceLoader = config.tpmwCoreDependency.services().getBattery();
        BasicClientAuthentication basicAuth = new BasicClientAuthentication();
        List interceptors = config.interceptors;
        List networkInterceptors = config.networkInterceptors;
        PinningConfig pinningConfig = config.mwsConfig;
        // One wrapper is built per call of defineModules and shared. Its OkHttpClient backs
        // Retrofit. The wrapper itself is captured by the ReferenceCounter binding
        // (ServiceDefinitions selector 7) and the LogoutHandler binding (AuthDefinitions selector
        // 0). Replacing it in one place but not the others would give those bindings a different
        // client from the API calls.
        HttpClientWrapper httpClient = HttpClientWrapper.create(pinningConfig, resourceLoader, basicAuth, interceptors, networkInterceptors);
        // Retrofit instance shared by all MWS API factories below.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Checks mwsConfig, under the name config, before its host, domain and path are read for
        // the base URL.
        Intrinsics.checkNotNullParameter(pinningConfig, "config");
        String host = pinningConfig.getHost();
        String domain = pinningConfig.domain;
        String path = pinningConfig.path;
        retrofitBuilder.baseUrl(new StringBuilder(StringBuilders.concat("https://", host, "", domain, "/")).append(path).append("/").toString());
        // The converter factory from the config decides how request and response bodies are
        // converted for every API created from this Retrofit.
        retrofitBuilder.addConverterFactory(config.converterFactory);
        OkHttpClient client = httpClient.client;
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.client(client);
        // Built once. Every ApiCallFactory, MwsCallFactory, CallFactory and ApiServiceFactory
        // below, and both inline lambdas, get this same instance. All these MWS calls therefore
        // share one base URL, one converter and one OkHttp client.
        Retrofit retrofit = retrofitBuilder.build();
        Gson gson = new Gson();
        DelegatingAdapter delegatingAdapter = new DelegatingAdapter(gson, 5);
        // A Gson-backed DelegatingAdapter (selector 5) and an AuthStartMapper with two
        // AuthTypeParser instances are wrapped in a ServiceAdapter with selector 4. This adapter
        // reaches the container only through the SdkDependencies binding further down.
        ServiceAdapter serviceAdapter = new ServiceAdapter(4, delegatingAdapter, new AuthStartMapper(new AuthTypeParser(), new AuthTypeParser()));
        // DefinitionFactory gets only a selector. In this method, selectors 18, 19, 12, 13, 14,
        // 16, 17 and 15 are each used once. They serve PushConfigStore, the four MwsRequestHandler
        // variants, SessionRefresher, RefCountable and NotificationClearer, in that order.
        DefinitionFactory cacheStatus = new DefinitionFactory(18);
        Qualifier rootQualifier4 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef4 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(PushConfigStore.class), null, cacheStatus, singleton, Collections.emptyList());
        SingleInstanceFactory provider4 = new SingleInstanceFactory(beanDef4);
        builder.indexPrimaryType(provider4);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider4);
        }
        PushDefinitions pushDefs2 = new PushDefinitions(config, 3);
        Qualifier rootQualifier5 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef5 = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(PushNotificationService.class), null, pushDefs2, singleton, Collections.emptyList());
        SingleInstanceFactory provider5 = new SingleInstanceFactory(beanDef5);
        builder.indexPrimaryType(provider5);
        // PushNotificationService is always put in the eager set, so it is built at module start
        // even when the module flag is off.
        builder.prepareForCreationAtStart(provider5);
        // ServiceDefinitions selector 7 captures the shared HTTP wrapper for the ReferenceCounter
        // singleton.
        ServiceDefinitions serviceDefs2 = new ServiceDefinitions(httpClient, 7);
        Qualifier rootQualifier6 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef6 = new BeanDefinition(rootQualifier6, Reflection.getOrCreateKotlinClass(ReferenceCounter.class), null, serviceDefs2, singleton, Collections.emptyList());
        SingleInstanceFactory provider6 = new SingleInstanceFactory(beanDef6);
        builder.indexPrimaryType(provider6);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider6);
        }
        // AuthDefinitions selector 2 pairs the ServiceAdapter built above with the config for the
        // SdkDependencies singleton.
        AuthDefinitions authDefs2 = new AuthDefinitions(serviceAdapter, config, 2);
        Qualifier rootQualifier7 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef7 = new BeanDefinition(rootQualifier7, Reflection.getOrCreateKotlinClass(SdkDependencies.class), null, authDefs2, singleton, Collections.emptyList());
        SingleInstanceFactory provider7 = new SingleInstanceFactory(beanDef7);
        builder.indexPrimaryType(provider7);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider7);
        }
        // MwsRequestHandler is registered four times as a singleton, once per MwsSecurity
        // qualifier: registration, refresh session, session and auth flow. They use
        // DefinitionFactory selectors 19, 12, 13 and 14. Koin keys a definition by type and
        // qualifier, so the four stay separate. A lookup must name one of these qualifiers; a
        // lookup without a qualifier matches none of them.
        Qualifier executor1 = MwsSecurity.registrationExecutor;
        DefinitionFactory cacheStatus2 = new DefinitionFactory(19);
        Qualifier rootQualifier8 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef8 = new BeanDefinition(rootQualifier8, Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), executor1, cacheStatus2, singleton, Collections.emptyList());
        SingleInstanceFactory provider8 = new SingleInstanceFactory(beanDef8);
        builder.indexPrimaryType(provider8);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider8);
        }
        Qualifier executor2 = MwsSecurity.refreshSessionExecutor;
        DefinitionFactory cacheStatus3 = new DefinitionFactory(12);
        Qualifier rootQualifier9 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef9 = new BeanDefinition(rootQualifier9, Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), executor2, cacheStatus3, singleton, Collections.emptyList());
        SingleInstanceFactory provider9 = new SingleInstanceFactory(beanDef9);
        builder.indexPrimaryType(provider9);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider9);
        }
        Qualifier executor3 = MwsSecurity.sessionExecutor;
        DefinitionFactory cacheStatus4 = new DefinitionFactory(13);
        Qualifier rootQualifier10 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef10 = new BeanDefinition(rootQualifier10, Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), executor3, cacheStatus4, singleton, Collections.emptyList());
        SingleInstanceFactory provider10 = new SingleInstanceFactory(beanDef10);
        builder.indexPrimaryType(provider10);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider10);
        }
        Qualifier executor4 = MwsSecurity.authFlowExecutor;
        DefinitionFactory cacheStatus5 = new DefinitionFactory(14);
        Qualifier rootQualifier11 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef11 = new BeanDefinition(rootQualifier11, Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), executor4, cacheStatus5, singleton, Collections.emptyList());
        SingleInstanceFactory provider11 = new SingleInstanceFactory(beanDef11);
        builder.indexPrimaryType(provider11);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider11);
        }
        // PushDefinitions selector 0 backs AppInstanceRegistration and selector 1 below backs
        // NotificationServiceHolder. Both are eager only when the module flag is set.
        PushDefinitions pushDefs3 = new PushDefinitions(config, 0);
        Qualifier rootQualifier12 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef12 = new BeanDefinition(rootQualifier12, Reflection.getOrCreateKotlinClass(AppInstanceRegistration.class), null, pushDefs3, singleton, Collections.emptyList());
        SingleInstanceFactory provider12 = new SingleInstanceFactory(beanDef12);
        builder.indexPrimaryType(provider12);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider12);
        }
        PushDefinitions pushDefs4 = new PushDefinitions(config, 1);
        Qualifier rootQualifier13 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef13 = new BeanDefinition(rootQualifier13, Reflection.getOrCreateKotlinClass(NotificationServiceHolder.class), null, pushDefs4, singleton, Collections.emptyList());
        SingleInstanceFactory provider13 = new SingleInstanceFactory(beanDef13);
        builder.indexPrimaryType(provider13);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider13);
        }
        // SessionRefresher comes from DefinitionFactory selector 16 and is eager only when the
        // module flag is set.
        DefinitionFactory cacheStatus6 = new DefinitionFactory(16);
        Qualifier rootQualifier14 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef14 = new BeanDefinition(rootQualifier14, Reflection.getOrCreateKotlinClass(SessionRefresher.class), null, cacheStatus6, singleton, Collections.emptyList());
        SingleInstanceFactory provider14 = new SingleInstanceFactory(beanDef14);
        builder.indexPrimaryType(provider14);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(provider14);
        }
        // This AuthDefinitions constructor takes the selector first, then config and the shared
        // HTTP wrapper. The resulting LogoutHandler is always eager.
        AuthDefinitions authDefs3 = new AuthDefinitions(0, config, httpClient);
        Qualifier rootQualifier15 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef15 = new BeanDefinition(rootQualifier15, Reflection.getOrCreateKotlinClass(LogoutHandler.class), null, authDefs3, singleton, Collections.emptyList());
        SingleInstanceFactory provider15 = new SingleInstanceFactory(beanDef15);
        builder.indexPrimaryType(provider15);
        builder.prepareForCreationAtStart(provider15);
        DefinitionFactory cacheStatus7 = new DefinitionFactory(17);
        Qualifier rootQualifier16 = SharedUtils.getDefaultInstance();
        // From here on, bindings use Kind.Factory with FactoryInstanceFactory. Every lookup runs
        // the definition again and returns a new object, and factories never join the eager set.
        // RefCountable uses DefinitionFactory selector 17.
        Kind factory = Kind.Factory;
        BeanDefinition beanDef16 = new BeanDefinition(rootQualifier16, Reflection.getOrCreateKotlinClass(RefCountable.class), null, cacheStatus7, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef16));
        // Each MWS API type below is bound through one of four factory classes that hold the
        // shared Retrofit and a selector. A selector only has meaning inside its class. In this
        // method ApiCallFactory, MwsCallFactory and CallFactory each use every value from 0 to 29
        // exactly once, and ApiServiceFactory uses 0 to 3. So ApiCallFactory 12 and MwsCallFactory
        // 12 name different APIs. Registration and refresh-session holders start at ApiCallFactory
        // 12.
        ApiCallFactory apiCall = new ApiCallFactory(retrofit, 12);
        Qualifier rootQualifier17 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef17 = new BeanDefinition(rootQualifier17, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.registration.StartRegistrationHolder.class), null, apiCall, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef17));
        ApiCallFactory apiCall2 = new ApiCallFactory(retrofit, 13);
        Qualifier rootQualifier18 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef18 = new BeanDefinition(rootQualifier18, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.registration.FinishRegistrationHolder.class), null, apiCall2, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef18));
        ApiCallFactory apiCall3 = new ApiCallFactory(retrofit, 14);
        Qualifier rootQualifier19 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef19 = new BeanDefinition(rootQualifier19, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionHolder.class), null, apiCall3, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef19));
        ApiCallFactory apiCall4 = new ApiCallFactory(retrofit, 15);
        Qualifier rootQualifier20 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef20 = new BeanDefinition(rootQualifier20, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionHolder.class), null, apiCall4, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef20));
        // Authentication APIs take ApiCallFactory 16 to 21 and then 23 to 27 in order. After that
        // come 28 for CustomApi and 29 for device enrollment; device authentication then moves to
        // MwsCallFactory.
        ApiCallFactory apiCall5 = new ApiCallFactory(retrofit, 16);
        Qualifier rootQualifier21 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef21 = new BeanDefinition(rootQualifier21, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.LogoutAuthenticator.class), null, apiCall5, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef21));
        ApiCallFactory apiCall6 = new ApiCallFactory(retrofit, 17);
        Qualifier rootQualifier22 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef22 = new BeanDefinition(rootQualifier22, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthApi.class), null, apiCall6, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef22));
        ApiCallFactory apiCall7 = new ApiCallFactory(retrofit, 18);
        Qualifier rootQualifier23 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef23 = new BeanDefinition(rootQualifier23, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthApi.class), null, apiCall7, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef23));
        ApiCallFactory apiCall8 = new ApiCallFactory(retrofit, 19);
        Qualifier rootQualifier24 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef24 = new BeanDefinition(rootQualifier24, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthStarter.class), null, apiCall8, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef24));
        ApiCallFactory apiCall9 = new ApiCallFactory(retrofit, 20);
        Qualifier rootQualifier25 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef25 = new BeanDefinition(rootQualifier25, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthFinisher.class), null, apiCall9, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef25));
        ApiCallFactory apiCall10 = new ApiCallFactory(retrofit, 21);
        Qualifier rootQualifier26 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef26 = new BeanDefinition(rootQualifier26, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment.class), null, apiCall10, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef26));
        // ApiCallFactory skips 22 here. That selector is used later for
        // FinishThreeDsEnrollmentHolder.
        ApiCallFactory apiCall11 = new ApiCallFactory(retrofit, 23);
        Qualifier rootQualifier27 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef27 = new BeanDefinition(rootQualifier27, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthStarter.class), null, apiCall11, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef27));
        ApiCallFactory apiCall12 = new ApiCallFactory(retrofit, 24);
        Qualifier rootQualifier28 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef28 = new BeanDefinition(rootQualifier28, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthFinisher.class), null, apiCall12, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef28));
        ApiCallFactory apiCall13 = new ApiCallFactory(retrofit, 25);
        Qualifier rootQualifier29 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef29 = new BeanDefinition(rootQualifier29, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi.class), null, apiCall13, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef29));
        ApiCallFactory apiCall14 = new ApiCallFactory(retrofit, 26);
        Qualifier rootQualifier30 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef30 = new BeanDefinition(rootQualifier30, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.StartDravaVelApi.class), null, apiCall14, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef30));
        ApiCallFactory apiCall15 = new ApiCallFactory(retrofit, 27);
        Qualifier rootQualifier31 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef31 = new BeanDefinition(rootQualifier31, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishDravaVelApi.class), null, apiCall15, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef31));
        // CustomApi is bound twice. Here it goes through ApiCallFactory 28 under the customRequest
        // qualifier; further down it goes through CallFactory 15 under customAuthRequest. Only the
        // qualifier tells the two factory bindings apart, so a CustomApi lookup must name one of
        // them.
        Qualifier customQualifier = MwsSecurity.customRequest;
        ApiCallFactory apiCall16 = new ApiCallFactory(retrofit, 28);
        Qualifier rootQualifier32 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef32 = new BeanDefinition(rootQualifier32, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.custom.CustomApi.class), customQualifier, apiCall16, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef32));
        ApiCallFactory apiCall17 = new ApiCallFactory(retrofit, 29);
        Qualifier rootQualifier33 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef33 = new BeanDefinition(rootQualifier33, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi.class), null, apiCall17, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef33));
        // MwsCallFactory selectors start at 0 for device authentication. Selectors 2, 12 and 22
        // are held back for the 3-D Secure enrollment holders near the end.
        MwsCallFactory mwsCall = new MwsCallFactory(retrofit, 0);
        Qualifier rootQualifier34 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef34 = new BeanDefinition(rootQualifier34, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi.class), null, mwsCall, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef34));
        MwsCallFactory mwsCall2 = new MwsCallFactory(retrofit, 1);
        Qualifier rootQualifier35 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef35 = new BeanDefinition(rootQualifier35, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi.class), null, mwsCall2, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef35));
        MwsCallFactory mwsCall3 = new MwsCallFactory(retrofit, 3);
        Qualifier rootQualifier36 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef36 = new BeanDefinition(rootQualifier36, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthApi.class), null, mwsCall3, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef36));
        MwsCallFactory mwsCall4 = new MwsCallFactory(retrofit, 4);
        Qualifier rootQualifier37 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef37 = new BeanDefinition(rootQualifier37, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthApi.class), null, mwsCall4, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef37));
        MwsCallFactory mwsCall5 = new MwsCallFactory(retrofit, 5);
        Qualifier rootQualifier38 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef38 = new BeanDefinition(rootQualifier38, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthApi.class), null, mwsCall5, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef38));
        MwsCallFactory mwsCall6 = new MwsCallFactory(retrofit, 6);
        Qualifier rootQualifier39 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef39 = new BeanDefinition(rootQualifier39, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthApi.class), null, mwsCall6, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef39));
        MwsCallFactory mwsCall7 = new MwsCallFactory(retrofit, 7);
        Qualifier rootQualifier40 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef40 = new BeanDefinition(rootQualifier40, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthApi.class), null, mwsCall7, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef40));
        MwsCallFactory mwsCall8 = new MwsCallFactory(retrofit, 8);
        Qualifier rootQualifier41 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef41 = new BeanDefinition(rootQualifier41, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthApi.class), null, mwsCall8, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef41));
        MwsCallFactory mwsCall9 = new MwsCallFactory(retrofit, 9);
        Qualifier rootQualifier42 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef42 = new BeanDefinition(rootQualifier42, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthApi.class), null, mwsCall9, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef42));
        MwsCallFactory mwsCall10 = new MwsCallFactory(retrofit, 10);
        Qualifier rootQualifier43 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef43 = new BeanDefinition(rootQualifier43, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi.class), null,
                mwsCall10, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef43));
        MwsCallFactory mwsCall11 = new MwsCallFactory(retrofit, 11);
        Qualifier rootQualifier44 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef44 = new BeanDefinition(rootQualifier44, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi.class), null,
                mwsCall11, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef44));
        MwsCallFactory mwsCall12 = new MwsCallFactory(retrofit, 13);
        Qualifier rootQualifier45 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef45 = new BeanDefinition(rootQualifier45, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitcher.class), null,
                mwsCall12, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef45));
        MwsCallFactory mwsCall13 = new MwsCallFactory(retrofit, 14);
        Qualifier rootQualifier46 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef46 = new BeanDefinition(rootQualifier46, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigHolder.class), null, mwsCall13, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef46));
        MwsCallFactory mwsCall14 = new MwsCallFactory(retrofit, 15);
        Qualifier rootQualifier47 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef47 = new BeanDefinition(rootQualifier47, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.notification.GetNotificationApi.class), null, mwsCall14, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef47));
        MwsCallFactory mwsCall15 = new MwsCallFactory(retrofit, 16);
        Qualifier rootQualifier48 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef48 = new BeanDefinition(rootQualifier48, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.notification.GetAllNotificationApi.class), null, mwsCall15, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef48));
        MwsCallFactory mwsCall16 = new MwsCallFactory(retrofit, 17);
        Qualifier rootQualifier49 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef49 = new BeanDefinition(rootQualifier49, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsApi.class), null, mwsCall16, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef49));
        // The MelleNix bindings use MwsCallFactory 18 to 21 and 23. Selector 22 goes to
        // ResendThreeDsIdentificationHolder later.
        MwsCallFactory mwsCall17 = new MwsCallFactory(retrofit, 18);
        Qualifier rootQualifier50 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef50 = new BeanDefinition(rootQualifier50, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.mellenix.MelleNixProvisioningApi.class), null, mwsCall17, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef50));
        MwsCallFactory mwsCall18 = new MwsCallFactory(retrofit, 19);
        Qualifier rootQualifier51 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef51 = new BeanDefinition(rootQualifier51, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.mellenix.MelleNixCardStatesApi.class), null, mwsCall18, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef51));
        MwsCallFactory mwsCall19 = new MwsCallFactory(retrofit, 20);
        Qualifier rootQualifier52 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef52 = new BeanDefinition(rootQualifier52, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.mellenix.MelleNixConfirmEnrollmentApi.class), null, mwsCall19, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef52));
        MwsCallFactory mwsCall20 = new MwsCallFactory(retrofit, 21);
        Qualifier rootQualifier53 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef53 = new BeanDefinition(rootQualifier53, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.mellenix.MelleNixEnrollmentStateApi.class), null, mwsCall20, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef53));
        MwsCallFactory mwsCall21 = new MwsCallFactory(retrofit, 23);
        Qualifier rootQualifier54 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef54 = new BeanDefinition(rootQualifier54, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.mellenix.MelleNixGetEnrollmentDataApi.class), null, mwsCall21, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef54));
        MwsCallFactory mwsCall22 = new MwsCallFactory(retrofit, 24);
        Qualifier rootQualifier55 = SharedUtils.getDefaultInstance();
        // Card APIs use MwsCallFactory 24 to 29. They continue in CallFactory 0, 1, 3 and 4 for
        // renaming, credentials, PIN fetch and PIN change.
        BeanDefinition beanDef55 = new BeanDefinition(rootQualifier55, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.GetCardsApi.class), null, mwsCall22, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef55));
        MwsCallFactory mwsCall23 = new MwsCallFactory(retrofit, 25);
        Qualifier rootQualifier56 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef56 = new BeanDefinition(rootQualifier56, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.BlockCardApi.class), null, mwsCall23, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef56));
        MwsCallFactory mwsCall24 = new MwsCallFactory(retrofit, 26);
        Qualifier rootQualifier57 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef57 = new BeanDefinition(rootQualifier57, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateApi.class), null, mwsCall24, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef57));
        MwsCallFactory mwsCall25 = new MwsCallFactory(retrofit, 27);
        Qualifier rootQualifier58 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef58 = new BeanDefinition(rootQualifier58, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.UnblockCardApi.class), null, mwsCall25, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef58));
        MwsCallFactory mwsCall26 = new MwsCallFactory(retrofit, 28);
        Qualifier rootQualifier59 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef59 = new BeanDefinition(rootQualifier59, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi.class), null, mwsCall26, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef59));
        MwsCallFactory mwsCall27 = new MwsCallFactory(retrofit, 29);
        Qualifier rootQualifier60 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef60 = new BeanDefinition(rootQualifier60, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.GetCardImageApi.class), null, mwsCall27, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef60));
        // CallFactory starts at 0. Selectors 2, 12 and 22 are used later for the 3-D Secure
        // identification and pending enrollment holders.
        CallFactory callFactory = new CallFactory(retrofit, 0);
        Qualifier rootQualifier61 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef61 = new BeanDefinition(rootQualifier61, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.RenameCardApi.class), null, callFactory, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef61));
        CallFactory callFactory2 = new CallFactory(retrofit, 1);
        Qualifier rootQualifier62 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef62 = new BeanDefinition(rootQualifier62, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.GetCardCredentialsApi.class), null, callFactory2, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef62));
        CallFactory callFactory3 = new CallFactory(retrofit, 3);
        Qualifier rootQualifier63 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef63 = new BeanDefinition(rootQualifier63, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.GetCardPinApi.class), null, callFactory3, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef63));
        CallFactory callFactory4 = new CallFactory(retrofit, 4);
        Qualifier rootQualifier64 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef64 = new BeanDefinition(rootQualifier64, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.ChangeCardPinApi.class), null, callFactory4, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef64));
        CallFactory callFactory5 = new CallFactory(retrofit, 5);
        Qualifier rootQualifier65 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef65 = new BeanDefinition(rootQualifier65, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.transactions.GetTransactionsBundle.class), null, callFactory5, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef65));
        CallFactory callFactory6 = new CallFactory(retrofit, 6);
        Qualifier rootQualifier66 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef66 = new BeanDefinition(rootQualifier66, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.identity.GetIdentityApi.class), null, callFactory6, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef66));
        CallFactory callFactory7 = new CallFactory(retrofit, 7);
        Qualifier rootQualifier67 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef67 = new BeanDefinition(rootQualifier67, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.identity.DeleteIdentityApi.class), null, callFactory7, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef67));
        CallFactory callFactory8 = new CallFactory(retrofit, 8);
        Qualifier rootQualifier68 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef68 = new BeanDefinition(rootQualifier68, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountsApi.class), null, callFactory8, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef68));
        CallFactory callFactory9 = new CallFactory(retrofit, 9);
        Qualifier rootQualifier69 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef69 = new BeanDefinition(rootQualifier69, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountImageApi.class), null, callFactory9, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef69));
        CallFactory callFactory10 = new CallFactory(retrofit, 10);
        Qualifier rootQualifier70 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef70 = new BeanDefinition(rootQualifier70, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.statementmanagement.GetStatementsHolder.class), null, callFactory10, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef70));
        CallFactory callFactory11 = new CallFactory(retrofit, 11);
        Qualifier rootQualifier71 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef71 = new BeanDefinition(rootQualifier71, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.statementmanagement.GetStatementPdfHolder.class), null, callFactory11, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef71));
        CallFactory callFactory12 = new CallFactory(retrofit, 13);
        Qualifier rootQualifier72 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef72 = new BeanDefinition(rootQualifier72, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.settings.GetSettingsHolder.class), null, callFactory12, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef72));
        CallFactory callFactory13 = new CallFactory(retrofit, 14);
        Qualifier rootQualifier73 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef73 = new BeanDefinition(rootQualifier73, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.settings.UpdateSettingsHolder.class), null, callFactory13, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef73));
        // Second CustomApi binding, built by CallFactory 15 rather than ApiCallFactory 28. Only
        // this qualifier separates it from the customRequest binding.
        Qualifier customAuthQualifier = MwsSecurity.customAuthRequest;
        CallFactory callFactory14 = new CallFactory(retrofit, 15);
        Qualifier rootQualifier74 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef74 = new BeanDefinition(rootQualifier74, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.custom.CustomApi.class), customAuthQualifier, callFactory14, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef74));
        CallFactory callFactory15 = new CallFactory(retrofit, 16);
        Qualifier rootQualifier75 = SharedUtils.getDefaultInstance();
        // The 3-D Secure identification, registration and merchant whitelist bindings take
        // CallFactory 16 to 21 in order.
        BeanDefinition beanDef75 = new BeanDefinition(rootQualifier75, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationHolder.class), null, callFactory15,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef75));
        CallFactory callFactory16 = new CallFactory(retrofit, 17);
        Qualifier rootQualifier76 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef76 = new BeanDefinition(rootQualifier76, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationHolder.class), null, callFactory16,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef76));
        CallFactory callFactory17 = new CallFactory(retrofit, 18);
        Qualifier rootQualifier77 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef77 = new BeanDefinition(rootQualifier77, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder.class), null, callFactory17,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef77));
        CallFactory callFactory18 = new CallFactory(retrofit, 19);
        Qualifier rootQualifier78 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef78 = new BeanDefinition(rootQualifier78, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateBundle.class), null,
                callFactory18, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef78));
        CallFactory callFactory19 = new CallFactory(retrofit, 20);
        Qualifier rootQualifier79 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef79 = new BeanDefinition(rootQualifier79,
                Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistBundle.class), null, callFactory19, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef79));
        CallFactory callFactory20 = new CallFactory(retrofit, 21);
        Qualifier rootQualifier80 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef80 = new BeanDefinition(rootQualifier80,
                Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistBundle.class), null, callFactory20, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef80));
        CallFactory callFactory21 = new CallFactory(retrofit, 23);
        Qualifier rootQualifier81 = SharedUtils.getDefaultInstance();
        // Dynamic configuration and localization use CallFactory 23 and 24. Peer-to-peer
        // reachability and transfer follow with 25 to 27.
        BeanDefinition beanDef81 = new BeanDefinition(rootQualifier81, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationApi.class), null, callFactory21,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef81));
        CallFactory callFactory22 = new CallFactory(retrofit, 24);
        Qualifier rootQualifier82 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef82 = new BeanDefinition(rootQualifier82, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.dynamiclocalization.DynamicLocalizationApi.class), null, callFactory22, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef82));
        CallFactory callFactory23 = new CallFactory(retrofit, 25);
        Qualifier rootQualifier83 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef83 = new BeanDefinition(rootQualifier83, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.p2p.PeerToPeerReachabilityCheckHolder.class), null, callFactory23, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef83));
        CallFactory callFactory24 = new CallFactory(retrofit, 26);
        Qualifier rootQualifier84 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef84 = new BeanDefinition(rootQualifier84, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyStartHolder.class), null, callFactory24, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef84));
        CallFactory callFactory25 = new CallFactory(retrofit, 27);
        Qualifier rootQualifier85 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef85 = new BeanDefinition(rootQualifier85, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyFinishHolder.class), null, callFactory25, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef85));
        CallFactory callFactory26 = new CallFactory(retrofit, 28);
        Qualifier rootQualifier86 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef86 = new BeanDefinition(rootQualifier86, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi.class), null,
                callFactory26, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef86));
        CallFactory callFactory27 = new CallFactory(retrofit, 29);
        Qualifier rootQualifier87 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef87 = new BeanDefinition(rootQualifier87, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi.class), null,
                callFactory27, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef87));
        // ApiServiceFactory serves four bindings: the three secure-session holders here with
        // selectors 0 to 2, and GetPendingThreeDsEnrollmentHolder with 3. ApiCallFactory then
        // restarts at 0 for GetSecureMessageHolder.
        ApiServiceFactory apiService = new ApiServiceFactory(retrofit, 0);
        Qualifier rootQualifier88 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef88 = new BeanDefinition(rootQualifier88, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder.class), null, apiService, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef88));
        ApiServiceFactory apiService2 = new ApiServiceFactory(retrofit, 1);
        Qualifier rootQualifier89 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef89 = new BeanDefinition(rootQualifier89, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeHolder.class), null, apiService2, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef89));
        ApiServiceFactory apiService3 = new ApiServiceFactory(retrofit, 2);
        Qualifier rootQualifier90 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef90 = new BeanDefinition(rootQualifier90, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignHolder.class), null, apiService3, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef90));
        ApiCallFactory apiCall18 = new ApiCallFactory(retrofit, 0);
        Qualifier rootQualifier91 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef91 = new BeanDefinition(rootQualifier91, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.s2wc.GetSecureMessageHolder.class), null, apiCall18, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef91));
        // The tokenization bundles use ApiCallFactory 1 to 3 in order.
        ApiCallFactory apiCall19 = new ApiCallFactory(retrofit, 1);
        Qualifier rootQualifier92 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef92 = new BeanDefinition(rootQualifier92, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.googlepay.GetOpaquePaymentCardBundle.class), null,
                apiCall19, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef92));
        ApiCallFactory apiCall20 = new ApiCallFactory(retrofit, 2);
        Qualifier rootQualifier93 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef93 = new BeanDefinition(rootQualifier93, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.googlepay.GetTokenIdsBundle.class), null,
                apiCall20, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef93));
        ApiCallFactory apiCall21 = new ApiCallFactory(retrofit, 3);
        Qualifier rootQualifier94 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef94 = new BeanDefinition(rootQualifier94, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.googlepay.GetGooglePayActivationCodeBundle.class), null,
                apiCall21, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef94));
        // The Google Pay token verification and issuer data calls have no holder: each is its Retrofit proxy.
        builder.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier94, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.googlepay.VerifyGooglePayTokenCall.class), null,
                (scope, params) -> retrofit.create(com.albedor.tpmw.mws.v2.tokenization.googlepay.VerifyGooglePayTokenCall.class), factory, Collections.emptyList())));
        builder.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier94, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.GetIssuerCardDataCall.class), null,
                (scope, params) -> retrofit.create(com.albedor.tpmw.mws.v2.tokenization.GetIssuerCardDataCall.class), factory, Collections.emptyList())));
        // Messages and read receipts use ApiCallFactory 4 and 5.
        ApiCallFactory apiCall22 = new ApiCallFactory(retrofit, 4);
        Qualifier rootQualifier95 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef95 = new BeanDefinition(rootQualifier95, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.messages.GetMessagesApi.class), null, apiCall22, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef95));
        ApiCallFactory apiCall23 = new ApiCallFactory(retrofit, 5);
        Qualifier rootQualifier96 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef96 = new BeanDefinition(rootQualifier96, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.messages.SendReadReceiptsApi.class), null, apiCall23, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef96));
        // The 3-D Secure enrollment holders are spread over four classes: ApiCallFactory 6, 7, 8,
        // 10 and 22; MwsCallFactory 2, 12 and 22; CallFactory 2, 12 and 22; and ApiServiceFactory
        // 3. Migration follows on ApiCallFactory 9 and 11.
        ApiCallFactory apiCall24 = new ApiCallFactory(retrofit, 6);
        Qualifier rootQualifier97 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef97 = new BeanDefinition(rootQualifier97, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollauth.PrepareValviVelEnrollmentHolder.class), null, apiCall24, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef97));
        ApiCallFactory apiCall25 = new ApiCallFactory(retrofit, 7);
        Qualifier rootQualifier98 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef98 = new BeanDefinition(rootQualifier98, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.PrepareThreeDsEnrollmentHolder.class), null, apiCall25,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef98));
        ApiCallFactory apiCall26 = new ApiCallFactory(retrofit, 8);
        Qualifier rootQualifier99 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef99 = new BeanDefinition(rootQualifier99, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollauth.EnrollValviVelHolder.class), null, apiCall26, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef99));
        ApiCallFactory apiCall27 = new ApiCallFactory(retrofit, 10);
        Qualifier rootQualifier100 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef100 = new BeanDefinition(rootQualifier100, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.EnrollThreeDsHolder.class), null, apiCall27, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef100));
        ApiCallFactory apiCall28 = new ApiCallFactory(retrofit, 22);
        Qualifier rootQualifier101 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef101 = new BeanDefinition(rootQualifier101, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsEnrollmentHolder.class), null, apiCall28, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef101));
        MwsCallFactory mwsCall28 = new MwsCallFactory(retrofit, 2);
        Qualifier rootQualifier102 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef102 = new BeanDefinition(rootQualifier102, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.CancelThreeDsHolder.class), null, mwsCall28, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef102));
        MwsCallFactory mwsCall29 = new MwsCallFactory(retrofit, 12);
        Qualifier rootQualifier103 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef103 = new BeanDefinition(rootQualifier103, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsIdentificationOptionsHolder.class), null, mwsCall29, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef103));
        MwsCallFactory mwsCall30 = new MwsCallFactory(retrofit, 22);
        Qualifier rootQualifier104 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef104 = new BeanDefinition(rootQualifier104, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.ResendThreeDsIdentificationHolder.class), null, mwsCall30, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef104));
        CallFactory callFactory28 = new CallFactory(retrofit, 2);
        Qualifier rootQualifier105 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef105 = new BeanDefinition(rootQualifier105, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsIdentificationHolder.class), null, callFactory28,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef105));
        CallFactory callFactory29 = new CallFactory(retrofit, 12);
        Qualifier rootQualifier106 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef106 = new BeanDefinition(rootQualifier106, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsIdentificationHolder.class), null, callFactory29,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef106));
        CallFactory callFactory30 = new CallFactory(retrofit, 22);
        Qualifier rootQualifier107 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef107 = new BeanDefinition(rootQualifier107, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.GetPendingThreeDsEnrollmentsHolder.class), null, callFactory30,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef107));
        ApiServiceFactory apiService4 = new ApiServiceFactory(retrofit, 3);
        Qualifier rootQualifier108 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef108 = new BeanDefinition(rootQualifier108, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.GetPendingThreeDsEnrollmentHolder.class), null, apiService4, factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef108));
        ApiCallFactory apiCall29 = new ApiCallFactory(retrofit, 9);
        Qualifier rootQualifier109 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef109 = new BeanDefinition(rootQualifier109, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsMigrationHolder.class), null, apiCall29,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef109));
        ApiCallFactory apiCall30 = new ApiCallFactory(retrofit, 11);
        Qualifier rootQualifier110 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef110 = new BeanDefinition(rootQualifier110, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsMigrationStateHolder.class), null, apiCall30,
                factory, Collections.emptyList());
        builder.indexPrimaryType(new FactoryInstanceFactory(beanDef110));
        // NotificationClearer is the last binding and, like LogoutHandler, always eager. It uses
        // DefinitionFactory selector 15.
        DefinitionFactory cacheStatus8 = new DefinitionFactory(15);
        Qualifier rootQualifier111 = SharedUtils.getDefaultInstance();
        BeanDefinition beanDef111 = new BeanDefinition(rootQualifier111, Reflection.getOrCreateKotlinClass(NotificationClearer.class), null, cacheStatus8, singleton, Collections.emptyList());
        SingleInstanceFactory provider16 = new SingleInstanceFactory(beanDef111);
        builder.indexPrimaryType(provider16);
        builder.prepareForCreationAtStart(provider16);
        // The module is changed in place; the Unit result only satisfies the function type.
        return Unit.INSTANCE;
    }

    /**
     * Selector 7 sends a card provisioning request for the SDK in first, using the
     * TpcProvisioningData in second, and answers through the ResultCallback argument. It returns
     * at once when the callback is null. It reports TPC_SERVER_MISSING_PARAM when scheme or
     * authorizationCode is null or empty. Otherwise it runs three check stages through the
     * client's encryptor; each must pass a checksum and a status byte before the next starts. Only
     * after all three pass is the request built and enqueued.
     */
    private final Object setupPayment(Object o) {
        // Every Throwable, checked ones included, leaves through rethrow unchanged. Callers
        // therefore see the original exception type even though invoke declares none.
        try {
            ResultCallback reply = (ResultCallback) o;
            // The provisioning client comes from the SDK context. Its encryptor drives the three
            // checks and its cardService sends the request.
            ProvisioningClient client = ((app.core.wallet.PaymentProvider) first).getSdkContext();
            TpcProvisioningData data = (TpcProvisioningData) second;
            String scheme = data.scheme;
            String publicKeyId = data.publicKeyId;
            // The table is read only at index 12, to build the name of the random generator class
            // below.
            byte[] cipherTable = ProvisioningClient.namespaceIds;
            // The ProvisioningClient rotation counters are static and shared with other code. This
            // method advances them at several points and several choices depend on their parity,
            // so the path taken can differ from call to call.
            int rotation = ProvisioningClient.rotationState + 123;
            ProvisioningClient.rotationIndex = rotation % 128;
            String s;
            // Either branch yields the string s, used below as the method name for the five typed
            // JSONObject lookups. Which decoder call runs depends only on the parity of rotation.
            if (rotation % 2 == 0) {
                s = ProvisioningClient.decryptPairs(3 - TextUtils.indexOf("", 'K', 1, 0), "").intern();
                // A null callback ends the call before any check or network work, since every
                // outcome is reported through it.
                if (reply == null) {
                    return Unit.INSTANCE;
                }
            } else {
                s = ProvisioningClient.decryptPairs(2 - TextUtils.indexOf("", '0', 0, 0), "").intern();
                if (reply == null) {
                    return Unit.INSTANCE;
                }
            }
            String authCode;
            // scheme and authorizationCode must be non-empty. TextUtils.isEmpty treats null as
            // empty, so authorizationCode needs no separate null check. publicKeyId is not checked
            // and goes into the request body as it is.
            if (scheme != null && !TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authCode = data.authorizationCode)) {
                // Stage one input is sixteen random bytes plus two random ints in 0 to 254;
                // nextInt(255) never returns 255.
                byte[] bs = new byte[16];
                ProvisioningClient.rotationState = (ProvisioningClient.rotationIndex + 9) % 128;
                Random random;
                try {
                    byte b1 = (byte) cipherTable[12];
                    byte b2 = (byte) b1;
                    // The generator is created reflectively from a decoded class name and cast to
                    // SecureRandom. A failing reflective call is unwrapped to its cause, such as
                    // an exception thrown inside the constructor, and rethrown. A class of the
                    // wrong type fails the cast with ClassCastException, which is rethrown as is.
                    // A new generator is made for every draw.
                    random = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b2, b1, (byte) b2)).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                int nextInt = random.nextInt(255);
                Random random1;
                try {
                    byte b1 = (byte) cipherTable[12];
                    byte b2 = (byte) b1;
                    random1 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b2, b1, (byte) b2)).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                int nextInt1 = random1.nextInt(255);
                SecureRandom random2;
                try {
                    byte b1 = (byte) cipherTable[12];
                    byte b2 = (byte) b1;
                    random2 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b2, b1, (byte) b2)).getDeclaredConstructor(null)
                            .newInstance(null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                // Only this third generator fills bs. The first two supply nextInt and nextInt1,
                // which choose the checksum and status positions after encoding.
                random2.nextBytes(bs);
                // This list is handed to encodeWith: class objects and reflected methods in a
                // fixed order. encodeWith receives the list itself, so changing the order or
                // adding or removing entries changes its input.
                ObjectList payloadBuilder = new ObjectList();
                payloadBuilder.add(RequestFactory.class);
                payloadBuilder.add(ApiInterceptor.class);
                payloadBuilder.add(PaymentService.class);
                SdkSupport.addClasses(payloadBuilder, JsonArrayCallback.class, ResponseCallback.class, SubmitCallback.class, ResponseHandlerG.class);
                SdkSupport.addClasses(payloadBuilder, SubmitCallbackWithKind.class, StatusCallback.class, ResponseHandlerB.class, CardRecord.class);
                SdkSupport.addClasses(payloadBuilder, PaymentManager2.class, WalletPaymentGateway.class, HuaweiPayHandler.class, PaymentRequestHandler.class);
                SdkSupport.addClasses(payloadBuilder, SamsungPayBridge.class, ProvisioningClient.class, BaseRequestData.class, ServiceAdapter.class);
                SdkSupport.addClasses(payloadBuilder, StateHelper.class, AuthRequestData.class, WalletModelE.class, CardItemHolder.class);
                SdkSupport.addClasses(payloadBuilder, PrefixedKeyMapper.class, IntentExtras.class, FutureUtils.class, PaymentProvider.class);
                SdkSupport.addClasses(payloadBuilder, CardTokenManager.class, ProviderConfig.class, TokenManagerGroup.class, CalendarStyles.class);
                payloadBuilder.add(app.core.model.SharedUtils.class);
                l1: {
                    int i2;
                    byte b1;
                    short s1;
                    int i3;
                    int i4;
                    try {
                        // The decryptSequence arguments are computed from platform calls. If
                        // computing them throws, the labelled block is left and this lookup is
                        // skipped.
                        i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 706817492;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        b1 = (byte) (65 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        s1 = (short) (Color.rgb(0, 0, 0) + 16777216);
                        i3 = -11 - TextUtils.indexOf("", '0', 0);
                        i4 = -2121718751 - Color.blue(0);
                    } catch (Throwable e2) {
                        break l1;
                    }
                    // Every reflective lookup from here on is wrapped so that a failure, whether
                    // no such method or a decoder error, is swallowed. The entry is then simply
                    // not added, so the list can be shorter, and encodeWith sees a different
                    // input.
                    try {
                        String s2 = ProvisioningClient.decryptSequence(b1, i2, i3, i4, s1).intern();
                        Class[] cs = {String.class};
                        payloadBuilder.add(JSONObject.class.getMethod(s2, cs));
                    } catch (Throwable e2) {}
                }
                try {
                    int i2 = -706817483 - (ViewConfiguration.getTouchSlop() >> 8);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte b1 = (byte) (-101 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    short s1 = (short) (MotionEvent.axisFromString("") + 1);
                    String s2 = ProvisioningClient.decryptSequence(b1, i2, (ViewConfiguration.getEdgeSlop() >> 16) - 10,
                            Color.argb(0, 0, 0, 0) - 2121718751, s1).intern();
                    Class[] cs = {String.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s2, cs));
                } catch (Throwable e2) {}
                // The five lookups with s differ only in the second parameter type: int, long,
                // double, Object and boolean. Each one adds a distinct JSONObject overload when
                // that overload exists.
                try {
                    Class[] cs = {String.class, int.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s, cs));
                } catch (Throwable e2) {}
                try {
                    Class[] cs = {String.class, long.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s, cs));
                } catch (Throwable e2) {}
                try {
                    Class[] cs = {String.class, double.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s, cs));
                } catch (Throwable e2) {}
                try {
                    Class[] cs = {String.class, Object.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s, cs));
                } catch (Throwable e2) {}
                try {
                    Class[] cs = {String.class, boolean.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s, cs));
                } catch (Throwable e2) {}
                try {
                    String s1 = ProvisioningClient.decryptPairs(12 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            "").intern();
                    Class[] cs = {String.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s1, cs));
                } catch (Throwable e2) {}
                try {
                    int i2 = -706817470 - KeyEvent.getDeadChar(0, 0);
                    byte b1 = (byte) (MotionEvent.axisFromString("") - 6);
                    short s1 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int i3 = ExpandableListView.getPackedPositionChild(0L) - 9;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    String s2 = ProvisioningClient.decryptSequence(b1, i2, i3,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 2121718743, s1)
                            .intern();
                    Class[] cs = {String.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s2, cs));
                } catch (Throwable e2) {}
                try {
                    int i2 = -706817465 - TextUtils.lastIndexOf("", '0');
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte b1 = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127);
                    short s1 = (short) (KeyEvent.getMaxKeyCode() >> 16);
                    String s2 = ProvisioningClient.decryptSequence(b1, i2, (ViewConfiguration.getDoubleTapTimeout() >> 16) - 10,
                            TextUtils.lastIndexOf("", '0') - 2121718750, s1).intern();
                    Class[] cs = {String.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s2, cs));
                } catch (Throwable e2) {}
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String s1 = ProvisioningClient.decryptPairs((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5,
                            "").intern();
                    Class[] cs = {String.class};
                    payloadBuilder.add(JSONObject.class.getMethod(s1, cs));
                } catch (Throwable e2) {}
                try {
                    int i2 = -706817484 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte b1 = (byte) (-102 - View.resolveSizeAndState(0, 0, 0));
                    short s1 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    String s2 = ProvisioningClient.decryptSequence(b1, i2,
                            -9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            -2121718751 - TextUtils.getCapsMode("", 0, 0), s1).intern();
                    // This lookup targets JSONArray with an int parameter. The next two target
                    // ArrayList, with Object and with int plus Object, and the one after targets
                    // Arrays with an Object array.
                    Class[] cs = {int.class};
                    payloadBuilder.add(JSONArray.class.getMethod(s2, cs));
                } catch (Throwable e2) {}
                try {
                    int i2 = KeyEvent.normalizeMetaState(0) - 706817452;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte b1 = (byte) (29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    short s1 = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    String s2 = ProvisioningClient.decryptSequence(b1, i2, TextUtils.getCapsMode("", 0, 0) - 10,
                            MotionEvent.axisFromString("") - 2121718756, s1).intern();
                    Class[] cs = {Object.class};
                    payloadBuilder.add(ArrayList.class.getMethod(s2, cs));
                } catch (Throwable e2) {}
                try {
                    int i2 = (ViewConfiguration.getTouchSlop() >> 8) - 706817452;
                    byte b1 = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                    short s1 = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    String s2 = ProvisioningClient.decryptSequence(b1, i2, View.resolveSize(0, 0) - 10, Drawable.resolveOpacity(0, 0) - 2121718757,
                            s1).intern();
                    Class[] cs = {int.class, Object.class};
                    payloadBuilder.add(ArrayList.class.getMethod(s2, cs));
                } catch (Throwable e2) {}
                try {
                    String s1 = ProvisioningClient.decryptPairs(View.MeasureSpec.getSize(0) + 6, "").intern();
                    Class[] cs = {Object[].class};
                    payloadBuilder.add(Arrays.class.getMethod(s1, cs));
                } catch (Throwable e2) {}
                try {
                    payloadBuilder.add(CertificatePinner.class);
                } catch (Throwable e2) {}
                // Three check stages; each must report success before the request is sent.
                Transform cipherFactory = client.encryptor;
                // Stage one: encodeWith turns the list, the random bytes and both ints into bs1.
                // Only indices 0 to 15 of bs1 are read afterwards.
                byte[] bs1 = cipherFactory.encodeWith(payloadBuilder, bs, nextInt, nextInt1);
                int i2 = nextInt & nextInt1;
                // With a = nextInt and b = nextInt1, the checksum position is (a xor b) mod 16 and
                // the status position is (a or b) mod 16. For a = 5 and b = 3: a and b = 1 and a
                // or b = 7. So i3 = (7 xor 1) mod 16 = 6 and i4 = (6 or 1) mod 16 = 7.
                int i3 = ((nextInt | nextInt1) ^ i2) % 16;
                int i4 = (nextInt1 ^ nextInt | i2) % 16;
                // The two positions must differ. When they collide, the checksum position moves up
                // by one and wraps at 16. For a = 4 and b = 0 both positions are 4, so i3 becomes
                // 5; a collision at 15 would wrap to 0.
                if (i3 == i4) {
                    i3++;
                    i3 %= 16;
                }
                int i5 = 0;
                int i6 = 0;
                // Adds the first 16 bytes into i6 as signed values. The counter parity is read
                // again on every pass. On an even value the byte is added and the index advances
                // by one. On an odd value i6 is multiplied by the byte and the index jumps past
                // 16, which ends the loop.
                while (i5 < 16) {
                    int i7 = ProvisioningClient.rotationIndex + 91;
                    ProvisioningClient.rotationState = i7 % 128;
                    if (i7 % 2 != 0) {
                        i6 *= bs1[i5];
                        i5 += 82;
                        continue;
                    }
                    i6 += bs1[i5];
                    i5++;
                }
                byte b2 = bs1[i3];
                // After a full pass of additions, the checksum byte must equal the sum of the
                // other fifteen bytes taken mod 255 and cast to a byte. If they add up to 300,
                // then 300 mod 255 = 45 and bs1[i3] must be 45. A negative sum such as -20 stays
                // -20 under Java's remainder.
                byte b3 = (byte) ((i6 - b2) % 255);
                // Every failed stage reports this error with a numeric code. A checksum mismatch
                // at any stage uses 815.
                TpcError tpcError = TpcError.TPC_DEVICE_SUSPICIOUS;
                if (b2 == b3) {
                    byte b4 = bs1[i4];
                    int i7 = 805;
                    int i8 = 806;
                    int i9;
                    // The status byte is mapped to a failure code. 21 maps to 0 and lets stage two
                    // start. The values 16 to 20 and 22 to 24 map to the codes listed, and
                    // anything else maps to 820.
                    switch (b4) {
                        case 16:
                            i9 = 800;
                            break;
                        case 17:
                            i9 = 801;
                            break;
                        case 18:
                            i9 = 802;
                            break;
                        case 19:
                            i9 = 803;
                            break;
                        case 20:
                            i9 = 804;
                            break;
                        case 21:
                            i9 = 0;
                            break;
                        case 22:
                            i9 = 806;
                            break;
                        case 23:
                            i9 = 808;
                            break;
                        case 24:
                            i9 = 805;
                            break;
                        default:
                            i9 = 820;
                            break;
                    }
                    // A zero code means the stage passed. Any other code ends the request here
                    // through reportFailure, and nothing is sent.
                    if (i9 != 0) {
                        SdkSupport.reportFailure(tpcError, i9, reply);
                    } else {
                        int i10 = ProvisioningClient.rotationIndex + 105;
                        ProvisioningClient.rotationState = i10 % 128;
                        byte[] bs2;
                        // The stage two buffer holds 117 or 16 bytes depending on counter parity.
                        // The checks read only indices 0 to 15 of the encoded result.
                        if (i10 % 2 != 0) {
                            bs2 = new byte[117];
                        } else {
                            bs2 = new byte[16];
                        }
                        // Stage two draws its randomness the same way as stage one, with a new
                        // generator for each value.
                        Random random3;
                        try {
                            byte b5 = (byte) cipherTable[12];
                            byte b6 = (byte) b5;
                            random3 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b6, b5, (byte) b6))
                                    .getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int nextInt2 = random3.nextInt(255);
                        Random random4;
                        try {
                            byte b5 = (byte) cipherTable[12];
                            byte b6 = (byte) b5;
                            random4 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b6, b5, (byte) b6))
                                    .getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int nextInt3 = random4.nextInt(255);
                        SecureRandom random5;
                        try {
                            byte b5 = (byte) cipherTable[12];
                            byte b6 = (byte) b5;
                            random5 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b6, b5, (byte) b6))
                                    .getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        random5.nextBytes(bs2);
                        // Stage two runs encode on raw random bytes, without the reflection list.
                        // It repeats stage one's position rules with the new pair of ints,
                        // including the bump when both positions collide.
                        byte[] bs3 = cipherFactory.encode(bs2, nextInt2, nextInt3);
                        int i11 = nextInt2 & nextInt3;
                        int i12 = ((nextInt2 | nextInt3) ^ i11) % 16;
                        int i13 = (i11 | nextInt2 ^ nextInt3) % 16;
                        if (i12 == i13) {
                            i12++;
                            i12 %= 16;
                        }
                        int i14 = 0;
                        // Here all 16 bytes are always added, without stage one's parity-dependent
                        // path.
                        for (int i15 = 0; i15 < 16; i15++) {
                            i14 += bs3[i15];
                        }
                        byte b5 = bs3[i12];
                        // Same checksum test as stage one; a mismatch goes to the 815 report
                        // further down.
                        if (b5 == (byte) ((i14 - b5) % 255)) {
                            int i15 = ProvisioningClient.rotationIndex + 61;
                            int i16 = i15 % 128;
                            ProvisioningClient.rotationState = i16;
                            if (i15 % 2 != 0) {
                                byte b6 = bs3[i13];
                                throw null;
                            }
                            byte b6 = bs3[i13];
                            // Stage two passes only on status 21, which gives code 0. Status 22
                            // gives 806, 24 keeps the preset 805 and any other value gives 820.
                            if (b6 != 21) {
                                if (b6 != 22) {
                                    if (b6 != 24) {
                                        i7 = 820;
                                    }
                                } else {
                                    i7 = 806;
                                }
                            } else {
                                i7 = 0;
                            }
                            if (i7 != 0) {
                                SdkSupport.reportFailure(tpcError, i7, reply);
                            } else {
                                // i16 holds the rotation value set just before. Adding 77 advances
                                // rotationIndex, and the parity of the result picks a 34- or
                                // 16-byte buffer for stage three.
                                i16 += 77;
                                ProvisioningClient.rotationIndex = i16 % 128;
                                byte[] bs4;
                                if (i16 % 2 == 0) {
                                    bs4 = new byte[34];
                                } else {
                                    bs4 = new byte[16];
                                }
                                Random random6;
                                try {
                                    byte b7 = (byte) cipherTable[12];
                                    byte b8 = (byte) b7;
                                    random6 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b8, b7, (byte) b8))
                                            .getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                int nextInt4 = random6.nextInt(255);
                                Random random7;
                                try {
                                    byte b7 = (byte) cipherTable[12];
                                    byte b8 = (byte) b7;
                                    random7 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b8, b7, (byte) b8))
                                            .getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                int nextInt5 = random7.nextInt(255);
                                SecureRandom random8;
                                try {
                                    byte b7 = (byte) cipherTable[12];
                                    byte b8 = (byte) b7;
                                    random8 = (SecureRandom) Class.forName(ProvisioningClient.decodeFromTable(b8, b7, (byte) b8))
                                            .getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                random8.nextBytes(bs4);
                                // Stage three runs decode instead of encode on fresh random bytes
                                // and ints. Its positions are derived as in the earlier stages.
                                byte[] bs5 = cipherFactory.decode(bs4, nextInt4, nextInt5);
                                int i17 = nextInt4 & nextInt5;
                                int i18 = ((nextInt4 | nextInt5) ^ i17) % 16;
                                int i19 = (i17 | nextInt4 ^ nextInt5) % 16;
                                if (i18 == i19) {
                                    i18++;
                                    i18 %= 16;
                                }
                                int i20 = 0;
                                int i21 = 0;
                                // As in stage one, the summing loop depends on counter parity.
                                // Even values add the byte and step by one. Odd values shift i21
                                // right by the byte and jump to the end.
                                while (i20 < 16) {
                                    int i22 = ProvisioningClient.rotationIndex + 45;
                                    ProvisioningClient.rotationState = i22 % 128;
                                    if (i22 % 2 != 0) {
                                        i21 >>>= bs5[i20];
                                        i20 += 16;
                                        continue;
                                    }
                                    i21 += bs5[i20];
                                    i20++;
                                }
                                byte b7 = bs5[i18];
                                if (b7 == (byte) ((i21 - b7) % 255)) {
                                    byte b8 = bs5[i19];
                                    // Stage three passes on 21. Status 16 gives 800, 22 keeps the
                                    // preset 806 and any other value gives 820.
                                    if (b8 != 16) {
                                        if (b8 != 21) {
                                            if (b8 != 22) {
                                                i8 = 820;
                                            }
                                        } else {
                                            i8 = 0;
                                        }
                                    } else {
                                        i8 = 800;
                                    }
                                    if (i8 != 0) {
                                        SdkSupport.reportFailure(tpcError, i8, reply);
                                    } else {
                                        // The request body is built only after all three stages
                                        // pass. It is a JSON object holding scheme, publicKeyId
                                        // and the authorization code under keys produced by the
                                        // decoders.
                                        JSONObject object = new JSONObject();
                                        try {
                                            int i22 = -706817449 - TextUtils.indexOf("", "", 0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            byte b9 = (byte) ((scrollFriction > 0.0F ? 1
                                                    : scrollFriction == 0.0F ? 0 : -1) + 47);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            short s1 = (short) (complexToFloat > 0.0F ? 1
                                                    : complexToFloat == 0.0F ? 0 : -1);
                                            int i23 = 38 - AndroidCharacter.getMirror('0');
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            // The three keys come from the decoders. Their values
                                            // are taken unchanged from the provisioning data.
                                            object.put(ProvisioningClient.decryptSequence(b9, i22, i23,
                                                    (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 2121718739, s1)
                                                    .intern(), scheme);
                                            float length = PointF.length(0.0F, 0.0F);
                                            object.put(ProvisioningClient.decryptPairs((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19,
                                                    "")
                                                    .intern(), publicKeyId);
                                            object.put(ProvisioningClient.decryptPairs(16 - ExpandableListView.getPackedPositionType(0L),
                                                    "")
                                                    .intern(), authCode);
                                        } catch (JSONException e2) {
                                            TpcError tpcError2;
                                            // Android's JSONObject.put throws JSONException, for
                                            // example for a null key. The callback then receives
                                            // TPC_SERVER_INVALID_SERVER_REQUEST.
                                            TpcException tpcException = new TpcException((tpcError2 = TpcError.TPC_SERVER_INVALID_SERVER_REQUEST).message());
                                            tpcException.error = tpcError2;
                                            reply.onError(tpcException);
                                        }
                                        // The body is the JSON text of whatever the object holds
                                        // at this point.
                                        String body = object.toString();
                                        // getClass is used only to force a null check on
                                        // cardService before it is used.
                                        RequestFactory requestFactory = client.cardService;
                                        requestFactory.getClass();
                                        // One random id is passed both to buildRequest and to the
                                        // JsonArrayCallback, so the callback receives the same id
                                        // as the outgoing request.
                                        String s2 = PaymentUtils.randomId();
                                        Request request = requestFactory.buildRequest(body,
                                                RequestFactory.decodeWithKey(49738 - TextUtils.lastIndexOf("", '0', 0),
                                                "")
                                                .intern(), s2);
                                        JsonArrayCallback callback = new JsonArrayCallback(reply, s2);
                                        // enqueue sends the call asynchronously on OkHttp's
                                        // dispatcher. The response reaches reply through
                                        // JsonArrayCallback, not through this method's return
                                        // value.
                                        requestFactory.client.newCall(request).enqueue(callback);
                                        int i22 = RequestFactory.slotCursor + 47;
                                        RequestFactory.slotSeed = i22 % 128;
                                        if (i22 % 2 == 0) {
                                            int i23 = 70 / 0;
                                        }
                                    }
                                } else {
                                    // Stage three checksum mismatch.
                                    SdkSupport.reportFailure(tpcError, 815, reply);
                                }
                            }
                        } else {
                            // Stage two checksum mismatch.
                            SdkSupport.reportFailure(tpcError, 815, reply);
                        }
                    }
                } else {
                    // A stage one checksum mismatch also reports 815, so 815 alone does not tell
                    // which stage failed.
                    SdkSupport.reportFailure(tpcError, 815, reply);
                }
            } else {
                TpcError tpcError1;
                // Reached when scheme or authorizationCode is missing or empty. No stage runs and
                // nothing is sent.
                TpcException tpcException1 = new TpcException((tpcError1 = TpcError.TPC_SERVER_MISSING_PARAM).message());
                tpcException1.error = tpcError1;
                reply.onError(tpcException1);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // rethrow throws the original Throwable unchanged. The throw keyword here only marks
            // that this branch ends.
            throw rethrow(undeclared$);
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns Unit except 8, which returns null, and 12 and 13, which return a
        // flow.
        Unit unit = Unit.INSTANCE;
        Object second1 = second;
        Object first1 = first;
        switch (kind) {
            case 0:
                {
                    // Selector 0 loads the OIDC UI module, with the OidcComponent in first and the
                    // OidcModule in second. Both bindings are root-scope singletons and join the
                    // eager list only when the module's created-at-start flag is set.
                    Module builder = (Module) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$createAndLoadModule");
                    OidcComponent component = (OidcComponent) first1;
                    ModuleProvider state = new ModuleProvider(component, 0);
                    Kind singleton = Kind.Singleton;
                    KClass kClass = Reflection.getOrCreateKotlinClass(DialogActions.class);
                    Qualifier root;
                    Qualifier rootQualifier = root = ScopeRegistry.Companion.getRootScopeQualifier();
                    // createProvider receives the definition and the module and returns the
                    // singleton factory. The only step left to this branch is adding that factory
                    // to the eager list.
                    SingleInstanceFactory provider = StringBuilders.createProvider(new BeanDefinition(root, kClass, null, state, singleton, Collections.emptyList()), builder);
                    boolean allow = builder.get_createdAtStart();
                    if (allow) {
                        builder.getEagerInstances().add(provider);
                    }
                    OidcModule oidcModule = (OidcModule) second1;
                    ServiceDefinitions defs = new ServiceDefinitions(oidcModule, 2);
                    KClass kClass2 = Reflection.getOrCreateKotlinClass(OidcFeature.class);
                    SingleInstanceFactory provider2 = StringBuilders.createProvider(new BeanDefinition(rootQualifier, kClass2, null, defs, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider2);
                    }
                    return unit;
                }
            case 1:
                {
                    Module builder = (Module) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$createAndLoadModule");
                    ConfigManager configManager = (ConfigManager) first1;
                    // Selector 1 builds both the ConfigManager binding and the PaymentSdkProvider
                    // binding from the same ConfigManager in first, through SingleSelectorFunction
                    // selectors 0 and 1. The EventRelay in second is wrapped by ServiceDefinitions
                    // selector 4 for its own type.
                    SingleSelectorFunction infoListener = new SingleSelectorFunction(configManager, 0);
                    Kind singleton = Kind.Singleton;
                    KClass kClass = Reflection.getOrCreateKotlinClass(ConfigManager.class);
                    Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory provider = StringBuilders.createProvider(new BeanDefinition(root, kClass, null, infoListener, singleton, Collections.emptyList()), builder);
                    boolean allow = builder.get_createdAtStart();
                    if (allow) {
                        builder.getEagerInstances().add(provider);
                    }
                    SingleSelectorFunction infoListener2 = new SingleSelectorFunction(configManager, 1);
                    KClass kClass2 = Reflection.getOrCreateKotlinClass(PaymentSdkProvider.class);
                    SingleInstanceFactory provider2 = StringBuilders.createProvider(new BeanDefinition(root, kClass2, null, infoListener2, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider2);
                    }
                    EventRelay relay = (EventRelay) second1;
                    ServiceDefinitions defs = new ServiceDefinitions(relay, 4);
                    KClass kClass3 = Reflection.getOrCreateKotlinClass(EventRelay.class);
                    SingleInstanceFactory provider3 = StringBuilders.createProvider(new BeanDefinition(root, kClass3, null, defs, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider3);
                    }
                    return unit;
                }
            case 2:
                {
                    // Selector 2 runs when the PIN is entered a second time during 3-D Secure card
                    // registration. second holds the first PIN and first holds the activity.
                    // Matching PINs start registration with the checked authentication method; a
                    // mismatch shows an error on the PIN field instead.
                    String currentPin = (String) o;
                    int noFlag = ThreeDsCardRegistrationActivity.NO_FLAG;
                    Intrinsics.checkNotNullParameter(currentPin, "currentPin");
                    ThreeDsCardRegistrationActivity activity = (ThreeDsCardRegistrationActivity) first1;
                    activity.getClass();
                    // Intrinsics.areEqual treats two nulls as equal and otherwise compares with
                    // equals, so both entries must match exactly.
                    if (Intrinsics.areEqual((String) second1, currentPin)) {
                        TpmwRadioItem checkedItem = ((TpmwRadioGroupView) activity.getBinding().content.radioGroup).getCheckedItem();
                        // When no radio item is checked, a matching PIN does nothing: no loading
                        // indicator and no request.
                        if (checkedItem != null) {
                            AuthMethodPresenter value = (AuthMethodPresenter) (AbstractEventHandler) activity.stateHolder.getValue();
                            value.getClass();
                            // The item key must be the exact name of an AuthMethod constant;
                            // otherwise valueOf throws IllegalArgumentException.
                            AuthMethod authMethod = AuthMethod.valueOf(checkedItem.key);
                            // The presenter must already be created. Otherwise this exception is
                            // thrown before any loading state is shown.
                            if (!value.created) {
                                throw new IllegalStateException("Presenter hasn't been created yet.");
                            }
                            Object view = value.viewHolder.view;
                            if (view != null) {
                                ((ViewContract.View) view).showLoading();
                            }
                            // The work runs through a ResultDispatcher built from a TaskRunner
                            // that holds the presenter, the method and the PIN. Success and error
                            // go to AuthMethodCallbacks selectors 2 and 3 through adapters 9 and
                            // 10. Both handlers are set before dispatch is called.
                            ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new TaskRunner(9, value, authMethod, currentPin));
                            AuthMethodCallbacks callbacks = new AuthMethodCallbacks(value, 2);
                            dispatcher.onSuccess = new DispatchingAdapter(callbacks, 9);
                            AuthMethodCallbacks callbacks2 = new AuthMethodCallbacks(value, 3);
                            dispatcher.onError = new DispatchingAdapter(callbacks2, 10);
                            dispatcher.dispatch();
                        }
                    } else {
                        PinEntryView pinInputView = activity.pinInputView;
                        // pinInputView is a late-initialised property. Reaching this branch before
                        // it is set throws UninitializedPropertyAccessException; the throw null
                        // only ends the branch.
                        if (pinInputView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                            throw null;
                        }
                        // The mismatch message comes from a string resource and is set as the
                        // error on the PIN input layout.
                        StringConfig config = ActivityUtils.stringConfig(R.string.calbeTec_pinMismatchError_message);
                        ((TpmwTextInputLayout) ((app.dispatch2.ErrorBuilder) pinInputView.bindings).pinInputLayout).setError(config.getText());
                    }
                    return unit;
                }
            case 3:
                return defineModules(o);
            case 4:
                {
                    // Selector 4 ignores its Throwable argument and removes the Runnable in second
                    // from the Handler in first, so a pending post no longer runs. Removing a
                    // Runnable that was never posted does nothing.
                    Throwable e2 = (Throwable) o;
                    ((android.os.Handler) first1).removeCallbacks((Runnable) second1);
                    return unit;
                }
            case 5:
                {
                    // Selector 5 prepares the wallet provider named by the CardItemHolder in
                    // second for the SDK in first and answers through the callback argument. After
                    // mergeTransaction, the SDK must not report an HTTP endpoint; if it does,
                    // TPC_INIT_FAILED is sent. Otherwise the holder's provider picks the branch.
                    // Google Pay, Samsung Pay and Huawei Pay each build a handler and store it on
                    // the SDK. Any other provider gets a PaymentRequestHandler and an immediate
                    // result.
                    ResultCallback reply = (ResultCallback) o;
                    Intrinsics.checkNotNullParameter(reply, "");
                    app.core.wallet.PaymentProvider sdk = (app.core.wallet.PaymentProvider) first1;
                    sdk.getClass();
                    // cursor and seed are static counters on the SDK class. They are updated with
                    // bit arithmetic throughout this branch, and several checks depend on their
                    // parity.
                    int i1 = app.core.wallet.PaymentProvider.cursor + 75;
                    app.core.wallet.PaymentProvider.seed = i1 % 128;
                    int i2 = i1 % 2;
                    CardItemHolder holder = (CardItemHolder) second1;
                    if (i2 != 0) {
                        sdk.mergeTransaction(holder);
                        sdk.hasHttpEndpoint();
                        throw null;
                    }
                    // mergeTransaction runs before the endpoint check, so the holder is merged
                    // even when initialisation then fails.
                    sdk.mergeTransaction(holder);
                    if (sdk.hasHttpEndpoint()) {
                        TpcError tpcError = TpcError.TPC_INIT_FAILED;
                        String s = tpcError.message();
                        TpcException tpcException = new TpcException(s);
                        tpcException.error = tpcError;
                        reply.onError(tpcException);
                        int g1 = app.core.wallet.PaymentProvider.seed;
                        int i3 = g1 | 0x39;
                        int i4 = i3 << 1;
                        int i5 = -(~(g1 & 0x39) & i3);
                        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                        app.core.wallet.PaymentProvider.cursor = i6 % 128;
                        if (i6 % 2 == 0) {
                            throw null;
                        }
                    } else {
                        // The provider kind is read once for the Google Pay test. The Samsung Pay
                        // and Huawei Pay tests call getProvider again.
                        PaymentProvider providerKind = holder.getProvider();
                        PaymentProvider googlePay = PaymentProvider.GOOGLE_PAY;
                        TpcError tpcError1 = TpcError.TPC_SERVER_MISSING_PARAM;
                        if (providerKind == googlePay) {
                            int h = app.core.wallet.PaymentProvider.cursor;
                            int i3 = (h ^ 0x2a) + ((h & 0x2a) << 1) - 1;
                            app.core.wallet.PaymentProvider.seed = i3 % 128;
                            if (i3 % 2 != 0) {
                                holder.getActivity();
                                throw null;
                            }
                            int i4;
                            // With no activity, the gateway is built with a null Context and
                            // CardItemHolder.advanceGuard runs. The setup below then reports
                            // TPC_SERVER_MISSING_PARAM if the gateway has neither an application
                            // context nor an activity.
                            if (holder.getActivity() != null) {
                                Object lock = WalletPaymentGateway.lock;
                                Activity activity = holder.getActivity();
                                sdk.googlePay = new WalletPaymentGateway(activity);
                                int g1 = app.core.wallet.PaymentProvider.seed;
                                int i5 = g1 & 0x6d;
                                int i6 = -(-(g1 | 0x6d));
                                i4 = ((i5 | i6) << 1) - (i6 ^ i5);
                            } else {
                                Object lock = WalletPaymentGateway.lock;
                                CardItemHolder.advanceGuard();
                                sdk.googlePay = new WalletPaymentGateway((Context) null);
                                int g1 = app.core.wallet.PaymentProvider.seed;
                                i4 = (g1 ^ 0x6c) + ((g1 & 0x6c) << 1) - 1;
                            }
                            app.core.wallet.PaymentProvider.cursor = i4 % 128;
                            WalletPaymentGateway gateway = sdk.googlePay;
                            gateway.getClass();
                            int i5 = (WalletPaymentGateway.stateCounter + 29) % 128;
                            WalletPaymentGateway.prevStateCounter = i5;
                            WalletPaymentGateway.stateCounter = (i5 + 69) % 128;
                            // Without an application context an activity is required, and the
                            // application context is then taken from it. The ProvisioningClient
                            // and the PaymentManager2 flow are created only when the gateway lacks
                            // them and are then kept on it. The request config and the pay client
                            // are rebuilt on every pass.
                            Context appContext = gateway.appContext;
                            l1: {
                                if (appContext == null) {
                                    i5 += 87;
                                    WalletPaymentGateway.stateCounter = i5 % 128;
                                    if (gateway.activity == null) {
                                        String s = tpcError1.message();
                                        TpcException tpcException = new TpcException(s);
                                        tpcException.error = tpcError1;
                                        reply.onError(tpcException);
                                        break l1;
                                    }
                                }
                                if (appContext == null) {
                                    Context activityCtx = gateway.activity;
                                    if (activityCtx != null) {
                                        gateway.appContext = activityCtx.getApplicationContext();
                                    }
                                }
                                if (gateway.gatewayClient == null) {
                                    Context context2 = gateway.appContext;
                                    // The request factory for a new client is built from the
                                    // description of the SDK singleton's current transaction.
                                    RequestFactory requestFactory = ApiInterceptor.create(app.core.wallet.PaymentProvider.getInstance().getTransaction().getDescription());
                                    gateway.gatewayClient = new ProvisioningClient(context2, requestFactory);
                                }
                                gateway.requestConfig = CipherFactory.create(gateway.appContext);
                                if (gateway.paymentFlow == null) {
                                    int i6 = WalletPaymentGateway.prevStateCounter + 11;
                                    WalletPaymentGateway.stateCounter = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        gateway.paymentFlow = PaymentManager2.account(gateway.activity);
                                        throw null;
                                    }
                                    gateway.paymentFlow = PaymentManager2.account(gateway.activity);
                                }
                                gateway.paymentFlow.activity = gateway.activity;
                                Activity activity2 = gateway.activity;
                                PayClient payClient;
                                // The pay client uses the activity when there is one and falls
                                // back to the application context otherwise.
                                if (activity2 == null) {
                                    WalletPaymentGateway.prevStateCounter = (WalletPaymentGateway.stateCounter + 103) % 128;
                                    Context context3 = gateway.appContext;
                                    payClient = new PayClient(context3);
                                } else {
                                    payClient = new PayClient(activity2);
                                    WalletPaymentGateway.stateCounter = (WalletPaymentGateway.prevStateCounter + 3) % 128;
                                }
                                gateway.paymentFlow.setClient(payClient);
                                PaymentManager2 manager = gateway.paymentFlow;
                                ProvisioningClient client = gateway.gatewayClient;
                                manager.getClass();
                                int i7 = PaymentManager2.previous = (PaymentManager2.next + 57) % 128;
                                // The flow's session is set to the gateway client before
                                // checkStatus is started. The status result goes to reply through
                                // CardResultListener selector 2.
                                manager.session = client;
                                int i8 = i7 + 23;
                                PaymentManager2.next = i8 % 128;
                                if (i8 % 2 != 0) {
                                    int i9 = 29 / 0;
                                }
                                gateway.paymentFlow.checkStatus(new CardResultListener(gateway, reply, 2));
                            }
                            app.core.wallet.PaymentProvider.seed = (app.core.wallet.PaymentProvider.cursor + 93) % 128;
                        } else if (holder.getProvider() == PaymentProvider.SAMSUNG_PAY) {
                            int g1 = app.core.wallet.PaymentProvider.seed;
                            int i3 = g1 & 0x35;
                            int i4 = g1 ^ 0x35 | i3;
                            int i5 = (i3 & i4) + (i4 | i3);
                            app.core.wallet.PaymentProvider.cursor = i5 % 128;
                            if (i5 % 2 == 0) {
                                holder.getActivity();
                                throw null;
                            }
                            Activity activity;
                            if (holder.getActivity() != null) {
                                int g2 = app.core.wallet.PaymentProvider.seed;
                                int i6 = g2 & ~0x1f | ~g2 & 0x1f;
                                int i7 = (g2 & 0x1f) << 1;
                                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                                app.core.wallet.PaymentProvider.cursor = i8 % 128;
                                if (i8 % 2 == 0) {
                                    holder.getActivity();
                                    throw null;
                                }
                                activity = holder.getActivity();
                            } else {
                                CardItemHolder.advanceGuard();
                                int h = app.core.wallet.PaymentProvider.cursor;
                                int i6 = h & 0x69;
                                int i7 = h | 0x69;
                                app.core.wallet.PaymentProvider.seed = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                                activity = null;
                            }
                            SamsungPayBridge bridge = new SamsungPayBridge();
                            sdk.samsungPay = bridge;
                            int i6 = SamsungPayBridge.sequence + 119;
                            SamsungPayBridge.sequenceBase = i6 % 128;
                            l2: {
                                l3: {
                                    if (i6 % 2 != 0) {
                                        int i7 = 89 / 0;
                                        if (activity != null) {
                                            break l3;
                                        }
                                    } else if (activity != null) {
                                        break l3;
                                    }
                                    String s = tpcError1.message();
                                    TpcException tpcException = new TpcException(s);
                                    tpcException.error = tpcError1;
                                    reply.onError(tpcException);
                                    SamsungPayBridge.sequence = (SamsungPayBridge.sequenceBase + 99) % 128;
                                    break l2;
                                }
                                bridge.activity = activity;
                                StatusListenerAdapter listener = new StatusListenerAdapter(bridge, reply);
                                // reply receives the status result through the
                                // StatusListenerAdapter, not from this method.
                                bridge.getSamsungPay(activity).getSamsungPayStatus(listener);
                            }
                            int g2 = app.core.wallet.PaymentProvider.seed;
                            app.core.wallet.PaymentProvider.cursor = ((g2 & 9) + (g2 | 9)) % 128;
                        } else if (holder.getProvider() == PaymentProvider.HUAWEI_PAY) {
                            // The Huawei handler is stored on the SDK before any check, so it
                            // replaces an earlier one even when the checks fail. A missing
                            // activity reports TPC_SERVER_MISSING_PARAM.
                            HuaweiPayHandler huawei = new HuaweiPayHandler();
                            sdk.huaweiPay = huawei;
                            Activity activity = holder.getActivity();
                            HuaweiPayHandler.cycle = (HuaweiPayHandler.phase + 13) % 128;
                            l4: {
                                if (activity == null) {
                                    String s = tpcError1.message();
                                    TpcException tpcException = new TpcException(s);
                                    tpcException.error = tpcError1;
                                    reply.onError(tpcException);
                                } else {
                                    String s = HuaweiPayHandler.decodeKey("",
                                            View.MeasureSpec.getMode(0) + 1).intern();
                                    char c2 = (char) (35963 - View.getDefaultSize(0, 0));
                                    // Two decoded values are compared first. Only when they differ
                                    // is Build.MANUFACTURER compared with a third decoded value. A
                                    // mismatch there reports TPC_HPAY_NOT_HUAWEI_DEVICE and stops.
                                    if (!s.equals(HuaweiPayHandler.decode((ViewConfiguration.getFadingEdgeLength() >> 16) - 1029185353,
                                            "", c2, "").intern())) {
                                        String s1 = Build.MANUFACTURER;
                                        char c3 = (char) (Gravity.getAbsoluteGravity(0, 0) + 58400);
                                        if (!s1.equals(HuaweiPayHandler.decode(TextUtils.lastIndexOf("", '0') + 1,
                                                "", c3, "")
                                                .intern())) {
                                            TpcError tpcError3 = TpcError.TPC_HPAY_NOT_HUAWEI_DEVICE;
                                            String s2 = tpcError3.message();
                                            TpcException tpcException = new TpcException(s2);
                                            tpcException.error = tpcError3;
                                            reply.onError(tpcException);
                                            break l4;
                                        }
                                    }
                                    huawei.activity = activity;
                                    // The client is built with the application context only when
                                    // the handler has none yet.
                                    if (huawei.provisioningClient == null) {
                                        Context applicationContext = activity.getApplicationContext();
                                        RequestFactory requestFactory = ApiInterceptor.create(app.core.wallet.PaymentProvider.getInstance().getTransaction().getDescription());
                                        huawei.provisioningClient = new ProvisioningClient(applicationContext, requestFactory);
                                        HuaweiPayHandler.phase = (HuaweiPayHandler.cycle + 87) % 128;
                                    }
                                    // start is called after the callback is stored, so the handler
                                    // already holds reply when it starts.
                                    huawei.callback = reply;
                                    huawei.start();
                                }
                            }
                            int h = app.core.wallet.PaymentProvider.cursor;
                            app.core.wallet.PaymentProvider.seed = ((h & 0x27) + (h | 0x27)) % 128;
                        } else {
                            l5: {
                                try {
                                    // For every other provider, a default PaymentRequestHandler is
                                    // created. If its constructor throws TpcException, the
                                    // exception goes straight to reply. Otherwise reply gets an
                                    // immediate result wrapping IndexedHandler 9.
                                    sdk.defaultPay = new PaymentRequestHandler();
                                } catch (TpcException tpcException) {
                                    reply.onError(tpcException);
                                    break l5;
                                }
                                int h = app.core.wallet.PaymentProvider.cursor;
                                int i3 = (h | 0x31) << 1;
                                int i4 = -(~h & 0x31 | h & ~0x31);
                                app.core.wallet.PaymentProvider.seed = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                                reply.onResult(new handlers.IndexedHandler(9));
                                app.core.wallet.PaymentProvider.cursor = (app.core.wallet.PaymentProvider.seed + 17) % 128;
                            }
                        }
                        int h = app.core.wallet.PaymentProvider.cursor;
                        int i3 = h & 0x2f;
                        int i4 = ((h | 0x2f) & ~i3) - ~-(-(i3 << 1)) - 1;
                        app.core.wallet.PaymentProvider.seed = i4 % 128;
                        if (i4 % 2 != 0) {
                            int i5 = 31 / 0;
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    // Selector 6 releases the Mutex in first and ignores the Throwable; the
                    // continuation in second is only checked for null. unlock throws
                    // IllegalStateException when the mutex is not locked, so this must run at most
                    // once per lock.
                    Throwable e2 = (Throwable) o;
                    ((CancellableContinuation) second1).getClass();
                    ((Mutex) first1).unlock(null);
                    return unit;
                }
            case 7:
                return setupPayment(o);
            case 8:
                {
                    String s = (String) o;
                    // Selector 8 handles a PIN submitted from the auth bottom sheet. The sheet is
                    // hidden and its container is cleared and set to GONE (value 8). The
                    // AuthAction in second then runs through a PinSubmitHandler with the PIN as
                    // its result.
                    threeds.auth.ui.AuthPresenter callback = (threeds.auth.ui.AuthPresenter) first1;
                    AuthActivity activity = callback.activity;
                    ((TpmwBottomSheetViewContainer) activity.pinEntryView.bottomSheet).hide();
                    ((FrameLayout) activity.binding.bottomSheetContainer).removeAllViews();
                    ((FrameLayout) activity.binding.bottomSheetContainer).setVisibility(8);
                    AuthPresenter presenter = callback.activity.presenter;
                    presenter.getClass();
                    AuthAction effect = (AuthAction) second1;
                    // A null AuthAction fails here with NullPointerException, after the sheet has
                    // already been hidden.
                    Objects.requireNonNull(effect);
                    PinSubmitHandler submitHandler = new PinSubmitHandler(effect);
                    ResultDispatcher dispatcher = new ResultDispatcher(submitHandler);
                    dispatcher.result = s;
                    // Success goes to AuthResultHandler selector 5 and errors to selector 0. Both
                    // are set before dispatch.
                    AuthResultHandler resultHandler = new AuthResultHandler(presenter, 5);
                    dispatcher.onSuccess = new DispatchingAdapter(resultHandler, 9);
                    AuthResultHandler resultHandler2 = new AuthResultHandler(presenter, 0);
                    dispatcher.onError = new DispatchingAdapter(resultHandler2, 10);
                    dispatcher.dispatch();
                    return null;
                }
            case 9:
                {
                    Module builder = (Module) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$module");
                    // Selector 9 builds the OIDC identity module from the OidcComponent in first
                    // and the OidcCommonConfig in second. IdentityFactory, KeyManager, Presenter,
                    // TokenSession and SessionClient are eager only when the module flag is set.
                    // SessionClearer, SessionCancelListener and PropertyAccessor are always added
                    // to the eager list. The remaining six bindings are factories, and the last
                    // one is registered through StringBuilders.register.
                    OidcComponent component = (OidcComponent) first1;
                    ModuleProvider state = new ModuleProvider(component, 1);
                    Kind singleton = Kind.Singleton;
                    KClass kClass = Reflection.getOrCreateKotlinClass(IdentityFactory.class);
                    Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory provider = StringBuilders.createProvider(new BeanDefinition(root, kClass, null, state, singleton, Collections.emptyList()), builder);
                    boolean allow = builder.get_createdAtStart();
                    if (allow) {
                        builder.getEagerInstances().add(provider);
                    }
                    OidcCommonConfig common = (OidcCommonConfig) second1;
                    // app.dialog.DefinitionFactory takes config and component in an order that
                    // varies with the selector. Config comes first for selectors 1 and 0;
                    // component comes first for 2, 3 and 4.
                    app.dialog.DefinitionFactory group = new app.dialog.DefinitionFactory(common, component, 1);
                    KClass kClass2 = Reflection.getOrCreateKotlinClass(KeyManager.class);
                    SingleInstanceFactory provider2 = StringBuilders.createProvider(new BeanDefinition(root, kClass2, null, group, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider2);
                    }
                    app.dialog.DefinitionFactory group2 = new app.dialog.DefinitionFactory(component, common, 2);
                    KClass kClass3 = Reflection.getOrCreateKotlinClass(Presenter.class);
                    SingleInstanceFactory provider3 = StringBuilders.createProvider(new BeanDefinition(root, kClass3, null, group2, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider3);
                    }
                    app.dialog.DefinitionFactory group3 = new app.dialog.DefinitionFactory(component, common, 3);
                    KClass kClass4 = Reflection.getOrCreateKotlinClass(TokenSession.class);
                    SingleInstanceFactory provider4 = StringBuilders.createProvider(new BeanDefinition(root, kClass4, null, group3, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider4);
                    }
                    app.dialog.DefinitionFactory group4 = new app.dialog.DefinitionFactory(component, common, 4);
                    KClass kClass5 = Reflection.getOrCreateKotlinClass(SessionClient.class);
                    SingleInstanceFactory provider5 = StringBuilders.createProvider(new BeanDefinition(root, kClass5, null, group4, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider5);
                    }
                    app.dialog.DefinitionFactory group5 = new app.dialog.DefinitionFactory(common, component, 0);
                    KClass kClass6 = Reflection.getOrCreateKotlinClass(SessionClearer.class);
                    SingleInstanceFactory provider6 = StringBuilders.createProvider(new BeanDefinition(root, kClass6, null, group5, singleton, Collections.emptyList()), builder);
                    builder.getEagerInstances().add(provider6);
                    app.dialog.ServiceFactory group6 = new app.dialog.ServiceFactory(common, 0);
                    KClass kClass7 = Reflection.getOrCreateKotlinClass(SessionCancelListener.class);
                    SingleInstanceFactory provider7 = StringBuilders.createProvider(new BeanDefinition(root, kClass7, null, group6, singleton, Collections.emptyList()), builder);
                    builder.getEagerInstances().add(provider7);
                    app.dialog.ServiceFactory group7 = new app.dialog.ServiceFactory(common, 1);
                    KClass kClass8 = Reflection.getOrCreateKotlinClass(PropertyAccessor.class);
                    SingleInstanceFactory provider8 = StringBuilders.createProvider(new BeanDefinition(root, kClass8, null, group7, singleton, Collections.emptyList()), builder);
                    builder.getEagerInstances().add(provider8);
                    // KoinDefinitionFactory selectors 2 to 7 back the six factory bindings.
                    // Selectors 8 to 10 are used by selector 10's token module.
                    KoinDefinitionFactory factory1 = new KoinDefinitionFactory(2);
                    Kind factory = Kind.Factory;
                    KClass kClass9 = Reflection.getOrCreateKotlinClass(AuthReplacementRepository.class);
                    BeanDefinition beanDef1 = new BeanDefinition(root, kClass9, null, factory1, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef1));
                    KoinDefinitionFactory factory2 = new KoinDefinitionFactory(3);
                    KClass kClass10 = Reflection.getOrCreateKotlinClass(IdentityScope.class);
                    BeanDefinition beanDef2 = new BeanDefinition(root, kClass10, null, factory2, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef2));
                    KoinDefinitionFactory factory3 = new KoinDefinitionFactory(4);
                    KClass kClass11 = Reflection.getOrCreateKotlinClass(StateViewModel.class);
                    BeanDefinition beanDef3 = new BeanDefinition(root, kClass11, null, factory3, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef3));
                    KoinDefinitionFactory factory4 = new KoinDefinitionFactory(5);
                    KClass kClass12 = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
                    BeanDefinition beanDef4 = new BeanDefinition(root, kClass12, null, factory4, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef4));
                    KoinDefinitionFactory factory5 = new KoinDefinitionFactory(6);
                    KClass kClass13 = Reflection.getOrCreateKotlinClass(ReplacementSettingsViewModel.class);
                    BeanDefinition beanDef5 = new BeanDefinition(root, kClass13, null, factory5, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef5));
                    KoinDefinitionFactory factory6 = new KoinDefinitionFactory(7);
                    KClass kClass14 = Reflection.getOrCreateKotlinClass(SupportCheckViewModel.class);
                    StringBuilders.register(new BeanDefinition(root, kClass14, null, factory6, factory, Collections.emptyList()), builder);
                    return unit;
                }
            case 10:
                {
                    Module builder = (Module) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$module");
                    // Selector 10 builds the token storage module from the OidcCommonConfig in
                    // first and the BiometricKeyConfig in second. The TokenRequestExecutor and
                    // OidcDiscoverer are created once here, outside Koin, and captured by the
                    // TokenLookup definition. Every TokenLookup instance therefore shares them,
                    // even though TokenLookup itself is a factory.
                    OidcCommonConfig common = (OidcCommonConfig) first1;
                    Context context = common.context;
                    ConnectionChecker connectionChecker = common.connectionService;
                    IamConfig iam = common.iam;
                    TokenRequestExecutor executor = new TokenRequestExecutor(connectionChecker, context, iam);
                    Discovery discovery = iam.discovery;
                    OidcDiscoverer discoverer = new OidcDiscoverer(connectionChecker, discovery);
                    KoinDefinitionFactory factory1 = new KoinDefinitionFactory(8);
                    Kind factory = Kind.Factory;
                    KClass kClass = Reflection.getOrCreateKotlinClass(StringCipher.class);
                    Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition beanDef1 = new BeanDefinition(root, kClass, null, factory1, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef1));
                    ServiceDefinition serviceHolder = new ServiceDefinition(1, iam, discoverer, executor);
                    KClass kClass2 = Reflection.getOrCreateKotlinClass(TokenLookup.class);
                    BeanDefinition beanDef2 = new BeanDefinition(root, kClass2, null, serviceHolder, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef2));
                    AuthDefinitions authDefs = new AuthDefinitions(8, context, common);
                    Kind singleton = Kind.Singleton;
                    KClass kClass3 = Reflection.getOrCreateKotlinClass(TimedValueStore.class);
                    // TimedValueStore and the two DebugMetaStore singletons are told apart only by
                    // StorageKeys qualifiers: id token, access token and refresh token.
                    // DebugMetaStore is registered twice, so its lookups must name the access or
                    // refresh token key.
                    Qualifier timed = StorageKeys.idTokenStorageKey;
                    SingleInstanceFactory provider = StringBuilders.createProvider(new BeanDefinition(root, kClass3, timed, authDefs, singleton, Collections.emptyList()), builder);
                    boolean allow = builder.get_createdAtStart();
                    if (allow) {
                        builder.getEagerInstances().add(provider);
                    }
                    KoinDefinitionFactory factory2 = new KoinDefinitionFactory(9);
                    KClass kClass4 = Reflection.getOrCreateKotlinClass(DebugMetaStore.class);
                    Qualifier stored = StorageKeys.accessTokenStorageKey;
                    SingleInstanceFactory provider2 = StringBuilders.createProvider(new BeanDefinition(root, kClass4, stored, factory2, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider2);
                    }
                    KoinDefinitionFactory factory3 = new KoinDefinitionFactory(10);
                    KClass kClass5 = Reflection.getOrCreateKotlinClass(DebugMetaStore.class);
                    Qualifier stored2 = StorageKeys.refreshTokenStorageKey;
                    SingleInstanceFactory provider3 = StringBuilders.createProvider(new BeanDefinition(root, kClass5, stored2, factory3, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider3);
                    }
                    // StorageFactory selectors 0, 1 and 2 each capture the context, for
                    // ServiceHolder, PersistedFlag and SharedPrefsClearer. All three follow the
                    // module flag.
                    StorageFactory storage = new StorageFactory(context, 0);
                    KClass kClass6 = Reflection.getOrCreateKotlinClass(ServiceHolder.class);
                    SingleInstanceFactory provider4 = StringBuilders.createProvider(new BeanDefinition(root, kClass6, null, storage, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider4);
                    }
                    BiometricKeyConfig holder = (BiometricKeyConfig) second1;
                    // CipherStore is built from the biometric key config and the common config
                    // together.
                    ServiceDefinitions defs = new ServiceDefinitions(holder, common);
                    KClass kClass7 = Reflection.getOrCreateKotlinClass(CipherStore.class);
                    SingleInstanceFactory provider5 = StringBuilders.createProvider(new BeanDefinition(root, kClass7, null, defs, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider5);
                    }
                    StorageFactory storage2 = new StorageFactory(context, 1);
                    KClass kClass8 = Reflection.getOrCreateKotlinClass(PersistedFlag.class);
                    SingleInstanceFactory provider6 = StringBuilders.createProvider(new BeanDefinition(root, kClass8, null, storage2, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider6);
                    }
                    StorageFactory storage3 = new StorageFactory(context, 2);
                    KClass kClass9 = Reflection.getOrCreateKotlinClass(SharedPrefsClearer.class);
                    SingleInstanceFactory provider7 = StringBuilders.createProvider(new BeanDefinition(root, kClass9, null, storage3, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider7);
                    }
                    return unit;
                }
            case 11:
                {
                    SyncStatus state = (SyncStatus) o;
                    ApiException error = state.error;
                    // inProgress takes priority over error, so a status that is in progress and
                    // also carries an error maps to loading. With no progress and no error, it
                    // maps to idle.
                    InfoListener refreshState = state.inProgress ? RefreshState.loading : error != null ? new RefreshError(error) : RefreshState.idle;
                    Card2 holder = (Card2) second1;
                    RemoteSettingsRefresh refresh = new RemoteSettingsRefresh(holder, refreshState);
                    ((SendChannel) first1).offer(refresh);
                    return unit;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter((TpmwTransactionOwner) o, "");
                    // A shared flow with a replay of one and DROP_OLDEST never rejects tryEmit.
                    // The state is always stored, and every later collector sees it first. The
                    // owner's state is read synchronously here, and an ApiException becomes Failed
                    // instead of propagating.
                    MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
                    TpmwTransactionOwner owner = (TpmwTransactionOwner) second1;
                    TransactionRepository repository = (TransactionRepository) first1;
                    repository.getClass();
                    TransactionState state;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        TpmwTransactionList list = repository.getState(owner);
                        state = new Available(list);
                    } catch (ApiException exception) {
                        state = new Failed(exception);
                    }
                    flow.tryEmit(state);
                    return flow;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter((TpmwTransactionOwner) o, "");
                    // Same as selector 12, but the owner's state is read from the persistence
                    // repository. Exceptions other than ApiException still propagate.
                    MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
                    TpmwTransactionOwner owner = (TpmwTransactionOwner) second1;
                    app.persistence.TransactionRepository storage = (app.persistence.TransactionRepository) first1;
                    storage.getClass();
                    TransactionState state;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        TpmwTransactionList list = storage.getState(owner);
                        state = new Available(list);
                    } catch (ApiException exception) {
                        state = new Failed(exception);
                    }
                    flow.tryEmit(state);
                    return flow;
                }
            case 14:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "readReceipts");
                    // For each receipt in first, the first entry in the argument list with the
                    // same messageId is replaced by a copy in state SENT. The copy keeps its
                    // messageId and additionalInfo. With first holding ids a and c and the list
                    // holding a, b and c, entries 0 and 2 are replaced and b stays. The list is
                    // changed in place, so it must support set.
                    for (ReadReceipt receipt : (ArrayList<ReadReceipt>) first1) {
                        String receiptId = receipt.messageId;
                        ((ActivityUserDeleteBinding) second1).getClass();
                        Iterator iterator = list.iterator();
                        // Linear search. index becomes -1 when no entry has the id, which is then
                        // turned into null, and that receipt is skipped.
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((ReadReceipt) iterator.next()).messageId, receiptId)) {
                                break;
                            }
                            index++;
                        }
                        Number number;
                        if (index != -1) {
                            number = index;
                        } else {
                            number = null;
                        }
                        if (number != null) {
                            int intValue = number.intValue();
                            ReadReceipt receipt1 = (ReadReceipt) list.get(intValue);
                            ReadState sent = ReadState.SENT;
                            String messageId = receipt1.messageId;
                            Intrinsics.checkNotNullParameter(messageId, "messageId");
                            AdditionalInfo info = receipt1.additionalInfo;
                            // Both checks throw if the stored receipt lacks a messageId or
                            // additionalInfo, before the list is touched.
                            Intrinsics.checkNotNullParameter(info, "additionalInfo");
                            list.set(intValue, new ReadReceipt(messageId, info, sent));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Every selector outside 0 to 14 builds the user registration module, with the
                    // UserRegistrationConfig in first and the string for CardRepository in second.
                    // The four singletons follow the created-at-start flag. The eight view model
                    // bindings are factories, and the last one is registered through
                    // StringBuilders.register. ModuleDefinition selectors 17 to 21 and 12 to 16
                    // are each used once.
                    Module builder = (Module) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$module");
                    UserRegistrationConfig authConfig = (UserRegistrationConfig) first1;
                    ServiceDefinitions defs = new ServiceDefinitions(authConfig, 23);
                    Kind singleton = Kind.Singleton;
                    KClass kClass = Reflection.getOrCreateKotlinClass(RendaTix.class);
                    Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory provider = StringBuilders.createProvider(new BeanDefinition(root, kClass, null, defs, singleton, Collections.emptyList()), builder);
                    boolean allow = builder.get_createdAtStart();
                    if (allow) {
                        builder.getEagerInstances().add(provider);
                    }
                    ModuleDefinition lookupFactory = new ModuleDefinition(17);
                    KClass kClass2 = Reflection.getOrCreateKotlinClass(CardLookup.class);
                    SingleInstanceFactory provider2 = StringBuilders.createProvider(new BeanDefinition(root, kClass2, null, lookupFactory, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider2);
                    }
                    ModuleDefinition storeFactory = new ModuleDefinition(18);
                    KClass kClass3 = Reflection.getOrCreateKotlinClass(CardStore.class);
                    SingleInstanceFactory provider3 = StringBuilders.createProvider(new BeanDefinition(root, kClass3, null, storeFactory, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider3);
                    }
                    String s = (String) second1;
                    ServiceDefinitions defs2 = new ServiceDefinitions(s, 24);
                    KClass kClass4 = Reflection.getOrCreateKotlinClass(CardRepository.class);
                    SingleInstanceFactory provider4 = StringBuilders.createProvider(new BeanDefinition(root, kClass4, null, defs2, singleton, Collections.emptyList()), builder);
                    if (allow) {
                        builder.getEagerInstances().add(provider4);
                    }
                    ModuleDefinition vmFactory = new ModuleDefinition(19);
                    Kind factory = Kind.Factory;
                    KClass kClass5 = Reflection.getOrCreateKotlinClass(AcceptTermsViewModel.class);
                    BeanDefinition beanDef5 = new BeanDefinition(root, kClass5, null, vmFactory, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef5));
                    ModuleDefinition vmFactory2 = new ModuleDefinition(20);
                    KClass kClass6 = Reflection.getOrCreateKotlinClass(ConfirmationViewModel.class);
                    BeanDefinition beanDef6 = new BeanDefinition(root, kClass6, null, vmFactory2, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef6));
                    ModuleDefinition vmFactory3 = new ModuleDefinition(21);
                    KClass kClass7 = Reflection.getOrCreateKotlinClass(EmailVerificationViewModel.class);
                    BeanDefinition beanDef7 = new BeanDefinition(root, kClass7, null, vmFactory3, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef7));
                    ModuleDefinition vmFactory4 = new ModuleDefinition(12);
                    KClass kClass8 = Reflection.getOrCreateKotlinClass(EmailVerificationExpiredViewModel.class);
                    BeanDefinition beanDef8 = new BeanDefinition(root, kClass8, null, vmFactory4, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef8));
                    ModuleDefinition vmFactory5 = new ModuleDefinition(13);
                    KClass kClass9 = Reflection.getOrCreateKotlinClass(EnterEmailViewModel.class);
                    BeanDefinition beanDef9 = new BeanDefinition(root, kClass9, null, vmFactory5, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef9));
                    ModuleDefinition vmFactory6 = new ModuleDefinition(14);
                    KClass kClass10 = Reflection.getOrCreateKotlinClass(EnterPhoneNumberViewModel.class);
                    BeanDefinition beanDef10 = new BeanDefinition(root, kClass10, null, vmFactory6, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef10));
                    ModuleDefinition vmFactory7 = new ModuleDefinition(15);
                    KClass kClass11 = Reflection.getOrCreateKotlinClass(TortaDorViewModel.class);
                    BeanDefinition beanDef11 = new BeanDefinition(root, kClass11, null, vmFactory7, factory, Collections.emptyList());
                    builder.indexPrimaryType(new FactoryInstanceFactory(beanDef11));
                    ModuleDefinition vmFactory8 = new ModuleDefinition(16);
                    KClass kClass12 = Reflection.getOrCreateKotlinClass(RenameCardViewModel.class);
                    StringBuilders.register(new BeanDefinition(root, kClass12, null, vmFactory8, factory, Collections.emptyList()), builder);
                    return unit;
                }
        }
    }

    /**
     * Lets a checked Throwable escape a method that declares none. T is inferred as
     * RuntimeException at the call site and the cast is not checked at run time, so the original
     * object is thrown unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
