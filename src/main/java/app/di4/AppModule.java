/*
 * Fills a Koin Module with this feature's bean definitions. invoke takes the module as its
 * receiver and declares seventeen classes, all under the root scope qualifier, with no qualifier
 * and no secondary types. Fourteen use Kind.Factory, so each request builds a new object;
 * ConfigModule, ProviderHolder and ResetHandler use Kind.Singleton. The constructor values
 * (setBindings, services, enabled, resetManager) are captured by the definition objects rather
 * than read by Koin directly. Blocks are independent except that the createdAtStart flag, read
 * after the ConfigModule registration, also decides whether ProviderHolder is eager.
 */
package app.di4;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.credentials.ProviderHolder;

import app.di.auth.KoinDefinitions;

import app.di.definitions.ServiceDefinitions;

import app.di8.SettingsModule;

import app.di9.UnaryFunction;

import app.enrollment.EnrollmentViewModel;

import app.fetch.UriResolver;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import app.monitor.AppResetManager;

import app.mws.factory.MwsServices;

import app.reset.ResetHandler;

import app.session5.SessionHolder;

import org.koin.core.qualifier.Qualifier;

import app.viewmodel.AppViewModel;

import builders.StringBuilders;



import mellenix.result.MelleNixController;

import mellenix.success2.EligibleCardsViewModel;

import app.selection.CardSelection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import dispatch.retry.DispatcherConfig;
import dispatch.retry.RetryingRequest;

import features.CardModule;
import features.ConfigModule;
import features.StoreModule;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;

/** Declares the module's factory and singleton definitions. */
public final class AppModule implements UnaryFunction {
    /**
     * Shared by the three SetBoundDefinitions built in invoke, for EligibleCardsViewModel,
     * CardModule and ProviderHolder; each receives this same set reference together with a
     * different int.
     */
    public final Set setBindings;
    /**
     * Reaches only the ConfigModule registration, through the two-argument ServiceRegistration
     * constructor.
     */
    public final boolean enabled;
    /**
     * Captured only by the ServiceDefinitions behind the ResetHandler singleton.
     */
    public final AppResetManager resetManager;
    /**
     * Given to both ServiceRegistration objects: the one for the ConfigModule singleton and the
     * one for the SettingsModule factory.
     */
    public final MwsServices services;

    /**
     * Only stores the arguments; nothing is checked or registered until invoke runs.
     */
    public AppModule(Set setBindings, MwsServices services, boolean enabled, AppResetManager resetManager) {
        this.setBindings = setBindings;
        this.services = services;
        this.enabled = enabled;
        this.resetManager = resetManager;
    }


    /**
     * Returns Unit.INSTANCE so the object can serve as a Kotlin one-argument function. The
     * argument must be a Koin Module, otherwise the cast throws ClassCastException, and null is
     * rejected by the check below.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(((Module) obj), "$this$module");

        // Every BeanDefinition below uses this root qualifier as its scope, so the beans belong to
        // the root scope rather than to a named scope.
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();

        // The int sets this SetBoundDefinitions apart from the ones built for CardModule (0) and
        // ProviderHolder (2); all three share setBindings.
        SetBoundDefinitions definitions = new SetBoundDefinitions(setBindings, 1);
        KClass vmClass = Reflection.getOrCreateKotlinClass(EligibleCardsViewModel.class);
        // Used only for this first definition; later blocks reuse the factory local declared
        // below, which holds the same Kind.Factory value.
        Kind observe = Kind.Factory;
        Module moduleBuilder = ((Module) obj);
        // A FactoryInstanceFactory creates a new instance on every resolution, so each request for
        // EligibleCardsViewModel gets its own object. The empty secondary type list means it
        // resolves only by its own class.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(
                scope,
                vmClass,
                null,
                definitions,
                observe, Collections.emptyList()
        )));

        // Across invoke, FeatureDefinitions is created with each of the ints 0 through 8 exactly
        // once, and KoinDefinitions with 28 and 29, so every registration gets its own definition
        // object.
        FeatureDefinitions featureDefinitions = new FeatureDefinitions(8);
        KClass melleNixControllerClass = Reflection.getOrCreateKotlinClass(MelleNixController.class);
        Kind factory = Kind.Factory;

        Module moduleBuilder2 = ((Module) obj);
        BeanDefinition definition = new BeanDefinition(
                scope,
                melleNixControllerClass,
                null,
                featureDefinitions,
                factory, Collections.emptyList()
        );
        moduleBuilder2.indexPrimaryType(new FactoryInstanceFactory(definition));

        KoinDefinitions definitions2 = new KoinDefinitions(28);
        // The bean key here is app.launch2.ServiceBundle, and KoinDefinitions(28) supplies its
        // definition.
        KClass flowControllerClass = Reflection.getOrCreateKotlinClass(app.launch2.ServiceBundle.class);

        Module moduleBuilder3 = ((Module) obj);
        BeanDefinition definition2 = new BeanDefinition(
                scope,
                flowControllerClass,
                null,
                definitions2,
                factory, Collections.emptyList()
        );
        moduleBuilder3.indexPrimaryType(new FactoryInstanceFactory(definition2));

        KoinDefinitions koinDefinitions = new KoinDefinitions(29);
        KClass retryingClass = Reflection.getOrCreateKotlinClass(RetryingRequest.class);

        Module moduleBuilder4 = ((Module) obj);
        BeanDefinition definition4 = new BeanDefinition(
                scope,
                retryingClass,
                null,
                koinDefinitions,
                factory, Collections.emptyList()
        );
        moduleBuilder4.indexPrimaryType(new FactoryInstanceFactory(definition4));

        FeatureDefinitions featureDefinitions5 = new FeatureDefinitions(0);
        KClass dispatcherConfigClass = Reflection.getOrCreateKotlinClass(DispatcherConfig.class);

        Module moduleBuilder5 = ((Module) obj);
        BeanDefinition definition5 = new BeanDefinition(
                scope,
                dispatcherConfigClass,
                null,
                featureDefinitions5,
                factory, Collections.emptyList()
        );
        moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition5));


        SetBoundDefinitions cardSetBoundDefinitions = new SetBoundDefinitions(setBindings, 0);
        KClass cardClass = Reflection.getOrCreateKotlinClass(CardModule.class);
        Module moduleBuilder6 = ((Module) obj);
        BeanDefinition definition6 = new BeanDefinition(
                scope,
                cardClass,
                null,
                cardSetBoundDefinitions,
                factory, Collections.emptyList()
        );
        moduleBuilder6.indexPrimaryType(new FactoryInstanceFactory(definition6));


        FeatureDefinitions importDefinitions = new FeatureDefinitions(1);
        KClass importClass = Reflection.getOrCreateKotlinClass(StoreModule.class);
        Module moduleBuilder7 = ((Module) obj);
        BeanDefinition definition7 = new BeanDefinition(
                scope,
                importClass,
                null,
                importDefinitions,
                factory, Collections.emptyList()
        );
        moduleBuilder7.indexPrimaryType(new FactoryInstanceFactory(definition7));


        FeatureDefinitions clientModuleDefinitions = new FeatureDefinitions(2);
        KClass clientClass = Reflection.getOrCreateKotlinClass(CardSelection.class);

        Module moduleBuilder12 = ((Module) obj);

        BeanDefinition definition8 = new BeanDefinition(
                scope,
                clientClass,
                null,
                clientModuleDefinitions,
                factory, Collections.emptyList()
        );
        moduleBuilder12.indexPrimaryType(new FactoryInstanceFactory(definition8));




        FeatureDefinitions definitions9 = new FeatureDefinitions(3);
        KClass sessionHolderClass = Reflection.getOrCreateKotlinClass(SessionHolder.class);

        Module moduleBuilder13 = ((Module) obj);
        BeanDefinition definition9 = new BeanDefinition(
                scope,
                sessionHolderClass,
                null,
                definitions9,
                factory, Collections.emptyList()
        );
        moduleBuilder13.indexPrimaryType(new FactoryInstanceFactory(definition9));

        // Two-argument form carrying enabled; the SettingsModule registration below uses the
        // one-argument form with services alone.
        ServiceRegistration registration = new ServiceRegistration(services, this.enabled);
        KClass configModuleClass = Reflection.getOrCreateKotlinClass(ConfigModule.class);

        Module moduleBuilder14 = ((Module) obj);
        BeanDefinition definition10 = new BeanDefinition(
                scope,
                configModuleClass,
                null,
                registration,
                Kind.Singleton, Collections.emptyList()
        );
        // A SingleInstanceFactory keeps the first instance it creates and returns it on later
        // resolutions, so every consumer shares one ConfigModule.
        SingleInstanceFactory provider = new SingleInstanceFactory(definition10);

        // Registered first; adding the provider to the eager list below only makes it be created
        // at start and does not replace this registration.
        moduleBuilder14.indexPrimaryType(provider);
        // Read once and reused for the later singleton.
        boolean overrides = moduleBuilder14.get_createdAtStart();
        // When the module was declared with createdAtStart, ConfigModule is built when Koin
        // creates eager instances instead of on first request; otherwise it stays lazy.
        if (overrides) {
            moduleBuilder14.getEagerInstances().add(provider);
        }


        ServiceRegistration registration2 = new ServiceRegistration(services);
        KClass settingsModuleClass = Reflection.getOrCreateKotlinClass(SettingsModule.class);

        Module moduleBuilder15 = ((Module) obj);
        BeanDefinition definition11 = new BeanDefinition(
                scope,
                settingsModuleClass,
                null,
                registration2,
                factory, Collections.emptyList()
        );
        moduleBuilder15.indexPrimaryType(new FactoryInstanceFactory(definition11));

        // Int 2 with the same set; unlike the other two set-bound definitions, this one backs a
        // singleton.
        SetBoundDefinitions definitions3 = new SetBoundDefinitions(setBindings, 2);
        KClass providerHolderClass = Reflection.getOrCreateKotlinClass(ProviderHolder.class);

        Module moduleBuilder16 = ((Module) obj);
        BeanDefinition definition12 = new BeanDefinition(
                scope,
                providerHolderClass,
                null,
                definitions3,
                Kind.Singleton, Collections.emptyList()
        );
        // Registration goes through the StringBuilders helper rather than indexPrimaryType, and
        // the factory it returns is what the eager list receives.
        SingleInstanceFactory provider2 = StringBuilders.declareSingle(definition12, moduleBuilder16);
        // The same module-level flag as for ConfigModule, so both singletons are either eager or
        // lazy together.
        if (overrides) {
            moduleBuilder16.getEagerInstances().add(provider2);
        }

        // resetManager is the only constructor value this definition captures, paired with the int
        // 18.
        ServiceDefinitions definitions4 = new ServiceDefinitions(resetManager, 18);
        KClass resetHandleClass = Reflection.getOrCreateKotlinClass(ResetHandler.class);

        Module moduleBuilder17 = ((Module) obj);
        BeanDefinition definition13 = new BeanDefinition(
                scope,
                resetHandleClass,
                null,
                definitions4,
                Kind.Singleton, Collections.emptyList()
        );
        SingleInstanceFactory provider3 = StringBuilders.declareSingle(definition13, moduleBuilder17);

        // There is no flag check here: ResetHandler is added to the eager instances in every case,
        // so it is created at start even when the module is not createdAtStart.
        moduleBuilder17.getEagerInstances().add(provider3);


        FeatureDefinitions definitions5 = new FeatureDefinitions(4);
        KClass uriResolverClass = Reflection.getOrCreateKotlinClass(UriResolver.class);

        Module moduleBuilder8 = ((Module) obj);
        BeanDefinition definition14 = new BeanDefinition(
                scope,
                uriResolverClass,
                null,
                definitions5,
                factory, Collections.emptyList()
        );
        moduleBuilder8.indexPrimaryType(new FactoryInstanceFactory(definition14));

        FeatureDefinitions definitions6 = new FeatureDefinitions(5);
        // mellenix.mastercard.EnrollmentViewModel is a different class from the app.enrollment
        // EnrollmentViewModel registered last, so the two definitions have different keys and
        // neither replaces the other.
        KClass overviewViewModelClass = Reflection.getOrCreateKotlinClass(mellenix.mastercard.EnrollmentViewModel.class);

        Module moduleBuilder9 = ((Module) obj);
        BeanDefinition definition15 = new BeanDefinition(
                scope,
                overviewViewModelClass,
                null,
                definitions6,
                factory, Collections.emptyList()
        );
        moduleBuilder9.indexPrimaryType(new FactoryInstanceFactory(definition15));

        FeatureDefinitions definitions7 = new FeatureDefinitions(6);
        KClass appViewModelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);

        Module moduleBuilder10 = ((Module) obj);
        BeanDefinition definition16 = new BeanDefinition(
                scope,
                appViewModelClass,
                null,
                definitions7,
                factory, Collections.emptyList()
        );
        moduleBuilder10.indexPrimaryType(new FactoryInstanceFactory(definition16));

        FeatureDefinitions definitions8 = new FeatureDefinitions(7);
        KClass enrollmentViewModelClass = Reflection.getOrCreateKotlinClass(EnrollmentViewModel.class);

        Module moduleBuilder11 = ((Module) obj);
        BeanDefinition definition17 = new BeanDefinition(
                scope,
                enrollmentViewModelClass,
                null,
                definitions8,
                factory, Collections.emptyList()
        );
        // The helper's return value is ignored; this last definition still carries Kind.Factory,
        // like most of the others.
        StringBuilders.declareFactory(definition17, moduleBuilder11);


        // All registrations happen as side effects on the module; the return value carries
        // nothing.
        return Unit.INSTANCE;
    }
}
