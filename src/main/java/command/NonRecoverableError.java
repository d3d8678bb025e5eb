/*
 * Command result for a failure that cannot be repaired, carrying the error code from the
 * exception; SecurityProviderCheck returns it when Google Play services are not available.
 * Equality and hash depend on the code alone.
 */
package command;

import TextUtils2.MessageFormatter;

public final class NonRecoverableError implements Command.Result {
  public final int errorCode;

  public NonRecoverableError(int errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NonRecoverableError)) {
      return false;
    }
    NonRecoverableError that = (NonRecoverableError) other;
    if (this.errorCode != that.errorCode) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.errorCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("NonRecoverableError(errorCode=");
    return MessageFormatter.appendIntSuffix(sb, ")", this.errorCode);
  }
}
