package threeds;

import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints;

import kotlin.jvm.internal.Intrinsics;

/**
 * Config for authentication pin entry.
 *
 * @param pinInputType               the desired pin input type.
 * @param pinVisibilityToggleConfig  the desired configuration for showing/hiding pin.
 * @param pinLengthConstraints       the desired rules for pin length.
 * @param shouldAutomaticallyOpenKeyboard defines if the keyboard opens automatically.
 */
public final class ThreeDsPinEntryConfig {

    /**
     * @property pinInputType               the desired pin input type.
     */
    public final MessageDetailsEvent pinInputType;
    /**
     * @property pinVisibilityToggleConfig  the desired configuration for showing/hiding pin.
     */
    public final app.dispatch2.PinVisibilityToggle pinVisibilityToggleConfig;
    /**
     * @property pinLengthConstraints       the desired rules for pin length.
     */
    public final TextLengthConstraints pinLengthConstraints;
    /**
     * @property shouldAutomaticallyOpenKeyboard defines if the keyboard opens automatically.
     */
    public final boolean shouldAutomaticallyOpenKeyboard;

    /**
     * Creates a new instance of [ThreeDsPinEntryConfig].
     *
     * @param pinInputType               the desired pin input type.
     * @param pinVisibilityToggleConfig  the desired configuration for showing/hiding pin.
     * @param pinLengthConstraints       the desired rules for pin length.
     * @param shouldAutomaticallyOpenKeyboard defines if the keyboard opens automatically.
     */
    public ThreeDsPinEntryConfig(final MessageDetailsEvent pinInputType,
                                 final app.dispatch2.PinVisibilityToggle pinVisibilityToggleConfig,
                                 final TextLengthConstraints pinLengthConstraints,
                                 final boolean shouldAutomaticallyOpenKeyboard) {
        // hashCode dereferences these three reference fields directly, so they must be non-null
        // when the object is built. The boolean field cannot be null.
        Intrinsics.checkNotNullParameter(pinInputType, "pinInputType");
        Intrinsics.checkNotNullParameter(pinVisibilityToggleConfig, "pinVisibilityToggleConfig");
        Intrinsics.checkNotNullParameter(pinLengthConstraints, "pinLengthConstraints");
        this.pinInputType = pinInputType;
        this.pinVisibilityToggleConfig = pinVisibilityToggleConfig;
        this.pinLengthConstraints = pinLengthConstraints;
        this.shouldAutomaticallyOpenKeyboard = shouldAutomaticallyOpenKeyboard;


    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreeDsPinEntryConfig)) {
            return false;
        }
        ThreeDsPinEntryConfig that = (ThreeDsPinEntryConfig) o;
        // pinInputType is compared with != rather than equals. Two configs therefore match only
        // when they hold the very same pinInputType instance.
        if (this.pinInputType != that.pinInputType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinVisibilityToggleConfig, that.pinVisibilityToggleConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinLengthConstraints, that.pinLengthConstraints)) {
            return false;
        }

        return (this.shouldAutomaticallyOpenKeyboard == that.shouldAutomaticallyOpenKeyboard);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based chain, and field order changes the result. Boolean.hashCode
        // gives 1231 for true and 1237 for false. With the three reference hashes all 0, the
        // result is 1231 when the keyboard opens automatically and 1237 otherwise.
        int result = this.pinInputType.hashCode();
        result = result * 31 + this.pinVisibilityToggleConfig.hashCode();
        result = result * 31 + this.pinLengthConstraints.hashCode();
        result = result * 31 + (Boolean.hashCode(this.shouldAutomaticallyOpenKeyboard));
        return result;
    }

    @Override
    public final String toString() {
        // The text lists every field in declaration order. The nested toggle and constraint
        // objects print through their own toString.
        return (new StringBuilder("ThreeDsPinEntryConfig(")
                .append("pinInputType=")
                .append(this.pinInputType)
                .append(", pinVisibilityToggleConfig=")
                .append(this.pinVisibilityToggleConfig)
                .append(", pinLengthConstraints=")
                .append(this.pinLengthConstraints)
                .append(", shouldAutomaticallyOpenKeyboard=")
                .append(this.shouldAutomaticallyOpenKeyboard)
                .append(')')
                .toString());
    }
}
