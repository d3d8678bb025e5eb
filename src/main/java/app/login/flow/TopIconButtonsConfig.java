/*
 * Groups three TopIconButtons sets: one for initial login, and one each for recurrent login with
 * and without replacement. Equality covers all three.
 */
package app.login.flow;

import kotlin.jvm.internal.Intrinsics;

public final class TopIconButtonsConfig {
    public final TopIconButtons initialLogin;
    public final TopIconButtons recurrentLoginWithReplacement;
    public final TopIconButtons recurrentLoginWithoutReplacement;

    /**
     * The constructor has no null checks, but hashCode calls hashCode on all three fields, so they
     * must be non-null before hashing.
     */
    public TopIconButtonsConfig(TopIconButtons initialLogin, TopIconButtons recurrentLoginWithReplacement, TopIconButtons recurrentLoginWithoutReplacement) {
        this.initialLogin = initialLogin;
        this.recurrentLoginWithReplacement = recurrentLoginWithReplacement;
        this.recurrentLoginWithoutReplacement = recurrentLoginWithoutReplacement;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopIconButtonsConfig)) {
            return false;
        }
        TopIconButtonsConfig topIconButtonsConfig = (TopIconButtonsConfig) other;
        return Intrinsics.areEqual(this.initialLogin, topIconButtonsConfig.initialLogin) && Intrinsics.areEqual(this.recurrentLoginWithReplacement, topIconButtonsConfig.recurrentLoginWithReplacement) && Intrinsics.areEqual(this.recurrentLoginWithoutReplacement, topIconButtonsConfig.recurrentLoginWithoutReplacement);
    }

    public final int hashCode() {
        // Computes (initial * 31 + withReplacement) * 31 + withoutReplacement from the field
        // hashes. Hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026. Swapping two sets changes the
        // result.
        return this.recurrentLoginWithoutReplacement.hashCode() + ((this.recurrentLoginWithReplacement.hashCode() + (this.initialLogin.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "TopIconButtonsConfig(initialLogin=" + this.initialLogin + ", recurrentLoginWithReplacement=" + this.recurrentLoginWithReplacement + ", recurrentLoginWithoutReplacement=" + this.recurrentLoginWithoutReplacement + ")";
    }
}
