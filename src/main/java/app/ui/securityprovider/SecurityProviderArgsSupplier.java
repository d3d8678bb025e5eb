/*
 * Supplies a value for SecurityProviderErrorHandlingActivity that depends on kind. Kind 0 reads
 * the activity's Arguments from its launching intent, and any other kind creates a
 * SecurityProviderCheck bound to the activity. Each invoke call computes the value again, so any
 * caching is up to the caller.
 */
package app.ui.securityprovider;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

import com.albedor.tpmw.core.app.presentation.launch.securityprovider.view.SecurityProviderErrorHandlingActivity;

import command.SecurityProviderCheck;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityProviderArgsSupplier implements Function0 {
    public final SecurityProviderErrorHandlingActivity activity;
    public final int kind;

    public SecurityProviderArgsSupplier(SecurityProviderErrorHandlingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity securityProviderErrorHandlingActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = SecurityProviderErrorHandlingActivity.initialState;
                Intent intent = securityProviderErrorHandlingActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // IntentCompat reads the typed Parcelable stored under argumentsKey and returns
                // null when that extra is absent.
                Parcelable parcelableExtra = (Parcelable) IntentCompat.getParcelableExtra(intent, "argumentsKey", SecurityProviderErrorHandlingActivity.Arguments.class);
                if (parcelableExtra != null) {
                    return (SecurityProviderErrorHandlingActivity.Arguments) parcelableExtra;
                }
                // A missing extra ends in IllegalStateException rather than a null result.
                throw new IllegalStateException("The arguments have not been provided.");
            default:
                int i2 = SecurityProviderErrorHandlingActivity.initialState;
                return new SecurityProviderCheck(securityProviderErrorHandlingActivity);
        }
    }
}
