/*
 * Creates the AuthFragment that AuthNavigatorActivity installs for the current step.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

public interface FragmentProvider {
  AuthFragment createFragment();
}
