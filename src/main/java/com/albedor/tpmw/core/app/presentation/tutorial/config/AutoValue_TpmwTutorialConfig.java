/*
 * Parcelable form of the tutorial config, writing its fields in the order that ParcelCreator kind
 * 0 reads them back.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_TpmwTutorialConfig extends $AutoValue_TpmwTutorialConfig {
  public static final Parcelable.Creator<AutoValue_TpmwTutorialConfig> CREATOR = new ParcelCreator(0);

  public AutoValue_TpmwTutorialConfig(
      float imageSizeOnScreenPercent,
      ArrayList<Page> pages,
      boolean closeable) {
    super(imageSizeOnScreenPercent, pages, closeable);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The order must stay in step with ParcelCreator's kind 0 branch: closeable as 1 or 0, then
    // the float, then the list.
    dest.writeInt(closeable ? 1 : 0);
    dest.writeFloat(imageSizeOnScreenPercent);
    dest.writeList(pages);
  }
}
