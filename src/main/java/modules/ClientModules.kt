package modules

import app.core3.AppHelpers
import app.di.definitions.DispatchFunction
import app.di.definitions.ModuleDefinitions
import app.di.definitions.ModuleLambda
import app.di4.AppModule
import app.di5.AppModuleInitializer
import app.mellenix.enrollment2.SwitchLambda
import app.modules.CardsModule
import app.mws.factory.KoinServiceLocatorProvider
import app.startup.AppLaunchConfig
import app.syleto.TransactionFunction
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Loads the client's Koin modules into the started [koinApplication], then hands the core
 * helpers and the launcher what they read: AppHelpers.sCoreApp (TpmwCoreApp.init),
 * AppHelpers.sLocalization (Localization.init) and LauncherActivity's launch config.
 *
 * DRAFT (issue6-start2): not compiled yet; every class it names is on left-out.txt or missing.
 * The configs marked GAP below have no constructor call anywhere in the tree; their arguments
 * come from the classes' own constructors and must be checked once those compile.
 */
fun registerClientModules(koinApplication: KoinApplication) {
    val koin = koinApplication.koin
    // The two service locators over the running Koin: AppComponent (core) and MwsServices.
    val coreDependency = app.core4.KoinServiceLocator(koin)
    val mwsDependency = app.mws.factory.KoinServiceLocator(koin)
    val servicesProvider = KoinServiceLocatorProvider(koin)

    // GAP: NetworkConfig(coreDependency, PinningConfig, SdkComponents, interceptors, CacheStatus)
    val networkConfig: app.mws.factory.NetworkConfig = TODO("NetworkConfig: PinningConfig with the MWS base URL of this machine")
    // GAP: coredi.CoreModuleConfig is missing (read by CoreServiceFactory, SwitchLambda kind 24)
    val coreConfig: Any = TODO("CoreModuleConfig")
    // GAP: AuthAppConfig(coreDependency, authNavigator, jweKeyProvider, servicesProvider,
    //      notificationSdk, appAuthenticationConfig, eventEmitter)
    val authAppConfig: app.di.auth.AuthAppConfig = TODO("AuthAppConfig")
    val cardsConfig = app.cards.config.TpmwConfig(coreDependency, servicesProvider, true)
    val cardsModule = app.cards.config.TpmwCardsModule(cardsConfig)
    // GAP: CardBlockingConfig, ImageBlobCache/TransactionConfig, HashTreeSigner(rating/cache config)
    val cardBlockingConfig: Any = TODO("CardBlockingConfig")

    val modules: List<Module> = listOf(
        module { SwitchLambda(coreConfig, 24).invoke(this) },
        module { ModuleLambda(3, networkConfig, mwsDependency).invoke(this) },
        module { ModuleDefinitions(authAppConfig, 26).invoke(this) },
        // The DispatchFunction module bodies (SSO and navigation, card settings, delete identity,
        // card delete, new-version check, form validation, tokenization, card registration, wallets,
        // cleanup tasks, remote card settings) capture nothing.
        *intArrayOf(3, 4, 8, 9, 13, 14, 17, 20, 21, 22, 26)
            .map { kind -> module { DispatchFunction(kind).invoke(this) } }.toTypedArray(),
        module { AppModule(linkedSetOf<Any>(), mwsDependency, true, null).invoke(this) },
        module { AppModuleInitializer(TODO("HashTreeSigner rating/cache config"), false).invoke(this) },
        module {
            CardsModule(cardsModule, coreDependency, cardBlockingConfig as cardblocking.CardBlockingConfig,
                servicesProvider, linkedSetOf(), linkedSetOf()).invoke(this)
        },
        module { TransactionFunction(1, TODO("ImageBlobCache"), coreDependency, TODO("TransactionConfig")).invoke(this) },
    )
    koinApplication.modules(modules)
    koin.createEagerInstances()

    // GAP: ScreenActionHandler, ErrorHandlers, TpmwEventController, TpmwBaseLocalization
    AppHelpers.sCoreApp = app.config.TpmwConfig(coreDependency, TODO(), TODO(), TODO(), TODO())
    // GAP: LocalizationSdk over the application (getLocalizedString reads appHolder.application)
    AppHelpers.sLocalization = TODO("LocalizationSdk(ApplicationHolder(application))")
    LauncherActivity.configure(AppLaunchConfig(koin))
}
