package navigation;

import androidx.activity.OnBackPressedCallback;

import app.login.flow.CloseAction;
import app.login.flow.LoginActivityBase;

/**
 * Back handling shared by several screens; kind selects the screen. Kind 7: the login screen, where
 * back closes the login like its close button.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackPressedHandler(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        ((LoginActivityBase) target).getViewModel().dispatchAction(CloseAction.INSTANCE);
    }
}
