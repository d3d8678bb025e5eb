/*
 * Collects a value and a code and builds an immutable CurrencyAmount. setValue rejects null at
 * once, and code is assigned through its public field.
 */
package com.albedor.tpmw.core.common;

import java.math.BigDecimal;
import java.util.Objects;

import builders.AbstractBuilder;

import strings.StringBuilders;

public final class CurrencyAmountBuilder extends AbstractBuilder {

	public BigDecimal value;
	public CurrencyCode code;

	public final CurrencyAmountBuilder setValue(final BigDecimal value) {
		Objects.requireNonNull(value, "Null value");
		this.value = value;
		return this;
	}

	public final CurrencyAmount build() {
		if (this.value != null && this.code != null) {
			return new AutoValue_CurrencyAmount(this.value, this.code);
		} else {
			// Each missing name is appended with a leading space, value first and then code. With
			// both missing, the text is " value code".
			StringBuilder missing = new StringBuilder();
			if (this.value == null) {
				missing.append(" value");
			}

			if (this.code == null) {
				missing.append(" code");
			}

			throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
		}
	}

}
