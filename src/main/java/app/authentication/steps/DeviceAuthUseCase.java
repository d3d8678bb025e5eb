package app.authentication.steps;

/** Common type of the device authentication parts (repositories, launchers, bundles); it asks for no method. */
public interface DeviceAuthUseCase {
}
