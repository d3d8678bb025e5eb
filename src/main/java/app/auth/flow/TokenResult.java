package app.auth.flow;

/**
 * Abstract base extended by the token retrieval outcome classes here.
 */
public abstract class TokenResult {
  public TokenResult() {
  }
}
