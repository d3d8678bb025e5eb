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

import app.di.modules.KoinDefinitionFactory;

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

import kotlin.text.t_2;


/**
 * One function object whose behavior is picked by kind. Kinds 0 and 1 format a masked phone
 * number. Kinds 2 to 6 and 8 register definitions on a module. Kinds 7 and 9 map a value, kind 10
 * ignores its argument, and any other kind tests for null.
 */
public final class ModuleFunction implements Function1 {

    public final int kind;

    /**
     * Kind is not checked here, so values outside 0 to 10 reach the default branch.
     */
    public ModuleFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the default branch uses this, and it is the answer for non-null input.
        boolean defaultResult = false;
        Unit unit = Unit.INSTANCE;
        // Each branch casts obj to the type it expects, so passing the wrong argument type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    String maskedPhoneNumber = (String) obj;
                    // Shows the masked digits as bullets.
                    return " ".concat(t_2.m(maskedPhoneNumber, "*", "\u2022"));
                }
            // Same output as kind 0. SetNewPasswordActions passes this kind to the OTP bottom
            // sheet config, and the result always starts with one space.
            case 1:
                {
                    String maskedPhoneNumber = (String) obj;
                    return " ".concat(t_2.m(maskedPhoneNumber, "*", "\u2022"));
                }
            case 2:
                {
                    // Registers RendaTixService and then RendaTixRepository as singletons in the
                    // root scope. A single read of module.a decides whether both get queued.
                    Cr.c_2 module = (Cr.c_2) obj;
                    xr.b_2 singletonKind = xr.b_2.Singleton;
                    Er.b_2 rootScope = Fr.a_2.c;
                    Ar.d_2 serviceFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(RendaTixService.class), null, new DefinitionLambda(0), singletonKind), module);
                    // Singletons are queued for eager creation when the module is created at start.
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        module.c.add(serviceFactory);
                    }
                    Ar.d_2 repositoryFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(RendaTixRepository.class), null, new DefinitionLambda(1), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(repositoryFactory);
                    }
                    // Registration cases return the unit value and have no other result.
                    return unit;
                }
            case 3:
                {
                    // This has the same shape as kind 2, but for OidcService and OidcRepository.
                    Cr.c_2 module = (Cr.c_2) obj;
                    xr.b_2 singletonKind = xr.b_2.Singleton;
                    Er.b_2 rootScope = Fr.a_2.c;
                    Ar.d_2 serviceFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(OidcService.class), null, new DefinitionLambda(11), singletonKind), module);
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        module.c.add(serviceFactory);
                    }
                    Ar.d_2 repositoryFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(OidcRepository.class), null, new DefinitionLambda(12), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(repositoryFactory);
                    }
                    return unit;
                }
            case 4:
                {
                    Cr.c_2 module = (Cr.c_2) obj;
                    xr.b_2 singletonKind = xr.b_2.Singleton;
                    Er.b_2 rootScope = Fr.a_2.c;
                    Ar.d_2 serviceFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(SafetyService.class), null, new DefinitionLambda(21), singletonKind), module);
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        module.c.add(serviceFactory);
                    }
                    Ar.d_2 repositoryFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(SafetyRepository.class), null, new DefinitionLambda(22), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(repositoryFactory);
                    }
                    // The view model uses the Factory kind and is never added to module.c, so it
                    // is not created eagerly with the singletons.
                    xr.b_2 factoryKind = xr.b_2.Factory;
                    StringBuilders.registerFactory(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(SafetyViewModel.class), null, new DefinitionLambda(23), factoryKind), module);
                    return unit;
                }
            case 5:
                {
                    Cr.c_2 module = (Cr.c_2) obj;
                    xr.b_2 factoryKind = xr.b_2.Factory;
                    Er.b_2 rootScope = Fr.a_2.c;
                    // Both view models are Factory-kind definitions added through module.b
                    // directly and are never queued in module.c.
                    xr.a_2 provisioningDefinition = new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(ProvisioningViewModel.class), null, new KoinDefinitionFactory(2), factoryKind);
                    module.b(new Ar.a_2(provisioningDefinition, 0));
                    xr.a_2 actionDefinition = new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(SamsungPayActionViewModel.class), null, new KoinDefinitionFactory(3), factoryKind);
                    module.b(new Ar.a_2(actionDefinition, 0));
                    // The seven singletons below share one pattern: register, then queue in
                    // module.c only when module.a is true.
                    xr.b_2 singletonKind = xr.b_2.Singleton;
                    Ar.d_2 authRepositoryImplFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(AuthRepositoryImpl.class), null, new KoinDefinitionFactory(4), singletonKind), module);
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        module.c.add(authRepositoryImplFactory);
                    }
                    Ar.d_2 cardImageApiFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(CardImageApi.class), null, new KoinDefinitionFactory(5), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(cardImageApiFactory);
                    }
                    Ar.d_2 samsungPayManagerFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(SamsungPayManager.class), null, new KoinDefinitionFactory(6), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(samsungPayManagerFactory);
                    }
                    Ar.d_2 dispatcherHolderFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(DispatcherHolder.class), null, new KoinDefinitionFactory(7), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(dispatcherHolderFactory);
                    }
                    Ar.d_2 cardStateResolverFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(CardStateResolver.class), null, new KoinDefinitionFactory(8), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(cardStateResolverFactory);
                    }
                    Ar.d_2 cardFetchResolverFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(CardFetchResolver.class), null, new KoinDefinitionFactory(9), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(cardFetchResolverFactory);
                    }
                    Ar.d_2 authRepositoryFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, new KoinDefinitionFactory(10), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(authRepositoryFactory);
                    }
                    return unit;
                }
            case 6:
                {
                    Cr.c_2 module = (Cr.c_2) obj;
                    xr.b_2 singletonKind = xr.b_2.Singleton;
                    Er.b_2 rootScope = Fr.a_2.c;
                    Ar.d_2 valueSourceFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(ValueSource.class), CacheKeys.qualifier, new ModuleDefinition(8), singletonKind), module);
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        module.c.add(valueSourceFactory);
                    }
                    Ar.d_2 crashReporterFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(CrashReporter.class), null, new ModuleDefinition(9), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(crashReporterFactory);
                    }
                    Ar.d_2 flagResetterFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(FlagResetter.class), null, new ModuleDefinition(10), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(flagResetterFactory);
                    }
                    Ar.d_2 crashHandlerFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(PrefsCrashHandler.class), null, new ModuleDefinition(11), singletonKind), module);
                    if (createdAtStart) {
                        module.c.add(crashHandlerFactory);
                    }
                    return unit;
                }
            case 7:
                {
                    kotlin.reflect.c_2 type = (kotlin.reflect.c_2) obj;
                    return Hr.a_2.a(type);
                }
            case 8:
                {
                    Cr.c_2 module = (Cr.c_2) obj;
                    xr.b_2 singletonKind = xr.b_2.Singleton;
                    Er.b_2 rootScope = Fr.a_2.c;
                    Ar.d_2 resultHolderFactory = StringBuilders.registerSingle(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(ResultHolder.class), null, new ViewModelDefinitionLambda(3), singletonKind), module);
                    // Same eager-creation rule as the other cases, with module.a read inline.
                    if (module.a) {
                        module.c.add(resultHolderFactory);
                    }
                    xr.b_2 factoryKind = xr.b_2.Factory;
                    StringBuilders.registerFactory(
                            new xr.a_2(rootScope, Reflection.getOrCreateKotlinClass(GeoLocationViewModel.class), null, new ViewModelDefinitionLambda(4), factoryKind), module);
                    return unit;
                }
            case 9:
                {
                    // obj must be a SessionRequest, and its url field is returned as is.
                    SessionRequest card = (SessionRequest) obj;
                    return card.url;
                }
            case 10:
                // obj is ignored, and the result comes only from androidx.activity.result.g_2.c.
                return androidx.activity.result.g_2.c.invoke();
            default:
                // Returns true only for null input, and any other value yields false.
                return obj == null ? true : defaultResult;
        }
    }
}
