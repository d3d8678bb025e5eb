package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * The Parcelable.Creator of the OTP configs, by kind: 1 rebuilds an AutoValue_OtpFieldConfig
 * (kind 0 is AutoValue_OtpBottomSheetConfig's, which stays out of the build).
 */
final class ConfigCreator implements Parcelable.Creator {
    public final int kind;

    ConfigCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Reads in writeToParcel's order: label, input type, max length, required flag.
        return new AutoValue_OtpFieldConfig((StringConfig) in.readParcelable(StringConfig.class.getClassLoader()),
                in.readInt(), in.readInt(), in.readInt() == 1);
    }

    @Override
    public Object[] newArray(int size) {
        return new AutoValue_OtpFieldConfig[size];
    }
}
