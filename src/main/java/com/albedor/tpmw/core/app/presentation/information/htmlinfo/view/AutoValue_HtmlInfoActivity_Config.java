/*
 * Parcelable form of HtmlInfoActivity.Config: a title given as a resource id or as a string, an
 * optional icon id, an HtmlBehaviourType and the HTML text. writeToParcel writes each nullable
 * field as a presence flag followed by its value, and writes the enum as its name.
 * HtmlInfoConfigCreator must read the values back in this same order.
 */
package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HtmlInfoActivity_Config extends $AutoValue_HtmlInfoActivity_Config {
    public static final Parcelable.Creator<AutoValue_HtmlInfoActivity_Config> CREATOR =
            new HtmlInfoConfigCreator();

    public AutoValue_HtmlInfoActivity_Config(
            Integer titleResId,
            String title,
            Integer iconResId,
            HtmlBehaviourType htmlBehaviourType,
            String htmlData) {
        super(titleResId, title, iconResId, htmlBehaviourType, htmlData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Null marker: 1 means the field is absent and nothing follows it; 0 is followed by the
        // value. Example: titleResId null and title "Help" write 1, then 0 and "Help".
        if (this.titleResId == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeInt(this.titleResId);
        }
        if (this.title == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.title);
        }
        if (this.iconResId == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeInt(this.iconResId);
        }
        // Stored as the constant's name; a null htmlBehaviourType throws NullPointerException
        // here.
        out.writeString(this.htmlBehaviourType.name());
        out.writeString(this.htmlData);
    }
}
