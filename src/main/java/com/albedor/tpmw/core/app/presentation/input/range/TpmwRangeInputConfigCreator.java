/*
 * Rebuilds a TpmwRangeInputConfig from a parcel by reading title and range as parcelables and the
 * three Optionals as serializables.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Creates a {@link TpmwRangeInputConfig} from a parcel.
 */
public final class TpmwRangeInputConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The reads must follow the order in which the config was written. The constructor's null
        // checks reject a parcel that holds a null title or Optional.
        return new AutoValue_TpmwRangeInputConfig((StringConfig) in.readParcelable(TpmwRangeInputConfig.class.getClassLoader()), (TpmwRangeInputConfig.Range) in.readParcelable(TpmwRangeInputConfig.class.getClassLoader()), (Optional) in.readSerializable(), (Optional) in.readSerializable(), (Optional) in.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AutoValue_TpmwRangeInputConfig[size];
    }
}
