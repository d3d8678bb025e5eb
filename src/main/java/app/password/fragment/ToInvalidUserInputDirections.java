/*
 * Navigation action to the invalid-input fragment that passes the error code under errorCodeKey,
 * the key InvalidUserInputFragmentArgs.fromBundle reads back. Equality and hash use only the code,
 * because actionId is the same resource for every instance.
 */
package app.password.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.albedor.sxb.userregistration.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToInvalidUserInputDirections implements NavDirections {
    public final String errorCode;
    public final int actionId = R.id.to_invalidUserInputFragment;

    public ToInvalidUserInputDirections(final String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToInvalidUserInputDirections)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCode, ((ToInvalidUserInputDirections) o).errorCode);
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // A null code is stored as a null entry, which fromBundle then rejects with
        // IllegalArgumentException.
        bundle.putString("errorCodeKey", this.errorCode);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ToInvalidUserInputFragment(errorCodeKey=");
        sb.append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }
}
