/*
 * Value object for the close button's title. The style is always PRIMARY_BUTTON and is never
 * stored, so equals, hashCode and toString depend only on the title plus that constant.
 */
package mellenix.success2;

import ui.buttons.ButtonStyle;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class CloseButtonConfig {
    public final StringConfig buttonTitle;

    public CloseButtonConfig(StringConfig buttonTitle) {
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY_BUTTON;
        this.buttonTitle = buttonTitle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseButtonConfig)) {
            return false;
        }
        CloseButtonConfig closeButton = (CloseButtonConfig) other;
        if (!this.buttonTitle.equals(closeButton.buttonTitle)) {
            return false;
        }
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY_BUTTON;
        return true;
    }

    public final int hashCode() {
        // The style term is the same for every instance, so two configs hash alike exactly when
        // their titles do; a null title throws here and in equals.
        return ButtonStyle.PRIMARY_BUTTON.hashCode() + (this.buttonTitle.hashCode() * 31);
    }

    public final String toString() {
        return "CloseButton(buttonTitle=" + this.buttonTitle + ", buttonStyle=" + ButtonStyle.PRIMARY_BUTTON + ")";
    }
}
