/*
 * Command result for a repairable failure, carrying the connection status code that
 * SecurityProviderCheck takes from a GooglePlayServicesRepairableException. Two instances are
 * equal exactly when their status codes match, and the hash is Integer.hashCode of that code,
 * which is the code itself.
 */
package command;

import TextUtils2.MessageFormatter;

public final class RecoverableError implements Command.Result {
  public final int connectionStatusCode;

  public RecoverableError(int connectionStatusCode) {
    this.connectionStatusCode = connectionStatusCode;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecoverableError)) {
      return false;
    }
    RecoverableError that = (RecoverableError) other;
    if (this.connectionStatusCode != that.connectionStatusCode) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.connectionStatusCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RecoverableError(connectionStatusCode=");
    return MessageFormatter.appendIntSuffix(sb, ")", this.connectionStatusCode);
  }
}
