/*
 * Parcelable form of OtpBottomSheetConfig, holding a flag, two ints and two nested configs.
 * writeToParcel writes the flag as 1 or 0, then digitsCount and resendDelay, then each nested
 * config through writeParcelable. The CREATOR is a ConfigCreator built with 0 and must read the
 * values back in this order.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OtpBottomSheetConfig extends $AutoValue_OtpBottomSheetConfig {
    public static final Parcelable.Creator<AutoValue_OtpBottomSheetConfig> CREATOR = new ConfigCreator(0);

    public AutoValue_OtpBottomSheetConfig(
            boolean codeInPrivateArea,
            int digitsCount,
            int resendDelay,
            RequestAgainButtonConfig requestAgainButtonConfig,
            OtpFieldConfig otpFieldConfig) {
        super(codeInPrivateArea, digitsCount, resendDelay, requestAgainButtonConfig, otpFieldConfig);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.codeInPrivateArea ? 1 : 0);
        out.writeInt(this.digitsCount);
        out.writeInt(this.resendDelay);
        // writeParcelable records each nested object's class name ahead of its data, so the reader
        // can rebuild the right type; flags are passed through unchanged.
        out.writeParcelable(this.requestAgainButtonConfig, flags);
        out.writeParcelable(this.otpFieldConfig, flags);
    }
}
