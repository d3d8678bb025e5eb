package threeds;

/**
 * Enabled flavour of the pin visibility toggle config.
 *
 * @param pinToggleIcon the pin toggle button icon.
 */
public final class EnabledPinToggle implements app.dispatch2.PinVisibilityToggle {

    /**
     * @property pinToggleIcon the pin toggle button icon.
     */
    public final int pinToggleIcon;

    /**
     * @param pinToggleIcon the pin toggle button icon.
     */
    public EnabledPinToggle(final int pinToggleIcon) {
        // Equality, hash and text all depend only on pinToggleIcon. Two toggles with the same icon
        // value are therefore interchangeable.
        this.pinToggleIcon = pinToggleIcon;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnabledPinToggle)) {
            return false;
        }
        EnabledPinToggle that = (EnabledPinToggle) o;
        return (pinToggleIcon == that.pinToggleIcon);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so icon 7 hashes to 7.
        return (Integer.hashCode(this.pinToggleIcon));
    }

    @Override
    public final String toString() {
        return ("Enabled(" + "pinToggleIcon=" + pinToggleIcon + ")");
    }
}
