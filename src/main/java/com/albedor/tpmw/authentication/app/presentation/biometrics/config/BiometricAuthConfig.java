/*
 * Config for a biometric authentication screen: a required title resource plus an optional
 * subtitle and description, used as an AuthFragment.Config.
 */
package com.albedor.tpmw.authentication.app.presentation.biometrics.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import annotations9.TypeAnnotation;

@TypeAnnotation
public abstract class BiometricAuthConfig implements AuthFragment.Config {

  public abstract int getTitle();

  public abstract Optional<Integer> getSubtitle();

  public abstract Optional<Integer> getDescription();
}
