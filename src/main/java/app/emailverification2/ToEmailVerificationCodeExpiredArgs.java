/*
 * Navigation directions for the action that leads to the code-expired screen, carrying the
 * authentication URL and the restart authentication URL. The action ID is fixed from the resource
 * at construction. getArguments packs both URLs into a new Bundle on every call. Equality and hash
 * cover only the two URLs.
 */
package app.emailverification2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.albedor.sxb.userregistration.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToEmailVerificationCodeExpiredArgs implements NavDirections {
   public final String authenticationUrl;
   public final String restartAuthenticationUrl;
   public final int actionId;

   public ToEmailVerificationCodeExpiredArgs(String authenticationUrl, String restartAuthenticationUrl) {
      super();
      Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
      // Both URLs must be non-null, which lets hashCode dereference them without checks.
      Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "restartAuthenticationUrl");
      this.authenticationUrl = authenticationUrl;
      this.restartAuthenticationUrl = restartAuthenticationUrl;
      this.actionId = R.id.to_emailVerificationCodeExpiredFragment;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ToEmailVerificationCodeExpiredArgs)) {
         return false;
      } else {
         String otherUrl = ((ToEmailVerificationCodeExpiredArgs)obj).authenticationUrl;
         if (!Intrinsics.areEqual(this.authenticationUrl, otherUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.restartAuthenticationUrl, ((ToEmailVerificationCodeExpiredArgs)obj).restartAuthenticationUrl);
         }
      }
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The keys are plain strings equal to the field names, and any reader of this bundle must
      // use the same names.
      arguments.putString("authenticationUrl", this.authenticationUrl);
      arguments.putString("restartAuthenticationUrl", this.restartAuthenticationUrl);
      return arguments;
   }

   @Override
   public final int hashCode() {
      // actionId is the same for every instance and is left out of the hash. So two instances with
      // equal URLs always hash alike.
      return 31 * this.authenticationUrl.hashCode() + this.restartAuthenticationUrl.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ToEmailVerificationCodeExpiredFragment(authenticationUrl=");
      builder.append(this.authenticationUrl);
      builder.append(", restartAuthenticationUrl=");
      builder.append(this.restartAuthenticationUrl);
      builder.append(')');
      return builder.toString();
   }
}
