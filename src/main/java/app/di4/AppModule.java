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

import app.inject.FactoryProvider;
import app.inject.SingletonProvider;

import app.monitor.AppResetManager;

import app.mws.factory.MwsServices;

import app.reset.ResetHandler;

import app.session5.SessionHolder;

import org.koin.core.scope.Scope;

import app.viewmodel.AppViewModel;

import builders.StringBuilders;

import mellenix.flow.FlowController;

import mellenix.overview.OverviewViewModel;

import mellenix.result.MelleNixController;

import mellenix.success2.EligibleCardsViewModel;

import clients.ClientModule;

import definition.Definition;
import org.koin.core.definition.Kind;

import dispatch.retry.DispatcherConfig;
import dispatch.retry.RetryingRequest;

import features.CardModule;
import features.ConfigModule;
import features.StoreModule;

import modules.ModuleBuilder;

import registry.RootScopeProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/** Declares the module's factory and singleton definitions. */
public final class AppModule implements UnaryFunction {
    public final Set setBindings;
    public final boolean enabled;
    public final AppResetManager resetManager;
    public final MwsServices services;

    public AppModule(Set setBindings, MwsServices services, boolean enabled, AppResetManager resetManager) {
        this.setBindings = setBindings;
        this.services = services;
        this.enabled = enabled;
        this.resetManager = resetManager;
    }


    @Override
    public final Object invoke(Object obj) {
        // Throws if the receiver builder is null.
        Intrinsics.checkNotNullParameter((ModuleBuilder)obj, "$this$module");

        Scope scope = RootScopeProvider.rootScope;

        // The integer selects which definition SetBoundDefinitions builds from setBindings. Kind 1
        // serves EligibleCardsViewModel, 0 serves CardModule and 2 serves ProviderHolder, so
        // changing a number changes the type built.
        SetBoundDefinitions definitions = new SetBoundDefinitions(setBindings, 1);
        KClass vmClass = Reflection.getOrCreateKotlinClass(EligibleCardsViewModel.class);
        Kind observe = Kind.Factory;
        ModuleBuilder moduleBuilder = ((ModuleBuilder) obj);
        moduleBuilder.declare(new FactoryProvider(new Definition(
                scope,
                vmClass,
                null,
                definitions,
                observe
        ), 0));

        // FeatureDefinitions kinds 0 through 8 each build a different type. Every kind must stay
        // paired with the class declared beside it.
        FeatureDefinitions featureDefinitions = new FeatureDefinitions(8);
        KClass melleNixControllerClass = Reflection.getOrCreateKotlinClass(MelleNixController.class);
        // The Factory kind is reused for every later factory definition, so each resolution
        // creates a new instance.
        Kind factory = Kind.Factory;

        ModuleBuilder moduleBuilder2 = ((ModuleBuilder) obj);
        Definition definition = new Definition(
                scope,
                melleNixControllerClass,
                null,
                featureDefinitions,
                factory
        );
        moduleBuilder2.declare(new FactoryProvider(definition, 0));

        KoinDefinitions definitions2 = new KoinDefinitions(28);
        KClass flowControllerClass = Reflection.getOrCreateKotlinClass(FlowController.class);

        ModuleBuilder moduleBuilder3 = ((ModuleBuilder) obj);
        Definition definition2 = new Definition(
                scope,
                flowControllerClass,
                null,
                definitions2,
                factory
        );
        moduleBuilder3.declare(new FactoryProvider(definition2, 0));

        KoinDefinitions koinDefinitions = new KoinDefinitions(29);
        KClass retryingClass = Reflection.getOrCreateKotlinClass(RetryingRequest.class);

        ModuleBuilder moduleBuilder4 = ((ModuleBuilder) obj);
        Definition definition4 = new Definition(
                scope,
                retryingClass,
                null,
                koinDefinitions,
                factory
        );
        moduleBuilder4.declare(new FactoryProvider(definition4, 0));

        FeatureDefinitions featureDefinitions5 = new FeatureDefinitions(0);
        KClass dispatcherConfigClass = Reflection.getOrCreateKotlinClass(DispatcherConfig.class);

        ModuleBuilder moduleBuilder5 = ((ModuleBuilder) obj);
        Definition definition5 = new Definition(
                scope,
                dispatcherConfigClass,
                null,
                featureDefinitions5,
                factory
        );
        moduleBuilder5.declare(new FactoryProvider(definition5, 0));


        SetBoundDefinitions cardSetBoundDefinitions = new SetBoundDefinitions(setBindings, 0);
        KClass cardClass = Reflection.getOrCreateKotlinClass(CardModule.class);
        ModuleBuilder moduleBuilder6 = ((ModuleBuilder) obj);
        Definition definition6 = new Definition(
                scope,
                cardClass,
                null,
                cardSetBoundDefinitions,
                factory
        );
        moduleBuilder6.declare(new FactoryProvider(definition6, 0));


        FeatureDefinitions importDefinitions = new FeatureDefinitions(1);
        KClass importClass = Reflection.getOrCreateKotlinClass(StoreModule.class);
        ModuleBuilder moduleBuilder7 = ((ModuleBuilder) obj);
        Definition definition7 = new Definition(
                scope,
                importClass,
                null,
                importDefinitions,
                factory
        );
        moduleBuilder7.declare(new FactoryProvider(definition7, 0));


        FeatureDefinitions clientModuleDefinitions = new FeatureDefinitions(2);
        KClass clientClass = Reflection.getOrCreateKotlinClass(ClientModule.class);

        ModuleBuilder moduleBuilder12 = ((ModuleBuilder) obj);

        Definition definition8 = new Definition(
                scope,
                clientClass,
                null,
                clientModuleDefinitions,
                factory
        );
        moduleBuilder12.declare(new FactoryProvider(definition8, 0));




        FeatureDefinitions definitions9 = new FeatureDefinitions(3);
        KClass sessionHolderClass = Reflection.getOrCreateKotlinClass(SessionHolder.class);

        ModuleBuilder moduleBuilder13 = ((ModuleBuilder) obj);
        Definition definition9 = new Definition(
                scope,
                sessionHolderClass,
                null,
                definitions9,
                factory
        );
        moduleBuilder13.declare(new FactoryProvider(definition9, 0));

        // Only this registration receives the enabled flag. The SettingsModule registration below
        // is built without it.
        ServiceRegistration registration = new ServiceRegistration(services, this.enabled);
        KClass configModuleClass = Reflection.getOrCreateKotlinClass(ConfigModule.class);

        ModuleBuilder moduleBuilder14 = ((ModuleBuilder) obj);
        Definition definition10 = new Definition(
                scope,
                configModuleClass,
                null,
                registration,
                Kind.Singleton
        );
        // ConfigModule is a singleton, so one instance is shared by every resolver.
        SingletonProvider provider = new SingletonProvider(definition10, 0);

        moduleBuilder14.declare(provider);
        // Read once and reused for the later singleton.
        boolean overrides = moduleBuilder14.overrides;
        if (overrides) {
            // Added to pending only when the builder overrides. ProviderHolder below follows the
            // same rule.
            moduleBuilder14.pending.add(provider);
        }


        ServiceRegistration registration2 = new ServiceRegistration(services);
        KClass settingsModuleClass = Reflection.getOrCreateKotlinClass(SettingsModule.class);

        ModuleBuilder moduleBuilder15 = ((ModuleBuilder) obj);
        Definition definition11 = new Definition(
                scope,
                settingsModuleClass,
                null,
                registration2,
                factory
        );
        moduleBuilder15.declare(new FactoryProvider(definition11, 0));

        SetBoundDefinitions definitions3 = new SetBoundDefinitions(setBindings, 2);
        KClass providerHolderClass = Reflection.getOrCreateKotlinClass(ProviderHolder.class);

        ModuleBuilder moduleBuilder16 = ((ModuleBuilder) obj);
        Definition definition12 = new Definition(
                scope,
                providerHolderClass,
                null,
                definitions3,
                Kind.Singleton
        );
        // declareSingle both declares the definition and returns its provider, so the provider is
        // not declared a second time.
        SingletonProvider provider2 = StringBuilders.declareSingle(definition12, moduleBuilder16);
        if (overrides) {
            moduleBuilder16.pending.add(provider2);
        }

        ServiceDefinitions definitions4 = new ServiceDefinitions(resetManager, 18);
        KClass resetHandleClass = Reflection.getOrCreateKotlinClass(ResetHandler.class);

        ModuleBuilder moduleBuilder17 = ((ModuleBuilder) obj);
        Definition definition13 = new Definition(
                scope,
                resetHandleClass,
                null,
                definitions4,
                Kind.Singleton
        );
        SingletonProvider provider3 = StringBuilders.declareSingle(definition13, moduleBuilder17);

        // Unlike the two singletons above, ResetHandler is added to pending whether or not the
        // builder overrides.
        moduleBuilder17.pending.add(provider3);


        FeatureDefinitions definitions5 = new FeatureDefinitions(4);
        KClass uriResolverClass = Reflection.getOrCreateKotlinClass(UriResolver.class);

        ModuleBuilder moduleBuilder8 = ((ModuleBuilder) obj);
        Definition definition14 = new Definition(
                scope,
                uriResolverClass,
                null,
                definitions5,
                factory
        );
        moduleBuilder8.declare(new FactoryProvider(definition14, 0));

        FeatureDefinitions definitions6 = new FeatureDefinitions(5);
        KClass overviewViewModelClass = Reflection.getOrCreateKotlinClass(OverviewViewModel.class);

        ModuleBuilder moduleBuilder9 = ((ModuleBuilder) obj);
        Definition definition15 = new Definition(
                scope,
                overviewViewModelClass,
                null,
                definitions6,
                factory
        );
        moduleBuilder9.declare(new FactoryProvider(definition15, 0));

        FeatureDefinitions definitions7 = new FeatureDefinitions(6);
        KClass appViewModelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);

        ModuleBuilder moduleBuilder10 = ((ModuleBuilder) obj);
        Definition definition16 = new Definition(
                scope,
                appViewModelClass,
                null,
                definitions7,
                factory
        );
        moduleBuilder10.declare(new FactoryProvider(definition16, 0));

        FeatureDefinitions definitions8 = new FeatureDefinitions(7);
        KClass enrollmentViewModelClass = Reflection.getOrCreateKotlinClass(EnrollmentViewModel.class);

        ModuleBuilder moduleBuilder11 = ((ModuleBuilder) obj);
        Definition definition17 = new Definition(
                scope,
                enrollmentViewModelClass,
                null,
                definitions8,
                factory
        );
        // declareFactory declares the EligibleCardsViewModel-free factory for EnrollmentViewModel.
        // No provider is kept, since nothing is added to pending for it.
        StringBuilders.declareFactory(definition17, moduleBuilder11);


        return Unit.INSTANCE;
    }
}
