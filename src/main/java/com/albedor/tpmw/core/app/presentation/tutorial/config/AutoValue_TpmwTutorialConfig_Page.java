/*
 * Parcelable form of a tutorial page; its CREATOR uses ParcelCreator kind 1, which the default
 * branch reads back as a page.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwTutorialConfig_Page extends $AutoValue_TpmwTutorialConfig_Page {
  public static final Parcelable.Creator<AutoValue_TpmwTutorialConfig_Page> CREATOR = new ParcelCreator(1);

  public AutoValue_TpmwTutorialConfig_Page(
      int image,
      int title,
      int message,
      Optional<Integer> closeButtonColor) {
    super(image, title, message, closeButtonColor);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(image);
    dest.writeInt(title);
    dest.writeInt(message);
    // The Optional goes through Java serialization; the three ints before it must be read back in
    // the order image, title, message.
    dest.writeSerializable(closeButtonColor);
  }
}
