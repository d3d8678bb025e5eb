/*
 * Security mode telling CardCredentialsScreen to mark its window secure and to hide the header
 * while the window lacks focus.
 */
package app.auth4;

public final class HideWhenNotFocused implements DetailsState {
    public final boolean hideCredentialsWhenNotFocused;

    public HideWhenNotFocused() {
        // Always true, so all instances are equal and hash to Boolean.hashCode(true), which is
        // 1231.
        this.hideCredentialsWhenNotFocused = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideWhenNotFocused)) {
            return false;
        }
        return this.hideCredentialsWhenNotFocused == ((HideWhenNotFocused) other).hideCredentialsWhenNotFocused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hideCredentialsWhenNotFocused);
    }

    @Override
    public final String toString() {
        return "Enabled(hideCredentialsWhenNotFocused=" + this.hideCredentialsWhenNotFocused + ")";
    }
}
