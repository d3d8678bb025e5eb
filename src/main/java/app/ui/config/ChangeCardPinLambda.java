/*
 * Runs a one-argument callback for ChangeCardPinBaseActivity chosen by kind. Kind 0 is the
 * back-press handler, which uses the view model's current state to decide whether to close, step
 * back or ignore the press. Any other kind enables or disables the progress button from a Boolean.
 */
package app.ui.config;

import kotlin.Lazy;
import kotlin.Unit;
import app.core.model.SharedUtils;
import app.di9.UnaryFunction;
import app.error.handling.ErrorDispatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedCallback;

/**
 * One-argument callbacks of {@link ChangeCardPinBaseActivity}, selected by {@code kind}.
 */
public final class ChangeCardPinLambda implements UnaryFunction {
    public final int kind;
    public final ChangeCardPinBaseActivity activity;

    public ChangeCardPinLambda(ChangeCardPinBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // Only checks that the callback argument is non-null; nothing else reads it.
                    Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$setOnBackPressedAction");
                    ChangeCardPinBaseActivity activity = this.activity;
                    EnrollmentUiState value = activity.getViewModel().stateFlow.getValue();
                    // The confirmation and error states step back. Of the remaining states,
                    // SubmittingState swallows the press and every other state closes the screen.
                    if (!(value instanceof InputAcceptedState) && !(value instanceof PinDoesNotMatch)
                            && !(value instanceof PinChangeFailedRemotely)) {
                        if (!(value instanceof SubmittingState)) {
                            activity.finish();
                        }
                    } else {
                        SharedUtils.hideKeyboard(activity);
                        Lazy pinCheckLazy = activity.pinCheckLazy;
                        // An open error dialog absorbs one back press: the first press dismisses
                        // it, and a later press sends NavigateBackAction.
                        if (((ErrorDispatcher) pinCheckLazy.getValue()).isShowing()) {
                            ((ErrorDispatcher) pinCheckLazy.getValue()).dismissDialogs();
                        } else {
                            activity.getViewModel().handleAction(NavigateBackAction.INSTANCE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unboxing throws NullPointerException if o is null; the activity's
                    // progressButtonEnabler reaches this branch with kind 1.
                    boolean enabled = (Boolean) o;
                    this.activity.getBinding().progressButton.setEnabled(enabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
