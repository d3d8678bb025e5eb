package com.albedor.tpmw.core.app.presentation.input.selection;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

/**
 * Configuration for an {@link SelectionInputFragment}.
 */
@TypeAnnotation
public abstract class TpmwSelectionInputConfig implements Parcelable {

}
