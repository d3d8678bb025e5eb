/*
 * requery converter that stores a CurrencyAmount as a JSON string with value and currencyCode
 * members, and reads it back. A null amount stores as null. On reading, null, an empty string or
 * an ApiException from the JSON reader each give null.
 */
package com.albedor.tpmw.core.common;

import app.flow2.JsonAttributeReader;
import app.flow2.StringUtils;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.requery.Converter;

import java.math.BigDecimal;

import app.error.ApiException;
import app.auth7.PropertyAccessor;

public final class CurrencyAmountConverter implements Converter<CurrencyAmount, String> {
	@Override
	public final Class<CurrencyAmount> getMappedType() {
		return CurrencyAmount.class;
	}

	@Override
	public final Class<String> getPersistedType() {
		return String.class;
	}

	@Override
	public final Integer getPersistedSize() {
		// Null declares no fixed column size.
		return null;
	}

	@Override
	public final String convertToPersisted(CurrencyAmount currencyAmount) {
		String value = null;
		if (currencyAmount != null) {
			JsonObject jsonObject = new JsonObject();
			// The amount must be a $AutoValue_CurrencyAmount subclass, otherwise the cast throws
			// ClassCastException.
			$AutoValue_CurrencyAmount currencyAmountInstance = ($AutoValue_CurrencyAmount) currencyAmount;
			BigDecimal value1 = currencyAmountInstance.value;
			jsonObject.add("value", (value1 == null)
					? JsonNull.INSTANCE
					: new JsonPrimitive(value1));

			// For example, 12.50 with code USD is stored as {"value":12.50,"currencyCode":"USD"}.
			jsonObject.addProperty("currencyCode", currencyAmountInstance.code.getValue());
			value = jsonObject.toString();
		}

		return value;
	}

	@Override
	public final CurrencyAmount convertToMapped(Class<? extends CurrencyAmount> type, String value) {
		try {
			if (value != null && StringUtils.isNotNullOrEmpty(value)) {
				JsonAttributeReader jsonObject = PropertyAccessor.parseJsonDefault(value);
				String currencyCodeValue = jsonObject.getRequiredStringValue("currencyCode");
				// If the text is not numeric, BigDecimal throws NumberFormatException, which the
				// catch below does not cover.
				BigDecimal amountValue = new BigDecimal(jsonObject.getRequiredStringValue("value"));
				CurrencyCode currencyCode = CurrencyCode.of(currencyCodeValue);
				return new AutoValue_CurrencyAmount(amountValue, currencyCode);
			}
		} catch (ApiException ignored) {
			return null;
		}

		return null;
	}
}
