package bindings;

import authnavigation.AuthNavigationLauncher;
import hooks.Callback;

/**
 * Runs a CUSTOM_AUTH step: the step executor first tells the callback of the step, then lets the
 * navigation launcher authenticate it. Also stands for the executor's CustomAuthHandler.
 */
public final class BindingsRegistry {
    public final AuthNavigationLauncher serviceLocator;
    public final Callback registry;

    public BindingsRegistry(AuthNavigationLauncher serviceLocator, Callback registry) {
        this.serviceLocator = serviceLocator;
        this.registry = registry;
    }
}
