/*
 * Supplies the Koin definition bodies for the OIDC login module: each instance is bound to one
 * kind value and, when Koin calls invoke with a scope and parameters, builds that one component
 * from the shared OidcRendaTixConfig plus other components it resolves by type through scope.get.
 * The components lean on each other: the token requester at kind 0 pulls the executor built at
 * kind 9 and the discoverer at kind 8, the login-step actions at kinds 1 to 5 pull the IamClient
 * from kind 6, and the repository at kind 7 pulls kinds 0, 1 and 3. Every type passed to get must
 * have a definition reachable from the scope, or Koin fails the lookup.
 */
package app.di10;

import app.api.PaymentRequestFactory;
import app.time.FieldAccessor;
import app.auth.flow.AuthActionHandler;
import app.auth.oidc.AuthCodeTokenRequester;
import app.auth.oidc.OidcAuthRepository;
import app.auth7.PropertyAccessor;
import app.auth9.OidcDiscoverer;
import app.auth9.TokenRequestExecutor;
import app.dialog.IamConfig;
import app.dialog.OidcCommonConfig;
import app.iam.IamClient;
import app.identity6.SessionClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.oidc2.OidcRendaTixConfig;
import app.monitoring.PerformanceMonitor;

import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixRestartAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixLoginAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixOtpAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixCallbackAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixUsernameAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DefinitionLambda implements Function2 {
    // Selects which definition this instance builds.
    public final int kind;
    /**
     * Read inside invoke on each build rather than at construction, so each component sees the
     * config's values as they are when Koin first asks for it.
     */
    public final OidcRendaTixConfig config;

    /**
     * The config reference is stored as given; kind picks the branch in invoke.
     */
    public DefinitionLambda(OidcRendaTixConfig oidcRendaTixConfig, int i) {
        this.kind = i;
        this.config = oidcRendaTixConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 9 have their own branches; any other value, negative included, falls to the
        // default and builds an AuthActionHandler.
        switch (this.kind) {
            case 0:
                // Koin passes the resolving scope first and the call's parameters second; an
                // argument of another type fails here with ClassCastException.
                Scope koinScope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Throws at once on a null scope or holder; the string only labels the error
                // message.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                IamConfig iamConfig = this.config.oidcCommonConfig.iam;
                // The executor and discoverer are resolved from the scope, while the FieldAccessor
                // is created fresh here with its arguments passed as they stand.
                return new AuthCodeTokenRequester(iamConfig, new FieldAccessor((byte) 0, 4), (TokenRequestExecutor) koinScope.get(Reflection.getOrCreateKotlinClass(TokenRequestExecutor.class), null, null), (OidcDiscoverer) koinScope.get(Reflection.getOrCreateKotlinClass(OidcDiscoverer.class), null, null));
            case 1:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // The API is resolved before the client, so a missing IamApi definition is the one
                // reported first.
                IamApi iamApi = (IamApi) koinScope2.get(Reflection.getOrCreateKotlinClass(IamApi.class), null, null);
                IamConfig iamConfig2 = this.config.oidcCommonConfig.iam;
                // RendaTixRestartAction, RendaTixLoginAction, RendaTixOtpAction and RendaTixCallbackAction take the client first, then the API, then the IAM config.
                // RendaTixUsernameAction takes the API first and also needs authSettings, so the order must not be
                // copied between branches.
                return new RendaTixCallbackAction((IamClient) koinScope2.get(Reflection.getOrCreateKotlinClass(IamClient.class), null, null), iamApi, iamConfig2);
            case 2:
                Scope koinScope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // The validator comes straight from the module config, not from the scope, and
                // only this action receives it.
                return new RendaTixUsernameAction((IamApi) koinScope3.get(Reflection.getOrCreateKotlinClass(IamApi.class), null, null), this.config.oidcCommonConfig.iam, (IamClient) koinScope3.get(Reflection.getOrCreateKotlinClass(IamClient.class), null, null), this.config.usernameValidator);
            case 3:
                Scope koinScope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                IamApi iamApi3 = (IamApi) koinScope4.get(Reflection.getOrCreateKotlinClass(IamApi.class), null, null);
                // Restart, OTP and login actions share the same three dependencies; only the
                // constructed type differs between kinds 3, 4 and 5.
                return new RendaTixRestartAction((IamClient) koinScope4.get(Reflection.getOrCreateKotlinClass(IamClient.class), null, null), iamApi3, this.config.oidcCommonConfig.iam);
            case 4:
                Scope koinScope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                IamApi iamApi4 = (IamApi) koinScope5.get(Reflection.getOrCreateKotlinClass(IamApi.class), null, null);
                return new RendaTixOtpAction((IamClient) koinScope5.get(Reflection.getOrCreateKotlinClass(IamClient.class), null, null), iamApi4, this.config.oidcCommonConfig.iam);
            case 5:
                Scope koinScope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                IamApi iamApi5 = (IamApi) koinScope6.get(Reflection.getOrCreateKotlinClass(IamApi.class), null, null);
                return new RendaTixLoginAction((IamClient) koinScope6.get(Reflection.getOrCreateKotlinClass(IamClient.class), null, null), iamApi5, this.config.oidcCommonConfig.iam);
            case 6:
                Scope koinScope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Needs nothing from the scope, only the connection service, so the five action
                // branches can resolve it without a cycle.
                return new IamClient(this.config.oidcCommonConfig.connectionService);
            case 7:
                Scope koinScope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // Besides the three resolved components, the repository gets the IAM redirect URI
                // from config and a PropertyAccessor built here with its argument as it stands.
                return new OidcAuthRepository((AuthCodeTokenRequester) koinScope8.get(Reflection.getOrCreateKotlinClass(AuthCodeTokenRequester.class), null, null), new PropertyAccessor(4), (RendaTixRestartAction) koinScope8.get(Reflection.getOrCreateKotlinClass(RendaTixRestartAction.class), null, null), (RendaTixCallbackAction) koinScope8.get(Reflection.getOrCreateKotlinClass(RendaTixCallbackAction.class), null, null), this.config.oidcCommonConfig.iam.redirectUri);
            case 8:
                Scope koinScope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                OidcCommonConfig oidcCommonConfig = this.config.oidcCommonConfig;
                // Discovery settings come from the IAM section; the connection service is the same
                // one given to the client and the executor.
                return new OidcDiscoverer(oidcCommonConfig.connectionService, oidcCommonConfig.iam.discovery);
            case 9:
                Scope koinScope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                // Labelled for factory rather than single; each invoke builds a new executor from
                // the connection service, context and IAM config.
                Intrinsics.checkNotNullParameter(koinScope10, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                OidcCommonConfig oidcCommonConfig2 = this.config.oidcCommonConfig;
                return new TokenRequestExecutor(oidcCommonConfig2.connectionService, oidcCommonConfig2.context, oidcCommonConfig2.iam);
            default:
                Scope koinScope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope11, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // A new PerformanceMonitor wraps the resolved SessionClient on each build; the
                // event emitter is taken from config, not the scope.
                return new AuthActionHandler((PaymentRequestFactory) koinScope11.get(Reflection.getOrCreateKotlinClass(PaymentRequestFactory.class), null, null), new PerformanceMonitor((SessionClient) koinScope11.get(Reflection.getOrCreateKotlinClass(SessionClient.class), null, null)), this.config.oidcCommonConfig.eventEmitter);
        }
    }
}
