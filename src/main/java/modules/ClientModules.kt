package modules

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.auth.passwordcheck.ModuleFunction
import app.crash.CrashReporter
import app.crash.PrefsCrashHandler
import app.crash2.SentryExceptionHandlerInstaller
import app.auth8.KeyAlias
import app.auth8.KeystoreHelper
import app.authentication.steps.Exported
import app.auth8.RsaKeySupplier
import app.bundle2.AppBundle
import app.cardregistration.CardRegistrationDataSource
import app.compat.TpmwAuthHolder
import app.config.AppAuthHolder
import app.cardregistration.CardRegistrationRepository
import app.config2.ConfigManager
import app.config2.ServiceConfig
import app.config3.PinningConfig
import app.core3.AppHelpers
import app.core4.SdkConfig
import app.config4.AppConfig
import app.currency2.CurrencyFormatterImpl
import app.di.auth.AuthAppConfig
import app.di.auth.KoinDefinitions
import app.di.definitions.ComponentDispatcher
import app.di.definitions.DefinitionFactory
import app.di.definitions.DispatchFunction
import app.di.definitions.ErrorMessageHandler
import app.di.definitions.ModuleDefinitions
import app.di.definitions.ModuleLambda
import app.di.definitions.MultiActionHandler
import app.di.definitions.NotificationPresenter
import app.di.definitions.ScreenActionHandler
import app.di.definitions.SharedProviderHolder
import app.di.modules.KoinDefinitionFactory
import app.di2.DependencyModule
import app.di3.HashTreeSigner
import app.di4.AppModule
import app.di5.AppModuleInitializer
import app.di7.ComponentProvider
import app.di7.DependencyProvider
import app.di7.ServiceProvider
import app.dispatch2.PinVisibilityToggleEnabled
import app.error.handling.ErrorHandlers
import app.error.handling.GmsErrorHandler
import app.error.handling.LoggingErrorHandler
import app.error.handling.NavigatingErrorHandler
import app.events4.LoginEventLogger
import app.events5.EventRelay
import app.events6.CardBlockViewModel
import app.events6.CardUnblockViewModel
import app.events7.TpmwEventController
import app.events7.StoreRatingEventJob
import app.filter2.RatingEventHandler
import app.flow.SuspendActionHandler
import app.rating.RatingIdCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.expiry.ExpiryChecker
import app.fcm.TpmwHolder
import app.fenroria.ReplacementCardViewModel
import app.greeting.GreetingConfig
import app.localization.LocalizationSdk
import app.localization2.TpmwBaseLocalization
import app.login.config.AppAuthenticationConfig
import app.login.config.LoginConfig
import app.login.config.PasswordCredentialConfig
import app.login.config.UsernameCredentialConfig
import app.mellenix.enrollment2.SwitchLambda
import app.modules.CardsModule
import app.modules.ServiceDefinitions
import app.mws.factory.KoinServiceLocatorProvider
import app.messaging.ActivityUserDeleteBinding
import app.mws.factory.NetworkConfig
import app.pagecache.ImageBlobCache
import app.network.monitor.AssetLoader
import app.network.monitor.SystemClock2
import app.push.PushMessageHandler
import app.push2.PushNotificationHandler
import app.push2.PushWorkerHolder
import app.rating.TordaNixProcessor
import app.replacement.ReplacementConfig
import app.reset.events.AppResetViewModel
import app.settings.SettingsViewModel
import app.settings.config.SettingsConfigHolder
import app.sdk.settings.SdkComponents
import app.settings5.SettingsConfig
import app.sync.SynchronizerRegistry
import availability.PlayServicesAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import notification.fraud.FraudHitNotifier
import supplier.ValueSupplier
import tpmw.transaction.flow.TransactionNotifier
import app.sync2.SyncParams
import app.syleto.TransactionFunction
import app.transaction.config.AccountingEntryConfig
import app.transaction.config.TransactionConfig
import app.startup.AppLaunchConfig
import app.sync.AuthLaunchBroadcastReceiver
import app.sync.AuthLaunchIntentReceiver
import app.notifications.display.HeaderBinding
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.thales.ThalesConfig
import app.tutorial.TutorialViewModel
import cardsource.CardRegistrationSource
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsViewModel
import notification.NotificationConfig
import app.version.AppVersionProvider
import auth.config.AuthConfig
import auth.notification.AuthNotification
import cardblocking.CardBlockingConfig
import cardnetwork.CardHelper
import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.help.view.HelpActivity
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactoryProvider
import com.albedor.tpmw.authentication.app.presentation.navigation.ContextHolder
import com.albedor.tpmw.core.app.presentation.help.config.HelpConfigBuilder
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity
import com.albedor.tpmw.mws.v2.notification.GetNotificationApi
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationApi
import com.albedor.tpmw.pushnotification.fcm.FcmMessagingService
import com.albedor.tpmw.pushnotification.onesignal.OneSignalRemoteNotificationReceivedHandler
import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints
import com.albedor.sxb.app.features.auth.ui.SxbAuthStartActivity
import com.albedor.tpmw.ui.components.util.StringConfig
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import inmemory.InMemoryTransactionRepository
import kotlin.jvm.internal.CallableReference
import mcc.MccIcon
import mcc.MccIconRegistry
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.emptyParametersHolder
import org.koin.dsl.module
import promotion.AppCacheLoader
import registration.RegistrationAppHolder
import registrationmodule.RegistrationDependencies
import threeds.MessageDetailsEvent
import threeds.ThreeDsConfig
import threeds.ThreeDsErrorHandler
import threeds.ThreeDsPinEntryConfig
import threeds.ValviVelErrorHandling
import tpmw.auth.error.TpmwAuthAppErrorHandling
import transaction.model.TransactionDateComparator
import android.net.Uri
import app.auth9.BiometricKeyConfig
import app.di.definitions.SwitchingSupplier
import app.di.definitions.ScanCameraCallback
import app.auth.interceptor.AuthHeaderInterceptor
import app.dialog.Discovery
import app.dialog.IamConfig
import app.dialog.OidcCommonConfig
import app.dialog.OidcComponent
import app.dialog.OidcModule
import app.identity6.Presenter
import app.identity6.SessionClient
import app.features.biometrics.InvalidTokenResolver
import app.oidc2.OidcRendaTixConfig
import app.pin.CardPinConfig
import com.albedor.sxb.carddetails.data.RegisterKeyDataSource
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinApi
import com.albedor.tpmw.mws.v2.messages.GetMessagesApi
import com.albedor.tpmw.mws.v2.messages.SendReadReceiptsApi
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder
import com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeHolder
import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignHolder
import config.S2wConfig
import error.KeyRotationConfig
import error.SecureSessionApi
import error.SessionConfig
import error.WithoutKeyRotation
import java.util.Locale
import app.di2.SxbMelleNixConfig
import android.os.Handler
import android.os.Looper
import app.concurrency.CallbackHandler
import app.concurrency.LoggingThreadPoolExecutor
import app.di.definitions.CardServicesModuleInit
import app.di.definitions.CardUiConfig
import app.localization.TpmwCardsBaseLocalization
import app.modules.SharedDependencies
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import app.registration.config.UserRegistrationConfig
import app.cardpayment.CardAuthConfig
import app.cardpayment.CurrentCardRequest
import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsApi
import credentials.ExpiryDateProvider
import app.identity5.AppInstanceIdsHolder
import app.di6.Secure2WayConfig
import card.pin.ViaCard
import com.albedor.tpmw.mws.v2.cards.GetCardPinApi

/**
 * Loads the client's Koin modules into the started [koinApplication], then hands the core
 * helpers and the launcher what they read: AppHelpers.sCoreApp (TpmwCoreApp.init),
 * AppHelpers.sLocalization (Localization.init) and LauncherActivity's launch config.
 *
 * The modules load in rounds: the configs of the cards and rating modules resolve core
 * services while they are built, so the core, OIDC (whose access token MWS requests carry),
 * network and authentication modules come first; the OIDC screens', message, registration,
 * secure 2-way and card PIN configs take services of both rounds.
 */
@OptIn(KoinInternalApi::class)
fun registerClientModules(koinApplication: KoinApplication) {
    val koin = koinApplication.koin
    val application = koin.get<Application>()
    // The two service locators over the running Koin: AppComponent (core) and MwsServices.
    val coreDependency = app.core4.KoinServiceLocator(koin)
    val mwsDependency = app.mws.factory.KoinServiceLocator(koin)
    val servicesProvider = KoinServiceLocatorProvider(koin)
    // The identity SDK (TpmwIdentitySdk.init) and the identity UI over it (TpmwIdentityUi.init):
    // the app-access launch screen reads the SDK from SharedProviderHolder, the greeting and the
    // identity definitions (DispatchFunction kind 1) from TpmwHolder.getIdentityUi(). The
    // greeting shows both its time-based and its personalised part.
    val identitySdk = SyncParams(coreDependency, servicesProvider)
    SharedProviderHolder.instance = identitySdk
    TpmwHolder.identityUiHolder = TpmwHolder(AppConfig(coreDependency, identitySdk, GreetingConfig(true, true)))
    // App authentication (TpmwAuthApp.init): the app-access login screen reads its LoginConfig
    // from AppAuthHolder, the auth screens the SDK config (with the running Koin as the auth
    // dependency) from TpmwAuthHolder. The login takes the app's logo, the username and password
    // fields of its own login form and the invalid-credentials message (ErrorMessageHandler 1).
    // Nothing names extra buttons: none are offered. The one replacement offered is the app's
    // biometric app access (its setting's icon and texts, as BiometricsSettingItem shows them), kept
    // on the device (local biometrics, no remote part); it does not start by itself.
    // askForReplacement is only compared, kind 0 holds nothing.
    val loginConfig = LoginConfig(
        R.drawable.img_login_logo,
        ImmutableList.of(
            UsernameCredentialConfig(R.string.oidc_rendaTix_loginUsernameField, R.drawable.ic_profile),
            PasswordCredentialConfig(R.string.oidc_rendaTix_loginPasswordField, R.drawable.ic_lock, R.drawable.sxb_password_visibility),
        ),
        Optional.absent<Any>(), ImmutableList.of<Any>(), ImmutableList.of<Any>(), ErrorMessageHandler(1),
    )
    val biometrics = app.login.config.ReplacementConfig(
        R.string.oidc_biometricsReplacementSetting_title, R.string.oidc_biometricsReplacementSetting_description,
        R.drawable.tpmw_ic_app_access_biometrics, app.replacement.Replacement(3, 1),
    )
    val appAuthentication = AppAuthenticationConfig(loginConfig, ImmutableList.of<Any>(biometrics), false)
    AppAuthHolder.setInstance(AppAuthHolder(Optional.of(appAuthentication)))
    TpmwAuthHolder.instance = TpmwAuthHolder(
        app.sdkconfig.SdkConfig(Optional.of(appAuthentication), ComponentDispatcher(0), TpmwAuthAppErrorHandling.createDefault(), TpmwHolder(koin)),
    )

    // The app's bundle (version and build time) is the one its own definition builds.
    val appBundle = DefinitionFactory(0).invoke(koin.scopeRegistry.rootScope, emptyParametersHolder()) as AppBundle
    // No root checker of the app's own: the core module then builds its default one.
    val coreConfig = SdkConfig(application, appBundle, AppVersionProvider(appBundle, true, true), CurrencyFormatterImpl(ComponentDispatcher(0)), null)
    // The core module first: the push SDK below takes its background worker.
    koinApplication.modules(module { SwitchLambda(coreConfig, 24).invoke(this) })
    // The FCM push SDK: its token source (Play services, the Firebase app's options and its FCM
    // token), the registry that syncs the token with every synchronizer on each change, and the
    // subjects that the FCM service hands its silent and non-silent pushes to. Nothing reads a
    // session provider of it.
    val fcmTokens = ActivityUserDeleteBinding(
        PlayServicesAvailability(application),
        ValueSupplier { FirebaseApp.getInstance().options },
        ValueSupplier { FirebaseMessaging.getInstance().token },
    )
    val pushSdk = SdkComponents(
        fcmTokens, null, SynchronizerRegistry(fcmTokens, coreDependency.workManager!!, SystemClock2()),
        AuthLaunchBroadcastReceiver(5), AuthLaunchIntentReceiver(5),
    )
    FcmMessagingService.pushConfigSync = pushSdk.clock
    val pinning = PinningConfig()
    // The app's events go to the core module's controller (the one the crash reporter posts to).
    val eventController = koin.get<TpmwEventController>()
    // Credentials are encrypted for the key of MWS's pinned certificate, read from the assets.
    val certificates = AssetLoader()
    certificates.context = application
    // The OIDC SDK (its output ports and module, whose constructors load their definitions into
    // the running Koin) over the core services, with the identity provider of the RendaTix login
    // where the pinning setting points (its realm on the backend's stand-in); nothing names the
    // client id, the redirect URI or the key alias of the biometric refresh-token key: these
    // stand for them.
    val iamUrl = "https://${pinning.host}${pinning.domain}/iam/realms/sxb"
    val oidcRedirect = "${application.packageName}:/oidc"
    val oidcCommon = OidcCommonConfig(
        coreDependency.messageBus, coreDependency.tracker, certificates, coreDependency.formatter, coreDependency.lifecycleTracker,
        application, coreDependency.getDeviceComponent()!!.display, coreDependency.serviceLocator!!.getStore(),
        IamConfig("sxb-app", null, Uri.parse(oidcRedirect), "openid", Discovery(Uri.parse(iamUrl))), eventController,
    )
    val oidcComponent = OidcComponent(koin, oidcCommon, BiometricKeyConfig(true, "refreshTokenBiometricKey"))
    val oidcModule = OidcModule(koin, oidcCommon, oidcComponent)
    // MWS is where the pinning setting points (the backend's stand-in on this machine). Its
    // requests carry the OIDC access token (AuthHeaderInterceptor over SessionClient's getter,
    // ScanCameraCallback kind 0); one that MWS refuses as invalid is renewed by the OIDC module's
    // token renewer.
    val accessToken = ScanCameraCallback(0, koin.get<SessionClient>(), SessionClient::class.java, "getId", "getId()Ljava/lang/String;", 0, 0)
    val networkConfig = NetworkConfig(coreDependency, pinning, pushSdk, listOf(AuthHeaderInterceptor(accessToken)), InvalidTokenResolver(koin.get<Presenter>()))
    // The auth steps' screens, which AuthNavigationLauncher looks up by step type: the password,
    // biometric and lockscreen steps of app.di.definitions.AuthFragmentFactory (kinds 0, 1, 2).
    val authNavigator = AuthFragmentFactoryProvider(
        ContextHolder(application),
        AuthFragmentFactory(
            ImmutableMap.of(
                AuthFragmentFactory.toKey(Exported.CREDENTIAL_AUTH), app.di.definitions.AuthFragmentFactory(0),
                AuthFragmentFactory.toKey(Exported.BIO_AUTH), app.di.definitions.AuthFragmentFactory(1),
                AuthFragmentFactory.toKey(Exported.LOCKSCREEN_AUTH), app.di.definitions.AuthFragmentFactory(2),
            ),
        ),
    )
    val rsaKeySupplier = RsaKeySupplier(KeyAlias(pinning.pinnedCertFiles.first()), certificates)
    val authAppConfig = AuthAppConfig(
        coreDependency, authNavigator, rsaKeySupplier,
        servicesProvider, null, ReplacementConfig(true, true), eventController,
    )
    koinApplication.modules(
        listOf(
            module { ModuleLambda(3, networkConfig, mwsDependency).invoke(this) },
            module { DispatchFunction(1).invoke(this) },
            module { ModuleDefinitions(authAppConfig, 26).invoke(this) },
            // The core services (clock, connection checker, ciphers …) and MWS's custom API, each taken
            // from its service locator, which the app's own definitions read by type.
            module { ModuleDefinitions(coreDependency, 0).invoke(this) },
            module { ModuleDefinitions(servicesProvider, 2).invoke(this) },
            // The installation id and language that user registration and its requests read.
            module { ModuleDefinitions(CardRegistrationRepository(application), 1).invoke(this) },
            // The DispatchFunction module bodies (SSO and navigation, card settings, delete
            // identity, card delete, new-version check, form validation, tokenization, card
            // registration, wallets, cleanup tasks, remote card settings) capture nothing.
            *intArrayOf(3, 4, 8, 9, 13, 14, 17, 20, 21, 22, 26)
                .map { kind -> module { DispatchFunction(kind).invoke(this) } }.toTypedArray(),
            // The TPMW notifications: one push handler, which parses each silent push (through the
            // MWS notification API) and hands it to the listeners of its type on the background
            // worker, and the holder that the transaction sync handler reaches it through.
            // The registry of third-party app instance ids (the core's) that MWS requests carry.
            module { single { AppInstanceIdsHolder(get()) } },
            module {
                single { PushNotificationHandler(get(), KeystoreHelper(get<GetNotificationApi>())) }
                single { PushWorkerHolder(get(), get()) }
                // The MWS request senders read the third-party app instance ids from the core
                // module's id registry.
                single { app.identity5.AppInstanceIdsHolder(get()) }
            },
        ),
    )

    val cardsConfig = app.cards.config.TpmwConfig(coreDependency, servicesProvider, true)
    val cardsModule = app.cards.config.TpmwCardsModule(cardsConfig)
    // The cards app (TpmwCardsApp.init): the card images and the transaction details read its
    // config, with the card error handling and state and scheme labels of CardUiConfig; card
    // images are loaded with one executor over the main thread.
    val cardsApp = app.modules.TpmwConfig(
        coreDependency, cardsModule, servicesProvider, CardUiConfig.cardErrorHandler, CardBlockingConfig(), CardUiConfig.cardStateLabels,
    )
    SharedDependencies.config = cardsApp
    SharedDependencies.cardDependency =
        CallbackHandler(Handler(Looper.getMainLooper()), LoggingThreadPoolExecutor(1, 1, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()))
    // The remote card settings' config (its lazies: the settings repository and card event bus),
    // and the in-app rating's (the app reset manager, clock and string cipher of the core services
    // and the rating rules from the dynamic configuration).
    val settingsConfig = HashTreeSigner(servicesProvider, coreDependency)
    val ratingConfig = HashTreeSigner(
        coreDependency.messageBus, coreDependency.getDeviceComponent()?.clock, coreDependency.serviceLocator?.getStringCipher(),
        coreDependency, koin.get<DynamicConfigurationApi>(),
    )
    // 3-D Secure (ValviVelUi.init, Tpmw3dsRegistrationApp.init): the 3DS SDK (ConfigManager) is
    // built over the core services of the first round and registered with its notification relay
    // (ModuleLambda kind 1). Nothing names the 3DS service id, the key its paired session is
    // found under: the app's package name stands for it. It takes the push SDK's silent pushes
    // (PushMessageHandler). The incoming-request
    // screen is the app's SxbAuthStartActivity (its checks, then SxbAuthActivity, the 3DS
    // AuthActivity with the result screens); the request notification is only carried.
    // Nothing names extra settings items; the PIN is digits, at least 4, with the app's
    // show-PIN icon, and the keyboard opens by itself.
    val threeDsNotifications = EventRelay()
    val threeDsSdk = ConfigManager(ServiceConfig(coreDependency, pushSdk, application.packageName, threeDsNotifications))
    pushSdk.networkSettings.addObserver(PushMessageHandler(threeDsSdk.pushClient))
    val threeDsPinEntry = ThreeDsPinEntryConfig(
        MessageDetailsEvent.NUMERIC, PinVisibilityToggleEnabled(R.drawable.sxb_password_visibility), TextLengthConstraints.of(4), true,
    )
    val threeDsAuth = AuthConfig(Intent(application, SxbAuthStartActivity::class.java), object : AuthNotification {})
    KeystoreHelper.authUiHolder = KeystoreHelper(
        ThreeDsConfig(
            coreDependency, threeDsSdk, threeDsAuth,
            SettingsConfig(ImmutableList.of<Any>()), threeDsPinEntry, ValviVelErrorHandling(ThreeDsErrorHandler()),
        ),
    )
    val threeDsRegistration = TordaNixProcessor(RegistrationDependencies(coreDependency, rsaKeySupplier, threeDsSdk, servicesProvider))
    KeystoreHelper.registrationHolder = KeystoreHelper(RegistrationAppHolder(threeDsPinEntry, threeDsRegistration))
    // The transaction module (TpmwTransactionApp.init): its component holds, as lazies over the
    // first round's services, the MWS transactions (DependencyProvider 0), the persisted store
    // (1), the store of the search's pages (in memory), the owner cache (SyleTo), the owners' flows
    // and the search's page source; the session clearer empties them at logout. The dashboard's
    // view model and the details screen read the cache and the flows under the component's fifth
    // and sixth slots. Debit amounts take a minus and the surface colour, credits no sign and the
    // positive colour (colour values: the list sets them on the amount as they are); the list is
    // sorted newest first.
    // Nothing reads the details intent, access token or list builder factories: they hold nothing.
    val transactionDependencyConfig = app.di7.Config(servicesProvider, coreDependency)
    val transactionComponent = ImageBlobCache()
    transactionComponent.keyValueStore = lazy(DependencyProvider(transactionDependencyConfig, 0))
    transactionComponent.prefs = lazy(DependencyProvider(transactionDependencyConfig, 1))
    transactionComponent.secondaryPrefs = lazy { InMemoryTransactionRepository() }
    transactionComponent.transactionService = lazy(ServiceProvider(transactionComponent, transactionDependencyConfig, 1))
    transactionComponent.ownerFlowSource = lazy(ComponentProvider(transactionComponent, 0))
    transactionComponent.pageSource = lazy(ComponentProvider(transactionComponent, 1))
    transactionComponent.aead = transactionComponent.transactionService
    transactionComponent.keysetHandle = transactionComponent.ownerFlowSource
    ServiceProvider(transactionComponent, transactionDependencyConfig, 0).invoke()
    val transactionConfig = TransactionConfig(
        ComponentDispatcher(0), CardHelper(mccIconRegistry()), transactionComponent, coreDependency, MultiActionHandler(null, 0),
        AccountingEntryConfig(application.getColor(R.color.tpmwColorOnSurface), 1),
        AccountingEntryConfig(application.getColor(R.color.tpmwColorPositive), 2),
        TransactionDateComparator(), ComponentDispatcher(0), CardHelper(application),
    )
    TpmwHolder.transactionAppHolder = TpmwHolder(transactionConfig)
    val coreLocalization = TpmwBaseLocalization(application)
    koinApplication.modules(
        listOf(
            // The card schemes that Click to Pay enrols (the Visa and Mastercard enrollment screens).
            module { AppModule(linkedSetOf<Any>(app.mellenix.state.CardScheme.VISA, app.mellenix.state.CardScheme.MASTERCARD), mwsDependency, true, coreDependency.messageBus).invoke(this) },
            module { AppModuleInitializer(ratingConfig, false).invoke(this) },
            // The remote card settings over the same config (its loader, card events and updaters),
            // and Click to Pay (MelleNix) enrolment with its fixed callback scheme.
            module { ModuleDefinitions(settingsConfig, 9).invoke(this) },
            module { ModuleDefinitions(SxbMelleNixConfig(), 20).invoke(this) },
            module { ModuleLambda(1, threeDsSdk, threeDsNotifications).invoke(this) },
            // The transaction singles (the owner cache and flows) and the screens' definitions.
            module { DispatchFunction(2).invoke(this) },
            module { TransactionFunction(1, transactionComponent, coreDependency, transactionConfig).invoke(this) },
            // The 3DS registration's cards and checks (MainActivity's push-notification check) and
            // the pending 3-D Secure request and the 3DS screen's intent that the launcher's 3DS step
            // reads.
            module { ModuleDefinitions(threeDsRegistration, 24).invoke(this) },
            module {
                single { threeDsSdk.authSession }
                single { threeDsAuth }
            },
            // The presenters that the logout screen and the logged-in-elsewhere notice inject.
            module {
                single { wp.LogoutPresenter() }
                factory { com.albedor.sxb.app.features.userloggedin.presentation.UserLoggedInPresenter() }
            },
            module {
                CardsModule(cardsModule, coreDependency, CardBlockingConfig(), servicesProvider, linkedSetOf<Any>(), linkedSetOf<Any>()).invoke(this)
            },
            // The cards module's card cache, its session events and screen host, and the card
            // labels of the cards app; the core localization.
            module { CardServicesModuleInit(cardsModule, 0).invoke(this) },
            module {
                single { app.di.definitions.ServiceDefinitions(cardsApp, 21)(this, it) as TpmwCardsBaseLocalization }
                single { coreLocalization }
            },
            // The Samsung Pay definitions (the card repository that the wallet-promotion loader reads),
            // the crash reporter and flag resetter of MainActivity's startup, and the location view
            // model with its result holder: ModuleFunction's module bodies capture nothing.
            *intArrayOf(5, 6, 8).map { kind -> module { ModuleFunction(kind).invoke(this) } }.toTypedArray(),
            // The Thales wallet session and card mappers that the Samsung Pay service runs on; nothing
            // names the wallet's name: the app's package name stands for it.
            module { ModuleDefinitions(ThalesConfig(application.packageName), 12).invoke(this) },
            // The app's definitions that no module body registers: MainActivity's login event logger
            // and wallet-promotion loader (with the promotion screen's expiry checker), the card
            // registration data source that the registration repositories read, the dashboard's intent
            // factory (where the steps after a card registration go on), the logout screen's
            // view model with its manager (KoinDefinitionFactory), the user-locked screen's logout
            // and the app reset's view models (DefinitionFactory), the card replacement, tutorial,
            // card block and unblock view models (ServiceDefinitions), the step executor's, the card list's and the
            // settings' view models, the transaction sync holder and the message details' view model.
            module {
                single { KoinDefinitionFactory(0)(this, it) as CardRegistrationSource }
                single { KoinDefinitionFactory(1)(this, it) as LoginEventLogger }
                single { KoinDefinitionFactory(11)(this, it) as ExpiryChecker }
                single { KoinDefinitionFactory(12)(this, it) as AppCacheLoader }
                single<app.intent.IntentFactory> { app.intent.DashboardIntentFactory() }
                single { KoinDefinitionFactory(21)(this, it) as SettingsConfigHolder }
                single { KoinDefinitionFactory(22)(this, it) as app.logout3.LogoutManager }
                factory { KoinDefinitionFactory(23)(this, it) as app.logout4.LogoutViewModel }
                factory { KoinDefinitionFactory(24)(this, it) as CardRegistrationDataSource }
                factory { DefinitionFactory(10)(this, it) as app.logout2.LogoutViewModel }
                factory { DefinitionFactory(11)(this, it) as AppResetViewModel }
                factory { ServiceDefinitions(11)(this, it) as ReplacementCardViewModel }
                factory { ServiceDefinitions(12)(this, it) as TutorialViewModel }
                factory { ServiceDefinitions(13)(this, it) as CardBlockViewModel }
                factory { ServiceDefinitions(14)(this, it) as CardUnblockViewModel }
                factory { di.ServiceDefinitions(1)(this, it) as app.steps.StepExecutorViewModel }
                factory { di.ServiceDefinitions(18)(this, it) as app.cards.list.CardViewModel }
                factory { di.ServiceDefinitions(19)(this, it) as app.model.ServiceHolder }
                factory { DependencyModule(6)(this, it) as SettingsViewModel }
                factory { KoinDefinitions(13)(this, it) as MessageDetailsViewModel }
            },
        ),
    )
    // In-app rating: the app's events that score (RatingIdCheck) are stored as rating events.
    val ratingEvents = StoreRatingEventJob(Dispatchers.IO, koin.get<RatingEventHandler>().eventStore)
    @Suppress("UNCHECKED_CAST")
    eventController.scope.launch {
        (eventController.eventFlow as Flow<Any?>).filter(RatingIdCheck(2, null) as suspend (Any?) -> Boolean)
            .collect(SuspendActionHandler(20, eventController, ratingEvents))
    }
    // Secure 2-way communication (the card PIN's session) signs with the app instance's key for
    // the current identity and registers its keys with the OIDC access token, at the card registry
    // that the system property sxb.cardRegistryUrl names (the tests: its stand-in on this machine).
    val cardRegistryUrl = System.getProperty("sxb.cardRegistryUrl") ?: "https://api.cardregistry.example/api/mobile-app/v1/"
    val s2wConfig = SessionConfig(
        coreDependency.timer, coreDependency.configProvider, coreDependency.messageBus, certificates,
        koin.get<CreateSecureSessionHolder>(), koin.get<StartKeyExchangeHolder>(), koin.get<VerifyAndSignHolder>(),
        identitySdk.getSessionComponent().state.current, identitySdk.getSessionComponent(),
        RegisterKeyDataSource(S2wConfig(20L, 20L, cardRegistryUrl), SwitchingSupplier(koin.get<SessionClient>(), 0)),
        KeyRotationConfig(WithoutKeyRotation(application)),
    )
    // The message center over MWS; the app's texts are English, so messages show their English texts.
    val messagesConfig = app.config6.Config(
        coreDependency.getDeviceComponent()!!.clock, coreDependency.messageBus, coreDependency.tracker,
        koin.get<GetMessagesApi>(), koin.get<SendReadReceiptsApi>(), setOf(Locale.ENGLISH),
    )
    koinApplication.modules(
        listOf(
            module { ModuleLambda(0, oidcComponent, oidcModule).invoke(this) },
            module {
                SwitchLambda(OidcRendaTixConfig(oidcCommon, oidcComponent, "$iamUrl/", pinning.pinnedCertFiles, ComponentDispatcher(0)), 26).invoke(this)
            },
            module { SwitchLambda(messagesConfig, 14).invoke(this) },
            // The user registration, at the same identity provider; the repository sends the same client id.
            module {
                val registrationConfig = UserRegistrationConfig("sxb-app", oidcRedirect, "openid", "S256", "$iamUrl/", pinning.pinnedCertFiles)
                ModuleLambda(15, registrationConfig, registrationConfig.clientId).invoke(this)
            },
            module { ModuleDefinitions(s2wConfig, 25).invoke(this) },
        ),
    )
    // The card PIN's change and display and the card credentials over that session; the display
    // names the card by its cached name (SwitchLambda 25). Nothing names the credentials' expiry
    // key: "expiry" stands for it.
    val cardPinConfig = CardPinConfig(koin.get<SecureSessionApi>(), coreDependency.formatter, koin.get<ChangeCardPinApi>())
    val cardPinDisplay = Secure2WayConfig(
        koin.get<SecureSessionApi>(), coreDependency.formatter, koin.get<GetCardPinApi>(), ViaCard(SwitchLambda(cardsModule, 25)),
    )
    val cardCredentials = CardAuthConfig(
        koin.get<SecureSessionApi>(), coreDependency.formatter, CurrentCardRequest(koin.get<GetCardCredentialsApi>()), ExpiryDateProvider("expiry"),
    )
    koinApplication.modules(
        listOf(
            module { ModuleDefinitions(cardPinConfig, 27).invoke(this) },
            module { SwitchLambda(cardPinDisplay, 11).invoke(this) },
            module { SwitchLambda(cardCredentials, 4).invoke(this) },
            // The card details screen's view model.
            module { factory { DependencyModule(10)(this, it) as app.carddetails2.CardViewModel } },
        ),
    )
    koin.createEagerInstances()
    // The core module's crash listeners hear each uncaught exception (SentryExceptionHandlerInstaller):
    // a CrashException marks the card cache for clearing, an SQLite failure the app data for a reset.
    SentryExceptionHandlerInstaller.installedHandlers.addAll(listOf(koin.get<CrashReporter>(), koin.get<PrefsCrashHandler>()))
    // The FCM service hands its silent pushes to this subject, which the push handler observes;
    // the handler hands new transactions and fraud hits to their notifiers.
    val silentPushSubject = pushSdk.networkSettings
    val pushHandler = koin.get<PushNotificationHandler>()
    silentPushSubject.addObserver(pushHandler)
    FcmMessagingService.silentPushNotificationSubject = silentPushSubject
    OneSignalRemoteNotificationReceivedHandler.silentNotificationSubject = silentPushSubject
    val notificationManager = application.getSystemService(NotificationManager::class.java)
    pushHandler.addListener("NEW_TRANSACTION", TransactionNotifier(application, notificationManager, R.drawable.ic_notifications))
    pushHandler.addListener("FRAUD_HIT", FraudHitNotifier(application, notificationManager, R.drawable.ic_notifications))
    // Non-silent pushes go to the presenter, which posts them on the app's default channel (named
    // after the app, which has no channel name of its own) with a tap opening the launcher.
    NotificationManagerCompat.from(application).createNotificationChannel(
        NotificationChannelCompat.Builder("sxbDefaultChannelId", NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(application.applicationInfo.loadLabel(application.packageManager)).build(),
    )
    val nonSilentPushSubject = pushSdk.localeSettings
    nonSilentPushSubject.addObserver(
        NotificationPresenter(
            HeaderBinding(
                NotificationConfig(application, "sxbDefaultChannelId", R.drawable.ic_notifications, Intent(application, LauncherActivity::class.java), null, null),
            ),
        ),
    )
    FcmMessagingService.nonSilentPushNotificationSubject = nonSilentPushSubject
    OneSignalRemoteNotificationReceivedHandler.notificationSubject = nonSilentPushSubject
    // From API 35 every activity is laid out edge to edge as it is created.
    application.registerActivityLifecycleCallbacks(app.ui.insets.EdgeToEdgeCallbacks())
    // When the app leaves the foreground, the launcher aliases follow the brands that are enabled.
    androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.addObserver(app.session.LifecycleStopObserver(koin.get()))

    val errorHandling = ErrorHandlers(
        NavigatingErrorHandler(2), ErrorMessageHandler(0), NavigatingErrorHandler(0), NavigatingErrorHandler(1),
        LoggingErrorHandler(0), GmsErrorHandler(), LoggingErrorHandler(1),
    )
    val helpIntentFactory = ScreenActionHandler(
        1, CallableReference.NO_RECEIVER, Class.forName("modules.ClientModulesKt"), "createHelpIntent",
        "createHelpIntent(Landroid/content/Context;)Landroid/content/Intent;", 0, 0,
    )
    AppHelpers.sCoreApp = app.config.TpmwConfig(coreDependency, helpIntentFactory, errorHandling, eventController, coreLocalization)
    AppHelpers.sLocalization = LocalizationSdk(application)
    LauncherActivity.configure(AppLaunchConfig(koin))
}

/**
 * The merchant category icons of the transaction screens, for every card scheme ("default"): each
 * MCC takes the icon of its ISO 18245 range, the later, narrower ranges over the wider ones. An
 * icon's id is its drawable's; no category has a description text of its own.
 */
private fun mccIconRegistry(): MccIconRegistry {
    val ranges = listOf(
        Triple(0, 1499, R.drawable.tpmw_ic_trx_mcc_service),
        Triple(1500, 2999, R.drawable.tpmw_ic_trx_mcc_contracted),
        Triple(3000, 3299, R.drawable.tpmw_ic_trx_mcc_airline),
        Triple(3300, 3499, R.drawable.tpmw_ic_trx_mcc_vehical_rental),
        Triple(3500, 3999, R.drawable.tpmw_ic_trx_mcc_hotels),
        Triple(4000, 4799, R.drawable.tpmw_ic_trx_mcc_transportation),
        Triple(4511, 4511, R.drawable.tpmw_ic_trx_mcc_airline),
        Triple(4800, 4999, R.drawable.tpmw_ic_trx_mcc_utilities),
        Triple(5000, 5199, R.drawable.tpmw_ic_trx_mcc_wholesale),
        Triple(5200, 5499, R.drawable.tpmw_ic_trx_mcc_retail),
        Triple(5500, 5599, R.drawable.tpmw_ic_trx_mcc_automobile),
        Triple(5532, 5532, R.drawable.tpmw_ic_trx_mcc_car_tire_store),
        Triple(5571, 5571, R.drawable.tpmw_ic_trx_mcc_moto),
        Triple(5600, 5699, R.drawable.tpmw_ic_trx_mcc_clothing),
        Triple(5700, 7199, R.drawable.tpmw_ic_trx_mcc_misc),
        Triple(7200, 7299, R.drawable.tpmw_ic_trx_mcc_personal),
        Triple(7300, 7529, R.drawable.tpmw_ic_trx_mcc_business),
        Triple(7512, 7519, R.drawable.tpmw_ic_trx_mcc_vehical_rental),
        Triple(7530, 7799, R.drawable.tpmw_ic_trx_mcc_repair),
        Triple(7534, 7534, R.drawable.tpmw_ic_trx_mcc_car_tire_store),
        Triple(7800, 7999, R.drawable.tpmw_ic_trx_mcc_amusement),
        Triple(8000, 8999, R.drawable.tpmw_ic_trx_mcc_professional),
        Triple(9000, 9999, R.drawable.tpmw_ic_trx_mcc_government),
    )
    val codes = HashMap<String, String>()
    for ((first, last, icon) in ranges) {
        for (code in first..last) codes[code.toString().padStart(4, '0')] = icon.toString()
    }
    val icons = ranges.associate { (_, _, icon) -> icon.toString() to MccIcon(icon, null) }
    return MccIconRegistry(ImmutableMap.of("default", ImmutableMap.copyOf(codes)), icons)
}

/** The app's help and support screen, with its general texts; the app config's help intent. */
fun createHelpIntent(context: Context): Intent {
    val builder = HelpConfigBuilder()
    builder.title = StringConfig(R.string.sxb_helpAndSupport_title, 2, null)
    builder.topDescription = StringConfig(R.string.sxb_helpAndSupport_description, 2, null)
    return Intent(context, HelpActivity::class.java).putExtra("config", builder.build())
}
