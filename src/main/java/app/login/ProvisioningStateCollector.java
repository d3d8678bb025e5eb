/*
 * Consumes provisioning effects and drives the activity from them. Loading and settings states
 * show the title and progress bar and hide the result views and both buttons. An error does the
 * reverse: it fills in a generic message and the error code, then hands the exception to the
 * activity's error handler and logger. Two event types open the requires-action activity with
 * config 0 or 1 and close this one, while FinishEffect only closes it. The activity's errorHandler
 * must be initialized before a loading, settings or error effect arrives.
 */
package app.login;

import android.view.View;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Intent;
import android.widget.TextView;

import com.albedor.sxb.wallet.samsungpay.R;
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity;
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired.SxbSamsungPayRequiresActionActivity;

import app.error.handling.ErrorDispatcher;
import app.error.ApiException;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each emitted provisioning effect into view changes or navigation on the activity. Any
 * effect type not handled here throws NoWhenBranchMatchedException.
 */
public final class ProvisioningStateCollector implements FlowCollector {
    public final SxbSamsungPayProvisioningActivity activity;

    public ProvisioningStateCollector(SxbSamsungPayProvisioningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only ProvisioningEffect values; any other value throws
        // ClassCastException before a branch is chosen.
        ProvisioningEffect provisioningEffect2 = (ProvisioningEffect) value;
        // SettingsState shares the loading layout, so the view model's initial
        // SettingsState.INITIAL also shows the progress bar.
        if (provisioningEffect2 instanceof LoadingState || provisioningEffect2 instanceof SettingsState) {
            ErrorDispatcher errorDispatcher = this.activity.errorHandler;
            if (errorDispatcher != null) {
                // Open dialogs are dismissed so none stays on top of the progress layout.
                errorDispatcher.errorContext.getDialogManager().dismissDialogs();
                // Cleared while loading and set again in the error branch, so it tracks which of
                // the two layouts is showing.
                this.activity.finishAllowed = false;
                this.activity.getBinding().titleView.setVisibility(View.VISIBLE);
                this.activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                this.activity.getBinding().statusView.setVisibility(View.GONE);
                this.activity.getBinding().expiryView.setVisibility(View.GONE);
                this.activity.getBinding().detailView.setVisibility(View.GONE);
                this.activity.getBinding().secondaryButton.setVisibility(View.GONE);
                this.activity.getBinding().primaryButton.setVisibility(View.GONE);
            } else {
                // An unset errorHandler throws here, before any view is changed.
                Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                throw null;
            }
        } else if (provisioningEffect2 instanceof FinishEffect) {
            // Only closes the activity; the view visibilities are left as they are.
            this.activity.finish();
        } else if (provisioningEffect2 instanceof ProvisioningEffect.Event) {
            ProvisioningEffect.Event event = (ProvisioningEffect.Event) provisioningEffect2;
            // DetailsState and AttributeNames take the same path and differ only in the
            // EXTRA_KEY_CONFIG value passed, 0 or 1.
            if (event instanceof DetailsState) {
                int i = SxbSamsungPayRequiresActionActivity.initialIndex;
                SxbSamsungPayProvisioningActivity sxbSamsungPayProvisioningActivity = this.activity;
                Intent intent = new Intent(sxbSamsungPayProvisioningActivity, SxbSamsungPayRequiresActionActivity.class);
                intent.putExtra("EXTRA_KEY_CONFIG", 0);
                sxbSamsungPayProvisioningActivity.startActivity(intent);
                // The provisioning screen finishes right after starting the next one, so back
                // navigation does not return to it.
                sxbSamsungPayProvisioningActivity.finish();
            } else if (event instanceof AttributeNames) {
                int i2 = SxbSamsungPayRequiresActionActivity.initialIndex;
                SxbSamsungPayProvisioningActivity sxbSamsungPayProvisioningActivity2 = this.activity;
                Intent intent2 = new Intent(sxbSamsungPayProvisioningActivity2, SxbSamsungPayRequiresActionActivity.class);
                intent2.putExtra("EXTRA_KEY_CONFIG", 1);
                sxbSamsungPayProvisioningActivity2.startActivity(intent2);
                sxbSamsungPayProvisioningActivity2.finish();
            } else if (event instanceof ErrorState) {
                // Read through the cast effect rather than through event; both refer to the same
                // object.
                ApiException tpmwException = ((ErrorState) provisioningEffect2).tpmwException;
                SxbSamsungPayProvisioningActivity sxbSamsungPayProvisioningActivity3 = this.activity;
                // Marks the error layout as showing; the visibility changes below mirror those of
                // the loading branch.
                sxbSamsungPayProvisioningActivity3.finishAllowed = true;
                sxbSamsungPayProvisioningActivity3.getBinding().titleView.setVisibility(View.GONE);
                sxbSamsungPayProvisioningActivity3.getBinding().progressBar.setVisibility(View.GONE);
                sxbSamsungPayProvisioningActivity3.getBinding().secondaryButton.setVisibility(View.VISIBLE);
                sxbSamsungPayProvisioningActivity3.getBinding().primaryButton.setVisibility(View.VISIBLE);
                sxbSamsungPayProvisioningActivity3.getBinding().statusView.setVisibility(View.VISIBLE);
                sxbSamsungPayProvisioningActivity3.getBinding().expiryView.setVisibility(View.VISIBLE);
                sxbSamsungPayProvisioningActivity3.getBinding().expiryView.setText(sxbSamsungPayProvisioningActivity3.getString(R.string.push_provisioning_adding_to_samsungPay_failed_message_generic));
                TextView textView = sxbSamsungPayProvisioningActivity3.getBinding().detailView;
                // detailView receives the error-code text here but stays hidden, since the loading
                // branch set it GONE; UnknownErrorHandler kind 0 is what makes it visible and
                // replaces the generic text in expiryView.
                textView.setText(sxbSamsungPayProvisioningActivity3.getString(R.string.push_provisioning_adding_to_samsungPay_failed_errorcode, tpmwException.errorCode.getIdentifier()));
                ErrorDispatcher errorDispatcher2 = sxbSamsungPayProvisioningActivity3.errorHandler;
                if (errorDispatcher2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                    throw null;
                }
                // Dispatch runs after the error layout is fully set, so a result callback that
                // edits these views, such as UnknownErrorHandler kind 0, works on the final
                // layout.
                errorDispatcher2.dispatch(tpmwException);
                // Passing the exception as the throwable keeps its stack trace in the log, not
                // just the message.
                sxbSamsungPayProvisioningActivity3.logger.error(tpmwException.getMessage(), tpmwException);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Returning Unit completes emit without suspending.
        return Unit.INSTANCE;
    }
}
