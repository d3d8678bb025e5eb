/*
 * Builds the objects for many Koin definitions from one class. Each instance carries a fixed
 * index, and invoke(scope, parameters) switches on it to construct one object. Every collaborator
 * is pulled from the Koin scope by its Kotlin class, and in a few cases also by a qualifier.
 * Several cases ask for the types that other cases construct: case 4 takes the GatewayHolder that
 * case 3 builds, case 18 takes the ServiceBundle, LockscreenDependencies and BindingsRegistry from
 * cases 15 to 17, and the default branch takes the fetcher from case 28. Any index outside 0 to 28
 * falls to the default branch.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.LazyKt;
import client.ApiClient;
import authconfig.AuthConfigRepository;
import app.auth.documentsigning.DocumentSigningService;
import app.auth.push.PushAuthConfig;
import app.auth.push.PushAuthService;
import app.auth.selection.SelectionAuthService;
import app.authentication.steps.AuthCoordinator;
import app.authentication.steps.AuthStepExecutor;
import app.authentication.steps.AuthStepResolver;
import app.biometrics.BiometricBundle;
import app.biometrics.ServiceBundle;
import app.callbacks2.ResultCallback;
import app.callbacks6.Session;
import ui.CardStore;
import app.cardcache.CardRegistrationCache;
import app.cardregistration.CardRegistrationDataSource;
import app.cardregistration.CardRegistrationRepository;
import app.carddetails2.CardViewModel;
import app.mellenix.MelleNixProvisioner;
import app.mellenix.mastercard.MelleNixInteractor;
import mellenix.success2.EligibleCardsViewModel;
import app.mellenix.visa.MelleNixPushInteractor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.core4.DeviceComponent;
import app.core4.ServiceLocator;
import app.crypto2.IdeaEngine;
import app.crypto5.StringCipher;
import app.deviceauth.DeviceAuthRepository;
import app.deviceauth.FinishDeviceAuthRepository;
import app.di.auth.AuthAppConfig;
import app.di.auth.AuthFlowQualifiers;
import app.di.auth.PreferenceStoreFactory;
import app.di9.BinaryFunction;
import app.form.FormValidator;
import environment.TypedContainer;
import app.formdata.FormDataSource;
import app.gateway.GatewayHolder;
import app.googlepay.Repository;
import credentials.IdentifierResolverRef;
import app.identity6.KeyManager;
import app.instance.SigningKeyProvider;
import keystore.KeyStoreImpl;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import lockscreen.auth.LockscreenAuthStarter;
import lockscreen.auth.LockscreenDependencies;
import app.network.monitor.ClockProvider;
import app.newversion.NewVersionCheckViewModel;
import app.pay.samsung.AuthRepositoryImpl;
import app.payment.PaymentCardRepository;
import app.payment.spi.PaymentSdkProvider;
import app.persistence.ProfileInstallerProperty;
import app.replacement.ReplacementStore;
import app.repository.MelleNixService;
import app.serialization.GsonConfigHolder;
import session.SessionScreen;
import app.settings.SettingsViewModel;
import signing.identifiers.IdentifierResolverImpl;
import signing.identifiers.IdentifiersSource;
import app.storage.PrefsMigrator;
import app.storage.PrefsReader;
import app.storage.SharedPrefsStore;
import app.support.BlockingGatewayCleaner;
import app.support.BlockingGatewayHolder;
import app.time.FieldAccessor;
import app.persistence.TransactionRepository;
import app.versioncheck.NewVersionCheckRepository;

import auth.component.AuthComponentImpl;
import auth.registration.PushNotificationEnablerCheck;
import auth.registration.CalbeTecService;
import auth.storage.PreferenceStore;

import authnavigation.AuthNavigationLauncher;

import bindings.BindingsRegistry;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.slf4j.LoggerFactory;

import tpmw.signeddocs.SignedDocumentEntityImpl;
import tpmw.signeddocs.SignedDocumentFetcher;
import tpmw.signeddocs.SignedDocumentLocalStore;
import tpmw.signeddocs.SignedDocumentSync;
import tpmw.signeddocs.SignedDocumentSyncHandler;

public final class DependencyModule implements BinaryFunction {
    /**
     * Selects which branch of invoke runs. It is final and set once by a constructor, so a given
     * instance builds the same kind of object on every call.
     */
    public final int index;
    /**
     * Ignores its argument and fixes the index at 17, so invoke builds a BindingsRegistry. The
     * AuthAppConfig is not stored anywhere.
     */
    public DependencyModule(AuthAppConfig authAppConfig) {
        this.index = 17;
    }
    /**
     * Ignores both arguments and fixes the index at 22, so invoke builds a PushAuthService.
     * Neither argument is kept.
     */
    public DependencyModule(TransactionRepository transactionRepository, PushAuthConfig pushAuthConfig) {
        this.index = 22;
    }
    /**
     * Takes the branch index directly. Values 0 to 28 pick a listed case, and every other int,
     * negative ones included, reaches the default branch that builds the signed-document local
     * store.
     */
    public DependencyModule(int i) {
        this.index = i;
    }
    /**
     * Every branch casts the first argument to a Koin Scope and the second to a ParametersHolder,
     * so a non-null argument of another type fails with ClassCastException before any null check.
     * Each branch then null-checks both arguments; the receiver label (single, factory or
     * viewModel) names the Koin definition kind the branch serves. Collaborators are resolved with
     * scope.get, which throws when the scope has no matching definition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Mastercard interactor. The provisioner is looked up under the mastercard qualifier
            // from ProvisioningRequests, so it gets a different MelleNixProvisioner binding than
            // case 1, while the MelleNixService is requested without a qualifier exactly as in
            // case 1.
            case 0:
                Scope koinScope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new MelleNixInteractor((MelleNixProvisioner) koinScope.get(Reflection.getOrCreateKotlinClass(MelleNixProvisioner.class), ProvisioningRequests.mastercardProvisioningDataRequest, null), (MelleNixService) koinScope.get(Reflection.getOrCreateKotlinClass(MelleNixService.class), null, null));
            // Same construction as case 0 except for the qualifier; swapping the two qualifiers
            // would give each interactor the other case's provisioner binding.
            case 1:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new MelleNixPushInteractor((MelleNixProvisioner) koinScope2.get(Reflection.getOrCreateKotlinClass(MelleNixProvisioner.class), ProvisioningRequests.visaProvisioningDataRequest, null), (MelleNixService) koinScope2.get(Reflection.getOrCreateKotlinClass(MelleNixService.class), null, null));
            // Wraps the CustomApi client resolved from the scope in a GsonConfigHolder; nothing
            // else is passed in.
            case 2:
                Scope koinScope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                return new GsonConfigHolder((com.albedor.tpmw.mws.v2.custom.CustomApi) koinScope3.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.custom.CustomApi.class), null, null));
            // Wraps the CardRegistrationDataSource in a GatewayHolder, which only stores it. Cases
            // 7 and 11 take the same data source type directly, not through this holder.
            case 3:
                Scope koinScope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                return new GatewayHolder((CardRegistrationDataSource) koinScope4.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null));
            case 4:
                Scope koinScope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                GatewayHolder gatewayHolder = (GatewayHolder) koinScope5.get(Reflection.getOrCreateKotlinClass(GatewayHolder.class), null, null);
                // value not used
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The repository is built on Dispatchers.Default and on the GatewayHolder
                // registered by case 3.
                return new NewVersionCheckRepository(gatewayHolder, Dispatchers.getDefault());
            // ViewModel for the version check. It takes the NewVersionCheckRepository type that
            // case 4 constructs, so that definition must be in the scope for this one to resolve.
            case 5:
                Scope koinScope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                return new NewVersionCheckViewModel((NewVersionCheckRepository) koinScope6.get(Reflection.getOrCreateKotlinClass(NewVersionCheckRepository.class), null, null));
            // Settings ViewModel. Its KeyManager is the same type that case 12 resolves for the
            // payment card repository.
            case 6:
                Scope koinScope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // The TypedContainer passed here is the single built by case 8.
                return new SettingsViewModel((KeyManager) koinScope7.get(Reflection.getOrCreateKotlinClass(KeyManager.class), null, null), (TypedContainer) koinScope7.get(Reflection.getOrCreateKotlinClass(TypedContainer.class), null, null));
            // Wraps the CardRegistrationDataSource in a FormDataSource. Case 9 resolves this type,
            // giving the chain data source, then FormDataSource, then FormValidator.
            case 7:
                Scope koinScope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                return new FormDataSource((CardRegistrationDataSource) koinScope8.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null));
            // Builds the TypedContainer around the Session resolved from the scope.
            case 8:
                Scope koinScope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                return new TypedContainer((Session) koinScope9.get(Reflection.getOrCreateKotlinClass(Session.class), null, null));
            // The validator depends only on the FormDataSource type constructed in case 7.
            case 9:
                Scope koinScope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                return new FormValidator((FormDataSource) koinScope10.get(Reflection.getOrCreateKotlinClass(FormDataSource.class), null, null));
            // Card detail ViewModel that needs a value from the caller. The parameters check is
            // labelled <destruct> because the parameters are unpacked by position.
            case 10:
                Scope koinScope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder11, "<destruct>");
                // Reads parameter 0 as a String, so the caller must pass a String first when
                // requesting this ViewModel. It becomes the first constructor argument.
                String str = (String) parametersHolder11.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                AuthRepositoryImpl authRepositoryImpl = (AuthRepositoryImpl) koinScope11.get(Reflection.getOrCreateKotlinClass(AuthRepositoryImpl.class), null, null);
                Repository repository = (Repository) koinScope11.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
                EligibleCardsViewModel eligibleCardsViewModel = (EligibleCardsViewModel) koinScope11.get(Reflection.getOrCreateKotlinClass(EligibleCardsViewModel.class), null, null);
                BlockingGatewayHolder blockingGatewayHolder = (BlockingGatewayHolder) koinScope11.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null);
                BlockingGatewayCleaner blockingGatewayCleaner = (BlockingGatewayCleaner) koinScope11.get(Reflection.getOrCreateKotlinClass(BlockingGatewayCleaner.class), null, null);
                // The constructor order differs from the lookup order above: the cleaner and the
                // holder come before the auth repository. Any reordering must follow the
                // constructor, not these lines.
                return new CardViewModel(str, blockingGatewayCleaner, blockingGatewayHolder, authRepositoryImpl, repository, eligibleCardsViewModel);
            // Cache over the CardRegistrationDataSource. Case 12 resolves this cache type as the
            // first argument of the payment card repository.
            case 11:
                Scope koinScope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                return new CardRegistrationCache((CardRegistrationDataSource) koinScope12.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null));
            // Payment card repository built from the cache, KeyManager, payment SDK provider and
            // card registration repository, plus two PreferenceStores. Each store sits over its
            // own private preferences file, named by a fixed UUID string.
            case 12:
                Scope koinScope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope13, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                CardRegistrationCache cardRegistrationCache = (CardRegistrationCache) koinScope13.get(Reflection.getOrCreateKotlinClass(CardRegistrationCache.class), null, null);
                KeyManager keyManager = (KeyManager) koinScope13.get(Reflection.getOrCreateKotlinClass(KeyManager.class), null, null);
                // Parsing the literal checks its UUID format, and a malformed literal throws
                // IllegalArgumentException. toString gives back the canonical form, which is used
                // both as the preferences file name and as the PreferenceStore's second argument.
                UUID fromString = UUID.fromString("19f076cd-7428-4e2f-b707-5f0a72cf535f");
                Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
                Context context = ModuleExtKt.androidContext(koinScope13);
                String string = fromString.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // MODE_PRIVATE: the file is readable only by this app.
                SharedPreferences sharedPreferences = context.getSharedPreferences(string, Context.MODE_PRIVATE);
                // The store from the first UUID fills the fourth constructor slot and the one from
                // the second UUID fills the fifth. Swapping them would make each store read the
                // other file.
                PreferenceStore preferenceStore = new PreferenceStore(sharedPreferences, string);
                PaymentSdkProvider paymentSdkProvider = (PaymentSdkProvider) koinScope13.get(Reflection.getOrCreateKotlinClass(PaymentSdkProvider.class), null, null);
                CardRegistrationRepository cardRegistrationRepository = (CardRegistrationRepository) koinScope13.get(Reflection.getOrCreateKotlinClass(CardRegistrationRepository.class), null, null);
                // Same steps as for the first UUID but with a different name, so the two stores
                // always sit over separate files.
                UUID fromString2 = UUID.fromString("8a9528da-f046-4c16-893c-f23e192a54ad");
                Intrinsics.checkNotNullExpressionValue(fromString2, "fromString(...)");
                Context context2 = ModuleExtKt.androidContext(koinScope13);
                String string2 = fromString2.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences(string2, Context.MODE_PRIVATE);
                return new PaymentCardRepository(cardRegistrationCache, keyManager, paymentSdkProvider, preferenceStore, new PreferenceStore(sharedPreferences2, string2), cardRegistrationRepository);
            // The notification check gets only the Android context registered with Koin.
            case 13:
                Scope koinScope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope14, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                return new PushNotificationEnablerCheck(ModuleExtKt.androidContext(koinScope14));
            // Declared as a factory, so each request builds a new CalbeTecService from the
            // SessionScreen and ResultCallback in the scope.
            case 14:
                Scope koinScope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope15, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                return new CalbeTecService((SessionScreen) koinScope15.get(Reflection.getOrCreateKotlinClass(SessionScreen.class), null, null), (ResultCallback) koinScope15.get(Reflection.getOrCreateKotlinClass(ResultCallback.class), null, null));
            // Pairs the AuthNavigationLauncher with the AuthConfigRepository. Case 18 takes the
            // result as its sixth constructor argument.
            case 15:
                Scope koinScope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                return new ServiceBundle((AuthNavigationLauncher) koinScope16.get(Reflection.getOrCreateKotlinClass(AuthNavigationLauncher.class), null, null), (AuthConfigRepository) koinScope16.get(Reflection.getOrCreateKotlinClass(AuthConfigRepository.class), null, null));
            // Pairs the launcher with KeyStoreImpl. Case 18 takes the result as its eighth
            // argument.
            case 16:
                Scope koinScope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope17, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                return new LockscreenDependencies((AuthNavigationLauncher) koinScope17.get(Reflection.getOrCreateKotlinClass(AuthNavigationLauncher.class), null, null), (KeyStoreImpl) koinScope17.get(Reflection.getOrCreateKotlinClass(KeyStoreImpl.class), null, null));
            // Also the branch that the AuthAppConfig constructor selects. The FieldAccessor is
            // created here, not resolved, so its arguments are fixed on this line and cannot be
            // swapped through the scope. Case 18 takes the registry as its ninth argument.
            case 17:
                Scope koinScope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                return new BindingsRegistry((AuthNavigationLauncher) koinScope18.get(Reflection.getOrCreateKotlinClass(AuthNavigationLauncher.class), null, null), new FieldAccessor((byte) 0, 20));
            // Step executor fed by nine scope lookups, evaluated left to right. The
            // AuthNavigationLauncher it receives directly is also requested by cases 15, 16 and
            // 17, so under a single binding all four see one launcher.
            case 18:
                Scope koinScope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                return new AuthStepExecutor((AuthComponentImpl) koinScope19.get(Reflection.getOrCreateKotlinClass(AuthComponentImpl.class), null, null), (AuthNavigationLauncher) koinScope19.get(Reflection.getOrCreateKotlinClass(AuthNavigationLauncher.class), null, null), (DeviceAuthRepository) koinScope19.get(Reflection.getOrCreateKotlinClass(DeviceAuthRepository.class), null, null), (FinishDeviceAuthRepository) koinScope19.get(Reflection.getOrCreateKotlinClass(FinishDeviceAuthRepository.class), null, null), (BiometricBundle) koinScope19.get(Reflection.getOrCreateKotlinClass(BiometricBundle.class), null, null), (ServiceBundle) koinScope19.get(Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null), (LockscreenAuthStarter) koinScope19.get(Reflection.getOrCreateKotlinClass(LockscreenAuthStarter.class), null, null), (LockscreenDependencies) koinScope19.get(Reflection.getOrCreateKotlinClass(LockscreenDependencies.class), null, null), (BindingsRegistry) koinScope19.get(Reflection.getOrCreateKotlinClass(BindingsRegistry.class), null, null));
            // The AuthStepResolver is requested with the AUTH_FLOW qualifier. Only a resolver
            // registered under that qualifier satisfies it; an unqualified binding would not.
            case 19:
                Scope koinScope20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope20, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                return new AuthCoordinator((AuthStepResolver) koinScope20.get(Reflection.getOrCreateKotlinClass(AuthStepResolver.class), AuthFlowQualifiers.AUTH_FLOW, null));
            // Factory pairing the IdentifiersSource with the IdentifierResolverRef; a new resolver
            // is built on every request.
            case 20:
                Scope koinScope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope21, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                return new IdentifierResolverImpl((IdentifiersSource) koinScope21.get(Reflection.getOrCreateKotlinClass(IdentifiersSource.class), null, null), (IdentifierResolverRef) koinScope21.get(Reflection.getOrCreateKotlinClass(IdentifierResolverRef.class), null, null));
            // Factory. The service gets the SigningKeyProvider and a newly created empty HashMap,
            // so each built instance starts with its own map.
            case 21:
                Scope koinScope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope22, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthApi startSelectionAuthApi = (com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthApi) koinScope22.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthApi.class), null, null);
                com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthApi finishSelectionAuthApi = (com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthApi) koinScope22.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthApi.class), null, null);
                SigningKeyProvider signingKeyProvider = (SigningKeyProvider) koinScope22.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                return new SelectionAuthService(signingKeyProvider, new HashMap());
            // Also reached through the two-argument constructor. Like case 21, it gives the
            // service the SigningKeyProvider and a new empty HashMap on each resolution.
            case 22:
                Scope koinScope23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope23, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthApi startPushAuthApi = (com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthApi) koinScope23.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthApi.class), null, null);
                com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthApi finishPushAuthApi = (com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthApi) koinScope23.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthApi.class), null, null);
                SigningKeyProvider signingKeyProvider2 = (SigningKeyProvider) koinScope23.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                // results not used
                Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
                LoggerFactory.getLogger(PushAuthService.class);
                return new PushAuthService(signingKeyProvider2, new HashMap());
            // Factory that returns an IdeaEngine built from the SigningKeyProvider alone.
            case 23:
                Scope koinScope24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope24, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // value not used
                int flags = IdeaEngine.flags;
                com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthApi startOtpAuthApi = (com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthApi) koinScope24.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthApi.class), null, null);
                com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthApi finishOtpAuthApi = (com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthApi) koinScope24.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthApi.class), null, null);
                com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthApi resentOtpAuthApi = (com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthApi) koinScope24.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthApi.class), null, null);
                SigningKeyProvider signingKeyProvider3 = (SigningKeyProvider) koinScope24.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                return new IdeaEngine(signingKeyProvider3);
            // On each resolution, wraps a new PreferenceStoreFactory in a ReplacementStore. The
            // factory is built from the Android context, the ServiceLocator and a literal 0.
            case 24:
                Scope koinScope25 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope25, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder25, "it");
                return new ReplacementStore(new PreferenceStoreFactory(ModuleExtKt.androidContext(koinScope25), (ServiceLocator) koinScope25.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), 0));
            // The DocumentSigningService receives only the SigningKeyProvider, the same provider
            // type used by cases 21 to 23.
            case 25:
                Scope koinScope26 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope26, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi startDocumentSigningAuthApi = (com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi) koinScope26.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi.class), null, null);
                com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi finishDocumentSigningAuthApi = (com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi) koinScope26.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi.class), null, null);
                com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi checkDocumentSigningAuthApi = (com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi) koinScope26.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi.class), null, null);
                SigningKeyProvider signingKeyProvider4 = (SigningKeyProvider) koinScope26.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
                return new DocumentSigningService(signingKeyProvider4);
            // Single holding the signed-document sync handler; case 27 exposes this object under
            // another type.
            case 26:
                Scope koinScope27 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope27, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                return new SignedDocumentSyncHandler(5);
            // Does not build a second handler. It looks up the SignedDocumentSyncHandler and
            // returns it cast to SignedDocumentSync, so both types resolve to one object. The cast
            // throws ClassCastException if the handler does not implement that interface.
            case 27:
                Scope koinScope28 = (Scope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope28, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                return (SignedDocumentSync) koinScope28.get(Reflection.getOrCreateKotlinClass(SignedDocumentSyncHandler.class), null, null);
            // Factory for the fetcher over GetSignedScaDocumentsApi. The default branch resolves
            // it and passes it as the local store's first argument.
            case 28:
                Scope koinScope29 = (Scope) obj;
                ParametersHolder parametersHolder29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope29, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder29, "it");
                return new SignedDocumentFetcher((com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi) koinScope29.get(Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi.class), null, null));
            // Any index not listed above builds the signed-document local store. It wires a legacy
            // preference reader, a migrated preference store and a CardStore set up with a requery
            // entity model.
            default:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                DeviceComponent deviceComponent = (DeviceComponent) single.get(Reflection.getOrCreateKotlinClass(DeviceComponent.class), null, null);
                ServiceLocator secureStore = (ServiceLocator) single.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null);
                Context androidContext = ModuleExtKt.androidContext(single);
                // The ServiceLocator's store supplies the StringCipher that is handed to the
                // legacy reader below.
                StringCipher stringCipher = secureStore.getStore();
                SignedDocumentFetcher logger = (SignedDocumentFetcher) single.get(Reflection.getOrCreateKotlinClass(SignedDocumentFetcher.class), null, null);
                ClockProvider policy = deviceComponent.getPolicy();
                // Reads the old private preferences file named tpmwSignedDocumentsRepository.
                PrefsReader signedDocumentRepositoryLegacyPrefsReader = new PrefsReader(androidContext.getSharedPreferences("tpmwSignedDocumentsRepository", Context.MODE_PRIVATE), stringCipher);
                // The new store receives a Kotlin lazy, so whatever the LaunchDependencyProvider
                // produces is created on first access to the lazy value, not here.
                SharedPrefsStore signedDocumentRepositorySharedPrefsStore = new SharedPrefsStore(LazyKt.lazy(new com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider(11, androidContext, "0d144d36-70ed-481b-9d83-f07cfa2b3905")));
                // moves the legacy preferences into the new store
                PrefsMigrator.migrate(signedDocumentRepositoryLegacyPrefsReader, signedDocumentRepositorySharedPrefsStore);
                // Entity model named TpmwSignedDocument with SignedDocumentEntityImpl as its only
                // type; the CardStore below takes it together with the entity class.
                EntityModel build = new EntityModelBuilder("TpmwSignedDocument").addType(SignedDocumentEntityImpl.typeDefinition).build();
                Intrinsics.checkNotNullParameter(build, "entityModel");
                Class<SignedDocumentEntityImpl> cls = SignedDocumentEntityImpl.class;
                // The same SharedPrefsStore instance goes to both the CardStore and the local
                // store, so both see the migrated values. Because this branch is a factory, each
                // resolution runs the migration again and builds new stores.
                return new SignedDocumentLocalStore(logger, new CardStore(androidContext, "aynlw", 1, build, cls, "8310cf06-b6fb-4102-84e1-7bd9faf84e98", signedDocumentRepositorySharedPrefsStore, new ProfileInstallerProperty(3)), signedDocumentRepositorySharedPrefsStore, policy);
        }
    }
}
