/*
 * Navigation directions to the ThreeDsNotAvailable screen, carrying an error identifier. The kind
 * 1 error listener builds them from the exception's identifier.
 */
package app.cardregistration.otrc;

import android.os.Bundle;

import com.albedor.sxb.cardregistration.R;

import androidx.navigation.NavDirections;
import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ToThreeDsNotAvailableAction implements NavDirections {

    public final String errorIdentifierKey;
    public final int actionId;

    public ToThreeDsNotAvailableAction(String errorIdentifierKey) {
        // Unlike the phone-number action, this constructor does not check for null; its only
        // caller shown checks the identifier beforehand.
        this.errorIdentifierKey = errorIdentifierKey;
        this.actionId = R.id.to_threeDsNotAvailableFragment;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToThreeDsNotAvailableAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.errorIdentifierKey, ((ToThreeDsNotAvailableAction) obj).errorIdentifierKey)) {
            return true;
        }
        return false;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // Each call builds a new bundle holding one string under the key "errorIdentifierKey".
        Bundle bundle = new Bundle();
        bundle.putString("errorIdentifierKey", this.errorIdentifierKey);
        return bundle;
    }

    public final int hashCode() {
        // Hash and equality use only the identifier, since actionId never varies.
        return this.errorIdentifierKey.hashCode();
    }

    public final String toString() {
        return MessageFormatter.format(new StringBuilder("ToThreeDsNotAvailableFragment(errorIdentifierKey="), this.errorIdentifierKey, ")");
    }
}
