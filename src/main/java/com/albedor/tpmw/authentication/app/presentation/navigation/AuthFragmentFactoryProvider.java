/*
 * Flow callbacks that pair a context holder with a fragment factory; only the two references are
 * kept here.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import authnavigation.AuthFlowCallbacks;

public final class AuthFragmentFactoryProvider implements AuthFlowCallbacks {
  public final ContextHolder contextHolder;
  public final AuthFragmentFactory fragmentFactory;

  public AuthFragmentFactoryProvider(
      ContextHolder contextHolder, AuthFragmentFactory fragmentFactory) {
    this.contextHolder = contextHolder;
    this.fragmentFactory = fragmentFactory;
  }
}
