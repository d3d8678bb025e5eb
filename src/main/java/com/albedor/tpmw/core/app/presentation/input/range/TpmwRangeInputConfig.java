/*
 * Abstract parcelable contract for a range input's configuration, with a nested Range describing
 * bounds, step and optional bound labels. The $AutoValue classes implement both, and the builders
 * create them.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.os.Parcelable;

import com.google.common.base.Optional;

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
    public abstract static class Range implements Parcelable {
        public abstract double maximum();

        public abstract Optional<Integer> maximumLabel();

        public abstract double minimum();

        public abstract Optional<Integer> minimumLabel();

        public abstract double step();
    }

    /**
     * May return null; the implementation accepts a null range.
     */
    public abstract Range range();

    public abstract Optional<Double> current();

    public abstract Optional<Integer> currentLabel();

    public abstract Optional<String> currencyCode();
}
