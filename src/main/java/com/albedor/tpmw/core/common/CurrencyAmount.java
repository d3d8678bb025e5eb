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

	/** getValue under the name the transaction item mapper calls. */
	public final BigDecimal value() {
		return getValue();
	}

	/** getCode under the name the transaction item mapper calls. */
	public final CurrencyCode code() {
		return getCode();
	}

	/** The currency's code, as the transaction details screen shows it beside the value. */
	public final String getCurrency() {
		return getCode().getValue();
	}

}
