package app.ui.config;

/**
 * Whether the PIN screens hide the PIN when its field is not focused: HidePinWhenNotFocusedConfig.
 */
public interface HidePinConfig {
}
