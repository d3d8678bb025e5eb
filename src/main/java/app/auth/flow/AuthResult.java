/*
 * Abstract base that the authentication outcome classes here extend.
 */
package app.auth.flow;

public abstract class AuthResult {
  public AuthResult() {
  }
}
