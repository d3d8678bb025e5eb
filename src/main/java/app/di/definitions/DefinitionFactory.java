/*
 * Supplies the construction code for many Koin definitions. Each instance is built with a kind
 * number, and invoke(scope, parameters) runs the matching branch to return that definition's
 * object. Most branches first check that both arguments are non-null, then either build a new
 * object from dependencies fetched with scope.get, or return objects held by the identity or
 * transaction components reached through TpmwHolder. Four branches (12, 13, 14 and 19) assemble an
 * MwsRequestHandler from an ordered list of request enrichers and a list of response handlers, and
 * differ only in which enrichers and handlers they add. Branch 16 builds a SessionRefresher and
 * registers it with the ActivityTracker; branch 17 returns the SessionRefresher found in the scope
 * as a RefCountable.
 */
package app.di.definitions;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.activity.ActivityTracker;
import app.authentication.steps.AuthStepResolver;
import app.branding.BrandPreferences;
import app.branding.BrandRegistry;
import app.branding.BrandStorageCleanup;
import app.branding.BrandingIntentFactory;
import app.bundle2.AppBundle;
import app.callbacks3.CallbackStore;
import app.callbacks6.Session;
import app.coroutine.IntentLauncher;
import app.coroutine.IntentProvider;
import app.features.biometrics.InvalidTokenResolver;
import app.fcm.TpmwHolder;
import app.identity3.IdentityBaseComponent;
import app.identity5.AppInstanceIdsHolder;
import app.identity6.SessionClient;
import app.ralrador.IdentityDataCleaner;
import app.instance.SigningKeyProvider;
import app.auth.continuation.LogoutHandler;
import app.logout2.LogoutViewModel;
import app.monitor.AppResetManager;
import app.mws.factory.MwsSecurity;
import app.mws.factory.NotificationClearer;
import app.mws.factory.SdkDependencies;
import app.mws2.MwsRequestEnricher;
import app.mws4.HttpExecutor;
import app.mws4.MwsRequestHandler;
import app.mws4.RequestSender;
import app.syleto.SyleTo;
import app.syleto.OwnerFlowSource;
import app.refcount.RefCountable;
import app.refcount.SessionRefresher;
import app.registration2.AppInstanceRegistration;
import app.reset.events.AppResetViewModel;
import app.session.EmailCodeStore;
import app.session.NavigationDependencies;
import app.session.OnlyEnabledSynchronizer;
import app.session.SsoLauncher;
import app.session.SsoRepository;
import app.settings.store.ConsentStore;
import app.settings.store.IntentFactory;
import app.settings.store.SessionProvider;
import app.settings.store.StoreRegistry;
import app.time2.Timestamp2;
import auth.AuthResponseHandler;
import android.content.Context;
import com.google.common.base.Optional;
import com.albedor.tpmw.mws.pushnotification.PushConfigStore;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionHolder;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionHolder;
import java.nio.charset.Charset;
import java.util.List;
import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda in the form of a Function2: the first argument is the resolving Scope and
 * the second the ParametersHolder.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Chooses which object invoke builds; values above 28, or negative values, fall to the
     * BrandPreferences default.
     */
    public final int kind;

    public DefinitionFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast without checks, so a caller that passes anything other than a Scope
     * and a ParametersHolder gets a ClassCastException before any dependency is resolved.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These locals sit outside the switch because all case labels share one block scope, so
        // the names can be reused by several branches without clashing.
        SdkDependencies sdkDependencies;
        AppInstanceRegistration appInstanceRegistration;
        AppResetManager appResetManager;
        LogoutHandler logoutHandler;
        AuthStepResolver authStepResolver;
        List responseHandlers2;
        List responseHandlers;
        // Fallback response-handler list for kinds 12 and 19 when no biometric settings are
        // present, so MwsRequestHandler gets an empty list rather than null.
        List emptyList = EmptyList.INSTANCE;
        switch (this.kind) {
            // Builds the AppBundle from constant inputs, so every call yields a bundle with the
            // same values.
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The strings passed to checkNotNullParameter are the receiver names of the Koin
                // definition blocks, and they appear in the NullPointerException message if an
                // argument is null.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Optional.absent();
                // Replacing "2.7.1" in "2.7.1-prod" with nothing leaves "-prod" as the
                // versionName.
                String versionName = StringsKt.replace("2.7.1-prod", "2.7.1", "", false);
                Charset charset = Charsets.UTF_8;
                // The string tested is empty and so blank, which means releaseType is always
                // Optional.absent().
                Optional releaseType = !StringsKt.isBlank("") ? Optional.of("") : Optional.absent();
                if (releaseType == null) {
                    throw new NullPointerException("Null releaseType");
                }
                byte setFlags = (byte) 1;
                Timestamp2 buildTime = new Timestamp2(1754851180618L);
                // setFlags was set to 1 just above, so this branch returns the AppBundle.
                if (setFlags == 1) {
                    return new AppBundle(versionName, releaseType, buildTime);
                }
                StringBuilder missing = new StringBuilder();
                if (setFlags == 0) {
                    missing.append(" versionCode");
                }
                throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Returns the identity UI component itself instead of building anything, so the
                // object comes from TpmwHolder's state at the time the definition is resolved.
                return TpmwHolder.getIdentityUi().component;
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // Reads the identityDataCleaner held by the identity component through getValue
                // and casts it to the type this definition provides.
                return (IdentityDataCleaner) TpmwHolder.getIdentityUi().component.identityDataCleaner.getValue();
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Same call as kind 6; both return whatever getSessionComponent yields at
                // resolution time.
                return TpmwHolder.getIdentityUi().component.getSessionComponent();
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // Pulls the IdentityBaseComponent out of the component's identityBaseComponent
                // holder through getValue.
                return (IdentityBaseComponent) TpmwHolder.getIdentityUi().component.identityBaseComponent.getValue();
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Same pattern as kind 2, applied to the component's callbackStore holder.
                return (CallbackStore) TpmwHolder.getIdentityUi().component.callbackStore.getValue();
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                return TpmwHolder.getIdentityUi().component.getSessionComponent();
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // Reads state.current once, when this definition runs, so the value returned is
                // the current state at that moment and does not follow later changes.
                return TpmwHolder.getIdentityUi().component.getSessionComponent().state.current;
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // transactionService is cast to kotlin.Lazy and read with getValue, which creates
                // the value on first access and returns the same value after that.
                return (SyleTo) ((Lazy) TpmwHolder.getTransactionApp().tpmwTransactionDependency.transactionService).getValue();
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // Same Lazy pattern as kind 8, for the ownerFlowSource of the transaction
                // dependency.
                return (OwnerFlowSource) ((Lazy) TpmwHolder.getTransactionApp().tpmwTransactionDependency.ownerFlowSource).getValue();
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                // Checked under the "$this$viewModel" name, matching a Koin viewModel block rather
                // than a single.
                Intrinsics.checkNotNullParameter(scope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // scope.get with a null qualifier and null parameters resolves LogoutHandler by
                // type; Koin throws if no definition for it exists.
                logoutHandler = (LogoutHandler) scope11.get(Reflection.getOrCreateKotlinClass(LogoutHandler.class), null, null);
                return new LogoutViewModel(logoutHandler);
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // AppResetViewModel gets its AppResetManager from the scope in the same way kind
                // 10 gets its LogoutHandler.
                appResetManager = (AppResetManager) scope12.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null);
                return new AppResetViewModel(appResetManager);
            case 12:
                Scope scope13 = (Scope) obj;
                // StringBuilders.kotlinClass gets the same argument and name pairs that other
                // branches pass to checkNotNullParameter, and its result is used as the class key
                // for this lookup.
                sdkDependencies = (SdkDependencies) scope13.get(StringBuilders.kotlinClass(scope13, "$this$single", (ParametersHolder) obj2, "it", SdkDependencies.class), null, null);
                appInstanceRegistration = (AppInstanceRegistration) scope13.get(Reflection.getOrCreateKotlinClass(AppInstanceRegistration.class), null, null);
                AppInstanceIdsHolder appInstanceIdsHolder = (AppInstanceIdsHolder) scope13.get(Reflection.getOrCreateKotlinClass(AppInstanceIdsHolder.class), null, null);
                // The enrichers are listed in a fixed order: reference counter, device info, app
                // bundle, instance registration, then instance ids, and MwsRequestHandler receives
                // the list in that order.
                List senders = CollectionsKt.listOf(new RequestSender[]{new MwsRequestEnricher(sdkDependencies.referenceCounter, 0), new MwsRequestEnricher(sdkDependencies.deviceInfoProvider), new MwsRequestEnricher(sdkDependencies.appBundle), new MwsRequestEnricher(appInstanceRegistration, 1), new MwsRequestEnricher(appInstanceIdsHolder, 5)});
                InvalidTokenResolver biometricSettings = sdkDependencies.biometricSettings;
                // A biometric response handler exists only when SdkDependencies provides biometric
                // settings.
                AuthResponseHandler authResponseHandler = biometricSettings != null ? new AuthResponseHandler(biometricSettings) : null;
                if (authResponseHandler == null || (responseHandlers = CollectionsKt.listOf(authResponseHandler)) == null) {
                    responseHandlers = emptyList;
                }
                // The HTTP client and connection checker come from SdkDependencies unchanged; only
                // the enricher and handler lists differ between kinds 12, 13, 14 and 19.
                return new MwsRequestHandler(senders, sdkDependencies.client, responseHandlers, sdkDependencies.connectionChecker);
            case 13:
                Scope scope14 = (Scope) obj;
                sdkDependencies = (SdkDependencies) scope14.get(StringBuilders.kotlinClass(scope14, "$this$single", (ParametersHolder) obj2, "it", SdkDependencies.class), null, null);
                appInstanceRegistration = (AppInstanceRegistration) scope14.get(Reflection.getOrCreateKotlinClass(AppInstanceRegistration.class), null, null);
                // The same SessionRefresher is used twice below, once as an enricher on outgoing
                // requests and once as a response handler.
                SessionRefresher sessionRefresher = (SessionRefresher) scope14.get(Reflection.getOrCreateKotlinClass(SessionRefresher.class), null, null);
                AppInstanceIdsHolder appInstanceIdsHolder2 = (AppInstanceIdsHolder) scope14.get(Reflection.getOrCreateKotlinClass(AppInstanceIdsHolder.class), null, null);
                // Same enrichers as kind 12, plus the SessionRefresher enricher placed between the
                // instance registration and the instance ids.
                List senders2 = CollectionsKt.listOf(new RequestSender[]{new MwsRequestEnricher(sdkDependencies.referenceCounter, 0), new MwsRequestEnricher(sdkDependencies.deviceInfoProvider), new MwsRequestEnricher(sdkDependencies.appBundle), new MwsRequestEnricher(appInstanceRegistration, 1), new MwsRequestEnricher(sessionRefresher, 4), new MwsRequestEnricher(appInstanceIdsHolder2, 5)});
                InvalidTokenResolver biometricSettings2 = sdkDependencies.biometricSettings;
                // The biometric response entry is left out when biometricSettings is null; the
                // session refresher handler is always present.
                return new MwsRequestHandler(senders2, sdkDependencies.client, CollectionsKt.listOfNotNull(new HttpExecutor[]{biometricSettings2 != null ? new AuthResponseHandler(biometricSettings2) : null, new AuthResponseHandler(sessionRefresher, 1)}), sdkDependencies.connectionChecker);
            case 14:
                Scope scope15 = (Scope) obj;
                sdkDependencies = (SdkDependencies) scope15.get(StringBuilders.kotlinClass(scope15, "$this$single", (ParametersHolder) obj2, "it", SdkDependencies.class), null, null);
                appInstanceRegistration = (AppInstanceRegistration) scope15.get(Reflection.getOrCreateKotlinClass(AppInstanceRegistration.class), null, null);
                SessionRefresher sessionRefresher2 = (SessionRefresher) scope15.get(Reflection.getOrCreateKotlinClass(SessionRefresher.class), null, null);
                // The AuthStepResolver is looked up with MwsSecurity.blockingAuthFlowCoordinator
                // as its Koin qualifier, so it resolves that named definition rather than an
                // unqualified one.
                authStepResolver = (AuthStepResolver) scope15.get(Reflection.getOrCreateKotlinClass(AuthStepResolver.class), MwsSecurity.blockingAuthFlowCoordinator, null);
                AppInstanceIdsHolder appInstanceIdsHolder3 = (AppInstanceIdsHolder) scope15.get(Reflection.getOrCreateKotlinClass(AppInstanceIdsHolder.class), null, null);
                // The enricher list matches kind 13, built here from this branch's own lookups.
                List senders3 = CollectionsKt.listOf(new RequestSender[]{new MwsRequestEnricher(sdkDependencies.referenceCounter, 0), new MwsRequestEnricher(sdkDependencies.deviceInfoProvider), new MwsRequestEnricher(sdkDependencies.appBundle), new MwsRequestEnricher(appInstanceRegistration, 1), new MwsRequestEnricher(sessionRefresher2, 4), new MwsRequestEnricher(appInstanceIdsHolder3, 5)});
                InvalidTokenResolver biometricSettings3 = sdkDependencies.biometricSettings;
                // Response handler list order: biometric entry (left out without settings),
                // session refresher, auth step resolver.
                return new MwsRequestHandler(senders3, sdkDependencies.client, CollectionsKt.listOfNotNull(new HttpExecutor[]{biometricSettings3 != null ? new AuthResponseHandler(biometricSettings3) : null, new AuthResponseHandler(sessionRefresher2, 1), new AuthResponseHandler(authStepResolver, 0)}), sdkDependencies.connectionChecker);
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // NotificationClearer is built from the AppResetManager and RefCountable
                // definitions in the scope.
                return new NotificationClearer((AppResetManager) scope16.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null), (RefCountable) scope16.get(Reflection.getOrCreateKotlinClass(RefCountable.class), null, null));
            case 16:
                Scope scope17 = (Scope) obj;
                ActivityTracker activityTracker = (ActivityTracker) scope17.get(StringBuilders.kotlinClass(scope17, "$this$single", (ParametersHolder) obj2, "it", ActivityTracker.class), null, null);
                // The refresher is built from the activity tracker, the start and finish
                // refresh-session holders and the signing key provider, all resolved from the
                // scope.
                SessionRefresher sessionRefresher3 = new SessionRefresher(activityTracker, (StartRefreshSessionHolder) scope17.get(Reflection.getOrCreateKotlinClass(StartRefreshSessionHolder.class), null, null), (FinishRefreshSessionHolder) scope17.get(Reflection.getOrCreateKotlinClass(FinishRefreshSessionHolder.class), null, null), (SigningKeyProvider) scope17.get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null));
                // Registration happens before the refresher is returned, so the tracker already
                // holds it as an observer by the time any caller receives it.
                activityTracker.addObserver(sessionRefresher3);
                return sessionRefresher3;
            case 17:
                // Creates nothing itself: the SessionRefresher is resolved from the scope and
                // returned under the RefCountable type, checked under the "$this$factory" name.
                return (RefCountable) ((Scope) obj).get(StringBuilders.kotlinClass((Scope) obj, "$this$factory", (ParametersHolder) obj2, "it", SessionRefresher.class), null, null);
            case 18:
                Scope scope18 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // PushConfigStore takes no dependencies, so this branch only checks its arguments
                // before building it.
                return new PushConfigStore();
            case 19:
                Scope scope19 = (Scope) obj;
                sdkDependencies = (SdkDependencies) scope19.get(StringBuilders.kotlinClass(scope19, "$this$single", (ParametersHolder) obj2, "it", SdkDependencies.class), null, null);
                AppInstanceIdsHolder appInstanceIdsHolder4 = (AppInstanceIdsHolder) scope19.get(Reflection.getOrCreateKotlinClass(AppInstanceIdsHolder.class), null, null);
                // Only four enrichers, since this branch never fetches an AppInstanceRegistration:
                // reference counter, device info, app bundle and instance ids.
                List senders4 = CollectionsKt.listOf(new RequestSender[]{new MwsRequestEnricher(sdkDependencies.referenceCounter, 0), new MwsRequestEnricher(sdkDependencies.deviceInfoProvider), new MwsRequestEnricher(sdkDependencies.appBundle), new MwsRequestEnricher(appInstanceIdsHolder4, 5)});
                InvalidTokenResolver biometricSettings4 = sdkDependencies.biometricSettings;
                AuthResponseHandler authResponseHandler2 = biometricSettings4 != null ? new AuthResponseHandler(biometricSettings4) : null;
                // Same fallback as kind 12: a one-element handler list when biometric settings
                // exist, otherwise the shared empty list.
                if (authResponseHandler2 == null || (responseHandlers2 = CollectionsKt.listOf(authResponseHandler2)) == null) {
                    responseHandlers2 = emptyList;
                }
                return new MwsRequestHandler(senders4, sdkDependencies.client, responseHandlers2, sdkDependencies.connectionChecker);
            case 20:
                Scope scope20 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                StoreRegistry storeRegistry2 = (StoreRegistry) scope20.get(Reflection.getOrCreateKotlinClass(StoreRegistry.class), null, null);
                // OnlyEnabledSynchronizer is built from the StoreRegistry and SsoRepository
                // definitions in the scope.
                return new OnlyEnabledSynchronizer(storeRegistry2, (SsoRepository) scope20.get(Reflection.getOrCreateKotlinClass(SsoRepository.class), null, null));
            case 21:
                Scope scope21 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                // BrandStorageCleanup, which kind 23 builds, is one of three dependencies resolved
                // here, along with IntentFactory and SessionClient.
                return new NavigationDependencies((BrandStorageCleanup) scope21.get(Reflection.getOrCreateKotlinClass(BrandStorageCleanup.class), null, null), (IntentFactory) scope21.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null), (SessionClient) scope21.get(Reflection.getOrCreateKotlinClass(SessionClient.class), null, null));
            case 22:
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                // Needs four scope definitions: the Android Context, the Session, the
                // SsoRepository and the IntentFactory.
                return new SsoLauncher((Context) scope22.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Session) scope22.get(Reflection.getOrCreateKotlinClass(Session.class), null, null), (SsoRepository) scope22.get(Reflection.getOrCreateKotlinClass(SsoRepository.class), null, null), (IntentFactory) scope22.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null));
            case 23:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                // Combines the AppResetManager with the ConsentStore.
                return new BrandStorageCleanup((AppResetManager) scope23.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null), (ConsentStore) scope23.get(Reflection.getOrCreateKotlinClass(ConsentStore.class), null, null));
            case 24:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Wraps the SsoLauncher, the type built by kind 22.
                return new IntentProvider((SsoLauncher) scope24.get(Reflection.getOrCreateKotlinClass(SsoLauncher.class), null, null));
            case 25:
                Scope scope25 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                // Takes the same SsoLauncher dependency as kind 24 but builds an IntentLauncher.
                return new IntentLauncher((SsoLauncher) scope25.get(Reflection.getOrCreateKotlinClass(SsoLauncher.class), null, null));
            case 26:
                Scope scope26 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope26, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // EmailCodeStore is built from the SessionProvider and the ConsentStore.
                return new EmailCodeStore((SessionProvider) scope26.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ConsentStore) scope26.get(Reflection.getOrCreateKotlinClass(ConsentStore.class), null, null));
            case 27:
                Scope scope27 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope27, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                // BrandRegistry has no constructor arguments.
                return new BrandRegistry();
            case 28:
                Scope scope28 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope28, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                // Needs the Context, the SessionProvider and the StoreRegistry.
                return new BrandingIntentFactory((Context) scope28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SessionProvider) scope28.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (StoreRegistry) scope28.get(Reflection.getOrCreateKotlinClass(StoreRegistry.class), null, null));
            default:
                Scope scope29 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // Reached for every kind not matched above, and builds BrandPreferences from the
                // Android Context.
                return new BrandPreferences((Context) scope29.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
    }
}
