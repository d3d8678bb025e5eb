/*
 * Runs a fullscreen button's action when its view is clicked, and rethrows an ApiException from
 * that action as an unchecked IllegalStateException. The type code only picks a switch branch, and
 * every branch executes the same action.
 */
package jalranix;

import fullscreenconfig.ButtonAction;
import fullscreenconfig.FullscreenAction;

import android.view.View;

import app.error.ApiException;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final FullscreenAction action;

    public ActionClickListener(FullscreenAction action, int i) {
        this.type = i;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // ApiException is checked in Java only; it leaves the click handler unchecked, as it did
        // from the Kotlin callers.
        try {
        // The action must be a ButtonAction at click time, or the cast throws. JalraNixView passes
        // 2 for the primary button, 1 for the secondary button and 0 for the close icon.
        switch (this.type) {
            case 0:
                ((ButtonAction) this.action).action.execute();
                return;
            case 1:
                ((ButtonAction) this.action).action.execute();
                return;
            default:
                ((ButtonAction) this.action).action.execute();
        }
        } catch (ApiException e) {
            throw new IllegalStateException(e);
        }
    }
}
