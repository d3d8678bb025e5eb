/*
 * Button config that holds only the label text. The style is always the primary one, so equality
 * depends on the text alone.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

import ui.buttons.ButtonStyle;

public final class PrimaryButtonConfig {
    public final StringConfig text;

    public PrimaryButtonConfig(StringConfig text) {
        // The style is always the primary button style.
        ButtonStyle style = ButtonStyle.PRIMARY_BUTTON;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrimaryButtonConfig)) return false;
        final PrimaryButtonConfig other = (PrimaryButtonConfig) obj;
        if (!text.equals(other.text)) return false;
        return true;
    }

    public final int hashCode() {
        int h = text.hashCode();
        // text must be non-null here. The style term is the same for every instance, so equal
        // texts give equal hashes.
        h = h * 31 + ButtonStyle.PRIMARY_BUTTON.hashCode();
        return h;
    }

    public final String toString() {
        return "PrimaryButtonConfig(text=" + text + ", style=" + ButtonStyle.PRIMARY_BUTTON + ")";
    }
}
