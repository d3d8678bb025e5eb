package biometrics;

/**
 * The replacement settings screen's fragment factory (createBiometricsReplacementSettingFragment):
 * one constant, the same for every ReplacementSettingsActivityConfig.
 */
public final class BooleanCheck {
    public static final BooleanCheck INSTANCE = new BooleanCheck();

    private BooleanCheck() {
    }
}
