/*
 * Abstract lock screen config that adds an int title and an optional subtitle and description to
 * the two navigation flags of AuthFragment.Config.
 */
package com.albedor.tpmw.authentication.app.presentation.lockscreen.config;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import annotations9.TypeAnnotation;

@TypeAnnotation
public abstract class DravaVelConfig implements AuthFragment.Config {
  public abstract int getTitle();

  public abstract Optional getSubtitle();

  public abstract Optional getDescription();
}
