/*
 * Holds one user's registration details as an immutable value: names, birth date, email, phone,
 * password, and the time and id of the accepted terms and conditions. Any field may be null, and
 * the no-argument constructor leaves all eight unset. copy builds a new instance from an existing
 * one, choosing field by field between the original and the given arguments. equals and hashCode
 * compare and hash all eight fields null-safely, password included.
 */
package user.registration;

import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class UserData {
   public final String firstName;
   public final String lastName;
   public final Timestamp2 dateOfBirth;
   public final String email;
   public final String phoneNumber;
   public final String password;
   public final Timestamp2 termsAndConditionsTimestamp;
   public final String termsAndConditionsId;

   public UserData() {
      this(null, null, null, null, null, null, null, null);
   }

   /**
    * Fields are stored as given, with no null or format checks.
    */
   public UserData(String firstName, String lastName, Timestamp2 dateOfBirth, String email, String phoneNumber, String password, Timestamp2 termsAndConditionsTimestamp, String termsAndConditionsId) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.dateOfBirth = dateOfBirth;
      this.email = email;
      this.phoneNumber = phoneNumber;
      this.password = password;
      this.termsAndConditionsTimestamp = termsAndConditionsTimestamp;
      this.termsAndConditionsId = termsAndConditionsId;
   }

   // A set bit in mask keeps the original's value for that field; the password is always kept.
   public static UserData copy(UserData original, String firstName, String lastName, Timestamp2 dateOfBirth, String email, String phoneNumber, Timestamp2 termsAndConditionsTimestamp, String termsAndConditionsId, int mask) {
      // The bits map to fields as follows: 1 first name, 2 last name, 4 birth date, 8 email, 16
      // phone, 64 terms timestamp and 128 terms id. Bit 32 is never tested. For example, mask 254
      // keeps everything from the original except the first name, while mask 0 takes every
      // argument, nulls included, except the password.
      if ((mask & 1) != 0) {
         firstName = original.firstName;
      }

      if ((mask & 2) != 0) {
         lastName = original.lastName;
      }

      if ((mask & 4) != 0) {
         dateOfBirth = original.dateOfBirth;
      }

      if ((mask & 8) != 0) {
         email = original.email;
      }

      if ((mask & 16) != 0) {
         phoneNumber = original.phoneNumber;
      }

      if ((mask & 64) != 0) {
         termsAndConditionsTimestamp = original.termsAndConditionsTimestamp;
      }

      if ((mask & 128) != 0) {
         termsAndConditionsId = original.termsAndConditionsId;
      }

      // original is dereferenced here for the password whatever the mask, so it must never be
      // null.
      return new UserData(firstName, lastName, dateOfBirth, email, phoneNumber, original.password, termsAndConditionsTimestamp, termsAndConditionsId);
   }

   @Override
   public final String toString() {
      return "UserData(firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber + ", password=" + this.password + ", termsAndConditionsTimestamp=" + this.termsAndConditionsTimestamp + ", termsAndConditionsId=" + this.termsAndConditionsId + ')';
   }

   @Override
   public final int hashCode() {
      // Null fields add 0, and the running value is multiplied by 31 after each of the first seven
      // fields, so an instance from the no-argument constructor hashes to 0.
      int result = (this.firstName == null ? 0 : this.firstName.hashCode()) * 31;
      result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
      // Timestamps are hashed by their milliseconds value, while equals uses Timestamp2.equals.
      // The two agree only if equal timestamps always have equal milliseconds.
      result = (result + (this.dateOfBirth == null ? 0 : Long.hashCode(this.dateOfBirth.milliseconds))) * 31;
      result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
      result = (result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
      result = (result + (this.password == null ? 0 : this.password.hashCode())) * 31;
      result = (result + (this.termsAndConditionsTimestamp == null ? 0 : Long.hashCode(this.termsAndConditionsTimestamp.milliseconds))) * 31;
      return result + (this.termsAndConditionsId == null ? 0 : this.termsAndConditionsId.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserData)) {
         return false;
      } else {
         UserData that = (UserData)other;
         // Fields are compared null-safely in declaration order, and the first difference returns
         // false.
         if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.termsAndConditionsTimestamp, that.termsAndConditionsTimestamp)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.termsAndConditionsId, that.termsAndConditionsId);
         }
      }
   }
}
