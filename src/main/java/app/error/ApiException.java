package app.error;

/**
 * The checked exception that the SDK throws: it carries the {@link SdkError} that says what
 * failed. Made through {@link #builder(SdkError)}.
 */
public final class ApiException extends Exception {
  public final SdkError error;

  public ApiException(SdkError error, String message, Throwable cause) {
    super(message, cause);
    this.error = error;
  }

  public static ErrorBuilder builder(SdkError error) {
    return new ErrorBuilder(error);
  }

  public SdkError getError() {
    return this.error;
  }
}
