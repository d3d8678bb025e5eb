package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Parcelable form of TpmwRangeInputConfig. CREATOR rebuilds it from a parcel.
 */
final class AutoValue_TpmwRangeInputConfig extends $AutoValue_TpmwRangeInputConfig {

    public static final Parcelable.Creator<AutoValue_TpmwRangeInputConfig> CREATOR = new TpmwRangeInputConfigCreator();

    public AutoValue_TpmwRangeInputConfig(
        StringConfig title,
        TpmwRangeInputConfig.Range range,
        Optional<Double> current,
        Optional<Integer> currentLabel,
        Optional<String> currencyCode) {
        super(title, range, current, currentLabel, currencyCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in TpmwRangeInputConfigCreator: title, range,
     * current, currentLabel, currencyCode.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.range, flags);
        dest.writeSerializable(this.current);
        dest.writeSerializable(this.currentLabel);
        dest.writeSerializable(this.currencyCode);
    }
}
