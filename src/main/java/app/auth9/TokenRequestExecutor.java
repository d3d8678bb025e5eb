/*
 * Sends an AppAuth token request and blocks until the TokenSet arrives. performTokenRequest checks
 * connectivity and picks basic client authentication when a client secret is configured. It then
 * starts the request on a new AuthorizationService with a TaskRunner listener that holds a
 * SettableFuture, and waits on that future through FutureUtils.await. Any throwable from these
 * steps, checked or not, is rethrown unchanged through sneakyThrow, so callers see the original
 * exception rather than a wrapper.
 */
package app.auth9;

import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.TokenRequest;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.NoClientAuthentication;

import app.auth.okhttp.BasicClientAuthentication;
import app.auth7.OidcError;
import app.core.model.FutureUtils;
import app.dialog.IamConfig;
import app.error.ApiException;
import app.flow3.TaskRunner;
import app.identity6.TokenSet;
import app.login.crypto.PreferenceReader;
import app.network.monitor.ConnectionChecker;
import net.openid.appauth.internal.Logger;
import net.openid.appauth.AuthorizationService;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRequestExecutor {

    public final ConnectionChecker telemetry;
    public final Context context;
    public final IamConfig authSettings;

    public TokenRequestExecutor(ConnectionChecker telemetry, Context appContext, IamConfig settings) {
        this.telemetry = telemetry;
        this.context = appContext;
        this.authSettings = settings;
    }

    public final TokenSet performTokenRequest(TokenRequest request

    ) throws ApiException {
        try {

            OidcError error;

            error = new OidcError(101002, "TPMW-OIDC:101002");
            // Connectivity is required before any authentication is built, with 101002 as the
            // error handed to the check.
            telemetry.requireConnection(error);

            ClientAuthentication auth;

            String secret = authSettings.clientSecret;
            // With a client secret, the request uses basic client authentication; otherwise no
            // client authentication is used.
            if (secret != null) {
                BasicClientAuthentication basic = new BasicClientAuthentication();
                String clientSecret = secret;
                auth = basic;
                // Only a null secret falls back to no client authentication; an empty string still
                // selects basic authentication.
                basic.clientSecret = clientSecret;

            } else {
                auth = NoClientAuthentication.INSTANCE;
            }

            SettableFuture future = SettableFuture.create();
            Intrinsics.checkNotNullExpressionValue(future, "create(...)");

            Context appContext = context;

            // A fresh instance per call; it is disposed once the request has been started, so the
            // custom tabs binding does not outlast the call.
            AuthorizationService service = new AuthorizationService(appContext);

            // The listener holds the future that FutureUtils.await reads below, so the
            // asynchronous response reaches this thread through it.
            TaskRunner listener = new TaskRunner(4, this, future);

            Logger.debug("Initiating code exchange request to %s", request.configuration.tokenEndpoint);

            service.performTokenRequest(request, auth, listener);
            service.dispose();

            // Blocks the calling thread until the future completes; the cast assumes the listener
            // completed it with a TokenSet.
            Object o = FutureUtils.await(future);
            Intrinsics.checkNotNullExpressionValue(o, "execute(...)");

            return (TokenSet) o;
        } catch (Throwable undeclared) {
            // Rethrowing the original throwable keeps ApiException intact, which matters to
            // callers such as RefreshTokenExchanger that branch on its cause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable without a throws
        // clause; at runtime the same object is thrown.
        throw (T) thrown;
    }
}
