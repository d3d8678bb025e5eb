/*
 * Value type used as an AuthFragment.Config for the OTP bottom sheet: a field count, a resend
 * delay, and nested configs for the request-again button and the input field.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

@values.ValueType
public abstract class OtpBottomSheetConfig implements AuthFragment.Config {
    public abstract int getFieldCount();

    public abstract int getResendDelay();

    public abstract RequestAgainButtonConfig getRequestAgainConfig();

    public abstract OtpFieldConfig getFieldConfig();
}
