/*
 * Describes an inclusive range of allowed text lengths and checks input against it. The factory
 * fixes the maximum at Integer.MAX_VALUE, so only a lower bound is really enforced.
 */
package com.albedor.tpmw.core.app.presentation.pin.config;

import app.flow2.StringUtils;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

/**
 * The allowed lengths of a text.
 */
@TypeAnnotation
public abstract class TextLengthConstraints implements Parcelable {

    /**
     * A null or empty string is always invalid, even if minLength is 0. With of(4), "1234" passes
     * and "123" fails.
     */
    public final boolean isLengthValid(final String textInput) {
        return !StringUtils.isNullOrEmpty(textInput) && textInput.length() >= minLength() && textInput.length()
                <= maxLength();
    }

    /**
     * A minLength below 1 throws IllegalStateException, and the message reports the maximum that
     * would have been used.
     */
    public static TextLengthConstraints of(final int minLength) {

        if (minLength < 1 || Integer.MAX_VALUE < minLength) {
            throw new IllegalStateException("Invalid text length range: minLength -> [" + minLength
                    + "], maxLength -> [" + Integer.MAX_VALUE + "]");
        }

        return new AutoValue_TextLengthConstraints(minLength, Integer.MAX_VALUE);
    }

    /**
     * @return minimum allowed length of the text.
     */
    public abstract int minLength();

    /**
     * @return maximum allowed length of the text.
     */
    public abstract int maxLength();
}
