/*
 * Collects the title and optional texts and checks that all required properties were set before it
 * builds the value.
 */
package com.albedor.tpmw.authentication.app.presentation.biometrics.config;

import com.google.common.base.Optional;

import builders.ConfigBuilder;

public final class BiometricAuthConfigBuilder extends ConfigBuilder {

  public int title;

  public Optional subtitle;

  public Optional description;

  // Bit mask of the required properties that have been set
  public byte setFlags;

  public final BiometricAuthConfig build() {
    // 7 means all three bits are set; with setFlags 4 the message lists shouldRestartAppOnCancel
    // and shouldApplyNavigationBarInsets.
    if (setFlags != 7) {
      StringBuilder missing = new StringBuilder();
      if ((setFlags & 1) == 0) {
        missing.append(" shouldRestartAppOnCancel");
      }
      if ((setFlags & 2) == 0) {
        missing.append(" shouldApplyNavigationBarInsets");
      }
      if ((setFlags & 4) == 0) {
        missing.append(" title");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Unset Optionals become absent here, so the constructor's null checks never fire for them.
    return new AutoValue_BiometricAuthConfig(false, false, title,
        subtitle != null ? subtitle : Optional.absent(),
        description != null ? description : Optional.absent());
  }
}
