package app.auth.flow;

/**
 * Abstract base shared by InvalidPassword and PasswordValidationFailed.
 */
public abstract class PasswordValidationResult {
  public PasswordValidationResult() {
  }
}
