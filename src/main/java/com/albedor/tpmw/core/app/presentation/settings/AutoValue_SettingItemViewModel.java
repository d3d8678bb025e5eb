/*
 * Concrete row model that adds Parcelable support. writeToParcel writes icon, title and subtitle
 * in that order, and CREATOR reads them back in the same order, so a change to one side must be
 * mirrored in the other.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

final class AutoValue_SettingItemViewModel extends $AutoValue_SettingItemViewModel {

  public AutoValue_SettingItemViewModel(
      Integer icon,
      StringConfig title,
      StringConfig subtitle) {
    super(icon, title, subtitle);
  }

  public static final Parcelable.Creator<AutoValue_SettingItemViewModel> CREATOR = new SettingItemViewModelCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Integer icon = this.icon;
    // A leading 1 marks a missing icon, 0 is followed by the icon resource.
    if (icon == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // For example, an icon of 5 is written as 0 then 5, while a null icon is the single int 1.
      dest.writeInt(icon);
    }
    dest.writeParcelable(title, flags);
    dest.writeParcelable(subtitle, flags);
  }
}
