package app.events6;

/**
 * Effect asking the unblock screen to show the biometric prompt. Single instance.
 */
public final class ShowUnblockBiometricsPromptEffect implements UnblockEffect {
    public static final ShowUnblockBiometricsPromptEffect instance = new ShowUnblockBiometricsPromptEffect();

    private ShowUnblockBiometricsPromptEffect() {
    }

    @Override
    public final String toString() {
        return "ShowBiometricsPrompt";
    }
}
