/*
 * Collects the six properties of a TortaDorFragment.CredentialField and builds it only when the
 * key is non-null and setFlags holds all five bits (31).
 */
package com.albedor.tpmw.authentication.app.presentation.tortador.view;

import builders.ConfigBuilder;

/** Builds the credential field of the password step's config. */
public final class CredentialFieldBuilder extends ConfigBuilder {
  public String key;
  public int labelRes;
  public int iconRes;
  public int minLength;
  public boolean secret;
  public boolean required;
  // Bit 1: labelRes, 2: iconRes, 4: minLength, 8: secret, 16: required.
  public byte setFlags;

  public final TortaDorFragment.CredentialField build() {
    // On failure every missing property is named. For example, a set key with setFlags 27
    // (16+8+2+1, bit 4 absent) throws "Missing required properties: minLength".
    if (setFlags != 31 || key == null) {
      StringBuilder missing = new StringBuilder();
      if (key == null) {
        missing.append(" key");
      }
      if ((setFlags & 1) == 0) {
        missing.append(" labelRes");
      }
      if ((setFlags & 2) == 0) {
        missing.append(" iconRes");
      }
      if ((setFlags & 4) == 0) {
        missing.append(" minLength");
      }
      if ((setFlags & 8) == 0) {
        missing.append(" secret");
      }
      if ((setFlags & 16) == 0) {
        missing.append(" required");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new TortaDorFragment.CredentialField(key, labelRes, iconRes, minLength, secret, required);
  }
}
