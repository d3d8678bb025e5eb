package com.albedor.tpmw.core.app.presentation.input.string;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

/**
 * Configuration for an {@link StringInputFragment}.
 */
@TypeAnnotation
public abstract class TpmwStringInputConfig implements Parcelable {

}
