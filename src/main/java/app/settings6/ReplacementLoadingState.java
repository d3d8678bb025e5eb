/*
 * Singleton markers for states without data: IDLE before any event, LOADING during activation,
 * DEACTIVATING during deactivation.
 */
package app.settings6;

public final class ReplacementLoadingState extends ReplacementState {
  public static final ReplacementLoadingState LOADING = new ReplacementLoadingState();
  public static final ReplacementLoadingState DEACTIVATING = new ReplacementLoadingState();
  public static final ReplacementLoadingState IDLE = new ReplacementLoadingState();
}
