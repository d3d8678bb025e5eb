/*
 * Invokes the stored MultiplexedHandler on click; the kind, 0 from showRegularLogin or 1 from
 * ButtonStateUpdater, does not change the outcome.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import android.view.View;

import app.config2.MultiplexedHandler;

/** Starts the active launch flow when the primary button is clicked. */
public final class RunActionClickListener implements View.OnClickListener {

    public final int kind;
    public final MultiplexedHandler action;

    public RunActionClickListener(final MultiplexedHandler action, final int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0 -> action.invoke();
            default -> action.invoke();
        }
    }
}
