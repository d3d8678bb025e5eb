/*
 * Navigation state, a SettingsState, that points to the expired-code destination and carries the
 * AuthenticationData needed there. Two instances are equal when their data is equal.
 */
package app.emailverification2;

import app.pay.spi.AuthenticationData;

import kotlin.jvm.internal.Intrinsics;

public final class ToExpiredNavigation implements SettingsState {
   public final AuthenticationData authenticationData;

   public ToExpiredNavigation(AuthenticationData authenticationData) {
      super();
      // A null authenticationData is rejected here, so hashCode can dereference it without a
      // check.
      Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
      this.authenticationData = authenticationData;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ToExpiredNavigation)) {
         return false;
      } else {
         AuthenticationData otherData = ((ToExpiredNavigation)obj).authenticationData;
         return Intrinsics.areEqual(this.authenticationData, otherData);
      }
   }

   public int hashCode() {
      return this.authenticationData.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ToExpired(authenticationData=");
      builder.append(this.authenticationData);
      builder.append(')');
      return builder.toString();
   }
}
