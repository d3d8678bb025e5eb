package testing;

import app.dialog.DialogActions;
import app.registration2.AppInstanceRegistration;

import backend.BackendState;
import backend.LoopbackServer;

import org.koin.java.KoinJavaComponent;

/**
 * The state after the bank's user logged in on this app: the app instance is registered (by the
 * app's own registration, which keeps its id) and bound to the user, so the app's MWS sessions are
 * the user's.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static BackendState.User signIn(LoopbackServer backend) throws Exception {
        AppInstanceRegistration registration = KoinJavaComponent.get(AppInstanceRegistration.class);
        String instanceId = registration.register(null).instanceId;
        BackendState.User user = backend.state.users.values().iterator().next();
        backend.state.instances.get(instanceId).userId = user.id;
        return user;
    }

    /** The login's access token of the user: issued by the bank and kept by the app in memory. */
    public static String accessToken(LoopbackServer backend, BackendState.User user) {
        BackendState.Token token = new BackendState.Token();
        token.value = backend.state.randomString(32);
        token.userId = user.id;
        token.kind = "access";
        token.expiresAt = backend.state.now() + 5 * 60 * 1000L;
        backend.state.tokens.put(token.value, token);
        ((DialogActions) KoinJavaComponent.get(DialogActions.class)).getLeftAction().write(token.value, null);
        return token.value;
    }
}
