/*
 * Pair of StringConfig values, a title and a message, used by RendaTixLoginConfig for its error
 * configs that have no button. equals compares both values with Intrinsics.areEqual, which accepts
 * nulls, while hashCode reads them directly.
 */
package app.event;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class TopErrorMessageConfig {
    public final StringConfig title;
    public final StringConfig message;

    public TopErrorMessageConfig(StringConfig title, StringConfig message) {
        this.title = title;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TopErrorMessageConfig)) {
            return false;
        } else {
            TopErrorMessageConfig config = (TopErrorMessageConfig)other;
            if (!Intrinsics.areEqual(this.title, config.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, config.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int hash = this.title.hashCode();
        // Both values must be non-null here. Example: a title hash of 4 and a message hash of 5
        // give 4*31+5 = 129.
        return hash * 31 + this.message.hashCode();
    }

    public String toString() {
        return "TopErrorMessageConfig(title=" + this.title + ", message=" + this.message + ")";
    }
}
