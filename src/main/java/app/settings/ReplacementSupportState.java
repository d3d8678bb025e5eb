/*
 * Immutable pair of flags saying whether biometrics replacement and the message center are
 * supported, with value equality over both flags. The hash code combines the two flags in
 * declaration order, and toString labels the value "State" rather than the class name.
 */
package app.settings;

public final class ReplacementSupportState {

    // region Fields
    public final boolean biometricsReplacementSupported;
    public final boolean messageCenterSupported;
    // endregion

    // region init
    public ReplacementSupportState(boolean isBiometricsReplacementSupported, boolean isMessageCenterSupported) {
        this.biometricsReplacementSupported = isBiometricsReplacementSupported;
        this.messageCenterSupported = isMessageCenterSupported;
    }
    // endregion

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplacementSupportState)) {
            return false;
        }
        ReplacementSupportState state = (ReplacementSupportState) obj;
        // Both flags must match; the first mismatch returns false without checking the second.
        if (this.biometricsReplacementSupported != state.biometricsReplacementSupported) {
            return false;
        }
        return this.messageCenterSupported == state.messageCenterSupported;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 0 + 1237 = 39398, while (false, true) gives 1237 * 31 + 1231 = 39578, keeping
        // swapped flags distinct.
        return Boolean.hashCode(this.messageCenterSupported) + ((Boolean.hashCode(this.biometricsReplacementSupported) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "State(isBiometricsReplacementSupported=" + this.biometricsReplacementSupported + ", isMessageCenterSupported=" + this.messageCenterSupported + ")";
    }
}
