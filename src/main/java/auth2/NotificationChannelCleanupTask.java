/*
 * Deletes the notification channel with id auth_push_channel once, and only while the preference
 * store reports that a reset is needed, then records in identifierInterpreter that it has done so.
 * clear resets identifierInterpreter's primary while holding a lock on identifierInterpreter
 * itself.
 */
package auth2;

import android.app.NotificationManager;
import android.content.Context;

import app.coroutines.EnablerResultDone;
import app.coroutines.SuspendingAction;

import app.monitor.CacheCleaner;

import app.security.storage.EncryptedPreferenceStore;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import auth.storage.DetailsEffect;

import app.settings3.TpmwSupport;

public final class NotificationChannelCleanupTask implements SuspendingAction, CacheCleaner {

    public final Context context;

    public final EncryptedPreferenceStore preferenceStore;

    public final TpmwSupport identifierInterpreter;

    public final Logger logger;

    public NotificationChannelCleanupTask(Context context, EncryptedPreferenceStore encryptedPreferenceStore, TpmwSupport identifierInterpreter) {
        this.context = context;
        this.preferenceStore = encryptedPreferenceStore;
        this.identifierInterpreter = identifierInterpreter;
        this.logger = LoggerFactory.getLogger(NotificationChannelCleanupTask.class);
    }

    @Override
    public final void clear() {
        TpmwSupport identifierInterpreter = this.identifierInterpreter;
        synchronized (identifierInterpreter) {
            ((DetailsEffect) identifierInterpreter.primary).clear();
        }
    }

    @Override
    public final Object execute(Continuation continuation) {
        TpmwSupport identifierInterpreter = this.identifierInterpreter;
        EnablerResultDone enablerResultDone = EnablerResultDone.INSTANCE;
        try {
            if (this.preferenceStore.needsReset()) {
                // The flag is read as a string, and parseBoolean accepts "true" in any case, so
                // "TRUE" skips the deletion while "yes" or any other text repeats it.
                String strLoadStoredValue = identifierInterpreter.loadStoredValue();
                // a missing flag counts as "not yet cleaned up"
                if (strLoadStoredValue != null ? !Boolean.parseBoolean(strLoadStoredValue) : true) {
                    Context context = this.context;
                    // A missing NotificationManager or a failed deletion is swallowed here, so the
                    // flag below is written even when the channel was not removed.
                    try {
                        context.getSystemService(NotificationManager.class).deleteNotificationChannel("auth_push_channel");
                    } catch (Exception unused) {
                    }
                    identifierInterpreter.storeValue("true", null);
                }
            }
        } catch (Exception e2) {
            // failures during the cleanup are ignored
        }
        // The same done result is returned whether the cleanup ran, was skipped or threw, so
        // callers cannot tell these cases apart.
        return enablerResultDone;
    }
}
