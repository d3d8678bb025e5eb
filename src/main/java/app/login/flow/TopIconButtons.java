/*
 * Holds up to three icon button configs. The single constructor sets only the first and leaves the
 * other two null.
 */
package app.login.flow;

import ui.buttons.TpmwIconButtonConfig;
import kotlin.jvm.internal.Intrinsics;

public final class TopIconButtons {
    public final TpmwIconButtonConfig firstIconButton;
    public final TpmwIconButtonConfig secondIconButton;
    public final TpmwIconButtonConfig thirdIconButton;

    /**
     * secondIconButton and thirdIconButton are always null, because this is the only constructor
     * and the fields are final. Equality and hashing therefore depend on firstIconButton alone.
     */
    public TopIconButtons(TpmwIconButtonConfig firstIconButton) {
        this.firstIconButton = firstIconButton;
        this.secondIconButton = null;
        this.thirdIconButton = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopIconButtons)) {
            return false;
        }
        TopIconButtons topIconButtons = (TopIconButtons) other;
        return Intrinsics.areEqual(this.firstIconButton, topIconButtons.firstIconButton) && Intrinsics.areEqual(this.secondIconButton, topIconButtons.secondIconButton) && Intrinsics.areEqual(this.thirdIconButton, topIconButtons.thirdIconButton);
    }

    /**
     * Each null field counts as 0. With the last two fields null, the result reduces to the first
     * button's hash times 961 (31 * 31): a hash of 2 gives 1922, and a null first button gives 0.
     */
    public final int hashCode() {
        TpmwIconButtonConfig firstIconButton = this.firstIconButton;
        int hashCode = (firstIconButton == null ? 0 : firstIconButton.hashCode()) * 31;
        TpmwIconButtonConfig secondIconButton = this.secondIconButton;
        int hashCode2 = (hashCode + (secondIconButton == null ? 0 : secondIconButton.hashCode())) * 31;
        TpmwIconButtonConfig thirdIconButton = this.thirdIconButton;
        return hashCode2 + (thirdIconButton != null ? thirdIconButton.hashCode() : 0);
    }

    public final String toString() {
        return "TopIconButtons(firstIconButton=" + this.firstIconButton + ", secondIconButton=" + this.secondIconButton + ", thirdIconButton=" + this.thirdIconButton + ")";
    }
}
