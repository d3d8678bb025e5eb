/*
 * Wraps the AuthenticationData that Koin parameters hand to EmailVerificationViewModel. Equality
 * and hash follow the wrapped value.
 */
package app.emailverification2;

import app.pay.spi.AuthenticationData;

import kotlin.jvm.internal.Intrinsics;

public final class InitData {
   public final AuthenticationData authenticationData;

   public InitData(AuthenticationData authenticationData) {
      super();
      this.authenticationData = authenticationData;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof InitData)) {
         return false;
      } else {
         AuthenticationData otherData = ((InitData)obj).authenticationData;
         return Intrinsics.areEqual(this.authenticationData, otherData);
      }
   }

   public int hashCode() {
      // The constructor does not reject a null authenticationData, so a null value makes this
      // throw NullPointerException.
      return this.authenticationData.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("InitData(authenticationData=");
      builder.append(this.authenticationData);
      builder.append(')');
      return builder.toString();
   }
}
