/*
 * Holds the current navigation for one flow. The static map hands registries to
 * AuthNavigatorActivity by navigation UUID.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import java.util.HashMap;

public final class NavigationRegistry {
  /**
   * Shared across the process; each entry is removed when an activity claims it in onCreate.
   */
  public static final HashMap
      pendingNavigations = new HashMap<>();
  public Navigation navigation;

  /**
   * Throws once the navigation has been cleared by any ending, so every caller has to run before
   * the step resolves.
   */
  public final NavigationBase getNavigation() {
    NavigationBase navigation = this.navigation;
    if (navigation != null) {
      return navigation;
    }
    throw new IllegalStateException(
        "Navigation was either already finished, canceled, failed or destroyed");
  }
}
