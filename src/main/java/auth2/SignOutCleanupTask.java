/*
 * A suspending task whose execute only calls the preference store's needsReset, discards the
 * answer and returns the shared done result without suspending; it also keeps the SessionEvents it
 * is given.
 */
package auth2;

import app.coroutines.EnablerResultDone;
import app.coroutines.SuspendingAction;

import app.security.storage.EncryptedPreferenceStore;

import kotlin.coroutines.Continuation;

import session.SessionEvents;

public final class SignOutCleanupTask implements SuspendingAction {

    public final EncryptedPreferenceStore preferenceStore;

    public final SessionEvents sessionEvents;

    public SignOutCleanupTask(EncryptedPreferenceStore encryptedPreferenceStore, SessionEvents sessionEvents) {
        this.preferenceStore = encryptedPreferenceStore;
        this.sessionEvents = sessionEvents;
    }

    @Override
    public final Object execute(Continuation continuation) {
        this.preferenceStore.needsReset();
        return EnablerResultDone.INSTANCE;
    }
}
