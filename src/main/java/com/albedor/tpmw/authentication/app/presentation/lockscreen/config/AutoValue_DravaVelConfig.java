/*
 * Concrete, parcelable form of the lock screen config, whose fields are written and restored
 * through DravaVelConfigCreator.
 */
package com.albedor.tpmw.authentication.app.presentation.lockscreen.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_DravaVelConfig extends $AutoValue_DravaVelConfig {
  /**
   * Android finds this static field by name when it rebuilds the object from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_DravaVelConfig> CREATOR = new DravaVelConfigCreator();

  /**
   * The write order here must match the read order in DravaVelConfigCreator. Booleans go out
   * as the ints 1 or 0.
   */
  @Override
  public void writeToParcel(Parcel out, final int flags) {
    out.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    out.writeInt(shouldApplyNavigationBarInsets() ? 1 : 0);
    out.writeInt(getTitle());
    // The Optionals go out through Java serialization, so the write fails if a wrapped value is
    // not serializable.
    out.writeSerializable(getSubtitle());
    out.writeSerializable(getDescription());
  }

  @Override
  public int describeContents() {
    // Returns 0 because the contents hold no file descriptors.
    return 0;
  }

  public AutoValue_DravaVelConfig(boolean shouldRestartAppOnCancel, boolean shouldApplyNavigationBarInsets, int title, Optional subtitle, Optional description) {
    super(shouldRestartAppOnCancel, shouldApplyNavigationBarInsets, title, subtitle, description);
  }

}
