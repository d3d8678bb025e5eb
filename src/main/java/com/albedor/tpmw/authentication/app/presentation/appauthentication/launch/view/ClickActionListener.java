/*
 * Dispatches a click by an integer kind fixed at construction. Kinds 0 and 1 treat the target as
 * an Ed448Signer and call submitCredentials. Any other kind treats the target as a
 * LoadingController and asks its view listener to dismiss.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import android.view.View;

import app.login.crypto.Ed448Signer;
import app.mvp.BasePresenter;
import app.transaction.priority.LoadingController;

import ui.base.ViewCallbacks;

/** Routes clicks to different actions depending on its kind. */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                ((Ed448Signer) target).submitCredentials();
                return;
            case 1:
                ((Ed448Signer) target).submitCredentials();
                return;
            default:
                // The controller must already be created; a click that arrives earlier throws
                // IllegalStateException instead of being ignored.
                BasePresenter controller = (LoadingController) target;
                if (!controller.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object listener = controller.state.data;
                // When no view data is attached, the click does nothing.
                if (listener != null) {
                    ((ViewCallbacks.ViewEventListener) listener).dismiss();
                }
                return;
        }
    }
}
