package testing;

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
}
