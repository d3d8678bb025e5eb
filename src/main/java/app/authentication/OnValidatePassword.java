/*
 * Event carrying a password to be checked; SetNewPasswordActivity.submitNewPassword dispatches one
 * to the view model once both entries match. Equality and hashing depend only on the password
 * string.
 */
package app.authentication;

import app.util3.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import TextUtils2.MessageFormatter;

public final class OnValidatePassword extends AppUtils {

  public final String password;

  public OnValidatePassword(String password) {
    this.password = password;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnValidatePassword)) {
      return false;
    }
    return Intrinsics.areEqual(this.password, ((OnValidatePassword) other).password);
  }

  public final int hashCode() {
    return this.password.hashCode();
  }

  public final String toString() {
    // Prints as OnValidatePassword(password=...) with the text as given.
    return MessageFormatter.appendWrapped(new StringBuilder("OnValidatePassword(password="), this.password, ")");
  }
}
