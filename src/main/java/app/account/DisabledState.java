/*
 * SwitchState for a switched-off remote switch that carries only whether it may be edited; two
 * instances are equal when their editable flags match.
 */
package app.account;

public final class DisabledState implements SwitchState {

    public final boolean editable;

    public DisabledState(boolean editable) {
        this.editable = editable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledState)) {
            return false;
        }
        DisabledState that = (DisabledState) other;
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
        return "Disabled(isEditable=" + this.editable + ")";
    }
}
