/*
 * Collects many small lambdas in one Function2 class, where the index picks which body runs and
 * target is the value that body captured. Most cases are Koin definition bodies: given a scope and
 * a parameter holder, they return the target, a field of it, or a new object built from it plus
 * other scope lookups. A few cases take other argument pairs instead. One is a coroutine-context
 * fold that checks flow emissions, two build Intents for activities, and one is a login callback.
 * No state changes after construction, and any throwable escapes unchanged through rethrow.
 */
package app.di.definitions;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fensatia.sdk.internal.InvalidInputException;
import com.albedor.sxb.app.features.landenex.RenameCardActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbCardSettingsActivity;
import com.albedor.sxb.userregistration.data.rendatix.RendaTix;
import com.albedor.sxb.userregistration.data.rendatix.RendaTixImpl;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaOverviewActivity;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactoryProvider;
import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthApi;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthApi;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import app.activity.ActivityTracker;
import app.auth8.CardRequestInfo;
import app.auth8.RsaKeySupplier;
import app.auth9.BiometricKeyConfig;
import app.auth9.KeystoreTokenCipher;
import app.auth9.SharedPrefsClearer;
import app.support.BlockingController;
import app.card.viewmodel.CardUnblockViewModel;
import app.cardregistration.CardRegistrationRepository;
import app.cards.ImageCacheFactory;
import app.di2.SxbMelleNixConfig;
import app.concurrency.CallbackHandler;
import app.concurrency.LoggingThreadPoolExecutor;
import app.config.TpmwConfig;
import app.core4.ServiceLocator;
import app.credentials.ConfigStore;
import app.dashboard.transaction.ItemMapper;
import app.di.auth.AuthAppConfig;
import app.dialog.AuthMode;
import app.dialog.OidcCommonConfig;
import app.dialog.OidcModule;
import app.events5.EventRelay;
import app.identifiers.IdentifiersAuthModule;
import app.identifiers.IdentifiersAuthRepository;
import app.auth.registration.CardRequestPair;
import app.instance.SigningKeyProvider;
import app.login.flow.LoginActivityBase;
import app.monitor.AppResetManager;
import app.mws.factory.HttpClientWrapper;
import app.mws.factory.KoinServiceLocator;
import app.network.TpmwConverterFactory;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.ResourceLoader;
import app.syleto.SyleTo;
import app.syleto.OwnerFlowSource;
import app.pagecache.ImageBlobCache;
import app.refcount.ReferenceCounter;
import app.registration.config.UserRegistrationConfig;
import app.reset.ResetHandler;
import app.time.FieldAccessor;
import app.transaction.config.TransactionConfig;
import app.transaction.sync.TransactionViewModel;
import app.persistence.TransactionRepository;
import app.userregistration.RendaTixRepositoryImpl;
import app.auth10.AcceptLanguageInterceptor;
import app.auth10.AuthResponseParser;
import app.auth10.RegistrationApi;
import app.auth10.TrustManagers;
import app.util.DefinitionChecks;
import authnavigation.AuthNavigationLauncher;
import auth.component.AuthComponentFactory;
import auth.component.AuthComponentImpl;
import cardnetwork.CardHelper;
import signing.identifiers.IdentifiersCallbacks;
import transaction.model.TransactionSummarizer;
import wallet.model.ItemFilter;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.google.gson.Gson;

public final class ServiceDefinitions implements Function2 {

    /**
     * Chooses the case in invoke. The type that target must have depends on this value, and a
     * mismatch fails with ClassCastException at the first invoke.
     */
    public final int index;
    /**
     * Captured value for the chosen case, such as a repository, a config, an activity or a plain
     * String, depending on index.
     */
    public final Object target;

    /**
     * Generic constructor, where the caller must pair each index with a target of the matching
     * type.
     */
    public ServiceDefinitions(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    /**
     * Always selects case 20 and keeps the biometric config as the target that case wraps.
     */
    public ServiceDefinitions(BiometricKeyConfig biometricKeyConfig, OidcCommonConfig authenticationSettings) {
        this.index = 20;
        this.target = biometricKeyConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every Throwable, checked ones included, leaves through rethrow unchanged, so callers see
        // the original exception type rather than a wrapper.
        try {
            Unit unit = Unit.INSTANCE;
            int i = this.index;
            Object obj4 = this.target;
            switch (i) {
                // Cases 0 to 7 are single definitions over a captured object. Apart from 5 and 7,
                // they return the target itself, cast to the declared type.
                case 0:
                    Scope scope = (Scope) obj;
                    ParametersHolder it = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (CardRegistrationRepository) obj4;
                case 1:
                    Scope scope2 = (Scope) obj;
                    ParametersHolder it2 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope2, "$this$single");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    return (TransactionRepository) obj4;
                case 2:
                    Scope scope3 = (Scope) obj;
                    ParametersHolder it3 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope3, "$this$single");
                    Intrinsics.checkNotNullParameter(it3, "it");
                    return (OidcModule) obj4;
                case 3:
                    Scope scope4 = (Scope) obj;
                    ParametersHolder it4 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope4, "$this$single");
                    Intrinsics.checkNotNullParameter(it4, "it");
                    return (FieldAccessor) obj4;
                case 4:
                    Scope scope5 = (Scope) obj;
                    ParametersHolder it5 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope5, "$this$single");
                    Intrinsics.checkNotNullParameter(it5, "it");
                    return (EventRelay) obj4;
                case 5:
                    Scope scope6 = (Scope) obj;
                    ParametersHolder it6 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope6, "$this$single");
                    Intrinsics.checkNotNullParameter(it6, "it");
                    // Returns the config's baseLocalization field, not the config.
                    return ((TpmwConfig) obj4).baseLocalization;
                case 6:
                    Scope scope7 = (Scope) obj;
                    ParametersHolder it7 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope7, "$this$single");
                    Intrinsics.checkNotNullParameter(it7, "it");
                    return (KoinServiceLocator) obj4;
                case 7:
                    Scope scope8 = (Scope) obj;
                    ParametersHolder it8 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope8, "$this$single");
                    Intrinsics.checkNotNullParameter(it8, "it");
                    HttpClientWrapper httpClientWrapper = (HttpClientWrapper) obj4;
                    // A null wrapper throws NullPointerException here before any ReferenceCounter
                    // is made.
                    Intrinsics.checkNotNull(httpClientWrapper);
                    return new ReferenceCounter(httpClientWrapper);
                case 8:
                    // Counts context elements while checking that emissions come from the collecting coroutine.
                    int intValue = ((Integer) obj).intValue();
                    // obj is the running total and obj2 the next element of the emission context.
                    // The target's collectContext is the context in which the flow is collected,
                    // and get returns null when it lacks this key.
                    CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                    CoroutineContext.Key key = element.getKey();
                    CoroutineContext.Element collectElement = ((SafeCollector) obj4).collectContext.get(key);
                    // For this key, the emitting job is walked up through ScopeCoroutine ancestors
                    // until it reaches the collector's job or a job of another kind. Ending
                    // anywhere else means the value came from a different coroutine.
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionJob = (Job) element;
                        while (true) {
                            if (emissionJob == null) {
                                break;
                            }
                            if (emissionJob != collectJob && (emissionJob instanceof ScopeCoroutine)) {
                                // A ScopeCoroutine with no parent ends the walk at null. That
                                // fails the check below unless the collector has no job either.
                                emissionJob = ((ScopeCoroutine) emissionJob).getParent();
                            } else {
                                break;
                            }
                        }
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // If the collector has no job, the emission job's ScopeCoroutine chain
                        // ended without a parent. That element is then not counted, because the
                        // collecting context has no job element to match it with.
                        if (collectJob != null) {
                            return Integer.valueOf(intValue + 1);
                        }
                        return Integer.valueOf(intValue);
                    } else if (element != collectElement) {
                        return Integer.MIN_VALUE;
                    } else {
                        return Integer.valueOf(intValue + 1);
                    }
                case 9:
                    Scope scope9 = (Scope) obj;
                    ParametersHolder it9 = (ParametersHolder) obj2;
                    // As a factory definition it runs on every resolution, yet it hands back the
                    // same captured config object each time.
                    Intrinsics.checkNotNullParameter(scope9, "$this$factory");
                    Intrinsics.checkNotNullParameter(it9, "it");
                    return (SxbMelleNixConfig) obj4;
                case 10:
                    Scope scope10 = (Scope) obj;
                    ParametersHolder it10 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope10, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(it10, "it");
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // The view model always gets Dispatchers.getIO() as its dispatcher.
                    return new CardUnblockViewModel((BlockingController) obj4, ioDispatcher);
                case 11:
                    Scope scope11 = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope11, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "parameters");
                    // The owner must be passed as a parameter when the view model is requested.
                    // getOrNull matches it by class and returns null when it is absent, which
                    // leads to the InvalidInputException below.
                    Object c = parameters.getOrNull(Reflection.getOrCreateKotlinClass(TpmwTransactionOwner.class));
                    if (c != null) {
                        TpmwTransactionOwner tpmwTransactionOwner = (TpmwTransactionOwner) c;
                        ImageBlobCache pageBlobEncryptor = (ImageBlobCache) obj4;
                        // getValue forces each Lazy field of the ImageBlobCache target. The first
                        // call computes the value, and later view models reuse the cached one.
                        OwnerFlowSource valueOrNull = (OwnerFlowSource) ((Lazy) pageBlobEncryptor.keysetHandle).getValue();
                        SyleTo valueOrNull2 = (SyleTo) ((Lazy) pageBlobEncryptor.aead).getValue();
                        // The item filter is looked up in the same scope with no qualifier and no
                        // parameters.
                        ItemFilter itemFilter = (ItemFilter) scope11.get(Reflection.getOrCreateKotlinClass(ItemFilter.class), null, null);
                        return new TransactionViewModel(tpmwTransactionOwner, valueOrNull, valueOrNull2, itemFilter);
                    } else {
                        // Thrown when the view model is resolved without a TpmwTransactionOwner
                        // parameter. The message names the missing class.
                        throw new InvalidInputException(DefinitionChecks.appendClassName(TpmwTransactionOwner.class,
                                new StringBuilder("No value found for type '"), '\''), 13);
                    }
                case 12:
                    Scope scope12 = (Scope) obj;
                    ParametersHolder it11 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope12, "$this$factory");
                    Intrinsics.checkNotNullParameter(it11, "it");
                    TransactionConfig transactionConfig = (TransactionConfig) obj4;
                    TransactionSummarizer transactionSummarizer = (TransactionSummarizer) scope12.get(Reflection.getOrCreateKotlinClass(TransactionSummarizer.class), null, null);
                    // The mapper receives only the config's transactionItemMapper helper.
                    CardHelper cardHelper = transactionConfig.transactionItemMapper;
                    return new ItemMapper(cardHelper);
                case 13:
                    Scope scope13 = (Scope) obj;
                    ParametersHolder it12 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope13, "$this$factory");
                    Intrinsics.checkNotNullParameter(it12, "it");
                    // Each resolution builds a new repository from the module target, the two
                    // identifier APIs and the signing key provider, all looked up in this scope.
                    // Koin's get throws when any of them is not registered.
                    return new IdentifiersAuthRepository((IdentifiersAuthModule) obj4, (StartIdentifiersAuthApi) scope13.get(Reflection.getOrCreateKotlinClass(StartIdentifiersAuthApi.class), null, null), (FinishIdentifiersAuthApi) scope13.get(Reflection.getOrCreateKotlinClass(FinishIdentifiersAuthApi.class), null, null), (SigningKeyProvider) scope13.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null));
                case 14:
                    Scope scope14 = (Scope) obj;
                    // DefinitionChecks receives the scope and the same parameter names the other
                    // cases pass to Intrinsics, and its result is the class resolved from the
                    // scope. The router of the resolved locator becomes the CardRequestInfo.
                    CardRequestInfo cardRequestInfo = ((ServiceLocator) scope14.get(DefinitionChecks.checkParametersAndGetClass(scope14, "$this$factory", (ParametersHolder) obj2, "it", ServiceLocator.class), null, null)).getRouter();
                    // The JWE key provider comes from the AuthAppConfig target and is paired with
                    // the router in one value.
                    RsaKeySupplier rsaKeySupplier = ((AuthAppConfig) obj4).credentialsEncrypterJweKeyProvider;
                    return new CardRequestPair(cardRequestInfo, rsaKeySupplier);
                case 15:
                    Scope scope15 = (Scope) obj;
                    ParametersHolder it13 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope15, "$this$single");
                    Intrinsics.checkNotNullParameter(it13, "it");
                    // Pairs a Handler on the main looper with a LoggingThreadPoolExecutor built
                    // with 1, 1, seconds and an unbounded LinkedBlockingQueue. The executor
                    // therefore queues tasks rather than rejecting them for lack of room.
                    CallbackHandler callbackHandler = new CallbackHandler(new Handler(Looper.getMainLooper()), new LoggingThreadPoolExecutor(1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue()));
                    ActivityTracker activityTracker = (ActivityTracker) scope15.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null);
                    AuthFragmentFactoryProvider authFragmentFactoryProvider = (AuthFragmentFactoryProvider) obj4;
                    // The target supplies the fragment factory provider, and the activity tracker
                    // comes from the scope.
                    return new AuthNavigationLauncher(callbackHandler, authFragmentFactoryProvider, activityTracker);
                case 16:
                    Scope scope16 = (Scope) obj;
                    ParametersHolder parameters2 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope16, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters2, "it");
                    // Both dependencies are resolved on each call. Since this is a factory, every
                    // resolution yields a new AuthComponentImpl around the factory target.
                    AuthNavigationLauncher authNavigationLauncher = (AuthNavigationLauncher) scope16.get(Reflection.getOrCreateKotlinClass(AuthNavigationLauncher.class), null, null);
                    IdentifiersCallbacks identifiersCallbacks = (IdentifiersCallbacks) scope16.get(Reflection.getOrCreateKotlinClass(IdentifiersCallbacks.class), null, null);
                    return new AuthComponentImpl(
                            (AuthComponentFactory) obj4,
                            authNavigationLauncher,
                            identifiersCallbacks);
                case 17:
                    // Here the arguments are a card id and a Visa profile rather than a scope
                    // pair, and the enrollment activity target serves as the Intent's context.
                    String str = (String) obj;
                    MelleNixVisaProfile profile = (MelleNixVisaProfile) obj2;
                    int i2 = SxbMelleNixVisaEnrollmentActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(str, "cardId");
                    Intrinsics.checkNotNullParameter(profile, "profile");
                    SxbMelleNixVisaEnrollmentActivity sxbMelleNixVisaEnrollmentActivity =
                            (SxbMelleNixVisaEnrollmentActivity) obj4;
                    Intrinsics.checkNotNullParameter(sxbMelleNixVisaEnrollmentActivity, "context");
                    Intent intent = new Intent(sxbMelleNixVisaEnrollmentActivity,
                            SxbMelleNixVisaOverviewActivity.class);
                    intent.putExtra("cardId", str);
                    intent.putExtra("profile", profile);
                    // The Intent is returned unstarted, so the caller decides when to launch the
                    // overview screen.
                    return intent;
                case 18:
                    Scope scope17 = (Scope) obj;
                    ParametersHolder it14 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope17, "$this$single");
                    Intrinsics.checkNotNullParameter(it14, "it");
                    ConfigStore configStore = (ConfigStore) scope17.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                    return new ResetHandler(
                            (AppResetManager) obj4,
                            configStore);
                case 19:
                    // Like case 17, it takes plain values, a card id and a card name. Unlike case
                    // 17, it starts RenameCardActivity itself from the settings activity and
                    // returns Unit.
                    String str2 = (String) obj;
                    String str3 = (String) obj2;
                    int i3 = SxbCardSettingsActivity.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(str2, "cardId");
                    Intrinsics.checkNotNullParameter(str3, "cardName");
                    SxbCardSettingsActivity sxbCardSettingsActivity = (SxbCardSettingsActivity) obj4;
                    Intrinsics.checkNotNullParameter(sxbCardSettingsActivity, "context");
                    Intent intent2 =
                            new Intent(sxbCardSettingsActivity, RenameCardActivity.class);
                    intent2.putExtra("cardId", str2);
                    intent2.putExtra("cardName", str3);
                    sxbCardSettingsActivity.startActivity(intent2);
                    return unit;
                case 20:
                    Scope scope18 = (Scope) obj;
                    ParametersHolder it15 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope18, "$this$single");
                    Intrinsics.checkNotNullParameter(it15, "it");
                    AuthMode authenticationMode = AuthMode.BIOMETRICS_ONLY;
                    // The prefs clearer from the scope and the biometric config target feed the
                    // ImageCacheFactory that the token cipher wraps.
                    SharedPrefsClearer sharedPrefsClearer = (SharedPrefsClearer) scope18.get(Reflection.getOrCreateKotlinClass(SharedPrefsClearer.class), null, null);
                    return new KeystoreTokenCipher(
                            new ImageCacheFactory(
                                    (BiometricKeyConfig) obj4, sharedPrefsClearer));
                case 21:
                    Scope scope19 = (Scope) obj;
                    ParametersHolder it16 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope19, "$this$single");
                    Intrinsics.checkNotNullParameter(it16, "it");
                    // Reads cardLocalizations from the TpmwConfig in app.modules, a different type
                    // from the one case 5 reads. The target must be that type.
                    return ((app.modules.TpmwConfig) obj4).cardLocalizations;
                case 22:
                    // obj is an int code and obj2 a CharSequence, and the target must be a
                    // LoginActivityBase.
                    int intValue2 = ((Integer) obj).intValue();
                    CharSequence charSequence = (CharSequence) obj2;
                    LoginActivityBase loginActivityBase = (LoginActivityBase) obj4;
                    loginActivityBase.getClass();
                    // Only codes 7 and 9 disable the primary button. Every other code leaves it as
                    // it is, and nothing here enables it again.
                    if (intValue2 == 7 || intValue2 == 9) {
                        loginActivityBase.getPrimaryButton().setEnabled(false);
                    }
                    return unit;
                case 23:
                    Scope scope20 = (Scope) obj;
                    ParametersHolder it17 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope20, "$this$single");
                    Intrinsics.checkNotNullParameter(it17, "it");
                    ConnectionChecker connectionChecker = (ConnectionChecker) scope20.get(Reflection.getOrCreateKotlinClass(ConnectionChecker.class), null, null);
                    // The response parser is built around the connection checker from the scope.
                    AuthResponseParser authResponseParser = new AuthResponseParser(connectionChecker);
                    CardRegistrationRepository cardRegistrationRepository = (CardRegistrationRepository) scope20.get(Reflection.getOrCreateKotlinClass(CardRegistrationRepository.class), null, null);
                    ResourceLoader resourceLoader = (ResourceLoader) scope20.get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                    UserRegistrationConfig userRegistrationConfig = (UserRegistrationConfig) obj4;
                    Intrinsics.checkNotNullParameter(userRegistrationConfig, "userRegistrationConfig");
                    // Each entry of trustedCertificates is a name handed to the resource loader,
                    // which opens the certificate data.
                    List list = userRegistrationConfig.trustedCertificates;
                    X509TrustManager x509TrustManager;
                    try {
                        ArrayList arrayList = new ArrayList();
                        for (String str4 : (Iterable<String>) list) {
                            InputStream openStream = resourceLoader.openStream(str4);
                            // A null stream throws NullPointerException here, and the catch below
                            // turns it into an IllegalStateException.
                            Intrinsics.checkNotNull(openStream);
                            Certificate generateCertificate;
                            try {
                                generateCertificate =
                                        CertificateFactory.getInstance("X.509").generateCertificate(openStream);
                            } finally {
                                // The finally block closes the stream even when certificate
                                // parsing throws.
                                openStream.close();
                            }
                            Intrinsics.checkNotNullExpressionValue(generateCertificate, "generateCertificate(...)");
                            arrayList.add(generateCertificate);
                        }
                        KeyStore instance = KeyStore.getInstance(KeyStore.getDefaultType());
                        char[] charArray = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                        // Loading with a null stream makes an empty keystore of the platform
                        // default type, ready for entries.
                        instance.load(null, charArray);
                        int size = arrayList.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            // Aliases are the list positions as strings. For example, three
                            // certificates become entries 0, 1 and 2, so aliases never collide
                            // even if the same name is listed twice.
                            instance.setCertificateEntry(String.valueOf(i4), (Certificate) arrayList.get(i4));
                        }
                        x509TrustManager = TrustManagers.INSTANCE.createTrustManager(instance);
                    } catch (Exception e3) {
                        throw new IllegalStateException("Cannot create a trusted manager with the given certificates.", e3);
                    }
                    // Both timeouts are read from the config in seconds, and every request passes
                    // through the accept-language interceptor.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new AcceptLanguageInterceptor(cardRegistrationRepository)).readTimeout(userRegistrationConfig.readTimeout, TimeUnit.SECONDS).connectTimeout(userRegistrationConfig.connectTimeout, TimeUnit.SECONDS);
                    X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
                    Intrinsics.checkNotNullExpressionValue(acceptedIssuers, "getAcceptedIssuers(...)");
                    // Only when the trust manager reports at least one accepted issuer are
                    // connections limited to TLS 1.2 and to this trust manager. Otherwise OkHttp
                    // keeps its default connection specs and socket factory.
                    if (acceptedIssuers.length != 0) {
                        builder.connectionSpecs(CollectionsKt.listOf(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build()));
                        try {
                            SSLContext instance2 = SSLContext.getInstance("TLSv1.2");
                            // The null arguments make the context use default key managers and the
                            // default random source, with only the given trust manager.
                            instance2.init(null, new TrustManager[]{x509TrustManager}, null);
                            SSLSocketFactory socketFactory = instance2.getSocketFactory();
                            Intrinsics.checkNotNull(socketFactory);
                            builder.sslSocketFactory(socketFactory, x509TrustManager);
                        } catch (NoSuchAlgorithmException e) {
                            throw new IllegalStateException("Cannot create an SSL factory.", e);
                        } catch (KeyManagementException e2) {
                            throw new IllegalStateException("Cannot create an SSL factory.", e2);
                        }
                    }
                    OkHttpClient build = builder.build();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    Objects.requireNonNull(build, "client == null");
                    retrofitBuilder.client(build);
                    // Bodies are converted by TpmwConverterFactory over a new Gson instance.
                    retrofitBuilder.addConverterFactory(new TpmwConverterFactory(new Gson()));
                    retrofitBuilder.baseUrl(userRegistrationConfig.baseUrl);
                    // Retrofit builds a proxy implementation of RegistrationApi bound to the
                    // config's base URL and to the client above.
                    Object api = retrofitBuilder.build().create(RegistrationApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                    return new RendaTixImpl(authResponseParser, (RegistrationApi) api, userRegistrationConfig);
                // Any index from 24 upward lands here, and the target must be the String handed to
                // the repository.
                default:
                    Scope scope21 = (Scope) obj;
                    ParametersHolder it18 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope21, "$this$single");
                    Intrinsics.checkNotNullParameter(it18, "it");
                    RendaTix rendaTix = (RendaTix) scope21.get(Reflection.getOrCreateKotlinClass(RendaTix.class), null, null);
                    CardRegistrationRepository cardRegistrationRepository2 = (CardRegistrationRepository) scope21.get(Reflection.getOrCreateKotlinClass(CardRegistrationRepository.class), null, null);
                    String str5 = (String) obj4;
                    return new RendaTixRepositoryImpl(rendaTix, str5, cardRegistrationRepository2);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the original Throwable is thrown as is
     * even though invoke declares no checked exceptions. The RuntimeException return type only
     * lets callers write throw rethrow(th2).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
