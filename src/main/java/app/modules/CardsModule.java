/*
 * Koin module body for the cards feature, run once against the module passed to invoke. It
 * declares eight factory definitions, each giving a new instance per lookup, and two singletons
 * that are created eagerly. Every definition uses the root scope qualifier, no named qualifier and
 * no secondary types, so each can be found only by its own class. Factory bodies come from small
 * indexed factory objects. The singletons are a Session built through AuthDefinitions and a
 * ResultCallback built by CardServicesDefinition. That second one pulls in the gateway holder and
 * cleaner declared here as factories.
 */
package app.modules;

import kotlin.Unit;

import java.util.LinkedHashSet;

import util.StringBuilders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import org.koin.core.module.Module;

import org.koin.core.definition.Kind;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import app.core4.AppComponent;

import app.cards.config.TpmwCardsModule;

import app.callbacks6.ResultCallback;

import app.callbacks6.Session;

import app.di.modules.KoinDefinitionFactory;

import app.di.definitions.ServiceFactory;

import app.cardstate.SyncViewModel;

import app.state2.BlockingViewModel;

import app.state2.UnblockingViewModel;

import card.rename.LandeNexViewModel;

import app.support.MultiTypeHolder;

import app.support.BlockingGatewayHolder;

import app.support.BlockingGatewayCleaner;

import app.support.BlockingController;

import app.mws.factory.AuthDefinitions;

import app.mws.factory.ServicesProvider;

import cardblocking.CardBlockingConfig;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.instance.SingleInstanceFactory;
import java.util.Collections;

public final class CardsModule implements Function1 {
    public final TpmwCardsModule tpmwCardDependency;
    public final AppComponent tpmwCoreDependency;
    public final CardBlockingConfig cardBlockingConfig;
    public final ServicesProvider mwsDependency;
    /**
     * Passed on as CardServicesDefinition's tpmwDefinitions, the set given to the block manager.
     */
    public final LinkedHashSet cardDefinitions;
    /**
     * Passed on as CardServicesDefinition's cardDefinitions, the set given to the unblock manager.
     */
    public final LinkedHashSet sharedDefinitions;

    public CardsModule(TpmwCardsModule tpmwCardDependency, AppComponent tpmwCoreDependency, CardBlockingConfig cardBlockingConfig, ServicesProvider mwsDependency, LinkedHashSet cardDefinitions, LinkedHashSet sharedDefinitions) {
        this.tpmwCardDependency = tpmwCardDependency;
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.cardBlockingConfig = cardBlockingConfig;
        this.mwsDependency = mwsDependency;
        this.cardDefinitions = cardDefinitions;
        this.sharedDefinitions = sharedDefinitions;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object module) {
        Module $this$module = (Module)module;
        // Koin passes in the module under construction, and it must be non-null.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Factory definitions
        KoinDefinitionFactory syncViewModelFactory = new KoinDefinitionFactory(25);
        Kind factoryKind = Kind.Factory;
        KClass syncViewModelClass = Reflection.getOrCreateKotlinClass(SyncViewModel.class);
        // This one qualifier value is reused for all ten definitions.
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition syncViewModelDefinition = new BeanDefinition(rootScopeQualifier, syncViewModelClass, null, syncViewModelFactory, factoryKind, Collections.emptyList());
        // FactoryInstanceFactory makes Koin build a new instance on every lookup. indexPrimaryType
        // makes the definition reachable by its class.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(syncViewModelDefinition));
        KoinDefinitionFactory blockingViewModelFactory = new KoinDefinitionFactory(26);
        KClass blockingViewModelClass = Reflection.getOrCreateKotlinClass(BlockingViewModel.class);
        BeanDefinition blockingViewModelDefinition = new BeanDefinition(rootScopeQualifier, blockingViewModelClass, null, blockingViewModelFactory, factoryKind, Collections.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(blockingViewModelDefinition));
        KoinDefinitionFactory unblockingViewModelFactory = new KoinDefinitionFactory(27);
        KClass unblockingViewModelClass = Reflection.getOrCreateKotlinClass(UnblockingViewModel.class);
        BeanDefinition unblockingViewModelDefinition = new BeanDefinition(rootScopeQualifier, unblockingViewModelClass, null, unblockingViewModelFactory, factoryKind, Collections.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(unblockingViewModelDefinition));
        TpmwCardsModule tpmwCardDependency = this.tpmwCardDependency;
        // LandeNexViewModel is built by a ServiceFactory that holds the cards module dependency,
        // with index 4, rather than by a KoinDefinitionFactory.
        ServiceFactory landeNexViewModelFactory = new ServiceFactory(tpmwCardDependency, 4);
        KClass landeNexViewModelClass = Reflection.getOrCreateKotlinClass(LandeNexViewModel.class);
        BeanDefinition landeNexViewModelDefinition = new BeanDefinition(rootScopeQualifier, landeNexViewModelClass, null, landeNexViewModelFactory, factoryKind, Collections.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(landeNexViewModelDefinition));
        KoinDefinitionFactory multiTypeHolderFactory = new KoinDefinitionFactory(28);
        KClass multiTypeHolderClass = Reflection.getOrCreateKotlinClass(MultiTypeHolder.class);
        BeanDefinition multiTypeHolderDefinition = new BeanDefinition(rootScopeQualifier, multiTypeHolderClass, null, multiTypeHolderFactory, factoryKind, Collections.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(multiTypeHolderDefinition));
        KoinDefinitionFactory blockingGatewayHolderFactory = new KoinDefinitionFactory(29);
        KClass blockingGatewayHolderClass = Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class);
        BeanDefinition blockingGatewayHolderDefinition = new BeanDefinition(rootScopeQualifier, blockingGatewayHolderClass, null, blockingGatewayHolderFactory, factoryKind, Collections.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(blockingGatewayHolderDefinition));
        // The gateway cleaner and the controller use ServiceDefinitions with indexes 0 and 1.
        ServiceDefinitions blockingGatewayCleanerFactory = new ServiceDefinitions(0);
        KClass blockingGatewayCleanerClass = Reflection.getOrCreateKotlinClass(BlockingGatewayCleaner.class);
        BeanDefinition blockingGatewayCleanerDefinition = new BeanDefinition(rootScopeQualifier, blockingGatewayCleanerClass, null, blockingGatewayCleanerFactory, factoryKind, Collections.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(blockingGatewayCleanerDefinition));
        ServiceDefinitions blockingControllerFactory = new ServiceDefinitions(1);
        KClass blockingControllerClass = Reflection.getOrCreateKotlinClass(BlockingController.class);
        BeanDefinition blockingControllerDefinition = new BeanDefinition(rootScopeQualifier, blockingControllerClass, null, blockingControllerFactory, factoryKind, Collections.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(blockingControllerDefinition));
        // Singleton definitions, created eagerly
        AppComponent tpmwCoreDependency = this.tpmwCoreDependency;
        // Index 9 selects the AuthDefinitions body that supplies the Session, and it gets both the
        // core and cards dependencies.
        AuthDefinitions cardsServiceFactory = new AuthDefinitions(9, tpmwCoreDependency, tpmwCardDependency);
        Kind singletonKind = Kind.Singleton;
        KClass cardsServiceClass = Reflection.getOrCreateKotlinClass(Session.class);
        // createSingleton returns a single-instance provider for the module. Adding it to the
        // eager instances makes Koin create the Session when it starts, not on first lookup.
        SingleInstanceFactory cardsServiceProvider = StringBuilders.createSingleton(new BeanDefinition(rootScopeQualifier, cardsServiceClass, null, cardsServiceFactory, singletonKind, Collections.emptyList()), $this$module);
        $this$module.getEagerInstances().add(cardsServiceProvider);
        // Argument order matters here. cardDefinitions fills CardServicesDefinition's
        // tpmwDefinitions slot, and sharedDefinitions fills its cardDefinitions slot.
        CardServicesDefinition cardServicesDefinition = new CardServicesDefinition(this.cardBlockingConfig, this.mwsDependency, this.cardDefinitions, tpmwCoreDependency, this.sharedDefinitions);
        KClass cardBlockingServiceClass = Reflection.getOrCreateKotlinClass(ResultCallback.class);
        // Because this singleton is eager, its two managers and its repository are registered with
        // the core component and added as logout actions as soon as Koin starts. At that point it
        // resolves the gateway holder and cleaner from the factory definitions above.
        SingleInstanceFactory cardBlockingServiceProvider = StringBuilders.createSingleton(new BeanDefinition(rootScopeQualifier, cardBlockingServiceClass, null, cardServicesDefinition, singletonKind, Collections.emptyList()), $this$module);
        $this$module.getEagerInstances().add(cardBlockingServiceProvider);
        return Unit.INSTANCE;
    }
}
