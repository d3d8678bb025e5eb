/*
 * Rebuilds a text info config by reading a parcel in its written order: each nullable field has a
 * marker int first, where 0 means a value follows and any other value gives null.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a text info config in the order AutoValue_TextInfoActivity_Config.writeToParcel writes it. */
final class TextInfoConfigCreator implements Parcelable.Creator<AutoValue_TextInfoActivity_Config> {
    @Override
    public AutoValue_TextInfoActivity_Config createFromParcel(Parcel in) {
        Integer titleResId = in.readInt() == 0 ? in.readInt() : null;
        String title = in.readInt() == 0 ? in.readString() : null;
        Integer iconResId = in.readInt() == 0 ? in.readInt() : null;
        // The text is read last and has no marker.
        return new AutoValue_TextInfoActivity_Config(titleResId, title, iconResId, in.readString());
    }

    @Override
    public AutoValue_TextInfoActivity_Config[] newArray(int size) {
        return new AutoValue_TextInfoActivity_Config[size];
    }
}
