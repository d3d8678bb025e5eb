/*
 * Parcelable form of OtpFieldConfig. It writes the label as a nested parcelable, then the input
 * type and maximum length as ints, then required as 1 or 0. The CREATOR is a ConfigCreator built
 * with 1 and must read these four values in the same order.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

final class AutoValue_OtpFieldConfig extends $AutoValue_OtpFieldConfig {
    public static final Parcelable.Creator<AutoValue_OtpFieldConfig> CREATOR = new ConfigCreator(1);

    public AutoValue_OtpFieldConfig(
            StringConfig label,
            int inputType,
            int maxLength,
            boolean required) {
        super(label, inputType, maxLength, required);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.label, flags);
        out.writeInt(this.inputType);
        out.writeInt(this.maxLength);
        out.writeInt(this.required ? 1 : 0);
    }
}
