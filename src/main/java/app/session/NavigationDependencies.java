/*
 * Holder for the three collaborators that ActionExecutor kind 0 resolves from Koin. These are the
 * session source it checks, the store it clears when the identity is unbound, and the factory that
 * builds the intent.
 */
package app.session;

import app.branding.BrandStorageCleanup;
import app.identity6.SessionClient;
import app.settings.store.IntentFactory;

public final class NavigationDependencies {
   public final BrandStorageCleanup sessionStore;
   public final IntentFactory authRepository;
   public final SessionClient settings;

   public NavigationDependencies(BrandStorageCleanup sessionStore, IntentFactory authRepository, SessionClient settings) {
      super();
      this.sessionStore = sessionStore;
      this.authRepository = authRepository;
      this.settings = settings;
   }
}
