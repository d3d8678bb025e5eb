/*
 * Acts as a one-argument function whose kind, fixed at construction, picks an unrelated behaviour
 * on every call. Kinds 0 and 1 turn a masked phone number into display text, and kinds 2 to 6 and
 * 8 add Koin bean definitions to the Module passed in. Kind 7 returns a class's full name, kind 9
 * reads a request's url, kind 10 ignores its argument and defers to another function, and any
 * other kind reports whether the argument is null. Each case casts its argument to the type it
 * expects, so a wrong type throws ClassCastException.
 */
package app.auth.passwordcheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.api3.SamsungPayManager;

import app.builders.StringBuilders;

import app.cache5.CacheKeys;

import app.garrefen.ui.GeoLocationViewModel;

import app.core4.ModuleDefinition;

import app.crash.CrashReporter;
import app.crash.PrefsCrashHandler;

import app.modules.ServiceDefinitions;

import app.di10.ViewModelDefinitionLambda;

import app.effects.ResultHolder;

import app.flow.SamsungPayActionViewModel;

import app.http2.CardImageApi;

import app.login.ProvisioningViewModel;

import app.modules.DefinitionLambda;

import app.rendatix.RendaTixRepository;
import app.rendatix.RendaTixService;

import app.oidc.OidcRepository;
import app.oidc.OidcService;

import app.pay.samsung.AuthRepository;
import app.pay.samsung.AuthRepositoryImpl;
import app.pay.samsung.CardFetchResolver;
import app.pay.samsung.CardStateResolver;
import app.pay.samsung.DispatcherHolder;

import app.preferences.FlagResetter;

import app.safety.SafetyRepository;
import app.safety.SafetyService;
import app.safety.SafetyViewModel;

import session.SessionRequest;

import auth.storage.ValueSource;

import kotlin.text.StringsKt;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;
import java.util.Collections;


public final class ModuleFunction implements app.di9.UnaryFunction {

    /**
     * No range check is made; values 0 to 10 select a case and every other value falls to the null
     * test in default.
     */
    public final int kind;

    public ModuleFunction(int i) {
        this.kind = i;
    }

    /**
     * Cases 0, 1 and 7 return a String, the Koin cases return Unit, and default returns a Boolean.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only read by the default branch, where it is the answer for a non-null argument.
        boolean defaultResult = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Example: "******4821" becomes " ••••••4821". concat prepends the space, and
                    // replace with ignoreCase false matches only the literal asterisk.
                    String maskedPhoneNumber = (String) obj;
                    // Shows the masked digits as bullets.
                    return " ".concat(StringsKt.replace(maskedPhoneNumber, "*", "\u2022", false));
                }
            // Gives the same result as case 0; SetNewPasswordActions passes new ModuleFunction(1)
            // into its OTP bottom sheet config.
            case 1:
                {
                    String maskedPhoneNumber = (String) obj;
                    return " ".concat(StringsKt.replace(maskedPhoneNumber, "*", "\u2022", false));
                }
            case 2:
                {
                    // Registers RendaTixService and then RendaTixRepository as singletons in the
                    // root scope. A single read of module.get_createdAtStart() decides whether both get queued.
                    Module module = (Module) obj;
                    Kind singletonKind = Kind.Singleton;
                    // Every definition in these cases uses Koin's root scope qualifier and an
                    // empty secondary-type list, so each is bound only to its primary class. All
                    // but one also pass a null qualifier.
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // The factory returned by registerSingle is kept so it can be queued for eager
                    // creation below.
                    SingleInstanceFactory serviceFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RendaTixService.class), null, new DefinitionLambda(0), singletonKind, Collections.emptyList()), module);
                    // Singletons are queued for eager creation when the module is created at start.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(serviceFactory);
                    }
                    SingleInstanceFactory repositoryFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RendaTixRepository.class), null, new DefinitionLambda(1), singletonKind, Collections.emptyList()), module);
                    // When createdAtStart is false, neither factory is queued, and both instances
                    // are built on first resolution instead of at container start.
                    if (createdAtStart) {
                        module.getEagerInstances().add(repositoryFactory);
                    }
                    return unit;
                }
            case 3:
                {
                    // Follows the same two-step pattern as case 2 for OidcService and
                    // OidcRepository, with DefinitionLambda 11 and 12 building the instances.
                    Module module = (Module) obj;
                    Kind singletonKind = Kind.Singleton;
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory serviceFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OidcService.class), null, new DefinitionLambda(11), singletonKind, Collections.emptyList()), module);
                    // As in case 2, one read of createdAtStart governs both singletons.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(serviceFactory);
                    }
                    SingleInstanceFactory repositoryFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OidcRepository.class), null, new DefinitionLambda(12), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(repositoryFactory);
                    }
                    return unit;
                }
            case 4:
                {
                    // Follows the same pattern as case 2 for SafetyService and SafetyRepository,
                    // then adds one Factory-kind definition.
                    Module module = (Module) obj;
                    Kind singletonKind = Kind.Singleton;
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory serviceFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SafetyService.class), null, new DefinitionLambda(21), singletonKind, Collections.emptyList()), module);
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(serviceFactory);
                    }
                    SingleInstanceFactory repositoryFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SafetyRepository.class), null, new DefinitionLambda(22), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(repositoryFactory);
                    }
                    // The view model uses the Factory kind and is never added to module.getEagerInstances(), so it
                    // is not created eagerly with the singletons.
                    Kind factoryKind = Kind.Factory;
                    // A Factory definition yields a new SafetyViewModel on each resolution rather
                    // than one shared instance.
                    StringBuilders.registerFactory(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SafetyViewModel.class), null, new DefinitionLambda(23), factoryKind, Collections.emptyList()), module);
                    return unit;
                }
            case 5:
                {
                    Module module = (Module) obj;
                    Kind factoryKind = Kind.Factory;
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // Both view models are Factory-kind definitions added through module.indexPrimaryType
                    // directly and are never queued in module.getEagerInstances().
                    BeanDefinition provisioningDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProvisioningViewModel.class), null, new ServiceDefinitions(2), factoryKind, Collections.emptyList());
                    // indexPrimaryType stores the factory in the module under the definition's
                    // primary type key, without the StringBuilders helpers used for the other
                    // definitions.
                    module.indexPrimaryType(new FactoryInstanceFactory(provisioningDefinition));
                    BeanDefinition actionDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SamsungPayActionViewModel.class), null, new ServiceDefinitions(3), factoryKind, Collections.emptyList());
                    // The two view model definitions use ServiceDefinitions 2 and 3, and the
                    // singletons below continue with indices 4 to 10, one per class.
                    module.indexPrimaryType(new FactoryInstanceFactory(actionDefinition));
                    // The seven singletons below share one pattern: register, then queue in
                    // module.getEagerInstances() only when module.get_createdAtStart() is true.
                    Kind singletonKind = Kind.Singleton;
                    SingleInstanceFactory authRepositoryImplFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthRepositoryImpl.class), null, new ServiceDefinitions(4), singletonKind, Collections.emptyList()), module);
                    // Read once, after the first singleton is registered, and reused for the six
                    // that follow.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(authRepositoryImplFactory);
                    }
                    SingleInstanceFactory cardImageApiFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CardImageApi.class), null, new ServiceDefinitions(5), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(cardImageApiFactory);
                    }
                    SingleInstanceFactory samsungPayManagerFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SamsungPayManager.class), null, new ServiceDefinitions(6), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(samsungPayManagerFactory);
                    }
                    SingleInstanceFactory dispatcherHolderFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(DispatcherHolder.class), null, new ServiceDefinitions(7), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(dispatcherHolderFactory);
                    }
                    SingleInstanceFactory cardStateResolverFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CardStateResolver.class), null, new ServiceDefinitions(8), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(cardStateResolverFactory);
                    }
                    SingleInstanceFactory cardFetchResolverFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CardFetchResolver.class), null, new ServiceDefinitions(9), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(cardFetchResolverFactory);
                    }
                    // AuthRepositoryImpl and AuthRepository are separate singleton definitions
                    // keyed by their own classes, built by ServiceDefinitions 4 and 10
                    // respectively.
                    SingleInstanceFactory authRepositoryFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, new ServiceDefinitions(10), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(authRepositoryFactory);
                    }
                    return unit;
                }
            case 6:
                {
                    Module module = (Module) obj;
                    Kind singletonKind = Kind.Singleton;
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory valueSourceFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ValueSource.class), CacheKeys.clearCardCache, new ModuleDefinition(8), singletonKind, Collections.emptyList()), module);
                    // Read once and reused for all four singletons in this case.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(valueSourceFactory);
                    }
                    SingleInstanceFactory crashReporterFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CrashReporter.class), null, new ModuleDefinition(9), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(crashReporterFactory);
                    }
                    SingleInstanceFactory flagResetterFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(FlagResetter.class), null, new ModuleDefinition(10), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(flagResetterFactory);
                    }
                    SingleInstanceFactory crashHandlerFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PrefsCrashHandler.class), null, new ModuleDefinition(11), singletonKind, Collections.emptyList()), module);
                    if (createdAtStart) {
                        module.getEagerInstances().add(crashHandlerFactory);
                    }
                    return unit;
                }
            case 7:
                {
                    kotlin.reflect.KClass type = (kotlin.reflect.KClass) obj;
                    // Example: given the KClass for ResultHolder, this returns
                    // "app.effects.ResultHolder".
                    return KClassExtKt.getFullName(type);
                }
            case 8:
                {
                    Module module = (Module) obj;
                    Kind singletonKind = Kind.Singleton;
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // ResultHolder is a singleton built by ViewModelDefinitionLambda 3, and
                    // GeoLocationViewModel below uses index 4.
                    SingleInstanceFactory resultHolderFactory = StringBuilders.registerSingle(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ResultHolder.class), null, new ViewModelDefinitionLambda(3), singletonKind, Collections.emptyList()), module);
                    // Same eager-creation rule as the other cases, with module.get_createdAtStart() read inline.
                    if (module.get_createdAtStart()) {
                        module.getEagerInstances().add(resultHolderFactory);
                    }
                    // GeoLocationViewModel is Factory-kind and is never queued for eager creation,
                    // unlike ResultHolder above.
                    Kind factoryKind = Kind.Factory;
                    StringBuilders.registerFactory(
                            new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(GeoLocationViewModel.class), null, new ViewModelDefinitionLambda(4), factoryKind, Collections.emptyList()), module);
                    return unit;
                }
            case 9:
                {
                    // Returns the request's url field unchanged; a null argument passes the cast
                    // and then throws NullPointerException on the field read.
                    SessionRequest card = (SessionRequest) obj;
                    return card.url;
                }
            case 10:
                // The argument is not used; the result is whatever that static function returns.
                return androidx.activity.result.g_2.c.invoke();
            default:
                // Example: new ModuleFunction(11).invoke(null) returns true, and invoke("x")
                // returns false, both boxed as Boolean.
                return obj == null ? true : defaultResult;
        }
    }
}
