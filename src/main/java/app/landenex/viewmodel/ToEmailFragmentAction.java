/*
 * Navigation direction to the email screen that passes on the isEditRequest flag. Navigation reads
 * it through getActionId and getArguments.
 */
package app.landenex.viewmodel;

import android.os.Bundle;

import com.albedor.sxb.userregistration.R;

import androidx.navigation.NavDirections;

public final class ToEmailFragmentAction implements NavDirections {
   public final int actionId;
   public final boolean isEditRequest;

   public ToEmailFragmentAction(boolean z) {
      this.isEditRequest = z;
      // The action id is fixed, so equality and hashing look only at isEditRequest.
      this.actionId = R.id.to_emailFragment;
   }

   @Override // NavDirections
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof ToEmailFragmentAction) {
         return this.isEditRequest == ((ToEmailFragmentAction) obj).isEditRequest;
      }
      return false;
   }

   @Override // NavDirections
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Stored under isEditRequest, the same key that SxbUserDataFragmentArgs and
      // UserDataArgsOrBinding read on the user data screen.
      bundle.putBoolean("isEditRequest", this.isEditRequest);
      return bundle;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isEditRequest);
   }

   @Override
   public final String toString() {
      return "ToEmailFragment(isEditRequest=" + this.isEditRequest + ")";
   }
}
