/*
 * SwitchState for a switched-on remote switch that carries only whether it may be edited; two
 * instances are equal when their editable flags match.
 */
package app.account;

public final class EnabledState implements SwitchState {

    public final boolean editable;

    public EnabledState(boolean editable) {
        this.editable = editable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledState)) {
            return false;
        }
        EnabledState that = (EnabledState) other;
        if (this.editable == that.editable) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(this.editable);
    }

    public final String toString() {
        return "Enabled(isEditable=" + this.editable + ")";
    }
}
