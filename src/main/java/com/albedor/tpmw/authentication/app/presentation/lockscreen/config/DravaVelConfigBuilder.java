/*
 * Mutable builder whose public fields are set directly before build is called. setBits records
 * which required properties have been supplied. build refuses to run until all three bits are
 * present and turns unset Optionals into absent ones.
 */
package com.albedor.tpmw.authentication.app.presentation.lockscreen.config;

import builders.ConfigBuilder;

import com.google.common.base.Optional;

import strings.StringBuilders;

public final class DravaVelConfigBuilder extends ConfigBuilder {
  public int title;
  public Optional subtitle;
  public Optional description;
  // Bit 1: shouldRestartAppOnCancel, bit 2: shouldApplyNavigationBarInsets, bit 4: title.
  public byte setBits;

  public final DravaVelConfig build() {
    // 7 is the value with all three bits set; for example, setBits 5 means the restart flag and
    // the title were set, so the message reads "Missing required properties:
    // shouldApplyNavigationBarInsets".
    if (setBits != 7) {
      StringBuilder missing = new StringBuilder();
      if ((setBits & 1) == 0) {
        missing.append(" shouldRestartAppOnCancel");
      }
      if ((setBits & 2) == 0) {
        missing.append(" shouldApplyNavigationBarInsets");
      }
      if ((setBits & 4) == 0) {
        missing.append(" title");
      }
      String message = StringBuilders.concat("Missing required properties:", missing);
      throw new IllegalStateException(message);
    }
    int title = this.title;
    // An unset Optional becomes absent so that it passes the null checks in the constructor.
    Optional description = this.description != null ? this.description : Optional.absent();
    Optional subtitle = this.subtitle != null ? this.subtitle : Optional.absent();
    return new AutoValue_DravaVelConfig(false, false, title, subtitle, description);
  }
}
