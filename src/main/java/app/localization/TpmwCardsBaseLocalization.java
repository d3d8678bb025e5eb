/*
 * Groups the state and scheme string sets into the single localization object that
 * CardLocalization resolves lazily from Koin, with value equality over both parts.
 */
package app.localization;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwCardsBaseLocalization {

    public final States states;

    public final Schemes schemes;

    public TpmwCardsBaseLocalization(States states, Schemes schemes) {
        this.states = states;
        this.schemes = schemes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpmwCardsBaseLocalization)) {
            return false;
        }
        TpmwCardsBaseLocalization tpmwCardsBaseLocalization = (TpmwCardsBaseLocalization) obj;
        if (!Intrinsics.areEqual(this.states, tpmwCardsBaseLocalization.states)) {
            return false;
        }
        return Intrinsics.areEqual(this.schemes, tpmwCardsBaseLocalization.schemes);
    }

    @Override
    public final int hashCode() {
        // The states hash times 31 plus the schemes hash. A null in either field throws
        // NullPointerException.
        return this.schemes.hashCode() + (this.states.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TpmwCardsBaseLocalization(states=" + this.states + ", schemes=" + this.schemes + ")";
    }
}
