/*
 * Reads a row model back from a Parcel in the order writeToParcel wrote it: the icon flag, the
 * icon only if the flag is 0, then title and subtitle. Any other flag yields a null icon without
 * reading an extra int, and newArray returns a typed array of the requested size.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class SettingItemViewModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AutoValue_SettingItemViewModel(
                parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                (StringConfig) parcel.readParcelable(SettingItemViewModel.class.getClassLoader()),
                (StringConfig) parcel.readParcelable(SettingItemViewModel.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new AutoValue_SettingItemViewModel[size];
    }
}
