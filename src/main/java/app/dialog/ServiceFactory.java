/*
 * Builds two Koin single definitions, chosen by caseIndex, from OidcCommonConfig and objects
 * already resolvable in the scope. Case 0 assembles a SessionCancelListener from the logout
 * handler, token session, Presenter and KeyManager; every other index runs the default branch.
 */
package app.dialog;

import app.auth.continuation.LogoutHandler;
import app.auth7.PropertyAccessor;
import app.auth7.SessionCancelListener;
import app.identity6.KeyManager;
import app.identity6.Presenter;
import app.identity6.TokenSession;
import app.event.EventSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements Function2 {
	public final OidcCommonConfig config;
	public final int caseIndex;

	public ServiceFactory(final OidcCommonConfig config, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.config = config;
	}

	@Override public final Object invoke(final Object singleParams, final Object params) {
		switch (caseIndex) {
			case 0:
				Scope scope = (Scope) singleParams;
				ParametersHolder parameters = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope, "$this$single");
				Intrinsics.checkNotNullParameter(parameters, "it");

				LogoutHandler logout = config.logout;
				TokenSession tokenSession = (TokenSession) scope.get(Reflection.getOrCreateKotlinClass(TokenSession.class), null, null);
				// The Presenter is requested under the name accessTokenRenewal, the same role
				// OidcModule assigns it on the TokenSession.
				Presenter accessTokenRenewal = (Presenter) scope.get(Reflection.getOrCreateKotlinClass(Presenter.class), null, null);
				KeyManager keyManager = (KeyManager) scope.get(Reflection.getOrCreateKotlinClass(KeyManager.class), null, null);
				return new SessionCancelListener(logout, tokenSession, accessTokenRenewal, keyManager);

			default:
				Scope scope1 = (Scope) singleParams;
				ParametersHolder parameters1 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope1, "$this$single");
				Intrinsics.checkNotNullParameter(parameters1, "it");

				// Resolving this definition subscribes the TokenSession and Presenter to the
				// application state tracker; the returned PropertyAccessor takes no part in that
				// registration. Nothing is subscribed until Koin first creates this definition.
				EventSource applicationStateTracker = config.applicationStateTracker;
				TokenSession tokenSession1 = (TokenSession) scope1.get(Reflection.getOrCreateKotlinClass(TokenSession.class), null, null);
				Presenter accessTokenRenewal1 = (Presenter) scope1.get(Reflection.getOrCreateKotlinClass(Presenter.class), null, null);
				PropertyAccessor propertyAccessor = new PropertyAccessor(0);
				{
					applicationStateTracker.addObserver(tokenSession1);
					applicationStateTracker.addObserver(accessTokenRenewal1);
				}
				return propertyAccessor;
		}
	}
}
