/*
 * Singleton markers for the support check: CHECKING first, then SUPPORTED or NOT_SUPPORTED.
 */
package app.settings6;

public final class SupportStatus extends SupportState {
  public static final SupportStatus CHECKING = new SupportStatus();
  public static final SupportStatus NOT_SUPPORTED = new SupportStatus();
  public static final SupportStatus SUPPORTED = new SupportStatus();
}
