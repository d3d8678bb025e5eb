/*
 * Suspending action that never actually suspends; it returns EnablerResultDone.INSTANCE whether or
 * not the reset ran or failed.
 */
package app.preferences;

import app.coroutines.EnablerResultDone;
import app.coroutines.SuspendingAction;
import app.monitor.AppResetManager;
import auth.storage.ValueSource;

import kotlin.coroutines.Continuation;

/**
 * When the stored flag is set, writes it back to false and clears the app data.
 */
public final class FlagResetter implements SuspendingAction {
    public final ValueSource flagStore;
    public final AppResetManager resetAction;

    public FlagResetter(ValueSource flagStore, AppResetManager resetAction) {
        this.flagStore = flagStore;
        this.resetAction = resetAction;
    }

    @Override
    public final Object execute(Continuation continuation) {
        // parseBoolean ignores case and returns false for null or any other text, so only a stored
        // true triggers the reset.
        if (Boolean.parseBoolean(flagStore.get())) {
            try {
                // The flag is written before clearing, so a failure in clearAllAsync still leaves
                // it false; any exception from either call is swallowed.
                flagStore.isValid("false");
                resetAction.clearAllAsync();
            } catch (Exception ignored) {}
        }
        return EnablerResultDone.INSTANCE;
    }
}
