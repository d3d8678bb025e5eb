/*
 * Describes a user registration failure as an SDK error that carries a code, an identifier and
 * optional authentication data. The constructor also wraps the code and identifier in a BaseError
 * with empty additional info. getCode and getIdentifier read from that BaseError, whereas equals,
 * hashCode and toString use the directly stored fields, which hold the same values. The BaseError
 * itself takes no part in equality.
 */
package user.registration;

import app.error.BaseError;
import app.error.SdkError;
import app.pay.spi.AuthenticationData;

import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegistrationError implements SdkError {
   public final BaseError baseError;
   public final int code;
   public final String identifier;
   public final AuthenticationData authenticationData;

   public UserRegistrationError(int code, String identifier, AuthenticationData authenticationData) {
      // A null identifier is rejected before the BaseError is built.
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      this.baseError = new BaseError(code, identifier, new AdditionalInfo(MapsKt.emptyMap()));
      this.code = code;
      this.identifier = identifier;
      this.authenticationData = authenticationData;
   }

   @Override
   public final int getCode() {
      // Returns the code held by the BaseError, which equals the constructor argument.
      return this.baseError.code;
   }

   @Override
   public final String getIdentifier() {
      return this.baseError.identifier;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserRegistrationError)) {
         return false;
      } else {
         UserRegistrationError that = (UserRegistrationError)other;
         if (this.code != that.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.authenticationData, that.authenticationData);
         }
      }
   }

   @Override
   public final int hashCode() {
      // With code 5, identifier hash h and no authentication data, the result is (5 * 31 + h) * 31
      // + 0.
      int result = (Integer.hashCode(this.code) * 31 + this.identifier.hashCode()) * 31;
      return result + (this.authenticationData == null ? 0 : this.authenticationData.hashCode());
   }

   @Override
   public final String toString() {
      return "UserRegistrationError(code=" + this.code + ", identifier=" + this.identifier + ", authenticationData=" + this.authenticationData + ")";
   }
}
