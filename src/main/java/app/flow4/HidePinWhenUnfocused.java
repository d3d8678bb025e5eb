/*
 * ScreenEffect that makes CardPinBaseActivity mark the window secure in onCreate. It also makes
 * the activity hide the PIN layout while the window has no focus.
 */
package app.flow4;

public final class HidePinWhenUnfocused implements ScreenEffect {
    /**
     * Fixed at true, so every instance equals every other one and all of them share one hash.
     */
    public final boolean hidePinWhenNotFocused = true;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HidePinWhenUnfocused)) {
            return false;
        }
        return this.hidePinWhenNotFocused == ((HidePinWhenUnfocused) other).hidePinWhenNotFocused;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.hidePinWhenNotFocused);
    }

    @Override
    public String toString() {
        return "Enabled(hidePinWhenNotFocused=" + this.hidePinWhenNotFocused + ")";
    }
}
