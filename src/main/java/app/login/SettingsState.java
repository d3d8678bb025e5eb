package app.login;

/**
 * Singleton starting state of provisioning, before any request; ProvisioningStateCollector renders
 * it like LoadingState.
 */
public final class SettingsState implements ProvisioningEffect {

    public static final SettingsState INITIAL = new SettingsState();

    @Override
    public final String toString() {
        return "Initial";
    }
}
