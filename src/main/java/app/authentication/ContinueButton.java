/*
 * Holds only a title: the style is never stored, so equals, hashCode and toString use
 * PRIMARY_BUTTON as a constant and two instances differ only by title.
 */
package app.authentication;

import com.albedor.tpmw.ui.components.util.StringConfig;

import ui.buttons.ButtonStyle;

/**
 * Data class containing the configuration for the "Continue" button.
 */
public final class ContinueButton {

    public final StringConfig buttonTitle;

    // The button style is always the primary one.
    public ContinueButton(StringConfig buttonTitle) {
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY_BUTTON;
        this.buttonTitle = buttonTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContinueButton)) return false;

        ContinueButton that = (ContinueButton) o;

        // A null buttonTitle makes this comparison, and hashCode, throw NullPointerException.
        if (!this.buttonTitle.equals(that.buttonTitle)) return false;
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY_BUTTON;

        return true;
    }

    @Override
    public int hashCode() {
        int result = buttonTitle.hashCode();
        // Equal titles still give equal hashes. For example, a title hashing to 5 gives 31 * 5
        // plus the PRIMARY_BUTTON hash.
        result = 31 * result + ButtonStyle.PRIMARY_BUTTON.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ContinueButton(" +
                "buttonTitle=" + buttonTitle +
                ", buttonStyle=" + ButtonStyle.PRIMARY_BUTTON +
                ')';
    }
}
