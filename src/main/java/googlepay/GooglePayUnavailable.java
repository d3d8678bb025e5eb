/*
 * Stateless error value: every instance compares equal and shares one fixed hash, and getError
 * returns the single shared GPayError.
 */
package googlepay;

import app.core.model.IntentExtras;
import app.error.SdkError;
import payment.error.GPayError;

/**
 * Indicates that Google Pay is not available.
 */
public final class GooglePayUnavailable extends IntentExtras {

  /**
   * This is the shared instance, but because equality depends only on type, any other instance
   * behaves the same.
   */
  public static final GooglePayUnavailable instance = new GooglePayUnavailable();
  public static final GPayError unavailableError = new GPayError(401002, "SXB-GP:401002");

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof GooglePayUnavailable;
  }

  @Override
  public final int hashCode() {
    return -1406683585;
  }

  @Override
  public final SdkError getError() {
    return unavailableError;
  }

  @Override
  public final String toString() {
    return "GooglePayUnavailable";
  }
}
