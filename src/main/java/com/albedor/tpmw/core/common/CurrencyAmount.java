package com.albedor.tpmw.core.common;

import android.os.Parcelable;

import java.math.BigDecimal;

import annotations9.TypeAnnotation;

/**
 * An amount of money in a given currency, passed around as a Parcelable value.
 */
@TypeAnnotation
public abstract class CurrencyAmount implements Parcelable {

	public abstract BigDecimal getValue();

	public abstract CurrencyCode getCode();

}
