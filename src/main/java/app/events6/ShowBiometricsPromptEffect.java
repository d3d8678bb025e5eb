/*
 * Card-block effect asking the screen to show the biometric prompt; it carries no data, so all
 * instances are equal and share one hashCode.
 */
package app.events6;

public final class ShowBiometricsPromptEffect implements BlockEffect {
    public static final ShowBiometricsPromptEffect instance = new ShowBiometricsPromptEffect();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShowBiometricsPromptEffect)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1249453033;
    }

    @Override
    public final String toString() {
        return "ShowBiometricsPrompt";
    }
}
