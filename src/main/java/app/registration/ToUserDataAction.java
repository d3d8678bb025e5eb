/*
 * Navigation action to the user data destination, with one isEditRequest flag as its only
 * argument. Equality and hash use only that flag, since actionId is the same constant for every
 * instance.
 */
package app.registration;

import android.os.Bundle;

import com.albedor.sxb.userregistration.R;

import androidx.navigation.NavDirections;

public final class ToUserDataAction implements NavDirections {
    public final int actionId = R.id.to_userDataFragment;
    public final boolean isEditRequest;

    public ToUserDataAction(boolean isEditRequest) {
        this.isEditRequest = isEditRequest;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call under the key "isEditRequest", the key the
        // destination reads the flag from.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEditRequest", this.isEditRequest);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToUserDataAction)) {
            return false;
        }
        return this.isEditRequest == ((ToUserDataAction) obj).isEditRequest;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEditRequest);
    }

    @Override
    public final String toString() {
        return "ToUserDataFragment(isEditRequest=" + this.isEditRequest + ")";
    }
}
