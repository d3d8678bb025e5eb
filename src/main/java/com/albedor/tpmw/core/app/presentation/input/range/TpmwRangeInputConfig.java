package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

/**
 * Holds the configuration parameters for a range input.
 */
@TypeAnnotation
public abstract class TpmwRangeInputConfig implements Parcelable {

    /**
     * Holds the range data for a range input.
     */
    @TypeAnnotation
    public abstract static class Range implements Parcelable {}
}
