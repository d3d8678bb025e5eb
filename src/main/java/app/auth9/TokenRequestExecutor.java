package app.auth9;

import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.messaging.s_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.A_2;
import net.openid.appauth.r_2;
import net.openid.appauth.z_2;

import app.auth.okhttp.BasicClientAuthentication;
import app.auth7.OidcError;
import app.core.model.FutureUtils;
import app.dialog.IamConfig;
import app.error.ApiException;
import app.flow3.TaskRunner;
import app.identity6.TokenSet;
import app.login.crypto.PreferenceReader;
import app.network.monitor.ConnectionChecker;
import authlog.AuthLogger;
import connectivity.HttpConnectionBuilder;
import customtabs.TabsServiceConnection;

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

    public final TokenSet performTokenRequest(A_2 request

    ) throws ApiException {
        try {

            OidcError error;

            // Fails fast with 101002 when offline, before any authenticator or request is built.
            error = new OidcError(101002, "TPMW-OIDC:101002");
            telemetry.requireConnection(error);

            r_2 auth;

            String secret = authSettings.clientSecret;
            // With a client secret, the request uses basic client authentication; otherwise z_2.c
            // is used.
            if (secret != null) {
                BasicClientAuthentication basic = new BasicClientAuthentication();
                String clientSecret = secret;
                auth = basic;
                basic.clientSecret = clientSecret;

            } else {
                auth = z_2.c;
            }

            SettableFuture future = SettableFuture.create();
            Intrinsics.checkNotNullExpressionValue(future, "create(...)");

            Context appContext = context;

            // A fresh instance per call; it is disposed below once the request has been started.
            PreferenceReader service = new PreferenceReader(appContext);

            TaskRunner listener = new TaskRunner(4, this, future);

            if (service.disposed) {

                throw new IllegalStateException("Service has been disposed and rendered inoperable");

            } else {

                AuthLogger.debug("Initiating code exchange request to %s", request.a.b);

                net.openid.appauth.a_2 configuration = (net.openid.appauth.a_2) service.configuration;

                A_2 authorizationCodeTokenRequest = request;

                HttpConnectionBuilder executor = HttpConnectionBuilder.INSTANCE;

                Boolean configurationFlag = configuration.a;

                net.openid.appauth.k_2 taskRunner = new net.openid.appauth.k_2(authorizationCodeTokenRequest, auth, listener, configurationFlag);

                Void[] args = new Void[0];

                // Starts the request asynchronously; the result reaches the future through the
                // listener.
                taskRunner.execute(args);


                // Disposal disconnects the custom tabs service before waiting, so the binding does
                // not outlast the call; the disposed flag makes this run at most once.
                if (!service.disposed) {

                    s_2 session = (s_2) service.tabManager;

                    synchronized (session) {
                        TabsServiceConnection connection = (TabsServiceConnection) session.f;

                        if (connection != null) {

                            // The context is weakly held and may already be gone, in which case
                            // only the reference is cleared.
                            Context unwrappedContext = (Context) ((WeakReference) session.c).get();

                            if (unwrappedContext != null) {
                                unwrappedContext.unbindService(connection);

                            }

                            ((AtomicReference) session.d).set(null);
                            AuthLogger.debug("CustomTabsService is disconnected");
                        }
                    }

                    service.disposed = true;
                }

                // Blocks until the listener completes the future.
                Object o = FutureUtils.await(future);
                Intrinsics.checkNotNullExpressionValue(o, "execute(...)");

                return (TokenSet) o;

            }
        } catch (Throwable undeclared) {
            // Rethrows unchanged, so checked exceptions such as ApiException escape without
            // wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
