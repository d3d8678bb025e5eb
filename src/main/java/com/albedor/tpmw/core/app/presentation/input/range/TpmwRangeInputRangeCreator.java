/*
 * Reads a range back from a parcel in the order AutoValue_TpmwRangeInputConfig_Range writes it.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * Creates a {@link TpmwRangeInputConfig.Range} from a parcel.
 */
public final class TpmwRangeInputRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, so the reads run maximum, maximumLabel, minimum,
        // minimumLabel, step.
        return new AutoValue_TpmwRangeInputConfig_Range(in.readDouble(), (Optional) in.readSerializable(), in.readDouble(), (Optional) in.readSerializable(), in.readDouble());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AutoValue_TpmwRangeInputConfig_Range[size];
    }
}
