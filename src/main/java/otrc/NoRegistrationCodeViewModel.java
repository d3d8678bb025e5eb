/*
 * Reads the navigation argument stored under "phoneNumber" from a bundle and wraps it in an
 * instance; fromBundle refuses a bundle without it, while the constructor takes any value.
 */
package otrc;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the "no registration code" info screen: the phone number that
 * ToNoRegistrationCodeInfoAction puts under "phoneNumber".
 */
public final class NoRegistrationCodeViewModel implements NavArgs {
    public final String phoneNumber;

    public NoRegistrationCodeViewModel(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public static final NoRegistrationCodeViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(NoRegistrationCodeViewModel.class.getClassLoader());
        String phoneNumber = bundle.getString("phoneNumber");
        // getString gives null both for an absent key and for one stored as null, so either case
        // throws instead of yielding an instance without a number.
        if (phoneNumber == null) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        return new NoRegistrationCodeViewModel(phoneNumber);
    }
}
