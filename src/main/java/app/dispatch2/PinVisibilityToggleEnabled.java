/*
 * Toggle option that turns on the PIN field's end icon, holding the drawable resource id that
 * PinEntryView resolves through the Activity.
 */
package app.dispatch2;

import app.format.MessageFormatter;

public final class PinVisibilityToggleEnabled implements PinVisibilityToggle {
    public final int pinToggleIcon;

    public PinVisibilityToggleEnabled(int i) {
        this.pinToggleIcon = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode depend only on the icon id, so two instances with the same id are
        // interchangeable.
        return (obj instanceof PinVisibilityToggleEnabled) && this.pinToggleIcon == ((PinVisibilityToggleEnabled) obj).pinToggleIcon;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pinToggleIcon);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("Enabled(pinToggleIcon="), ")", this.pinToggleIcon);
    }
}
