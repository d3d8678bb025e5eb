package app.authentication;

import app.core.model.FutureUtils;
import app.text2.SpecialEffectsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * maskedPhoneNumber may be null. equals handles that, hashCode returns 0 and toString prints null;
 * otherwise the number goes through FutureUtils.mask.
 */
public final class OtpRequested extends AuthResult {

  public final String maskedPhoneNumber;

  public OtpRequested(String maskedPhoneNumber) {
    this.maskedPhoneNumber = maskedPhoneNumber;
  }

  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof OtpRequested) && Intrinsics.areEqual(this.maskedPhoneNumber, ((OtpRequested) obj).maskedPhoneNumber));
  }

  public final int hashCode() {
    String str = this.maskedPhoneNumber;
    if (str == null) {
      return 0;
    }
    return str.hashCode();
  }

  public final String toString() {
    String str = this.maskedPhoneNumber;
    return SpecialEffectsHelper.concat("Requested(maskedPhoneNumber=", str == null ? "null" : FutureUtils.mask(str), ")");
  }
}
