/*
 * Builds the objects behind several Koin single definitions of the OIDC layer, one object type per
 * caseIndex, so one class serves as several definition lambdas. Koin calls invoke with the
 * resolving Scope and a ParametersHolder, and the parameters are only null-checked, never read.
 * Each case gathers collaborators from three places: the passed scope, the root scope of
 * component.koin through the OidcComponent getters, and plain fields of OidcCommonConfig. Case 3
 * builds a TokenSession, and every other case asks its scope for a TokenSession, so those
 * definitions need a TokenSession definition loaded before they are first resolved.
 */
package app.dialog;

import app.activity.ActivityTracker;
import app.auth7.SessionClearer;
import app.auth9.ServiceHolder;
import app.auth9.SharedPrefsClearer;
import app.compat.SecurityStatus;
import app.events7.EventListener;
import app.identity6.AccessTokenRenewer;
import app.identity6.AuthReplacementManager;
import app.identity6.DefaultIdentityBinder;
import app.identity6.IdentityFactory;
import app.identity6.TokenSession;
import app.monitor.AppResetManager;
import auth.refresh.CipherStore;
import auth.refresh.PersistedFlag;
import auth.refresh.StringCipher;
import auth.refresh.TokenLookup;
import auth.storage.DebugMetaStore;
import auth.storage.TimedValueStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DefinitionFactory implements Function2 {
	public final OidcComponent component;	public final OidcCommonConfig config;
	/**
	 * Selects the branch of invoke: 0 to 3 each pick a fixed case, and every other value, negative
	 * ones included, falls to the DefaultIdentityBinder branch.
	 */
	public final int caseIndex;

	public DefinitionFactory(final OidcCommonConfig config, final OidcComponent component, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.config = config;
		this.component = component;
	}
	/**
	 * Stores the same three fields as the other constructor; the two differ only in the order of
	 * component and config.
	 */
	public DefinitionFactory(final OidcComponent component, final OidcCommonConfig config, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.component = component;
		this.config = config;
	}

	@Override public final Object invoke(final Object singleParams, final Object params) {
		OidcCommonConfig config = this.config;
		OidcComponent component = this.component;
		switch (caseIndex) {
			case 0:
				Scope scope = (Scope) singleParams;
				ParametersHolder parameters = (ParametersHolder) params;
				// Rejects a null scope or parameters holder with an exception before any lookup
				// runs.
				Intrinsics.checkNotNullParameter(scope, "$this$single");
				Intrinsics.checkNotNullParameter(parameters, "it");

				AppResetManager appResetter = config.appResetter;
				// Resolved from the passed scope, not the component's root scope, so it follows
				// whatever scope Koin is resolving in.
				TokenSession tokenSession = (TokenSession) scope.get(Reflection.getOrCreateKotlinClass(TokenSession.class), null, null);
				PersistedFlag persistedFlag = component.getRepository();
				SharedPrefsClearer prefsClearer = component.getStorage();
				return new SessionClearer(appResetter, tokenSession, persistedFlag, prefsClearer);

			case 1:
				Scope scope1 = (Scope) singleParams;
				ParametersHolder parameters1 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope1, "$this$single");
				Intrinsics.checkNotNullParameter(parameters1, "it");

				AuthMode supportedAuthReplacement = AuthMode.BIOMETRICS_ONLY;

				TokenSession tokenSession1 = (TokenSession) scope1.get(Reflection.getOrCreateKotlinClass(TokenSession.class), null, null);
				// ServiceHolder and CipherStore come from the component's root scope by type
				// alone, with no qualifier.
				ServiceHolder authService = (ServiceHolder) component.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null);
				CipherStore replacementKeys = (CipherStore) component.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CipherStore.class), null, null);
				TokenLookup tokenLookup = component.getSessionRepository();
				PersistedFlag persistedFlag1 = component.getRepository();
				EventListener eventEmitter = config.eventEmitter;
				SharedPrefsClearer prefsClearer1 = component.getStorage();
				SecurityStatus biometricsManager = config.biometricsManager;
				return new AuthReplacementManager(biometricsManager, tokenSession1, authService, replacementKeys, tokenLookup, persistedFlag1, eventEmitter, prefsClearer1);

			case 2:
				Scope scope2 = (Scope) singleParams;
				ParametersHolder parameters2 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope2, "$this$single");
				Intrinsics.checkNotNullParameter(parameters2, "it");

				// MainScope creates a new scope on the main dispatcher with a supervisor job, so
				// one failing child coroutine does not cancel the others.
				CoroutineScope parentScope = CoroutineScopeKt.MainScope();

				CoroutineDispatcher appDispatchers = Dispatchers.getDefault();

				// The IO dispatcher is the one handed to the renewer.
				CoroutineDispatcher dispatcher = Dispatchers.getIO();

				TokenSession sessionManager = (TokenSession) scope2.get(Reflection.getOrCreateKotlinClass(TokenSession.class), null, null);
				TokenLookup sessionRepository = component.getSessionRepository();
				ActivityTracker applicationStateTracker = config.applicationStateTracker;
				return new AccessTokenRenewer(parentScope, dispatcher,
					sessionManager, sessionRepository, applicationStateTracker);

			case 3:
				Scope scope3 = (Scope) singleParams;
				ParametersHolder parameters3 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope3, "$this$single");
				Intrinsics.checkNotNullParameter(parameters3, "it");

				// The id-token store is fetched from the component's root scope under
				// idTokenStorageKey; a lookup without that qualifier would not match a definition
				// registered with it.
				KClass<?> kClass = Reflection.getOrCreateKotlinClass(TimedValueStore.class);
				StringQualifier idTokenStorageKey = StorageKeys.idTokenStorageKey;
				Scope rootScope = component.koin.getScopeRegistry().getRootScope();

				TimedValueStore idTokenTv = (TimedValueStore) rootScope.get(kClass, idTokenStorageKey, null);

				// Access-token and refresh-token stores, each looked up under its own qualifier by
				// the OidcComponent getters.
				DebugMetaStore storageA = component.getLeftAction();
				DebugMetaStore storageB = component.getRightAction();

				ActivityTracker stateTracker = config.applicationStateTracker;
				return new TokenSession(idTokenTv, storageA, storageB,
					stateTracker);
			default:
				Scope scope4 = (Scope) singleParams;
				ParametersHolder parameters4 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope4, "$this$single");
				Intrinsics.checkNotNullParameter(parameters4, "it");
				// The identity binder takes its TokenSession and IdentityFactory from the passed
				// scope but its StringCipher from the component's root scope.
				TokenSession session = (TokenSession) scope4.get(Reflection.getOrCreateKotlinClass(TokenSession.class), null, null);
				StringCipher stringCryptoService = component.getTokenRepository();
				AppResetManager appResetter2 = config.appResetter;
				IdentityFactory identityFactory = (IdentityFactory) scope4.get(Reflection.getOrCreateKotlinClass(IdentityFactory.class), null, null);
				return new DefaultIdentityBinder(session, stringCryptoService, appResetter2, identityFactory);
		}
	}
}
