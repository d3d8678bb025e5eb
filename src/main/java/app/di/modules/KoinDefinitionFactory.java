package app.di.modules;

import app.support.BlockingController;
import app.support.BlockingGatewayCleaner;
import app.support.BlockingGatewayHolder;
import app.support.MultiTypeHolder;

import carddata.CardRegistrationDataSource;

import app.state2.BlockingViewModel;
import app.state2.UnblockingViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.fensatia.sdk.internal.w6_2;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.mws.v2.custom.CustomApi;

import java.util.Comparator;
import java.util.UUID;

import app.dialog.DialogActions;

import app.events4.LoginEventLogger;

import app.crypto5.AesByteCipher;
import app.crypto5.AesStringCipher;
import app.crypto5.KeyStoreCipherHelper;

import app.identity6.AuthReplacementRepository;
import app.identity6.IdentityScope;
import authreplacement.KeyManager;
import app.identity6.Presenter;
import app.identity6.SessionClient;

import app.logout4.LogoutViewModel;

import app.auth9.IdTokenClaimReader;

import app.di9.p_2;

import app.login.flow.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

import session3.StateViewModel;

import app.settings6.ReplacementSettingsViewModel;
import app.settings6.SupportCheckViewModel;

import app.messages2.EmptyViewModel;
import app.messages2.MessagesStateViewModel;
import app.messages2.MessagesSyncViewModel;

import cardsource.CardRegistrationSource;

import app.storage.SharedPrefsStore;

import app.network.monitor.ClockProvider;

import services.ServiceBinding;

import app.expiry.ExpiryChecker;

import app.googlepay.RepositoryWithLogger;

import app.pay.samsung.AuthRepository;

import promotion.AppCacheLoader;

import app.message.MessageMapper;

import app.cachestore.CacheHolder;
import app.cachestore.CacheProvider;
import app.cachestore.CacheRepository;

import auth.callback2.AuthPrompt;
import auth.callback2.ResultListener;

import auth.callbackstore.AuthCallbackStore;

import auth.storage.DebugMetaStore;

import app.settings.config.SettingsConfigHolder;

import app.logout3.LogoutManager;

import app.refcount.RefCountable;

import app.cardstate.SyncViewModel;

import app.callbacks6.Session;

import koinsupport.DefinitionHelper;

/**
 * Builds one dependency per variant. k takes the resolving scope first and the definition
 * parameters second. Variants 0 to 28 each produce one type, and any other value falls through to
 * the default case.
 */
public final class KoinDefinitionFactory implements p_2 {
    public final int variant;

    @Override
    public final Object k(Object first, Object second) {
        // The case number is the only link between a variant and the object it produces.
        // Renumbering a case changes what every holder of that variant receives.
        switch (this.variant) {
            case 0: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Part of a chain: CardRegistrationSource needs CardRegistrationDataSource (case
                // 24), which in turn needs CustomApi.
                CardRegistrationDataSource dataSource = (CardRegistrationDataSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class));
                return new CardRegistrationSource(dataSource);
            }
            case 1: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs the CardRegistrationSource that case 0 builds, so that definition must be
                // resolvable from this scope.
                CardRegistrationSource source = (CardRegistrationSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(CardRegistrationSource.class));
                return new LoginEventLogger(source);
            }
            case 2: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                KeyManager keyManager = (KeyManager) scope.a(null, null, Reflection.getOrCreateKotlinClass(KeyManager.class));
                return new AuthReplacementRepository(keyManager);
            }
            case 3: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both SessionClient and KeyManager must be resolvable, and they are resolved in
                // this order.
                SessionClient sessionClient = (SessionClient) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionClient.class));
                KeyManager keyManager = (KeyManager) scope.a(null, null, Reflection.getOrCreateKotlinClass(KeyManager.class));
                return new IdentityScope(sessionClient, keyManager);
            }
            case 4: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new StateViewModel((AuthReplacementRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(AuthReplacementRepository.class)));
            }
            case 5: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Combines the repository from case 2 and the IdentityScope from case 3 with a
                // Presenter from the scope.
                return new AuthViewModel((AuthReplacementRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(AuthReplacementRepository.class)), (IdentityScope) scope.a(null, null, Reflection.getOrCreateKotlinClass(IdentityScope.class)), (Presenter) scope.a(null, null, Reflection.getOrCreateKotlinClass(Presenter.class)));
            }
            case 6: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ReplacementSettingsViewModel((KeyManager) scope.a(null, null, Reflection.getOrCreateKotlinClass(KeyManager.class)));
            }
            case 7: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SupportCheckViewModel((KeyManager) scope.a(null, null, Reflection.getOrCreateKotlinClass(KeyManager.class)));
            }
            case 8: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new IdTokenClaimReader();
            }
            case 9: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The same string serves as the store's UUID and as the cipher's key alias, so
                // changing it changes both. It must stay a valid UUID, or fromString throws
                // IllegalArgumentException.
                String keyAlias = "50ef3a1a-a138-4647-9fc5-2c4aa11dd73f";
                return new DebugMetaStore(UUID.fromString(keyAlias), new AesStringCipher(new AesByteCipher(new KeyStoreCipherHelper(keyAlias))));
            }
            case 10: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Uses a different string from case 9, so this store's UUID and key alias are
                // separate from that one.
                String keyAlias = "2680fcdc-5a6b-4dbb-a46d-3d503b611f96";
                return new DebugMetaStore(UUID.fromString(keyAlias), new AesStringCipher(new AesByteCipher(new KeyStoreCipherHelper(keyAlias))));
            }
            case 11: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Context context = ok.b_2.f(scope);
                Lazy lazyProvider = LazyKt.lazy(new LaunchDependencyProvider(11, context, "9fca5e12-ab94-4802-9dd5-1ad81411c9fb"));
                // ClockProvider is resolved twice, once for ServiceBinding and once for
                // ExpiryChecker.
                ServiceBinding serviceBinding = new ServiceBinding(new SharedPrefsStore(lazyProvider), (ClockProvider) scope.a(null, null, Reflection.getOrCreateKotlinClass(ClockProvider.class)));
                return new ExpiryChecker(serviceBinding, (ClockProvider) scope.a(null, null, Reflection.getOrCreateKotlinClass(ClockProvider.class)));
            }
            case 12: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Depends on the ExpiryChecker built by case 11 plus three other scope entries.
                // All four must be resolvable.
                return new AppCacheLoader((Context) scope.a(null, null, Reflection.getOrCreateKotlinClass(Context.class)), (ExpiryChecker) scope.a(null, null, Reflection.getOrCreateKotlinClass(ExpiryChecker.class)), (RepositoryWithLogger) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryWithLogger.class)), (AuthRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(AuthRepository.class)));
            }
            case 13: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "params");
                // MessageMapper comes from the call's parameters, not from the scope, so whoever
                // requests this view model must pass one.
                return new MessagesStateViewModel((MessageMapper) params.c(Reflection.getOrCreateKotlinClass(MessageMapper.class)), (CacheRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(CacheRepository.class)));
            }
            case 14: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                scope.a(null, null, Reflection.getOrCreateKotlinClass(CacheProvider.class));
                return new EmptyViewModel();
            }
            case 15: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // The CacheHolder (case 16) and CacheRepository (case 18) passed here each take an
                // AuthPrompt, which case 19 supplies.
                return new MessagesSyncViewModel((CacheHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(CacheHolder.class)), (CacheRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(CacheRepository.class)));
            }
            case 16: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new CacheHolder((AuthPrompt) scope.a(null, null, Reflection.getOrCreateKotlinClass(AuthPrompt.class)));
            }
            case 17: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new CacheProvider((ResultListener) scope.a(null, null, Reflection.getOrCreateKotlinClass(ResultListener.class)));
            }
            case 18: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new CacheRepository((AuthPrompt) scope.a(null, null, Reflection.getOrCreateKotlinClass(AuthPrompt.class)));
            }
            case 19: {
                Gr.a_2 scope = (Gr.a_2) first;
                // Looked up under AuthCallbackStore, so AuthPrompt resolves to that registration.
                // The cast throws ClassCastException if it does not implement AuthPrompt.
                return (AuthPrompt) scope.a(null, null, DefinitionHelper.kotlinClassOf(scope, "$this$single", (Dr.a_2) second, "it", AuthCallbackStore.class));
            }
            case 20: {
                Gr.a_2 scope = (Gr.a_2) first;
                // Resolves the same AuthCallbackStore registration as case 19, this time cast to
                // ResultListener.
                return (ResultListener) scope.a(null, null, DefinitionHelper.kotlinClassOf(scope, "$this$single", (Dr.a_2) second, "it", AuthCallbackStore.class));
            }
            case 21: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Depends on CardRegistrationDataSource from case 24.
                return new SettingsConfigHolder((CardRegistrationDataSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class)));
            }
            case 22: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SettingsConfigHolder settingsConfigHolder = (SettingsConfigHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(SettingsConfigHolder.class));
                DialogActions dialogActions = (DialogActions) scope.a(null, null, Reflection.getOrCreateKotlinClass(DialogActions.class));
                RefCountable dispatchers = (RefCountable) scope.a(null, null, Reflection.getOrCreateKotlinClass(RefCountable.class));
                CoroutineDispatcher appDispatchers = Dispatchers.getDefault();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The last argument is a fixed static value taken from CoroutineDispatcher, not from the scope, so
                // it cannot be swapped through the container.
                return new LogoutManager(settingsConfigHolder, dialogActions, dispatchers, dispatcher);
            }
            case 23: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs the LogoutManager from case 22.
                return new LogoutViewModel((LogoutManager) scope.a(null, null, Reflection.getOrCreateKotlinClass(LogoutManager.class)));
            }
            case 24: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new CardRegistrationDataSource((CustomApi) scope.a(null, null, Reflection.getOrCreateKotlinClass(CustomApi.class)));
            }
            case 25: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "parameters");
                // The Function1 and Comparator arguments come from the call's parameters, while the
                // three blocking helpers come from the scope. A missing parameter fails inside
                // params.c.
                return new SyncViewModel((BlockingGatewayHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class)), (BlockingController) scope.a(null, null, Reflection.getOrCreateKotlinClass(BlockingController.class)), (BlockingGatewayCleaner) scope.a(null, null, Reflection.getOrCreateKotlinClass(BlockingGatewayCleaner.class)), (Function1) params.c(Reflection.getOrCreateKotlinClass(Function1.class)), (Comparator) params.c(Reflection.getOrCreateKotlinClass(Comparator.class)));
            }
            case 26: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "params");
                // A String parameter is required. Without one this throws w6_2 with code 13 before
                // BlockingController is resolved.
                Object object = params.c(Reflection.getOrCreateKotlinClass(String.class));
                if (object != null) {
                    String value = (String) object;
                    return new BlockingViewModel((BlockingController) scope.a(null, null, Reflection.getOrCreateKotlinClass(BlockingController.class)), value);
                }
                throw new w6_2(DefinitionHelper.missingValueMessage(String.class, new StringBuilder("No value found for type '"), '\''), 13);
            }
            case 27: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "params");
                // Same rule as case 26: a String parameter is required, or w6_2 with code 13 is
                // thrown.
                Object object = params.c(Reflection.getOrCreateKotlinClass(String.class));
                if (object != null) {
                    String value = (String) object;
                    return new UnblockingViewModel((BlockingController) scope.a(null, null, Reflection.getOrCreateKotlinClass(BlockingController.class)), value);
                }
                throw new w6_2(DefinitionHelper.missingValueMessage(String.class, new StringBuilder("No value found for type '"), '\''), 13);
            }
            case 28: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // This case and the default both build their holder from the scope's Session.
                return new MultiTypeHolder((Session) scope.a(null, null, Reflection.getOrCreateKotlinClass(Session.class)), 0);
            }
            // Reached for every variant below 0 or above 28, not just 29.
            default: {
                Gr.a_2 scope = (Gr.a_2) first;
                Dr.a_2 params = (Dr.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BlockingGatewayHolder((Session) scope.a(null, null, Reflection.getOrCreateKotlinClass(Session.class)));
            }
        }
    }

    public KoinDefinitionFactory(int variant) {
        this.variant = variant;
    }
}
