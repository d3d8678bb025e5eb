/*
 * Navigation action to the phone-entry destination that carries the isEditRequest flag.
 * getArguments writes the flag under the same key that EnterEmailFragmentArgs.fromBundle reads.
 * Equality and hash use only the flag, since actionId is the same fixed resource id for every
 * instance.
 */
package app.enteremail.flow;

import android.os.Bundle;

import com.albedor.sxb.userregistration.R;

import androidx.navigation.NavDirections;

public final class ToEnterPhoneAction implements NavDirections {

  public final int actionId;

  public final boolean isEditRequest;

  public ToEnterPhoneAction(boolean isEditRequest) {
    this.isEditRequest = isEditRequest;
    this.actionId = R.id.to_enterPhoneFragment;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ToEnterPhoneAction)) {
      return false;
    }
    ToEnterPhoneAction toEnterPhoneAction = (ToEnterPhoneAction) other;
    return this.isEditRequest == toEnterPhoneAction.isEditRequest;
  }

  @Override
  public final Bundle getArguments() {
    // A new Bundle is built on each call.
    Bundle bundle = new Bundle();
    bundle.putBoolean("isEditRequest", this.isEditRequest);
    return bundle;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isEditRequest);
  }

  @Override
  public final String toString() {
    return "ToEnterPhoneFragment(isEditRequest=" + this.isEditRequest + ")";
  }
}
