/*
 * Koin module builder: when invoked with a Module receiver, it registers root-scope singleton
 * definitions whose bodies are ServiceFactory objects sharing one TpmwCardsModule. Variant 0
 * registers four singletons, keyed by TpmwCardsModule, SessionScreen, SessionEvents and ScreenHost
 * and backed by ServiceFactory variants 0 to 3. Any other variant registers only the
 * TpmwCardsModule singleton, backed by ServiceFactory variant 5. When the module has
 * createdAtStart set, each definition's factory is also put in the module's eager instances, so it
 * is built at start rather than on first lookup.
 */
package app.di.definitions;

import app.cards.config.TpmwCardsModule;

import session.ScreenHost;
import session.SessionEvents;
import session.SessionScreen;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import modulesupport.StringBuilders;
import java.util.Collections;

public final class CardServicesModuleInit implements Function1 {
    /**
     * Picks the definition set: 0 for the four-type set, and every other value for the module-only
     * set.
     */
    public final int variant;
    /**
     * Handed to every ServiceFactory built here, so all registered singletons draw from this one
     * module object.
     */
    public final TpmwCardsModule dependency;

    public CardServicesModuleInit(TpmwCardsModule module, int variant) {
        this.variant = variant;
        this.dependency = module;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Module moduleBuilder = (Module) obj;
                // Throws at once if the receiver is null, before any definition is added.
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$createAndLoadModule");
                ServiceFactory serviceFactory = new ServiceFactory(this.dependency, 0);
                // Root scope, no qualifier and no secondary types; createSingleDefinition takes
                // the definition together with the module and returns the factory that the eager
                // list holds.
                SingleInstanceFactory createSingleDefinition = StringBuilders.createSingleDefinition(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TpmwCardsModule.class), null, serviceFactory, Kind.Singleton, Collections.emptyList()), moduleBuilder);
                // Read once and reused for all four definitions.
                boolean eager = moduleBuilder.get_createdAtStart();
                if (eager) {
                    moduleBuilder.getEagerInstances().add(createSingleDefinition);
                }
                ServiceFactory serviceFactory2 = new ServiceFactory(this.dependency, 1);
                // ServiceFactory variants 1 to 3 all return the module's tpmwCardSyncRequester, so
                // one object is served under SessionScreen, SessionEvents and ScreenHost.
                SingleInstanceFactory createSingleDefinition2 = StringBuilders.createSingleDefinition(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionScreen.class), null, serviceFactory2, Kind.Singleton, Collections.emptyList()), moduleBuilder);
                if (eager) {
                    moduleBuilder.getEagerInstances().add(createSingleDefinition2);
                }
                ServiceFactory serviceFactory3 = new ServiceFactory(this.dependency, 2);
                SingleInstanceFactory createSingleDefinition3 = StringBuilders.createSingleDefinition(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionEvents.class), null, serviceFactory3, Kind.Singleton, Collections.emptyList()), moduleBuilder);
                if (eager) {
                    moduleBuilder.getEagerInstances().add(createSingleDefinition3);
                }
                ServiceFactory serviceFactory4 = new ServiceFactory(this.dependency, 3);
                SingleInstanceFactory createSingleDefinition4 = StringBuilders.createSingleDefinition(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenHost.class), null, serviceFactory4, Kind.Singleton, Collections.emptyList()), moduleBuilder);
                if (eager) {
                    moduleBuilder.getEagerInstances().add(createSingleDefinition4);
                }
                return Unit.INSTANCE;
            default:
                Module moduleBuilder2 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder2, "$this$createAndLoadModule");
                // ServiceFactory variant 5 returns the module itself, the same result as variant
                // 0.
                SingleInstanceFactory createSingleDefinition5 = StringBuilders.createSingleDefinition(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TpmwCardsModule.class), null, new ServiceFactory(this.dependency, 5), Kind.Singleton, Collections.emptyList()), moduleBuilder2);
                if (moduleBuilder2.get_createdAtStart()) {
                    moduleBuilder2.getEagerInstances().add(createSingleDefinition5);
                }
                return Unit.INSTANCE;
        }
    }
}
