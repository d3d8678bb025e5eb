/*
 * Navigation directions to the no-registration-code info screen, carrying the order phone number.
 * The click branch of the button handler creates them.
 */
package app.cardregistration.otrc;

import android.os.Bundle;

import com.albedor.sxb.cardregistration.R;

import androidx.navigation.NavDirections;
import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ToNoRegistrationCodeInfoAction implements NavDirections {

    public final String phoneNumber;
    public final int actionId;

    public ToNoRegistrationCodeInfoAction(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        // The action id is a fixed resource set here, so two instances differ only in their phone
        // number.
        this.actionId = R.id.to_noRegistrationCodeInfoFragment;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToNoRegistrationCodeInfoAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.phoneNumber, ((ToNoRegistrationCodeInfoAction) obj).phoneNumber)) {
            return true;
        }
        return false;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // Each call builds a new bundle holding only the phone number, under the key
        // "phoneNumber".
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    public final int hashCode() {
        // Hash and equality ignore actionId because it is the same for every instance.
        return this.phoneNumber.hashCode();
    }

    public final String toString() {
        return MessageFormatter.format(new StringBuilder("ToNoRegistrationCodeInfoFragment(phoneNumber="), this.phoneNumber, ")");
    }
}
