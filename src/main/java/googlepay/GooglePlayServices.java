/*
 * Error value that wraps a GmsError, is compared and hashed by it, and reports it directly as its
 * SdkError.
 */
package googlepay;

import availability.GmsError;
import app.core.model.IntentExtras;
import app.error.SdkError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates an error reported by Google Play services.
 */
public final class GooglePlayServices extends IntentExtras {
  public final GmsError gmsError;
  public final GmsError errorInfo;

  public GooglePlayServices(GmsError gmsError) {
    this.gmsError = gmsError;
    // errorInfo is the same reference as gmsError, so getError returns the wrapped object itself
    // with no conversion.
    this.errorInfo = gmsError;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GooglePlayServices)) {
      return false;
    }
    GooglePlayServices other = (GooglePlayServices) o;
    return Intrinsics.areEqual(gmsError, other.gmsError);
  }

  @Override
  public final int hashCode() {
    // A null GmsError makes this throw NullPointerException, while equals tolerates it.
    return gmsError.hashCode();
  }

  @Override
  public final SdkError getError() {
    return errorInfo;
  }

  @Override
  public final String toString() {
    return "GooglePlayServices(gmsError=" + gmsError + ")";
  }
}
