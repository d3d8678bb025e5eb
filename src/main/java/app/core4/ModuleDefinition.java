/*
 * Builds the objects behind a set of Koin dependency definitions. Each ModuleDefinition is created
 * with a case number, and Koin calls invoke with the resolving Scope and a ParametersHolder to get
 * one object. The case number chooses what is built: the WorkManager scheduler, encrypted storage,
 * preferences, formatters, validators, and view models for card, registration, email verification
 * and sign-in screens. Most cases pull their dependencies from the same Scope with get, so they
 * rely on other definitions being registered. For example, the default case resolves the same
 * action type that case 28 builds. Several view models also read caller-supplied values from the
 * ParametersHolder by position, so callers must pass them in the order each case reads them.
 */
package app.core4;

import app.auth.flow.AuthActionHandler;
import app.auth.flow.AuthStoreController;
import app.auth.flow.AuthController;
import app.auth.flow.DispatchingAuthenticator;

import app.event.SessionViewModel;

import app.emailverification2.EmailVerificationViewModel;

import app.rendatix.sms.ReceiveSmsViewModel;

import sxb.enterphonenumber.jobs.EnterPhoneNumberViewModel;

import app.authentication.AuthenticationViewModel;

import app.landenex.viewmodel.RenameCardViewModel;

import app.core.PackageSignatureValidator;
import app.api.ApiRequestFactory;
import app.call.ScreenFactory;
import auth.storage.PreferenceStore;
import auth.storage.ValueSource;
import Ch.OidcAuthenticator;
import app.registration.AcceptTermsViewModel;
import app.iam.IamClient;
import app.confirmation.ConfirmationViewModel;
import emailverification.EmailVerificationExpiredViewModel;
import emailverification.InitData;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.enteremail.flow.EnterEmailViewModel;
import app.auth.email.AuthInteractor;
import app.monitor.AppResetManager;
import auth.emailverification.EmailAuthViewModel;
import app.password.fragment.TortaDorViewModel;
import Kf.DefaultProvider;
import androidx.work.Configuration;
import Tk.ContextResolver;
import app.worker.DynamicWorkerFactory;
import app.rating.events.CompatHelpers;
import org.koin.android.ext.koin.ModuleExtKt;
import app.auth7.AuthCallback;
import app.crypto5.AesByteCipher;
import app.crypto5.AesStringCipher;
import app.crypto5.KeyStoreCipherHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import qo.StringBuilders;
import app.auth8.JweEncryptor;
import app.auth8.TokenFormatter;
import kotlin.jvm.functions.Function2;
import app.format2.LocaleAmountFormatter;
import app.format2.TextFormatter;
import app.userregistration.RegistrationValidatorImpl;
import app.userregistration.UserRegistrationFormImpl;
import app.network.monitor.ContextHolder;
import app.network.monitor.SystemClock2;
import app.cache5.CacheKeys;
import app.crash.CrashReporter;
import app.crash.PrefsCrashHandler;
import app.preferences.FlagResetter;
import app.pay.spi.CardLookup;
import app.pay.spi.CardRepository;
import app.pay.spi.CardStore;
import app.geocoding.GeocodingRepository;
import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.work.impl.WorkManagerImpl;

import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixLoginAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixOtpAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixStartAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixUsernameAction;
import com.albedor.tpmw.core.architecture.background.worker.WorkerScheduler;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.text.Regex;

/**
 * Fits the Function2 shape Koin expects for a definition, invoke(scope, params). One class covers
 * many definitions because each instance carries its own case number: values 0 to 28 have their
 * own branch, and any other value falls to the default branch.
 */
public final class ModuleDefinition implements Function2 {
    /**
     * Set once in the constructor and never reassigned, so a given instance always builds the same
     * kind of object.
     */
    public final int switching_field;

    public ModuleDefinition(int i) {
        this.switching_field = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch first casts obj to Scope and obj2 to ParametersHolder, so any other argument
        // types throw ClassCastException before anything is built.
        switch (this.switching_field) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // Throws a NullPointerException naming the parameter if null is passed. The same
                // pair of checks recurs in most branches below.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Requires that an Android context was registered with the container, otherwise
                // resolution fails at this call.
                Context context = ModuleExtKt.androidContext(single);
                return new GeocodingRepository(context);
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // This lock is shared with WorkerScheduler, so only one thread at a time runs the
                // check-and-initialize below. Without it, two racing resolutions could both call
                // WorkManagerImpl.initialize, which WorkManager allows only once per process.
                androidx.work.impl.a_2 lock = WorkerScheduler.executor;
                Context context2 = ModuleExtKt.androidContext(single2);
                WorkerScheduler instance;
                // Initializes WorkManager with the app's worker factory once and caches the scheduler
                synchronized (lock) {
                    // Only the first resolution does the setup. Every later one skips straight to
                    // reading the cached instance.
                    if (WorkerScheduler.instance == null) {
                        ScreenFactory workerCreator = new ScreenFactory(18);
                        DynamicWorkerFactory workerFactory = new DynamicWorkerFactory(workerCreator);
                        Configuration.Builder configurationBuilder = new Configuration.Builder();
                        // The worker factory has to be set before build(), because WorkManager
                        // uses the built configuration to create every worker it runs.
                        configurationBuilder.setWorkerFactory(workerFactory);
                        WorkManagerImpl.initialize(context2, configurationBuilder.build());
                        // Called only after initialize, so it returns the manager configured with
                        // the factory above rather than a default one.
                        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context2);
                        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                        WorkerScheduler.instance = new WorkerScheduler(workManager, workerFactory);
                    }
                    instance = WorkerScheduler.instance;
                    // Read while still holding the lock. A null value raises an
                    // UninitializedPropertyAccessException naming instance.
                    if (instance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                }
                return instance;
            case 2:
                Scope factory = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                // The locale is read once, when the formatter is made. A later change to the
                // default locale affects only formatters built after that change.
                Locale defaultLocale = Locale.getDefault();
                LocaleAmountFormatter localeAmountFormatter = new LocaleAmountFormatter();
                localeAmountFormatter.locale = defaultLocale;
                return localeAmountFormatter;
            case 3:
                Scope factory2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                Context context3 = ModuleExtKt.androidContext(factory2);
                // The package manager and the package name both come from the same context, so the
                // validator receives this app's own package name.
                PackageManager packageManager = context3.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                String packageName = context3.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                return new PackageSignatureValidator(packageManager, packageName);
            case 4:
                Scope factory3 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new TextFormatter();
            case 5:
                Scope factory4 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                // The context is looked up but not kept. The lookup still requires a registered
                // Android context, and DefaultProvider itself is built with no arguments.
                ModuleExtKt.androidContext(factory4);
                return new DefaultProvider();
            case 6:
                Scope single3 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                Context context4 = ModuleExtKt.androidContext(single3);
                ContextHolder contextHolder = new ContextHolder();
                contextHolder.context = context4;
                // Resolved with no qualifier and no parameters, so a default TokenFormatter
                // definition must exist or resolution fails here.
                TokenFormatter tokenFormatter = (TokenFormatter) single3.get(Reflection.getOrCreateKotlinClass(TokenFormatter.class), null, null);
                KeyStoreCipherHelper keyStoreCipherHelper = new KeyStoreCipherHelper();
                // The single KeyStoreCipherHelper becomes the byte cipher's key holder. The string
                // cipher wraps that same byte cipher, so both ciphers handed to StorageCleaner
                // share one key source.
                AesByteCipher aesByteCipher = new AesByteCipher();
                aesByteCipher.keyHolder = keyStoreCipherHelper;
                AesStringCipher aesStringCipher = new AesStringCipher(aesByteCipher);
                // The context holder is filled before CompatHelpers receives it, and JweEncryptor
                // gets the TokenFormatter resolved above.
                return new StorageCleaner(aesByteCipher, aesStringCipher, new CompatHelpers(contextHolder), new JweEncryptor(tokenFormatter));
            case 7:
                Scope single4 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                Context context5 = ModuleExtKt.androidContext(single4);
                return new ContextResolver(context5);
            case 8:
                Scope single5 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Parsing the fixed string and then formatting it again gives the name used for
                // the preferences file. A malformed string would throw IllegalArgumentException
                // here.
                UUID fromString = UUID.fromString("11a9d0df-6f86-4752-a096-f030dcb78836");
                Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
                Context context6 = ModuleExtKt.androidContext(single5);
                String uuid = fromString.toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // MODE_PRIVATE limits the file to this app. The same name string is also handed to
                // PreferenceStore.
                SharedPreferences sharedPreferences = context6.getSharedPreferences(uuid, Context.MODE_PRIVATE);
                return new PreferenceStore(sharedPreferences, uuid);
            case 9:
                Scope single6 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // The ValueSource is resolved under the CacheKeys.clearCardCache qualifier, not
                // the default definition. Case 10 asks for the same qualified entry.
                return new CrashReporter((ValueSource) single6.get(Reflection.getOrCreateKotlinClass(ValueSource.class), CacheKeys.clearCardCache, null), 0);
            case 10:
                Scope single7 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                Object obj4 = single7.get(Reflection.getOrCreateKotlinClass(ValueSource.class), CacheKeys.clearCardCache, null);
                // ValueSource is resolved first, then AppResetManager. A missing definition for
                // either one stops construction.
                return new FlagResetter((ValueSource) obj4, (AppResetManager) single7.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null));
            case 11:
                Scope single8 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                // Here Context is resolved as an ordinary bound type, whereas the other branches
                // call androidContext.
                PrefsCrashHandler prefsCrashHandler = new PrefsCrashHandler((Context) single8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                AppResetManager appResetManager = (AppResetManager) single8.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null);
                // Registration happens inside the definition, so AppResetManager learns of the
                // handler only when something resolves PrefsCrashHandler. Each call that reaches
                // this line registers the handler it just built.
                appResetManager.register(prefsCrashHandler);
                return prefsCrashHandler;
            case 12:
                Scope viewModel = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                // The first resolution parameter must be an emailverification.InitData. A missing or differently
                // typed parameter makes resolution fail.
                InitData initData = (InitData) it13.elementAt(0, StringBuilders.checkParametersAndGetClass(viewModel, "$this$viewModel", it13, "<destruct>", InitData.class));
                return new EmailVerificationExpiredViewModel((CardStore) viewModel.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null), (CardRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null), initData);
            case 13:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it14, "it");
                // Takes no caller parameters. Each call gets CardStore and CardLookup from the
                // scope. Case 16 uses the same pair.
                return new EnterEmailViewModel((CardStore) viewModel2.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null), (CardLookup) viewModel2.get(Reflection.getOrCreateKotlinClass(CardLookup.class), null, null));
            case 14:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it15, "it");
                // Same shape as case 13 but with CardRepository in place of CardLookup. Case 15
                // differs only in the view model class it builds.
                return new EnterPhoneNumberViewModel((CardStore) viewModel3.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null), (CardRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null));
            case 15:
                Scope viewModel4 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new TortaDorViewModel((CardStore) viewModel4.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null), (CardRepository) viewModel4.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null));
            case 16:
                Scope viewModel5 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it17, "it");
                return new RenameCardViewModel((CardStore) viewModel5.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null), (CardLookup) viewModel5.get(Reflection.getOrCreateKotlinClass(CardLookup.class), null, null));
            case 17:
                Scope single9 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                // Accepts 2 to 255 characters drawn from letters of any script, space, dot,
                // hyphen, apostrophe and backtick. "Jo" and "Anne-Marie" match, while "J" fails as
                // too short and "R2" fails because of the digit.
                Regex regex = new Regex("^[\\p{L} \\.\\-'`]{2,255}$");
                SystemClock2 timeProvider = new SystemClock2();
                // A new pattern and time source are created each time this branch runs and are
                // passed straight to the validator.
                return new RegistrationValidatorImpl(regex, timeProvider);
            case 18:
                Scope single10 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Needs only CardLookup from the scope.
                return new UserRegistrationFormImpl((CardLookup) single10.get(Reflection.getOrCreateKotlinClass(CardLookup.class), null, null));
            case 19:
                Scope viewModel6 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Needs only CardStore. Case 20 builds ConfirmationViewModel in the same way.
                return new AcceptTermsViewModel((CardStore) viewModel6.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null));
            case 20:
                Scope viewModel7 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it21, "it");
                return new ConfirmationViewModel((CardStore) viewModel7.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null));
            case 21:
                Scope viewModel8 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                // The rule from case 12 applies, but with app.emailverification2.InitData, which is a
                // different class from emailverification.InitData.
                app.emailverification2.InitData initData2 = (app.emailverification2.InitData) it22.elementAt(0, StringBuilders.checkParametersAndGetClass(viewModel8, "$this$viewModel", it22, "<destruct>", app.emailverification2.InitData.class));
                return new EmailVerificationViewModel((CardStore) viewModel8.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null), (CardRepository) viewModel8.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null), initData2);
            case 22:
                Scope factory5 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                Intrinsics.checkNotNullParameter(it23, "it");
                // A new DispatchingAuthenticator is built on every call, from the
                // ApiRequestFactory resolved in the scope.
                return new DispatchingAuthenticator((ApiRequestFactory) factory5.get(Reflection.getOrCreateKotlinClass(ApiRequestFactory.class), null, null));
            case 23:
                Scope viewModel9 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                // The caller must pass a String as the first parameter. It becomes the view
                // model's login hint, next to the AuthActionHandler and AuthController resolved
                // below.
                String loginHint = (String) it24.elementAt(0, StringBuilders.checkParametersAndGetClass(viewModel9, "$this$viewModel", it24, "<destruct>", String.class));
                return new SessionViewModel((AuthActionHandler) viewModel9.get(Reflection.getOrCreateKotlinClass(AuthActionHandler.class), null, null), (AuthController) viewModel9.get(Reflection.getOrCreateKotlinClass(AuthController.class), null, null), loginHint);
            case 24:
                Scope viewModel10 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it25, "it");
                // Needs only AuthStoreController from the scope.
                return new AuthInteractor((AuthStoreController) viewModel10.get(Reflection.getOrCreateKotlinClass(AuthStoreController.class), null, null));
            case 25:
                Scope viewModel11 = (Scope) obj;
                ParametersHolder parametersOf = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersOf, "params");
                AuthStoreController authStoreController = (AuthStoreController) viewModel11.get(Reflection.getOrCreateKotlinClass(AuthStoreController.class), null, null);
                // Values are read by position with no type lookup: index 0 must be a String, index
                // 1 an AuthenticationUrl and index 2 a RestartAuthenticationUrl. Fewer than three
                // values throws IndexOutOfBoundsException, and a wrong type throws
                // ClassCastException. Passing ("hint", authUrl, restartUrl) yields a view model
                // built from "hint" and the url field of each wrapper.
                List<Object> list = parametersOf.getValues();
                // Only the url fields go into the view model, and the wrapper objects themselves
                // are not kept.
                return new EmailAuthViewModel(authStoreController, (String) list.get(0), ((AuthenticationUrl) list.get(1)).url, ((RestartAuthenticationUrl) list.get(2)).url);
            case 26:
                Scope viewModel12 = (Scope) obj;
                ParametersHolder parametersOf2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersOf2, "params");
                AuthStoreController authStoreController2 = (AuthStoreController) viewModel12.get(Reflection.getOrCreateKotlinClass(AuthStoreController.class), null, null);
                DispatchingAuthenticator dispatchingAuthenticator = (DispatchingAuthenticator) viewModel12.get(Reflection.getOrCreateKotlinClass(DispatchingAuthenticator.class), null, null);
                AuthController authController = (AuthController) viewModel12.get(Reflection.getOrCreateKotlinClass(AuthController.class), null, null);
                // Uses the same wrappers as case 25 but without the leading String, so
                // AuthenticationUrl sits at index 0 and RestartAuthenticationUrl at index 1.
                // Reusing case 25's argument list here would fail with ClassCastException at index
                // 0.
                List<Object> list2 = parametersOf2.getValues();
                return new AuthenticationViewModel(authStoreController2, dispatchingAuthenticator, authController, ((AuthenticationUrl) list2.get(0)).url, ((RestartAuthenticationUrl) list2.get(1)).url);
            case 27:
                Scope viewModel13 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it26, "it");
                // Needs only AuthController from the scope.
                return new ReceiveSmsViewModel((AuthController) viewModel13.get(Reflection.getOrCreateKotlinClass(AuthController.class), null, null));
            case 28:
                Scope single11 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                // Needs both IamApi and IamClient from the scope. The default branch resolves the
                // type built here.
                return new RendaTixStartAction((IamApi) single11.get(Reflection.getOrCreateKotlinClass(IamApi.class), null, null), (IamClient) single11.get(Reflection.getOrCreateKotlinClass(IamClient.class), null, null));
            // Catches every switching_field value not matched above, negative or greater than 28,
            // and builds an OidcAuthenticator.
            default:
                Scope single12 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single12, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                // The four actions are resolved in argument order: username, OTP, login, then
                // start. A new AuthCallback is created on each call rather than resolved from the
                // scope.
                return new OidcAuthenticator((RendaTixUsernameAction) single12.get(Reflection.getOrCreateKotlinClass(RendaTixUsernameAction.class), null, null), (RendaTixOtpAction) single12.get(Reflection.getOrCreateKotlinClass(RendaTixOtpAction.class), null, null), (RendaTixLoginAction) single12.get(Reflection.getOrCreateKotlinClass(RendaTixLoginAction.class), null, null), (RendaTixStartAction) single12.get(Reflection.getOrCreateKotlinClass(RendaTixStartAction.class), null, null), new AuthCallback(4));
        }
    }
}
