/*
 * Implements ResultCallback with one of three reactions picked by kind and applied to target. Kind
 * 0 forwards the error code to an EventListener as an ErrorOccurredEvent. Kind 1 shows an
 * authorization error dialog built from an AuthActivity's strings. Any other kind replaces a
 * TpmwTransactionSearchActivity's content with a no-connectivity empty state. Each branch casts
 * target to the type it needs only when onResult runs, so a mismatched pair of kind and target
 * fails then with ClassCastException, not at construction.
 */
package app.error.handling;

import android.widget.FrameLayout;

import app.error.ApiException;
import app.events7.ErrorOccurredEvent;
import app.events7.EventListener;
import app.search2.TpmwTransactionSearchActivity;
import ui.emptystate.EmptyStateView;

import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity;

/** Error handler whose reaction is selected by {@code kind} and applied to {@code target}. */
public final class ConfigurableErrorHandler implements ResultCallback {
    public final Object target;
    public final int kind;

    public ConfigurableErrorHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(ErrorContext ctx, ApiException exception) {
        final Object receiver = this.target;
        switch (this.kind) {
            case 0:
                ErrorOccurredEvent event = new ErrorOccurredEvent(exception.error.getCode());
                ((EventListener) receiver).onEvent(event);
                return;
            case 1:
                int i = AuthActivity.NONE;
                AuthActivity activity = (AuthActivity) receiver;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when the receiver is null, before any string lookup.
                activity.getClass();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = exception.error.getIdentifier();
                // The message string is formatted with the error identifier as its only argument.
                // The dialog goes through ctx, so ctx must wrap an Activity.
                ctx.getDialogManager().showError(activity.getString(R.string.threeDS_authorization_errorTitle),
                        activity.getString(R.string.threeDS_authorization_errorMessage, formatArgs));
                return;
            default:
                TpmwTransactionSearchActivity target = (TpmwTransactionSearchActivity) receiver;
                ((FrameLayout) target.binding.contentContainer).removeAllViews();
                EmptyStateView emptyStateView = new EmptyStateView(target);
                emptyStateView.showImage(target.config.noConnectivityImageId);
                emptyStateView.showTitle(com.albedor.tpmw.transaction.app.R.string.general_error_noConnectivityTitle);
                emptyStateView.showDescription(com.albedor.tpmw.transaction.app.R.string.general_error_noConnectivityMessage);
                emptyStateView.hideButton();
                ((FrameLayout) target.binding.contentContainer).addView(emptyStateView);
                return;
        }
    }
}
