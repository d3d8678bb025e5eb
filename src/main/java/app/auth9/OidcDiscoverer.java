/*
 * Fetches the OpenID Connect discovery document for a configured base URI and turns AppAuth's
 * asynchronous callback into a blocking call. discoverEndpoints checks connectivity first, appends
 * the well-known path, and starts the fetch with a listener built around a SettableFuture. It then
 * blocks the calling thread for up to ten seconds. Every failure leaves as an ApiException:
 * AuthorizationException causes are mapped through AppHelpers.toError, a timeout gets code 101003,
 * and any other execution failure or an interrupt gets code 120001.
 */
package app.auth9;

import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import net.openid.appauth.AuthorizationServiceConfiguration;

import app.auth7.OidcError;
import app.core3.AppHelpers;
import app.dialog.Discovery;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.fcm.FcmTokenListener;
import app.network.monitor.ConnectionChecker;
import app.util3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Performs OIDC discovery by fetching the server's
 * {@code .well-known/openid-configuration} document.
 */
public final class OidcDiscoverer {

    public final ConnectionChecker telemetry;
    public final Discovery config;

    public OidcDiscoverer(ConnectionChecker telemetry, Discovery discovery) {
        this.telemetry = telemetry;
        this.config = discovery;
    }

    /**
     * Discovers the OIDC endpoints for the configured server.
     *
     * @return the discovered service configuration
     * @throws ApiException if discovery fails due to network issues,
     *                      timeout, or OAuth2/OIDC errors
     */
    public final AuthorizationServiceConfiguration discoverEndpoints() throws ApiException {
        Discovery config = this.config;

        OidcError error = new OidcError(101002, "TPMW-OIDC:101002");
        // Connectivity is checked before any network work starts, with 101002 as the error handed
        // to that check.
        telemetry.requireConnection(error);

        SettableFuture<AuthorizationServiceConfiguration> future = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(future, "create(...)");

        Uri uri = config.uri;
        FcmTokenListener listener = new FcmTokenListener(future);
        // appendPath keeps the existing path segments, so a base path of /realm becomes
        // /realm/.well-known/openid-configuration.
        Uri wellKnownUri = uri.buildUpon()
                .appendPath(".well-known")
                .appendPath("openid-configuration")
                .build();

        DefaultConnectionBuilder executor = DefaultConnectionBuilder.INSTANCE;
        AppUtils.checkNotNull(wellKnownUri, "openIDConnectDiscoveryUri cannot be null");

        // The fetch runs asynchronously; its result or its failure reaches this method only
        // through the listener and the future.
        AuthorizationServiceConfiguration.fetchFromUrl(wellKnownUri, listener, executor);

        try {
            // Waits at most 10 seconds; going past that raises TimeoutException, which is mapped
            // below to code 101003.
            AuthorizationServiceConfiguration result = future.get(10L, TimeUnit.SECONDS);
            Intrinsics.checkNotNull(result);
            return result;

        } catch (ExecutionException e) {
            // ExecutionException wraps the failure the listener set on the future, so its cause
            // decides which error is reported.
            Throwable cause = e.getCause();

            // OAuth or OIDC failures keep their own error through AppHelpers.toError instead of
            // getting the generic 120001 code.
            if (cause instanceof AuthorizationException) {
                AuthorizationException authError = (AuthorizationException) cause;

                ErrorBuilder builder = ApiException.builder(AppHelpers.toError(authError));

                builder.message = "Discovering the endpoints failed with an AuthorizationException.";
                builder.cause = cause;

                throw builder.build();

            }

            // unknown execution failure
            OidcError unknownError = new OidcError(120001, "TPMW-OIDC:120001:".concat("b102f589"));
            ErrorBuilder builder = ApiException.builder(unknownError);

            builder.message = "Discovering the endpoints failed with an unknown error.";
            builder.cause = cause;

            throw builder.build();
        } catch (InterruptedException e) {
            OidcError interruptedError = new OidcError(120001, "TPMW-OIDC:120001:".concat("ef68b715"));
            ErrorBuilder builder = ApiException.builder(interruptedError);

            builder.message = "Discovering the endpoints was interrupted.";
            builder.cause = e;

            throw builder.build();
        } catch (TimeoutException e) {
            // A timeout is the one case given code 101003, which keeps a slow server apart from
            // the other failures, all coded 120001.
            OidcError timeoutError = new OidcError(101003, "TPMW-OIDC:101003");
            ErrorBuilder builder = ApiException.builder(timeoutError);

            builder.message = "Discovering the endpoints timed out.";
            builder.cause = e;

            throw builder.build();
        }
    }
}
