package app.error;

import org.slf4j.helpers.MessageFormatter;

/**
 * Collects the message and cause of an {@link ApiException} for one error; build() makes it.
 */
public final class ErrorBuilder extends ApiExceptionBuilder {
  public final SdkError error;
  public String message;
  public Throwable cause;
  /** Kyber's noise PRF (kyber.PolyVector.generateNoise): the SHAKE-256 function it reads from. */
  public Object digest;
  /** The OpenPGP secret-key decryptor builder role (app.security.push.ProcessingHandler): its AEAD helper (jcajceoperator.c_2). */
  public Object aeadUtil;
  /** The same role's operator helper (jcajceoperator.l_2), the source of its CFB ciphers. */
  public Object operatorHelper;

  public ErrorBuilder(SdkError error) {
    this.error = error;
  }

  public ErrorBuilder message(String message) {
    this.message = message;
    return this;
  }

  public ErrorBuilder cause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  /** Sets the message from a pattern whose {} stand for the arguments in turn. */
  public ErrorBuilder messageFormat(String pattern, Object... args) {
    this.message = MessageFormatter.arrayFormat(pattern, args).getMessage();
    return this;
  }

  /** messageFormat under the name that some callers use when they pass arguments. */
  public ErrorBuilder message(String pattern, Object... args) {
    return messageFormat(pattern, args);
  }

  public ErrorBuilder withMessage(String pattern, Object... args) {
    return messageFormat(pattern, args);
  }

  @Override
  public ApiException build() {
    String text = this.message != null ? this.message : this.detailedMessage != null ? this.detailedMessage : this.identifier;
    Throwable reason = this.cause != null ? this.cause : this.additionalInfo instanceof Throwable ? (Throwable) this.additionalInfo : null;
    return new ApiException(this.error, text, reason);
  }
}
