/*
 * Parcelable value type for the OTP input field: a label, an input type, a maximum length and
 * whether the field is required. AutoValue_OtpBottomSheetConfig writes it inside its own parcel.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

@values.ValueType
public abstract class OtpFieldConfig implements Parcelable {
    public abstract StringConfig getLabel();

    public abstract int getInputType();

    public abstract int getMaxLength();

    public abstract boolean isRequired();
}
