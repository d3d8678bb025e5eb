package com.albedor.tpmw.core.common;

import android.os.Parcelable;

import annotations9.TypeAnnotation;

@TypeAnnotation
public abstract class CurrencyCode implements Parcelable {

	/**
	 * No format or length check is made on the code string here.
	 */
	public static CurrencyCode of(String value) {
		return new AutoValue_CurrencyCode(value);
	}

	/** {@link #of}, under the name the transaction mapping calls. */
	public static CurrencyCode a(String value) {
		return of(value);
	}

	public abstract String getValue();

}
