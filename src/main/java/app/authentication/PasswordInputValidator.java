/*
 * Pairs a two-argument check with the error text to show when it fails. validatePasswords calls
 * the check with the password and its confirmation and expects a Boolean; on false it puts
 * errorMessage under the confirmation field and checks no further validators.
 */
package app.authentication;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.di9.BinaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordInputValidator {

  /**
   * invoke2 must return a Boolean; any other result makes the cast in validatePasswords throw
   * ClassCastException.
   */
  public final BinaryFunction executeValidation;
  public final StringConfig errorMessage;

  public PasswordInputValidator(BinaryFunction binaryFunction, StringConfig stringConfig) {
    this.executeValidation = binaryFunction;
    this.errorMessage = stringConfig;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PasswordInputValidator)) {
      return false;
    }
    PasswordInputValidator passwordInputValidator = (PasswordInputValidator) obj;
    return Intrinsics.areEqual(this.executeValidation, passwordInputValidator.executeValidation) && Intrinsics.areEqual(this.errorMessage, passwordInputValidator.errorMessage);
  }

  public final int hashCode() {
    // executeValidation's hash times 31 plus errorMessage's hash, covering the same two fields
    // equals compares.
    return this.errorMessage.hashCode() + (this.executeValidation.hashCode() * 31);
  }

  public final String toString() {
    BinaryFunction binaryFunction = this.executeValidation;
    StringConfig stringConfig = this.errorMessage;
    StringBuilder sb = new StringBuilder("PasswordInputValidator(executeValidation=");
    sb.append(binaryFunction);
    sb.append(", errorMessage=");
    sb.append(stringConfig);
    sb.append(")");
    return sb.toString();
  }
}
