/*
 * Pairs an AuthNavigationLauncher with a Listener given at construction; both fields are final, so
 * the pairing never changes during the object's life.
 */
package bindings;

import app.authentication.steps.DeviceAuthUseCase;

import authnavigation.AuthNavigationLauncher;

/** DeviceAuthUseCase backed by a navigation launcher and a listener. */
public final class DeviceAuthBinding implements DeviceAuthUseCase {

    public final AuthNavigationLauncher launcher;
    public final Listener listener;

    public DeviceAuthBinding(AuthNavigationLauncher authNavigationLauncher, Listener listener) {
        this.launcher = authNavigationLauncher;
        this.listener = listener;
    }

}
