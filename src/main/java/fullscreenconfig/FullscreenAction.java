package fullscreenconfig;

/**
 * An action of a full-screen info page, run by the page's click listener.
 */
public interface FullscreenAction {
}
