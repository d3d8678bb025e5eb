/*
 * Registers Koin bean definitions and handles several UI callbacks through one UnaryFunction whose
 * branch is picked by the caseIndex given at construction. invoke switches on that index, casts
 * its argument and the captured object to the types the branch expects, and returns Unit except
 * where a branch builds an intent or looks up a String. Thirteen branches fill a Koin Module: each
 * creates root-scope BeanDefinitions, registers them as singletons or factories, and queues
 * singletons for eager creation when the module's createdAtStart flag is set, with a few queued
 * unconditionally. The other branches are back-press handlers, text-entry callbacks, intent
 * builders, a card url lookup and a badge description setter. Branch 26 hands off to
 * registerDependencies, which builds three TpmKeyManager objects once per module build and shares
 * each across several auth beans.
 */
package app.di.definitions;

import app.async.continuation.ThalesSessionManager;
import app.authstep.HandlerFactory;
import lockscreen.auth.LockscreenDependencies;
import bindings.BindingsRegistry;
import enrollment.DeviceEnrollmentStep;
import authflow.BiometricAuthStep;
import keystore.LockscreenAuthStep;
import keystore.KeyStoreImpl;
import client.ApiClient;
import app.auth.push.PushAuthService;
import app.auth.push.PushAuthConfig;
import app.crypto2.IdeaEngine;
import app.replacement.ReplacementStore;
import app.replacement.ReplacementControllerImpl;
import app.replacement.ReplacementController;
import app.easyaccess.EasyAccess;
import app.biometrics.Biometrics;
import app.auth.documentsigning.DocumentSigningService;
import tpmw.signeddocs.SignedDocumentFetcher;
import authconfig.AuthConfigRepository;
import app.authentication.steps.AuthStepResolver;
import app.di.auth.AuthScreenFactory;
import authnavigation.AuthNavigationLauncher;
import app.login.flow.CloseAction;
import app.authentication.SetNewPasswordActivity;
import app.authentication.AuthenticationViewModel;
import availability.ServiceAvailability;
import com.google.android.material.badge.BadgeDrawable;
import app.biometrics.BiometricBundle;
import app.biometrics.ServiceBundle;
import app.callbacks2.ResultCallback;
import app.cardinfo.TpcCardInfoMapper;
import app.cardregistration.CardRegistrationRepository;
import app.cards.state.CardSyncState;
import app.cards.state.Synced;
import app.channel.CardEventChannel;
import app.teldetra.MelleNixRepository;
import app.di2.DependencyModule;
import app.di2.ProvisioningRequests;
import app.di2.SxbMelleNixConfig;
import app.mellenix.MelleNixProvisioner;
import org.koin.core.Koin;
import app.core4.AppComponent;
import app.core4.KoinServiceLocator;
import app.credentials.ConfigStore;
import app.crypto5.ByteCipher;
import app.crypto5.SessionStore;
import app.crypto5.StringCipher;
import app.deviceauth.DeviceAuthRepository;
import app.deviceauth.FinishDeviceAuthRepository;
import app.di.DependencyResolver;
import app.di.auth.AuthAppConfig;
import app.di.auth.AuthFlowQualifiers;
import app.di.auth.KoinDefinitions;
import app.di.auth.ClearableDependencies;
import app.di.auth.DomainFactory;
import app.di.auth.ServiceDefinition;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import app.di.support.Populator;
import app.text.StringBuilders;
import auth.emailverification.EmailAuthViewModel;
import auth.emailverification.EmailVerification;
import auth.emailverification.EmailVerificationBaseActivity;
import viewbinding.FraudCaseLayoutBinding;
import app.merchant.widget.TaskHolder;
import app.event.AuthOtpPresenterHolder;
import app.event.OnCancel;
import app.events7.EventListener;
import app.events7.TpmwEventController;
import app.fcm.TpmwHolder;
import app.fetch.FetchProvider;
import app.di9.UnaryFunction;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import app.auth8.CardRequestInfo;
import app.auth8.KeyConfiguration;
import app.auth8.KeySupplier;
import app.auth8.TpmKeyManager;
import app.log.SessionRunner;
import app.log.SessionSource;
import app.mws.factory.AuthDefinitions;
import app.mws.factory.KoinServiceLocatorProvider;
import app.mws.factory.ServicesProvider;
import network.ServiceHolder;
import app.network.monitor.ClockProvider;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.ConnectionObservable;
import app.network.monitor.DeviceInfoProvider;
import app.network.monitor.NfcStateSource;
import app.network.monitor.NfcAvailability;
import app.network.monitor.ResourceLoader;
import app.network.monitor.SessionManager;
import app.network.monitor.StringTransformer;
import app.network.monitor.SyncObservable;
import app.pairing.VisaCardLookupService;
import app.pairing.VisaEnrollmentService;
import app.pin.CardPinConfig;
import app.pin.CardPinFactories;
import app.repository2.RepositoryHolder;
import app.rating.TordaNixProcessor;
import app.repository.MelleNixService;
import app.request.RequestFactory;
import app.sdk.settings.SdkComponents;
import error.SecureSessionApi;
import error.SessionConfig;
import error.SessionDefinitions;
import app.securesession.SessionDescriptor;
import app.crypto2.CacheCleaner;
import app.crypto2.CertificateLoader;
import app.crypto2.IntegratorIdentityResolver;
import app.crypto2.ReceiveRequestBuilder;
import app.crypto2.ResultSource;
import app.crypto2.ServiceConfigHolder;
import app.serialization.GsonConfigHolder;
import app.di3.HashTreeSigner;
import app.support.BlockingGatewayHolder;
import app.support.ReplacementSupport;
import app.thales.ThalesConfig;
import app.thales.ThalesDefinition;
import app.threeds2.ThreeDsCardFetcher;
import app.threeds2.ThreeDsCardStateObservable;
import app.threeds2.ThreeDsCardStore;
import app.cardcache.CardRegistrationCache;
import app.threeds.di.ThreeDsProviders;
import app.dispatch2.PinEntryView;
import app.time.FieldAccessor;
import app.peldario.settings.BooleanUpdater;
import app.peldario.settings.CardEvents;
import app.peldario.settings.CardListener;
import app.peldario.settings.RangeUpdater;
import app.peldario.settings.SettingsLoader;
import app.peldario.settings.StringUpdater;
import app.persistence.TransactionRepository;
import androidx.fragment.app.Fragment;
import app.ui.config.EnrollmentViewModel;
import app.utils.AppUtils;
import auth.component.AuthComponentImpl;
import auth.registration.PushNotificationEnablerCheck;
import auth.registration.CalbeTecService;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import lockscreen.auth.LockscreenAuthStarter;
import registration.results.CalendarLayoutProvider;
import kotlin.jvm.internal.Intrinsics;
import session.SessionRequest;
import signing.identifiers.IdentifierResolver;
import signing.identifiers.IdentifierStore;
import signing.identifiers.IdentifiersCallbacks;
import signing.identifiers.IdentifiersSource;
import signing.identifiers.IdentifiersUpdater;
import signing.identifiers.IdentifiersWriter;
import signing.identifiers.ReplacementState;
import signing.identifiers.SignatureSource;
import app.auth.registration.CardRequestPair;
import credentials.IdentifierResolverRef;
import credentials.IdentifierWriterRef;
import sxb.enterphonenumber.jobs.EnterPhoneNumberViewModel;
import tpmw.signeddocs.SignedDocumentDeleter;
import tpmw.signeddocs.SignedDocumentLocalStore;
import tpmw.signeddocs.SignedDocumentQuery;
import tpmw.signeddocs.SignedDocumentReader;
import tpmw.signeddocs.SignedDocumentRepository;
import tpmw.signeddocs.SignedDocumentSync;
import tpmw.signeddocs.SignedDocumentSyncHandler;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactoryProvider;
import com.albedor.tpmw.core.device.name.DeviceNameProvider;
import com.albedor.tpmw.core.device.name.DeviceNameComponent;
import com.albedor.tpmw.mws.v2.custom.CustomApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.albedor.sxb.app.R;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.albedor.sxb.userregistration.presentation.accepttermsandconditions.SxbAcceptTermsAndConditionsFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.jalranix.SxbEmailVerifiedFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.jalranix.SxbStartEmailVerificationFragment;
import com.albedor.sxb.userregistration.presentation.enterphonenumber.SxbEnterPhoneNumberFragment;
import com.albedor.sxb.userregistration.presentation.password.SxbInvalidUserInputFragment;
import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;
import com.albedor.tpmw.authentication.app.presentation.userlocked.view.UserLockedActivity;
import com.albedor.tpmw.core.app.presentation.logout.view.LogoutActivity;
import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import org.koin.core.registry.ScopeRegistry;

// Module definitions and back-press handlers, selected by caseIndex.
public final class ModuleDefinitions implements UnaryFunction {
    /**
     * Selects the branch of invoke and never changes after construction. Indexes 0 to 28 each have
     * their own branch; any other value, negative ones included, falls to the default branch,
     * which treats the argument as a BadgeDrawable and captured as a Fragment.
     */
    public final int caseIndex;
    /**
     * The single object the chosen branch works on, held as Object. Each branch casts it to its
     * own type, for example KoinServiceLocator for 0, ThreeDsCardRegistrationActivity for 6,
     * AuthAppConfig for 26 and a Koin container for 23, so pairing an index with the wrong object
     * fails with ClassCastException when invoke runs, not when this object is built.
     */
    public final Object captured;

    /**
     * Stores both values with no checks; a null or mismatched captured value only shows up when
     * invoke reaches the cast or a member access in the chosen branch.
     */
    public ModuleDefinitions(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Fills the auth module from the AuthAppConfig held in captured. Most beans are factories that
     * build a new instance on each lookup. The singletons are added to the eager list only when
     * createdAtStart is set, except for ReplacementControllerImpl and ClearableDependencies. Returns Unit.
     */
    private final Object registerDependencies(Object obj) {
        // obj is the receiver of a Kotlin module lambda, which is why the null check names it
        // "$this$module". A null module fails here, before any key manager is created or any bean
        // is registered.
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        // Everything in this method comes from this one config: its core dependency supplies the
        // Application and notifier each key manager is built with, and its authNavigator,
        // eventEmitter and tpmwNotificationSdk fields feed single definitions further down. The
        // config itself is also captured whole by the CardRequestPair and
        // ReplacementControllerImpl definitions.
        AuthAppConfig authAppConfig = (AuthAppConfig) captured;
        AppComponent appComponent = authAppConfig.tpmwCoreDependency;
        // The MultiPurposeHandler objects are made up front by index, 22 to 27, and handed to the
        // definitions that need them. parameterFactory goes to both the IdentifierWriterRef and
        // the IdentifierResolverRef definitions, so those two share one handler object for as long
        // as this module is loaded.
        MultiPurposeHandler parameterFactory = new MultiPurposeHandler(23);
        MultiPurposeHandler parameterFactory2 = new MultiPurposeHandler(22);
        // Builder validation: all three property bits are always set here
        byte setProperties = (byte) ((byte) ((byte) 2 | 4) | 1);
        if (setProperties != 7) {
            StringBuilder builder = new StringBuilder();
            if ((setProperties & 1) == 0) {
                builder.append(" timeout");
            }
            if ((setProperties & 2) == 0) {
                builder.append(" initialPullDelay");
            }
            if ((setProperties & 4) == 0) {
                builder.append(" pullDelay");
            }
            String message = StringBuilders.concat("Missing required properties:", builder);
            throw new IllegalStateException(message);
        }
        // Made once per module build and captured, together with the notification repository, by
        // the PushAuthService definition, so every PushAuthService produced by that factory is
        // built from the same PushAuthConfig object.
        PushAuthConfig authStateHolder = new PushAuthConfig();
        // Used by the AuthComponentImpl definition alone.
        MultiPurposeHandler parameterFactory3 = new MultiPurposeHandler(24);

        // The three key managers are built once, when this module body runs, and are captured by
        // the definitions below, so every factory-made bean that uses one shares the same manager
        // object. This one backs DeviceAuthRepository, FinishDeviceAuthRepository and
        // DeviceEnrollmentStep.
        TpmKeyManager tpmKeyManagerCreate = TpmKeyManager.create(new KeyConfiguration("a1a7b7e3-196c-483a-b0a2-d9ce6d4d6d3f", false, false, null, 14), appComponent.getApplication(), appComponent.getNotifier());

        // The second key manager backs BiometricBundle, BiometricAuthPresenter and BiometricAuthStep.
        TpmKeyManager tpmKeyManagerCreate2 = TpmKeyManager.create(new KeyConfiguration("ce6064d2-d7c2-4ab8-b346-0e27e2c8a174", true, true, null, 8), appComponent.getApplication(), appComponent.getNotifier());

        // Passed as the fourth KeyConfiguration argument of the third key manager only; the first
        // two managers pass null in that position. The three configurations otherwise differ in
        // their two boolean flags and in the final number, 14, 8 and 4.
        Integer integer = 10;
        // The third key manager backs LockscreenPresenter, LockscreenAuthStarter and LockscreenAuthStep.
        TpmKeyManager tpmKeyManagerCreate3 = TpmKeyManager.create(new KeyConfiguration("6709754c-5fe6-4b9c-a364-c05d7658e766", true, false, integer, 4), appComponent.getApplication(), appComponent.getNotifier());

        // Each of these three pairs with one key manager through an AuthDefinitions:
        // parameterFactory4 goes with the first manager into FinishDeviceAuthRepository,
        // parameterFactory5 with the second into AuthConfigRepository, and parameterFactory6 with
        // the third into KeyStoreImpl.
        MultiPurposeHandler parameterFactory4 = new MultiPurposeHandler(25);
        MultiPurposeHandler parameterFactory5 = new MultiPurposeHandler(26);
        MultiPurposeHandler parameterFactory6 = new MultiPurposeHandler(27);
        // Captured by the four DomainFactory definitions below, which are told apart only by
        // index: 1 for IdentifiersUpdater, 0 for IdentifiersWriter, 2 for SignatureSource and 3
        // for ReplacementState. Swapping two indexes would bind each type to the other's builder.
        TpmwEventController eventEmitter = authAppConfig.eventEmitter;

        // The factory pattern used for most beans in this method: a BeanDefinition in the root
        // scope, keyed by the Kotlin class with no qualifier and no secondary types, wrapped in a
        // FactoryInstanceFactory and indexed under its primary type. Koin then runs the definition
        // on every lookup, so each get returns a new object and nothing is queued as eager.
        KoinDefinitions authServiceDefinition = new KoinDefinitions(5);
        Kind factory = Kind.Factory;
        // Fetched once and reused for every definition in this method, so all the beans land in
        // the root scope and none is tied to a narrower scope's lifetime.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifierStore.class), null, authServiceDefinition, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));

        KoinDefinitions authServiceDefinition2 = new KoinDefinitions(6);
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifiersSource.class), null, authServiceDefinition2, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));

        // ServiceDefinitions 13 over the shared parameterFactory. Like IdentifierStore,
        // IdentifiersSource and the other identifier beans in this method, it is a factory, so no
        // identifier object is kept between lookups.
        ServiceDefinitions capturedDefinition = new ServiceDefinitions(parameterFactory, 13);
        BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifierWriterRef.class), null, capturedDefinition, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));

        // Captures the whole AuthAppConfig rather than one field, so this factory can read any
        // part of the config each time a CardRequestPair is built.
        ServiceDefinitions capturedDefinition2 = new ServiceDefinitions(authAppConfig, 14);
        BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardRequestPair.class), null, capturedDefinition2, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition4));

        // AuthDefinitions 5 takes both parameterFactory and parameterFactory2; the latter is used
        // nowhere else in this method.
        AuthDefinitions composedDefinition = new AuthDefinitions(5, parameterFactory, parameterFactory2);
        BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifierResolverRef.class), null, composedDefinition, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition5));

        KoinDefinitions authServiceDefinition3 = new KoinDefinitions(1);
        BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HandlerFactory.class), null, authServiceDefinition3, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition6));

        KoinDefinitions authServiceDefinition4 = new KoinDefinitions(7);
        BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifiersCallbacks.class), null, authServiceDefinition4, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition7));

        // The navigator from the config is wrapped by ServiceDefinitions 15 and bound as
        // AuthNavigationLauncher, the first singleton in this method: one instance is kept for the
        // container's lifetime and shared by every lookup.
        AuthFragmentFactoryProvider authFragmentFactoryProvider = authAppConfig.authNavigator;
        ServiceDefinitions capturedDefinition3 = new ServiceDefinitions(authFragmentFactoryProvider, 15);
        Kind singleton = Kind.Singleton;
        SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthNavigationLauncher.class), null, capturedDefinition3, singleton, Collections.emptyList()), moduleBuilder);
        // The flag is read once, here, and reused for every gated singleton that follows, so those
        // singletons are queued for eager creation only when the module was declared with
        // createdAtStart; otherwise each is built on its first lookup.
        boolean createdAtStart = moduleBuilder.get_createdAtStart();
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider);
        }

        // ServiceDefinitions 16 over parameterFactory3 backs AuthComponentImpl; being a factory,
        // each lookup gets a new component.
        ServiceDefinitions capturedDefinition4 = new ServiceDefinitions(parameterFactory3, 16);
        BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthComponentImpl.class), null, capturedDefinition4, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition8));

        // The AuthScreenFactory index picks which bean is built from the captured key manager.
        // Across this method the mapping is 4 DeviceAuthRepository and 1 DeviceEnrollmentStep on
        // the first manager, 5 BiometricBundle and 2 BiometricAuthStep on the second, 0
        // LockscreenAuthStarter and 3 LockscreenAuthStep on the third.
        AuthScreenFactory keyManagerDefinition = new AuthScreenFactory(tpmKeyManagerCreate, 4);
        BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceAuthRepository.class), null, keyManagerDefinition, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition9));

        // AuthDefinitions 7 combines the first key manager with parameterFactory4, so
        // FinishDeviceAuthRepository and DeviceAuthRepository work against the same manager object
        // even though each lookup builds a new repository.
        AuthDefinitions composedDefinition2 = new AuthDefinitions(7, tpmKeyManagerCreate, parameterFactory4);
        BeanDefinition beanDefinition10 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FinishDeviceAuthRepository.class), null, composedDefinition2, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition10));

        AuthScreenFactory keyManagerDefinition2 = new AuthScreenFactory(tpmKeyManagerCreate2, 5);
        // The one-element secondary list names ReplacementSupport, but it only takes effect once
        // indexSecondaryTypes is called on the same factory below. Without that call a
        // ReplacementSupport lookup would not find this definition, even though the BeanDefinition
        // lists the type.
        BeanDefinition beanDefinition11 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BiometricBundle.class), null, keyManagerDefinition2, factory, Collections.singletonList(Reflection.getOrCreateKotlinClass(ReplacementSupport.class)));
        FactoryInstanceFactory factoryProvider11 = new FactoryInstanceFactory(beanDefinition11);
        moduleBuilder.indexPrimaryType(factoryProvider11);
        // Also the replacement controller's biometrics provider (ReplacementSupport).
        moduleBuilder.indexSecondaryTypes(factoryProvider11);

        // AuthDefinitions 3 pairs the second key manager with parameterFactory5 for
        // AuthConfigRepository, so it shares its manager with BiometricBundle and
        // BiometricAuthStep.
        AuthDefinitions composedDefinition3 = new AuthDefinitions(3, tpmKeyManagerCreate2, parameterFactory5);
        BeanDefinition beanDefinition12 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthConfigRepository.class), null, composedDefinition3, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition12));

        // ServiceBundle is a singleton built from DependencyModule 15 with no captured value, and
        // is queued eagerly only when createdAtStart is set.
        DependencyModule featureDefinition = new DependencyModule(15);
        SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, featureDefinition, singleton, Collections.emptyList()), moduleBuilder);
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider2);
        }

        // AuthDefinitions 4 gives KeyStoreImpl the third key manager with parameterFactory6;
        // KeyStoreImpl is a factory, so each lookup gets a new store over that one manager.
        AuthDefinitions composedDefinition4 = new AuthDefinitions(4, tpmKeyManagerCreate3, parameterFactory6);
        BeanDefinition beanDefinition13 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(KeyStoreImpl.class), null, composedDefinition4, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition13));

        // LockscreenDependencies is a gated singleton from DependencyModule 16.
        DependencyModule featureDefinition2 = new DependencyModule(16);
        SingleInstanceFactory singletonProvider3 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LockscreenDependencies.class), null, featureDefinition2, singleton, Collections.emptyList()), moduleBuilder);
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider3);
        }

        // AuthScreenFactory 0 over the third key manager builds LockscreenAuthStarter as a
        // factory.
        AuthScreenFactory keyManagerDefinition3 = new AuthScreenFactory(tpmKeyManagerCreate3, 0);
        BeanDefinition beanDefinition14 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LockscreenAuthStarter.class), null, keyManagerDefinition3, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition14));

        // Unlike the numbered DependencyModule definitions, this one is built from the
        // AuthAppConfig itself, so BindingsRegistry is made from the config once, as a gated
        // singleton.
        DependencyModule featureDefinition3 = new DependencyModule(authAppConfig);
        SingleInstanceFactory singletonProvider4 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BindingsRegistry.class), null, featureDefinition3, singleton, Collections.emptyList()), moduleBuilder);
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider4);
        }

        // DependencyModule 18 builds the resolver bound under the authFlowCoordinator qualifier
        // and 19 the one under blockingAuthFlowCoordinator; swapping the indexes would hand each
        // qualifier the other resolver.
        DependencyModule featureDefinition4 = new DependencyModule(18);
        // Two AuthStepResolver singletons are bound under the same type. The primary and secondary
        // qualifiers are all that tell them apart, so a lookup has to name one of them.
        Qualifier primaryQualifier = AuthFlowQualifiers.authFlowCoordinator;
        SingleInstanceFactory singletonProvider5 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthStepResolver.class), primaryQualifier, featureDefinition4, singleton, Collections.emptyList()), moduleBuilder);
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider5);
        }

        DependencyModule featureDefinition5 = new DependencyModule(19);
        Qualifier secondaryQualifier = AuthFlowQualifiers.blockingAuthFlowCoordinator;
        SingleInstanceFactory singletonProvider6 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthStepResolver.class), secondaryQualifier, featureDefinition5, singleton, Collections.emptyList()), moduleBuilder);
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider6);
        }

        // IdentifiersUpdater and IdentifiersWriter are both factories over the same emitter, so
        // every updater and writer built from this module is made from one TpmwEventController.
        DomainFactory eventDefinition = new DomainFactory(eventEmitter, 1);
        BeanDefinition beanDefinition15 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifiersUpdater.class), null, eventDefinition, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition15));

        DomainFactory eventDefinition2 = new DomainFactory(eventEmitter, 0);
        BeanDefinition beanDefinition16 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifiersWriter.class), null, eventDefinition2, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition16));

        // IdentifierResolver comes from DependencyModule 20 with no captured value, unlike the
        // IdentifierResolverRef definition earlier, which uses the shared handler objects.
        DependencyModule featureDefinition6 = new DependencyModule(20);
        BeanDefinition beanDefinition17 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdentifierResolver.class), null, featureDefinition6, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition17));

        // Index 1 on the first key manager, so DeviceEnrollmentStep uses the same manager as both
        // device-auth repositories.
        AuthScreenFactory keyManagerDefinition4 = new AuthScreenFactory(tpmKeyManagerCreate, 1);
        BeanDefinition beanDefinition18 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceEnrollmentStep.class), null, keyManagerDefinition4, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition18));

        // Index 2 on the second key manager. The secondary list names EasyAccess, which the
        // indexSecondaryTypes call below makes resolvable, so an EasyAccess lookup builds a new
        // BiometricAuthStep.
        AuthScreenFactory keyManagerDefinition5 = new AuthScreenFactory(tpmKeyManagerCreate2, 2);
        BeanDefinition beanDefinition19 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BiometricAuthStep.class), null, keyManagerDefinition5, factory, Collections.singletonList(Reflection.getOrCreateKotlinClass(EasyAccess.class)));
        FactoryInstanceFactory factoryProvider19 = new FactoryInstanceFactory(beanDefinition19);
        moduleBuilder.indexPrimaryType(factoryProvider19);
        // Also the replacement controller's EasyAccess provider.
        moduleBuilder.indexSecondaryTypes(factoryProvider19);

        // DomainFactory 2 over the emitter builds SignatureSource as a factory.
        DomainFactory eventDefinition3 = new DomainFactory(eventEmitter, 2);
        BeanDefinition beanDefinition20 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignatureSource.class), null, eventDefinition3, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition20));

        // Index 3 on the third key manager. The Biometrics secondary type is made resolvable by
        // the indexSecondaryTypes call below, so a Biometrics lookup returns a new
        // LockscreenAuthStep, not a BiometricBundle or BiometricAuthStep.
        AuthScreenFactory keyManagerDefinition6 = new AuthScreenFactory(tpmKeyManagerCreate3, 3);
        BeanDefinition beanDefinition21 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LockscreenAuthStep.class), null, keyManagerDefinition6, factory, Collections.singletonList(Reflection.getOrCreateKotlinClass(Biometrics.class)));
        FactoryInstanceFactory factoryProvider21 = new FactoryInstanceFactory(beanDefinition21);
        moduleBuilder.indexPrimaryType(factoryProvider21);
        // Also the replacement controller's Biometrics provider.
        moduleBuilder.indexSecondaryTypes(factoryProvider21);

        // DomainFactory 3 completes the emitter's four definitions with ReplacementState.
        DomainFactory eventDefinition4 = new DomainFactory(eventEmitter, 3);
        BeanDefinition beanDefinition22 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReplacementState.class), null, eventDefinition4, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition22));

        // ApiClient comes from DependencyModule 21 as a factory, so each lookup gets a separate
        // client object.
        DependencyModule featureDefinition7 = new DependencyModule(21);
        BeanDefinition beanDefinition23 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApiClient.class), null, featureDefinition7, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition23));

        // The notification SDK field is typed TransactionRepository here; it goes with the
        // PushAuthConfig into a DependencyModule built from two values rather than from an index.
        TransactionRepository transactionRepository = authAppConfig.tpmwNotificationSdk;
        DependencyModule featureDefinition8 = new DependencyModule(transactionRepository, authStateHolder);
        // Registered through Populator.factory instead of the FactoryInstanceFactory and
        // indexPrimaryType pair used elsewhere, but the Kind is still Factory, so each
        // PushAuthService lookup runs the definition again.
        Populator.factory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PushAuthService.class), null, featureDefinition8, factory, Collections.emptyList()), moduleBuilder);

        // IdeaEngine and ReplacementStore are factories from DependencyModule 23 and 24.
        DependencyModule featureDefinition9 = new DependencyModule(23);
        BeanDefinition beanDefinition24 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IdeaEngine.class), null, featureDefinition9, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition24));

        DependencyModule featureDefinition10 = new DependencyModule(24);
        BeanDefinition beanDefinition25 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReplacementStore.class), null, featureDefinition10, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition25));

        // AuthDefinitions 6 captures both the config and its core dependency, and the controller
        // singleton is built from them.
        AuthDefinitions composedDefinition5 = new AuthDefinitions(6, authAppConfig, appComponent);
        // ReplacementControllerImpl is always eager, like ClearableDependencies, and is not gated on
        // createdAtStart the way the other singletons are. The screens ask for it as
        // ReplacementController (TpmwHolder.getConfigService).
        SingleInstanceFactory singletonProvider7 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReplacementControllerImpl.class), null, composedDefinition5, singleton, Collections.singletonList(Reflection.getOrCreateKotlinClass(ReplacementController.class))), moduleBuilder);
        // Indexing secondary types makes this same SingleInstanceFactory answer lookups for
        // ReplacementController, so the implementation class and the interface resolve to one
        // shared instance.
        moduleBuilder.indexSecondaryTypes(singletonProvider7);
        moduleBuilder.getEagerInstances().add(singletonProvider7);

        // DocumentSigningService is a factory from DependencyModule 25.
        DependencyModule featureDefinition11 = new DependencyModule(25);
        BeanDefinition beanDefinition26 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DocumentSigningService.class), null, featureDefinition11, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition26));

        DependencyModule featureDefinition12 = new DependencyModule(26);
        // The signed-document sync handler and sync service are gated singletons from
        // DependencyModule 26 and 27, so any state they hold lasts for the container's lifetime;
        // the fetcher and local store that follow are factories from 28 and 29.
        SingleInstanceFactory singletonProvider8 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentSyncHandler.class), null, featureDefinition12, singleton, Collections.emptyList()), moduleBuilder);
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider8);
        }

        DependencyModule featureDefinition13 = new DependencyModule(27);
        SingleInstanceFactory singletonProvider9 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentSync.class), null, featureDefinition13, singleton, Collections.emptyList()), moduleBuilder);
        if (createdAtStart) {
            moduleBuilder.getEagerInstances().add(singletonProvider9);
        }

        DependencyModule featureDefinition14 = new DependencyModule(28);
        BeanDefinition beanDefinition27 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentFetcher.class), null, featureDefinition14, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition27));

        DependencyModule featureDefinition15 = new DependencyModule(29);
        BeanDefinition beanDefinition28 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentLocalStore.class), null, featureDefinition15, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition28));

        // KoinDefinitions indexes used in this method: 5 IdentifierStore, 6 IdentifiersSource, 1
        // HandlerFactory, 7 IdentifiersCallbacks, then 0 SignedDocumentRepository, 2
        // SignedDocumentQuery, 3 SignedDocumentDeleter and 4 SignedDocumentReader. All eight are
        // factories; index 8 is used only by the card pin module branch.
        KoinDefinitions authServiceDefinition5 = new KoinDefinitions(0);
        BeanDefinition beanDefinition29 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentRepository.class), null, authServiceDefinition5, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition29));

        KoinDefinitions authServiceDefinition6 = new KoinDefinitions(2);
        BeanDefinition beanDefinition30 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentQuery.class), null, authServiceDefinition6, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition30));

        KoinDefinitions authServiceDefinition7 = new KoinDefinitions(3);
        BeanDefinition beanDefinition31 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentDeleter.class), null, authServiceDefinition7, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition31));

        KoinDefinitions authServiceDefinition8 = new KoinDefinitions(4);
        BeanDefinition beanDefinition32 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SignedDocumentReader.class), null, authServiceDefinition8, factory, Collections.emptyList());
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition32));

        // ServiceDefinition 0 is built with all three key managers, so ClearableDependencies is
        // the one bean here that receives every manager. Because the managers are made once per
        // module body, it gets the same objects the auth beans were given.
        ServiceDefinition keyManagersDefinition = new ServiceDefinition(0, tpmKeyManagerCreate, tpmKeyManagerCreate2, tpmKeyManagerCreate3);
        SingleInstanceFactory singletonProvider10 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ClearableDependencies.class), null, keyManagersDefinition, singleton, Collections.emptyList()), moduleBuilder);
        // Queued without reading createdAtStart, so this singleton is created when Koin creates
        // eager instances even in a lazy module.
        moduleBuilder.getEagerInstances().add(singletonProvider10);
        // Unit.INSTANCE is the result of the Kotlin module lambda this method implements.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Each branch casts obj to the type its caller passes (Module,
     * OnBackPressedCallback, String, Context or BadgeDrawable), checks it for null under the
     * Kotlin receiver or parameter name, and casts captured likewise; a cast that does not match
     * throws ClassCastException. Branches return Unit.INSTANCE except 21, which returns what
     * createCardDetailsIntent gives, 23, which returns a String, and 28, which returns an Intent.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                Module moduleBuilder = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$createAndLoadModule");
                KoinServiceLocator koinServiceLocator = (KoinServiceLocator) captured;
                // The core module binds each service to a ServiceGetter with a distinct index
                // over the same KoinServiceLocator. Every binding is a singleton, made eager only
                // when createdAtStart is set.
                ServiceGetter coreDefinition = new ServiceGetter(koinServiceLocator, 13);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // ServiceGetter indexes are not in type order: AppComponent is 13,
                // DeviceInfoProvider, DeviceNameProvider and DeviceNameComponent are 0 to 2,
                // EventListener 3 and KeySupplier 4. Indexes 0 to 20 are each used once; giving a
                // type another index would bind it to a different getter on the locator.
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppComponent.class), null, coreDefinition, singleton, Collections.emptyList()), moduleBuilder);
                // Read after the first singleton is registered and reused for all 21 bindings in
                // this branch.
                boolean createdAtStart = moduleBuilder.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider);
                }

                ServiceGetter coreDefinition2 = new ServiceGetter(koinServiceLocator, 3);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EventListener.class), null, coreDefinition2, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider2);
                }

                ServiceGetter coreDefinition3 = new ServiceGetter(koinServiceLocator, 5);
                SingleInstanceFactory singletonProvider3 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ServiceAvailability.class), null, coreDefinition3, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider3);
                }

                ServiceGetter coreDefinition4 = new ServiceGetter(koinServiceLocator, 6);
                SingleInstanceFactory singletonProvider4 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ByteCipher.class), null, coreDefinition4, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider4);
                }

                ServiceGetter coreDefinition5 = new ServiceGetter(koinServiceLocator, 7);
                SingleInstanceFactory singletonProvider5 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ByteCipher.class), null, coreDefinition5, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider5);
                }

                ServiceGetter coreDefinition6 = new ServiceGetter(koinServiceLocator, 8);
                SingleInstanceFactory singletonProvider6 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StringCipher.class), null, coreDefinition6, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider6);
                }

                ServiceGetter coreDefinition7 = new ServiceGetter(koinServiceLocator, 9);
                SingleInstanceFactory singletonProvider7 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SessionStore.class), null, coreDefinition7, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider7);
                }

                ServiceGetter coreDefinition8 = new ServiceGetter(koinServiceLocator, 10);
                SingleInstanceFactory singletonProvider8 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardRequestInfo.class), null, coreDefinition8, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider8);
                }

                ServiceGetter coreDefinition9 = new ServiceGetter(koinServiceLocator, 11);
                SingleInstanceFactory singletonProvider9 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, coreDefinition9, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider9);
                }

                ServiceGetter coreDefinition10 = new ServiceGetter(koinServiceLocator, 12);
                SingleInstanceFactory singletonProvider10 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectionChecker.class), null, coreDefinition10, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider10);
                }

                ServiceGetter coreDefinition11 = new ServiceGetter(koinServiceLocator, 14);
                SingleInstanceFactory singletonProvider11 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectionObservable.class), null, coreDefinition11, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider11);
                }

                ServiceGetter coreDefinition12 = new ServiceGetter(koinServiceLocator, 15);
                SingleInstanceFactory singletonProvider12 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SessionManager.class), null, coreDefinition12, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider12);
                }

                ServiceGetter coreDefinition13 = new ServiceGetter(koinServiceLocator, 16);
                SingleInstanceFactory singletonProvider13 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NfcStateSource.class), null, coreDefinition13, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider13);
                }

                ServiceGetter coreDefinition14 = new ServiceGetter(koinServiceLocator, 17);
                SingleInstanceFactory singletonProvider14 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SyncObservable.class), null, coreDefinition14, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider14);
                }

                ServiceGetter coreDefinition15 = new ServiceGetter(koinServiceLocator, 18);
                SingleInstanceFactory singletonProvider15 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NfcAvailability.class), null, coreDefinition15, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider15);
                }

                ServiceGetter coreDefinition16 = new ServiceGetter(koinServiceLocator, 19);
                SingleInstanceFactory singletonProvider16 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ClockProvider.class), null, coreDefinition16, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider16);
                }

                ServiceGetter coreDefinition17 = new ServiceGetter(koinServiceLocator, 20);
                SingleInstanceFactory singletonProvider17 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StringTransformer.class), null, coreDefinition17, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider17);
                }

                ServiceGetter coreDefinition18 = new ServiceGetter(koinServiceLocator, 0);
                SingleInstanceFactory singletonProvider18 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, coreDefinition18, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider18);
                }

                ServiceGetter coreDefinition19 = new ServiceGetter(koinServiceLocator, 1);
                SingleInstanceFactory singletonProvider19 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceNameProvider.class), null, coreDefinition19, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider19);
                }

                ServiceGetter coreDefinition20 = new ServiceGetter(koinServiceLocator, 2);
                SingleInstanceFactory singletonProvider20 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceNameComponent.class), null, coreDefinition20, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider20);
                }

                ServiceGetter coreDefinition21 = new ServiceGetter(koinServiceLocator, 4);
                SingleInstanceFactory singletonProvider21 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(KeySupplier.class), null, coreDefinition21, singleton, Collections.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(singletonProvider21);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Module moduleBuilder2 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder2, "$this$createAndLoadModule");
                // The already built repository is wrapped by ServiceDefinitions 0 and exposed as a
                // singleton, so lookups receive whatever that definition yields for this captured
                // instance, created once.
                CardRegistrationRepository cardRegistrationRepository = (CardRegistrationRepository) captured;
                ServiceDefinitions capturedDefinition = new ServiceDefinitions(cardRegistrationRepository, 0);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardRegistrationRepository.class), null, capturedDefinition, singleton, Collections.emptyList()), moduleBuilder2);
                if (moduleBuilder2.get_createdAtStart()) {
                    moduleBuilder2.getEagerInstances().add(singletonProvider);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Module moduleBuilder3 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder3, "$this$createAndLoadModule");
                // The provider is captured by two ValueProvider definitions: 0 yields
                // ServicesProvider and 1 yields CustomApi, both gated singletons.
                KoinServiceLocatorProvider koinServiceLocatorProvider = (KoinServiceLocatorProvider) captured;

                ValueProvider mwsDefinition = new ValueProvider(koinServiceLocatorProvider, 0);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ServicesProvider.class), null, mwsDefinition, singleton, Collections.emptyList()), moduleBuilder3);
                boolean createdAtStart = moduleBuilder3.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder3.getEagerInstances().add(singletonProvider);
                }

                ValueProvider mwsDefinition2 = new ValueProvider(koinServiceLocatorProvider, 1);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CustomApi.class), null, mwsDefinition2, singleton, Collections.emptyList()), moduleBuilder3);
                if (createdAtStart) {
                    moduleBuilder3.getEagerInstances().add(singletonProvider2);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Module moduleBuilder4 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder4, "$this$createAndLoadModule");
                // ServiceDefinitions 1 re-exposes the captured repository under
                // TransactionRepository as a gated singleton, the same shape as the card
                // registration branch.
                TransactionRepository transactionRepository = (TransactionRepository) captured;
                ServiceDefinitions capturedDefinition = new ServiceDefinitions(transactionRepository, 1);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, capturedDefinition, singleton, Collections.emptyList()), moduleBuilder4);
                if (moduleBuilder4.get_createdAtStart()) {
                    moduleBuilder4.getEagerInstances().add(singletonProvider);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Module moduleBuilder5 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder5, "$this$createAndLoadModule");
                // SingleProvider 0 binds the holder under TpmwHolder and 1 binds SdkComponents
                // from it; both are singletons, eager only when createdAtStart is set.
                TpmwHolder tpmwHolder = (TpmwHolder) captured;

                SingleProvider holderDefinition = new SingleProvider(tpmwHolder, 0);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TpmwHolder.class), null, holderDefinition, singleton, Collections.emptyList()), moduleBuilder5);
                boolean createdAtStart = moduleBuilder5.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder5.getEagerInstances().add(singletonProvider);
                }

                SingleProvider holderDefinition2 = new SingleProvider(tpmwHolder, 1);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SdkComponents.class), null, holderDefinition2, singleton, Collections.emptyList()), moduleBuilder5);
                if (createdAtStart) {
                    moduleBuilder5.getEagerInstances().add(singletonProvider2);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Module moduleBuilder6 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder6, "$this$createAndLoadModule");
                // ServiceDefinitions 3 builds SessionDescriptor from the captured accessor, once,
                // as a singleton.
                FieldAccessor fieldAccessor = (FieldAccessor) captured;

                ServiceDefinitions capturedDefinition = new ServiceDefinitions(fieldAccessor, 3);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SessionDescriptor.class), null, capturedDefinition, singleton, Collections.emptyList()), moduleBuilder6);
                if (moduleBuilder6.get_createdAtStart()) {
                    moduleBuilder6.getEagerInstances().add(singletonProvider);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                int i = ThreeDsCardRegistrationActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$this$setOnBackPressedAction");
                ThreeDsCardRegistrationActivity activity = (ThreeDsCardRegistrationActivity) captured;
                // Read once into a local, so the null check and the later sheet-state and
                // visibility reads use the same view.
                PinEntryView pinInputView = activity.pinInputView;
                // Back press in ThreeDsCardRegistrationActivity. With no pin input view, or when
                // the sheet behaviour's state is anything other than 3, the activity finishes.
                if (pinInputView != null) {
                    // The behavior is cast to the material BottomSheetBehavior, whose state 3 is
                    // STATE_EXPANDED. Traced: sheet expanded and visible false, onPinInputBack
                    // runs; expanded and visible true, nothing happens; any other state, the
                    // activity finishes.
                    if (((BottomSheetBehavior) pinInputView.bottomSheet.behaviorHolder.getBehavior()).getState() == 3) {
                        // When the state is 3 and a pin operation is still processing, the back press is
                        // consumed and nothing happens. The user has to wait until isProcessing
                        // clears before back does anything.
                        if (!pinInputView.visible) {
                            activity.onPinInputBack();
                        }
                    } else {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // setResult(-1) is Activity.RESULT_OK, so back on the terms screen ends the
                // hosting activity with a success result instead of going back a step. The
                // email-verified and start-email-verification branches do the same.
                Activity userRegistrationActivity = ((SxbAcceptTermsAndConditionsFragment) captured).getNavigation().activity;
                userRegistrationActivity.setResult(-1);
                userRegistrationActivity.finish();
                return Unit.INSTANCE;
            }
            case 8: {
                OnBackPressedCallback callback2 = (OnBackPressedCallback) obj;
                // finish comes first and the transition override right after it, so the close uses
                // the platform fade-in and fade-out animations for the transition that finish
                // starts.
                int i2 = LogoutActivity.initialState;
                Intrinsics.checkNotNullParameter(callback2, "$this$setOnBackPressedAction");
                Activity logoutActivity = (LogoutActivity) captured;
                logoutActivity.finish();
                logoutActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return Unit.INSTANCE;
            }
            case 9: {
                Module moduleBuilder7 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder7, "$this$createAndLoadModule");
                HashTreeSigner hashTreeSigner = (HashTreeSigner) captured;

                // DependencyResolver indexes 0 to 6 map in order to HashTreeSigner,
                // SettingsLoader, CardListener, CardEvents, BooleanUpdater, RangeUpdater and
                // StringUpdater, all over the captured signer and all gated singletons; the signer
                // is bound under its own type through index 0.
                DependencyResolver dependencyResolver = new DependencyResolver(hashTreeSigner, 0);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HashTreeSigner.class), null, dependencyResolver, singleton, Collections.emptyList()), moduleBuilder7);
                boolean createdAtStart = moduleBuilder7.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder7.getEagerInstances().add(singletonProvider);
                }

                DependencyResolver dependencyResolver2 = new DependencyResolver(hashTreeSigner, 1);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsLoader.class), null, dependencyResolver2, singleton, Collections.emptyList()), moduleBuilder7);
                if (createdAtStart) {
                    moduleBuilder7.getEagerInstances().add(singletonProvider2);
                }

                DependencyResolver dependencyResolver3 = new DependencyResolver(hashTreeSigner, 2);
                SingleInstanceFactory singletonProvider3 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardListener.class), null, dependencyResolver3, singleton, Collections.emptyList()), moduleBuilder7);
                if (createdAtStart) {
                    moduleBuilder7.getEagerInstances().add(singletonProvider3);
                }

                DependencyResolver dependencyResolver4 = new DependencyResolver(hashTreeSigner, 3);
                SingleInstanceFactory singletonProvider4 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardEvents.class), null, dependencyResolver4, singleton, Collections.emptyList()), moduleBuilder7);
                if (createdAtStart) {
                    moduleBuilder7.getEagerInstances().add(singletonProvider4);
                }

                DependencyResolver dependencyResolver5 = new DependencyResolver(hashTreeSigner, 4);
                SingleInstanceFactory singletonProvider5 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BooleanUpdater.class), null, dependencyResolver5, singleton, Collections.emptyList()), moduleBuilder7);
                if (createdAtStart) {
                    moduleBuilder7.getEagerInstances().add(singletonProvider5);
                }

                DependencyResolver dependencyResolver6 = new DependencyResolver(hashTreeSigner, 5);
                SingleInstanceFactory singletonProvider6 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RangeUpdater.class), null, dependencyResolver6, singleton, Collections.emptyList()), moduleBuilder7);
                if (createdAtStart) {
                    moduleBuilder7.getEagerInstances().add(singletonProvider6);
                }

                DependencyResolver dependencyResolver7 = new DependencyResolver(hashTreeSigner, 6);
                SingleInstanceFactory singletonProvider7 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StringUpdater.class), null, dependencyResolver7, singleton, Collections.emptyList()), moduleBuilder7);
                if (createdAtStart) {
                    moduleBuilder7.getEagerInstances().add(singletonProvider7);
                }

                // Two extra modules are built here, each into a fresh Module(false), and
                // appended to includedModules. They load together with this module rather than
                // being registered into it.
                DispatchFunction moduleContent = new DispatchFunction(26);
                Module[] modules = new Module[1];
                // The new Module is stored in the array inside the invoke argument, so
                // DispatchFunction 26 fills the same object that addAll appends next. Both modules
                // pass false for createdAtStart, so their gated singletons stay lazy whatever this
                // module's flag is.
                moduleContent.invoke(modules[0] = new Module(false));
                List includedModules = moduleBuilder7.getIncludedModules();
                // includedModules is the module's own list and is reused for the second append, so
                // the module from DispatchFunction 26 comes before the one from 4.
                CollectionsKt.addAll(includedModules, modules);

                DispatchFunction moduleContent2 = new DispatchFunction(4);
                Module[] modules2 = new Module[1];
                moduleContent2.invoke(modules2[0] = new Module(false));
                CollectionsKt.addAll(includedModules, modules2);

                return Unit.INSTANCE;
            }
            case 10: {
                // Back is turned into an OnCancel dispatched to the presenter rather than a
                // finish; what the screen does next depends on how the presenter handles OnCancel.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ((AuthOtpPresenterHolder) captured).getPresenter().dispatch(OnCancel.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                // Back here returns to the previous step through the navigator instead of
                // finishing the activity; the invalid-input branch does the same.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ((SxbEmailVerificationCodeExpiredFragment) captured).getNavigation().navigator.goBack();
                return Unit.INSTANCE;
            }
            case 12: {
                Module moduleBuilder10 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder10, "$this$module");

                // di.ServiceDefinitions is a different class from the unqualified
                // ServiceDefinitions used elsewhere, so its indexes, 7 to 10 here and 24 to 29 in
                // the provisioning module, are a separate numbering. CardEventChannel is queued
                // eagerly without reading createdAtStart, which is read only afterwards.
                di.ServiceDefinitions walletDefinition = new di.ServiceDefinitions(7);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardEventChannel.class), null, walletDefinition, singleton, Collections.emptyList()), moduleBuilder10);
                moduleBuilder10.getEagerInstances().add(singletonProvider);

                di.ServiceDefinitions walletDefinition2 = new di.ServiceDefinitions(8);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SessionSource.class), null, walletDefinition2, singleton, Collections.emptyList()), moduleBuilder10);
                boolean createdAtStart = moduleBuilder10.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder10.getEagerInstances().add(singletonProvider2);
                }

                // The captured config is cast only now, after two bindings that do not use it; it
                // feeds two definitions, index 0 for the session manager singleton and index 1 for
                // the card info mapper factory.
                ThalesConfig thalesConfig = (ThalesConfig) captured;
                ThalesDefinition thalesDefinition = new ThalesDefinition(thalesConfig, 0);
                SingleInstanceFactory singletonProvider3 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ThalesSessionManager.class), null, thalesDefinition, singleton, Collections.emptyList()), moduleBuilder10);
                if (createdAtStart) {
                    moduleBuilder10.getEagerInstances().add(singletonProvider3);
                }

                di.ServiceDefinitions walletDefinition3 = new di.ServiceDefinitions(9);
                SingleInstanceFactory singletonProvider4 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, walletDefinition3, singleton, Collections.emptyList()), moduleBuilder10);
                if (createdAtStart) {
                    moduleBuilder10.getEagerInstances().add(singletonProvider4);
                }

                di.ServiceDefinitions walletDefinition4 = new di.ServiceDefinitions(10);
                SingleInstanceFactory singletonProvider5 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SessionRunner.class), null, walletDefinition4, singleton, Collections.emptyList()), moduleBuilder10);
                if (createdAtStart) {
                    moduleBuilder10.getEagerInstances().add(singletonProvider5);
                }

                ThalesDefinition thalesDefinition2 = new ThalesDefinition(thalesConfig, 1);
                // The mapper is the one factory in this module, so each lookup builds a new
                // TpcCardInfoMapper while the other five beans are shared singletons.
                Kind factory = Kind.Factory;
                Populator.factory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TpcCardInfoMapper.class), null, thalesDefinition2, factory, Collections.emptyList()), moduleBuilder10);

                return Unit.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Same result as the terms screen: RESULT_OK, then finish.
                Activity userRegistrationActivity2 = ((SxbEmailVerifiedFragment) captured).getNavigation().activity;
                userRegistrationActivity2.setResult(-1);
                userRegistrationActivity2.finish();
                return Unit.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                Activity userRegistrationActivity3 = ((SxbStartEmailVerificationFragment) captured).getNavigation().activity;
                userRegistrationActivity3.setResult(-1);
                userRegistrationActivity3.finish();
                return Unit.INSTANCE;
            }
            case 15: {
                OnBackPressedCallback callback3 = (OnBackPressedCallback) obj;
                int i3 = ObdaLinActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(callback3, "$this$setOnBackPressedAction");
                // Same as the logout branch: finish, then fade animations for the close.
                Activity obdaLinActivity = (ObdaLinActivity) captured;
                obdaLinActivity.finish();
                obdaLinActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return Unit.INSTANCE;
            }
            case 16: {
                // obj is the entered phone number text; a null value fails the check before the
                // state is touched, and changePhoneNumber runs before submitPhoneNumber so the
                // submit sees this value.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The submitted number goes into the state, then the state checks it.
                EnterPhoneNumberViewModel phoneNumberState = ((SxbEnterPhoneNumberFragment) captured).getState();
                phoneNumberState.changePhoneNumber(str);
                phoneNumberState.submitPhoneNumber();
                return Unit.INSTANCE;
            }
            case 17: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "$this$ConfirmOtpButtonConfig");
                EmailVerificationBaseActivity emailVerificationBaseActivity = (EmailVerificationBaseActivity) captured;
                TaskHolder views = emailVerificationBaseActivity.views;
                // views is a late-initialized property; if it has not been set when this runs, the
                // uninitialized-property exception is thrown and nothing else happens. Otherwise
                // the input layout's error is cleared first, so the old error is gone by the time
                // the view model handles the EmailVerification carrying the entered string.
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                ((TpmwTextInputLayout) ((FraudCaseLayoutBinding) views.secondary).listView).setError(null);
                ((EmailAuthViewModel) ((Lazy) emailVerificationBaseActivity.viewModel).getValue()).handleAction(new EmailVerification(str2));
                return Unit.INSTANCE;
            }
            case 18: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ((SxbInvalidUserInputFragment) captured).getNavigation().navigator.goBack();
                return Unit.INSTANCE;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // The lazy view model is resolved only on the expanded-sheet path, so the finish
                // path never creates it.
                SetNewPasswordActivity setNewPasswordActivity = (SetNewPasswordActivity) captured;
                // When the bottom sheet's state is 3, back goes to the view model as ON_BACK.
                // Otherwise the activity finishes with RESULT_CANCELED (0).
                if (((BottomSheetBehavior) setNewPasswordActivity.getBinding().sheet.behaviorHolder.getBehavior()).getState() == 3) {
                    ((AuthenticationViewModel) ((Lazy) setNewPasswordActivity.viewModel).getValue()).dispatch(CloseAction.INSTANCE);
                } else {
                    setNewPasswordActivity.setResult(0);
                    setNewPasswordActivity.finish();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Module moduleBuilder11 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder11, "$this$module");
                SxbMelleNixConfig sxbMelleNixConfig = (SxbMelleNixConfig) captured;

                // SxbMelleNixConfig is bound as a factory over the captured instance, so every
                // lookup goes through the definition again rather than reusing a cached bean.
                ServiceDefinitions capturedDefinition = new ServiceDefinitions(sxbMelleNixConfig, 9);
                Kind factory = Kind.Factory;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SxbMelleNixConfig.class), null, capturedDefinition, factory, Collections.emptyList());
                moduleBuilder11.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));

                // The provisioning beans come from di.ServiceDefinitions 25 to 29 in registration
                // order, with 24 kept for the card lookup service at the end, while FetchProvider,
                // the enrollment service and GsonConfigHolder come from DependencyModule 0, 1 and
                // 2.
                di.ServiceDefinitions walletDefinition = new di.ServiceDefinitions(25);
                Kind singleton = Kind.Singleton;
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MelleNixService.class), null, walletDefinition, singleton, Collections.emptyList()), moduleBuilder11);
                boolean createdAtStart = moduleBuilder11.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider);
                }

                di.ServiceDefinitions walletDefinition2 = new di.ServiceDefinitions(26);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MelleNixRepository.class), null, walletDefinition2, singleton, Collections.emptyList()), moduleBuilder11);
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider2);
                }

                di.ServiceDefinitions walletDefinition3 = new di.ServiceDefinitions(27);
                SingleInstanceFactory singletonProvider3 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConfigStore.class), null, walletDefinition3, singleton, Collections.emptyList()), moduleBuilder11);
                // ConfigStore is queued eagerly without checking createdAtStart, unlike the other
                // singletons in this module, so it is built when Koin creates eager instances in
                // every case.
                moduleBuilder11.getEagerInstances().add(singletonProvider3);

                di.ServiceDefinitions walletDefinition4 = new di.ServiceDefinitions(28);
                // MelleNixProvisioner is bound twice. The Visa and Mastercard
                // provisioning-request qualifiers keep the two singletons apart, so a lookup must
                // name one of them.
                Qualifier visaQualifier = ProvisioningRequests.visaProvisioningDataRequest;
                SingleInstanceFactory singletonProvider4 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MelleNixProvisioner.class), visaQualifier, walletDefinition4, singleton, Collections.emptyList()), moduleBuilder11);
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider4);
                }

                di.ServiceDefinitions walletDefinition5 = new di.ServiceDefinitions(29);
                Qualifier mastercardQualifier = ProvisioningRequests.mastercardProvisioningDataRequest;
                SingleInstanceFactory singletonProvider5 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MelleNixProvisioner.class), mastercardQualifier, walletDefinition5, singleton, Collections.emptyList()), moduleBuilder11);
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider5);
                }

                DependencyModule featureDefinition = new DependencyModule(0);
                SingleInstanceFactory singletonProvider6 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FetchProvider.class), null, featureDefinition, singleton, Collections.emptyList()), moduleBuilder11);
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider6);
                }

                DependencyModule featureDefinition2 = new DependencyModule(1);
                SingleInstanceFactory singletonProvider7 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VisaEnrollmentService.class), null, featureDefinition2, singleton, Collections.emptyList()), moduleBuilder11);
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider7);
                }

                DependencyModule featureDefinition3 = new DependencyModule(2);
                SingleInstanceFactory singletonProvider8 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GsonConfigHolder.class), null, featureDefinition3, singleton, Collections.emptyList()), moduleBuilder11);
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider8);
                }

                di.ServiceDefinitions walletDefinition6 = new di.ServiceDefinitions(24);
                SingleInstanceFactory singletonProvider9 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VisaCardLookupService.class), null, walletDefinition6, singleton, Collections.emptyList()), moduleBuilder11);
                if (createdAtStart) {
                    moduleBuilder11.getEagerInstances().add(singletonProvider9);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                int i4 = SxbCardDetailsActivity.DEFAULT_FLAGS;
                // captured must be the String card id, fixed at construction, while the Context
                // comes from each call, so one function object yields an intent for that card from
                // any context it is given.
                return app.util3.AppUtils.createCardDetailsIntent(context, (String) captured);
            }
            case 22: {
                OnBackPressedCallback callback4 = (OnBackPressedCallback) obj;
                int i5 = UserLockedActivity.NONE;
                Intrinsics.checkNotNullParameter(callback4, "$this$setOnBackPressedAction");
                // Back on the locked-user screen restarts the whole app through
                // AppUtils.restartApp instead of finishing or navigating.
                AppUtils.restartApp((UserLockedActivity) captured);
                return Unit.INSTANCE;
            }
            case 23: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "cardId");
                // captured is the Koin container itself, not a module or a bean.
                Koin componentHolder = (Koin) captured;

                // The holder is fetched from the root scope on every call, not cached, and the
                // gateway state's current value is read once into value, so the type check and the
                // search work on one state object.
                BlockingGatewayHolder blockingGatewayHolder = (BlockingGatewayHolder) componentHolder.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null);
                CardSyncState value = (CardSyncState) blockingGatewayHolder.gateway.state().getValue();
                String result = "";
                // Only a Synced state is searched; any other state, or a Synced list with no
                // matching name, returns the initial empty result.
                if (value instanceof Synced) {
                    // Linear search for the first SessionRequest whose name equals the card id;
                    // the first match wins if names repeat. With cards named a and b and cardId b,
                    // the loop stops at b and its url is returned; with cardId c, match stays null
                    // and the empty result is returned.
                    Iterator it = ((Synced) value).cards.iterator();
                    Object match = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // equals is called on each element's name, so an element with a null name
                        // throws NullPointerException before later elements are checked.
                        if (((SessionRequest) next).name.equals(str3)) {
                            match = next;
                            break;
                        }
                    }
                    SessionRequest request = (SessionRequest) match;
                    if (request != null) {
                        result = request.url;
                    }
                    return result;
                }
                return result;
            }
            case 24: {
                Module moduleBuilder12 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder12, "$this$createAndLoadModule");
                TordaNixProcessor tordaNixProcessor = (TordaNixProcessor) captured;
                // The four 3DS providers share one TordaNixProcessor, using indexes 0 to 3.
                ThreeDsProviders threeDsProviders = new ThreeDsProviders(tordaNixProcessor, 0);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CalendarLayoutProvider.class), null, threeDsProviders, singleton, Collections.emptyList()), moduleBuilder12);
                boolean createdAtStart = moduleBuilder12.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder12.getEagerInstances().add(singletonProvider);
                }

                ThreeDsProviders threeDsProviders2 = new ThreeDsProviders(tordaNixProcessor, 1);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ThreeDsCardStore.class), null, threeDsProviders2, singleton, Collections.emptyList()), moduleBuilder12);
                if (createdAtStart) {
                    moduleBuilder12.getEagerInstances().add(singletonProvider2);
                }

                ThreeDsProviders threeDsProviders3 = new ThreeDsProviders(tordaNixProcessor, 2);
                SingleInstanceFactory singletonProvider3 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ThreeDsCardFetcher.class), null, threeDsProviders3, singleton, Collections.emptyList()), moduleBuilder12);
                if (createdAtStart) {
                    moduleBuilder12.getEagerInstances().add(singletonProvider3);
                }

                ThreeDsProviders threeDsProviders4 = new ThreeDsProviders(tordaNixProcessor, 3);
                SingleInstanceFactory singletonProvider4 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ThreeDsCardStateObservable.class), null, threeDsProviders4, singleton, Collections.emptyList()), moduleBuilder12);
                if (createdAtStart) {
                    moduleBuilder12.getEagerInstances().add(singletonProvider4);
                }

                // DependencyModule 11 to 14 supply CardRegistrationCache, ResultCallback,
                // PushNotificationEnablerCheck and CalbeTecService; the first three are gated
                // singletons like the four providers.
                DependencyModule featureDefinition = new DependencyModule(11);
                SingleInstanceFactory singletonProvider5 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CardRegistrationCache.class), null, featureDefinition, singleton, Collections.emptyList()), moduleBuilder12);
                if (createdAtStart) {
                    moduleBuilder12.getEagerInstances().add(singletonProvider5);
                }

                DependencyModule featureDefinition2 = new DependencyModule(12);
                SingleInstanceFactory singletonProvider6 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResultCallback.class), null, featureDefinition2, singleton, Collections.emptyList()), moduleBuilder12);
                if (createdAtStart) {
                    moduleBuilder12.getEagerInstances().add(singletonProvider6);
                }

                DependencyModule featureDefinition3 = new DependencyModule(13);
                SingleInstanceFactory singletonProvider7 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PushNotificationEnablerCheck.class), null, featureDefinition3, singleton, Collections.emptyList()), moduleBuilder12);
                if (createdAtStart) {
                    moduleBuilder12.getEagerInstances().add(singletonProvider7);
                }

                DependencyModule featureDefinition4 = new DependencyModule(14);
                Kind factory = Kind.Factory;
                // CalbeTecService is the only factory in this module. A new instance is
                // built on each lookup.
                Populator.factory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CalbeTecService.class), null, featureDefinition4, factory, Collections.emptyList()), moduleBuilder12);

                return Unit.INSTANCE;
            }
            case 25: {
                Module moduleBuilder13 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder13, "$this$module");
                SessionConfig sessionConfig = (SessionConfig) captured;

                // SessionDefinitions indexes 0 to 6 follow registration order over one captured
                // config: ResultSource, ReceiveRequestBuilder, IntegratorIdentityResolver,
                // ServiceConfigHolder, CertificateLoader, CacheCleaner and SecureSessionApi.
                SessionDefinitions sessionDefinitions = new SessionDefinitions(sessionConfig, 0);
                Kind singleton = Kind.Singleton;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singletonProvider = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResultSource.class), null, sessionDefinitions, singleton, Collections.emptyList()), moduleBuilder13);
                boolean createdAtStart = moduleBuilder13.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder13.getEagerInstances().add(singletonProvider);
                }

                SessionDefinitions sessionDefinitions2 = new SessionDefinitions(sessionConfig, 1);
                SingleInstanceFactory singletonProvider2 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReceiveRequestBuilder.class), null, sessionDefinitions2, singleton, Collections.emptyList()), moduleBuilder13);
                if (createdAtStart) {
                    moduleBuilder13.getEagerInstances().add(singletonProvider2);
                }

                SessionDefinitions sessionDefinitions3 = new SessionDefinitions(sessionConfig, 2);
                SingleInstanceFactory singletonProvider3 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(IntegratorIdentityResolver.class), null, sessionDefinitions3, singleton, Collections.emptyList()), moduleBuilder13);
                if (createdAtStart) {
                    moduleBuilder13.getEagerInstances().add(singletonProvider3);
                }

                // ServiceConfigHolder is a factory, so unlike its singleton neighbours each lookup
                // runs the definition again and gets a fresh holder.
                SessionDefinitions sessionDefinitions4 = new SessionDefinitions(sessionConfig, 3);
                Kind factory = Kind.Factory;
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ServiceConfigHolder.class), null, sessionDefinitions4, factory, Collections.emptyList());
                moduleBuilder13.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));

                SessionDefinitions sessionDefinitions5 = new SessionDefinitions(sessionConfig, 4);
                SingleInstanceFactory singletonProvider4 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CertificateLoader.class), null, sessionDefinitions5, singleton, Collections.emptyList()), moduleBuilder13);
                if (createdAtStart) {
                    moduleBuilder13.getEagerInstances().add(singletonProvider4);
                }

                SessionDefinitions sessionDefinitions6 = new SessionDefinitions(sessionConfig, 5);
                SingleInstanceFactory singletonProvider5 = Populator.single(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CacheCleaner.class), null, sessionDefinitions6, singleton, Collections.emptyList()), moduleBuilder13);
                // CacheCleaner is queued eagerly without checking createdAtStart, so it is built
                // when Koin creates eager instances even in a lazy module.
                moduleBuilder13.getEagerInstances().add(singletonProvider5);

                SessionDefinitions sessionDefinitions7 = new SessionDefinitions(sessionConfig, 6);
                // SecureSessionApi is the second factory in this module, registered through
                // Populator.factory rather than the explicit FactoryInstanceFactory pair.
                Populator.factory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SecureSessionApi.class), null, sessionDefinitions7, factory, Collections.emptyList()), moduleBuilder13);

                return Unit.INSTANCE;
            }
            case 26: {
                // obj must be the Module and captured an AuthAppConfig; all registration for this
                // index happens in registerDependencies.
                return registerDependencies(obj);
            }
            case 27: {
                Module moduleBuilder14 = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder14, "$this$module");
                CardPinConfig cardPinConfig = (CardPinConfig) captured;

                // Every bean in this module is a factory and createdAtStart is never read, so
                // nothing here is built until it is looked up. CardPinFactories 0 builds
                // EnrollmentViewModel and 1 builds RequestFactory, with KoinDefinitions 8
                // supplying RepositoryHolder between them.
                CardPinFactories cardPinFactories = new CardPinFactories(cardPinConfig, 0);
                Kind factory = Kind.Factory;
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EnrollmentViewModel.class), null, cardPinFactories, factory, Collections.emptyList());
                moduleBuilder14.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));

                KoinDefinitions authServiceDefinition = new KoinDefinitions(8);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, authServiceDefinition, factory, Collections.emptyList());
                moduleBuilder14.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));

                CardPinFactories cardPinFactories2 = new CardPinFactories(cardPinConfig, 1);
                Populator.factory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RequestFactory.class), null, cardPinFactories2, factory, Collections.emptyList()), moduleBuilder14);
                return Unit.INSTANCE;
            }
            case 28: {
                String str5 = (String) obj;
                int i6 = SxbMelleNixMastercardEnrollmentActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str5, "cardId");
                // The application context is used to build the explicit intent, which is only
                // returned; starting it is left to the caller.
                Context applicationContext = ((SxbMelleNixMastercardEnrollmentActivity) captured).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Intent intent = new Intent(applicationContext, SxbMelleNixSuccessActivity.class);
                // The card id goes under "extraKeyCardId". SxbMelleNixSuccessActivity has to
                // read it back under that same key.
                intent.putExtra("extraKeyCardId", str5);
                return intent;
            }
            default: {
                // Reached by every caseIndex not listed above, so an index meant for another
                // branch but missing here would end up casting its argument to BadgeDrawable.
                BadgeDrawable badge = (BadgeDrawable) obj;
                Intrinsics.checkNotNullParameter(badge, "badge");
                // The text is resolved through the Fragment, which must be attached when this
                // runs, because Fragment.getString needs a context and throws
                // IllegalStateException without one. setContentDescriptionNumberless sets the
                // description used when the badge shows no count.
                int contentDescriptionRes = R.string.sxb_messageCenter_unreadIndicator_contentDescription;
                String string = ((Fragment) captured).getString(contentDescriptionRes);
                badge.setContentDescriptionNumberless(string);
                return Unit.INSTANCE;
            }
        }
    }
}
