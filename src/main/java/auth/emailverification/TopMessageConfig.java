/*
 * Title and message texts for a message shown at the top of the screen, as a value type whose
 * equality and hash use both fields.
 */
package auth.emailverification;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a top message config.
 */
public final class TopMessageConfig {
    public final StringConfig title;
    public final StringConfig message;

    public TopMessageConfig(StringConfig title, StringConfig message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopMessageConfig)) {
            return false;
        }
        TopMessageConfig other = (TopMessageConfig) o;
        StringConfig title = other.title;
        if (!Intrinsics.areEqual(this.title, title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: title hash 3 and message hash 7 give 3 * 31 + 7 = 100;
        // both fields are dereferenced, so a null one throws here.
        int hash = title.hashCode() * 31;
        return message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TopMessageConfig(title=" + title + ", message=" + message + ")";
    }
}
