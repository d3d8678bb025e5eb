/*
 * Password validation outcome that holds a message string. Equality and hash use only that
 * message, and toString prints it as InvalidPassword(message=...).
 */
package app.auth.flow;

import format.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidPassword extends PasswordValidationResult {
  public final String message;

  public InvalidPassword(String str) {
    this.message = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InvalidPassword)) {
      return false;
    }
    InvalidPassword invalidPassword = (InvalidPassword) obj;
    if (!Intrinsics.areEqual(this.message, invalidPassword.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String str = this.message;
    // A null message hashes to 0, which keeps hashCode consistent with equals, where two null
    // messages compare equal through areEqual.
    if (str == null) {
      return 0;
    }
    return str.hashCode();
  }

  @Override
  public final String toString() {
    return MessageFormatter.appendToString(new StringBuilder("InvalidPassword(message="), this.message, ")");
  }
}
