/*
 * Makes the config Parcelable. writeToParcel writes the two flags as 1 or 0, then the title, then
 * subtitle and description as serializables. BiometricAuthConfigCreator must read them back in
 * exactly this order.
 */
package com.albedor.tpmw.authentication.app.presentation.biometrics.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_BiometricAuthConfig extends $AutoValue_BiometricAuthConfig {
  /**
   * Android finds the CREATOR field by name when it unparcels this class.
   */
  public static final Parcelable.Creator<AutoValue_BiometricAuthConfig> CREATOR
      = new BiometricAuthConfigCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    out.writeInt(shouldApplyNavigationBarInsets() ? 1 : 0);
    out.writeInt(getTitle());
    out.writeSerializable(getSubtitle());
    out.writeSerializable(getDescription());
  }

  public AutoValue_BiometricAuthConfig(
      boolean shouldRestartAppOnCancel,
      boolean shouldApplyNavigationBarInsets,
      int title,
      Optional<Integer> subtitle,
      Optional<Integer> description) {
    super(shouldRestartAppOnCancel, shouldApplyNavigationBarInsets, title, subtitle, description);
  }
}
