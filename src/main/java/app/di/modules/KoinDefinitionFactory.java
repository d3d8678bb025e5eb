/*
 * Builds the objects behind a set of Koin definitions: one class stands in for many (Scope,
 * ParametersHolder) lambdas, and the variant fixed at construction picks which object invoke
 * returns. Each case casts its two arguments, null-checks them, asks the scope for its
 * dependencies by class and calls one constructor; cases 13, 25, 26 and 27 also read call-time
 * values from the ParametersHolder. Several cases consume types that other cases produce: case 24
 * returns the CardRegistrationDataSource that cases 0 and 21 request, case 0 feeds case 1, case 2
 * feeds 4 and 5, case 21 feeds 22, case 22 feeds 23, and cases 16 to 18 supply the cache types
 * that 13 to 15 use.
 */
package app.di.modules;

import app.support.BlockingController;
import app.support.BlockingGatewayCleaner;
import app.support.BlockingGatewayHolder;
import app.support.MultiTypeHolder;

import app.cardregistration.CardRegistrationDataSource;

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
import app.di9.UnaryFunction;

import app.identity6.AuthReplacementRepository;
import app.identity6.IdentityScope;
import app.identity6.KeyManager;
import app.identity6.Presenter;
import app.identity6.SessionClient;

import app.logout4.LogoutViewModel;

import app.auth9.IdTokenClaimReader;

import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;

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

import app.messaging.SelectionViewModel;

import auth.storage.DebugMetaStore;

import app.settings.config.SettingsConfigHolder;

import app.logout3.LogoutManager;

import app.refcount.RefCountable;

import app.cardstate.SyncViewModel;

import app.callbacks6.Session;

import koinsupport.DefinitionHelper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Holds no state besides variant, so an instance builds the same kind of object on every call;
 * each invoke constructs a new object, and any reuse depends on how Koin registered the lambda.
 */
public final class KoinDefinitionFactory implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value,
     * negative included, falls to the default BlockingGatewayHolder branch.
     */
    public final int variant;

    /**
     * Koin passes the resolving Scope first and the call's ParametersHolder second; a wrong type
     * in either slot throws ClassCastException at the cast, and a null throws from
     * Intrinsics.checkNotNullParameter before any lookup. The name strings in those checks only
     * label the error message. Each scope.get(kclass, null, null) asks for the definition bound to
     * that class with no qualifier and no parameters, and throws if none is registered.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CardRegistrationDataSource dataSource = (CardRegistrationDataSource) scope.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null);
                return new CardRegistrationSource(dataSource);
            }
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                CardRegistrationSource source = (CardRegistrationSource) scope.get(Reflection.getOrCreateKotlinClass(CardRegistrationSource.class), null, null);
                // Takes the CardRegistrationSource type that case 0 builds.
                return new LoginEventLogger(source);
            }
            case 2: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                KeyManager keyManager = (KeyManager) scope.get(Reflection.getOrCreateKotlinClass(KeyManager.class), null, null);
                return new AuthReplacementRepository(keyManager);
            }
            case 3: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                SessionClient sessionClient = (SessionClient) scope.get(Reflection.getOrCreateKotlinClass(SessionClient.class), null, null);
                KeyManager keyManager = (KeyManager) scope.get(Reflection.getOrCreateKotlinClass(KeyManager.class), null, null);
                // Both dependencies are looked up separately; this KeyManager and the ones in
                // cases 2, 6 and 7 are one shared instance only if the scope holds it as a single.
                return new IdentityScope(sessionClient, keyManager);
            }
            case 4: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs only the AuthReplacementRepository type that case 2 builds around a
                // KeyManager.
                return new StateViewModel((AuthReplacementRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthReplacementRepository.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Java evaluates the three lookups left to right, so a failure in an earlier one
                // stops the later ones from being resolved.
                return new AuthViewModel((AuthReplacementRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthReplacementRepository.class), null, null), (IdentityScope) scope.get(Reflection.getOrCreateKotlinClass(IdentityScope.class), null, null), (Presenter) scope.get(Reflection.getOrCreateKotlinClass(Presenter.class), null, null));
            }
            case 6: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Cases 6 and 7 share one shape and differ only in the view model class built
                // around the KeyManager.
                return new ReplacementSettingsViewModel((KeyManager) scope.get(Reflection.getOrCreateKotlinClass(KeyManager.class), null, null));
            }
            case 7: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SupportCheckViewModel((KeyManager) scope.get(Reflection.getOrCreateKotlinClass(KeyManager.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs nothing from the scope or the parameters; each call returns a fresh
                // reader.
                return new IdTokenClaimReader();
            }
            case 9: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The same string serves both as the store's UUID and as the keystore alias, so
                // changing it changes both at once; UUID.fromString throws
                // IllegalArgumentException if the text is not a valid UUID.
                String keyAlias = "50ef3a1a-a138-4647-9fc5-2c4aa11dd73f";
                // The cipher is built inside out: a KeyStoreCipherHelper for the alias, wrapped by
                // AesByteCipher, wrapped by AesStringCipher, which the store receives.
                return new DebugMetaStore(UUID.fromString(keyAlias), new AesStringCipher(new AesByteCipher(new KeyStoreCipherHelper(keyAlias))));
            }
            case 10: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Same construction as case 9; the two stores differ only in this string, which
                // gives them distinct ids and separate keystore aliases.
                String keyAlias = "2680fcdc-5a6b-4dbb-a46d-3d503b611f96";
                return new DebugMetaStore(UUID.fromString(keyAlias), new AesStringCipher(new AesByteCipher(new KeyStoreCipherHelper(keyAlias))));
            }
            case 11: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Context context = ModuleExtKt.androidContext(scope);
                // LazyKt.lazy defers the LaunchDependencyProvider call until the Lazy's value is
                // first read, so building this definition does not run it; Kotlin's default lazy
                // is synchronized, so concurrent first reads still run it once.
                Lazy lazyProvider = LazyKt.lazy(new LaunchDependencyProvider(11, context, "9fca5e12-ab94-4802-9dd5-1ad81411c9fb"));
                // ClockProvider is requested twice, once here for ServiceBinding and once below
                // for ExpiryChecker; both receive one instance only if the scope keeps a single.
                ServiceBinding serviceBinding = new ServiceBinding(new SharedPrefsStore(lazyProvider), (ClockProvider) scope.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null));
                return new ExpiryChecker(serviceBinding, (ClockProvider) scope.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null));
            }
            case 12: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs the ExpiryChecker type that case 11 produces, and takes the Context by
                // class lookup from the scope rather than through androidContext as case 11 does.
                return new AppCacheLoader((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ExpiryChecker) scope.get(Reflection.getOrCreateKotlinClass(ExpiryChecker.class), null, null), (RepositoryWithLogger) scope.get(Reflection.getOrCreateKotlinClass(RepositoryWithLogger.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
            }
            case 13: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "params");
                // getOrNull returns null when the caller passed no MessageMapper, and that null
                // goes straight into the view model constructor.
                return new MessagesStateViewModel((MessageMapper) params.getOrNull(Reflection.getOrCreateKotlinClass(MessageMapper.class)), (CacheRepository) scope.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null));
            }
            case 14: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolving CacheProvider here makes this definition fail when the scope has none,
                // even though EmptyViewModel takes no arguments.
                scope.get(Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null);
                return new EmptyViewModel();
            }
            case 15: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Takes the CacheHolder and CacheRepository types that cases 16 and 18 build, each
                // around an AuthPrompt from the scope.
                return new MessagesSyncViewModel((CacheHolder) scope.get(Reflection.getOrCreateKotlinClass(CacheHolder.class), null, null), (CacheRepository) scope.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The AuthPrompt type requested here is the one case 19 returns from its
                // SelectionViewModel lookup.
                return new CacheHolder((AuthPrompt) scope.get(Reflection.getOrCreateKotlinClass(AuthPrompt.class), null, null));
            }
            case 17: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // ResultListener is the type case 20 returns, from the same SelectionViewModel
                // lookup that backs case 19.
                return new CacheProvider((ResultListener) scope.get(Reflection.getOrCreateKotlinClass(ResultListener.class), null, null));
            }
            case 18: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new CacheRepository((AuthPrompt) scope.get(Reflection.getOrCreateKotlinClass(AuthPrompt.class), null, null));
            }
            case 19: {
                Scope scope = (Scope) first;
                // Looked up under SelectionViewModel, so AuthPrompt resolves to that registration.
                // The cast throws ClassCastException if it does not implement AuthPrompt.
                return (AuthPrompt) scope.get(DefinitionHelper.kotlinClassOf(scope, "$this$single", (ParametersHolder) second, "it", SelectionViewModel.class), null, null);
            }
            case 20: {
                Scope scope = (Scope) first;
                // Resolves the same SelectionViewModel registration as case 19, this time cast to
                // ResultListener.
                return (ResultListener) scope.get(DefinitionHelper.kotlinClassOf(scope, "$this$single", (ParametersHolder) second, "it", SelectionViewModel.class), null, null);
            }
            case 21: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Built from the same CardRegistrationDataSource type that case 0 requests.
                return new SettingsConfigHolder((CardRegistrationDataSource) scope.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null));
            }
            case 22: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                SettingsConfigHolder settingsConfigHolder = (SettingsConfigHolder) scope.get(Reflection.getOrCreateKotlinClass(SettingsConfigHolder.class), null, null);
                DialogActions dialogActions = (DialogActions) scope.get(Reflection.getOrCreateKotlinClass(DialogActions.class), null, null);
                RefCountable dispatchers = (RefCountable) scope.get(Reflection.getOrCreateKotlinClass(RefCountable.class), null, null);
                CoroutineDispatcher appDispatchers = Dispatchers.getDefault();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The last argument is a fixed static value taken from CoroutineDispatcher, not from the scope, so
                // it cannot be swapped through the container.
                return new LogoutManager(settingsConfigHolder, dialogActions, dispatchers, dispatcher);
            }
            case 23: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Depends on the LogoutManager type from case 22, which is given the IO
                // dispatcher.
                return new LogoutViewModel((LogoutManager) scope.get(Reflection.getOrCreateKotlinClass(LogoutManager.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each call builds a new data source around the CustomApi from the scope.
                return new CardRegistrationDataSource((CustomApi) scope.get(Reflection.getOrCreateKotlinClass(CustomApi.class), null, null));
            }
            case 25: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "parameters");
                // The Function1 and Comparator arguments come from the call's parameters, while the
                // three blocking helpers come from the scope. A missing parameter fails inside
                // params.c.
                return new SyncViewModel((BlockingGatewayHolder) scope.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null), (BlockingController) scope.get(Reflection.getOrCreateKotlinClass(BlockingController.class), null, null), (BlockingGatewayCleaner) scope.get(Reflection.getOrCreateKotlinClass(BlockingGatewayCleaner.class), null, null), (UnaryFunction) params.getOrNull(Reflection.getOrCreateKotlinClass(Function1.class)), (Comparator) params.getOrNull(Reflection.getOrCreateKotlinClass(Comparator.class)));
            }
            case 26: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "params");
                // getOrNull looks for a parameter of type String; when the caller passed none, no
                // view model is built and the w6_2 below is thrown instead.
                Object object = params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                if (object != null) {
                    String value = (String) object;
                    return new BlockingViewModel((BlockingController) scope.get(Reflection.getOrCreateKotlinClass(BlockingController.class), null, null), value);
                }
                // The message is assembled from the String class placed between the prefix and a
                // closing quote.
                throw new w6_2(DefinitionHelper.missingValueMessage(String.class, new StringBuilder("No value found for type '"), '\''), 13);
            }
            case 27: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "params");
                // Same String-parameter rule as case 26, feeding UnblockingViewModel instead of
                // BlockingViewModel.
                Object object = params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                if (object != null) {
                    String value = (String) object;
                    return new UnblockingViewModel((BlockingController) scope.get(Reflection.getOrCreateKotlinClass(BlockingController.class), null, null), value);
                }
                throw new w6_2(DefinitionHelper.missingValueMessage(String.class, new StringBuilder("No value found for type '"), '\''), 13);
            }
            case 28: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Like the default branch this takes the scope's Session, but wraps it in a
                // MultiTypeHolder with a fixed 0 second argument.
                return new MultiTypeHolder((Session) scope.get(Reflection.getOrCreateKotlinClass(Session.class), null, null), 0);
            }
            default: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Builds the BlockingGatewayHolder type that case 25 requests, from the scope's
                // Session.
                return new BlockingGatewayHolder((Session) scope.get(Reflection.getOrCreateKotlinClass(Session.class), null, null));
            }
        }
    }

    /**
     * No range check is made: any int is accepted, and anything outside 0 to 28 builds a
     * BlockingGatewayHolder.
     */
    public KoinDefinitionFactory(int variant) {
        this.variant = variant;
    }
}
