/*
 * Adapts a handleUnknownError method of one of four screens to ResultCallback, so error handling
 * can call it with the error context and the exception. onResult contains each screen's handling
 * directly. getFunctionDelegate describes the referenced method as a bound reference, and equality
 * and hashing rest on that reference, so two handlers are equal when they refer to the same method
 * on an equal target.
 */
package app.login;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity;
import com.albedor.sxb.wallet.samsungpay.R;
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.home.view.HomeActivity;

import kotlin.Function;

import app.topmessage.DialogManager;
import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;
import app.error.ApiException;
import app.tordanix.ui.TordaNixQrScanFragment;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves four screens. Kind fixes the type of target: 0 is the Samsung Pay
 * provisioning activity, 1 the Google Pay provisioning activity, 2 HomeActivity, and any other
 * value TordaNixQrScanFragment. A target of a different type fails its cast.
 */
public final class UnknownErrorHandler implements ResultCallback, FunctionAdapter {
    // Selects the screen type of the target this handler was created for.
    public final int kind;
    public final Object target;

    public UnknownErrorHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onResult(ErrorContext errorView, ApiException exception) {
        int i;
        switch (this.kind) {
            case 0:
                i = SxbSamsungPayProvisioningActivity.initialIndex;
                SxbSamsungPayProvisioningActivity sxbSamsungPayProvisioningActivity = (SxbSamsungPayProvisioningActivity) this.target;
                // Shows detailView, which the error layout leaves hidden with the error code
                // already set, and replaces the generic message in expiryView with the
                // unknown-error text.
                sxbSamsungPayProvisioningActivity.getBinding().detailView.setVisibility(View.VISIBLE);
                sxbSamsungPayProvisioningActivity.getBinding().expiryView.setText(sxbSamsungPayProvisioningActivity.getString(R.string.push_provisioning_adding_to_samsungPay_failed_message_unknown_error));
                return;
            case 1:
                i = SxbGooglePayProvisioningActivity.defaultCode;
                SxbGooglePayProvisioningActivity sxbGooglePayProvisioningActivity = (SxbGooglePayProvisioningActivity) this.target;
                // Same pattern on SxbGooglePayProvisioningActivity: label is made visible and
                // amount gets the unknown-error text from that module's own resources.
                sxbGooglePayProvisioningActivity.getBinding().label.setVisibility(View.VISIBLE);
                sxbGooglePayProvisioningActivity.getBinding().amount.setText(sxbGooglePayProvisioningActivity.getString(com.albedor.sxb.wallet.googlepay.R.string.push_provisioning_adding_to_googlePay_failed_message_unknown_error));
                return;
            case 2:
                i = HomeActivity.DEFAULT_STATE;
                HomeActivity homeActivity = (HomeActivity) this.target;
                errorView.getDialogManager();
                exception.errorCode.getIdentifier();
                homeActivity.getBinding();
                throw null;
            default:
                Fragment fragment = (TordaNixQrScanFragment) this.target;
                DialogManager dialogManager = errorView.getDialogManager();
                // The alert uses the invalid-QR-code title and a description with the error code
                // identifier inserted. requireContext throws IllegalStateException if the fragment
                // is not attached.
                String title = fragment.getString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_tordaNix_invalidQrCodeAlertTitle);
                dialogManager.showAlert(title, fragment.requireContext().getString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_tordaNix_invalidQrCodeAlertDescription, exception.errorCode.getIdentifier()));
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return new FunctionReference(2, (SxbSamsungPayProvisioningActivity) this.target, SxbSamsungPayProvisioningActivity.class, "handleUnknownError", "handleUnknownError(Lcom/albedor/tpmw/core/app/presentation/error/ErrorView;Lcom/albedor/tpmw/core/error/TpmwException;)V", 0);
            case 1:
                return new FunctionReference(2, (SxbGooglePayProvisioningActivity) this.target, SxbGooglePayProvisioningActivity.class, "handleUnknownError", "handleUnknownError(Lcom/albedor/tpmw/core/app/presentation/error/ErrorView;Lcom/albedor/tpmw/core/error/TpmwException;)V", 0);
            case 2:
                return new FunctionReference(2, (HomeActivity) this.target, HomeActivity.class, "handleUnknownError", "handleUnknownError(Lcom/albedor/tpmw/core/app/presentation/error/ErrorView;Lcom/albedor/tpmw/core/error/TpmwException;)V", 0);
            default:
                return new FunctionReference(2, (TordaNixQrScanFragment) this.target, TordaNixQrScanFragment.class, "handleUnknownError", "handleUnknownError(Lcom/albedor/tpmw/core/app/presentation/error/ErrorView;Lcom/albedor/tpmw/core/error/TpmwException;)V", 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof ResultCallback) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof ResultCallback) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof ResultCallback) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof ResultCallback) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
