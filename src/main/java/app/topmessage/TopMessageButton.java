/*
 * Value object pairing a button title with the action it runs; equality, hashing and the string
 * form use both fields.
 */
package app.topmessage;

import app.di9.NullaryFunction;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Models a button within a TopMessage.
 */
public final class TopMessageButton {

    public final StringConfig title;
    public final NullaryFunction action;

    public TopMessageButton(StringConfig title, NullaryFunction action) {
        this.title = title;
        this.action = action;
    }

    /**
     * Two buttons are equal only when title and action are each equal by their own equals, with
     * nulls compared safely.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TopMessageButton)) {
            return false;
        } else {
            TopMessageButton other = (TopMessageButton) obj;
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(action, other.action);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with factor 31, consistent with equals; unlike equals, it
        // requires both fields to be non-null.
        int result = 0;
        result = result * 31 + title.hashCode();
        result = result * 31 + action.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TopMessageButton(title=" + title + ", action=" + action + ")";
    }

}
