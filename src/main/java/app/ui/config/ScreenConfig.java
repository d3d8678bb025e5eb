package app.ui.config;

/**
 * A part of the change-PIN screen's configuration (see PinScreenConfig).
 */
public interface ScreenConfig {
}
