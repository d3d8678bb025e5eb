/*
 * Parcelable form of TextInfoActivity.Config: an optional title resource id, an optional title
 * string, an optional icon id and the content text. Each optional field is written as 1 when null,
 * or as 0 followed by the value. The content text goes last through writeString, which accepts
 * null directly. TextInfoConfigCreator must read the values in this same order.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TextInfoActivity_Config extends $AutoValue_TextInfoActivity_Config {
    public static final Parcelable.Creator<AutoValue_TextInfoActivity_Config> CREATOR =
            new TextInfoConfigCreator();

    public AutoValue_TextInfoActivity_Config(
            Integer titleResId,
            String title,
            Integer iconResId,
            String contentText) {
        super(titleResId, title, iconResId, contentText);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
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
        // Example: iconResId 42 writes 0 and then 42, while null writes only 1, so the reader must
        // check the flag before reading an int.
        if (this.iconResId == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeInt(this.iconResId);
        }
        out.writeString(this.contentText);
    }
}
