/*
 * An immutable set of five text settings for the replacement authentication view. It holds a
 * title, plus a title and description pair for the not-usable-anymore case and another pair for
 * its invalid-refresh-token variant. equals, hashCode and toString all take the fields in
 * declaration order.
 */
package app.login.flow;

import com.albedor.tpmw.ui.components.util.StringConfig;
import helpers.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementAuthViewConfig {
    public final StringConfig title;
    public final StringConfig notUsableAnymoreTitle;
    public final StringConfig notUsableAnymoreDescription;
    public final StringConfig notUsableAnymoreInvalidRefreshTokenTitle;
    public final StringConfig notUsableAnymoreInvalidRefreshTokenDescription;

    /**
     * The constructor has no null checks, yet hashCode reads title and
     * notUsableAnymoreInvalidRefreshTokenDescription directly, so those two must be non-null
     * before hashing.
     */
    public ReplacementAuthViewConfig(StringConfig title, StringConfig notUsableAnymoreTitle, StringConfig notUsableAnymoreDescription, StringConfig notUsableAnymoreInvalidRefreshTokenTitle, StringConfig notUsableAnymoreInvalidRefreshTokenDescription) {
        this.title = title;
        this.notUsableAnymoreTitle = notUsableAnymoreTitle;
        this.notUsableAnymoreDescription = notUsableAnymoreDescription;
        this.notUsableAnymoreInvalidRefreshTokenTitle = notUsableAnymoreInvalidRefreshTokenTitle;
        this.notUsableAnymoreInvalidRefreshTokenDescription = notUsableAnymoreInvalidRefreshTokenDescription;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplacementAuthViewConfig)) {
            return false;
        }
        ReplacementAuthViewConfig replacementAuthViewConfig = (ReplacementAuthViewConfig) other;
        // Each field is compared with Intrinsics.areEqual, so two null fields count as matching.
        return Intrinsics.areEqual(this.title, replacementAuthViewConfig.title) && Intrinsics.areEqual(this.notUsableAnymoreTitle, replacementAuthViewConfig.notUsableAnymoreTitle) && Intrinsics.areEqual(this.notUsableAnymoreDescription, replacementAuthViewConfig.notUsableAnymoreDescription) && Intrinsics.areEqual(this.notUsableAnymoreInvalidRefreshTokenTitle, replacementAuthViewConfig.notUsableAnymoreInvalidRefreshTokenTitle) && Intrinsics.areEqual(this.notUsableAnymoreInvalidRefreshTokenDescription, replacementAuthViewConfig.notUsableAnymoreInvalidRefreshTokenDescription);
    }

    public final int hashCode() {
        // Starts from title's hash times 31 and folds in the next three fields through
        // MessageFormatter.combineHash, passing 31 each time. It then adds the last field's hash
        // without a multiply. Because the fields are folded in order, swapping two of them changes
        // the hash.
        return this.notUsableAnymoreInvalidRefreshTokenDescription.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.title.hashCode() * 31, 31, this.notUsableAnymoreTitle), 31, this.notUsableAnymoreDescription), 31, this.notUsableAnymoreInvalidRefreshTokenTitle);
    }

    public final String toString() {
        return "ReplacementAuthViewConfig(title=" + this.title + ", notUsableAnymoreTitle=" + this.notUsableAnymoreTitle + ", notUsableAnymoreDescription=" + this.notUsableAnymoreDescription + ", notUsableAnymoreInvalidRefreshTokenTitle=" + this.notUsableAnymoreInvalidRefreshTokenTitle + ", notUsableAnymoreInvalidRefreshTokenDescription=" + this.notUsableAnymoreInvalidRefreshTokenDescription + ")";
    }
}
