package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an HtmlInfoActivity config back in the order AutoValue_HtmlInfoActivity_Config writes it:
 * a marker int before each nullable field (1 = null), then the behaviour type's name and the HTML.
 */
final class HtmlInfoConfigCreator implements Parcelable.Creator<AutoValue_HtmlInfoActivity_Config> {
    @Override
    public AutoValue_HtmlInfoActivity_Config createFromParcel(Parcel in) {
        Integer titleResId = in.readInt() == 0 ? in.readInt() : null;
        String title = in.readInt() == 0 ? in.readString() : null;
        Integer iconResId = in.readInt() == 0 ? in.readInt() : null;
        HtmlBehaviourType type = HtmlBehaviourType.valueOf(in.readString());
        return new AutoValue_HtmlInfoActivity_Config(titleResId, title, iconResId, type, in.readString());
    }

    @Override
    public AutoValue_HtmlInfoActivity_Config[] newArray(int size) {
        return new AutoValue_HtmlInfoActivity_Config[size];
    }
}
