/*
 * Abstract base that the OTP request outcome classes here extend.
 */
package app.auth.flow;

public abstract class OtpRequestResult {
  public OtpRequestResult() {
  }
}
