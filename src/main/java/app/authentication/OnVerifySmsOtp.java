/*
 * Event carrying a one-time code typed by the user; two events are equal when their code strings
 * are.
 */
package app.authentication;

import app.util3.AppUtils;
import app.text2.SpecialEffectsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OnVerifySmsOtp extends AppUtils {

  public final String otp;

  public OnVerifySmsOtp(String str) {
    this.otp = str;
  }

  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof OnVerifySmsOtp) && Intrinsics.areEqual(this.otp, ((OnVerifySmsOtp) obj).otp));
  }

  public final int hashCode() {
    return this.otp.hashCode();
  }

  public final String toString() {
    // Nests the code in an Otp(it=...) wrapper, so code 123456 prints as
    // OnVerifySmsOtp(otp=Otp(it=123456)).
    return SpecialEffectsHelper.concat("OnVerifySmsOtp(otp=", SpecialEffectsHelper.concat("Otp(it=", this.otp, ")"), ")");
  }
}
