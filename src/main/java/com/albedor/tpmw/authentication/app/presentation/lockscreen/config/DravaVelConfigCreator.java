/*
 * Rebuilds the config from a Parcel by reading fields in the same order that writeToParcel writes
 * them.
 */
package com.albedor.tpmw.authentication.app.presentation.lockscreen.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

public final class DravaVelConfigCreator implements Parcelable.Creator<AutoValue_DravaVelConfig> {
  @Override
  public AutoValue_DravaVelConfig createFromParcel(Parcel in) {
    return new AutoValue_DravaVelConfig(
        in.readInt() == 1, in.readInt() == 1, in.readInt(), (Optional) in.readSerializable(), (Optional) in.readSerializable()
        );
  }

  @Override
  public AutoValue_DravaVelConfig[] newArray(int size) {
    return new AutoValue_DravaVelConfig[size];
  }
}
