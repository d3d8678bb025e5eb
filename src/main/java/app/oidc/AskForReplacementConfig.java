/*
 * Immutable value type holding the four text settings of a replacement prompt: title, description,
 * positive button and negative button. Equality, hashing and printing all use all four fields.
 */
package app.oidc;

import TextUtils2.MessageFormatter;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AskForReplacementConfig {
    public final StringConfig description;
    public final StringConfig negativeButton;
    public final StringConfig positiveButton;
    public final StringConfig title;

    /**
     * Arguments come in the order title, description, positive button, negative button, and none
     * of them is null-checked.
     */
    public AskForReplacementConfig(StringConfig stringConfig, StringConfig stringConfig2, StringConfig stringConfig3, StringConfig stringConfig4) {
        this.title = stringConfig;
        this.description = stringConfig2;
        this.positiveButton = stringConfig3;
        this.negativeButton = stringConfig4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskForReplacementConfig)) {
            return false;
        }
        AskForReplacementConfig askForReplacementConfig = (AskForReplacementConfig) obj;
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, and only
        // another AskForReplacementConfig can match.
        return Intrinsics.areEqual(this.title, askForReplacementConfig.title) && Intrinsics.areEqual(this.description, askForReplacementConfig.description) && Intrinsics.areEqual(this.positiveButton, askForReplacementConfig.positiveButton) && Intrinsics.areEqual(this.negativeButton, askForReplacementConfig.negativeButton);
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31, folds in description and then positiveButton through
        // MessageFormatter.combine with factor 31, and adds negativeButton's hash last. Title and
        // negativeButton are dereferenced directly, so a null in either makes this throw
        // NullPointerException.
        return this.negativeButton.hashCode() + MessageFormatter.combine(MessageFormatter.combine(this.title.hashCode() * 31, 31, this.description), 31, this.positiveButton);
    }

    @Override
    public final String toString() {
        StringConfig stringConfig = this.title;
        StringConfig stringConfig2 = this.description;
        StringConfig stringConfig3 = this.positiveButton;
        StringConfig stringConfig4 = this.negativeButton;
        // The printed label reads AskForReplacementActivityConfig, followed by each field in
        // constructor order.
        StringBuilder sb = new StringBuilder("AskForReplacementActivityConfig(title=");
        sb.append(stringConfig);
        sb.append(", description=");
        sb.append(stringConfig2);
        sb.append(", positiveButton=");
        sb.append(stringConfig3);
        sb.append(", negativeButton=");
        sb.append(stringConfig4);
        sb.append(")");
        return sb.toString();
    }
}
