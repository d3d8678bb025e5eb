/*
 * Holds one two-argument callback per integer kind, and invoke switches on that kind to run one of
 * them. Most kinds are Koin definitions: they take a Scope and a ParametersHolder, resolve
 * collaborators with scope.get by Kotlin class, and return a new object. Several request types
 * that other kinds here construct, such as EncryptedPreferenceStore (kind 10), CardSelection (kind
 * 2), SessionHolder (kind 3), MelleNixController (kind 8) and DispatcherConfig (kind 0). Kinds 15
 * and 16 are fold steps over coroutine context elements, and the last two check a password against
 * its confirmation. The kind is fixed at construction, so one instance stands for one callback.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.PendingSetting;
import app.account.RefreshRunner;
import app.account.RemoteSettingsHolder;
import app.account.SettingUpdate;
import auth.storage.PreferenceStore;
import app.pay.spi.CardStore;
import app.cards.ConfigSource;
import app.cards.FeatureFlags;
import app.cardsettings.CardSettingsRepository;
import app.cardsettings.state.CardSettingsRepositoryImpl;
import app.cipher.CipherState;
import mellenix.mastercard.EnrollmentViewModel;
import mellenix.result.MelleNixController;
import app.contracts.StateSource;
import app.coroutine2.CombinedContext;
import app.coroutine2.CoroutineContext;
import app.coroutine2.EmptyContext;
import app.coroutine2.InterceptorElement;
import app.coroutine2.InterceptorKey;
import app.crash.PrefsCrashHandler;
import app.credentials.ConfigStore;
import app.crypto5.StringCipher;
import app.fetch.FetchProvider;
import app.fetch.UriResolver;
import app.fetch2.FetchClient;
import app.filter2.RatingEvaluator;
import app.filter2.RatingEventHandler;
import app.launch2.ServiceBundle;
import app.monitor.AppResetManager;
import app.network.request.RequestFactory;
import app.network3.HttpRequestFactory;
import app.syleto.OwnerFlowSource;
import org.koin.core.parameter.ParametersHolder;
import app.rating.events.CardHolder;
import app.rating.events.SharedPrefsTimestampStore;
import app.rating.events.ValueStore;
import app.redirect.RedirectResultParser;
import app.repository3.Repository;
import app.review.HeaderHolder;
import app.review.ReviewViewModel;
import org.koin.core.scope.Scope;
import app.security.storage.EncryptedPreferenceStore;
import app.selection.CardSelection;
import session.SessionEvents;
import session.SessionScreen;
import app.log.SessionSource;
import app.session5.SessionHolder;
import app.settings3.TpmwSupport;
import app.sink.NullSink;
import kotlinx.coroutines.flow.StateFlowKt;
import app.store3.CachingStore;
import org.koin.android.ext.koin.ModuleExtKt;
import app.tokencache.CardTokenCache;
import app.peldario.settings.BooleanUpdater;
import app.peldario.settings.CardEvents;
import app.peldario.settings.CardListener;
import app.peldario.settings.RangeUpdater;
import app.peldario.settings.SettingsLoader;
import app.peldario.settings.StringUpdater;
import app.util.StringBuilders;
import app.viewmodel.AppViewModel;
import app.viewmodel.DefaultState;
import auth2.NotificationChannelCleanupTask;
import auth2.SecretStoreWriteTask;
import auth2.SignOutCleanupTask;
import dispatch.retry.DispatcherConfig;
import dispatch.retry.RetryingRequest;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixSetNewPasswordActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Kind values outside 0 through 28 all reach the default branch, which is the password-length
 * check, so a wrong kind number returns a Boolean instead of failing.
 */
public final class FeatureDefinitions implements app.di9.BinaryFunction {
    public final int kind;

    public FeatureDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj and obj2 before null-checking them, so arguments of the wrong type
        // fail with ClassCastException, while nulls pass the cast and are caught by the checks
        // that follow.
        switch (kind) {
            case 0:
                // The label strings only name the argument in the exception thrown when it is
                // null; they do not affect how dependencies are looked up.
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // ConfigStore is looked up with no qualifier and no parameters, as in every plain
                // scope.get call in this switch.
                return new DispatcherConfig((ConfigStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 1:
                Scope koinScope = (Scope) obj;
                // The resolved instance never has the type this definition expects.
                koinScope.get(StringBuilders.checkedKotlinClass(koinScope, "$this$factory", (ParametersHolder) obj2, "it", CipherState.class), null, null);
                throw new ClassCastException();
            case 2:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Parameter 0 must be a List, and elementAt reads it by index and type, so a
                // caller that supplies no parameters or something else first fails here before any
                // service is resolved.
                List list = (List) parametersHolder.elementAt(0, StringBuilders.checkedKotlinClass(koinScope2, "$this$factory", parametersHolder, "<destruct>", List.class));
                // Four services come from the scope and the caller's list is passed last,
                // unchanged.
                return new CardSelection((CardStore) koinScope2.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null), (ConfigSource) koinScope2.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (ConfigStore) koinScope2.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (FeatureFlags) koinScope2.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null), list);
            case 3:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new SessionHolder((RetryingRequest) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RetryingRequest.class), null, null), (SessionSource) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null), (ConfigStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 4:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new RedirectResultParser();
            case 5:
                Scope koinScope3 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                // The String at parameter index 0 becomes the view model's second constructor
                // argument as given.
                String str = (String) parametersHolder2.elementAt(0, StringBuilders.checkedKotlinClass(koinScope3, "$this$viewModel", parametersHolder2, "<destruct>", String.class));
                return new EnrollmentViewModel((MelleNixController) koinScope3.get(Reflection.getOrCreateKotlinClass(MelleNixController.class), null, null), str);
            case 6:
                Scope koinScope4 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                // The received List is wrapped into a fresh ParametersHolder so the CardSelection
                // lookup below sees it at index 0, which is where kind 2 reads it.
                Object[] objArr = {(List) parametersHolder3.elementAt(0, StringBuilders.checkedKotlinClass(koinScope4, "$this$viewModel", parametersHolder3, "<destruct>", List.class))};
                KClass selectionClass = Reflection.getOrCreateKotlinClass(CardSelection.class);
                ArrayList arrayList = CollectionsKt.arrayListOf(objArr);
                // Both dependencies are resolved, but the view model is created without them.
                CardSelection cardSelection = (CardSelection) koinScope4.get(selectionClass, null, () -> new ParametersHolder(arrayList, null));
                SessionHolder sessionHolder = (SessionHolder) koinScope4.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                AppViewModel appViewModel = new AppViewModel();
                StateFlowKt.MutableStateFlow(DefaultState.initial);
                return appViewModel;
            case 7:
                Scope koinScope5 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                String str2 = (String) parametersHolder4.elementAt(0, StringBuilders.checkedKotlinClass(koinScope5, "$this$viewModel", parametersHolder4, "<destruct>", String.class));
                // This is a different EnrollmentViewModel from the one kind 5 builds, hence the
                // fully qualified name; both take a String at parameter index 0.
                return new app.enrollment.EnrollmentViewModel((ServiceBundle) koinScope5.get(Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null), str2);
            case 8:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Kind 5 resolves this controller as its first constructor argument.
                return new MelleNixController((UriResolver) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(UriResolver.class), null, null), (FetchProvider) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(FetchProvider.class), null, null), (ConfigStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 9:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new Repository((RequestFactory) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RequestFactory.class), null, null));
            case 10:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // A fixed UUID names this store: its string form becomes both the
                // SharedPreferences file name and the PreferenceStore name, so changing the
                // literal points the store at a different file and leaves data saved under the old
                // name unread.
                UUID fromString = UUID.fromString("52e4ba17-e4c5-49d9-a3ff-2b2ad4e8478d");
                Context appContext = ModuleExtKt.androidContext((Scope) obj);
                // UUID.fromString throws on a malformed string instead of returning null, so this
                // check only guards the Kotlin null contract.
                Intrinsics.checkNotNull(fromString);
                Context prefsContext = ModuleExtKt.androidContext((Scope) obj);
                String uuid = fromString.toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // MODE_PRIVATE: the file is readable only by this app.
                SharedPreferences sharedPreferences = prefsContext.getSharedPreferences(uuid, Context.MODE_PRIVATE);
                PreferenceStore preferenceStore = new PreferenceStore(sharedPreferences, uuid);
                // TpmwSupport ties the UUID, the raw preference store and a StringCipher from the
                // scope together; the encrypted store below is built on top of it.
                TpmwSupport tpmwSupport = new TpmwSupport(fromString, preferenceStore, (StringCipher) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(StringCipher.class), null, null));
                EncryptedPreferenceStore encryptedStore = new EncryptedPreferenceStore(appContext, tpmwSupport);
                ((AppResetManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null)).register(encryptedStore);
                return encryptedStore;
            case 11:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // A second, different UUID, so this task gets its own preferences file separate
                // from the one kind 10 uses.
                UUID fromString2 = UUID.fromString("d663b8a7-435f-4e95-916a-1406f90abc2d");
                // The Context passed to the task comes from scope.get, while the preferences file
                // is opened through androidContext; these are two separate lookups.
                Context context = (Context) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                EncryptedPreferenceStore encryptedPreferenceStore = (EncryptedPreferenceStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(EncryptedPreferenceStore.class), null, null);
                Intrinsics.checkNotNull(fromString2);
                Context prefsContext2 = ModuleExtKt.androidContext((Scope) obj);
                String uuid2 = fromString2.toString();
                Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                SharedPreferences sharedPreferences2 = prefsContext2.getSharedPreferences(uuid2, Context.MODE_PRIVATE);
                PreferenceStore preferenceStore2 = new PreferenceStore(sharedPreferences2, uuid2);
                TpmwSupport tpmwSupport2 = new TpmwSupport(fromString2, preferenceStore2, (StringCipher) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(StringCipher.class), null, null));
                // The task receives the shared EncryptedPreferenceStore and its own TpmwSupport,
                // and, like kind 10, registers the returned instance with the reset manager.
                NotificationChannelCleanupTask cleanupTask = new NotificationChannelCleanupTask(context, encryptedPreferenceStore, tpmwSupport2);
                ((AppResetManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null)).register(cleanupTask);
                return cleanupTask;
            case 12:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new SignOutCleanupTask((EncryptedPreferenceStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(EncryptedPreferenceStore.class), null, null), (SessionEvents) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SessionEvents.class), null, null));
            case 13:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new SecretStoreWriteTask((EncryptedPreferenceStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(EncryptedPreferenceStore.class), null, null));
            case 14:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Five collaborators, including the reset manager and the shared encrypted store,
                // all resolved from the scope.
                return new CardTokenCache((AppResetManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null), (EncryptedPreferenceStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(EncryptedPreferenceStore.class), null, null), (PrefsCrashHandler) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(PrefsCrashHandler.class), null, null), (SessionScreen) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SessionScreen.class), null, null), (OwnerFlowSource) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(OwnerFlowSource.class), null, null));
            case 15:
                String str3 = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str3, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Builds a comma-separated list across repeated calls: "" with element A gives
                // "A", then "A" with element B gives "A, B".
                return str3.length() == 0 ? element.toString() : str3 + ", " + element;
            case 16:
                // Adds the element to the accumulated context, keeping the interceptor outermost.
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Removing the incoming element's key first means an element already present under
                // that key is replaced, not kept twice.
                CoroutineContext minusKey = coroutineContext.minusKey(element2.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If only the replaced element was there, or the accumulator was empty, the new
                // element alone is the result.
                if (minusKey == empty) {
                    return element2;
                }
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                InterceptorElement interceptor = minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(element2, minusKey);
                }
                // Example: accumulator holds Name and an interceptor, element is Job; the
                // interceptor is found, removing it leaves Name, and the result is
                // CombinedContext(interceptor, CombinedContext(Job, Name)).
                CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                // With nothing left besides the interceptor, the pair is just the interceptor and
                // the new element.
                if (minusKey2 == empty) {
                    return new CombinedContext(interceptor, element2);
                }
                return new CombinedContext(interceptor, new CombinedContext(element2, minusKey2));
            case 17:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // HeaderHolder is created fresh for each view model from the Android context
                // instead of being resolved from the scope.
                return new ReviewViewModel((RatingEvaluator) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RatingEvaluator.class), null, null), new HeaderHolder(ModuleExtKt.androidContext((Scope) obj)));
            case 18:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new RatingEventHandler((StateSource) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(StateSource.class), null, null));
            case 19:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Takes only the Android context, so this single has no dependencies on other
                // definitions.
                return new SharedPrefsTimestampStore(ModuleExtKt.androidContext((Scope) obj));
            case 20:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Combines a ValueStore and a CardHolder from the scope.
                return new CachingStore((ValueStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ValueStore.class), null, null), (CardHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(CardHolder.class), null, null));
            case 21:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // No dependencies; the same no-argument object is returned for this single.
                return new NullSink();
            case 22:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // FetchClient wraps the HttpRequestFactory resolved from the scope.
                return new FetchClient((HttpRequestFactory) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(HttpRequestFactory.class), null, null));
            case 23:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Kinds 23 through 26 each wrap the same CardSettingsRepository type, resolved
                // from the scope, in a different object.
                return new RemoteSettingsHolder((CardSettingsRepository) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(CardSettingsRepository.class), null, null));
            case 24:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new RefreshRunner((CardSettingsRepository) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(CardSettingsRepository.class), null, null));
            case 25:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new SettingUpdate((CardSettingsRepository) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(CardSettingsRepository.class), null, null));
            case 26:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new PendingSetting((CardSettingsRepository) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(CardSettingsRepository.class), null, null));
            case 27:
                Scope koinScope6 = (Scope) obj;
                // The loader's class lookup goes through the helper, which also receives the
                // receiver and parameter labels; the other five are plain class lookups.
                SettingsLoader settingsLoader = (SettingsLoader) koinScope6.get(StringBuilders.checkedKotlinClass(koinScope6, "$this$single", (ParametersHolder) obj2, "it", SettingsLoader.class), null, null);
                CardListener cardListener = (CardListener) koinScope6.get(Reflection.getOrCreateKotlinClass(CardListener.class), null, null);
                CardEvents cardEvents = (CardEvents) koinScope6.get(Reflection.getOrCreateKotlinClass(CardEvents.class), null, null);
                BooleanUpdater booleanUpdater = (BooleanUpdater) koinScope6.get(Reflection.getOrCreateKotlinClass(BooleanUpdater.class), null, null);
                RangeUpdater rangeUpdater = (RangeUpdater) koinScope6.get(Reflection.getOrCreateKotlinClass(RangeUpdater.class), null, null);
                StringUpdater stringUpdater = (StringUpdater) koinScope6.get(Reflection.getOrCreateKotlinClass(StringUpdater.class), null, null);
                // Constructor order differs from resolution order: the string updater is passed
                // before the range updater, so reordering these arguments swaps two same-shaped
                // dependencies.
                return new CardSettingsRepositoryImpl(settingsLoader, cardListener, cardEvents, booleanUpdater, stringUpdater, rangeUpdater);
            case 28:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                SxbRendaTixSetNewPasswordActivity.Companion googlePayCard = SxbRendaTixSetNewPasswordActivity.companion;
                Intrinsics.checkNotNullParameter(str4, "password");
                Intrinsics.checkNotNullParameter(str5, "confirmPassword");
                // contentEquals compares character by character and is case-sensitive: "Abc"
                // against "abc" gives false, and two empty strings give true.
                return Boolean.valueOf(str4.contentEquals(str5));
            default:
                // Both entries must be at least eight characters long.
                String str6 = (String) obj;
                String str7 = (String) obj2;
                SxbRendaTixSetNewPasswordActivity.Companion googlePayCard2 = SxbRendaTixSetNewPasswordActivity.companion;
                Intrinsics.checkNotNullParameter(str6, "password");
                Intrinsics.checkNotNullParameter(str7, "confirmPassword");
                // length() > 7 means eight or more UTF-16 units, so "abcdefgh" passes and
                // "abcdefg" fails; each entry is checked on its own, so "12345678" with "87654321"
                // still gives true.
                return Boolean.valueOf(str6.length() > 7 && str7.length() > 7);
        }
    }
}
