package com.albedor.tpmw.authentication.app.presentation.tortador.view;

import builders.ConfigBuilder;

/** Builds the password step's config. */
public final class TortaDorConfigBuilder extends ConfigBuilder {
  public int titleRes;
  public int messageRes;
  public TortaDorFragment.CredentialField credentialField;
  // Bit 1: titleRes, 4: messageRes, 8: credentialField.
  public byte setFlags;

  public final TortaDorFragment.Config build() {
    if ((setFlags & 13) != 13 || credentialField == null) {
      StringBuilder missing = new StringBuilder();
      if ((setFlags & 1) == 0) {
        missing.append(" titleRes");
      }
      if ((setFlags & 4) == 0) {
        missing.append(" messageRes");
      }
      if ((setFlags & 8) == 0 || credentialField == null) {
        missing.append(" credentialField");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // As the other steps' builders do, both flags are passed as false.
    return new TortaDorFragment.Config(false, false, titleRes, messageRes, credentialField);
  }
}
