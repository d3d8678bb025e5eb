/*
 * Navigation directions for the global user-data action that always pass isEditRequest as true.
 * Since instances carry nothing of their own, equals accepts any instance of this class and
 * hashCode stays the constant hash of true to keep the two consistent.
 */
package app.navigation;

import android.os.Bundle;

import com.albedor.sxb.userregistration.R;

import androidx.navigation.NavDirections;

public final class ActionGlobalUserDataFragment implements NavDirections {
    public final int actionId = R.id.action_global_userDataFragment;

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // A fresh Bundle per call keeps callers from sharing and altering one set of arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEditRequest", true);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalUserDataFragment)) {
            return false;
        }
        // every instance carries the same fixed arguments
        return true;
    }

    @Override
    public final String toString() {
        return "ActionGlobalUserDataFragment(isEditRequest=true)";
    }
}
