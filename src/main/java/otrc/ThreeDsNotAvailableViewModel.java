package otrc;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the "3-D Secure not available" screen: the error identifier that
 * ToThreeDsNotAvailableAction puts under "errorIdentifierKey", shown as the error code.
 */
public final class ThreeDsNotAvailableViewModel implements NavArgs {
    public final String errorCode;

    public ThreeDsNotAvailableViewModel(String errorCode) {
        this.errorCode = errorCode;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public static final ThreeDsNotAvailableViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ThreeDsNotAvailableViewModel.class.getClassLoader());
        String errorCode = bundle.getString("errorIdentifierKey");
        if (errorCode == null) {
            throw new IllegalArgumentException("Required argument \"errorIdentifierKey\" is missing and does not have an android:defaultValue");
        }
        return new ThreeDsNotAvailableViewModel(errorCode);
    }
}
