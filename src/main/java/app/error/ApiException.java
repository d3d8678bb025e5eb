package app.error;

/**
 * The checked exception that the SDK throws: it carries the {@link SdkError} that says what
 * failed. Made through {@link #builder(SdkError)}.
 */
public final class ApiException extends Exception implements errors.Failure {
  public final SdkError error;
  /** The same error, under the name the error screens and log filters read it by. */
  public final SdkError errorCode;
  /** The same error, under the name the biometric login's error handling reads. */
  public final SdkError status;

  public ApiException(SdkError error, String message, Throwable cause) {
    super(message, cause);
    this.error = error;
    this.errorCode = error;
    this.status = error;
  }

  public static ErrorBuilder builder(SdkError error) {
    return new ErrorBuilder(error);
  }

  /** builder under the name that other callers use. */
  public static ErrorBuilder create(SdkError error) {
    return builder(error);
  }

  /** builder under the name the state collectors use. */
  public static ErrorBuilder from(SdkError error) {
    return builder(error);
  }

  public SdkError getError() {
    return this.error;
  }
}
