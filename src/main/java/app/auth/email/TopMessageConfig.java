/*
 * Value pair of a title and a message for a top message, with equality, hashing and a text form
 * over both fields. The email result callback reads both fields as text to fill a
 * TopMessageBuilder.
 */
package app.auth.email;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TopMessageConfig {
    public final StringConfig message;
    public final StringConfig title;

    public TopMessageConfig(StringConfig stringConfig, StringConfig stringConfig2) {
        this.title = stringConfig;
        this.message = stringConfig2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopMessageConfig)) {
            return false;
        }
        TopMessageConfig topMessageConfig = (TopMessageConfig) obj;
        if (!Intrinsics.areEqual(this.title, topMessageConfig.title) || !Intrinsics.areEqual(this.message, topMessageConfig.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-based scheme, 31 * hash(title) + hash(message). Both fields are
        // dereferenced, so neither may be null when hashed.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TopMessageConfig(title=" + this.title + ", message=" + this.message + ")";
    }
}
