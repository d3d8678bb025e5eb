package testing;

import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in state the app holds after login, made without the login (its identity requests
 * can't run): the app starts as on a device up to its registration screen, which registers its app
 * instance with the backend; the bank's known user then owns that instance, and its next MWS
 * session is the user's.
 */
public final class SignedInCards {
    private SignedInCards() {
    }

    /** Starts the app up to registration and signs its app instance in; answers the user. */
    public static BackendState.User signIn(LoopbackServer backend) throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        new ActivityStack(launch).settle();
        BackendState.User user = backend.state.userByName("anna.muster@example.com");
        for (BackendState.AppInstance instance : backend.state.instances.values()) {
            instance.userId = user.id;
        }
        backend.state.sessions.clear();
        return user;
    }
}
