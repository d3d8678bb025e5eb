/*
 * Holds the validators that SetNewPasswordActivity.validatePasswords runs in the set's iteration
 * order, stopping at the first failure.
 */
package app.authentication;

import java.util.Set;

public final class PasswordInputValidationConfig {

  /**
   * Raw set; validatePasswords casts each element to PasswordInputValidator, so any other element
   * type throws ClassCastException there.
   */
  public final Set validators;

  public PasswordInputValidationConfig(Set validators) {
    this.validators = validators;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PasswordInputValidationConfig)) {
      return false;
    }
    PasswordInputValidationConfig passwordInputValidationConfig = (PasswordInputValidationConfig) obj;
    return this.validators.equals(passwordInputValidationConfig.validators);
  }

  public final int hashCode() {
    // The constant 3 is mixed in alongside the set's hash, so configs are equal and hash alike
    // exactly when their validator sets are.
    return Integer.hashCode(3) + (this.validators.hashCode() * 31);
  }

  public final String toString() {
    Set set = this.validators;
    StringBuilder sb = new StringBuilder("PasswordInputValidationConfig(validators=");
    sb.append(set);
    sb.append(", minimumLengthToValidate=3)");
    return sb.toString();
  }
}
