package com.albedor.tpmw.core.app.presentation.confirmation.config;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

/**
 * Configuration for the confirmation page.
 */
@TypeAnnotation
public abstract class TpmwConfirmationConfig implements Parcelable {
}
