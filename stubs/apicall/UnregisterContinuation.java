package apicall;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the Google Pay (TapAndPay) client's continuation after a data-changed listener is
 * unregistered, a vendor SDK that no registry serves: it turns the unregister call's result into
 * the client's Task<Void>, and a failure stays a failure.
 */
public final class UnregisterContinuation implements Continuation<Boolean, Void> {
    @Override
    public Void then(Task<Boolean> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    }
}
