/*
 * Registers a fixed set of Koin definitions into the module it is invoked on, all under the root
 * scope qualifier with no secondary types. ReviewViewModel, RatingEvaluator and RatingEventHandler
 * are factory definitions, so each request gets a new object. ValueStore, CardHolder, StateSource,
 * DatabaseRecovery and CacheStore are singletons. Three definitions use ModuleDefinitionFactory
 * over the same config, with groups 0, 1 and 2, while DatabaseRecovery is built by
 * SharedPreferencesDefinition from the debug flag. CacheStore is always queued for eager creation;
 * the other singletons are queued only when the module is marked created-at-start.
 */
package app.di5;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.cache.CacheStore;
import app.cache.DatabaseRecovery;
import app.di3.HashTreeSigner;
import app.contracts.StateSource;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.di4.FeatureDefinitions;
import app.filter2.RatingEvaluator;
import app.filter2.RatingEventHandler;
import app.di9.UnaryFunction;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import app.rating.events.CardHolder;
import app.rating.events.ValueStore;
import org.koin.core.registry.ScopeRegistry;
import app.review.ReviewViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;
import org.koin.core.qualifier.Qualifier;
import java.util.Collections;

public final class AppModuleInitializer implements UnaryFunction {
    public final HashTreeSigner config;
    public final boolean debug;
    @Override
    public Object invoke(Object object) {
        // The argument must be a Koin Module, or the cast fails before any definition is added; a
        // null argument fails the check below.
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FeatureDefinitions featureDefinitions = new FeatureDefinitions(17);
        // This Factory kind is reused by all three factory definitions, and the root qualifier
        // below by every definition in the module.
        Kind kind = Kind.Factory;
        KClass kClass = Reflection.getOrCreateKotlinClass(ReviewViewModel.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition definition = new BeanDefinition(qualifier, kClass, null, featureDefinitions, kind, Collections.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
        HashTreeSigner config = this.config;
        // Group 0 builds a RatingEvaluator from config fields plus a StateSource resolved from the
        // scope at creation time.
        ModuleDefinitionFactory evaluatorDefinition = new ModuleDefinitionFactory(config, 0);
        KClass kClass2 = Reflection.getOrCreateKotlinClass(RatingEvaluator.class);
        BeanDefinition definition2 = new BeanDefinition(qualifier, kClass2, null, evaluatorDefinition, kind, Collections.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(definition2));
        FeatureDefinitions featureDefinitions3 = new FeatureDefinitions(18);
        KClass kClass3 = Reflection.getOrCreateKotlinClass(RatingEventHandler.class);
        BeanDefinition definition3 = new BeanDefinition(qualifier, kClass3, null, featureDefinitions3, kind, Collections.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(definition3));
        // Group 1 yields an InAppRatingEventStore, registered here under the ValueStore type; it
        // resolves DatabaseRecovery when created.
        ModuleDefinitionFactory valueStoreDefinition = new ModuleDefinitionFactory(config, 1);
        Kind singleton = Kind.Singleton;
        KClass kClass4 = Reflection.getOrCreateKotlinClass(ValueStore.class);
        SingleInstanceFactory valueStoreProvider = StringBuilders.createSingleton(new BeanDefinition(qualifier, kClass4, null, valueStoreDefinition, singleton, Collections.emptyList()), module);
        // The created-at-start flag is read once and also governs the next three singletons.
        boolean isLevelDefined = module.get_createdAtStart();
        if (isLevelDefined) {
            module.getEagerInstances().add(valueStoreProvider);
        }
        FeatureDefinitions featureDefinitions5 = new FeatureDefinitions(19);
        KClass kClass5 = Reflection.getOrCreateKotlinClass(CardHolder.class);
        SingleInstanceFactory cardHolderProvider = StringBuilders.createSingleton(new BeanDefinition(qualifier, kClass5, null, featureDefinitions5, singleton, Collections.emptyList()), module);
        if (isLevelDefined) {
            module.getEagerInstances().add(cardHolderProvider);
        }
        FeatureDefinitions featureDefinitions6 = new FeatureDefinitions(20);
        KClass kClass6 = Reflection.getOrCreateKotlinClass(StateSource.class);
        SingleInstanceFactory stateSourceProvider = StringBuilders.createSingleton(new BeanDefinition(qualifier, kClass6, null, featureDefinitions6, singleton, Collections.emptyList()), module);
        if (isLevelDefined) {
            module.getEagerInstances().add(stateSourceProvider);
        }
        boolean bl = this.debug;
        // The DatabaseRecovery type is bound to the RecoverySettings this definition returns,
        // carrying the debug flag.
        SharedPreferencesDefinition recoveryDefinition = new SharedPreferencesDefinition(bl);
        KClass kClass7 = Reflection.getOrCreateKotlinClass(DatabaseRecovery.class);
        SingleInstanceFactory recoveryProvider = StringBuilders.createSingleton(new BeanDefinition(qualifier, kClass7, null, recoveryDefinition, singleton, Collections.emptyList()), module);
        if (isLevelDefined) {
            module.getEagerInstances().add(recoveryProvider);
        }
        // Group 2 yields a CacheStore that resolves CardHolder, ValueStore and DatabaseRecovery,
        // so those definitions must be loaded when it is created.
        ModuleDefinitionFactory cacheDefinition = new ModuleDefinitionFactory(config, 2);
        KClass kClass8 = Reflection.getOrCreateKotlinClass(CacheStore.class);
        SingleInstanceFactory cacheProvider = StringBuilders.createSingleton(new BeanDefinition(qualifier, kClass8, null, cacheDefinition, singleton, Collections.emptyList()), module);
        // Unlike the other singletons, this one is queued regardless of the flag, so CacheStore
        // and any recovery clearing run when eager instances are created.
        module.getEagerInstances().add(cacheProvider);
        return Unit.INSTANCE;
    }
    public AppModuleInitializer(HashTreeSigner config, boolean debug) {
        this.config = config;
        this.debug = debug;
    }
}
