/*
 * Rebuilds an AutoValue_BiometricAuthConfig from a Parcel in the order writeToParcel uses, and
 * makes typed arrays for the Parcelable machinery.
 */
package com.albedor.tpmw.authentication.app.presentation.biometrics.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

public final class BiometricAuthConfigCreator implements Parcelable.Creator {
  @Override
  public final AutoValue_BiometricAuthConfig createFromParcel(Parcel in) {
    // Arguments are evaluated left to right, matching the write order; only an int of 1 counts as
    // true.
    return new AutoValue_BiometricAuthConfig(
        in.readInt() == 1,
        in.readInt() == 1,
        in.readInt(),
        (Optional<Integer>) in.readSerializable(),
        (Optional<Integer>) in.readSerializable());
  }

  @Override
  public final AutoValue_BiometricAuthConfig[] newArray(int size) {
    return new AutoValue_BiometricAuthConfig[size];
  }
}
