/*
 * Holds the factory, navigation launcher and view callbacks that make up a device auth component.
 * It stores them at construction and declares no methods of its own.
 */
package auth.component;

import app.authentication.steps.DeviceAuthUseCase;
import authnavigation.AuthNavigationLauncher;
import signing.identifiers.IdentifiersCallbacks;

public final class AuthComponentImpl implements DeviceAuthUseCase {

  public final IdentifiersCallbacks view;
  public final AuthNavigationLauncher router;
  public final AuthComponentFactory factory;

  public AuthComponentImpl(AuthComponentFactory factory, AuthNavigationLauncher authNavigationLauncher, IdentifiersCallbacks view) {

    this.factory = factory;
    this.router = authNavigationLauncher;
    this.view = view;
  }
}
