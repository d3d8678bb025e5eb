/*
 * Parcelable value type holding three resource ids for the request-again button: its label, icon
 * and color.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcelable;

@values.ValueType
public abstract class RequestAgainButtonConfig implements Parcelable {
    public abstract int getLabelResId();

    public abstract int getIconResId();

    public abstract int getColorResId();
}
