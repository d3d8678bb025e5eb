package navigation;

import androidx.activity.OnBackPressedCallback;

import app.login.flow.CloseAction;
import app.login.flow.LoginActivityBase;

/**
 * Back handling shared by several screens; kind selects the screen. Kind 7: the login screen, where
 * back closes the login like its close button. Kind 3 (the app access login) and kind 4 (a 3DS auth
 * request) hold back: neither screen has a back action, the login is passed or the request answered
 * with the screen's own buttons.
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
        if (kind == 7) {
            ((LoginActivityBase) target).getViewModel().dispatchAction(CloseAction.INSTANCE);
        }
    }
}
