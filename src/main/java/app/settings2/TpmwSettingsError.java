/*
 * Immutable SdkError value carrying an int code, a string identifier and AdditionalInfo, with
 * value equality over all three fields. forCode derives the identifier from the code and attaches
 * an AdditionalInfo built from an empty map.
 */
package app.settings2;

import additionalinfo.AdditionalInfo;
import app.error.SdkError;
import app.text2.SpecialEffectsHelper;

import com.fensatia.sdk.internal.V1_2;

import kotlin.collections.MapsKt;

public final class TpmwSettingsError implements SdkError {
   public final int code;
   public final String identifier;
   public final AdditionalInfo additionalInfo;

   public TpmwSettingsError(int code, String identifier, AdditionalInfo additionalInfo) {
      this.code = code;
      this.identifier = identifier;
      this.additionalInfo = additionalInfo;
   }

   /**
    * The identifier carries the "TPMW-SETT:" prefix; additionalInfo is built from EmptyMap.INSTANCE.
    */
   public static TpmwSettingsError forCode(int code) {
      String identifier = SpecialEffectsHelper.appendInt(code, "TPMW-SETT:");
      return new TpmwSettingsError(code, identifier, new AdditionalInfo(MapsKt.emptyMap()));
   }

   @Override
   public int getCode() {
      return this.code;
   }

   @Override
   public String getIdentifier() {
      return this.identifier;
   }

   @Override
   public int hashCode() {
      // The code is XORed with 1000003 and multiplied by it, then each later field hash is XORed
      // in, with another multiply between them; int overflow simply wraps. identifier is
      // dereferenced here and in equals, so it must be non-null.
      return ((this.code ^ 1000003) * 1000003 ^ this.identifier.hashCode()) * 1000003 ^ this.additionalInfo.data.hashCode();
   }

   @Override
   public String toString() {
      // The fields appear in declaration order inside braces.
      return V1_2.i(new StringBuilder("TpmwSettingsError{code=").append(this.code).append(", identifier=").append(this.identifier)
              .append(", additionalInfo="), this.additionalInfo, "}");
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TpmwSettingsError)) {
         return false;
      } else {
         TpmwSettingsError that = (TpmwSettingsError)other;
         int otherCode = that.code;
         // The cheap int comparison runs first; identifier and additionalInfo are then compared
         // with their own equals.
         if (this.code == otherCode && this.identifier.equals(that.identifier) && this.additionalInfo.equals(that.additionalInfo)) {
            return true;
         }

         return false;
      }
   }
}
