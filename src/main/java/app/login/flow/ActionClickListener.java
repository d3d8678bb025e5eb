/*
 * Turns a click into a view-model action on the given screen, chosen by the action code fixed at
 * construction. Code 2 dispatches AlternativeAction, and codes 0, 1 and any other value dispatch
 * CloseAction.
 */
package app.login.flow;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivityBase screen;

    public ActionClickListener(LoginActivityBase loginActivityBase, int action) {
        this.action = action;
        this.screen = loginActivityBase;
    }

    @Override
    public final void onClick(View view) {
        // The code and the screen's view model are both read again on every click.
        switch (this.action) {
            case 0:
                this.screen.getViewModel().dispatchAction(CloseAction.INSTANCE);
                break;
            case 1:
                this.screen.getViewModel().dispatchAction(CloseAction.INSTANCE);
                break;
            case 2:
                this.screen.getViewModel().dispatchAction(AlternativeAction.INSTANCE);
                break;
            default:
                this.screen.getViewModel().dispatchAction(CloseAction.INSTANCE);
                break;
        }
    }
}
