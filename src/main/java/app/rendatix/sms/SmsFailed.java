/*
 * State carrying the ApiException that ended the SMS step; two failures are equal when their
 * exceptions are equal.
 */
package app.rendatix.sms;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class SmsFailed extends SmsState {

  public final ApiException exception;

public SmsFailed(ApiException exception) {
    this.exception = exception;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SmsFailed)) return false;
    SmsFailed failed = (SmsFailed) other;
    if (!Intrinsics.areEqual(this.exception, failed.exception)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the exception's own hash, so it stays consistent with equals only if ApiException keeps
    // equals and hashCode in agreement.
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    return "Failed(exception=" + this.exception + ")";
  }
}
