/*
 * Groups the two configurations of a returning login, one without the replacement and one with it,
 * compared by value. render picks one of them according to the state it shows.
 */
package app.login.flow;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrentLoginConfig {
    public final WithoutReplacement withoutReplacement;
    /**
     * render reaches the prompt title and the not-usable texts through this field.
     */
    public final WithReplacement withReplacement;

    public RecurrentLoginConfig(WithoutReplacement withoutReplacement, WithReplacement withReplacement) {
        this.withoutReplacement = withoutReplacement;
        this.withReplacement = withReplacement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurrentLoginConfig)) {
            return false;
        }
        RecurrentLoginConfig recurrentLoginConfig = (RecurrentLoginConfig) other;
        if (!Intrinsics.areEqual(this.withoutReplacement, recurrentLoginConfig.withoutReplacement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withReplacement, recurrentLoginConfig.withReplacement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash times 31, plus the second field's hash. For example, 3 and 8 give
        // 101. Both fields must be non-null here.
        return this.withReplacement.hashCode() + (this.withoutReplacement.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RecurrentLogin(withoutReplacement=" + this.withoutReplacement + ", withReplacement=" + this.withReplacement + ")";
    }
}
