/*
 * Parcelable form of the range. writeToParcel writes maximum, maximumLabel, minimum, minimumLabel
 * and step in that order, and TpmwRangeInputRangeCreator reads them back in the same order.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwRangeInputConfig_Range extends $AutoValue_TpmwRangeInputConfig_Range {

    public static final Parcelable.Creator<AutoValue_TpmwRangeInputConfig_Range> CREATOR = new TpmwRangeInputRangeCreator();

    public AutoValue_TpmwRangeInputConfig_Range(
        double maximum,
        Optional<Integer> maximumLabel,
        double minimum,
        Optional<Integer> minimumLabel,
        double step) {
        super(maximum, maximumLabel, minimum, minimumLabel, step);
    }

    @Override
    public final int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match TpmwRangeInputRangeCreator.createFromParcel. The labels travel
        // as Serializable, which Guava's Optional supports.
        dest.writeDouble(this.maximum);
        dest.writeSerializable(this.maximumLabel);
        dest.writeDouble(this.minimum);
        dest.writeSerializable(this.minimumLabel);
        dest.writeDouble(this.step);
    }
}
