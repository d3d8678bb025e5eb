/*
 * Value pairing an int icon with a StringConfig text; equality and hash cover both fields.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FooterConfig {
    public final int icon;
    public final StringConfig text;

    public FooterConfig(int i, StringConfig stringConfig) {
        this.icon = i;
        this.text = stringConfig;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterConfig)) {
            return false;
        }
        FooterConfig footerConfig = (FooterConfig) obj;
        if (this.icon != footerConfig.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, footerConfig.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.icon;
        // Integer.hashCode(i) is i itself, so icon 2 with a text hash of 10 gives 10 + 62 = 72.
        // text must be non-null.
        return this.text.hashCode() + (Integer.hashCode(i) * 31);
    }

    public String toString() {
        int i = this.icon;
        StringConfig stringConfig = this.text;
        return "FooterConfig(icon=" + i + ", text=" + stringConfig + ")";
    }
}
