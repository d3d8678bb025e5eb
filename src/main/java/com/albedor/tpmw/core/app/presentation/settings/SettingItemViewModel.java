/*
 * Parcelable base type for a row model; its subclass holds icon, title and subtitle.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

@TypeAnnotation
public abstract class SettingItemViewModel implements Parcelable {

}
