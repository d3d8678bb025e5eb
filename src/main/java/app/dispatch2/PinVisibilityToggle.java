package app.dispatch2;

/**
 * The PIN visibility toggle of a PIN entry (PinVisibilityToggleEnabled).
 */
public interface PinVisibilityToggle {
}
