/*
 * DeviceAuthUseCase holder pairing an AuthNavigationLauncher with an AuthConfigRepository; both
 * final fields are set only in the constructor, and it adds no behavior.
 */
package app.biometrics;

import authconfig.AuthConfigRepository;
import app.authentication.steps.DeviceAuthUseCase;
import authnavigation.AuthNavigationLauncher;

public final class ServiceBundle implements DeviceAuthUseCase {
   public final AuthNavigationLauncher service;
   public final AuthConfigRepository config;

   public ServiceBundle(AuthNavigationLauncher service, AuthConfigRepository config) {
      this.service = service;
      this.config = config;
   }
}
