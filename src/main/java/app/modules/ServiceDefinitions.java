/*
 * Builds one of many app objects for a Koin container, and the integer kind fixed at construction
 * picks which one. invoke2 casts its two arguments to a Koin Scope and a ParametersHolder, then
 * switches on kind. Most branches null-check both arguments, resolve their dependencies from the
 * scope by class with no qualifier and no parameters, and return a new instance. Some branches
 * also read the Android context from the scope to open shared preferences or system services, and
 * three of them read a String argument from the parameters. Any throwable raised inside passes out
 * unchanged through rethrow.
 */
package app.modules;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import org.koin.android.ext.koin.ModuleExtKt;
import app.api3.SamsungPayManager;
import app.async.continuation.ThalesSessionManager;
import app.auth.continuation.LogoutHandler;
import app.auth.continuation.LogoutHandlerImpl;
import app.auth.params.ParamStore;
import app.auth8.KeyConfiguration;
import app.auth8.TokenFormatter;
import app.auth8.TpmKeyManager;
import app.callbacks6.ResultCallback;
import app.callbacks6.Session;
import app.cardinfo.TpcCardInfoMapper;
import app.fenroria.ReplacementCardViewModel;
import app.cardstate.SyncViewModel;
import app.compat.DeviceSecurityChecker;
import app.core4.ClearableRegistration;
import app.core4.CryptoStorageHolder;
import app.core4.DeviceComponent;
import app.core4.ServiceLocator;
import app.coroutines3.SamsungPayCardService;
import app.crash.CrashReporter;
import app.crash2.SentryExceptionHandlerInstaller;
import app.di9.BinaryFunction;
import app.events6.CardBlockViewModel;
import app.events6.CardUnblockViewModel;
import app.events7.TpmwEventController;
import app.flow.SamsungPayActionViewModel;
import app.http2.CardImageApi;
import app.instance.AppInstanceChangeNotifier;
import app.instance.AppInstanceSigningKeyManager;
import app.instance.AppInstanceSource;
import app.instance.AppInstanceStateHolder;
import app.instance.AppInstanceStorage;
import app.instance.Dismissable;
import app.instance.SharedPreferencesAppInstanceSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.log.SessionRunner;
import app.log.SessionSource;
import app.login.ProvisioningViewModel;
import app.mws.factory.NotificationClearer;
import app.monitor.AppResetManager;
import app.monitor.AppResetterImpl;
import app.monitor.DefaultAppResetManager;
import app.monitor.Resettable;
import app.nfc.NfcService;
import app.nfc.TutorialPreferences;
import app.pay.samsung.AuthRepository;
import app.pay.samsung.AuthRepositoryImpl;
import app.pay.samsung.CardFetchResolver;
import app.pay.samsung.CardStateResolver;
import app.pay.samsung.DispatcherHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringBuilders;
import app.support.BlockingController;
import app.support.BlockingGatewayCleaner;
import app.task.CancellationTarget;
import app.time.FieldAccessor;
import app.tutorial.TutorialViewModel;

import com.fensatia.sdk.internal.w6_2;

public final class ServiceDefinitions implements BinaryFunction {
    /**
     * Selects the branch in invoke2. Values 0 through 28 each have their own case, and any other
     * value, negative or larger, goes to default, which builds a DefaultAppResetManager.
     */
    public final int kind;

    public ServiceDefinitions(int notificationClearance) {
        this.kind = notificationClearance;
    }

    /**
     * The first argument must be a Scope and the second a ParametersHolder, or the casts fail with
     * ClassCastException, which the catch passes on as it is. Each call constructs fresh objects,
     * because nothing is cached inside this class.
     */
    @Override
    public final Object invoke2(Object k, Object iterable) {
        try {
            int kind = this.kind;
            Scope scope = (Scope) k;
            ParametersHolder parameters = (ParametersHolder) iterable;
            switch (kind) {
                case 0: {
                    // The label given to each null check only names the receiver in the exception
                    // that is thrown on null. It differs by case ('$this$factory', '$this$single',
                    // '$this$viewModel') but does not change what the branch builds.
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // scope.get with a Kotlin class and two nulls resolves by type alone, with no
                    // qualifier and no extra parameters. If nothing is registered for the type,
                    // Koin throws and the catch below rethrows the error.
                    Session session = (Session) scope.get(Reflection.getOrCreateKotlinClass(Session.class), null, null);
                    return new BlockingGatewayCleaner(session);
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    ResultCallback resultCallback = (ResultCallback) scope.get(Reflection.getOrCreateKotlinClass(ResultCallback.class), null, null);
                    // BlockingController, built here, is the type that cases 13 and 14 resolve
                    // from the scope.
                    return new BlockingController(resultCallback);
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // DispatcherHolder is the type that case 7 builds from a resolved
                    // CardImageApi.
                    DispatcherHolder dispatcherHolder = (DispatcherHolder) scope.get(Reflection.getOrCreateKotlinClass(DispatcherHolder.class), null, null);
                    // SyncViewModel is also resolved by case 11, so both view models get whatever
                    // instance the container supplies for that type.
                    SyncViewModel syncViewModel = (SyncViewModel) scope.get(Reflection.getOrCreateKotlinClass(SyncViewModel.class), null, null);
                    return new ProvisioningViewModel(dispatcherHolder, syncViewModel);
                }
                case 3: {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The two resolvers are the types built by cases 9 and 8, each from a resolved
                    // CardImageApi.
                    CardFetchResolver cardFetchResolver = (CardFetchResolver) scope.get(Reflection.getOrCreateKotlinClass(CardFetchResolver.class), null, null);
                    CardStateResolver cardStateResolver = (CardStateResolver) scope.get(Reflection.getOrCreateKotlinClass(CardStateResolver.class), null, null);
                    return new SamsungPayActionViewModel(cardFetchResolver, cardStateResolver);
                }
                case 4: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    CardImageApi cardImageApi = (CardImageApi) scope.get(Reflection.getOrCreateKotlinClass(CardImageApi.class), null, null);
                    SessionSource sessionSource = (SessionSource) scope.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null);
                    // Cases 4 and 10 take the same two dependencies in the same order but build
                    // different classes: AuthRepositoryImpl here and AuthRepository in case 10.
                    return new AuthRepositoryImpl(cardImageApi, sessionSource);
                }
                case 5: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    SamsungPayManager samsungPayManager = (SamsungPayManager) scope.get(Reflection.getOrCreateKotlinClass(SamsungPayManager.class), null, null);
                    SessionRunner sessionRunner = (SessionRunner) scope.get(Reflection.getOrCreateKotlinClass(SessionRunner.class), null, null);
                    TpcCardInfoMapper cardInfoMapper = (TpcCardInfoMapper) scope.get(Reflection.getOrCreateKotlinClass(TpcCardInfoMapper.class), null, null);
                    return new SamsungPayCardService(samsungPayManager, sessionRunner, cardInfoMapper);
                }
                case 6: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    ThalesSessionManager thalesSessionManager = (ThalesSessionManager) scope.get(Reflection.getOrCreateKotlinClass(ThalesSessionManager.class), null, null);
                    // Case 5 resolves, by class, the manager type that this branch builds.
                    return new SamsungPayManager(thalesSessionManager);
                }
                case 7: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    CardImageApi cardImageApi = (CardImageApi) scope.get(Reflection.getOrCreateKotlinClass(CardImageApi.class), null, null);
                    return new DispatcherHolder(cardImageApi);
                }
                case 8: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    CardImageApi cardImageApi = (CardImageApi) scope.get(Reflection.getOrCreateKotlinClass(CardImageApi.class), null, null);
                    return new CardStateResolver(cardImageApi);
                }
                case 9: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    CardImageApi cardImageApi = (CardImageApi) scope.get(Reflection.getOrCreateKotlinClass(CardImageApi.class), null, null);
                    return new CardFetchResolver(cardImageApi);
                }
                case 10: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    CardImageApi cardImageApi = (CardImageApi) scope.get(Reflection.getOrCreateKotlinClass(CardImageApi.class), null, null);
                    SessionSource sessionSource = (SessionSource) scope.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null);
                    return new AuthRepository(cardImageApi, sessionSource);
                }
                case 11: {
                    // This case has no explicit null checks of its own. The String is read by
                    // position from index 0 of the parameters, so the caller must pass it as the
                    // first value, and the call fails if no value sits at that index.
                    String string = (String) parameters.elementAt(0, StringBuilders.checkedClassOf(scope, "$this$viewModel", parameters, "<destruct>", String.class));
                    SyncViewModel syncViewModel = (SyncViewModel) scope.get(Reflection.getOrCreateKotlinClass(SyncViewModel.class), null, null);
                    return new ReplacementCardViewModel(syncViewModel, string);
                }
                case 12: {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    NfcService nfcService = (NfcService) scope.get(Reflection.getOrCreateKotlinClass(NfcService.class), null, null);
                    return new TutorialViewModel(nfcService);
                }
                case 13: {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "parameters");
                    BlockingController blockingController = (BlockingController) scope.get(Reflection.getOrCreateKotlinClass(BlockingController.class), null, null);
                    // getOrNull searches the parameters by type, not by position, so the String
                    // may sit anywhere among them. When none is a String it returns null, and the
                    // branch throws w6_2 instead of building.
                    Object obj = parameters.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (obj == null) {
                        // The message starts with the fixed text and is closed by a quote
                        // character, with appendClassName filling the middle from String.class.
                        String message = StringBuilders.appendClassName(String.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(message, 13);
                    }
                    return new CardBlockViewModel(blockingController, (String) obj);
                }
                case 14: {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "parameters");
                    BlockingController blockingController = (BlockingController) scope.get(Reflection.getOrCreateKotlinClass(BlockingController.class), null, null);
                    // Case 14 repeats case 13 step for step, and only the view model class it
                    // returns is different.
                    Object obj = parameters.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (obj == null) {
                        String message = StringBuilders.appendClassName(String.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(message, 13);
                    }
                    return new CardUnblockViewModel(blockingController, (String) obj);
                }
                case 15: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // androidContext reads the Android Context registered with Koin, and Koin
                    // throws if none was registered.
                    Context context = ModuleExtKt.androidContext(scope);
                    return new CryptoStorageHolder(context);
                }
                case 16: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Context context = ModuleExtKt.androidContext(scope);
                    return new DeviceSecurityChecker(context);
                }
                case 17: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Context context = ModuleExtKt.androidContext(scope);
                    // "activity" is the value of Context.ACTIVITY_SERVICE, so this call fetches
                    // the system ActivityManager.
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    return new AppResetterImpl(context, activityManager);
                }
                case 18: {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The file name "tutorial" must match wherever else
                    // these preferences are read, or the saved tutorial state is lost.
                    SharedPreferences stab = ModuleExtKt.androidContext(scope).getSharedPreferences("tutorial", Context.MODE_PRIVATE);
                    return new TutorialPreferences(stab);
                }
                case 19: {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    ModuleExtKt.androidContext(scope);
                    return new FieldAccessor((byte) 0, 7);
                }
                case 20: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    return new AppInstanceChangeNotifier(5);
                }
                case 21: {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Context context = ModuleExtKt.androidContext(scope);
                    Dismissable dismissable = (Dismissable) scope.get(Reflection.getOrCreateKotlinClass(Dismissable.class), null, null);
                    // Cases 21 and 24 open the same private preferences file,
                    // appInstanceStorageKey, so the storage wrapped here and the one case 24
                    // returns read and write the same values. Renaming the file in only one place
                    // would split them.
                    SharedPreferences stab = context.getSharedPreferences("appInstanceStorageKey", Context.MODE_PRIVATE);
                    AppInstanceStorage storage = new AppInstanceStorage(stab, dismissable);
                    // Each call creates a new AppInstanceStorage over the file and wraps it in a
                    // new source.
                    return new SharedPreferencesAppInstanceSource(storage);
                }
                case 22: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    AppInstanceSource appInstanceSource = (AppInstanceSource) scope.get(Reflection.getOrCreateKotlinClass(AppInstanceSource.class), null, null);
                    Dismissable dismissable = (Dismissable) scope.get(Reflection.getOrCreateKotlinClass(Dismissable.class), null, null);
                    // Dismissable is the same type that cases 21 and 24 pass into their storage.
                    return new AppInstanceStateHolder(appInstanceSource, dismissable);
                }
                case 23: {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The key configuration is a fixed literal rebuilt on every call.
                    // TpmKeyManager.create combines it with the Android context and a resolved
                    // TokenFormatter, and the result is wrapped in an
                    // AppInstanceSigningKeyManager.
                    TpmKeyManager keyManager = TpmKeyManager.create(new KeyConfiguration("44c22034-fbd5-426e-96cc-b3086add6b64", false, false, null, 14),
                            ModuleExtKt.androidContext(scope), (TokenFormatter) scope.get(Reflection.getOrCreateKotlinClass(TokenFormatter.class), null, null));
                    return new AppInstanceSigningKeyManager(keyManager);
                }
                case 24: {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Context context = ModuleExtKt.androidContext(scope);
                    Dismissable dismissable = (Dismissable) scope.get(Reflection.getOrCreateKotlinClass(Dismissable.class), null, null);
                    SharedPreferences stab = context.getSharedPreferences("appInstanceStorageKey", Context.MODE_PRIVATE);
                    return new AppInstanceStorage(stab, dismissable);
                }
                case 25: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    LogoutHandlerImpl logoutHandler = new LogoutHandlerImpl();
                    // The cancellation target is set as a field after construction rather than
                    // passed to the constructor. It is assigned before the handler is returned, so
                    // a caller of this branch never receives the handler with the field still
                    // unset.
                    logoutHandler.pendingExecutionsHandler = (CancellationTarget) scope.get(Reflection.getOrCreateKotlinClass(CancellationTarget.class), null, null);
                    return logoutHandler;
                }
                case 26: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    return new ParamStore();
                }
                case 27: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    TpmwEventController eventController = new TpmwEventController();
                    // The reporter takes the new controller as its first argument and is then
                    // added to the static installedHandlers list. That list is shared across
                    // calls, so each run of this branch appends one more reporter.
                    CrashReporter crashReporter = new CrashReporter(eventController, 1);
                    SentryExceptionHandlerInstaller.installedHandlers.add(crashReporter);
                    return eventController;
                }
                case 28: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    AppResetManager appResetManager = (AppResetManager) scope.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null);
                    ServiceLocator serviceLocator = (ServiceLocator) scope.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null);
                    DeviceComponent deviceComponent = (DeviceComponent) scope.get(Reflection.getOrCreateKotlinClass(DeviceComponent.class), null, null);
                    // The NotificationManager is taken from the context by class and wrapped in a
                    // NotificationClearer. That clearer is passed with the three resolved
                    // dependencies, in this order, to ClearableRegistration.
                    NotificationManager notificationManager = ModuleExtKt.androidContext(scope).getSystemService(NotificationManager.class);
                    NotificationClearer notificationClearer = new NotificationClearer(notificationManager);
                    return new ClearableRegistration(appResetManager, serviceLocator, deviceComponent, notificationClearer);
                }
                // Reached for kind 29 and for every value not listed above, including negatives.
                default: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resettable and LogoutHandler are resolved in that order. A missing
                    // registration for either one fails the whole build through the catch.
                    Resettable resettable = (Resettable) scope.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null);
                    LogoutHandler logoutHandler = (LogoutHandler) scope.get(Reflection.getOrCreateKotlinClass(LogoutHandler.class), null, null);
                    return new DefaultAppResetManager(resettable, logoutHandler);
                }
            }
        }
        catch (Throwable throwable) {
            // The catch covers failed casts, failed resolutions and constructor exceptions alike.
            // rethrow passes the original throwable on without wrapping it, so callers see its
            // real type and stack trace.
            throw ServiceDefinitions.rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and does nothing at run time, and a
        // checked exception leaves without being declared. The RuntimeException return type only
        // lets callers write throw rethrow(...), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
