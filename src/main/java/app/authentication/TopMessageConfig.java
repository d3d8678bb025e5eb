/*
 * Title and message text pair for one top message; the set-new-password config holds four of
 * these, under its wrongOtp, otpExpired, wrongPasswordFormat and rateLimitReached fields.
 */
package app.authentication;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TopMessageConfig {
  public final StringConfig title;
  public final StringConfig message;

  public TopMessageConfig(StringConfig stringConfig, StringConfig stringConfig2) {
    this.title = stringConfig;
    this.message = stringConfig2;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TopMessageConfig)) {
      return false;
    }
    TopMessageConfig topMessageConfig = (TopMessageConfig) obj;
    // Both texts must match, compared with Intrinsics.areEqual, which treats two nulls as equal.
    return Intrinsics.areEqual(this.title, topMessageConfig.title) && Intrinsics.areEqual(this.message, topMessageConfig.message);
  }

  public final int hashCode() {
    // title's hash times 31 plus message's hash; hashes 2 and 5 give 2 * 31 + 5 = 67.
    return this.message.hashCode() + (this.title.hashCode() * 31);
  }

  public final String toString() {
    StringConfig stringConfig = this.title;
    StringConfig stringConfig2 = this.message;
    StringBuilder sb = new StringBuilder("TopMessageConfig(title=");
    sb.append(stringConfig);
    sb.append(", message=");
    sb.append(stringConfig2);
    sb.append(")");
    return sb.toString();
  }
}
