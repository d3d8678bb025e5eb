/*
 * Routes a view click to a ChangeCardPinBaseActivity action chosen by kind. Kind 0 submits the
 * confirmation PIN and kind 3 submits the first PIN. Kinds 1 and 2 close the screen, kind 4 hides
 * the keyboard before closing, and any other value asks the view model to navigate back.
 */
package app.ui.config;

import android.app.Activity;
import android.view.View;

import app.core.model.SharedUtils;

/**
 * Click handlers of {@link ChangeCardPinBaseActivity}, selected by {@code kind}.
 */
public final class ChangeCardPinClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeCardPinBaseActivity activity;

    public ChangeCardPinClickListener(ChangeCardPinBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.onConfirmPinClicked();
                return;
            case 1:
                this.activity.finish();
                return;
            case 2:
                this.activity.finish();
                return;
            case 3:
                this.activity.onEnterPinClicked();
                return;
            case 4:
                {
                    Activity activity = this.activity;
                    // Hides the keyboard first, then closes the screen.
                    SharedUtils.hideKeyboard(activity);
                    activity.finish();
                    return;
                }
            default:
                // Unlike the finish cases, this lets the view model's handling of
                // NavigateBackAction decide the next step.
                this.activity.getViewModel().handleAction(NavigateBackAction.INSTANCE);
                return;
        }
    }
}
